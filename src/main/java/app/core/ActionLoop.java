/*
 * Runs one automated click step: it finds a marker and either picks a click target through
 * screen-gated unit lookups or leaves the target at -1. When the marker is far away it walks
 * toward it first. It then sends the click with this loop's index, refreshes game state and pauses
 * for 100 ms. The static block fills the constants table, which run reads, before any instance can
 * run.
 */
package app.core;

public final class ActionLoop implements Runnable {
    public ActionLoop(int index) {this.index = index;}

    private static int[] constants;
    private final int index;

    static {
        Static.regClass(39);
        cinitclone();
    }

    public static void cinitclone() { initConstants(); }

    public final void run() {
        Marker marker = Assets.findMarker(constants[0]);
        int target = constants[1];
        // The lookup branch runs when the marker is missing or its state equals 15. Otherwise the
        // marker's distance on either axis decides whether to walk first.
        if (!notNull(marker) || !notEquals(marker.state, constants[2])) {
            if (notEquals(GameState.screen, constants[4]) && notEquals(GameState.screen, constants[5]) && notEquals(GameState.screen, constants[6]) && notEquals(GameState.screen, constants[7]) && notEquals(GameState.screen, constants[8]) && notEquals(GameState.screen, constants[9]))
                return;
            // The second lookup (35) runs only when the first (37) returns a negative value. If
            // both are negative, nothing is sent.
            if (negative(target = Unit.findTarget(constants[10])) && negative(target = Unit.findTarget(constants[11])))
                return;
        } else if (!lessOrEquals(Math.abs(marker.x - Unit.getPlayer().x), constants[3])|| greaterThan(Math.abs(marker.y - Unit.getPlayer().y), constants[3])) {
            // too far from the marker: walk towards it, then still send the click
            Unit.moveTo(marker.x, marker.y);
        }
        // The marker branch sends target -1. For example, with the marker at (100,50) and the
        // player at (130,60), the x distance is 30 > 22, so the player walks and then clicks with
        // -1.
        NetworkSender.getInstance().sendClick(index,target);
        GameState.refresh();
        // An interrupt ends the step only after the click has already been sent and state
        // refreshed.
        try {Thread.sleep(100L);}catch (InterruptedException e){e.printStackTrace();return;}
    }

    public static void clears() {}
    // entries 4..9 are the screens on which a target is looked up
    private static void initConstants() { constants = new int[0xC]; constants[0] = 13; constants[1] = -1;
        constants[2] = 15; constants[3] = 22; constants[4] = 99; constants[5] = 103; constants[6] = 134; constants[7] = 135; constants[8] = 136;
        constants[9] = 137; constants[0xA] = 37; constants[0xB] = 35;
        }

    private static boolean greaterThan(int lhs, int rhs) { return lhs > rhs; }
    private static boolean negative(int val) { return val < 0; }
    private static boolean lessOrEquals(int lhs, int rhs) { return lhs <= rhs; }
    private static boolean notEquals(int lhs, int rhs) { return lhs != rhs; }
    private static boolean notNull(Object val) { return val != null; }
}
