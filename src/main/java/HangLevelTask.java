
/**
 * Runs per-tick automation that keeps the player on mapId, picks a live actor whose typeId equals
 * phase and whose level equals level, and uses a skill on it. When no such actor is left, it marks
 * the phase in done, calls Config.finish once three checked slots are set, and otherwise moves
 * phase and mapId on through the 198, 199 and 200 cases. Before attacking it may revive a fallen
 * party member, and with autoSkill on it picks among ready skills by type, target state and the
 * player's active effects. It shares state through inherited fields (mapId, zone, posX, posY,
 * lastActionTime) and BaseTask's static currentSkill and target lists.
 */
public final class HangLevelTask extends BaseTask {
    /**
     * Every tuning value in the class is read from this table by index, so the indices used below
     * must stay in step with initConstants.
     */
    private static int[] constants;
    private int level;
    /**
     * Holds the actor typeId being hunted; it is also the switch key that picks the next map and,
     * offset by constants[6], the index into done.
     */
    private int phase;
    /**
     * Holds one flag per finished phase; slots constants[4], constants[1] and constants[7] must
     * all be set before Config.finish is called.
     */
    private boolean[] done;

    static {
        Static.regClass(144);
        cinitclone();
    }

    private static boolean isLess(int value, int reference) {
        return value < reference;
    }

