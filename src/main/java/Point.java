/**
 * Mutable integer coordinate holder; the two-argument constructor leaves posZ at its default of 0,
 * while the three-argument one sets all three coordinates.
 */
public final class Point {

    public int posX;

    public int posY;

    public int posZ;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public Point(final int posX, final int posY) {
        super();
        this.posX = posX;
        this.posY = posY;
    }

    public Point(final int posX, final int posY, final int posZ) {
        super();
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
