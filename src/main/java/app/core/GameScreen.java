/*
 * Holds a screen's three soft-key commands and the shared static layout of the soft-key bar at the
 * bottom of the display. show() makes an instance Settings.currentScreen after calling onExit on
 * the previous one. dispatchCommands() turns key flags or pointer taps, found by isItemPressed(),
 * into dispatch() calls, and paint() draws the matching buttons. The hit test and the dispatcher
 * share hitZone and Settings.tapPending: a hit records the area under the pointer, and each
 * handled command clears the tap so later area checks in the same pass cannot fire on it.
 */
package app.core;

public class GameScreen {
    public Sprite leftCommand;
    public Sprite middleCommand;
    public Sprite rightCommand;
    private static int[] constants;
    /**
     * 70 times ScaledGraphics.scale, so 70 at scale 1.
     */
    public static int itemWidth;
    /**
     * Starts at 22; updateRowHeight() replaces it with 26 or 24.
     */
    public static int rowHeight;
    /**
     * -1 when no area is under the pointer; every handled command resets it to -1.
     */
    public static int hitZone;
    public static int softKeyY;

    public static void cinitclone() {
        // The constant table must be filled before the lines below index it.
        initConstants();
        GameScreen.softKeyY = FontRenderer.smallFont.getHeight() + GameScreen.constants[10];
        // Reading ScaledGraphics.scale initializes that class first, so scale is 1 here.
        GameScreen.itemWidth = GameScreen.constants[11] * ScaledGraphics.scale;
        GameScreen.rowHeight = GameScreen.constants[12];
        GameScreen.hitZone = GameScreen.constants[5];
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    /**
     * Clears key and pointer state so input meant for the previous screen is not replayed, then
     * turns on full-screen mode since constants[0] is 1.
     */
    public void show() {
        Settings.clearKeyStates();
        Settings.clearPointerState();
        if (isNotNull(Settings.currentScreen)) {
            Settings.currentScreen.onExit();
        }
        Settings.currentScreen = this;
        GameCanvas.instance.setFullScreenMode(GameScreen.constants[0] != 0);
    }

    public void onEnter() {
    }

    // Tells whether the pointer taps the soft-key area of the given command;
    // hitZone keeps the area under the pointer (0 left, 1 middle, 2 right).
    public static boolean isItemPressed(final Sprite sprite) {
        if (isNull(sprite)) {
            return GameScreen.constants[4] != 0;
        }
        // A sprite with both x and y nonzero uses its own touch test; one with x or y at 0 is
        // treated as a soft key and checked against the bar areas.
        if (sprite.x != 0 && sprite.y != 0) {
            return sprite.isTouched();
        }
        // With a dialog open only its buttons are checked, and the screen's own commands are never
        // reached.
        if (isNotNull(Settings.activeDialog)) {
            // Subtraction binds tighter than >>, so x is (screenWidth - itemWidth) / 2. On a
            // 240x320 screen with rowHeight 22 the area is x 85, y 293, 70 wide and 32 tall,
            // reaching 5 pixels past the bottom edge.
            if (isNotNull(Settings.activeDialog.middleButton) && Settings.pointerInRect(Settings.screenWidth - GameScreen.itemWidth >> GameScreen.constants[0], Settings.screenHeight - GameScreen.rowHeight - GameScreen.constants[3], GameScreen.itemWidth, GameScreen.rowHeight + GameScreen.constants[8])) {
                // hitZone is set whenever the pointer is over the area, even if the sprite differs
                // or no tap is pending.
                GameScreen.hitZone = GameScreen.constants[0];
                if (isSame(sprite, Settings.activeDialog.middleButton) && Settings.pointerActive && Settings.tapPending) {
                    return true;
                }
            }
            if (isNotNull(Settings.activeDialog.leftButton) && Settings.pointerInRect(GameScreen.constants[4], Settings.screenHeight - GameScreen.rowHeight - GameScreen.constants[3], GameScreen.itemWidth, GameScreen.rowHeight + GameScreen.constants[8])) {
                GameScreen.hitZone = GameScreen.constants[4];
                if (isSame(sprite, Settings.activeDialog.leftButton) && Settings.pointerActive && Settings.tapPending) {
                    return true;
                }
            }
            if (isNotNull(Settings.activeDialog.rightButton) && Settings.pointerInRect(Settings.screenWidth - GameScreen.itemWidth, Settings.screenHeight - GameScreen.rowHeight - GameScreen.constants[3], GameScreen.itemWidth, GameScreen.rowHeight + GameScreen.constants[8])) {
                GameScreen.hitZone = GameScreen.constants[9];
                if ((isSame(sprite, Settings.activeDialog.rightButton) || isSame(sprite, ChatScreen.getInstance().closeButton)) && Settings.pointerActive && Settings.tapPending) {
                    return true;
                }
            }
            return false;
        }
        if (isSame(sprite, Settings.currentScreen.leftCommand) && Settings.pointerInRect(GameScreen.constants[4], Settings.screenHeight - GameScreen.rowHeight - GameScreen.constants[3], GameScreen.itemWidth, GameScreen.rowHeight + GameScreen.constants[8])) {
            GameScreen.hitZone = GameScreen.constants[4];
            if (Settings.pointerActive && Settings.tapPending) {
                return true;
            }
        }
        if (isSame(sprite, Settings.currentScreen.rightCommand) && Settings.pointerInRect(Settings.screenWidth - GameScreen.itemWidth, Settings.screenHeight - GameScreen.rowHeight - GameScreen.constants[3], GameScreen.itemWidth, GameScreen.rowHeight + GameScreen.constants[8])) {
            GameScreen.hitZone = GameScreen.constants[9];
            if (Settings.pointerActive && Settings.tapPending) {
                return true;
            }
        }
        // While a book page is open, any sprite reaching here counts as pressed on a tap in the
        // middle area.
        if ((isSame(sprite, Settings.currentScreen.middleCommand) || isNotNull(BookPage.currentPage)) && Settings.pointerInRect(Settings.screenWidth - GameScreen.itemWidth >> GameScreen.constants[0], Settings.screenHeight - GameScreen.rowHeight - GameScreen.constants[3], GameScreen.itemWidth, GameScreen.rowHeight + GameScreen.constants[8])) {
            GameScreen.hitZone = GameScreen.constants[0];
            if (Settings.pointerActive && Settings.tapPending) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles middle, left and right in that order, each firing on its key flag or a tap; presses
     * are read from Settings.currentScreen's commands but dispatched from this instance's.
     */
    public void dispatchCommands() {
        if (Settings.keyPressed[GameScreen.constants[3]] || isItemPressed(Settings.currentScreen.middleCommand)) {
            // Consumes the press so neither the key nor the tap can fire again later in this pass.
            Settings.keyPressed[GameScreen.constants[3]] = (GameScreen.constants[4] != 0);
            GameScreen.hitZone = GameScreen.constants[5];
            Settings.tapPending = (GameScreen.constants[4] != 0);
            if (isNotNull(this.middleCommand)) {
                this.middleCommand.dispatch();
            }
        }
        if (Settings.keyPressed[GameScreen.constants[6]] || isItemPressed(Settings.currentScreen.leftCommand)) {
            Settings.keyPressed[GameScreen.constants[6]] = (GameScreen.constants[4] != 0);
            GameScreen.hitZone = GameScreen.constants[5];
            Settings.tapPending = (GameScreen.constants[4] != 0);
            // While chat is shown the left key sends chat instead of firing leftCommand.
            if (ChatScreen.getInstance().visible) {
                if (isNotNull(ChatScreen.getInstance().sendButton)) {
                    ChatScreen.getInstance().sendButton.dispatch();
                }
            }
            else {
                if (isNotNull(this.leftCommand)) {
                    this.leftCommand.dispatch();
                }
            }
        }
        if (!Settings.keyPressed[GameScreen.constants[7]]) {
            if (!isItemPressed(Settings.currentScreen.rightCommand)) {
                return;
            }
        }
        Settings.keyPressed[GameScreen.constants[7]] = (GameScreen.constants[4] != 0);
        GameScreen.hitZone = GameScreen.constants[5];
        Settings.tapPending = (GameScreen.constants[4] != 0);
        // Likewise the right key goes to the chat close button; if that button is null nothing
        // fires.
        if (ChatScreen.getInstance().visible) {
            if (isNotNull(ChatScreen.getInstance().closeButton)) {
                ChatScreen.getInstance().closeButton.dispatch();
                return;
            }
        }
        else {
            if (isNotNull(this.rightCommand)) {
                this.rightCommand.dispatch();
            }
        }
    }

    public void onExit() {
    }

    public static void updateRowHeight() {
        if (Settings.largeLayout) {
            GameScreen.rowHeight = GameScreen.constants[1];
            return;
        }
        GameScreen.rowHeight = GameScreen.constants[2];
    }

    public void onKey(final int keyCode) {
    }

    private static boolean isDifferent(final Object first, final Object second) {
        return first != second;
    }

    public void paint(final ScaledGraphics scaledGraphics) {
        // Undoes the current translation so drawing starts at the screen's top-left; offsets are
        // in scaled units, so this is exact only when the translation is a multiple of scale.
        scaledGraphics.translateScaled(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
        scaledGraphics.setScaledClip(GameScreen.constants[4], GameScreen.constants[4], Settings.screenWidth, Settings.screenHeight + GameScreen.constants[0]);
        PanelRenderer.drawSeparator(scaledGraphics);
        // Only one button set is drawn: an open book page shows just its middle button, chat shows
        // send, help and close, and the screen's own commands appear only with no dialog and no
        // visible overlay. With a dialog alone just the separator is drawn.
        if (isNotNull(BookPage.currentPage)) {
            PanelRenderer.drawButtons(scaledGraphics, null, BookPage.currentPage.pageButton, null);
        }
        else if (ChatScreen.getInstance().visible) {
            PanelRenderer.drawButtons(scaledGraphics, ChatScreen.getInstance().sendButton, ChatScreen.getInstance().helpButton, ChatScreen.getInstance().closeButton);
        }
        else if (isNull(Settings.activeDialog)) {
            if (Settings.overlay.visible) {
                return;
            }
            PanelRenderer.drawButtons(scaledGraphics, this.leftCommand, this.middleCommand, this.rightCommand);
        }
    }

    private static void initConstants() {
        GameScreen.constants = new int[13];
        GameScreen.constants[0] = 1;
        GameScreen.constants[1] = 26;
        GameScreen.constants[2] = 24;
        GameScreen.constants[3] = 5;
        GameScreen.constants[4] = 0;
        GameScreen.constants[5] = -1;
        GameScreen.constants[6] = 12;
        GameScreen.constants[7] = 13;
        GameScreen.constants[8] = 10;
        GameScreen.constants[9] = 2;
        GameScreen.constants[10] = 8;
        GameScreen.constants[11] = 70;
        GameScreen.constants[12] = 22;
    }

    public static void clears() {
    }

    static {
        // Calls Static.regClass with 20 before filling the constants and layout values.
        Static.regClass(20);
        cinitclone();
    }

    private static boolean isSame(final Object first, final Object second) {
        return first == second;
    }
}
