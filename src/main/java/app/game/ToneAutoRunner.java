/*
 * Works the same way as AutoRunner but for map 22. Off that map it queues a notice and the current
 * clickCount. On the map it selects menu 37 with both further arguments set to 6, then sends
 * sub-command -72 and redraws on each pass, sleeping SettingsScreen2.flipSpeed between sends.
 */
package app.game;

import java.util.Random;

public final class ToneAutoRunner implements Runnable {
    public static long delay;
    public static int clickCount;
    public static int pressCount;
    public static int tickCount;
    public static boolean paused;
    public static boolean running;             
    public static Random random;
    /**
     * Fixed when the thread object is built; one more send than this value is made.
     */
    public final int limit;

    public final void run() {
        int tick = constants[0];
        if (GameConfig.mapId != constants[1]) {  // Tone
            DialogManager.enqueue("Đứng ở Tone để auto");
            DialogManager.enqueue(String.valueOf(clickCount));
        } else {
            GameState.selectMenu(constants[2], constants[3], constants[3]);
            // tick goes 1 to limit + 1 before the condition fails, so the body always runs at
            // least once.
            do {
                tick++;
                ServerSender.getInstance().sendSubCommandMinus72();
                Screen.invalidate();
                try {
                    Thread.sleep(SettingsScreen2.flipSpeed);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (tick <= limit);
        }
    }
    ToneAutoRunner(int limit){
        this.limit = limit;
    }
    
    
    
    private static int[] constants;

    static {
        Static.regClass(70);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[4];
constants[0] = 0;
constants[1] = 22;
constants[2] = 37;
constants[3] = 6;

    }

    public static void cinitclone() {
        initConstants();
        // Sets delay to 10 and creates a fresh Random whenever the static state is set up again.
        delay = 10L;
        random = new Random();
    }

    public static void clears() {}
}
