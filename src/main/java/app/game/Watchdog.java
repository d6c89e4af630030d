/*
 * Acts as a connection timeout: after a 20-second sleep, if the owner's session is still flagged
 * as connecting, it interrupts that session's thread. An early interrupt of the sleep still leads
 * to the check, and any exception in the check ends run silently.
 */
package app.game;

public final class Watchdog implements Runnable {
    private ConnectTask2 owner;

    static {
        Static.regClass(152);
        cinitclone();
    }

    public Watchdog(final ConnectTask2 owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException ex) {
            // woken early: still check the session below
        }
        try {
            if (isNotZero(this.owner.session.connecting ? 1 : 0)) {
                GameState2.getThread(this.owner.session).interrupt();
            }
        } catch (Exception ex2) {
            return;
        }
    }

    private static boolean isNotZero(final int value) {
        return value != 0;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
