/*
 * Stores a point as three 16-bit coordinates plus state and kind bytes; the constructor casts its
 * int arguments to short, keeping only their low 16 bits.
 */
package app.core;

public final class Point3D {

    public short z;

    public short x;

    public short y;

    /**
     * Starts at 0; the static initializer has already filled constants before any instance is
     * created.
     */
    public byte state = ((byte) constants[0]);

    public byte kind;

    private static int[] constants;

    static {
        Static.regClass(179);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[]{0};
    }

    public static void cinitclone() {
        initConstants();
    }

    public Point3D(int x, int y, int z) {
        this.z = (short) z;
        this.x = (short) x;
        this.y = (short) y;
    }

    public static void clears() {
    }
}
