/*
 * Plain holder of a tag byte, a length and a flag byte, registered with Static when the class
 * loads.
 */
package app.game;

public final class FlagRecord {
    public byte tag;
    public int length;
    public byte flag;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
