/*
 * Runs an automated loop over an event, driven by repeated update() calls and two static flags
 * that every instance shares. With both flags false it moves to the configured setup phase, walks
 * to the first marker and sends a request naming each listed target. Phase 110 sets active; phase
 * 160 then also sets ready. Once both are set it waits 59 seconds and then directs the current
 * effect at a listed unit. Leaving phase 160, or finding no listed unit, clears both flags and
 * starts over. The sleeps block whichever thread calls update().
 */
package app.core;

public final class AutoTask extends Task {
    /**
     * Static, so all instances share it. Cleared only by reset(), cinitclone() or a return to the
     * idle state.
     */
    private static boolean active;
    private static boolean ready;
    private long lastRetryTime = 0;
    /**
     * Set when ready becomes true and on each return to idle. The ready state acts only after
     * 59000 ms have passed since it.
     */
    private long stateStartTime;
    private long lastActionTime;
    private long lastMoveTime;

    /**
     * Handles at most one branch per call and returns, so each state change takes effect on the
     * next call.
     */
    public void update() {
        // When isReady() holds, the task only idles while phase is 160; in any other phase it
        // pauses itself.
        if (isReady()) {
            if (GameState.phase == 160) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                }
                return;
            }
            Task.setPaused(true);
            return;
        }

        if (!active && !ready) {
            if (GameState.phase == 110) {
                active = true;
                ready = false;
                return;
            }

            // Requests go out only while the player stands exactly on marker 0; otherwise it walks
            // there and sleeps for a second.
            if (GameState.phase == Phase.SETUP && GameState.subPhase == Phase.RUNNING) {
                Marker spawn = Assets.getUnit(0);
                if (Unit.self().x == spawn.x && Unit.self().y == spawn.y) {
                    for (int i = 0; i < Assets.units.size(); i++) {
                        String[] targets = Config.splitList(Phase.TARGET_NAMES, ",");
                        for (int j = 0; j < targets.length; j++) {
                            Unit unit = (Unit) Assets.units.elementAt(i);
                            if (targets[j].equals(unit.name)
                                    && System.currentTimeMillis() - lastActionTime >= NpcSettings.autoSpeed) {
                                Assets.selectUnit(0);
                                Assets.setTarget(NpcSettings.npcId, NpcSettings.menu1, NpcSettings.menu2);
                                NetworkSender.getInstance().sendShortString((short) 11211, targets[j]);
                                Settings.tick();
                                lastActionTime = System.currentTimeMillis();
                            }
                        }
                    }
                } else {
                    Unit.moveTo(spawn.x, spawn.y);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                return;
            }

            if (GameState.phase != Phase.SETUP) {
                // Phases 160, 129 and 149 are left alone: after a one-second sleep the task stops
                // instead of navigating back.
                if (GameState.phase != 160 && GameState.phase != 129
                        && GameState.phase != 149) {
                    goTo(Phase.SETUP, Phase.RUNNING, -1, -1);
                    return;
                }

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Task.stop();
                    return;
                }
                Task.stop();
                return;
            }

            // Reached when the phase is already SETUP but the sub-phase is not RUNNING.
            Task.setPhase(Phase.RUNNING);
            return;
        }

        if (active && !ready) {
            if (GameState.phase == 160) {
                stateStartTime = System.currentTimeMillis();
                // Entering phase 160 starts the 59-second timer used by the ready state.
                active = true;
                ready = true;
                return;
            }

            if (GameState.phase == 110) {
                Marker spawn = Assets.getUnit(0);
                if (Unit.self().x != spawn.x || Unit.self().y != spawn.y) {
                    Unit.moveTo(spawn.x, spawn.y);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        lastRetryTime = System.currentTimeMillis();
                        return;
                    }
                    // Recorded after each move, so the 3000 ms gap below counts from the last step
                    // taken toward the marker.
                    lastRetryTime = System.currentTimeMillis();
                    return;
                }

                // Sends the request at most once every 3 seconds, plus the 3-second sleep after
                // it.
                if (System.currentTimeMillis() - lastRetryTime >= 3000) {
                    Assets.selectUnit(0);
                    Assets.setTarget(0, 1, 0);
                    NetworkSender.getInstance().sendShortString((short) 11212, "1000");
                    Settings.tick();
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        lastRetryTime = System.currentTimeMillis();
                        return;
                    }
                    lastRetryTime = System.currentTimeMillis();
                }
            }
            return;
        }

        if (!active || !ready) {
            return;
        }

        // The ready state holds only while phase stays 160; any other phase returns the task to
        // idle.
        if (GameState.phase != 160) {
            active = false;
            ready = false;
            stateStartTime = System.currentTimeMillis();
            return;
        }
    
        if (System.currentTimeMillis() - stateStartTime < 59000) {
            return;
        }
    
        Unit target = null;
        // The break exits only the inner loop, so the last matching unit in list order wins. With
        // units A (listed), B and C (listed), the target is C.
        for (int i = 0; i < Assets.units.size(); i++) {
            String[] targets = Config.splitList(Phase.TARGET_NAMES, ",");
            for (int j = 0; j < targets.length; j++) {
                Unit unit = (Unit) Assets.units.elementAt(i);
                if (unit.name.equals(targets[j])) {
                    target = unit;
                    break;
                }
            }
        }
    
        if (target == null) {
            active = false;
            ready = false;
            stateStartTime = System.currentTimeMillis();
            return;
        }
    
        if (Task.target != null && target.priority > 0) {
            Effect effect = Task.target;
            Unit self = Unit.self();
    
            // Kind 2 sends only a rotate and the player's own id. Kinds 1 and 3 also refocus when
            // the target is more than 30 pixels past the effect's left or top range, at most once
            // per 1500 ms.
            if (effect.header.kind == 2) {
                NetworkSender.getInstance().sendRotate(effect.header.slot);
                NetworkSender.getInstance().sendOwnId();
            } else {
                if ((effect.header.kind == 1 || effect.header.kind == 3)
                        && (TrigTable.abs(self.x - target.x) > effect.left + 30
                        || TrigTable.abs(self.y - target.y) > effect.top + 30)
                        && System.currentTimeMillis() - lastMoveTime > 1500) {
                    Task.focus(target);
                    lastMoveTime = System.currentTimeMillis();
                }
    
                // Both lists are rebuilt on every pass, so the sync carries only this one target
                // and an empty group.
                Task.group.removeAllElements();
                Task.targets.removeAllElements();
                Task.targets.addElement(target);
                NetworkSender.getInstance().sendRotate(effect.header.slot);
                NetworkSender.getInstance().sendStateSync(Task.group, Task.targets, 2);
            }
    
            // Renews the effect once its duration plus 50 ms has passed since startTime. The slot
            // is reassigned only when Config.enabled is false.
            if (System.currentTimeMillis() - effect.startTime >= effect.duration + 50) {
                effect.startTime = System.currentTimeMillis();
                effect.visible = true;
                if (!Config.enabled) {
                    self.assignSlot(Assets.unitIds[effect.header.slot], 0);
                }
            }
            lastScanTime = System.currentTimeMillis();
        }
    }

    public String toString() {
        return "Auto L\u00e0m S\u1ef1 Ki\u1ec7n";
    }

    /**
     * Also clears the shared flags, so a reset of any instance returns all of them to idle.
     */
    public void reset() {
        super.resetState();
        active = false;
        ready = false;
    }

    static {
        Static.regClass(96);
        cinitclone();
    }

    // Re-initialises the static state flags.
    public static void cinitclone() {
        active = false;
        ready = false;
    }

    public static void clears() {
    }
}
