/*
 * Runs one step of an event routine each time update() is called, using two static flags, active
 * and ready, to pick the phase. With both false it brings the player to the configured event map
 * and zone, walks onto NPC constants[0] and sends command 92 for each configured name it finds
 * among the players. Reaching map constants[3] sets active, and the player then keeps talking to
 * the NPC there until it lands on map constants[1], which sets both flags. From 59 seconds after
 * that point it attacks the last configured name present, and leaving that map or losing the
 * target clears both flags again.
 */
package app.game;

public final class AutoEventTask extends BaseTask {
    /**
     * Set when both flags turn on and whenever the fight phase restarts; the attack starts only
     * 59000 ms after it.
     */
    private long phaseStartTime;
    /**
     * Static, so every instance shares the phase; ready is never set without active, which leaves
     * three reachable phases.
     */
    private static boolean active;
    private static boolean ready;
    /**
     * Time of the last approach toward the target, so approach runs at most once per 1500 ms.
     */
    private long lastMoveTime;
    /**
     * Stamped after each move or NPC talk on map constants[3]; the next talk waits until 3000 ms
     * after it.
     */
    private long lastRetryTime = 0L;
    /**
     * Limits the name command to one send per NpcSettingsForm.autoSpeed milliseconds, across all
     * players and names in a call.
     */
    private long lastActionTime;
    /**
     * Filled by initTable; constants[0] (0) and constants[2] (1) also give false and true through
     * the != 0 tests.
     */
    private static int[] constants;

    static {
        Static.regClass(96);
        cinitclone();
    }

    /**
     * Fills the table before reading it, then clears both flags because constants[0] is 0.
     */
    public static void cinitclone() {
        initTable();
        active = constants[0] != 0;
        ready = constants[0] != 0;
    }

    public static void clears() {
    }

