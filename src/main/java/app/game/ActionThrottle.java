package app.game;

/**
 * Blocking waits for the server's reply to a request an auto task has just sent. The task sends,
 * then waits here; the message handler calls the matching signal method when the reply comes in.
 * Each kind of reply has its own flag. A signal that arrives before the wait starts is kept, and
 * the next wait of that kind takes it; every wait gives up after a time limit.
 */
public final class ActionThrottle {
    private static final int TRADE = 0;
    private static final int INVENTORY = 1;
    private static final int TASK_INFO = 2;
    private static final int ZONE_LIST = 3;
    private static final int NPC_REPLY = 4;
    private static final int PURCHASE = 5;
    private static final int PICKUP = 6;

    /** How long a wait for a reply lasts at most, in milliseconds. */
    private static final long REPLY_TIMEOUT = 5000L;
    /** A pick-up is asked for several times in a row, so each wait is short. */
    private static final long PICKUP_TIMEOUT = 1000L;

    private static final Object lock = new Object();
    private static final boolean[] arrived = new boolean[7];

    /**
     * Waits up to millis for a trade reply and tells whether one came. A negative millis waits for
     * nothing: it drops a reply that is still pending, so the next wait sees only new ones.
     */
    public static boolean throttle(long millis) {
        if (millis < 0) {
            synchronized (lock) {
                arrived[TRADE] = false;
            }
            return false;
        }
        return await(TRADE, millis);
    }

    /** Waits for the bag to be updated after an item was used, moved or upgraded. */
    public static void markSent() {
        await(INVENTORY, REPLY_TIMEOUT);
    }

    /** Waits for the task information after it was requested. */
    public static void markDone() {
        await(TASK_INFO, REPLY_TIMEOUT);
    }

    /** Waits for the list of the map's zones and their player counts. */
    public static void awaitZoneList() {
        await(ZONE_LIST, REPLY_TIMEOUT);
    }

    /** Waits for the NPC's answer to a menu choice. */
    public static void markFinished() {
        await(NPC_REPLY, REPLY_TIMEOUT);
    }

    /** Waits for the result of a purchase. */
    public static void markWait() {
        await(PURCHASE, REPLY_TIMEOUT);
    }

    /** Waits a moment for an item on the ground to be picked up; true if it was. */
    public static boolean canAct() {
        return await(PICKUP, PICKUP_TIMEOUT);
    }

    /** The handler got a reply to a trade request: the trade opened, or it was completed. */
    public static void onTrade() {
        signal(TRADE);
    }

    /** The handler updated the player's bag or equipment. */
    public static void onInventory() {
        signal(INVENTORY);
    }

    /** The handler got the player's task information. */
    public static void onTaskInfo() {
        signal(TASK_INFO);
    }

    /** The handler filled GameState's zone player counts. */
    public static void onZoneList() {
        signal(ZONE_LIST);
    }

    /** The handler got an NPC's answer to a menu choice. */
    public static void onNpcReply() {
        signal(NPC_REPLY);
    }

    /** The handler got the result of a purchase. */
    public static void onPurchase() {
        signal(PURCHASE);
    }

    /** The handler got an item picked up from the ground. */
    public static void onPickup() {
        signal(PICKUP);
    }

    private static void signal(int kind) {
        synchronized (lock) {
            arrived[kind] = true;
            lock.notifyAll();
        }
    }

    /** Waits until a reply of this kind is pending or millis pass, then takes it. */
    private static boolean await(int kind, long millis) {
        long end = System.currentTimeMillis() + millis;
        synchronized (lock) {
            long left = millis;
            while (!arrived[kind] && left > 0) {
                try {
                    lock.wait(left);
                } catch (InterruptedException e) {
                    break;
                }
                left = end - System.currentTimeMillis();
            }
            boolean result = arrived[kind];
            arrived[kind] = false;
            return result;
        }
    }
}
