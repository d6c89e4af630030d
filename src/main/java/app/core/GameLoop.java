package app.core;

public final class GameLoop implements Runnable
{
    private Connection owner;
    
    public final void run() {
        // Reconnect and log in again until reconnecting is turned off or the start screen is shown
        do {
            try {
                Clock.reset();
                this.owner.disconnect();
                // Waits 5 s after disconnecting before connecting again.
                Thread.sleep(5000L);
                this.owner.connect(Connection.host, Connection.port);
                App.server = Connection.server;
                NetworkSender.getInstance().sendLogin(LoginScreen.account, LoginScreen.password, "1.8.8");
                // The login gets 10 s before the rename is sent.
                Connection.waitFor(10000L);
                NetworkSender.getInstance().sendRename(MenuScreen2.selectedName);
                Connection.waitFor(5000L);
            }
            catch (InterruptedException ex) {
                // An interrupt is only logged. The loop condition is still checked, so an
                // interrupt does not stop reconnecting.
                ex.printStackTrace();
            }
        } while (Connection.autoReconnect && Clock.currentScreen != Assets.startScreen);
    }
    
    public GameLoop(final Connection owner) {
        super();
        this.owner = owner;
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(8);
        cinitclone();
    }
}
