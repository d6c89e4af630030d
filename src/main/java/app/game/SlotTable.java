package app.game;

/**
 * An animation: its id and its frames; SlotCursor reads image ids from frames by index.
 */
public final class SlotTable {
    public int id;
    public SlotEntry[] frames;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