    /**
     * Several branches block the calling thread for 0.5 to 3 seconds, and an interrupt during a
     * sleep only ends the step early.
     */
    public final void update() {
        // While paused, each call on map constants[1] only sleeps half a second; on any other map
        // the pause is set again, so it lasts until MessageHandler ends it.
        if (isPaused()) {
            if (GameConfig.mapId == constants[1]) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    return;
                }
                return;
            }
            BaseTask.setPaused(constants[2] != 0);
        } else if (!active && !ready) {
            // Arriving on map constants[3] sets active and leaves ready false, which moves to the
            // talk phase on the next call.
            if (GameConfig.mapId == constants[3]) {
                active = constants[2] != 0;
                ready = constants[0] != 0;
            } else if (GameConfig.mapId == Settings.eventMapId && GameConfig.zoneId == Settings.eventZoneId) {
                // The NPC is dereferenced without a check, so it must be present on the event map.
                SpriteActor spriteActor = GameState.findNpc(constants[0]);
                if (Unit.getInstance().x == spriteActor.x && Unit.getInstance().y == spriteActor.y) {
                    // Each player is checked against each name. Example: with autoSpeed 2000, a
                    // send at t=5000 blocks every other match until t=7000, even within the same
                    // call.
                    for (int i = constants[0]; i < GameState.players.size(); i++) {
                        String[] names = TextUtil.split(Settings.targetNames, ",");
                        int j = constants[0];
                        while (j < names.length) {
                            Unit unit = (Unit) GameState.players.elementAt(i);
                            if (names[j].equals(unit.name)
                                    && System.currentTimeMillis() - this.lastActionTime >= NpcSettingsForm.autoSpeed) {
                                GameState.selectNpc(constants[0]);
                                GameState.selectMenu(NpcSettingsForm.npcId, NpcSettingsForm.menu1Value, NpcSettingsForm.menu2Value);
                                ServerSender.getInstance().sendCommand92((short) constants[4], names[j]);
                                Screen.invalidate();
                                this.lastActionTime = System.currentTimeMillis();
                            }
                            j++;
                        }
                    }
                } else {
                    // Not yet on the NPC's tile, so it walks there and waits 1 s before the next
                    // check.
                    Unit.moveTo(spriteActor.x, spriteActor.y);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                }
            } else if (GameConfig.mapId != Settings.eventMapId) {
                // Unless the player is on one of the three listed maps, it travels to the event
                // map and zone with -1 for the last two arguments. On those maps it waits 1 s and
                // leaves, and it also leaves when the sleep is interrupted.
                if (GameConfig.mapId != constants[1] && GameConfig.mapId != constants[5] && GameConfig.mapId != constants[6]) {
                    travelTo(Settings.eventMapId, Settings.eventZoneId, constants[7], constants[7]);
                } else {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        BaseTask.leaveCurrentMap();
                        return;
                    }
                    BaseTask.leaveCurrentMap();
                }
            } else {
                // Right map, wrong zone.
                BaseTask.changeZone(Settings.eventZoneId);
            }
        } else if (active && !ready) {
            // Landing on map constants[1] starts the 59 s timer and moves on to the fight phase.
            if (GameConfig.mapId == constants[1]) {
                this.phaseStartTime = System.currentTimeMillis();
                active = constants[2] != 0;
                ready = constants[2] != 0;
            } else if (GameConfig.mapId == constants[3]) {
                SpriteActor spriteActor2 = GameState.findNpc(constants[0]);
                // Each move also stamps lastRetryTime, so the first talk comes at least 3 s after
                // the player arrives.
                if (Unit.getInstance().x != spriteActor2.x || Unit.getInstance().y != spriteActor2.y) {
                    Unit.moveTo(spriteActor2.x, spriteActor2.y);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        this.lastRetryTime = System.currentTimeMillis();
                        return;
                    }
                    this.lastRetryTime = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - this.lastRetryTime >= 3000L) {
                    GameState.selectNpc(constants[0]);
                    GameState.selectMenu(constants[0], constants[2], constants[0]);
                    // Picks menu 0, 1, 0 on NPC 0 and sends command 92 with constants[8] and the
                    // text "1000".
                    ServerSender.getInstance().sendCommand92((short) constants[8], "1000");
                    Screen.invalidate();
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        this.lastRetryTime = System.currentTimeMillis();
                        return;
                    }
                    this.lastRetryTime = System.currentTimeMillis();
                }
            }
        } else if (active && ready) {
            // Leaving map constants[1] returns to the travel phase. Staying there does nothing
            // until 59000 ms have passed since phaseStartTime.
            if (GameConfig.mapId != constants[1]) {
                active = constants[0] != 0;
                ready = constants[0] != 0;
                this.phaseStartTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - this.phaseStartTime >= 59000L) {
                // Keeps the last character in the list whose name is configured.
                Unit target = null;
                int i = constants[0];
                while (i < GameState.players.size()) {
                    String[] names = TextUtil.split(Settings.targetNames, ",");
                    int j = constants[0];
                    while (j < names.length) {
                        Unit candidate = (Unit) GameState.players.elementAt(i);
                        if (candidate.name.equals(names[j])) {
                            target = candidate;
                            break;
                        }
                        j++;
                    }
                    i++;
                }
                // With none of the configured names present, both flags drop and the routine
                // starts over from travel.
                if (target == null) {
                    active = constants[0] != 0;
                    ready = constants[0] != 0;
                    this.phaseStartTime = System.currentTimeMillis();
                } else if (BaseTask.active != null && target.hp > 0) {
                    Cooldown cooldown = BaseTask.active;
                    Unit player = Unit.getInstance();
                    // Skill kind 2 only sends command 41 with the rank and the player quality; it
                    // sends no attack.
                    if (cooldown.level.kind == constants[9]) {
                        ServerSender.getInstance().sendCommand41(cooldown.level.rank);
                        ServerSender.getInstance().sendPlayerQuality();
                    } else {
                        // Kinds 1 and 3 approach once either axis gap exceeds the skill reach plus
                        // 30. Example: posX 40, player x 100, target x 175 gives 75 > 70, so it
                        // approaches.
                        if ((cooldown.level.kind == constants[2] || cooldown.level.kind == constants[10])
                                && (FixedTrig.abs(player.x - target.x) > cooldown.posX + constants[11]
                                || FixedTrig.abs(player.y - target.y) > cooldown.posY + constants[11])
                                && System.currentTimeMillis() - this.lastMoveTime > 1500L) {
                            BaseTask.approach(target);
                            this.lastMoveTime = System.currentTimeMillis();
                        }
                        // Both lists are refilled so the attack carries no mobs and exactly one
                        // character.
                        BaseTask.mobTargets.removeAllElements();
                        BaseTask.charTargets.removeAllElements();
                        BaseTask.charTargets.addElement(target);
                        ServerSender.getInstance().sendCommand41(cooldown.level.rank);
                        ServerSender.getInstance().sendAttack(BaseTask.mobTargets, BaseTask.charTargets, constants[9]);
                    }
                    // The commands above go out on every call; this check only restarts the
                    // cooldown and shows the effect. Example: interval 1000 started at 5000
                    // restarts at 6050 or later.
                    if (System.currentTimeMillis() - cooldown.startTime >= cooldown.intervalMs + 50L) {
                        cooldown.startTime = System.currentTimeMillis();
                        cooldown.visible = constants[2] != 0;
                        if (!Session.quiet) {
                            player.showEffect(GameState.skillNames[cooldown.level.rank], constants[0]);
                        }
                    }
                    // Uses super, so it writes the BaseTask field, not this class's private
                    // lastActionTime, which hides it.
                    super.lastActionTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * After the base reset, clearing both flags sends the routine back to the travel phase.
     */
    public final void reset() {
        super.reset();
        active = constants[0] != 0;
        ready = constants[0] != 0;
    }

    /**
     * Display name of the task.
     */
    public final String toString() {
        return "Auto L\u00e0m S\u1ef1 Ki\u1ec7n";
    }

    private static void initTable() {
        constants = new int[12];
        constants[0] = 0;
        constants[1] = 160;
        constants[2] = 1;
        constants[3] = 110;
        constants[4] = 11211;
        constants[5] = 129;
        constants[6] = 149;
        constants[7] = -1;
        constants[8] = 11212;
        constants[9] = 2;
        constants[10] = 3;
        constants[11] = 30;
    }
}
