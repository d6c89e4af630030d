/**
 * Runs a two-phase routine one updateState tick at a time, driven by the static flags wasConnected
 * and autoConnect. With both false, it travels to the target map and zone, walks onto unit 0 and
 * sends a request naming each configured player present, at most once per 5 seconds, until map 110
 * switches it to the second phase. In the second phase (true, false) it stands on unit 0 on map
 * 110 and sends a fixed request every 3 seconds, until map 160 sets both flags true. Once both
 * flags are true, ticks do nothing until resetFlags clears them.
 */
public final  class ConnectionWatchdog extends BaseTask {
    /**
     * Time of the last second-phase request; it sets the 3-second spacing between requests.
     */
    private long lastRetryTime = 0L;
    /**
     * Static, so every instance shares the phase and reads the same value.
     */
    private static boolean wasConnected;
    private static boolean autoConnect;
    /**
     * Time of the last first-phase request; it sets the 5-second spacing between requests.
     */
    private long lastSendTime;
    /**
     * Stamped when map 160 is reached and the routine finishes.
     */
    private long lastTickTime;
    private long pendingCount;
    private static int[] utilCtorLevels;
    
    static {
        Static.regClass(38);
        cinitclone();
    }
    
    @Override
    public final String toString() {
        return "Lôi win";
    }
    
