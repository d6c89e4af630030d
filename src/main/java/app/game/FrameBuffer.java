/*
 * Mutable buffer record whose constructor sizes the rows array and sets dirty from a two-entry
 * table that cinitclone fills at class load; the other fields are left for callers to fill.
 */
package app.game;

public final class FrameBuffer {
    public int count;
    public byte[] data;
    public byte[] extra;
    public byte[][] rows;
    public Draw[] handlers;
    public int offset;
    public boolean dirty;
    public SyncVector state = new SyncVector();
    private static int[] dims;

    static {
        Static.regClass(168);
        cinitclone();
    }

    public FrameBuffer() {
        new SyncVector();
        // rows starts as dims[0] null references, so each row must be allocated before it is read.
        rows = new byte[dims[0]][];
        dirty = dims[1] != 0;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        dims = new int[2];
        dims[0] = 39 + 37 - 26 + 93 ^ 30 + 116 - 93 + 86;
        dims[1] = (0x5f ^ 0x52) & ~(0x69 ^ 0x64);
    }
}
