package app.core;

import java.util.Random;

public final class ToneAutoTask implements Runnable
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
        ToneAutoTask.constants = new int[4];
        ToneAutoTask.constants[0] = 0;
        ToneAutoTask.constants[1] = 22;
        ToneAutoTask.constants[2] = 37;
        ToneAutoTask.constants[3] = 6;
    }
    
    ToneAutoTask(final int limit) {
        super();
        this.limit = limit;
    }
    
    public final void run() {
        // Only starts when the current map equals constants[1] (22). On any other map it shows a
        // hint and the running count, then returns without sending anything.
        if (GameState.mapId != ToneAutoTask.constants[1]) {
            Assets.showMessage("Đứng ở Tone để auto");
            Assets.showMessage(String.valueOf(ToneAutoTask.count));
            return;
        }
        int n = ToneAutoTask.constants[0];
        // The target arguments are 37, 6, 6. Unlike the Okaza task, the last two are not 0.
        Assets.setAutoTarget(ToneAutoTask.constants[2], ToneAutoTask.constants[3], ToneAutoTask.constants[3]);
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
    
    public static void cinitclone() {
        initConstants();
        ToneAutoTask.interval = 10L;
        ToneAutoTask.random = new Random();
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(70);
        cinitclone();
    }
}
