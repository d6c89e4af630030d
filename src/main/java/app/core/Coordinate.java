/*
 * Holds a point with an optional byte kind, and size starts at -1 whichever constructor is used.
 */
package app.core;

public final class Coordinate {
    public short size = (short) constants[0];public int y;public byte mode;private static int[] constants;public int x;public byte kind;

    static {
        Static.regClass(138);
        cinitclone();
    }

    /**
     * The kind is cast to byte, so 300 becomes 44.
     */
    public Coordinate(int x, int y, int k) {this.x = x;this.y = y;kind = (byte) k;}
    public Coordinate() {}
    public Coordinate(int x, int y) {this.x = x;this.y = y;}
    private static void initConstants() { constants = new int[1]; constants[0] = -1; }
    public static void cinitclone() { initConstants(); }
    public static void clears() {}
}
