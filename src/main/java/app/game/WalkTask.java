/*
 * Runnable that either walks the Unit instance toward an NPC found by a fixed key, or, when that
 * NPC is absent or in state constants[2], searches nearby on a fixed set of maps. It then sends
 * the slot and a direction value to the server, waits for loading and pauses. The static constants
 * table supplies every key, distance and map value.
 */
package app.game;

public final class WalkTask implements Runnable {
    private static int[] constants;
    /**
     * Sent unchanged as the first value of every message this task sends.
     */
    private final int slot;

    static {
        Static.regClass(39);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 0x5b ^ 0x27 ^ (0xe7 ^ 0x96);
        constants[1] = -" ".length();
        constants[2] = 0x77 ^ 0x78;
        constants[3] = 0x92 ^ 0x84;
        constants[4] = 0xd7 ^ 0xb4;
        constants[5] = 0 ^ 7 ^ (0x1b ^ 0x7b);
        constants[6] = 111 + 54 - 163 + 132;
        constants[7] = (0x7d ^ 0xa) + (0x3a ^ 0x29) - (0x45 ^ 0x3e) + (0xd0 ^ 0xa8);
        constants[8] = 51 + 64 - 64 + 85;
        constants[9] = 55 + 128 - 150 + 104;
        constants[10] = 0x1c ^ 0x39;
        constants[11] = 0x4d ^ 0x6e;
    }

    private static boolean isGreater(int x, int y) {
        return x > y;
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    private static boolean isLessOrEqual(int x, int y) {
        return x <= y;
    }

    private static boolean notEqual(int x, int y) {
        return x != y;
    }

    private static boolean isNotNull(Object val) {
        return val != null;
    }

    public WalkTask(int slot) {
        this.slot = slot;
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void run() {
        SpriteActor npc = GameState.findNpc(constants[0]);
        // Starts at -1; the NPC branch never changes it, so that path sends -1.
        int dir = constants[1];
        if (isNotNull(npc) && notEqual(npc.state, constants[2])) {
            // too far from the player: walk towards the actor first
            if (!isLessOrEqual(Math.abs(npc.x - Unit.getInstance().x), constants[3])
                    || isGreater(Math.abs(npc.y - Unit.getInstance().y), constants[3])) {
                Unit.moveTo(npc.x, npc.y);
            }
        } else {
            // Outside these six maps the task returns without sending anything.
            if (notEqual(GameConfig.mapId, constants[4])
                    && notEqual(GameConfig.mapId, constants[5])
                    && notEqual(GameConfig.mapId, constants[6])
                    && notEqual(GameConfig.mapId, constants[7])
                    && notEqual(GameConfig.mapId, constants[8])
                    && notEqual(GameConfig.mapId, constants[9])) {
                return;
            }
            // findNearby signals a miss with a negative result; the second search runs only after
            // the first misses, and two misses end the run without sending.
            dir = Unit.findNearby(constants[10]);
            if (isNegative(dir)) {
                dir = Unit.findNearby(constants[11]);
                if (isNegative(dir)) return;
            }
        }
        ServerSender.getInstance().sendTwoBytes(slot, dir);
        // The send, the load wait and the 100 ms sleep run in that order on the calling thread.
        GameConfig.waitLoad();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    public static void clears() {}
}
