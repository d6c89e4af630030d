package app.game;

public final class HogFightTask extends BaseTask {
    private static int[] initConstants;

    static {
        Static.regClass(54);
        cinitclone();
    }

    private static boolean isEqual(final int i, final int actual) {
        return i == actual;
    }

    private static boolean notEquals(final int i, final int actual) {
        return i != actual;
    }

    private static boolean lessThan(final int i, final int n) {
        return i < n;
    }

    private static boolean isNonPositive(final int i) {
        return i <= 0;
    }

    private static boolean greaterOrEqual(final int i, final int n) {
        return i >= n;
    }

    public final void update() {
        final Unit p = Unit.getInstance();
        if (isNonPositive(p.hp)) {
            BaseTask.setPaused(initConstants[0] != 0);
            return;
        }
        // Mode 20 and the path-end check come before the map check, so the task stops moving even
        // while off map 74.
        if (!(isEqual(p.taskId, initConstants[1]))
                || !(lessThan(p.choice.index,
                (p.choice.points.length - initConstants[0])))) {
            BaseTask.setPaused(true);
            return;
        }
        if (notEquals(GameConfig.mapId, initConstants[2])) {
            // Off map 74, the task paths to zone -2 at -1, -1 and does nothing else this tick.
            this.travelTo(
                    initConstants[2],
                    initConstants[3],
                    initConstants[4],
                    initConstants[4]);
        } else {
            hunt(initConstants[5], initConstants[4]);
            finish(initConstants[6]);
            if (lessThan(Unit.getInstance().mp,
                    (Unit.getInstance().maxMp / initConstants[7]))) {
                Unit.getInstance().castSkill(initConstants[8]);
            }
            if (lessThan(Unit.getInstance().hp,
                    (Unit.getInstance().maxHp * initConstants[9] / initConstants[10]))) {
                final int t = (int) (System.currentTimeMillis() / 1000L);
                for (int i = initConstants[11]; lessThan(i, Unit.getInstance().effects.size()); ++i) {
                    final ObjectSlot eq = (ObjectSlot) Unit.getInstance().effects.elementAt(i);
                    if (isEqual(eq.owner.tag, initConstants[12])
                            && greaterOrEqual(eq.delay - (t - eq.amount), initConstants[7])) {
                        return;
                    }
                }
                Unit.getInstance().castSkill(initConstants[13]);
            }
        }
    }

    private static void initConstants() {
        (initConstants = new int[14])[0] = " ".length();
        HogFightTask.initConstants[1] = 20;
        HogFightTask.initConstants[2] = 74;
        HogFightTask.initConstants[3] = -"  ".length();
        HogFightTask.initConstants[4] = -" ".length();
        HogFightTask.initConstants[5] = 69;
        HogFightTask.initConstants[6] = 221;
        HogFightTask.initConstants[7] = "  ".length();
        HogFightTask.initConstants[8] = 17;
        HogFightTask.initConstants[9] = "   ".length();
        HogFightTask.initConstants[10] = 4;
        HogFightTask.initConstants[11] = ((0x9A ^ 0xB8) & ~(0x7E ^ 0x58));
        HogFightTask.initConstants[12] = 21;
        HogFightTask.initConstants[13] = 16;
    }

    public HogFightTask() {
        this.reset();
    }

    public final String toString() {
        return "Đánh Heo";
    }

    public static void cinitclone() {
        initConstants();
    }

	public static void clears() {
	}
}
