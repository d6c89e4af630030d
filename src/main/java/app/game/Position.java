/*
 * Holds three short coordinates plus tag and flags bytes, and the constructor narrows its int
 * arguments to short.
 */
package app.game;

public final class Position {

    private static int[] constants;
    public short z;
    public short x;
    public short y;
    /**
     * Starts as constants[0] = 0, which class initialization sets before any instance exists.
     */
    public byte tag = (byte) constants[0];
    public byte flags;

    static {
        Static.regClass(179);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Casts keep only the low 16 bits, so 40000 is stored as -25536.
     */
    public Position(int x, int y, int z) {
        super();
        this.z = (short) z;
        this.x = (short) x;
        this.y = (short) y;
    }

    public static void clears() {
    }
}
