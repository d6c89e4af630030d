/**
 * Holds a keyed, named text entry with its kind, line width and hint, and splits the text into
 * display lines once, in the constructor, through Fonts.textFont.wrapText with a wrap width of
 * 176, or 100 on small screens.
 */
public final class WrappedText {
    private static int[] constants;
    public String name;
    public int key;
    public short kind;
    public String[] lines;
    public int lineWidth;
    public String hint;

    static {
        Static.regClass(181);
        cinitclone();
    }

    private static boolean isAtMost(int lhs, int rhs) {
        return lhs <= rhs;
    }

    public static void clears() {
    }

    public WrappedText(int key, String name, String text, short kind, int lineWidth, String hint) {
        this.key = key;
        this.name = name;
        this.kind = kind;
        this.lineWidth = lineWidth;
        this.hint = hint;
        // For example, a 240x320 screen wraps at 176, while 128x160 and 176x208 screens wrap at
        // 100.
        int margin = constants[0];
        // Narrower wrapping on 128-pixel-wide or short screens
        if (!isNotEqual(Client.screenWidth, constants[1]) || isAtMost(Client.screenHeight, constants[2])) {
            margin = constants[3];
        }
        this.lines = Fonts.textFont.wrapText(text, margin);
    }

    private static boolean isNotEqual(int lhs, int rhs) {
        return lhs != rhs;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 176;
        constants[1] = 128;
        constants[2] = 208;
        constants[3] = 100;
    }

    public static void cinitclone() {
        initConstants();
    }
}
