package app.game;

/**
 * Automates returning to a configured map and zone and acting on nearby players whose names are
 * listed. Both flags are static, so every instance shares them, and a reset on any instance
 * changes them for all.
 */
public final class Reconnector extends BaseTask
{
    private long lastActionTime;
    private static boolean connectPending;
    private long lastFailTime;
    private long lastRetryTime;
    private long lastPollTime;
    private static boolean retryPending;
    private static int[] constants;
    
    static {
        Static.regClass(38);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
        Reconnector.retryPending = (constants[0] != 0);
        Reconnector.connectPending = (constants[0] != 0);
    }
    
    public Reconnector() {
        this.lastFailTime = 0L;
    }
    
    @Override
    public final void reset() {
        super.reset();
        Reconnector.retryPending = (constants[0] != 0);
        Reconnector.connectPending = (constants[0] != 0);
    }
    
    @Override
    public final String toString() {
        return "L\u00f4i win";
    }
    
    @Override
    public final void update() {
        // While idle, this call does only one thing. On map constants[1] it blocks the calling
        // thread for half a second; otherwise it marks the task active.
        if (isTrue(isPaused() ? 1 : 0)) {
            if (isEqual(GameConfig.mapId, constants[1])) {
                try {
                    Thread.sleep(500L);
                }
                catch (InterruptedException ex) {}
            }
            else {
                BaseTask.setPaused(constants[2] != 0);
            }
            return;
        }
        if (!isZero(Reconnector.retryPending ? 1 : 0) || !isZero(Reconnector.connectPending ? 1 : 0)) {
            // With a flag set, work happens only when retryPending is on and connectPending is
            // off. Any other combination does nothing this call.
            if (isTrue(Reconnector.retryPending ? 1 : 0) && isZero(Reconnector.connectPending ? 1 : 0)) {
                if (isEqual(GameConfig.mapId, constants[1])) {
                    this.lastActionTime = System.currentTimeMillis();
                    Reconnector.retryPending = (constants[2] != 0);
                    Reconnector.connectPending = (constants[2] != 0);
                    return;
                }
                if (isEqual(GameConfig.mapId, constants[3])) {
                    final SpriteActor spot = GameState.findNpc(constants[0]);
                    if (isEqual(Unit.getInstance().x, spot.x) && isEqual(Unit.getInstance().y, spot.y)) {
                        // Sends at most once every three seconds. lastFailTime is stamped after
                        // the three-second sleep, interrupted or not, so the gap counts from when
                        // the sleep ends.
                        if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastFailTime, 3000L))) {
                            GameState.selectNpc(constants[0]);
                            GameState.selectMenu(constants[0], constants[2], constants[0]);
                            ServerSender.getInstance().sendCommand92((short)constants[9], "1000");
                            Screen.invalidate();
                            try {
                                Thread.sleep(3000L);
                                this.lastFailTime = System.currentTimeMillis();
                            }
                            catch (InterruptedException ex2) {
                                this.lastFailTime = System.currentTimeMillis();
                            }
                        }
                    }
                    else {
                        // Until the player stands exactly on the waypoint it only walks and stamps
                        // lastFailTime. The first send after arriving therefore waits at least
                        // three seconds.
                        Unit.moveTo(spot.x, spot.y);
                        try {
                            Thread.sleep(1000L);
                        }
                        catch (InterruptedException ex3) {}
                        this.lastFailTime = System.currentTimeMillis();
                    }
                    return;
                }
            }
        }
        else {
            if (isEqual(GameConfig.mapId, constants[3])) {
                Reconnector.retryPending = (constants[2] != 0);
                Reconnector.connectPending = (constants[0] != 0);
                return;
            }
            if (isEqual(GameConfig.mapId, Settings.eventMapId) && isEqual(GameConfig.zoneId, Settings.eventZoneId)) {
                final SpriteActor spot = GameState.findNpc(constants[0]);
                if (isEqual(Unit.getInstance().x, spot.x) && isEqual(Unit.getInstance().y, spot.y)) {
                    // The name list is split again for every player. Sends are limited to one per
                    // five seconds in total, not per name. After a match, later matches in the
                    // same pass are skipped, including a name listed twice.
                    for (int i = constants[0]; isLess(i, GameState.players.size()); ++i) {
                        final String[] names = TextUtil.split(Settings.targetNames, ",");
                        for (int j = constants[0]; isLess(j, names.length); ++j) {
                            final Unit clan1 = (Unit)GameState.players.elementAt(i);
                            if (isTrue(names[j].equals(clan1.name) ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - this.lastRetryTime, 5000L))) {
                                GameState.selectNpc(constants[0]);
                                GameState.selectMenu(constants[0], constants[4], constants[0]);
                                ServerSender.getInstance().sendCommand92((short)constants[5], names[j]);
                                Screen.invalidate();
                                this.lastRetryTime = System.currentTimeMillis();
                            }
                        }
                    }
                }
                else {
                    Unit.moveTo(spot.x, spot.y);
                    try {
                        Thread.sleep(1000L);
                    }
                    catch (InterruptedException ex4) {}
                }
                return;
            }
            if (isNotEqual(GameConfig.mapId, Settings.eventMapId)) {
                // On maps constants[1], constants[6] and constants[7] moveTo is not called. There
                // the task waits a second and calls checkMap, which runs even if the sleep is
                // interrupted.
                if (isNotEqual(GameConfig.mapId, constants[1]) && isNotEqual(GameConfig.mapId, constants[6]) && isNotEqual(GameConfig.mapId, constants[7])) {
                    travelTo(Settings.eventMapId, Settings.eventZoneId, constants[8], constants[8]);
                    return;
                }
                try {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException ex5) {
                    BaseTask.leaveCurrentMap();
                    return;
                }
                BaseTask.leaveCurrentMap();
            }
            else {
                // The map is right but the zone differs, so only the zone is switched.
                BaseTask.changeZone(Settings.eventZoneId);
            }
        }
    }
    
    private static boolean isEqual(final int v1, final int v2) {
        return v1 == v2;
    }
    
    private static boolean isNotEqual(final int v1, final int v2) {
        return v1 != v2;
    }
    
    private static boolean isLess(final int v1, final int v2) {
        return v1 < v2;
    }
    
    private static void initConstants() {
        (Reconnector.constants = new int[10])[0] = ("   ".length() & ("   ".length() ^ -" ".length()));
        Reconnector.constants[1] = ((0x86 ^ 0xA9) + (0xC6 ^ 0xB2) - (0x84 ^ 0xBE) + (0x99 ^ 0xAE));
        Reconnector.constants[2] = " ".length();
        Reconnector.constants[3] = (0x46 ^ 0x28);
        Reconnector.constants[4] = "   ".length();
        Reconnector.constants[5] = -(~0x2D40 & 0x7D55) & (~0 & 0x7BDF);
        Reconnector.constants[6] = (76 + 92 - 93 + 54);
        Reconnector.constants[7] = (0x95 ^ 0x85) + (0xCE ^ 0x83) - -(5 ^ 0x13) + (0x5D ^ 0x7F);
        Reconnector.constants[8] = -" ".length();
        Reconnector.constants[9] = (~0x4403 & 0x6FCF);
    }
    
    private static boolean isTrue(final int v) {
        return v != 0;
    }
    
    private static boolean isNonNegative(final int v) {
        return v >= 0;
    }
    
    private static int compareLong(final long v1, final long v2) {
        if (v1 < v2) {
            return -1;
        }
        return (v1 == v2) ? 0 : 1;
    }
    
    private static boolean isZero(final int v) {
        return v == 0;
    }
    
    public static void clears() {
    }
}
