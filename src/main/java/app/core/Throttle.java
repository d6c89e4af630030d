/*
 * Sends a lobby message and the current key state through the NetworkSender singleton, and updates
 * a shared timestamp only when three seconds have passed since it was last set.
 */
package app.core;

public class Throttle
{
    /**
     * Public, so other code can read or reset the time the three-second check compares against.
     */
    public static long lastSend;
    private static int[] keys;

    public static void sendPending()
    {
        // lastSend is only refreshed once at least three seconds have passed; both messages are sent every time
        if (System.currentTimeMillis() - Throttle.lastSend >= 3000L)
        {
            lastSend = System.currentTimeMillis();
        }
        // The lobby text comes from Resources looked up by the first key; the second key, cast to
        // short, is sent with KeyState.current.
        final NetworkSender instance = NetworkSender.getInstance();
        instance.sendLobby(Resources.get(Throttle.keys[0]));
        NetworkSender.getInstance().sendShortString((short)Throttle.keys[1], KeyState.current);
    }

    public static void cinitclone() {
        initKeys();
    }

    private static void initKeys() {
        (Throttle.keys = new int[2])[0] = (~0x3CE8 & 0x3DFF);
        Throttle.keys[1] = " ".length();
    }

    public static void clears() {
    }

    static {
        Static.regClass(122);
        cinitclone();
    }
}
