/*
 * Models one tappable menu entry: a label or icon, a position (x, slot), a size taken from
 * MenuScreen's item dimensions, and an action code with an optional argument. refresh asks
 * isInside whether Clock's pointer state shows a finished tap on the item, and if so calls fire,
 * which hands the code to the item's Clickable target or, without one, to the Game instance. paint
 * picks the normal or selected button image from the highlight flag that isInside last set.
 */
import javax.microedition.lcdui.Image;

public final class MenuItem {

    /**
     * Entries 0 and 5 hold 0 and 1 and act as false and true in the comparisons; the others hold
     * 2, 3, 36 and 6 and serve as divisors and offsets.
     */
    private static int[] constants;

    public String text;
    public String options[];

    public Image icon;
    public Clickable target;
    public int width;
    public int data;
    public int slot;
    public Object index;
    private boolean highlighted;

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    // Fires the item when it is placed on screen and was tapped.
    public final void refresh() {
        // Items left at 0 or a negative coordinate, as the constructors without a position leave
        // them, never react.
        if (!(isPositive(x) && isPositive(slot))) {
            return;
        }
        if (isZero(isInside() ? 1 : 0) ^ constants[0] != 0) {
            return;
        } else {
            fire();
            // Clears the shared press flag, so later isInside calls highlight no item until Clock
            // sets the flag again.
            Clock.pointerDown = constants[0] != 0;
            highlighted = constants[0] != 0;
            return;
        }
    }

    public final void fire() {
        // Zero or negative codes do nothing, so data 0 marks an inert item.
        if ((!(isPositive(data)))) {
            return;
        }
        if ((isNonZero((isNotNull(target) ? 1 : 0)))) {
            target.onAction(data, index);
        } else {
            Game.getInstance().handleAction(data, index);
        }
    }

    public final boolean isInside() {
        highlighted = constants[0] != 0;
        // The hit box grows by 3 before and by 6 in size, so an item at (10,20) sized 100 by 40 is
        // tested as (7,17,106,46). Only a release while the pointer is active returns true; a held
        // press just highlights.
        if (isNonZero(Clock.pointerIn(x - constants[2], slot - constants[2], width + constants[4], defaultY + constants[4])
                ? 1 : 0)) {
            if (isNonZero(Clock.pointerDown ? 1 : 0)) {
                highlighted = constants[5] != 0;
            }
            if (isNonZero(Clock.pointerReleased ? 1 : 0) &
                    isNonZero(Clock.pointerActive ? 1 : 0)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    private static boolean isNotSame(Object o, Object o1) {
        return o != o1;
    }

    public MenuItem(String s,Clickable client, int d, Object obj) {
        slot = constants[0];
        width = MenuScreen.itemWidth;
        defaultY = MenuScreen.itemHeight;
        highlighted = constants[0] != 0;
        text = s;
        data = d;
        target = client;
        index = obj;
        return;
    }

    MenuItem(String s, Clock clock, int i, Object obj, int j, int k) {
        slot = constants[0];
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public MenuItem(String s, int i) {
        slot = constants[0];
        width = MenuScreen.itemWidth;
        defaultY = MenuScreen.itemHeight;
        highlighted = constants[0] != 0;

        text = s;
        data = i;
        return;
    }

    public MenuItem(String s, int j, int k) {
        slot = constants[0];
        width = MenuScreen.itemWidth;
        defaultY = MenuScreen.itemHeight;
        highlighted = constants[0] != 0;
        text = s;
        data = constants[0];
        x = j;
        slot = k;
    }

    public MenuItem(String s, int d, Object obj) {
        slot = constants[0];
        width = MenuScreen.itemWidth;
        defaultY = MenuScreen.itemHeight;
        highlighted = constants[0] != 0;
        text = s;
        data = d;
        index = obj;
        return;
    }

    public MenuItem(String s, Clickable clientz, int d, int j, int k) {
        slot = constants[0];
        width = MenuScreen.itemWidth;
        defaultY = MenuScreen.itemHeight;
        highlighted = constants[0] != 0;
        text = s;
        data = d;
        target = clientz;
        index = null;
        x = j;
        slot = k;
        width = MenuScreen.itemWidth;
        defaultY = MenuScreen.itemHeight;
    }

    public final void paint(ScaledGraphics g) {
        if (isNotNull(icon)) {
            // The icon is offset by half its own size, so a 32-wide icon at x 10 is drawn at 26,
            // and no button or text follows.
            g.drawImage(icon, x + ScaledGraphics.getImageWidth(icon) / constants[1],
                    slot + ScaledGraphics.getImageHeight(icon) / constants[1], constants[2]);
            return;
        } else {
            // Compares references, so only the empty literal instance itself skips the button
            // image; the text is drawn either way at x+36, slot+6.
            if (isNotSame(text, "")) {
                if (isZero(highlighted ? 1 : 0) ^ constants[0] != 0) {
                    g.drawImage(Game.buttonImage, x, slot, constants[0]);
                } else {
                    g.drawImage(Game.buttonSelectedImage, x, slot, constants[0]);
                }
            }
            Fonts.regular.drawString(g, text, x + constants[3], slot + constants[4], constants[1]);
            return;
        }
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 3;
        constants[3] = 36;
        constants[4] = 6;
        constants[5] = 1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    /**
     * Field initializers run before constructor bodies, so x is 0 unless a constructor that takes
     * a position sets it.
     */
    public int x = constants[0];
    public int defaultY;

    static {
        Static.regClass(0x7b);
        cinitclone();
    }
}
