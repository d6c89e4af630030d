package app.game;

public final class SessionStarter extends BaseTask
{
    private static int[] constants;
    
    static {
        Static.regClass(71);
        cinitclone();
    }
    
    @Override
    public final void reset() {
        super.reset();
    }
    
    @Override
    public final String toString() {
        return "B\u1ecb C\u1eebu S\u00e1t !";
    }
    
    @Override
    public final void update() {
        // While the modes are paused and the character is hunted, the alarm sounds and the pause
        // stays, as in the other modes. The same call then also starts moving to the safe map and
        // zone.
        if (isNonZero(BaseTask.isPaused() ? 1 : 0) && isNonZero(Unit.isHunted ? 1 : 0)) {
            AlertSound.getInstance().play();
            BaseTask.setPaused(constants[0] != 0);
        }
        // Runs on every update while hunted, idle or not.
        if (isNonZero(Unit.isHunted ? 1 : 0)) {
            travelTo(Settings.safeMapId, Settings.safeZoneId, constants[1], constants[1]);
        }
    }
    
    private static boolean isNonZero(final int v) {
        return v != 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        (SessionStarter.constants = new int[2])[0] = " ".length();
        SessionStarter.constants[1] = -" ".length();
    }
    
    public static void clears() {
    }
}
