/*
 * Sends outgoing packets from a queue: enqueue adds a packet and run loops, draining the queue in
 * order through GameState2.sendPacket. Sending happens only while the state reports encryption, so
 * earlier packets wait in the queue. The loop ends when state.running turns false or the sleep is
 * interrupted, and clearQueue drops everything still pending.
 */
package app.game;

public final class MessagePump implements Runnable
{
    private SyncVector queue;
    private GameState2 state;
    private static int[] constants;
    
    static {
        Static.regClass(66);
        cinitclone();
    }
    
    public MessagePump(final GameState2 state) {
        this.state = state;
        this.queue = new SyncVector();
    }
    
    public final void enqueue(final Packet packet) {
        this.queue.addElement(packet);
    }
    
    public final void clearQueue() {
        this.queue.removeAllElements();
    }
    
    public final void run() {
        try {
            while (this.state.running) {
                if (GameState2.isEncrypted(this.state)) {
                    // Index 0 of constants evaluates to 0, so packets are taken from the head
                    // until the queue is empty, first in, first out.
                    while (this.queue.size() > MessagePump.constants[0]) {
                        final Packet packet = (Packet) this.queue.elementAt(MessagePump.constants[0]);
                        this.queue.removeElementAt(MessagePump.constants[0]);
                        GameState2.sendPacket(this.state, packet);
                    }
                }
                // Between drains the loop waits 10 ms, including while encryption is not yet
                // ready.
                Thread.sleep(10L);
            }
        }
        catch (InterruptedException ex) {}
    }
    
    public static void cinitclone() {
        MessagePump.constants = new int[1];
        MessagePump.constants[0] = (0xEB ^ 0xAB) & ((18 + 28 - 40 + 200 ^ 44 + 42 - 15 + 147) & -" ".length());
    }
    
    public static void clears() {
    }
}
