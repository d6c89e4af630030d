package app.game;

public class ObjectList
{
    private static int[] constants;
    public SyncVector entries;
    
    static {
        Static.regClass(92);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public ObjectList() {
        this.entries = new SyncVector();
    }
    
    /**
     * Ticks every entry and drops finished ones, then may clear the whole list. Null entries are
     * skipped but stay in the list.
     */
    public final void removeEntries(final byte state, final int id) {
        for (int i = ObjectList.constants[0]; isLess(i, this.entries.size()); ++i) {
            final Task entry;
            if (isNotNull(entry = (Task)this.entries.elementAt(i))) {
                entry.tick();
                if (isNonZero(entry.finished ? 1 : 0)) {
                    this.entries.removeElement(entry);
                    --i;
                }
            }
        }
        // Two argument pairs clear everything: state 0 with id equal to constants[1], or state
        // constants[2] with id 0.
        if (isZero(state) && isEqual(id, ObjectList.constants[1])) {
            this.entries.removeAllElements();
        }
        if (isEqual(state, ObjectList.constants[2]) && isZero(id)) {
            this.entries.removeAllElements();
        }
    }
    
    private static void initConstants() {
        (ObjectList.constants = new int[3])[0] = ((0x45 ^ 0x28 ^ (0x67 ^ 0x3A)) & ((0x23 ^ 0x2A ^ (0x41 ^ 0x74)) ^ -" ".length()));
        ObjectList.constants[1] = (0x77 ^ 0x39 ^ (0x4B ^ 0xB));
        ObjectList.constants[2] = " ".length();
    }
    
    private static boolean isEqual(final int v1, final int v2) {
        return v1 == v2;
    }
    
    private static boolean isNonZero(final int v) {
        return v != 0;
    }
    
    /**
     * Calls paintBack, not paint, on each non-null entry.
     */
    public final void dispatchUpdate(final ScaledGraphics sg, final int x, final int y) {
        for (int i = ObjectList.constants[0]; isLess(i, this.entries.size()); ++i) {
            final Task entry;
            if (isNotNull(entry = (Task)this.entries.elementAt(i))) {
                entry.paintBack(sg, x, y);
            }
        }
    }
    
    public final void dispatchRender(final ScaledGraphics sg, final int x, final int y) {
        for (int i = ObjectList.constants[0]; isLess(i, this.entries.size()); ++i) {
            final Task entry;
            if (isNotNull(entry = (Task)this.entries.elementAt(i))) {
                entry.paint(sg, x, y);
            }
        }
    }
    
    private static boolean isZero(final int v) {
        return v == 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isLess(final int v1, final int v2) {
        return v1 < v2;
    }
    
    public static void clears() {
    }
}
