/*
 * Holds the position and size settings of a single anchor, which starts disabled with its size
 * equal to its base size.
 */
package app.game;

public final class Anchor {

    public boolean enabled;
    public int size;
    public int count;
    public int x;
    public int baseSize;

    /**
     * count always starts at 3; size starts equal to baseSize so that it can be changed later
     * while baseSize stays as it was.
     */
    public Anchor(int x, int baseSize) {
        this.count = constants[0];
        this.x = x;
        this.baseSize = baseSize;
        this.size = baseSize;
        this.enabled = constants[1] != 0;
    }
    
    
    private static int[] constants;

    static {
        Static.regClass(34);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[2];
constants[0] = 3;
constants[1] = 0;

    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}
}
