package app.game;

public final class AutoAttack extends BaseTask {
    private static int[] constants;

    static {
        Static.regClass(22);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 114 + 3 - 31 + 48;
        constants[1] = (0x4c ^ 0x3e) + (9 ^ 0x3a) - (71 + 19 - 88 + 125) + (0xc0 ^ 0xa1);
        constants[2] = 1 + 103 - 93 + 125;
        constants[3] = 75 + 8 - 26 + 71 + (0x4b ^ 0x6d) - (0xd5 ^ 0xbb) + (0x50 ^ 1);
        constants[4] = " ".length();
        constants[5] = -" ".length();
    }

    /**
     * Stores the map, zone and position at start so update can travel back to them.
     */
    public final void start() {
        mapId = GameConfig.mapId;
        zone = GameConfig.zoneId;
        destX = Unit.getInstance().x;
        destY = Unit.getInstance().y;
        super.start();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public final void update() {
        // For these four map ids, mapId is published to TimedTask.mode.
        if (!AutoAttack.notEqual(mapId, AutoAttack.constants[0]) || !AutoAttack.notEqual(mapId, AutoAttack.constants[1]) || !AutoAttack.notEqual(mapId, AutoAttack.constants[2]) || AutoAttack.isEqual(mapId, AutoAttack.constants[3])) {
            TimedTask.mode = mapId;
        }
        // While locked, nothing else runs. With autoPlay on, the lock is set again before
        // returning.
        if (AutoAttack.isNonZero(BaseTask.isPaused() ? 1 : 0)) {
            if (AutoAttack.isNonZero(Unit.autoPlay ? 1 : 0)) {
                BaseTask.setPaused(AutoAttack.constants[4] != 0);
                return;
            }
            return;
        }
        // Death goes to onDeath only when autoRevive is off.
        if (AutoAttack.isZero(BaseTask.paused ? 1 : 0) && AutoAttack.isNonZero(Unit.getInstance().blocked ? 1 : 0)) {
            BaseTask.finish();
            return;
        }
        // In the stored map, and in the stored zone unless anyZone is set, the focus goes to the mob
        // chooseTarget picks (the game's auto-play fights it) and the hunt spot is cleared.
        if (AutoAttack.isEqual(mapId, GameConfig.mapId) && (!AutoAttack.isZero(anyZone ? 1 : 0) || AutoAttack.isEqual(zone, GameConfig.zoneId))) {
            setTargetId(AutoAttack.constants[5]);
            setPoint(AutoAttack.constants[5], AutoAttack.constants[5]);
            return;
        }
        // Away from the stored map with refreshWhenAway set, the refresh is sent before any
        // travel.
        if (AutoAttack.notEqual(mapId, GameConfig.mapId) && AutoAttack.isNonZero(Config.refreshWhenAway ? 1 : 0)) {
            RefreshThrottle.refreshThrottled();
        }
        // Travel home happens only under autoPlay.
        if (AutoAttack.isNonZero(Unit.autoPlay ? 1 : 0)) {
            travelTo(mapId, zone, destX, destY);
        }
    }

    public static void cinitclone() {
        AutoAttack.initConstants();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    protected final Actor2 chooseTarget(Unit character, int value, int amount, Unit other, boolean enabled) {
        // Both branches return findActor at the character's position. The target list changes only
        // when lists are in use and the list is not empty.
        if (AutoAttack.isNonZero(Session.useList ? 1 : 0) && AutoAttack.isPositive(Session.targetList.size())) {
            applyList(amount, enabled);
            return BaseTask.findActor(character.x, character.y);
        }
        return BaseTask.findActor(character.x, character.y);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public final String toString() {
        return "T\u1ef1 \u0111\u00e1nh";
    }

    public static void clears() {
    }
}
