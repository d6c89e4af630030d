/*
 * Opens a socket connection on its own thread and wires it into a shared Connection2. It starts a
 * timeout thread first and marks the connection as connecting and active. It then opens the socket
 * and its data streams, starts the receive and send threads, and queues an opening packet. Success
 * clears the connecting flag and calls the listener's onConnected. Any exception instead closes
 * the connection and, when a listener is set, calls onConnectFailed.
 */
import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectionOpener implements Runnable {

    private final String address;

    public final Connection2 connection;

    static {
        Static.regClass(98);
        cinitclone();
    }

    public ConnectionOpener(final Connection2 connection, final String address) {
        super();
        this.connection = connection;
        this.address = address;
    }

    public final void run() {
        try {
            Connection2.setTimeoutThread(this.connection, new Thread(new DelayedInterrupt(this)));
            // The timeout thread starts before Connector.open, so it is already running while that
            // call blocks.
            Connection2.getTimeoutThread(this.connection).start();
            this.connection.connectStartTime = System.currentTimeMillis();
            this.connection.connecting = ((byte)" ".length() != 0);
            this.connection.active = ((byte)" ".length() != 0);
            this.connection.socket = (SocketConnection)Connector.open(this.address);
            this.connection.output = this.connection.socket.openDataOutputStream();
            this.connection.input = this.connection.socket.openDataInputStream();
            Connection2.setReceiveThread(this.connection, new Thread(Connection2.getReceiver(this.connection)));
            Connection2.setSendThread(this.connection, new Thread(Connection2.getSender(this.connection)));
            Connection2.getReceiveThread(this.connection).start();
            Connection2.getSendThread(this.connection).start();
            // Last activity is stamped only after both worker threads are running, just before the
            // first packet is sent.
            Connection2.setLastActivity(this.connection, System.currentTimeMillis());
            Connection2.sendPacket(this.connection, new Packet((byte) -27));
            this.connection.connecting = false;
            this.connection.listener.onConnected();
        }
        catch (Exception ex) {
            this.connection.close();
            if (this.connection.listener != null) {
                this.connection.listener.onConnectFailed();
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
