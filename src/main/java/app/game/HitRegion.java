/*
 * Point at (x, y) that tests whether it lies inside the current GameState view rectangle, with
 * extra slack below the bottom edge, while the shared owner is absent or not in one given state.
 * The constructor seeds kind and state from the constant table that cinitclone builds during class
 * load.
 */
package app.game;

public final class HitRegion {
    public int x;
    public int y;
    public byte kind;
    public int state;
    public int height;
    public static Actor2 owner;
    private static int[] constants;

    static {
        Static.regClass(81);
        cinitclone();
    }

    public HitRegion(int x, int y) {
        kind = (byte) constants[0];
        state = constants[0];
        this.x = x;
        this.y = y;
    }

    /**
     * All four bounds are inclusive and the bottom edge is pushed down by constants[1]; a null
     * owner passes the owner test, so only a present owner in state constants[2] can make this
     * false.
     */
    public final boolean overlapsRegion() {
        if (greaterOrEqual(x, GameState.viewX) && lessOrEqual(x, GameState.viewX + GameState.viewWidth) && greaterOrEqual(y, GameState.viewY) && lessOrEqual(y, GameState.viewY + GameState.viewHeight + constants[1]) && (!isNotNull(owner) || notEqual(owner.state, constants[2])))
            return constants[3] != 0;
        else
            return constants[0] != 0;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        constants = new int[4];
        constants[0] = (0xd4 ^ 0x88) & ~(0x70 ^ 0x2c);
        constants[1] = 0x63 ^ 0x28 ^ 0xeb ^ 0xbe;
        constants[2] = 0x57 ^ 0x5f;
        constants[3] = " ".length();
    }
}
