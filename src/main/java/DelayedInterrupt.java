/**
 * Watchdog: run sleeps, then interrupts the connection's thread, fetched through
 * Connection2.getThread, only if opener.connection still reports connecting at that moment. An
 * interrupt during the sleep just starts the check early, and any exception during the check ends
 * run quietly.
 */
public final class DelayedInterrupt implements Runnable {

    public DelayedInterrupt(ConnectionOpener h) {
        opener = h;
    }

    // Interrupts the connection thread if it is still connecting after 20 seconds.
    public final void run() {
        try {
            Thread.sleep(0x4e20L);
        } catch (InterruptedException _ex) {
        }
        try {
            if ((isNonZero(opener.connection.connecting ? 1 : 0))) {
                Connection2.getThread(opener.connection).interrupt();
            }
        } catch (Exception _ex) {
            return;
        }
    }

    private ConnectionOpener opener;

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(0x98);
        cinitclone();
    }
}
