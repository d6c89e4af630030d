/*
 * Holds one placed actor: its id, the Item2 that ItemRegistry returns for infoId, a current
 * position and a base position. The static block must fill constants before any instance exists,
 * because the active initializer and both constructors read it.
 */
package app.game;

public final class Actor {

    public int id;

    public int x;

    public int y;

    public int baseX;

    public int baseY;

    public int deltaX;

    public int deltaY;

    /**
     * constants[0] works out to 0, so every new Actor starts inactive.
     */
    public boolean active = constants[0] != 0;

    public byte step;

    public CachedImage sprite;

    public Item2 info;

    public long time = 0L;

    private static int[] constants;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public Actor(final short id, final short infoId, final int x, final int y) {
        this.id = id;
        this.info = ItemRegistry.findById(infoId);
        this.x = x;
        this.baseX = x;
        this.y = y;
        this.baseY = y;
        this.step = (byte) constants[3];
    }

    /**
     * The argument order differs from the fields. x starts at baseX, deltaX is (baseX - sourceX)
     * >> 2, so 100 and 90 give 2, deltaY is fixed at 5, and step stays 0.
     */
    public Actor(final short id, final short infoId, final int sourceX, final int baseY, final int baseX, final int y) {
        this.id = id;
        this.info = ItemRegistry.findById(infoId);
        this.baseX = baseX;
        this.baseY = baseY;
        this.x = baseX;
        this.y = y;
        this.deltaX = baseX - sourceX >> constants[1];
        this.deltaY = constants[2];
    }

    public final void setPosition(final int x, final int y) {
        this.x = x;
        this.y = y;
        // Offsets from the base are shifted right by 2, which is a floor division by 4, so an x -
        // baseX of -10 gives -3.
        this.deltaX = x - this.baseX >> constants[1];
        this.deltaY = y - this.baseY >> constants[1];
        this.step = (byte) constants[1];
    }

    public static void clears() {}

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        Actor.constants = new int[4];
        Actor.constants[0] = (0x11 ^ 0x5a) & ~(0x33 ^ 0x78);
        Actor.constants[1] = "  ".length();
        Actor.constants[2] = 0xa5 ^ 0xb3 ^ (4 ^ 0x17);
        Actor.constants[3] = " ".length();
    }
}
