/*
 * Once the unit is ready, this task flushes the image loader and sets the task flag back to true,
 * but only while that flag is on. It then heads for the configured safe state and stage.
 */
package app.core;

public final class AlertTask extends Task {

    public void reset() {
        resetBase();
    }

    public String toString() {
        return "Bị Cừu Sát !";
    }

    public void runTask() {
        if (isNonZero(Task.isEnabled() ? 1 : 0)) {
            if (isNonZero(Unit.ready ? 1 : 0)) {
                ImageLoader.getInstance().flush();
                Task.setEnabled(constants[0] != 0);
            }
        }
        // Unit.ready is checked again by itself, so the move to the safe state runs whenever the
        // unit is ready, whatever the task flag was.
        if (isNonZero(Unit.ready ? 1 : 0)) {
            navigate(BotConfig.safeState, BotConfig.safeStage, constants[1], constants[1]);
        }
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = -1;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(71);
        cinitclone();
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

}
