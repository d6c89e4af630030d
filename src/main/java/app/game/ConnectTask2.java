/*
 * Opens a socket connection for a session on a background thread. It wires up the data streams and
 * starts the watchdog, input and output threads, then sends the first packet and notifies the
 * session's handler. Success and failure are reported only through the handler callbacks, and any
 * exception during setup disconnects the session.
 */
package app.game;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectTask2 implements Runnable {
    public final GameState2 session;
    private final String url;
    private static int[] constants;

    public static void clears() {}

    public static void cinitclone() {
        initConstants();
    }

    /**
     * These compute to 1, -27 and 0. The first raises the connecting and running flags, the second
     * is the byte passed to the opening packet, and the third clears connecting.
     */
    private static void initConstants() {
        (constants = new int[3])[0] = " ".length();
        constants[1] = -(0xd1 ^ 0x8b ^ (5 ^ 0x44));
        constants[2] = ((0x74 ^ 0x30) + (0xC2 ^ 0xAD) - (26 + 31 + 67 + 8) + (0x74 ^ 0x1C)
                & (72 + 154 - 154 + 124 ^ 57 + 45 + 11 + 10 ^ -" ".length()));
    }

    public ConnectTask2(final GameState2 session, final String url) {
        this.session = session;
        this.url = url;
    }

    public final void run() {
        try {
            GameState2.setWatchdogThread(this.session, new Thread(new Watchdog(this)));
            GameState2.getWatchdogThread(this.session).start();
            this.session.connectTime = System.currentTimeMillis();
            // Both flags are raised before the socket opens, so they already read true while
            // Connector.open blocks.
            this.session.connecting = (constants[0] != 0);
            this.session.running = (constants[0] != 0);
            this.session.socket = (SocketConnection) Connector.open(this.url);
            this.session.output = this.session.socket.openDataOutputStream();
            this.session.input = this.session.socket.openDataInputStream();
            // The streams are assigned to the session before the input and output threads are
            // created and started.
            GameState2.setInputThread(this.session, new Thread(GameState2.getInputTask(this.session)));
            GameState2.setOutputThread(this.session, new Thread(GameState2.getOutputTask(this.session)));
            GameState2.getInputThread(this.session).start();
            GameState2.getOutputThread(this.session).start();
            GameState2.setConnectedTime(this.session, System.currentTimeMillis());
            GameState2.sendPacket(this.session, new Packet((byte) constants[1]));
            // Connecting drops to false only after sendPacket returns for the opening packet;
            // running stays true.
            this.session.connecting = (constants[2] != 0);
            this.session.handler.onConnected();
        } catch (Exception ex) {
            this.session.disconnect();
            if (isNotNull(this.session.handler)) {
                this.session.handler.onConnectFail();
            }
        }
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    static {
        Static.regClass(98);
        cinitclone();
    }
}
