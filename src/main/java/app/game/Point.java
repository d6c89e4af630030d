/*
 * Mutable integer coordinate holder with x, y and z; the two-argument constructor leaves z at its
 * default of 0.
 */
package app.game;

public final class Point
{
    public int x;
    public int y;
    public int z;
    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {}

    public Point(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public static void clears() {}

    public Point(final int x, final int y, final int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