    /**
     * Returns -1, 0 or 1 like Long.compare; callers use isPositive on it for "elapsed time exceeds
     * the limit" and isAtLeast(..., 0) for "elapsed time reached the limit", so 5001 ms against
     * 5000 gives 1 and counts as exceeded.
     */
    private static int compareLong(long value, long reference) {
        return value < reference ? -1 : (value == reference ? 0 : 1);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isGreater(int value, int reference) {
        return value > reference;
    }

    private static boolean isAtLeast(int value, int reference) {
        return value >= reference;
    }

	/**
	 * Calls BaseTask.init first, then seeds the inherited mapId, active and zone and the task's
	 * own phase, level and done from constants.
	 */
	public HangLevelTask() {
        super.init();
        mapId = constants[0];
        active = constants[1] != 0;
        zone = constants[2];
        phase = constants[3];
        this.level = constants[4];
        done = new boolean[constants[5]];
    }

    @Override
    public final void tick() {
        // While paused, this sets the paused flag from constants[1] and returns early, so the
        // delay at the end of tick is skipped.
        if (isNonZero(BaseTask.isPaused() ? 1 : 0)) {
            BaseTask.setPaused(constants[1] != 0);
            return;
        }

        // Travel comes first: nothing below runs until GameState.mapId matches the task's mapId.
        if (isNotEqual(mapId, GameState.mapId)) {
            goTo(mapId, zone, posX, posY);
            return;
        }

        Player player = Player.getInstance();

        // Each break actions ends the tick's work after one action and falls through to the delay
        // at the bottom.
        actions:
        if (isZero(BaseTask.isBusy() ? 1 : 0)) {
            Actor actor = player.focus;
            // The current focus is kept as the target unless it is missing, has state zero, is not
            // targetable, or lastActionTime is more than 5000 ms old; in any of those cases the
            // actor list is scanned again.
            if (
                    !isNotNull(player.focus) ||
                            !isNonZero(actor.state) ||
                            !isNonZero(actor.targetable ? 1 : 0) ||
                            isPositive(compareLong(System.currentTimeMillis() - lastActionTime, 5000L))
            ) {
                ActorList actors = Game.actors;

                // Clearing actor here means a rejected focus is never used for the attack below,
                // even when the scan finds nothing.
                actor = null;
                // The first actor with hp above zero, a nonzero state other than constants[1],
                // typeId equal to phase and level equal to level wins.
                for (int i = constants[4]; isLess(i, actors.size()); i++) {
                    Actor a = (Actor) actors.elementAt(i);
                    if (
                            isNotNull(a) &&
                                    isPositive(a.hp) &&
                                    isNonZero(a.state) &&
                                    isNotEqual(a.state, constants[1]) &&
                                    isEqual(a.typeId, phase) &&
                                    isEqual(a.level, level)
                    ) {
                        actor = a;
                        break;
                    }
                }

                // No matching mob left: mark the phase and move on to the next one
                if (
                        isNull(actor) &&
                                isPositive(compareLong(System.currentTimeMillis() - lastActionTime, 1000L)) &&
                                isZero(isWaiting() ? 1 : 0)
                ) {
                    // Reached only when nothing matched, more than 1000 ms passed since the last
                    // action and isWaiting is false. num keeps constants[1] unless any live,
                    // active actor of any type is present, in which case it becomes constants[4];
                    // isNonZero(num) then decides whether the phase is marked done.
                    ActorList actorList = Game.actors;
                    int num = constants[1];

                    for (int i = constants[4]; isLess(i, actorList.size()); i++) {
                        Actor a = (Actor) actorList.elementAt(i);
                        if (
                                isNotNull(a) &&
                                        isPositive(a.hp) &&
                                        isNonZero(a.state) &&
                                        isNotEqual(a.state, constants[1])
                        ) {
                            num = constants[4];
                            break;
                        }
                    }

                    if (isNonZero(num)) {
                        // The slot is phase minus constants[6], so phase has to lie in
                        // constants[6] up to constants[6] plus done.length minus one for this
                        // index to exist.
                        done[phase - constants[6]] = constants[1] != 0;

                        if (
                                isNonZero(done[constants[4]] ? 1 : 0) &&
                                        isNonZero(done[constants[1]] ? 1 : 0) &&
                                        isNonZero(done[constants[7]] ? 1 : 0)
                        ) {
                            // Finishing skips the phase switch below, so phase and mapId stay as
                            // they are.
                            Config.finish();
                            break actions;
                        }
                    }

                    // Case 198 moves to constants[3] on map constants[0] and gives level
                    // constants[8] if it is still zero; 199 moves to constants[9] on map
                    // constants[10]; 200 moves to constants[6] on map constants[11]; any other
                    // phase leaves both fields unchanged. A changed mapId makes the next tick call
                    // goTo.
                    switch (phase) {
                        case 198:
                            phase = constants[3];
                            mapId = constants[0];
                            if (isZero(level)) level = constants[8];
                            break;
                        case 199:
                            phase = constants[9];
                            mapId = constants[10];
                            break;
                        case 200:
                            phase = constants[6];
                            mapId = constants[11];
                            break;
                        default:
                            break;
                    }
                    // After the no-target handling the tick always stops, so reviving and
                    // attacking wait for a later tick.
                    break actions;
                }
            }

            // Revive a fallen party member
            if (
                    isNonZero(Player.autoRevive ? 1 : 0) &&
                            isPositive(Game.partyMembers.size()) &&
                            isEqual(player.charClass.id, constants[12]) &&
                            isPositive(player.hp)
            ) {
                // Only the first skill of type constants[8] is considered; if its isFinished
                // returns true the revive is abandoned for this tick.
                int num = constants[4];

                while (isLess(num, player.skills.size())) {
                    ProgressBar pb = (ProgressBar) player.skills.elementAt(num);

                    if (isNotNull(pb) && isEqual(pb.template.type, constants[8])) {
                        if (isNonZero(pb.isFinished() ? 1 : 0)) break;

                        int index = constants[4];

                        // Looks for a party member other than the player whose player object is
                        // set and whose hp is zero or below.
                        while (isLess(index, Game.partyMembers.size())) {
                            Page page = (Page) Game.partyMembers.elementAt(index);

                            if (
                                    isNotEqual(page.charId, player.id) &&
                                            isNotNull(page.player) &&
                                            isNonPositive(page.player.hp)
                            ) {
                                try {
                                    Player target = page.player;

                                    // The move is skipped only when both the x and y gaps are at
                                    // most constants[13]; with that limit as L, a gap of L in x
                                    // and L plus one in y still triggers moveTo.
                                    boolean skipMove = isAtMost(
                                            Math.abs(player.x - target.x),
                                            constants[13]
                                    ) && !isGreater(
                                            Math.abs(player.y - target.y),
                                            constants[13]
                                    );

                                    if (!skipMove) {
                                        Player.moveTo(target.x, target.y);
                                    }

                                    // The 500 ms pause comes between moving and sending;
                                    // sendExperience gets the fallen member's charId, then the
                                    // skill's startTime and visible are stamped and its name
                                    // shown.
                                    Thread.sleep(500L);
                                    PacketSender.getInstance().sendExperience(page.charId);

                                    pb.startTime = System.currentTimeMillis();
                                    pb.visible = constants[1] != 0;

                                    player.showText(Game.skillNames[pb.template.id], constants[4]);
                                    Thread.sleep(1000L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    index++;
                                    continue;
                                }
                                break actions;
                            }
                            index++;
                        }
                        // Ends the skill scan after the first skill of the wanted type, whether or
                        // not anyone was revived.
                        break;
                    }
                    num++;
                }
            }

            // The attack needs a current skill and an actor that is targetable and still matches
            // phase and level; the actor is either the kept focus or the scan result.
            if (
                    isNotNull(BaseTask.currentSkill) &&
                            isNotNull(actor) &&
                            isNonZero(actor.targetable ? 1 : 0) &&
                            isEqual(actor.typeId, phase) &&
                            isEqual(actor.level, level)
            ) {
                // currentSkill is used as is unless it has finished and autoSkill is on, in which
                // case the loop below may swap in another skill.
                ProgressBar pbToUse = BaseTask.currentSkill;

                // Pick the first ready skill that fits the situation
                if (isNonZero(BaseTask.currentSkill.isFinished() ? 1 : 0) && isNonZero(Player.autoSkill ? 1 : 0)) {
                    // A skill counts as ready up to 300 ms early: with duration 2000 and startTime
                    // 1750 ms ago, 1750 is at least 1700, so it qualifies.
                    for (int i = constants[4]; isLess(i, player.skills.size()); i++) {
                        ProgressBar pb = (ProgressBar) player.skills.elementAt(i);
                        if (
                                isNotNull(pb) &&
                                        isAtLeast(
                                                compareLong(
                                                        System.currentTimeMillis() - pb.startTime,
                                                        pb.duration - 300L
                                                ),
                                                0
                                        )
                        ) {
                            boolean finalTime = false;
                            try {
                                // For type constants[7], the three flags below each reject the
                                // skill; if none holds it is chosen only when no matching effect
                                // on the player has time left.
                                if (isEqual(pb.template.type, constants[7])) {
                                    final boolean canAttack = (!isNull(player.companion) || isZero(Player.buffAlone ? 1 : 0)) &&
                                            isAtLeast(pb.template.id, constants[14]) &&
                                            !isGreater(pb.template.id, constants[15]);
                                    final boolean canDefend = isZero(Player.allowSkill31 ? 1 : 0) &&
                                            !isNotEqual(pb.template.id, constants[16]);
                                    final boolean canSpecial = isEqual(pb.template.id, constants[17]) &&
                                            isAtLeast(
                                                    player.hp,
                                                    player.maxHp * Player.hpThreshold / constants[18]
                                            );

                                    if (canAttack || canDefend || canSpecial) {
                                        finalTime = false;
                                    } else {
                                        // Remaining seconds are durationSeconds minus (now minus
                                        // groupId): an effect of 30 s with groupId 25 s before now
                                        // has 5 s left, and it blocks the skill while that is at
                                        // least constants[7].
                                        int now = (int) (System.currentTimeMillis() / 1000L);
                                        boolean found = false;

                                        // Skip the skill while a matching effect still lasts
                                        for (int j = constants[4]; isLess(j, player.effects.size()); j++) {
                                            SpawnEntry entry = (SpawnEntry) player.effects.elementAt(j);
                                            if (
                                                    isNotNull(entry) &&
                                                            (
                                                                    !isNotEqual(entry.sprite.effectId, pb.template.effectId) ||
                                                                            (
                                                                                    isEqual(pb.template.id, constants[19]) &&
                                                                                            isEqual(entry.sprite.kind, constants[20])
                                                                            )
                                                            ) &&
                                                            isAtLeast(
                                                                    entry.durationSeconds - (now - entry.groupId),
                                                                    constants[7]
                                                            )
                                            ) {
                                                found = true;
                                                break;
                                            }
                                        }

                                        finalTime = !found;
                                    }
                                } else if (isEqual(pb.template.type, constants[5]) && isZero(actor.level) && isGreater(actor.hp, actor.maxHp / constants[7])) {
                                    finalTime = !(isEqual(pb.template.id, constants[8]) &&
                                            (!isNonZero(Player.conserveHeal ? 1 : 0) ||
                                                    isAtLeast(player.hp, player.maxHp * Player.hpThreshold / constants[18])));
                                } else if (
                                        (
                                                isNotEqual(pb.template.id, constants[20]) &&
                                                        isNotEqual(pb.template.id, constants[21]) &&
                                                        isNotEqual(pb.template.id, constants[22]) &&
                                                        isNotEqual(pb.template.id, constants[23]) &&
                                                        !isEqual(pb.template.id, constants[24])
                                        ) ||
                                                (
                                                        isZero(actor.level) &&
                                                                !isAtLeast(actor.hp, actor.maxHp / constants[7])
                                                ) ||
                                                (
                                                        (
                                                                !isNotEqual(pb.template.id, constants[20]) ||
                                                                        isEqual(pb.template.id, constants[21])
                                                        ) &&
                                                                !isZero(actor.stunned ? 1 : 0)
                                                ) ||
                                                (
                                                        (
                                                                !isNotEqual(pb.template.id, constants[22]) ||
                                                                        isEqual(pb.template.id, constants[23])
                                                        ) &&
                                                                !isNonZero(actor.rooted ? 1 : 0)
                                                ) ||
                                                (
                                                        isEqual(pb.template.id, constants[24]) &&
                                                                isZero(actor.weakened ? 1 : 0)
                                                )
                                ) {
                                    // The condition above is true, and the skill rejected, when
                                    // the id is none of constants[20] to constants[24], when a
                                    // level-zero actor is below the hp share, or when a listed id
                                    // meets its stunned, not rooted or not weakened case; only
                                    // skills passing none of these reach the else and are chosen.
                                    final boolean shouldUse = false;
                                    finalTime = shouldUse;
                                } else {
                                    finalTime = true;
                                }

                                if (finalTime) {
                                    // The chosen skill replaces pbToUse before the 500 ms pause,
                                    // and the first chosen skill ends the scan at the check below.
                                    pbToUse = pb;
                                    Thread.sleep(500L);
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                continue;
                            }
                            if (finalTime) break;
                        }
                    }
                }

                // Only skill types constants[1] and constants[5] close the distance; approach is
                // called when the x gap to homeX exceeds rangeX or the y gap to targetY exceeds
                // rangeY.
                if (
                        (
                                !isNotEqual(pbToUse.template.type, constants[1]) ||
                                        isEqual(pbToUse.template.type, constants[5])
                        ) &&
                                (
                                        !isAtMost(
                                                TrigTable.abs(player.x - actor.homeX),
                                                pbToUse.rangeX
                                        ) ||
                                                isGreater(
                                                        TrigTable.abs(player.y - actor.targetY),
                                                        pbToUse.rangeY
                                                )
                                )
                ) {
                    approach(actor);
                }

                // sendWear goes out for the chosen skill every time, before either targeting path.
                PacketSender.getInstance().sendWear(pbToUse.template.id);

                // Type constants[7] sends sendCurrentIndex with no target list; every other type
                // rebuilds the shared target lists and sends them.
                if (isEqual(pbToUse.template.type, constants[7])) {
                    PacketSender.getInstance().sendCurrentIndex();
                } else {
                    // The lists are static and shared, so they are emptied first to keep the last
                    // tick's targets out of this send.
                    BaseTask.targetActors.removeAllElements();
                    BaseTask.targetPlayers.removeAllElements();

                    if (isNotNull(actor)) {
                        BaseTask.targetActors.addElement(actor);

                        // Add nearby mobs up to the skill's target limit
                        int idx = constants[4];
                        // Other active actors within constants[18] of the main target in homeX and
                        // constants[13] in targetY are added until both lists together reach
                        // maxTargets; the main target counts, so maxTargets 3 adds at most two
                        // more.
                        while (
                                isLess(idx, Game.actors.size()) &&
                                        isLess(
                                                BaseTask.targetActors.size() + BaseTask.targetPlayers.size(),
                                                pbToUse.maxTargets
                                        )
                                ) {
                            Actor a = (Actor) Game.actors.elementAt(idx);

                            if (
                                    isNonZero(a.state) &&
                                            isNotEqual(a.state, constants[1]) &&
                                            isZero(a.equals(actor) ? 1 : 0) &&
                                            isAtMost(
                                                    actor.homeX - constants[18],
                                                    a.homeX
                                            ) &&
                                            isAtMost(
                                                    a.homeX,
                                                    actor.homeX + constants[18]
                                            ) &&
                                            isAtMost(
                                                    actor.targetY - constants[13],
                                                    a.targetY
                                            ) &&
                                            isAtMost(
                                                    a.targetY,
                                                    actor.targetY + constants[13]
                                            )
                            ) {
                                BaseTask.targetActors.addElement(a);
                            }
                            idx++;
                        }
                    }

                    PacketSender.getInstance().sendTargets(BaseTask.targetActors, BaseTask.targetPlayers, constants[1]);
                }

                // The cooldown restarts only after the full duration: a skill picked in the 300 ms
                // early window is sent, but its startTime and visible are left unchanged.
                if (
                        isAtLeast(
                                compareLong(
                                        System.currentTimeMillis() - pbToUse.startTime,
                                        pbToUse.duration
                                ),
                                0
                        )
                ) {
                    pbToUse.startTime = System.currentTimeMillis();
                    pbToUse.visible = constants[1] != 0;
                    if (isZero(Config.quietMode ? 1 : 0)) {
                        player.showText(Game.skillNames[pbToUse.template.id], constants[4]);
                    }
                }

                // This timestamp drives the 5000 ms retarget check and the 1000 ms no-target check
                // on later ticks.
                lastActionTime = System.currentTimeMillis();

                // Skill constants[17] gets an extra 2000 ms pause after use.
                if (isEqual(pbToUse.template.id, constants[17])) {
                    try {
                        Thread.sleep(2000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Every tick that gets past the pause and map checks ends here, including those left by
        // break actions.
        delay(constants[25]);
    }

    @Override
    public final String toString() {
        // The label shows the current level, which case 198 can change while the task runs.
        return new StringBuffer().append("Hang 9x Lvl ").append(level).toString();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Re-running this rebuilds the whole table from initConstants.
     */
    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtMost(int value, int reference) {
        return value <= reference;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static void initConstants() {
        // The table is sized 26 to cover indices 0 to 25, and every index read in the class must
        // fall in that range.
        constants = new int[26];

        constants[0] = 0 + (98 ^ 62) + (18 ^ 34) - (65 ^ 63) + (110 + 121 - 221 + 133);
        constants[1] = 0 + 1 - 0 + 0;
        constants[2] = -2;
        constants[3] = (125 ^ 116) + (104 ^ 62) - -(57 ^ 116) + (217 ^ 194);
        constants[4] = (163 ^ 192) & ~(123 ^ 24);
        constants[5] = 0 + 3 - 0 + 0;
        constants[6] = 0 + 122 - 95 + 120 + (131 ^ 135) - (152 ^ 160) + (13 ^ 106);
        constants[7] = 2;
        constants[8] = (69 + 129 - 122 + 120) ^ (122 + 99 - 125 + 96);
        constants[9] = 160 + 117 - 102 + 25;
        constants[10] = 113 + 144 - 152 + 53;
        constants[11] = 115 + 44 - 62 + 62;
        constants[12] = 42 ^ 44;
        constants[13] = (63 + 148 - 71 + 12) ^ (124 + 37 - 108 + 117);
        constants[14] = 250 ^ 185;
        constants[15] = 205 ^ 133;
        constants[16] = 69 ^ 90;
        constants[17] = 203 ^ 196;
        constants[18] = 20 ^ 112;
        constants[19] = 49 ^ 35 ^ 153 ^ 177;
        constants[20] = 153 ^ 158;
        constants[21] = 101 ^ 94 ^ 50 ^ 25;
        constants[22] = 218 ^ 195;
        constants[23] = 145 ^ 179;
        constants[24] = 115 ^ 88;
        constants[25] = -1 + 0 - 0 + 0;
    }

    public static void clears() {
    }
}
