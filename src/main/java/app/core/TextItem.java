/*
 * Holds one text entry: a numeric code, label, flags, width and hint stored as given, plus the
 * body text split into lines once, at construction, by FontRenderer.mainFont.splitLines.
 */
package app.core;

public final class TextItem {
    public String[] lines;
    public int code;
    public short flags;
    public String hint;
    public String label;
    public int width;
    private static int[] constants;

    public TextItem(final int code, final String label, final String text, final short flags, final int width, final String hint) {
        super();
        // Narrower wrapping on 128-pixel-wide or short screens.
        int wrapWidth = TextItem.constants[0];
        // Wrap width is 176 unless the screen is exactly 128 wide or at most 208 tall, when it is
        // 100: a 240x320 screen wraps at 176, and 176x208 wraps at 100 because the height limit is
        // inclusive.
        if (!notEqual(Settings.screenWidth, TextItem.constants[1]) || lessOrEqual(Settings.screenHeight, TextItem.constants[2])) {
            wrapWidth = TextItem.constants[3];
        }
        this.lines = FontRenderer.mainFont.splitLines(text, wrapWidth);
        this.code = code;
        this.label = label;
        this.flags = flags;
        this.width = width;
        this.hint = hint;
    }

    private static boolean notEqual(final int first, final int second) {
        return first != second;
    }

    private static boolean lessOrEqual(final int first, final int second) {
        return first <= second;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static void initConstants() {
        TextItem.constants = new int[4];
        TextItem.constants[0] = 176;
        TextItem.constants[1] = 128;
        TextItem.constants[2] = 208;
        TextItem.constants[3] = 100;
    }

    static {
        // Calls Static.regClass with 181, then fills the table the constructor reads.
        Static.regClass(181);
        cinitclone();
    }
}
