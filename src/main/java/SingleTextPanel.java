/**
 * Shows wrapped message text above one CharPanel input field, with left, center and right buttons
 * along the bottom. The constructor sizes the field from the screen and makes the field's action
 * button the right button. init clears and limits the field, wraps the text, builds and places the
 * buttons, and makes this panel Clock.activePanel. update, setIndex and draw each pass to the
 * field first and then to ChildGroup.
 */
public final class SingleTextPanel extends ChildGroup {

    static {
        Static.regClass(59);
        // Fills the constants table when the class loads, before any constructor reads it.
        cinitclone();
    }

    public SingleTextPanel() {
        indent = constants[0];
        // Screens no wider than constants[1] use the constants[2] margin in place of constants[0].
        if (lessOrEqual(Clock.screenWidth, constants[1])) {
            indent = constants[2];
        }
        label = new CharPanel();
        label.x = indent + constants[2];
        label.y = Clock.screenHeight - MenuScreen.lineHeight - constants[3];
        // The field's left edge is indent + constants[2] from the screen edge, and its width takes
        // off twice that, so the same gap is left on the right.
        label.width = Clock.screenWidth - constants[4] * (indent + constants[2]);
        label.height = MenuScreen.lineHeight + constants[4];
        // constants[5] is 1, so the field starts focused.
        label.focused = constants[5] != 0;
        rightButton = label.actionButton;
    }

    public final void draw(ScaledGraphics g) {
        // The width is the screen minus indent << 1, which is twice the indent and the same width
        // init wraps the lines to.
        FrameRenderer.drawTextLines(g, indent, Clock.screenHeight - constants[11] - MenuScreen.bottomBarHeight, Clock.screenWidth - (indent << constants[5]), constants[12], lines);
        label.draw(g);
        super.draw(g);
    }

    public final void setIndex(int index) {
        label.handleKey(index);
        super.setIndex(index);
    }

    public CharPanel label;
    private int indent;
    private String[] lines;
    private static int[] constants;

    public final void update() {
        label.update();
        super.update();
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = 0x46 ^ 0x53 ^ (0x97 ^ 0xaa);
        constants[1] = (0x48 ^ 0x65) + (0x15 ^ 0x3e) - "   ".length() + (0xd4 ^ 0x8f);
        constants[2] = 0x70 ^ 0x7b ^ " ".length();
        constants[3] = 0x54 ^ 0x1a ^ (0x20 ^ 0x45);
        constants[4] = "  ".length() & " ".length() + " ".length() | "  ".length();
        constants[5] = " ".length();
        constants[6] = -(~0x1b0 & 0x5dfe) & (~0x100 & 0x7fff);
        constants[7] = 160;
        constants[8] = 26;
        constants[9] = 35;
        constants[10] = 88;
        constants[11] = 77;
        constants[12] = 69;
    }

    public final void init(String text, MenuItem center, int titleInt) {
        try {
            label.setText("");
            label.setMaxLength(titleInt);
            lines = Fonts.main.splitLines(text, Clock.screenWidth - (indent << constants[5]));
            leftButton = new MenuItem(Strings.leftButtonLabel, Clock.getButtonIcon(), constants[6], null);
            centerButton = center;
            if (isNotNull(leftButton)) {
                // constants[4] is 2, so the buttons sit around the horizontal midpoint: on a
                // 480-pixel screen, left is at x 80, center at 205 and right at 328, each 26
                // pixels above the bottom.
                leftButton.x = Clock.screenWidth / constants[4] - constants[7];
                leftButton.y = Clock.screenHeight - constants[8];
            }
            if (isNotNull(centerButton)) {
                centerButton.x = Clock.screenWidth / constants[4] - constants[9];
                centerButton.y = Clock.screenHeight - constants[8];
            }
            if (isNotNull(rightButton)) {
                rightButton.x = Clock.screenWidth / constants[4] + constants[10];
                rightButton.y = Clock.screenHeight - constants[8];
            }
            Clock.activePanel = this;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
