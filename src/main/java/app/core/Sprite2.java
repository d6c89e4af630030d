package app.core;

// Sprite of a tile that moves between two map positions
public final class Sprite2 {
    public int kind;
    /**
     * The field initializer reads _obf, so the static block must fill _obf before the first
     * Sprite2 is constructed.
     */
    public boolean visible = _obf[0] != 0;   // starts hidden
    public TileInfo info;
    public int startX, startY;
    public int posX, posY;
    public ImageEntry animation;
    public long timer;
    public byte frameStep;
    public int velocityX, velocityY;

    private static int[] _obf;

    static {
        Static.regClass(1);
        // Fills _obf. The constructors and setPosition all read it, so this must finish before any
        // instance exists.
        cinitclone();
    }

    // Constant table used by this class
    private static void _initObf() {
        _obf = new int[4];
        _obf[0] = (0x11 ^ 0x5a) & ~(0x33 ^ 0x78);
        _obf[1] = "  ".length();
        _obf[2] = 0xa5 ^ 0xb3 ^ (4 ^ 0x17);
        _obf[3] = " ".length();
    }

    // Spawns at (x, y) without movement
    public Sprite2(short kind, short tileId, int x, int y) {
        this.timer = 0L;
        this.kind = kind;
        this.info = TileRegistry.getTile(tileId);
        this.startX = this.posX = x;
        this.startY = this.posY = y;
        this.frameStep = (byte) _obf[3];
    }

    public static void cinitclone() {
        _initObf();
    }

    public final void setPosition(int x, int y) {
        this.posX = x;
        this.posY = y;
        // The velocity is measured from the start point, not from the previous position. Start
        // stays fixed across calls. The arithmetic shift rounds toward negative infinity. With a
        // shift of 2 (the length of "  "), a difference of 10 gives 2, and -5 gives -2.
        this.velocityX = (x - this.startX) >> _obf[1];
        this.velocityY = (y - this.startY) >> _obf[1];
        this.frameStep = (byte) _obf[1];
    }

    // Spawns at (toX, toY) with a horizontal velocity derived from fromX
    public Sprite2(short kind, short tileId, int fromX, int fromY, int toX, int toY) {
        // frameStep is not set here, so it stays at the Java default of 0. The other constructor
        // sets it from _obf[3].
        this.timer = 0L;
        this.kind = kind;
        this.info = TileRegistry.getTile(tileId);
        this.startX = toX;
        this.startY = fromY;
        this.posX = toX;
        this.posY = toY;
        this.velocityX = (toX - fromX) >> _obf[1];
        // The vertical velocity is a fixed table value, not derived from fromY or toY.
        this.velocityY = _obf[2];
    }

    public static void clears() {}
}
