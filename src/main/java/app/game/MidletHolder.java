package app.game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: sets up the settings, the server list, the texts and fonts, the canvas and its
 * thread, then shows the first screen. The system property "game.servers" (name:host:port:flag,
 * comma separated) stands in for the built-in server list, and "game.serverListUrl" for the
 * address the list is updated from.
 */
public final class MidletHolder extends MIDlet {
    public static MidletHolder midlet;
    public static String serverHost;
    public static int serverPort;
    public static byte serverFlags;
    // What the client tells the server about itself at login (no copy holds the values: plain ones)
    public static byte protocol = 1;
    public static byte clientType = 1;
    public static int buildNumber = 188;
    public static String appVersion = "1.8.8";
    /** The session the reconnect loop logged in again on. */
    public static GameState2 connection;
    private boolean started;

    protected void startApp() {
        if (this.started) {
            return;
        }
        this.started = true;
        midlet = this;
        Prefs.load();
        GameState2.getInstance().handler = new MessageHandler();
        String servers = System.getProperty("game.servers");
        if (servers != null) {
            ServerData.remoteSource = ServerData.encodeText(servers);
        }
        String listUrl = System.getProperty("game.serverListUrl");
        if (listUrl != null) {
            ServerData.remoteKey = ServerData.encodeText(listUrl);
        }
        ServerData.loadData();
        Assets.languageIndex = Math.max(0, Prefs.getInt("indLanguage"));
        Assets.load();
        FontRenderer.init();
        // the cosine and tangent tables (the sine table is built with the class)
        FixedTrig.initTables();
        GameCanvas canvas = GameCanvas.getInstance();
        canvas.world = new Screen(canvas.getScreenWidth(), canvas.getScreenHeight());
        Screen.app = this;
        Screen.rebuildMenus();
        int server = Screen.serverPanel.selectedIndex;
        serverPort = ServerData.numbers[server];
        serverFlags = ServerData.flags[server];
        Display.getDisplay(this).setCurrent(canvas);
        new LanguageTask().show();
        new Thread(canvas).start();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        GameCanvas.running = false;
        GameState2.getInstance().disconnect();
    }

    /** Leaves the program. */
    public void exit() {
        destroyApp(true);
        notifyDestroyed();
    }
}
