/*
 * Holds a start and end pair with a current value that begins at end, plus an enabled flag that
 * starts false and a level that starts at 3; it has no methods that change them.
 */
package app.game;

public final class Viewport {
    public int start;
    public int end;
    public int current;
    public boolean enabled;
    public int level;
    private static int[] constants;

    static {
        Static.regClass(34);
        cinitclone();
    }

    public Viewport(int startVal, int endVal) {
        this.level = constants[0];
        this.start = startVal;
        this.end = endVal;
        this.current = endVal;
        this.enabled = constants[1] != 0;
    }

    public static void cinitclone() {
        initTable();
    }

    public static void clears() {
    }

    private static void initTable() {
        constants = new int[2];
        constants[0] = 3;
        constants[1] = 0;
    }
}
