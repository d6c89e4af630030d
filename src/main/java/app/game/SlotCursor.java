/*
 * Points at one frame of a SlotTable by index; getSlotValue needs table and frames[index] non-null
 * and index in range.
 */
package app.game;

public final class SlotCursor {
    public int index;
    public boolean dirty;
    public SlotTable table;
    public Unit listener;
    public Actor2 owner;

    static {
        Static.regClass(19);
        cinitclone();
    }

    public final int getSlotValue() {
        return table.frames[index].imageId;
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
