/*
 * A clickable screen element drawn as an icon or a button image with a text label. A caller runs
 * update, which uses checkBounds to test the shared Screen pointer flags against the widget's
 * rectangle and, on a release inside it, calls dispatch to route the action to the callback or to
 * the global GameState. consts holds 0, 2, 3, 36, 6 and 1, used as offsets, divisors and boolean
 * values.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class Widget {
    public Image icon;
    public int y;
    public EventCallback callback;
    public String text;
    public Object tag;
    public int x = Widget.consts[0];
    public int height;
    private static int[] consts;
    public String[] options;
    public int action;
    public int width;
    private boolean pressed;

    static {
        Static.regClass(123);
        cinitclone();
    }

    public Widget(final String text, final EventCallback callback, final int action, final int x, final int y) {
        this.y = Widget.consts[0];
        // Width and height are copied from Screen2 at construction, so later changes there do not
        // resize existing widgets.
        this.width = Screen2.itemWidth;
        this.height = Screen2.rowHeight;
        this.pressed = (Widget.consts[0] != 0);
        this.text = text;
        this.action = action;
        this.callback = callback;
        this.tag = null;
        this.x = x;
        this.y = y;
        this.width = Screen2.itemWidth;
        this.height = Screen2.rowHeight;
    }

    /**
     * This constructor always throws, so no widget can be built through it.
     */
    Widget(final String text, final Screen screen, final int action, final Object tag, final int x, final int y) {
        this.y = Widget.consts[0];
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Widget(final String text, final int action) {
        this.y = Widget.consts[0];
        this.width = Screen2.itemWidth;
        this.height = Screen2.rowHeight;
        this.pressed = (Widget.consts[0] != 0);
        this.text = text;
        this.action = action;
    }

    public final void update() {
        // x and y must both be above zero, so widgets from constructors that leave them at 0 never
        // fire until positioned.
        if (isPositive(this.x) && isPositive(this.y) && isNotZero(this.checkBounds() ? 1 : 0)) {
            this.dispatch();
            // After firing, the shared Screen.pointerPressed flag is cleared, so later checkBounds
            // calls in the same pass leave their widgets unhighlighted.
            Screen.pointerPressed = (Widget.consts[0] != 0);
            this.pressed = (Widget.consts[0] != 0);
        }
    }

    public Widget(final String text, final int x, final int y) {
        this.y = Widget.consts[0];
        this.width = Screen2.itemWidth;
        this.height = Screen2.rowHeight;
        this.pressed = (Widget.consts[0] != 0);
        this.text = text;
        this.action = Widget.consts[0];
        this.x = x;
        this.y = y;
    }

    public Widget(final String text, final EventCallback callback, final int action, final Object tag) {
        this.y = Widget.consts[0];
        this.width = Screen2.itemWidth;
        this.height = Screen2.rowHeight;
        this.pressed = (Widget.consts[0] != 0);
        this.text = text;
        this.action = action;
        this.callback = callback;
        this.tag = tag;
    }

    private static void initConstants() {
        Widget.consts = new int[6];
        Widget.consts[0] = 0;
        Widget.consts[1] = 2;
        Widget.consts[2] = 3;
        Widget.consts[3] = 36;
        Widget.consts[4] = 6;
        Widget.consts[5] = 1;
    }

    public final void paint(final ScaledGraphics scaledGraphics) {
        if (isNotNull(this.icon)) {
            // The icon case draws only the icon, at x and y offset by half its scaled size with
            // anchor value 3, and returns before the button and label.
            scaledGraphics.drawImage(this.icon, this.x + ScaledGraphics.getScaledWidth(this.icon) / Widget.consts[1], this.y + ScaledGraphics.getScaledHeight(this.icon) / Widget.consts[1], Widget.consts[2]);
            return;
        }
        // Reference comparison: the button background is skipped only when text is the same String
        // object as the empty literal.
        if (isDifferent(this.text, "")) {
            if (isZero(this.pressed ? 1 : 0)) {
                scaledGraphics.drawImage(GameState.buttonImage, this.x, this.y, Widget.consts[0]);
            } else {
                scaledGraphics.drawImage(GameState.buttonPressedImage, this.x, this.y, Widget.consts[0]);
            }
        }
        // Label drawn 36 to the right of and 6 below the widget origin.
        FontRenderer.defaultFont.drawString(scaledGraphics, this.text, this.x + Widget.consts[3], this.y + Widget.consts[4], Widget.consts[1]);
    }

    public Widget(final String text, final int action, final Object tag) {
        this.y = Widget.consts[0];
        this.width = Screen2.itemWidth;
        this.height = Screen2.rowHeight;
        this.pressed = (Widget.consts[0] != 0);
        this.text = text;
        this.action = action;
        this.tag = tag;
    }

    public final void dispatch() {
        // Actions of zero or below do nothing; a set callback takes precedence over the GameState
        // handler.
        if (isPositive(this.action)) {
            if (isNotNull(this.callback)) {
                this.callback.onEvent(this.action, this.tag);
                return;
            }
            GameState.getInstance().handleAction(this.action, this.tag);
        }
    }

    public final boolean checkBounds() {
        this.pressed = (Widget.consts[0] != 0);
        // The hit area is the widget grown by 3 on every side: at x=10, y=20, width 100, height 30
        // the test rectangle is 7, 17, 106, 36.
        if (isNotZero(Screen.isPointerIn(this.x - Widget.consts[2], this.y - Widget.consts[2], this.width + Widget.consts[4], this.height + Widget.consts[4]) ? 1 : 0)) {
            if (isNotZero(Screen.pointerPressed ? 1 : 0)) {
                this.pressed = (Widget.consts[5] != 0);
            }
            // Only a release with the pointer still inside counts as a click; a press just sets
            // the highlight drawn by paint.
            if (isNotZero(Screen.pointerReleased ? 1 : 0) && isNotZero(Screen.pointerInside ? 1 : 0)) {
                return Widget.consts[5] != 0;
            }
        }
        return Widget.consts[0] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNotZero(final int value) {
        return value != 0;
    }

    private static boolean isDifferent(final Object first, final Object second) {
        return first != second;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    public static void clears() {
    }

}
