/*
 * Trims the image cache down to a clamped entry index. It then requests garbage collection,
 * refreshes the game state if the session is running, invalidates the screen and clears the busy
 * flag.
 */
package app.game;

// Memory trimming runnable
public final class MemoryTrimmer implements Runnable {
    private final int index;

    private static int[] constants;

    public static void clears() {}

    public static void cinitclone() {
        initConstants();
    }

    /**
     * constants[0] computes to 0 and constants[1] to 1.
     */
    private static void initConstants() {
        constants = new int[2];
        constants[0] = (89 + 76 - 43 + 29 ^ 83 + 8 - 86 + 156)
                & (0x14 ^ 0x22 ^ (0x23 ^ 0x2e) & ~(0x8f ^ 0x82) ^ -" ".length());
        constants[1] = " ".length();
    }

    public MemoryTrimmer(int index) {
        this.index = index;
    }

    public final void run() {
        try {
            // The index is clamped into the cache's range: with 5 entries, -3 becomes 0 and 9
            // becomes 4, while an empty cache yields -1.
            int index = this.index;
            if (isNegative(this.index)) {
                index = constants[0];
                "".length();
                if (null != null) {
                    throw null;
                }
            }
            if (isGreaterOrEqual(index, ImageCache.entries.size())) {
                index = ImageCache.entries.size() - constants[1];
            }
            ImageCache.trimTo(index);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // These steps run even when trimming threw, and they end by setting busy to false.
        System.gc();
        if (isNonZero(GameState2.getInstance().running ? 1 : 0)) {
            GameState.getInstance().refresh();
        }
        Screen.invalidate();
        Screen.busy = (constants[0] != 0);
    }

    private static boolean isGreaterOrEqual(final int a, final int b) {
        return a >= b;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    static {
        Static.regClass(25);
        cinitclone();
    }
}
