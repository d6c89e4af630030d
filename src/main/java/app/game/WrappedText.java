/*
 * Holds one piece of styled text together with its lines, pre-wrapped to a width chosen from the
 * pointer position at construction. The text field keeps the first string, while lines comes from
 * wrapping the second, so the two can differ.
 */
package app.game;

public final class WrappedText
{
    public short style;
    public int index;
    public String text;
    public int color;
    public String[] lines;
    private static int[] constants;
    public String tooltip;

    static {
        Static.regClass(181);
        cinitclone();
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    public WrappedText(final int index, final String s, final String s2, final short style, final int color, final String tooltip) {
        super();
        this.index = index;
        this.text = s;
        this.style = style;
        this.color = color;
        this.tooltip = tooltip;
        // Narrower wrap width on small screens
        int n = WrappedText.constants[0];
        // Wrapping happens only once, here. The width is constants[3] when Screen.pointerX equals
        // constants[1] or Screen.pointerY is at most constants[2], and constants[0] otherwise;
        // later pointer changes do not rewrap the text.
        if (!notEqual(Screen.pointerX, WrappedText.constants[1]) || lessOrEqual(Screen.pointerY, WrappedText.constants[2])) {
            n = WrappedText.constants[3];
        }
        this.lines = FontRenderer.defaultFont.wrap(s2, n);
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (WrappedText.constants = new int[4])[0] = 54 + 113 - 115 + 117 + (0x55 ^ 0x1B) - (75 + 87 - 29 + 46) + (0xCD ^ 0xA1);
        WrappedText.constants[1] = (0xC7 ^ 0x91) + "  ".length() - (0xF3 ^ 0xBE) + (0x5C ^ 0x29);
        WrappedText.constants[2] = 175 + 7 - 55 + 54 + (0x13 ^ 0x75) - (92 + 58 - 62 + 46) + (0x6D ^ 0x56);
        WrappedText.constants[3] = 0x9F ^ 0xA1 ^ (0xF2 ^ 0xA8);
    }

    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    public static void clears() {
    }
}
