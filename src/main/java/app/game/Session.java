package app.game;

/**
 * The settings and flags of the automatic modes: the saved fighting spot, the quiet flag, the
 * name lists of the buff modes, the search radius and the overrides of the skill ranges.
 */
public final class Session {
    /** The fighting modes pick their mobs from targetList (mob kinds, Integer) only. */
    public static boolean useList;
    public static SyncVector targetList = new SyncVector();
    /** The spot where "Auto đánh pk" stands: map, zone and position, -1 while not saved. */
    public static int savedMap = -1;
    public static int savedZone = -1;
    public static int savedX = -1;
    public static int savedY = -1;
    /** How far the modes look for items to pick up; below 0, everywhere. */
    public static int range = -1;
    /** Do not show the skill name over the character after a cast. */
    public static boolean quiet;
    /** Freezes the mobs' animation while set. */
    public static boolean running;
    /** The buff modes also fight: they pick a target and attack the characters around it. */
    public static boolean autoBuff;
    /** Names of the characters the revive mode also revives. */
    public static SyncVector reviveList = new SyncVector();
    /** Names of the characters the modes never attack. */
    public static SyncVector excludeList = new SyncVector();

    /** Overrides of every skill's reach (posX, posY) and target count, used while the flag is set. */
    public static boolean usePosXOverride;
    public static int posXOverride;
    public static boolean usePosYOverride;
    public static int posYOverride;
    public static boolean useSizeOverride;
    public static int sizeOverride;

    public static boolean inReviveList(String name) {
        return reviveList.contains(name);
    }

    public static boolean isExcluded(String name) {
        return excludeList.contains(name);
    }

    /** An automatic mode is running and not paused. */
    public static boolean isReady() {
        return BaseTask.current != null && !BaseTask.isPaused();
    }

    /** Drops the character's focus, so that the game does not walk it after a target. */
    public static void clearTarget() {
        Unit.getInstance().target = null;
    }
}
