package app.game;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Applies what the server sends to the game: the session hands it every packet but the key, and
 * tells it when the connection comes up, fails or drops.
 */
public final class MessageHandler implements LifecycleListener {
    /** A message to show: UTF text. */
    public static final byte SERVER_MESSAGE = -26;
    /** The account quick play made: UTF user, UTF password. */
    public static final byte NEW_ACCOUNT = -25;
    /** The account's characters: byte count, then per character UTF name, byte class, int level,
     * UTF details, and the short ids of its body, middle, front and back part grids. */
    public static final byte CHARACTERS = -24;

    public void onConnected() {
    }

    public void onConnectFail() {
        Screen.showMessage(Assets.connectionError);
    }

    /** The connection dropped: with auto-reconnect on, log in again; otherwise back to the login screen. */
    public void onDisconnect() {
        if (GameState2.autoReconnect) {
            new Thread(new GameLoop(GameState2.getInstance())).start();
            return;
        }
        Screen.onDisconnect();
        Screen.showMessage(Assets.connectionError);
    }

    public void onMessage(Packet packet) {
        try {
            DataInputStream in = packet.getInput();
            switch (packet.type) {
                case SERVER_MESSAGE:
                    Screen.showMessage(in.readUTF());
                    break;
                case NEW_ACCOUNT:
                    LoginScreen.account = in.readUTF();
                    LoginScreen.password = in.readUTF();
                    Prefs.put("acc", LoginScreen.account);
                    Prefs.put("pass", LoginScreen.password);
                    break;
                case CHARACTERS:
                    readCharacters(in);
                    break;
                default:
                    break;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            packet.cleanup();
        }
    }

    private static void readCharacters(DataInputStream in) throws IOException {
        MainMenu menu = MainMenu.getInstance();
        int slots = 3;
        menu.names = new String[slots];
        menu.details = new String[slots];
        menu.levels = new int[slots];
        menu.unitTypes = new byte[slots];
        menu.bodyGridIds = new int[slots];
        menu.middleGridIds = new int[slots];
        menu.frontGridIds = new int[slots];
        menu.backGridIds = new int[slots];
        int count = in.readByte();
        for (int i = 0; i < count; i++) {
            String name = in.readUTF();
            byte unitType = in.readByte();
            int level = in.readInt();
            String details = in.readUTF();
            short body = in.readShort();
            short middle = in.readShort();
            short front = in.readShort();
            short back = in.readShort();
            if (i < slots) {
                menu.names[i] = name;
                menu.unitTypes[i] = unitType;
                menu.levels[i] = level;
                menu.details[i] = details;
                menu.bodyGridIds[i] = body;
                menu.middleGridIds[i] = middle;
                menu.frontGridIds[i] = front;
                menu.backGridIds[i] = back;
            }
        }
        Screen.activeDialog = null;
        menu.show();
    }
}
