/*
 * Mutable holder for a text fragment with short start and end positions and a boolean flag, which
 * the constructor always sets to false.
 */
package app.core;

public final class Span
{
    public boolean flag;
    public String text;
    public short start;
    public short end;
    private static int[] flags;

    /**
     * Stores the arguments as given, without checking that start does not exceed end.
     */
    public Span(final String s, final short from, final short to) {
        this.flag = ("".length() != 0);
        this.start = from;
        this.end = to;
        this.text = s;
    }

    public static void cinitclone() {
        initFlags();
    }

    static {
        Static.regClass(126);
        cinitclone();
    }

    private static void initFlags() {
        (Span.flags = new int[1])[0] = ((49 + 25 - -68 + 67 ^ 38 + 92 - 21 + 44) & (0xD6 ^ 0xC0 ^ (0x3F ^ 0x61) ^ -" ".length()));
    }

    public static void clears() {
    }
}
