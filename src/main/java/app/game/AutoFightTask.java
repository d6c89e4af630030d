package app.game;

public final class AutoFightTask extends BaseTask {
    private long lastCheckTime;
    private static long lastSummonTime;
    private static int[] initConstants;

    static {
        Static.regClass(14);
        cinitclone();
    }

    public final void prepare() {
        this.reset();
        // If any of map, x or y is -1, all three reset together to 70, 1500 and 528. The saved
        // zone is kept.
        if (!(notEqual(Session.savedMap, initConstants[0]))
                || !(notEqual(Session.savedX, initConstants[0]))
                || isEqual(Session.savedY, initConstants[0])) {
            Session.savedMap = (initConstants[1]);
            Session.savedX = (initConstants[2]);
            Session.savedY = (initConstants[3]);
        }
        this.mapId = Session.savedMap;
        this.zone = Session.savedZone;
        this.anyZone = GameConfig.isSingleZone(Session.savedMap);
    }

    public final void update() {
        // While busy, the task sleeps 1.5 s. An interruption ends the tick quietly.
        if (isPaused()) {
            setPaused(initConstants[4] != 0);
            try {
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
                return;
            }
        } else {
            if (!(isEqual(this.mapId, GameConfig.mapId))
                    || !(isEqual(this.zone, GameConfig.zoneId))) {
                this.travelTo(this.mapId, this.zone, this.destX, this.destY);
                return;
            }
            // The spot counts as reached only on the exact saved x and y.
            if (isEqual(Unit.getInstance().x, Session.savedX)
                    && !(notEqual(Unit.getInstance().y, Session.savedY))) {
                // lastSummonTime is static, so the 300 ms gap is shared by every instance.
                if (lessOrEqual(initConstants[5],
                        compareLong(
                                System.currentTimeMillis() - AutoFightTask.lastSummonTime,
                                300L))) {
                    final SyncVector teamMembers = new SyncVector();
                    for (int i = initConstants[5]; lessThan(i, GameState.players.size()); ++i) {
                        final Unit p = (Unit) GameState.players.elementAt(i);
                        // Takes live level-3 players within 50 on both axes. The size is checked
                        // before adding, so the list can reach pendingBar.size + 1.
                        if (isPositive(p.hp)
                                && isEqual(p.pkMode, initConstants[6])
                                && lessOrEqual(
                                Math.abs(Unit.getInstance().x - p.x),
                                initConstants[7])
                                && lessOrEqual(
                                Math.abs(Unit.getInstance().y - p.y),
                                initConstants[7])
                                && lessOrEqual(teamMembers.size(), active.size)) {
                            teamMembers.addElement(p);
                        }
                    }
                    // One attack a tick, on every player taken.
                    if (isPositive(teamMembers.size())) {
                        ServerSender.getInstance().sendAttack(
                                new SyncVector(), teamMembers,
                                initConstants[8]);
                        AutoFightTask.lastSummonTime = System.currentTimeMillis();
                    }
                }
                Session.clearTarget();
                // lastCheckTime starts at 0, so the first tick on the spot announces. After that,
                // it announces at most every 30 s.
                if (lessOrEqual(initConstants[5],
                        compareLong(
                                System.currentTimeMillis() - this.lastCheckTime,
                                30000L))) {
                    ServerSender.getInstance().sendCommand59("chao e. a dung day tu chieu");
                    this.lastCheckTime = System.currentTimeMillis();
                }
            } else {
                // Walks back when a spot is saved. Otherwise the current position becomes the
                // spot.
                if (notEqual(Session.savedX, initConstants[0])
                        && notEqual(Session.savedY, initConstants[0])) {
                    Unit.moveTo(Session.savedX, Session.savedY);
                } else {
                    Session.savedX = (Unit.getInstance().x);
                    Session.savedY = (Unit.getInstance().y);
                }
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    private static boolean lessThan(final int i, final int n) {
        return i < n;
    }

    private static boolean lessOrEqual(final int i, final int n) {
        return i <= n;
    }

    private static boolean isEqual(final int i, final int n) {
        return i == n;
    }

    private static boolean notEqual(final int i, final int actual) {
        return i != actual;
    }

    private static boolean isPositive(final int i) {
        return i > 0;
    }

    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    public AutoFightTask() {
    }

    private static void initConstants() {
        (initConstants = new int[9])[0] = -" ".length();
        AutoFightTask.initConstants[1] = 70;
        AutoFightTask.initConstants[2] = 1500;
        AutoFightTask.initConstants[3] = 528;
        AutoFightTask.initConstants[4] = " ".length();
        AutoFightTask.initConstants[5] = 0;
        AutoFightTask.initConstants[6] = "   ".length();
        AutoFightTask.initConstants[7] = 50;
        AutoFightTask.initConstants[8] = "  ".length();
    }

    public final String toString() {
        return "Auto đánh pk";
    }

    public static void cinitclone() {
        initConstants();
    }

	public static void clears() {
	}
}
