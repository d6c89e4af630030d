package app.game;

/**
 * One table entry; of its fields, SlotCursor reads only value.
 */
public final class SlotEntry {
    public int startIndex;
    public int endIndex;
    public int value;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
