/*
 * Sends an unlock request for the tracker's level up to the tracker's cost count, waiting
 * SettingsScreen.openSpeed milliseconds between sends.
 */
package app.core;

public final class PollTask implements Runnable {
    private final Tracker connection;

    public PollTask(Tracker connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        try {
            int i = constants[0];

            // Stops once Unit.getCount() is no longer positive. It also returns early when the
            // current settings screen stops being an Assets, so leaving that screen ends the loop
            // within one sleep.
            while (isLess(i, connection.cost) && isPositive(Unit.getCount())) {
                if (isZero(Settings.current instanceof Assets ? 1 : 0)) {
                    return; // screen has been changed
                }

                NetworkSender.getInstance().sendUnlock(connection.level);
                Thread.sleep(SettingsScreen.openSpeed);
                i++;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void clears() {
    }

    static {
        Static.regClass(88);
        cinitclone();
    }

    private static int[] constants;
}
