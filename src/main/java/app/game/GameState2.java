package app.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

/**
 * The network session: one socket to the game server, a reader thread (PacketReader) that hands
 * incoming packets to the handler, a writer thread (MessagePump) that sends the queued packets once
 * the server's key has arrived, and the key that every byte after it is XORed with.
 */
public final class GameState2 implements Connection {
    private static GameState2 instance;
    /** Where the last connection went; the reconnect loop goes back there. */
    public static String host;
    public static int port;
    /** Reconnect and log in again when the connection drops. */
    public static boolean autoReconnect;

    public boolean running;
    public boolean connecting;
    public long connectTime;
    public SocketConnection socket;
    public DataInputStream input;
    public DataOutputStream output;
    public byte[] key;
    public int bytesReceived;
    public int bytesSent;
    public String trafficText;
    public long lastReceiveTime;
    public LifecycleListener handler;

    private boolean keyReady;
    private int readIndex;
    private int writeIndex;
    private long connectedTime;
    private PacketReader reader;
    private MessagePump pump;
    private Thread connectThread;
    private Thread watchdogThread;
    private Thread inputThread;
    private Thread outputThread;

    public static synchronized GameState2 getInstance() {
        if (instance == null) {
            instance = new GameState2();
        }
        return instance;
    }

    public static Connection getConnection() {
        return getInstance();
    }

    /** Opens socket://host:port on a thread of its own; the handler hears how it went. */
    public void connect(String host, int port) {
        GameState2.host = host;
        GameState2.port = port;
        disconnect();
        this.keyReady = false;
        this.readIndex = 0;
        this.writeIndex = 0;
        this.reader = new PacketReader(this);
        this.pump = new MessagePump(this);
        this.connectThread = new Thread(new ConnectTask2(this, "socket://" + host + ":" + port));
        this.connectThread.start();
    }

    /** Queues a packet; it goes out once the key has arrived. */
    public void send(Packet packet) {
        if (this.pump != null) {
            this.pump.enqueue(packet);
        }
    }

    /** Closes the socket and its streams and stops the threads. */
    public void disconnect() {
        this.running = false;
        this.connecting = false;
        this.keyReady = false;
        this.key = null;
        if (this.pump != null) {
            this.pump.clearQueue();
        }
        try {
            if (this.output != null) {
                this.output.close();
            }
            if (this.input != null) {
                this.input.close();
            }
            if (this.socket != null) {
                this.socket.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.output = null;
        this.input = null;
        this.socket = null;
        if (this.outputThread != null) {
            this.outputThread.interrupt();
        }
    }

    /** Waits while the server answers. */
    public static void waitFor(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    static void setWatchdogThread(GameState2 session, Thread thread) {
        session.watchdogThread = thread;
    }

    static Thread getWatchdogThread(GameState2 session) {
        return session.watchdogThread;
    }

    static void setInputThread(GameState2 session, Thread thread) {
        session.inputThread = thread;
    }

    static Thread getInputThread(GameState2 session) {
        return session.inputThread;
    }

    static void setOutputThread(GameState2 session, Thread thread) {
        session.outputThread = thread;
    }

    static Thread getOutputThread(GameState2 session) {
        return session.outputThread;
    }

    static PacketReader getInputTask(GameState2 session) {
        return session.reader;
    }

    static MessagePump getOutputTask(GameState2 session) {
        return session.pump;
    }

    static void setConnectedTime(GameState2 session, long time) {
        session.connectedTime = time;
    }

    static long getConnectTime(GameState2 session) {
        return session.connectedTime;
    }

    /** The thread that is opening the connection. */
    static Thread getThread(GameState2 session) {
        return session.connectThread;
    }

    static boolean isEncrypted(GameState2 session) {
        return session.keyReady;
    }

    static void onKeyReady(GameState2 session) {
        session.keyReady = true;
    }

    static byte decrypt(GameState2 session, byte b) {
        byte result = (byte) (b ^ session.key[session.readIndex++]);
        if (session.readIndex >= session.key.length) {
            session.readIndex = 0;
        }
        return result;
    }

    private byte encrypt(byte b) {
        byte result = (byte) (b ^ this.key[this.writeIndex++]);
        if (this.writeIndex >= this.key.length) {
            this.writeIndex = 0;
        }
        return result;
    }

    /** Writes one frame: type, length (2 bytes), body; all XORed once the key has arrived. */
    static void sendPacket(GameState2 session, Packet packet) {
        try {
            synchronized (session) {
                byte[] body = packet.getBytes();
                boolean encrypted = session.keyReady;
                DataOutputStream out = session.output;
                if (encrypted) {
                    out.writeByte(session.encrypt(packet.type));
                    out.writeByte(session.encrypt((byte) (body.length >> 8)));
                    out.writeByte(session.encrypt((byte) body.length));
                    for (int i = 0; i < body.length; i++) {
                        body[i] = session.encrypt(body[i]);
                    }
                } else {
                    out.writeByte(packet.type);
                    out.writeShort(body.length);
                }
                out.write(body);
                out.flush();
                session.bytesSent += body.length + 3;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
