/*
 * Runs on its own thread and reads framed messages from the owning connection for as long as it
 * stays connected. Each frame is a type byte, a size field and then that many body bytes, each
 * passed through the connection's decrypt when encryption is on. Finished frames become Packets
 * queued on the owner, except the key type, which is applied at once. Any exception ends the loop
 * and then closes or pauses the owner's queue.
 */
package app.core;

import java.io.IOException;

public final class PacketReader implements Runnable {
    public void run() {
        try {
            while (isNonZero(this.owner.connected ? 1 : 0)) {
                short messageType = this.owner.in.readByte();

                if (isNonZero(Connection.isEncrypted(this.owner) ? 1 : 0)) {
                    messageType = Connection.decrypt(this.owner, (byte) messageType);
                }

                int dataSize;

                // Type -32 marks an extended header: the real type follows, then a four-byte size
                // in place of the usual two.
                if (isEqual(messageType, constants[0])) {
                    messageType = this.owner.in.readByte();

                    if (isNonZero(Connection.isEncrypted(this.owner) ? 1 : 0)) {
                        messageType = Connection.decrypt(this.owner, (byte) messageType);
                    }

                    byte b1 = Connection.decrypt(this.owner, this.owner.in.readByte());
                    byte b2 = Connection.decrypt(this.owner, this.owner.in.readByte());
                    byte b3 = Connection.decrypt(this.owner, this.owner.in.readByte());
                    byte b4 = Connection.decrypt(this.owner, this.owner.in.readByte());

                    // The masked bytes are joined big-endian: 00 00 01 02 gives 258. A first byte
                    // of 0x80 or more makes the result negative.
                    dataSize = (b1 & constants[1]) << constants[2] | (b2 & constants[1]) << constants[3] | (b3 & constants[1]) << constants[4] | b4 & constants[1];
                } else {

                    if (isNonZero(Connection.isEncrypted(this.owner) ? 1 : 0)) {
                        byte b3 = this.owner.in.readByte();
                        byte b4 = this.owner.in.readByte();

                        dataSize = (Connection.decrypt(this.owner, b3) & constants[1]) << constants[4] | Connection.decrypt(this.owner, b4) & constants[1];
                    } else {
                        // Plain two-byte sizes are unsigned (0 to 65535), so only the four-byte
                        // form can fail the check below.
                        dataSize = this.owner.in.readUnsignedShort();
                    }
                }

                // The throw lands in the catch below, which ends the read loop like any other
                // stream error.
                if (dataSize < 0) {
                    throw new IOException("Invalid packet size: " + dataSize);
                }

                // message data, grown as bytes arrive
                byte[] data = new byte[Math.min(dataSize, 4096)];

                // n starts at 0 so the loop is entered. It becomes -1 when read reaches end of
                // stream, which stops the loop before dataSize bytes arrive.
                int p = constants[5]; // position
                int n = constants[5]; // bytes read

                while (isNotEqual(n, constants[6]) && isLess(p, dataSize)) {
                    // The buffer starts at no more than 4096 bytes and doubles when full, capped
                    // at dataSize. For 10000 it goes 4096, 8192, 10000, so a large size is
                    // allocated only as bytes arrive.
                    if (p == data.length) {
                        byte[] grown = new byte[(int) Math.min((long) dataSize, (long) data.length * 2L)];
                        System.arraycopy(data, 0, grown, 0, p);
                        data = grown;
                    }
                    if (isPositive(n = this.owner.in.read(data, p, data.length - p))) {
                        p += n;
                        // p equals n only after the first successful read of a frame, so each
                        // frame adds 5 to received on top of its body bytes.
                        this.owner.received += n + (p == n ? constants[7] : constants[5]);
                        int total = this.owner.received + this.owner.pending;
                        // Shows received plus pending in kilobytes with one rough decimal: 1536
                        // gives 1536 / 1024 = 1 and 512 / 102 = 5, so "1.5Kb".
                        this.owner.status = new StringBuffer().append(total / constants[8]).append(".").append(total % constants[8] / constants[9]).append("Kb").toString(); // update status
                    }
                }

                if (isNonZero(Connection.isEncrypted(this.owner) ? 1 : 0)) {
                    for (p = constants[5]; isLess(p, data.length); ++p) {
                        data[p] = Connection.decrypt(this.owner, data[p]);
                    }
                }

                this.owner.lastReceive = System.currentTimeMillis();
                final Packet message;
                // Type -27 is handled on this thread before the next header is read, so the new
                // key applies to the very next frame.
                if (isEqual((message = new Packet((byte) messageType, data)).type, constants[10])) {
                    this.handlePacket(message); // key packet, handled at once
                } else {
                    this.owner.queue.enqueue(message);
                }
            }
        } catch (Exception e) {

            // Cleanup runs only if the owner still counts as connected. The queue is closed when
            // more than 500 ms have passed since the last activity; otherwise it is only paused.
            if (isNonZero(this.owner.connected ? 1 : 0)) {
                if (isNotNull(this.owner.sink)) {
                    this.owner.shutdown();
                }

                if (isNotNull(this.owner.queue)) {
                    if (isPositive(compareLong(System.currentTimeMillis() - Connection.getLastActivity(this.owner), 500L))) {
                        this.owner.queue.close();
                    } else {
                        this.owner.queue.pause();
                    }
                }
            }
        }
    }

    private static int compareLong(long a, long b) {
        if (a < b) return -1;
        if (a == b) return 0;
        return 1;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private void handlePacket(final Packet message) {
        try {
            // each key byte is XORed with the byte before it
            byte cipherLen = message.getInput().readByte();
            this.owner.key = new byte[cipherLen];

            for (int i = constants[5]; isLess(i, cipherLen); ++i) {
                this.owner.key[i] = message.getInput().readByte();
            }

            // Runs in ascending order, so each byte is XORed with the already-updated byte before
            // it. This gives a running XOR: {1, 2, 4} becomes {1, 3, 7}.
            for (int i = constants[5]; isLess(i, this.owner.key.length - constants[11]); ++i) {
                final byte[] key = this.owner.key;
                final int n = i + constants[11];
                key[n] ^= this.owner.key[i];
            }

            // Runs only after the whole key is rebuilt. A read failure prints the trace and skips
            // this call, though owner.key already holds the new array.
            Connection.applyKey(this.owner);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    PacketReader(final Connection owner) {
        this.owner = owner;
    }

    private final Connection owner;

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = -32;
        constants[1] = 255;
        constants[2] = 24;
        constants[3] = 16;
        constants[4] = 8;
        constants[5] = 0;
        constants[6] = -1;
        constants[7] = 5;
        constants[8] = 1024;
        constants[9] = 102;
        constants[10] = -27;
        constants[11] = 1;
    }

    public static void clears() {
    }

    static {
        Static.regClass(51);
        cinitclone();
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static int[] constants;
}
