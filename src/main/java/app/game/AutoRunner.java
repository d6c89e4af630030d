/*
 * Runs an automatic loop on its own thread, but only when the player is on map 72. Otherwise it
 * queues a notice naming the required map, followed by clickCount. On the right map it selects
 * menu 30 once, then repeatedly sends sub-command -72 and redraws, pausing between sends for the
 * time set in SettingsScreen2.flipSpeed.
 */
package app.game;

import java.util.Random;

public final class AutoRunner implements Runnable {

    public static long delay;
    public static int clickCount;
    public static int pressCount;
    public static int tickCount;
    public static boolean paused;
    public static boolean running;
    public static Random random;
    /**
     * Set once in the constructor; the loop sends limit + 1 commands.
     */
    public final int limit;

    public final void run() {
        int tick = constants[0];
        if (GameConfig.mapId != constants[1]) {
            DialogManager.enqueue("Đứng ở Okaza để auto");
            DialogManager.enqueue(String.valueOf(clickCount));
        } else {
            GameState.selectMenu(constants[2], constants[0], constants[0]);
            // Because the check comes after the increment, limit 2 gives ticks 1, 2 and 3, so
            // three sends; limit 0 still sends once.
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
    AutoRunner(int limit){
        this.limit = limit;
    }
    
    
    
    private static int[] constants;

    static {
        Static.regClass(105);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[3];
constants[0] = 0;
constants[1] = 72;
constants[2] = 30;

    }

    public static void cinitclone() {
        initConstants();
        // Resets delay to 10 and creates a new Random each time the static state is initialised.
        delay = 10L;
        random = new Random();
    }

    public static void clears() {}
}
