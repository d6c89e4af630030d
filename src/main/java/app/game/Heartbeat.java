package app.game;

public final class Heartbeat implements Runnable
{
    private static int[] constants;
    private final PetState client;
    
    static {
        Static.regClass(88);
        cinitclone();
    }
    
    public Heartbeat(final PetState client) {
        this.client = client;
    }
    
    private static void initConstants() {
        (Heartbeat.constants = new int[1])[0] = (0x56 ^ 0x62 ^ (0x63 ^ 0x43)) & ((0xF6 ^ 0x9A ^ (0xD7 ^ 0xAF)) ^ -" ".length());
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    @Override
    public final void run() {
        try {
            // Sends client.strength up to client.age times, one every openAllSpeed milliseconds,
            // with a sleep after the last send too. It stops early when HP is not positive or the
            // current screen is not a GameState. An age of 0 or less sends nothing.
            for (int i = Heartbeat.constants[0]; isLess(i, this.client.age) && isPositive(Unit.getInstance().hp); ++i) {
                if (isZero(Screen.currentScreen instanceof GameState ? 1 : 0)) {
                    break;
                }
                ServerSender.getInstance().sendCommand11(this.client.strength);
                Thread.sleep(SettingsScreen.openAllSpeed);
            }
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    
    private static boolean isPositive(final int v) {
        return v > 0;
    }
    
    private static boolean isLess(final int v1, final int v2) {
        return v1 < v2;
    }
    
    private static boolean isZero(final int v) {
        return v == 0;
    }
    
    public static void clears() {
    }
}
