/*
 * Tracks a timed effect that starts at startTime and lasts intervalMs, and draws its sprite with a
 * shrinking overlay while the time runs. isFinished and draw both measure elapsed time against
 * intervalMs through the three-way comparers. The position and size getters return Session-wide
 * overrides instead of the instance fields whenever the matching Session flag is set. The visible
 * flag only affects blinking, and draw clears it once the interval is over.
 */
package app.game;

public final class Cooldown {

    public short id;
    public Level level;
    public int size;
    public int posX;
    public int posY;
    public int frame;
    public int speed;
    public int height;
    public Label2[] labels;
    public long startTime;
    public boolean visible;
    public int intervalMs;
    private static int[] constants;

    static {
        Static.regClass(117);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[8];
        Cooldown.constants[0] = 0;
        Cooldown.constants[1] = 0x333333;
        Cooldown.constants[2] = 6;
        Cooldown.constants[3] = 2;
        Cooldown.constants[4] = 0x444444;
        Cooldown.constants[5] = 9;
        Cooldown.constants[6] = 18;
        Cooldown.constants[7] = 1;
    }

    public Cooldown() {
        // The blink flag starts false; it must be set elsewhere for the overlay colour to
        // alternate.
        this.visible = (Cooldown.constants[0] != 0);
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    public final boolean isFinished() {
        int valueOf;
        // Returns true while elapsed time is still below intervalMs (comparison -1), and false
        // once it is equal or greater.
        if (isNegative(compareTimes(System.currentTimeMillis() - this.startTime, this.intervalMs))) {
            valueOf = Cooldown.constants[7];
        }
        else {
            valueOf = Cooldown.constants[0];
        }
        return (valueOf & 0x1) != 0x0;
    }

    public static void cinitclone() {
        initConstants();
    }
    
    public final int getPosX() {
        final boolean overridden = Session.usePosXOverride;
        int n = 0;
        // When the Session flag is on, every Cooldown reports the same shared value.
        if (isNonZero(overridden ? 1 : 0)) {
            n = Session.posXOverride;
        }
        else {
            n = posX;
        }
        return n;
    }
    
    public final void draw(final int n, final int n2, final ScaledGraphics scaledGraphics) {
        Draw.drawSprite(scaledGraphics, level.width, n, n2, Cooldown.constants[0], LookupTables.seventhValue);
        final long n3 = System.currentTimeMillis() - this.startTime;
        if (isNegative(compareDurations(n3, this.intervalMs))) {
            scaledGraphics.setColor(Cooldown.constants[1]);
            // With visible set, ticks whose remainder mod 6 is 3, 4 or 5 use the lighter colour,
            // so the overlay alternates every three ticks.
            if (isNonZero(this.visible ? 1 : 0) && isGreater(Screen.tick % Cooldown.constants[2], Cooldown.constants[3])) {
                scaledGraphics.setColor(Cooldown.constants[4]);
            }
            // Overlay shrinks as the elapsed time approaches the interval
            final int n4 = (int)(n3 * 18L / this.intervalMs);
            // Example: intervalMs 2000 and 500 ms elapsed give n4 = 4, so the 18-wide box starts
            // at n2-5 and is 14 tall; at 1999 ms n4 is 17 and one row remains.
            scaledGraphics.fillScaledRect(n - Cooldown.constants[5], n2 - Cooldown.constants[5] + n4, Cooldown.constants[6], Cooldown.constants[6] - n4);
        }
        else {
            // Once the interval has passed, no overlay is drawn and blinking stops.
            this.visible = (Cooldown.constants[0] != 0);
        }
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static void clears() {
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    public final int getPosY() {
        final boolean overridden = Session.usePosYOverride;
        int n = 0;
        if (isNonZero(overridden ? 1 : 0)) {
            n = Session.posYOverride;
        }
        else {
            n = posY;
        }
        return n;
    }
    
    /**
     * Returns -1, 0 or 1 for less, equal or greater, without subtracting the longs.
     */
    private static int compareDurations(final long n, final long n2) {
        int n3 = -1;
        if (n >= n2) {
            if (n == n2) {
                n3 = 0;
            }
            else {
                n3 = 1;
            }
        }
        return n3;
    }
    
    private static int compareTimes(final long n, final long n2) {
        int n3 = -1;
        if (n >= n2) {
            if (n == n2) {
                n3 = 0;
            }
            else {
                n3 = 1;
            }
        }
        return n3;
    }
    
    public final int getSize() {
        final boolean overridden = Session.useSizeOverride;
        int n = 0;
        if (isNonZero(overridden ? 1 : 0)) {
            n = Session.sizeOverride;
        }
        else {
            n = size;
        }
        return n;
    }
}
