/*
 * Sends Packets on a background thread in the order they were queued. Callers enqueue from any
 * thread; run, given to a Thread, polls every 10 ms while the Connection is running and drains the
 * queue only when Connection.isReady reports true. clear drops all pending packets.
 */
package app.core;

public final class MessageDispatcher implements Runnable {

    private Connection events;
    private SyncVector queue;

    static {
        Static.regClass(66);
        cinitclone();
    }

    public final void enqueue(final Packet pkt) {
        queue.addElement(pkt);
    }

    public final void clear() {
        synchronized (queue) {
            queue.removeAllElements();
        }
    }

    public final void run() {
        try {
            while (events.running) {
                if (Connection.isReady(events)) {
                    // The size is checked again under the lock, because clear may empty the queue
                    // between checks. Sending happens outside the lock so senders aren't held up
                    // during I/O.
                    while (queue.size() > 0) {
                        Packet pkt;
                        synchronized (queue) {
                            if (queue.size() == 0) {
                                break;
                            }
                            pkt = (Packet) queue.elementAt(MessageDispatcher.constants[0]);
                            queue.removeElementAt(MessageDispatcher.constants[0]);
                        }
                        Connection.send(events, pkt);
                    }
                }
                Thread.sleep(10L);
            }
        } catch (InterruptedException ex) {}
    }

    public MessageDispatcher(final Connection connection) {
        events = connection;
        queue = new SyncVector();
    }
    private static int[] constants;
    private static final void initConstants() {
        (MessageDispatcher.constants = new int[1])[0] = 0;
    }

    public static void clears() {}

    public static void cinitclone() {
        initConstants();
    }

}
