package app.game;

/**
 * One animation frame: the image id and its offset; of its fields, SlotCursor reads only imageId.
 */
public final class SlotEntry {
    public int offsetX;
    public int offsetY;
    public int imageId;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
