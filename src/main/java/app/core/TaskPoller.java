/*
 * A state machine driven by repeated runTask calls and two static flags. With the task flag off
 * and not active, it travels to the configured target state and stage, then walks to unit 0. Once
 * there, it sends each unit name found in BotConfig.names at most once every five seconds. Seeing
 * state 110 switches to the active phase, which walks back to unit 0 and sends a fixed request
 * every few seconds. State 160 then sets idle, and further calls do nothing until reset.
 */
package app.core;

public final class TaskPoller extends Task {

    /**
     * These flags are static, so every TaskPoller shares them, and reset and class setup both
     * clear them. idle only becomes true together with active.
     */
    private static boolean idle;
    private static boolean active;
    private long firstSeenTime;
    /**
     * Starts at 0, so the first at-target check in the active phase passes the three-second gate
     * at once.
     */
    private long lastRetryTime = 0;
    /**
     * Starts at 0 as well, so the first name match passes the five-second gate at once.
     */
    private long lastActionTime;
    private long lastCheckTime;

    public TaskPoller() {
    }

    public void reset() {
        resetBase();

        active = constants[0] != 0;
        idle = constants[0] != 0;
    }

    public String toString() {
        return "Lôi win";
    }

    public void runTask() {
        if (isNonZero(isEnabled() ? 1 : 0)) {
            // With the task flag on, state 160 only waits half a second and any other state sets
            // the flag to true again. This branch itself never turns the flag off.
            if (isEqual(GameState.state, constants[1])) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    return;
                }
            } else {
                Task.setEnabled(constants[2] != 0);
            }
        } else if (isZero(active ? 1 : 0)) {
            if (isZero(idle ? 1 : 0)) {
                // Seeing state 110 before reaching the target switches straight to the active
                // phase.
                if (isEqual(GameState.state, constants[3])) {
                    active = constants[2] != 0;
                    idle = constants[0] != 0;
                } else if (isEqual(GameState.state, BotConfig.targetState)) {
                    if (isEqual(GameState.stage, BotConfig.targetStage)) {

                        final Position tower = Assets.getUnit(constants[0]);

                        if (isEqual(Unit.getPlayer().x, tower.x) && isEqual(Unit.getPlayer().y, tower.y)) {
                            // collecting
                            int i;
                            int j;

                            for (i = constants[0]; isLess(i, Assets.units.size()); i++) {
                                // The name list is split again for every unit, so one pass
                                // compares every unit against every comma-separated name.
                                final String[] itemsToCollect = Config.splitString(BotConfig.names, ",");
                                for (j = constants[0]; isLess(j, itemsToCollect.length); j++) {
                                    // check collected item list
                                    final Unit collectedItem = (Unit) Assets.units.elementAt(i);
                                    // lastActionTime is stamped after a send, so within one pass
                                    // only the first match sends. A later match sees a gap well
                                    // under 5000 ms and is skipped.
                                    if (isNonZero(itemsToCollect[j].equals(collectedItem.name) ? 1 : 0)
                                            && isNonNegative(compareLong(System.currentTimeMillis() - lastActionTime, 5000L))) { // more than 5 seconds
                                        Assets.select(constants[0]);
                                        Assets.order(constants[0], constants[4], constants[0]);
                                        final NetworkSender sender = NetworkSender.getInstance();
                                        final short code = (short) constants[5];
                                        final String s = itemsToCollect[j];
                                        sender.sendShortString(code, s);
                                        Settings.save();
                                        lastActionTime = System.currentTimeMillis();

                                    }

                                }
                            }
                        } else {
                            // move to the target
                            Unit.moveTo(tower.x, tower.y);

                            try {
                                Thread.sleep(1000L);
                            } catch (InterruptedException e) {

                            }
                        }
                    } else {
                        // At the right state but the wrong stage, only the phase changes; the next
                        // call checks again.
                        Task.enterPhase(BotConfig.targetStage);
                    }
                } else {
                    // States 160, 129 and 149 are waited out for one second and then the task
                    // stops. Any other state starts travel, passing -1, -1 as the last two
                    // arguments.
                    if (isNotEqual(GameState.state, constants[1]) && isNotEqual(GameState.state, constants[6]) && isNotEqual(GameState.state, constants[7])
                    ) {
                        // travel to the target area
                        navigate(BotConfig.targetState, BotConfig.targetStage, constants[8], constants[8]);
                    } else {

                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                            Task.stop();
                            return;
                        }
                        Task.stop();
                    }
                }
            }
        } else if (isNonZero(active ? 1 : 0)) {
            if (isZero(idle ? 1 : 0)) {
                // State 160 here records the time and sets idle, which makes later calls fall
                // through every branch until reset.
                if (isEqual(GameState.state, constants[1])) {
                    firstSeenTime = System.currentTimeMillis();
                    active = constants[2] != 0;
                    idle = constants[2] != 0;
                    return;
                }
                if (isEqual(GameState.state, constants[3])) {
                    final Position tower = Assets.getUnit(constants[0]);

                    // Every move stamps lastRetryTime again, so the gate below counts from the
                    // last step taken, not from arrival.
                    if (isNotEqual(Unit.getPlayer().x, tower.x) || isNotEqual(Unit.getPlayer().y, tower.y)) {
                        // not at the target position yet, move there
                        Unit.moveTo(tower.x, tower.y);
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                            lastRetryTime = System.currentTimeMillis();
                            return;
                        }
                        lastRetryTime = System.currentTimeMillis();
                        return;
                    }

                    // reached
                    final long currentTime = System.currentTimeMillis();
                    // compareLong returns 0 at exactly 3000 ms, so a gap of 3000 passes while 2999
                    // waits for a later call.
                    if (isNonNegative(compareLong(currentTime - lastRetryTime, 3000L))) { // retry period was done
                        Assets.select(constants[0]);
                        Assets.order(constants[0], constants[2], constants[0]);
                        // After this send it saves settings, sleeps three seconds and stamps the
                        // time. The three-second gate then keeps consecutive sends at least six
                        // seconds apart.
                        NetworkSender.getInstance().sendShortString((short) constants[9], "1000");
                        Settings.save();

                        try {
                            Thread.sleep(3000L);
                        } catch (InterruptedException e) {
                            lastRetryTime = System.currentTimeMillis();
                            return;
                        }
                        lastRetryTime = System.currentTimeMillis();
                        return;
                    }
                }
            }
        }
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = 0;
        constants[1] = 160;
        constants[2] = 1;
        constants[3] = 110;
        constants[4] = 3;
        constants[5] = 11211;
        constants[6] = 129;
        constants[7] = 149;
        constants[8] = -1;
        constants[9] = 11212;
    }

    static {

        // The static blocks run in order, so regClass happens before the constants exist.
        // constants is declared last with no initializer, so it keeps the array built in
        // cinitclone.
        Static.regClass(38);

    }

    static {
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        active = constants[0] != 0;
        idle = constants[0] != 0;
    }

    public static void clears() {
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static int compareLong(long a, long b) {
        if (a < b) return -1;
        if (a == b) return 0;
        return 1;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static int[] constants;
}