    @Override
    public final void updateState() {
        // While paused, the task only waits 500 ms on map 160; on any other map it pauses itself.
        // Either way the tick ends here.
        if (isNonZero(shouldPause() ? 1 : 0)) {
            if (isEqual(GameState.mapId, utilCtorLevels[1])) {
                try {
                    Thread.sleep(500L);
                }
                catch (InterruptedException ex) {
                    return;
                }
            }
            else {
                pause(utilCtorLevels[2] != 0);
            }
            return;
        }
        // First phase: both flags are false.
        if (isZero(ConnectionWatchdog.wasConnected ? 1 : 0) && isZero(ConnectionWatchdog.autoConnect ? 1 : 0)) {
            // Reaching map 110 (slot 3) moves the task to the second phase: wasConnected becomes
            // true and autoConnect stays false.
            if (isEqual(GameState.mapId, utilCtorLevels[3])) {
                ConnectionWatchdog.wasConnected = (utilCtorLevels[2] != 0);
                ConnectionWatchdog.autoConnect = (utilCtorLevels[0] != 0);
                return;
            }
            if (isEqual(GameState.mapId, Phase.targetMapId) && isEqual(GameState.zoneId, Phase.targetZoneId)) {
                final Unit unit = Game.getUnit(utilCtorLevels[0]);
                // Requests are sent only when the player stands on exactly the same x and y as
                // unit 0.
                if (isEqual(Player.getCurrent().posX, unit.posX) && isEqual(Player.getCurrent().posY, unit.posY)) {
                    // Send a request for every listed name that matches a player present
                    for (int i = utilCtorLevels[0]; isLess(i, Game.players.size()); ++i) {
                        // Names are split on commas, so "a,b" matches players named exactly "a" or
                        // "b".
                        final String[] c = Config.split(Phase.targetNames, ",");
                        for (int j = utilCtorLevels[0]; isLess(j, c.length); ++j) {
                            final Player player = (Player)Game.players.elementAt(i);
                            if (isNonZero(c[j].equals(player.name) ? 1 : 0)) {
                                // compareLong gives -1, 0 or 1, so this means at least 5000 ms
                                // have passed. Because lastSendTime is reset after each send, a
                                // second name matched in the same tick waits for a later tick.
                                if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastSendTime, 5000L))) {
                                    Game.focusUnit(utilCtorLevels[0]);
                                    Game.selectMenu(utilCtorLevels[0], utilCtorLevels[4], utilCtorLevels[0]);
                                    // The message type is the constant in slot 5, and the matched
                                    // name is the payload.
                                    PacketSender.getInstance().sendShortString((short)utilCtorLevels[5], c[j]);
                                    Clock.refresh();
                                    this.lastSendTime = System.currentTimeMillis();
                                }
                            }
                        }
                    }
                }
                else {
                    // The player is not yet on unit 0, so it walks there and waits 1 s; an
                    // interrupt is ignored.
                    Player.moveTo(unit.posX, unit.posY);
                    try {
                        Thread.sleep(1000L);
                    }
                    catch (InterruptedException ex3) {}
                }
            }
            else {
                // On any other map it travels to the target, unless it is on map 160, 129 or 149.
                // On those maps it waits 1 s and then calls nextStep, even if the wait was
                // interrupted.
                if (isNotEqual(GameState.mapId, Phase.targetMapId)) {
                    if (isNotEqual(GameState.mapId, utilCtorLevels[1]) && isNotEqual(GameState.mapId, utilCtorLevels[6]) && isNotEqual(GameState.mapId, utilCtorLevels[7])) {
                        this.travelTo(Phase.targetMapId, Phase.targetZoneId, utilCtorLevels[8], utilCtorLevels[8]);
                        return;
                    }
                    try {
                        Thread.sleep(1000L);
                        nextStep();
                    }
                    catch (InterruptedException ex2) {
                        nextStep();
                    }
                    return;
                }
                // The map is right but the zone is not, so only the zone changes.
                changeZone(Phase.targetZoneId);
            }
        }
        else {
            // Second phase: wasConnected is true and autoConnect is false.
            if (isNonZero(ConnectionWatchdog.wasConnected ? 1 : 0) && isZero(ConnectionWatchdog.autoConnect ? 1 : 0)) {
                // Arriving on map 160 sets both flags true, which ends the routine.
                if (isEqual(GameState.mapId, utilCtorLevels[1])) {
                    this.lastTickTime = System.currentTimeMillis();
                    ConnectionWatchdog.wasConnected = (utilCtorLevels[2] != 0);
                    ConnectionWatchdog.autoConnect = (utilCtorLevels[2] != 0);
                }
                else if (isEqual(GameState.mapId, utilCtorLevels[3])) {
                    final Unit unit = Game.getUnit(utilCtorLevels[0]);
                    if (isEqual(Player.getCurrent().posX, unit.posX) && isEqual(Player.getCurrent().posY, unit.posY)) {
                        // At least 3000 ms must have passed since the last attempt.
                        if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastRetryTime, 3000L))) {
                            Game.focusUnit(utilCtorLevels[0]);
                            Game.selectMenu(utilCtorLevels[0], utilCtorLevels[2], utilCtorLevels[0]);
                            // Sends the fixed text "1000" with the message type from slot 9, then
                            // blocks for 3 s. lastRetryTime is stamped on both exit paths,
                            // including an interrupt.
                            PacketSender.getInstance().sendShortString((short)utilCtorLevels[9], "1000");
                            Clock.refresh();
                            try {
                                Thread.sleep(3000L);
                            }
                            catch (InterruptedException ex5) {
                                this.lastRetryTime = System.currentTimeMillis();
                                return;
                            }
                            this.lastRetryTime = System.currentTimeMillis();
                        }
                    }
                    else {
                        // Not yet on unit 0: it walks there and stamps lastRetryTime. This also
                        // holds back the next request by 3 s.
                        Player.moveTo(unit.posX, unit.posY);
                        try {
                            Thread.sleep(1000L);
                        }
                        catch (InterruptedException ex6) {
                            this.lastRetryTime = System.currentTimeMillis();
                            return;
                        }
                        this.lastRetryTime = System.currentTimeMillis();
                    }
                }
            }
        }
    }
    
    @Override
    public final void resetFlags() {
        super.clearState();
        // Clearing both flags puts the routine back into the first phase.
        ConnectionWatchdog.wasConnected = (utilCtorLevels[0] != 0);
        ConnectionWatchdog.autoConnect = (utilCtorLevels[0] != 0);
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Slots 0 and 2 act as false and true. The others are map ids, menu indexes and message types
     * used above.
     */
    private static void initUtilCtorLevels() {
        (ConnectionWatchdog.utilCtorLevels = new int[10])[0] = 0;
        ConnectionWatchdog.utilCtorLevels[1] = 160;
        ConnectionWatchdog.utilCtorLevels[2] = 1;
        ConnectionWatchdog.utilCtorLevels[3] = 110;
        ConnectionWatchdog.utilCtorLevels[4] = 3;
        ConnectionWatchdog.utilCtorLevels[5] = 11211;
        ConnectionWatchdog.utilCtorLevels[6] = 129;
        ConnectionWatchdog.utilCtorLevels[7] = 149;
        ConnectionWatchdog.utilCtorLevels[8] = -1;
        ConnectionWatchdog.utilCtorLevels[9] = 11212;
    }
    
    public static void cinitclone() {
        initUtilCtorLevels();
        // Both flags start false, so a fresh load begins in the first phase.
        ConnectionWatchdog.wasConnected = (ConnectionWatchdog.utilCtorLevels[0] != 0);
        ConnectionWatchdog.autoConnect = (ConnectionWatchdog.utilCtorLevels[0] != 0);
    }
    
    public static void clears() {
    }
}
