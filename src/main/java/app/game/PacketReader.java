package app.game;

import java.io.IOException;
import java.util.Arrays;

/**
 * Reads framed packets from the owner's input until running is false or a read fails. Each packet
 * is handed to the owner's handler, except the key packet.
 */
public final class PacketReader implements Runnable
{
    private GameState2 owner;
    private static int[] constants;
    private static final int READ_CHUNK = 4096;
    
    static {
        Static.regClass(51);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    PacketReader(final GameState2 owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        try {
            while (isNonZero(this.owner.running ? 1 : 0)) {
                short fverb = this.owner.input.readByte();
                if (isNonZero(GameState2.isEncrypted(this.owner) ? 1 : 0)) {
                    fverb = GameState2.decrypt(this.owner, (byte)fverb);
                }
                int len;
                // this marker is followed by the real type and a four-byte length
                if (isEqual(fverb, PacketReader.constants[0])) {
                    fverb = this.owner.input.readByte();
                    if (isNonZero(GameState2.isEncrypted(this.owner) ? 1 : 0)) {
                        fverb = GameState2.decrypt(this.owner, (byte)fverb);
                    }
                    final byte l0 = GameState2.decrypt(this.owner, this.owner.input.readByte());
                    final byte l2 = GameState2.decrypt(this.owner, this.owner.input.readByte());
                    final byte l3 = GameState2.decrypt(this.owner, this.owner.input.readByte());
                    final byte l4 = GameState2.decrypt(this.owner, this.owner.input.readByte());
                    len = ((l0 & PacketReader.constants[1]) << PacketReader.constants[2] | (l2 & PacketReader.constants[1]) << PacketReader.constants[3] | (l3 & PacketReader.constants[1]) << PacketReader.constants[4] | (l4 & PacketReader.constants[1]));
                }
                else if (isNonZero(GameState2.isEncrypted(this.owner) ? 1 : 0)) {
                    final byte l5 = this.owner.input.readByte();
                    final byte l6 = this.owner.input.readByte();
                    len = (GameState2.decrypt(this.owner, l5) & PacketReader.constants[1]) << PacketReader.constants[4] | (GameState2.decrypt(this.owner, l6) & PacketReader.constants[1]);
                }
                else {
                    len = this.owner.input.readUnsignedShort();
                }
                // A four-byte length with its top bit set comes out negative. Throwing here ends
                // the loop through the catch below, which closes the connection.
                if (len < 0) {
                    throw new IOException("Invalid packet length: " + len);
                }
                // the buffer grows with the bytes that actually arrive
                byte[] b = new byte[Math.min(len, PacketReader.READ_CHUNK)];
                int received = PacketReader.constants[5];
                int count = PacketReader.constants[5];
                // Stops once len bytes are read or once read returns constants[6].
                while (isNotEqual(count, PacketReader.constants[6]) && isLess(received, len)) {
                    // Doubles the buffer when full, capped at len, so a large declared length
                    // costs memory only as data arrives. For len 10000 the sizes are 4096, then
                    // 8192, then 10000.
                    if (received == b.length) {
                        b = Arrays.copyOf(b, (int)Math.min((long)len, 2L * b.length));
                    }
                    if (isPositive(count = this.owner.input.read(b, received, b.length - received))) {
                        received += count;
                        final GameState2 owner = this.owner;
                        owner.bytesReceived += count + (received == count ? PacketReader.constants[7] : 0);
                        final int kb = this.owner.bytesReceived + this.owner.bytesSent;
                        this.owner.trafficText = kb / PacketReader.constants[8] + "." + kb % PacketReader.constants[8] / PacketReader.constants[9] + "Kb";
                    }
                }
                // If the stream ends early, the packet is cut to the bytes actually read and still
                // delivered.
                if (received < b.length) {
                    b = Arrays.copyOf(b, received);
                }
                // The payload is decrypted only after the whole body is read, one byte at a time
                // in order.
                if (isNonZero(GameState2.isEncrypted(this.owner) ? 1 : 0)) {
                    for (int i = PacketReader.constants[5]; isLess(i, b.length); ++i) {
                        b[i] = GameState2.decrypt(this.owner, b[i]);
                    }
                }
                this.owner.lastReceiveTime = System.currentTimeMillis();
                final Packet p = new Packet((byte)fverb, b);
                // Type constants[10] carries the key and is handled here; it never reaches the
                // handler.
                if (isEqual(p.type, PacketReader.constants[10])) {
                    this.handlePacket(p);
                }
                else {
                    this.owner.handler.onMessage(p);
                }
            }
        }
        catch (Exception exception) {
            // Failures after running is cleared are ignored. Otherwise the handler gets
            // onDisconnect if more than 500 ms passed since connecting, else onConnectFail.
            // Exactly 500 ms counts as a failed connect.
            if (isNonZero(this.owner.running ? 1 : 0)) {
                if (isNotNull(this.owner.socket)) {
                    this.owner.disconnect();
                }
                if (isNotNull(this.owner.handler)) {
                    if (isPositive(compareLong(System.currentTimeMillis() - GameState2.getConnectTime(this.owner), 500L))) {
                        this.owner.handler.onDisconnect();
                    }
                    else {
                        this.owner.handler.onConnectFail();
                    }
                }
            }
        }
    }
    
    // reads the key; each byte is chained by XOR with the one before it
    private void handlePacket(final Packet p) {
        try {
            // The length byte is signed. A negative value makes the allocation throw an exception
            // that is not an IOException, so it ends the read loop in run.
            final byte keyLength = p.getInput().readByte();
            this.owner.key = new byte[keyLength];
            for (int i = PacketReader.constants[5]; isLess(i, keyLength); ++i) {
                this.owner.key[i] = p.getInput().readByte();
            }
            // Ascending order matters: each byte is XORed with the already updated byte before it,
            // so it becomes the XOR of all raw bytes up to it. Raw a, b, c become a, a^b, a^b^c.
            for (int i = PacketReader.constants[5]; isLess(i, this.owner.key.length - PacketReader.constants[11]); ++i) {
                final byte[] owner = this.owner.key;
                final int n = i + PacketReader.constants[11];
                owner[n] ^= this.owner.key[i];
            }
            GameState2.onKeyReady(this.owner);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    private static boolean isNonZero(final int v) {
        return v != 0;
    }
    
    private static boolean isEqual(final int v1, final int v2) {
        return v1 == v2;
    }
    
    private static boolean isLess(final int v1, final int v2) {
        return v1 < v2;
    }
    
    private static boolean isNotEqual(final int v1, final int v2) {
        return v1 != v2;
    }
    
    private static boolean isPositive(final int v) {
        return v > 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static int compareLong(final long v1, final long v2) {
        if (v1 < v2) {
            return -1;
        }
        return (v1 == v2) ? 0 : 1;
    }
    
    private static void initConstants() {
        (PacketReader.constants = new int[12])[0] = -(0xB7 ^ 0x97);
        PacketReader.constants[1] = 29 + 8 - 15 + 150 + (126 + 82 - 203 + 148) - (14 + 134 - 25 + 71) + (0x53 ^ 0x2F);
        PacketReader.constants[2] = 0x4A ^ 0x19 ^ (0xDE ^ 0x95);
        PacketReader.constants[3] = 0x37 ^ 0x27;
        PacketReader.constants[4] = 101 + 10 - -28 + 1 ^ 42 + 86 - 39 + 43;
        PacketReader.constants[5] = (0x44 ^ 0x13) & ~(0xB ^ 0x5C);
        PacketReader.constants[6] = -" ".length();
        PacketReader.constants[7] = 0xA1 ^ 0xA4;
        PacketReader.constants[8] = ~0x4056 & 0x4456;
        PacketReader.constants[9] = 0x43 ^ 0x25;
        PacketReader.constants[10] = -(0x2D ^ 0x36);
        PacketReader.constants[11] = " ".length();
    }
    
    public static void clears() {
    }
}
