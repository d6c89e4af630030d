package app.core;

import java.util.Random;

public final class OkazaAutoTask implements Runnable
{
    public static int iterations;
    public static int count;
    private static int[] constants;
    public static long interval;
    public static Random random;
    public static int errors;
    public static boolean active;
    public static boolean paused;
    public final int limit;
    
    private static void initConstants() {
        OkazaAutoTask.constants = new int[3];
        OkazaAutoTask.constants[0] = 0;
        OkazaAutoTask.constants[1] = 72;
        OkazaAutoTask.constants[2] = 30;
    }
    
    public final void run() {
        // Only starts when the current map equals constants[1] (72). On any other map it shows a
        // hint and the running count, then returns without sending anything.
        if (GameState.mapId != OkazaAutoTask.constants[1]) {
            Assets.showMessage("Đứng ở Okaza để auto");
            Assets.showMessage(String.valueOf(OkazaAutoTask.count));
            return;
        }
        int n = OkazaAutoTask.constants[0];
        // The target arguments are the constants 30, 0, 0.
        Assets.setAutoTarget(OkazaAutoTask.constants[2], OkazaAutoTask.constants[0], OkazaAutoTask.constants[0]);
        // Repeat until the counter passes the limit, even if a sleep is interrupted
        do {
            // The body runs limit + 1 times and always at least once. With limit 3, n reaches 1,
            // 2, 3 and 4 before the check fails.
            n++;
            NetworkSender.getInstance().sendReady();
            Clock.tick();
            try {
                Thread.sleep(SettingsScreen2.flipSpeed);
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        } while (n <= this.limit);
    }
    
    OkazaAutoTask(final int limit) {
        super();
        this.limit = limit;
    }
    
    public static void cinitclone() {
        initConstants();
        OkazaAutoTask.interval = 10L;
        OkazaAutoTask.random = new Random();
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(105);
        cinitclone();
    }
}
