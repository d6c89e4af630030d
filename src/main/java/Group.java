/**
 * Plain holder pairing a label with a count and an array of Scene items.
 */
public final class Group {

    public String label;

    public int count;

    public Scene[] items;

    static {
        Static.regClass(175);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
