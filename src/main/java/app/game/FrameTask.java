package app.game;

/**
 * Runs through zones constants[0] up to but not including constants[1], one at a time. It stops in
 * the first zone that holds a matching actor, or returns after the last zone.
 */
public final class FrameTask implements Runnable {
    private static int[] constants;

    static {
        Static.regClass(84);
        cinitclone();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = (0x91 ^ 0xc6 ^ (0x5d ^ 0xf)) & (0x7e ^ 0x51 ^ (0xe8 ^ 0xc2) ^ -" ".length());
        constants[1] = 93 + 20 - -15 + 50 ^ 133 + 78 - 116 + 77;
        constants[2] = 0xdf ^ 0x9d ^ (0x10 ^ 0x5f);
        constants[3] = 0x9b ^ 0x8d;
        constants[4] = -" ".length();
    }

    public final void run() {
        int zone = FrameTask.constants[0];
        while (FrameTask.isLess(zone, FrameTask.constants[1])) {
            l1:
            {
                SpriteActor npc;
                // Switches zone only when the player is not already in it and the npc with id
                // constants[2] is on screen. If the npc is missing, the current zone is scanned
                // instead.
                if (FrameTask.notEqual(GameConfig.zoneId, zone) && FrameTask.isNotNull(npc = GameState.findNpc(FrameTask.constants[2]))) {
                    // walk to the npc first when it is too far away
                    if (!FrameTask.isAtMost(Math.abs(npc.x - Unit.getInstance().x), FrameTask.constants[3]) || FrameTask.isGreater(Math.abs(npc.y - Unit.getInstance().y), FrameTask.constants[3])) {
                        Unit.moveTo(npc.x, npc.y);
                        "".length();
                    }
                    ServerSender.getInstance().sendTwoBytes(zone, FrameTask.constants[4]);
                    // Waits for the map to load so the actor scan below sees the new zone's list.
                    GameConfig.waitLoad();
                    try {
                        Thread.sleep(1L);
                    } catch (InterruptedException interruptedException) {
                        // An interrupt drops only the wait. The scan still runs on whatever zone
                        // is loaded.
                        break l1;
                    }
                    "".length();
                    if (-"  ".length() >= 0) {
                        return;
                    }
                }
            }
            int index = FrameTask.constants[0];
            while (FrameTask.isLess(index, GameState.actors.size())) {
                Actor2 actor;
                // Ends the whole task at the first actor that is special, has a positive index and
                // has a nonzero status. The player stays in that zone.
                if (FrameTask.isNonZero((actor = (Actor2) GameState.actors.elementAt(index)).active2 ? 1 : 0) && FrameTask.isPositive(actor.frameKind) && FrameTask.isNonZero(actor.state)) {
                    return;
                }
                ++index;
                "".length();
                if (" ".length() == " ".length()) continue;
                return;
            }
            ++zone;
            "".length();
            if (" ".length() > ("  ".length() & ("  ".length() ^ -" ".length()))) continue;
            return;
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    public static void cinitclone() {
        FrameTask.initConstants();
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    public static void clears() {
    }
}
