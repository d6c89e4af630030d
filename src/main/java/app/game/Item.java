/*
 * Plain record of one item: public mutable fields filled by the constructor, with the creation
 * time stamped from the system clock. The static block builds the consts table before any instance
 * exists, so the slot field initializer can read its -1 default.
 */
package app.game;

public final class Item {
    public String label = "";
    public short priority;
    public int count;
    public byte kind;
    public int index;
    private static int[] consts;
    public SyncVector data;
    public String text;
    public int slot = Item.consts[0];
    public long timestamp;
    public short size;

    static {
        Static.regClass(69);
        cinitclone();
    }

    public Item(final String label, final byte kind, final short priority, final short size, final int slot, final String text, final SyncVector data, final int index, final int count) {
        this.text = "";
        this.data = new SyncVector();
        this.index = Item.consts[0];
        this.count = Item.consts[0];
        this.label = label;
        this.priority = priority;
        this.size = size;
        this.slot = slot;
        this.text = text;
        this.data = data;
        this.index = index;
        this.count = count;
        // Milliseconds since the epoch at construction; this class does not update it afterwards.
        this.timestamp = System.currentTimeMillis();
        this.kind = kind;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        Item.consts = new int[1];
        Item.consts[0] = -1;
    }

    public static void clears() {
    }
}
