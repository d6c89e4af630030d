/**
 * Holds packets in a SynchronizedVector until a polling thread hands each one to the owning
 * Connection2. post adds packets to the queue and clear drops any still waiting. run loops while
 * owner.running is set. Whenever Connection2.isConnected reports the owner connected, it takes the
 * element at index constants[0], removes it and passes it to Connection2.handle until the queue is
 * empty. Each loop then sleeps 10 ms.
 */
public final class MessageDispatcher implements Runnable {

    private SynchronizedVector queue;
    private Connection2 owner;

    private static int[] constants;

    static {
        Static.regClass(66);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public MessageDispatcher(Connection2 conn) {
        this.owner = conn;
        this.queue = new SynchronizedVector();
    }

    public final void post(Packet packet) {
        this.queue.addElement(packet);
    }

    public final void clear() {
        this.queue.removeAllElements();
    }

    public final void run() {
        try {
            // Packets posted while disconnected stay queued until the connection returns or clear
            // runs. An interrupt during the sleep ends the thread.
            while (this.owner.running) {
                if (Connection2.isConnected(this.owner)) {
                    while (this.queue.size() > 0) {
                        Packet packet = (Packet) this.queue.elementAt(constants[0]);
                        this.queue.removeElementAt(constants[0]);
                        Connection2.handle(this.owner, packet);
                    }
                }
                Thread.sleep(10L);
            }
        } catch (InterruptedException ex) {
            // thread interrupted, exit loop
        }
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0x66 ^ 0xd ^ (1 ^ 0x50)) & (160 + 147 - 174 + 116 ^ 139 + 53 - 12 + 15 ^ -" ".length());
    }

    public static void clears() {
    }
}
