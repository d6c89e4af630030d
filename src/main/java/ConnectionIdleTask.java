/**
 * A task whose updateState checks a death flag on every tick. When the pause check passes and the
 * player is dead, it plays a sound and pauses. It then continues in the same tick: whenever the
 * player is dead, it travels to the stored return map and zone. The static block fills the
 * constant table before any of this runs.
 */
public final  class ConnectionIdleTask extends BaseTask {
    private static int[] utilCtorLevels;
    
    static {
        Static.regClass(71);
        cinitclone();
    }
    
    @Override
    public final String toString() {
        return "Bị Cừu Sát !";
    }
    
    @Override
    public final void resetFlags() {
        super.clearState();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    @Override
    public final void updateState() {
        if (isNonZero(shouldPause() ? 1 : 0) && isNonZero(Player.isDead ? 1 : 0)) {
            AudioPlayer.getInstance().play();
            // Slot 0 holds 1, so this always passes true.
            pause(ConnectionIdleTask.utilCtorLevels[0] != 0);
        }
        if (isNonZero(Player.isDead ? 1 : 0)) {
            // Slot 1 holds -1, and that value is passed for both trailing coordinates.
            travelTo(Phase.returnMapId, Phase.returnZoneId, ConnectionIdleTask.utilCtorLevels[1], ConnectionIdleTask.utilCtorLevels[1]);
        }
    }
    
    private static void initUtilCtorLevels() {
        (ConnectionIdleTask.utilCtorLevels = new int[2])[0] = 1;
        ConnectionIdleTask.utilCtorLevels[1] = -1;
    }
    
    public static void cinitclone() {
        initUtilCtorLevels();
    }
    
    public static void clears() {
    }
}
