package app.game;

/**
 * Holds count and the entries array; SlotCursor reads values from entries by index.
 */
public final class SlotTable {
    public int count;
    public SlotEntry[] entries;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
