/*
 * Holds a tile origin, a copy of its starting Y in savedY and an enabled flag.
 */
package app.core;

public final class Tile2 {
    public int originX;

    public int originY;

    public int savedY;

    public boolean enabled;

    public int slotCount = 3;

    public Tile2(int originX, int originY) {
        this.originX = originX;
        this.originY = originY;
        // savedY keeps the starting Y, so originY can change later.
        savedY = originY;
        enabled = false;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(34);
        cinitclone();
    }
}
