/*
 * Runnable watchdog for a ConnectTask2: run sleeps for the delay, then interrupts the connection's
 * thread if the connection's busy flag is still set. If the sleep is interrupted early, the check
 * runs at once.
 */
package app.core;

// interrupts the connection's thread if it is still busy after 20 seconds
public final class DelayedInterruptTask implements Runnable {

    private ConnectTask2 task;

    public static void cinitclone() {
    }

    public DelayedInterruptTask(ConnectTask2 task) {
        this.task = task;
    }

    public void run() {
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException ignored) {
        }
        // Any exception during the check, such as a null connection or thread, is swallowed.
        try {
            if (task.connection.busy) {
                Connection.getThread(task.connection).interrupt();
            }
        } catch (Exception ignored) {
        }
    }

    public static void clears() {
    }

    static {
        Static.regClass(152);
        cinitclone();
    }
}
