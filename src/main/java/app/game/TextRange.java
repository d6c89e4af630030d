/*
 * Plain record of a text, an id and an end value; PageLabel reads text and end.
 */
package app.game;

public final class TextRange {

    public String text;

    public int id;

    public int end;

    static {
        Static.regClass(133);
        cinitclone();
    }

    public static void clears() {}

    public static void cinitclone() {
    }
}
