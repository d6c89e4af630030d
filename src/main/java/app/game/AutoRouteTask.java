package app.game;

public final class AutoRouteTask extends BaseTask {
    private static int[] initConstants;

    static {
        // The class is registered and the constant table is filled once, when the class loads, so
        // the table is ready before any update reads it.
        Static.regClass(67);
        cinitclone();
    }

    public AutoRouteTask() {
        this.reset();
        // The zone is read once, at construction, so later changes to GameConfig.zone do not
        // change where pathTo sends this task.
        this.zone = GameConfig.zoneId;
    }

    /**
     * Runs one tick, and each early return ends it. The order matters: map, movement, target,
     * skill and timer, then mana, then health. Table values used here: [0] is 1, [1] 33, [2] -1,
     * [3] 17, [4] 0, [5] 200, [6] 2, [7] 47, [8] 100.
     */
    public final void update() {
        if (isNonPositive(Unit.getInstance().hp)) {
            BaseTask.setPaused(initConstants[0] != 0);
            return;
        }
        // While off map 33, the task only paths there with coordinates -1, -1. It returns so that
        // nothing below runs before arrival.
        if (notEquals(GameConfig.mapId, initConstants[1])) {
            this.travelTo(initConstants[1], this.zone, initConstants[2], initConstants[2]);
            return;
        }
        Unit self = Unit.getInstance();
        // Needs mode 17 and a path index below the last point. With 5 points the index must be at
        // most 3; otherwise movement stops for this tick.
        if (!(isEqual(self.taskId, initConstants[3]))
                || !(lessThan(self.choice.index,
                (self.choice.points.length - initConstants[0])))) {
            BaseTask.setPaused(true);
            return;
        }
        if (isNull(self.target)) {
            try {
                // With no target, it applies state and waits 2 s, and the tick ends there.
                GameState.selectMenu(initConstants[3], initConstants[4], initConstants[4]);
                Thread.sleep(2000L);
                return;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The task closes in only when the target is more than 200 away.
        if (greaterThan(FixedTrig.distance(self.x, self.y, self.target.x, self.target.y),
                initConstants[5])) {
            pauseAndMove(self.target);
        }
        Unit player = Unit.getInstance();
        Cooldown pendingBar = BaseTask.active;
        // Takes the first unfinished cooldown of kind 2 whose registry is not 47, or any kind-2
        // cooldown while hp is under the threshold percent. For example, maxHp 1000 with
        // hpThreshold 30 gives 1000*30/100 = 300.
        if (isNonZero(Unit.autoSkill ? 1 : 0)) {
            for (int j = initConstants[4]; lessThan(j, player.skills.size()); ++j) {
                final Cooldown bar = (Cooldown) player.skills.elementAt(j);
                if (isNotNull(bar) && isZero(bar.isFinished() ? 1 : 0)
                        && isEqual(bar.level.kind, initConstants[6])
                        && (notEquals(bar.level.rank, initConstants[7])
                        || lessThan(player.hp,
                        (player.maxHp * Unit.hpThreshold / initConstants[8])))) {
                    // A bar is passed over if any slot's owner target equals the bar's level
                    // owner.
                    boolean flagPartyBomb = false;
                    for (int i = initConstants[4]; lessThan(i, player.effects.size()); ++i) {
                        final ObjectSlot eq = (ObjectSlot) player.effects.elementAt(i);
                        if (isNotNull(eq)
                                && isEqual(eq.owner.tag, bar.level.height)) {
                            flagPartyBomb = (initConstants[0] != 0);
                            break;
                        }
                    }
                    if (isZero(flagPartyBomb ? 1 : 0)) {
                        try {
                            // This only changes the local copy taken at line 47.
                            // BaseTask.pendingBar stays the same, and only the first usable bar is
                            // kept.
                            pendingBar = bar;
                            Thread.sleep(500L);
                            break;
                        } catch (InterruptedException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        }
        // Without a monster in range the skill timer below is skipped
        skillBlock:
        {
            // A kind-2 bar sends quality and skips the target search, but the timer below still
            // runs.
            if (isEqual(pendingBar.level.kind, initConstants[6])) {
                ServerSender.getInstance().sendPlayerQuality();
            } else {
                Unit targetP = null;
                final Unit current = Unit.getInstance();
                if (isNotNull(current.target)) {
                    final SyncVector players = GameState.players;
                    for (int k = initConstants[4]; lessThan(k, players.size()); ++k) {
                        final Unit u = (Unit) players.elementAt(k);
                        // Roles 14, 5 and 15 are excluded. The unit must share level 3 or level 1,
                        // or the non-negative party id, or the non-negative guild id. It must also
                        // be within 200 of our target. The && operators bind before the ||.
                        if (isNotNull(u)
                                && notEquals(u.state, initConstants[9])
                                && notEquals(u.state, initConstants[10])
                                && notEquals(u.state, initConstants[11])
                                && (!notEquals(u.pkMode, initConstants[12])
                                || !notEquals(current.pkMode, initConstants[12])
                                || isEqual(u.pkMode, initConstants[0])
                                && !notEquals(current.pkMode, initConstants[0])
                                || isNonNegative(current.partyId)
                                && !notEquals(current.partyId, u.groupId)
                                || isNonNegative(current.guildId)
                                && isEqual(current.guildId, u.groupId))
                                && lessThan(FixedTrig.distance(u.x, u.y,
                                current.target.x,
                                current.target.y),
                                initConstants[5])) {
                            targetP = u;
                            break;
                        }
                    }
                }
                if (isNotNull(targetP)) {
                    // The task moves only when the horizontal gap exceeds the bar's posX or the
                    // vertical gap exceeds its posY.
                    if (lessThan(FixedTrig.distance(targetP.x, targetP.y,
                            player.target.x, player.target.y),
                            initConstants[5])
                            && (!lessOrEqual(
                            FixedTrig.abs(player.x - targetP.x),
                            pendingBar.posX) || greaterThan(
                            FixedTrig.abs(player.y - targetP.y),
                            pendingBar.posY))) {
                        pauseAndMove(targetP);
                    }
                    ServerSender.getInstance().sendCommand41(pendingBar.level.rank);
                    // Both lists are cleared before each send. A player goes in list B with flag
                    // 2, and a monster goes in list A with flag 1.
                    BaseTask.mobTargets.removeAllElements();
                    BaseTask.charTargets.removeAllElements();
                    BaseTask.charTargets.addElement(targetP);
                    ServerSender.getInstance().sendAttack(BaseTask.mobTargets,
                            BaseTask.charTargets,
                            initConstants[6]);
                } else {
                    Actor2 targetA = null;
                    if (isNotNull(current.target)) {
                        final SyncVector monsters = GameState.actors;
                        for (int l = initConstants[4]; lessThan(l, monsters.size()); ++l) {
                            final Actor2 ma = (Actor2) monsters.elementAt(l);
                            // Monsters need a positive baseX and a state that is neither 0 nor 1.
                            if (isNotNull(ma)
                                    && isPositive(ma.baseX)
                                    && isNonZero(ma.state)
                                    && notEquals(ma.state, initConstants[0])
                                    && lessThan(FixedTrig.distance(ma.posX,
                                    ma.posY,
                                    current.target.x,
                                    current.target.y),
                                    initConstants[5])) {
                                targetA = ma;
                                break;
                            }
                        }
                    }
                    if (isNull(targetA)) {
                        break skillBlock;
                    }
                    if (lessThan(FixedTrig.distance(targetA.posX, targetA.posY,
                            player.target.x, player.target.y),
                            initConstants[5])
                            && (!lessOrEqual(
                            FixedTrig.abs(player.x - targetA.posX),
                            pendingBar.posX) || greaterThan(
                            FixedTrig.abs(player.y - targetA.posY),
                            pendingBar.posY))) {
                        approach(targetA);
                    }
                    ServerSender.getInstance().sendCommand41(pendingBar.level.rank);
                    BaseTask.mobTargets.removeAllElements();
                    BaseTask.charTargets.removeAllElements();
                    BaseTask.mobTargets.addElement(targetA);
                    ServerSender.getInstance().sendAttack(BaseTask.mobTargets,
                            BaseTask.charTargets,
                            initConstants[0]);
                }
            }
            // Fires once the elapsed time reaches intervalMs. For example, started 3200 ms ago
            // with an interval of 3000 fires, and the restart point is reset.
            if (isNonNegative(compareLong(
                    System.currentTimeMillis() - pendingBar.startTime,
                    pendingBar.intervalMs))) {
                pendingBar.startTime = System.currentTimeMillis();
                pendingBar.visible = (initConstants[0] != 0);
                if (isZero(Session.quiet ? 1 : 0)) {
                    // The registry indexes skillIds, so it must lie within that array. In manual
                    // mode, equipping is skipped but the timer still resets.
                    player.showEffect(
                            GameState.skillNames[pendingBar.level.rank],
                            initConstants[4]);
                }
            }
        }
        if (lessThan(Unit.getInstance().mp,
                (Unit.getInstance().maxMp * Unit.mpThreshold / initConstants[8]))) {
            // Casts 17 when mp falls below mpThreshold percent of maxMp.
            Unit.getInstance().castSkill(initConstants[3]);
        }
        if (lessThan(Unit.getInstance().hp,
                (Unit.getInstance().maxHp * Unit.hpThreshold / initConstants[8]))) {
            final int now = (int) (System.currentTimeMillis() / 1000L);
            for (int q = initConstants[4]; lessThan(q, Unit.getInstance().effects.size()); ++q) {
                final ObjectSlot eq2 = (ObjectSlot) Unit.getInstance().effects.elementAt(q);
                // If an item 21 slot still has 2 or more seconds of delay, the heal waits. For
                // example, delay 10, amount 100 and now 105 leave 5, so the tick returns without
                // casting 16.
                if (isEqual(eq2.owner.tag, initConstants[13])
                        && greaterOrEqual(eq2.delay - (now - eq2.amount), initConstants[6])) {
                    return;
                }
            }
            Unit.getInstance().castSkill(initConstants[14]);
        }
    }

    private static boolean lessThan(final int i, final int n) {
        return i < n;
    }

    private static boolean greaterThan(final int i, final int n) {
        return i > n;
    }

    private static boolean isNonZero(final int i) {
        return i != 0;
    }

    private static boolean isNonNegative(final int i) {
        return i >= 0;
    }

    private static boolean isZero(final int i) {
        return i == 0;
    }

    private static boolean notEquals(final int i, final int actual) {
        return i != actual;
    }

    private static boolean isEqual(final int i, final int n) {
        return i == n;
    }

    private static boolean lessOrEqual(final int i, final int n) {
        return i <= n;
    }

    private static boolean isPositive(final int i) {
        return i > 0;
    }

    private static boolean isNonPositive(final int i) {
        return i <= 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Returns -1, 0 or 1, so callers test the sign instead of subtracting the two longs.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Does nothing when unit is null. The 100 ms pause lets the move start, and an interruption is
     * printed and otherwise ignored.
     */
    private static void pauseAndMove(final Unit unit) {
        if (isNotNull(unit)) {
            try {
                final Unit c = Unit.getInstance();
                Unit.moveTo(unit.x, unit.y);
                c.followTarget = unit;
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private static boolean greaterOrEqual(final int i, final int n) {
        return i >= n;
    }

    public final String toString() {
        return "Dẫn trẻ";
    }

    /**
     * Indexes 0 to 14 are all set here. Update reads up to index 14.
     */
    private static void initConstants() {
        (initConstants = new int[15])[0] = " ".length();
        AutoRouteTask.initConstants[1] = 33;
        AutoRouteTask.initConstants[2] = -" ".length();
        AutoRouteTask.initConstants[3] = 17;
        AutoRouteTask.initConstants[4] = (0xB2 ^ 0xB6) & ~(0xED ^ 0xB9);
        AutoRouteTask.initConstants[5] = 200;
        AutoRouteTask.initConstants[6] = "  ".length();
        AutoRouteTask.initConstants[7] = 47;
        AutoRouteTask.initConstants[8] = 100;
        AutoRouteTask.initConstants[9] = 14;
        AutoRouteTask.initConstants[10] = 5;
        AutoRouteTask.initConstants[11] = 15;
        AutoRouteTask.initConstants[12] = "   ".length();
        AutoRouteTask.initConstants[13] = 21;
        AutoRouteTask.initConstants[14] = 16;
    }

    public static void cinitclone() {
        initConstants();
    }

	public static void clears() {
	}
}
