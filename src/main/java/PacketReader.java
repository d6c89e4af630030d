/*
 * Reads framed messages from the owning Connection for as long as running is set. Each frame is a
 * type byte, a length and a body. Once a key is ready, Connection.decode is applied to the bytes.
 * Type -27 carries the session key and is handled by handleFrame; every other type goes to
 * owner.handler.onMessage. Any exception while running closes the socket. The handler then gets
 * onDisconnected if more than 500 ms have passed since connecting, or onConnectionFail otherwise.
 */
import java.io.IOException;

public final  class PacketReader implements Runnable {
    private Connection owner;
    private static int[] utilCtorLevels;
    
    static {
        Static.regClass(51);
        cinitclone();
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public final void run() {
        Label_0791: {
            try {
                while (isNonZero(this.owner.running ? 1 : 0)) {
                    int n = this.owner.input.readByte();
                    if (isNonZero(Connection.isKeyReady(this.owner) ? 1 : 0)) {
                        n = Connection.decode(this.owner, (byte)n);
                    }
                    int n6;
                    // This packet type is followed by its real type and a 4-byte length
                    if (isEqual(n, PacketReader.utilCtorLevels[0])) {
                        n = this.owner.input.readByte();
                        if (isNonZero(Connection.isKeyReady(this.owner) ? 1 : 0)) {
                            n = Connection.decode(this.owner, (byte)n);
                        }
                        // The four length bytes are decoded whether or not a key is ready.
                        final byte a = Connection.decode(this.owner, this.owner.input.readByte());
                        final byte a2 = Connection.decode(this.owner, this.owner.input.readByte());
                        final byte a3 = Connection.decode(this.owner, this.owner.input.readByte());
                        final byte a4 = Connection.decode(this.owner, this.owner.input.readByte());
                        // Big-endian: the bytes 0x00, 0x01, 0x02, 0x03 give 0x00010203 = 66051.
                        // Masking with 255 stops sign extension from setting the upper bits.
                        n6 = ((a & PacketReader.utilCtorLevels[1]) << PacketReader.utilCtorLevels[2] | (a2 & PacketReader.utilCtorLevels[1]) << PacketReader.utilCtorLevels[3] | (a3 & PacketReader.utilCtorLevels[1]) << PacketReader.utilCtorLevels[4] | (a4 & PacketReader.utilCtorLevels[1]));
                    }
                    else if (isNonZero(Connection.isKeyReady(this.owner) ? 1 : 0)) {
                        final byte a5 = this.owner.input.readByte();
                        final byte byte1 = this.owner.input.readByte();
                        // Two-byte big-endian length, taken after decoding. For example, 0x01 then
                        // 0x2C gives 300.
                        n6 = (Connection.decode(this.owner, a5) & PacketReader.utilCtorLevels[1]) << PacketReader.utilCtorLevels[4] | (Connection.decode(this.owner, byte1) & PacketReader.utilCtorLevels[1]);
                    }
                    else {
                        n6 = this.owner.input.readUnsignedShort();
                    }
                    // Only the four-byte form can produce a negative length, and that is rejected.
                    // A length of 0 passes and yields an empty body.
                    if (isLess(n6, PacketReader.utilCtorLevels[5])) {
                        throw new IOException("Invalid packet length");
                    }
                    // The buffer grows with the bytes actually received, up to the announced length
                    byte[] b = new byte[Math.min(n6, 0xFFFF)];
                    // n7 counts the body bytes stored so far.
                    int n7 = PacketReader.utilCtorLevels[5];
                    int read = PacketReader.utilCtorLevels[5];
                    // Stops at end of stream (read returns -1) or once the full length has
                    // arrived.
                    while (isNotEqual(read, PacketReader.utilCtorLevels[6]) && isLess(n7, n6)) {
                        if (n7 == b.length) {
                            // The buffer doubles up to the announced length. For 200000 it goes
                            // 65535, then 131070, then 200000.
                            final byte[] grown = new byte[(int)Math.min((long)n6, (long)b.length * 2L)];
                            System.arraycopy(b, 0, grown, 0, n7);
                            b = grown;
                        }
                        if (isPositive(read = this.owner.input.read(b, n7, b.length - n7))) {
                            n7 += read;
                            final Connection owner = this.owner;
                            // The first chunk of a body adds 5 on top of the bytes read.
                            owner.bytesReceived += read + ((n7 == read) ? PacketReader.utilCtorLevels[7] : PacketReader.utilCtorLevels[5]);
                            final int n8 = this.owner.bytesReceived + this.owner.bytesSent;
                            // Shows whole Kb plus one rough decimal digit. For 2560 bytes:
                            // 2560/1024 = 2, 2560%1024 = 512, 512/102 = 5, giving "2.5Kb".
                            this.owner.trafficText = new StringBuffer().append(n8 / PacketReader.utilCtorLevels[8]).append(".").append(n8 % PacketReader.utilCtorLevels[8] / PacketReader.utilCtorLevels[9]).append("Kb").toString();
                        }
                    }
                    // A short body turns into an IOException, so it takes the same
                    // close-and-report path as any other read error.
                    if (isLess(n7, n6)) {
                        throw new IOException("Connection closed while reading packet");
                    }
                    if (isNonZero(Connection.isKeyReady(this.owner) ? 1 : 0)) {
                        // Body bytes are decoded in place, from first to last.
                        int n9 = PacketReader.utilCtorLevels[5];
                        while (isLess(n9, b.length)) {
                            b[n9] = Connection.decode(this.owner, b[n9]);
                            ++n9;
                        }
                    }
                    // Updated only after a complete frame has been read.
                    this.owner.lastReceiveTime = System.currentTimeMillis();
                    final Packet packet;
                    if (isEqual((packet = new Packet((byte)n, b)).type, PacketReader.utilCtorLevels[10])) {
                        this.handleFrame(packet);
                    }
                    else {
                        this.owner.handler.onMessage(packet);
                    }
                }
            }
            catch (final Exception ex) {
                if (isNonZero(this.owner.running ? 1 : 0)) {
                    if (isNonNull(this.owner.socket)) {
                        this.owner.close();
                    }
                    if (isNonNull(this.owner.handler)) {
                        // More than 500 ms after connecting counts as a drop. The labeled break
                        // then skips onConnectionFail.
                        if (isPositive(compareLong(System.currentTimeMillis() - Connection.getConnectTime(this.owner), 500L))) {
                            this.owner.handler.onDisconnected();
                            break Label_0791;
                        }
                        this.owner.handler.onConnectionFail();
                    }
                }
            }
        }
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    // Reads the session key; each byte is chained by XOR with the one before it
    private void handleFrame(final Packet packet) {
        // The first byte gives the key length n, and the next n bytes are the raw key. A negative
        // n throws NegativeArraySizeException, which this catch does not handle, so it reaches
        // run's handler.
        try {
            final int n = packet.getInput().readByte();
            this.owner.key = new byte[n];
            int n2 = PacketReader.utilCtorLevels[5];
            while (isLess(n2, n)) {
                this.owner.key[n2] = packet.getInput().readByte();
                ++n2;
            }
            n2 = PacketReader.utilCtorLevels[5];
            // Each byte is XORed with the byte already transformed before it, giving a running
            // XOR. Raw 3, 5, 6 becomes 3, 6, 0.
            while (isLess(n2, this.owner.key.length - PacketReader.utilCtorLevels[11])) {
                final byte[] k = this.owner.key;
                final int n3 = n2 + PacketReader.utilCtorLevels[11];
                k[n3] ^= this.owner.key[n2];
                ++n2;
            }
            // The Connection is notified only after the whole key has been built.
            Connection.onKeyReceived(this.owner);
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Bound to a single Connection, whose streams, key and counters it reads and updates.
     */
    PacketReader(final Connection owner) {
        this.owner = null;
        this.owner = owner;
    }
    
    private static boolean isNonNull(final Object o) {
        return o != null;
    }
    
    public static void cinitclone() {
        initUtilCtorLevels();
    }
    
    public static void clears() {
    }
    
    private static void initUtilCtorLevels() {
        (PacketReader.utilCtorLevels = new int[12])[0] = -32;
        PacketReader.utilCtorLevels[1] = 255;
        PacketReader.utilCtorLevels[2] = 24;
        PacketReader.utilCtorLevels[3] = 16;
        PacketReader.utilCtorLevels[4] = 8;
        PacketReader.utilCtorLevels[5] = 0;
        PacketReader.utilCtorLevels[6] = -1;
        PacketReader.utilCtorLevels[7] = 5;
        PacketReader.utilCtorLevels[8] = 1024;
        PacketReader.utilCtorLevels[9] = 102;
        PacketReader.utilCtorLevels[10] = -27;
        PacketReader.utilCtorLevels[11] = 1;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
