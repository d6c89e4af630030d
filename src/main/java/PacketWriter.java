/**
 * Sends drop requests for the target's level slot, up to target.cost times, waiting
 * SettingsScreen.openAllSpeed ms between sends. It stops early when no free slot remains or the
 * current screen is no longer a Game. An interrupt during a wait prints the stack trace and ends
 * the run.
 */
public final  class PacketWriter implements Runnable {
    private final PlayerUnit target;
    private static int[] utilCtorLevels;
    
    static {
        Static.regClass(88);
        cinitclone();
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public PacketWriter(final PlayerUnit target) {
        this.target = target;
    }
    
    public static void clears() {
    }
    
    private static void initUtilCtorLevels() {
        (PacketWriter.utilCtorLevels = new int[1])[0] = 0;
    }
    
    public static void cinitclone() {
        initUtilCtorLevels();
    }
    
    public final void run() {
        try {
            // Free slots are checked again before each send. A cost of 0, or no free slot at the
            // start, sends nothing.
            for (int i = PacketWriter.utilCtorLevels[0]; isLess(i, this.target.cost) && isPositive(Player.freeSlotCount()); ++i) {
                // Stop as soon as the game screen is no longer shown
                if (isZero(Clock.currentScreen instanceof Game ? 1 : 0)) {
                    return;
                }
                // The target's level value is the argument sent with each drop.
                PacketSender.getInstance().sendDropSlot(this.target.level);
                Thread.sleep(SettingsScreen.openAllSpeed);
            }
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }
}
