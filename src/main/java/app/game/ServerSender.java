/*
 * Builds the client's outgoing network packets and sends them over one shared Connection, with one
 * public method per message layout. Every packet starts with an outer opcode byte read from the
 * static opcodes table. Many senders go through openAccountCommand, openSubCommand or
 * openExtraCommand, which write one of the outer opcodes opcodes[0], [1] or [2] and then a
 * sub-command byte. Each sender appends its fields in a fixed order through packet.writer(),
 * passes the packet to connection.send, then calls cleanup, usually from a finally block. The
 * static initializer fills opcodes before any sender can run, and getInstance hands out one lazily
 * created instance. Among instance state, only lastX and lastY change between calls, and only
 * setPosition uses them.
 */
package app.game;

import java.io.IOException;

public final class ServerSender
{
    /**
     * Holds the last position that setPosition wrote, so that a repeated position is not sent
     * again. Both fields start at 0 as int fields, so a first call setPosition(0, 0) sends
     * nothing.
     */
    int lastY;
    int lastX;
    /**
     * Read once in the constructor, and every sender writes through it. Because getInstance reuses
     * one object, this stays whatever GameState2.getConnection returned when the instance was
     * first created.
     */
    private Connection connection;
    /**
     * Null until the first getInstance call, which stores the new object here. Every later call
     * returns that stored object.
     */
    private static ServerSender instance;
    /**
     * A table indexed by position that supplies every opcode and sub-command byte, plus several
     * loop starts, loop bounds, thresholds and fixed payload bytes. It must be filled through
     * cinitclone before any sender reads it. Its 139 slots cover every index from 0 to 138 that
     * the senders read.
     */
    private static int[] opcodes;
    
    static {
        Static.regClass(106);
        // Fills opcodes while the class is being initialized, so the table exists before any
        // static or instance method can index into it.
        cinitclone();
    }
    
    /**
     * These one-line predicates each wrap a single int or reference comparison. The senders build
     * their loop and branch conditions from them, so each predicate means exactly the operator it
     * returns.
     */
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    private static boolean isNotEqual(final int a, final int b) {
        return a != b;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }
    
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    
    private static boolean isGreaterOrEqual(final int a, final int b) {
        return a >= b;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isNull(final Object obj) {
        return obj == null;
    }
    
    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }
    
    /**
     * Captures the connection at construction time. Every packet this instance sends later goes
     * through that same captured reference.
     */
    public ServerSender() {
        this.connection = GameState2.getConnection();
    }
    
    public static void clears() {
    }
    
    /**
     * Layout: opcode opcodes[128], then value written with writeShort. Any exception from building
     * or sending is printed and swallowed, and the finally block still runs cleanup.
     */
    public void sendCommand113(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[128]);
            packet.writer().writeShort(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[138], the fixed byte opcodes[135], then value as a short.
     * sendCommand125Mode1 uses the same opcode but writes opcodes[10] as the first byte, so only
     * that byte separates the two packets.
     */
    public void sendCommand125Mode2(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[138]);
            packet.writer().writeByte(ServerSender.opcodes[135]);
            packet.writer().writeShort(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Sends the zone (GameConfig.zoneId) as it stands at the moment of the call. opcodes[104] is also the
     * extra-command byte in sendExtraCommandMinus60.
     */
    public void sendOwnerAction() {
        Packet packet = null;
        try {
            // The packet goes out under outer opcode opcodes[1], followed by the sub-command
            // opcodes[104]. Because zoneId is read on the next line, a zone change made before the
            // call is included.
            packet = openSubCommand((byte)ServerSender.opcodes[104]);
            packet.writer().writeByte(GameConfig.zoneId);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[132], then first and second, both
     * written with writeByte. sendSubCommand122 reuses this sub-command and fixes the first byte
     * to opcodes[50].
     */
    public void sendByteShortPair(final byte first, final short second) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[132]);
            packet.writer().writeByte(first);
            packet.writer().writeByte(second);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[93], name as UTF, the length of data
     * as an int, the raw bytes of data, then tag. The int length prefix marks where data ends and
     * tag begins. For a 3-byte array the packet holds int 3, three bytes, then tag. A null data
     * array throws inside the try, and the exception is printed.
     */
    public void sendBytesWithTag(final String name, final byte[] data, final byte tag) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[93]);
            packet.writer().writeUTF(name);
            packet.writer().writeInt(data.length);
            packet.writer().write(data);
            packet.writer().writeByte(tag);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Refreshes Screen.serverPanel before building the packet. The packet, under opcode
     * opcodes[120], holds two groups of strength bytes and no count. Both loops scan from index
     * opcodes[4] up to pets.length. sendItemIds writes the same layout but bounds both loops by
     * opcodes[21].
     */
    public void sendItemIdsFiltered(final PetState[] pets) {
        Screen.serverPanel.refresh();
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[120]);
            // the first item of one of the two leading types goes first
            int index = ServerSender.opcodes[4];
            // First pass: writes the strength of the first non-null pet whose profile.id equals
            // opcodes[121] or opcodes[20]. If no pet matches, this pass writes nothing.
            while (isLess(index, pets.length)) {
                // The negated isNotEqual is plain equality, so the condition reads id ==
                // opcodes[121] || id == opcodes[20].
                if (isNotNull(pets[index]) && (!isNotEqual(pets[index].profile.id, ServerSender.opcodes[121]) || isEqual(pets[index].profile.id, ServerSender.opcodes[20]))) {
                    packet.writer().writeByte(pets[index].strength);
                    // The break keeps at most one byte from this first group. Any later matching
                    // pet is left out.
                    break;
                }
                ++index;
            }
            int other = ServerSender.opcodes[4];
            // Second pass: rescans the same range and writes the strength of every non-null pet
            // whose id equals opcodes[122] or opcodes[123]. For pets [A with id opcodes[121],
            // null, B and C with id opcodes[122]], the payload is A, B, C, provided the scan
            // starts at or before A.
            while (isLess(other, pets.length)) {
                if (isNotNull(pets[other]) && (!isNotEqual(pets[other].profile.id, ServerSender.opcodes[122]) || isEqual(pets[other].profile.id, ServerSender.opcodes[123]))) {
                    packet.writer().writeByte(pets[other].strength);
                }
                ++other;
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: outer opcodes[0] with sub-command opcodes[7], then text as UTF. Only IOException is
     * caught, and cleanup sits inside the try, so it runs only after a successful send.
     * sendSubCommandMinus122 writes the same sub-command byte under outer opcodes[1].
     */
    public void sendAccountCommandMinus122(final String text) {
        try {
            final Packet packet = openAccountCommand((byte)ServerSender.opcodes[7]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
            packet.cleanup();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[106], text as UTF, then value
     * written with writeByte.
     */
    public void sendStringAndByte(final String text, final int value) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[106]);
            packet.writer().writeUTF(text);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[15], then one byte. sendByteShort
     * uses the same byte opcodes[15] under the extra-command outer opcode, so the first byte tells
     * the two apart.
     */
    public void sendSubCommandMinus109(final int value) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[15]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[30], then value as a short. There is no sub-command byte, because the
     * packet is built directly rather than through a wrapper.
     */
    public void sendShort(final short value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[30]);
            packet.writer().writeShort(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[75], then text as UTF.
     * sendExtraCommandMinus87 reuses opcodes[75] under outer opcodes[2] and sends one byte
     * instead.
     */
    public void sendSubCommandMinus87(final String text) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[75]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[15], first written with writeByte,
     * then second written with writeShort.
     */
    public void sendByteShort(final int first, final int second) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[15]);
            packet.writer().writeByte(first);
            packet.writer().writeShort(second);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Creates the instance on the first call, which also takes the connection at that moment.
     * Every later call returns the same object, so all callers share lastX and lastY.
     */
    public static ServerSender getInstance() {
        if (isNull(ServerSender.instance)) {
            ServerSender.instance = new ServerSender();
        }
        return ServerSender.instance;
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[124], first as a byte, then second
     * and third as ints. Elsewhere opcodes[124] serves as a top-level opcode, in sendItemWithList,
     * so its meaning depends on where it sits in the packet.
     */
    public void sendByteIntInt(final int first, final int second, final int third) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[124]);
            packet.writer().writeByte(first);
            packet.writer().writeInt(second);
            packet.writer().writeInt(third);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[70], then value as an int.
     */
    public void sendCommand65(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[70]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Only cinitclone calls this, and cinitclone runs from the static initializer. Each slot from
     * 0 to 138 is assigned exactly once from a constant expression. Building a fresh array means a
     * repeat call yields the same contents.
     */
    private static void initOpcodes() {
        // The length must stay above the highest index any sender reads, which is opcodes[138].
        // Otherwise that read throws ArrayIndexOutOfBoundsException.
        ServerSender.opcodes = new int[139];
        ServerSender.opcodes[0] = -(0x9b ^ 0xa7 ^ (0xbc ^ 0x9d));
        ServerSender.opcodes[1] = -(0xb9 ^ 0xa5);
        ServerSender.opcodes[2] = -(0x52 ^ 0x2b ^ (0x64 ^ 3));
        ServerSender.opcodes[3] = -(17 + 199 - -8 + 24 ^ 110 + 17 - 105 + 111);
        ServerSender.opcodes[4] = (0x1a ^ 5 ^ (0x76 ^ 8)) & (98 + 22 - 22 + 150 ^ 90 + 73 - 59 + 49 ^ -" ".length());
        ServerSender.opcodes[5] = -(44 + 53 - -22 + 8);
        ServerSender.opcodes[6] = 142 + 46 - 21 + 79 ^ 121 + 59 - 164 + 112;
        ServerSender.opcodes[7] = -(0x24 ^ 0x5e);
        ServerSender.opcodes[8] = -(0x45 ^ 0x54);
        ServerSender.opcodes[9] = 0x15 ^ 0x43 ^ (0x6b ^ 0x21);
        ServerSender.opcodes[10] = " ".length();
        ServerSender.opcodes[11] = -(0xb ^ 0x75);
        ServerSender.opcodes[12] = -(0xaf ^ 0x9e ^ (0x1a ^ 0x47));
        ServerSender.opcodes[13] = 0x52 ^ 0x78;
        ServerSender.opcodes[14] = 97 + 183 - 140 + 104 ^ 111 + 84 - 105 + 80;
        ServerSender.opcodes[15] = -(0xc ^ 0x61);
        ServerSender.opcodes[16] = 0xbf ^ 0xb0;
        ServerSender.opcodes[17] = 157 + 66 - 214 + 238 ^ 96 + 7 - 51 + 103;
        ServerSender.opcodes[18] = 29 + 101 - 76 + 77 ^ 2 + 16 - -98 + 31;
        ServerSender.opcodes[19] = 97 + 41 - 60 + 61 ^ 105 + 20 - 34 + 63;
        ServerSender.opcodes[20] = 0xcd ^ 0xba ^ (0x6c ^ 0x10);
        ServerSender.opcodes[21] = 0x70 ^ 0x68;
        ServerSender.opcodes[22] = 70 + 99 - 31 + 26 ^ 19 + 27 - -1 + 123;
        ServerSender.opcodes[23] = 2 + 139 - 61 + 63 ^ 123 + 8 - 66 + 65;
        ServerSender.opcodes[24] = 0xac ^ 0x85;
        ServerSender.opcodes[25] = -(0x70 ^ 0x3d);
        ServerSender.opcodes[26] = 0x82 ^ 0x87 ^ (0xa9 ^ 0x88);
        ServerSender.opcodes[27] = 0x64 ^ 0x68;
        ServerSender.opcodes[28] = 0x5c ^ 0x44 ^ (0x39 ^ 9);
        ServerSender.opcodes[29] = 0x8a ^ 0x97;
        ServerSender.opcodes[30] = 39 + 56 - -59 + 14 ^ 127 + 116 - 207 + 102;
        ServerSender.opcodes[31] = 0xea ^ 0xb6;
        ServerSender.opcodes[32] = -(0x2a ^ 0x4d);
        ServerSender.opcodes[33] = -(0xad ^ 0xc6);
        ServerSender.opcodes[34] = -(0xdc ^ 0xb6);
        ServerSender.opcodes[35] = -(0xde ^ 0xb7);
        ServerSender.opcodes[36] = -(0x60 ^ 8);
        ServerSender.opcodes[37] = 0xda ^ 0x9f ^ (0xe4 ^ 0xb2);
        ServerSender.opcodes[38] = 0x4a ^ 0x5f;
        ServerSender.opcodes[39] = 0x9a ^ 0xbb ^ (0xf2 ^ 0xc7);
        ServerSender.opcodes[40] = 0x98 ^ 0x8e;
        ServerSender.opcodes[41] = "   ".length() ^ (0xa0 ^ 0x8f);
        ServerSender.opcodes[42] = 127 + 115 - 189 + 142 ^ 83 + 120 - 43 + 0;
        ServerSender.opcodes[43] = 0x6c ^ 6;
        ServerSender.opcodes[44] = 0x66 ^ 0xd;
        ServerSender.opcodes[45] = 0x60 ^ 0x41 ^ (1 ^ 0x62);
        ServerSender.opcodes[46] = 0x6c ^ 0x54;
        ServerSender.opcodes[47] = 0xc0 ^ 0xc4 ^ (0x1e ^ 0x23);
        ServerSender.opcodes[48] = 0x6f ^ 0x41;
        ServerSender.opcodes[49] = 1 ^ 0x6c ^ (0x3e ^ 0x7e);
        ServerSender.opcodes[50] = 130 + 78 - 192 + 126 ^ 2 + 72 - 47 + 111;
        ServerSender.opcodes[51] = 0x88 ^ 0xc1;
        ServerSender.opcodes[52] = -" ".length();
        ServerSender.opcodes[53] = 0x45 ^ 0x79;
        ServerSender.opcodes[54] = 0x63 ^ 0x2a ^ (0x63 ^ 0x17);
        ServerSender.opcodes[55] = -(0x67 ^ 0x69);
        ServerSender.opcodes[56] = -(4 + 42 - -128 + 27 ^ 35 + 75 - 62 + 149);
        ServerSender.opcodes[57] = -(0x5f ^ 0x56);
        ServerSender.opcodes[58] = -(0x82 ^ 0x88);
        ServerSender.opcodes[59] = 0x33 ^ 0x1c;
        ServerSender.opcodes[60] = -(0x56 ^ 0x41);
        ServerSender.opcodes[61] = -(0x59 ^ 0x17);
        ServerSender.opcodes[62] = -(0x36 ^ 0x21 ^ (0xcb ^ 0xa5));
        ServerSender.opcodes[63] = -(0x34 ^ 0x4c);
        ServerSender.opcodes[64] = -(0xd0 ^ 0xa7);
        ServerSender.opcodes[65] = -(0x24 ^ 0x41);
        ServerSender.opcodes[66] = 125 + 11 - -6 + 92 ^ 91 + 104 - 184 + 182;
        ServerSender.opcodes[67] = 0xba ^ 0x81;
        ServerSender.opcodes[68] = 0x72 ^ 0x49 ^ (0x35 ^ 0x5e);
        ServerSender.opcodes[69] = 0xb1 ^ 0xae ^ (0xe0 ^ 0xae);
        ServerSender.opcodes[70] = 0xa8 ^ 0xbc ^ (0x54 ^ 1);
        ServerSender.opcodes[71] = 5 ^ 0x41;
        ServerSender.opcodes[72] = -(0x29 ^ 0x66);
        ServerSender.opcodes[73] = 0x17 ^ 0x58;
        ServerSender.opcodes[74] = -(9 ^ 0x62 ^ (0xae ^ 0x98));
        ServerSender.opcodes[75] = -(0x46 ^ 0x64 ^ (0xef ^ 0x9a));
        ServerSender.opcodes[76] = -(120 + 21 - 12 + 71 ^ 10 + 69 - 75 + 154);
        ServerSender.opcodes[77] = 0x44 ^ 0x57 ^ (0xdd ^ 0x84);
        ServerSender.opcodes[78] = -(0x71 ^ 0x29);
        ServerSender.opcodes[79] = -(0x1c ^ 0x50);
        ServerSender.opcodes[80] = 0x4f ^ 0x1c;
        ServerSender.opcodes[81] = -(0x4a ^ 0x1f);
        ServerSender.opcodes[82] = 0xd ^ 0x2b ^ (0x75 ^ 0x37);
        ServerSender.opcodes[83] = 7 ^ 0x6f ^ (0x74 ^ 5);
        ServerSender.opcodes[84] = -(0xc1 ^ 0x95);
        ServerSender.opcodes[85] = -(0xd6 ^ 0x85);
        ServerSender.opcodes[86] = 137 + 63 - 130 + 78 ^ 56 + 72 - 82 + 85;
        ServerSender.opcodes[87] = 0x53 ^ 0x79 ^ (0x54 ^ 0x23);
        ServerSender.opcodes[88] = -(0x8b ^ 0x9f);
        ServerSender.opcodes[89] = -(91 + 138 - 213 + 195 ^ 16 + 123 - -50 + 9);
        ServerSender.opcodes[90] = -(0xaa ^ 0xbc);
        ServerSender.opcodes[91] = -(0xb3 ^ 0x93 ^ (8 ^ 0x3b));
        ServerSender.opcodes[92] = -(106 + 77 - -22 + 46 ^ 70 + 48 - 7 + 41);
        ServerSender.opcodes[93] = -(239 + 91 - 252 + 176 ^ 169 + 46 - 157 + 131);
        ServerSender.opcodes[94] = -(4 + 71 - 32 + 85 ^ 175 + 42 - 155 + 131);
        ServerSender.opcodes[95] = -(0x17 ^ 0x4a ^ (0xfe ^ 0xc2));
        ServerSender.opcodes[96] = -(0xe3 ^ 0x85 ^ (0x66 ^ 0x73));
        ServerSender.opcodes[97] = -(0x5a ^ 0x3b ^ (0x9d ^ 0x8d));
        ServerSender.opcodes[98] = -(0xf9 ^ 0x89);
        ServerSender.opcodes[99] = -(0x42 ^ 0x2d);
        ServerSender.opcodes[100] = -(0x44 ^ 0x24 ^ (0x9b ^ 0x89));
        ServerSender.opcodes[101] = -(0x45 ^ 0x7a);
        ServerSender.opcodes[102] = -(0xfb ^ 0x87 ^ (0xe1 ^ 0xa0));
        ServerSender.opcodes[103] = -(76 + 118 - 32 + 26 ^ 30 + 37 - 13 + 76);
        ServerSender.opcodes[104] = -(0x43 ^ 0x7f);
        ServerSender.opcodes[105] = -(0x1e ^ 0x41);
        ServerSender.opcodes[106] = -(0x2f ^ 0x71);
        ServerSender.opcodes[107] = -(0x4d ^ 0x11);
        ServerSender.opcodes[108] = -(0x84 ^ 0xbd ^ (0x50 ^ 0x33));
        ServerSender.opcodes[109] = -(0xc8 ^ 0x91);
        ServerSender.opcodes[110] = -(0xa ^ 0x51);
        ServerSender.opcodes[111] = -(16 + 39 - -21 + 51 ^ (0x6e ^ 0x57));
        ServerSender.opcodes[112] = -(0x34 ^ 0x1a ^ (0x62 ^ 8));
        ServerSender.opcodes[113] = -(0x35 ^ 0x64 ^ (0x2b ^ 0x3f));
        ServerSender.opcodes[114] = -(0xff ^ 0x99);
        ServerSender.opcodes[115] = -(9 ^ 0x73 ^ (0x92 ^ 0xba));
        ServerSender.opcodes[116] = 0xc9 ^ 0xaf;
        ServerSender.opcodes[117] = 0x7d ^ 0x1f ^ (0xbe ^ 0xb4);
        ServerSender.opcodes[118] = 0x62 ^ 0xb;
        ServerSender.opcodes[119] = -(0xd5 ^ 0x9d);
        ServerSender.opcodes[120] = 0x9f ^ 0xbe ^ (0x30 ^ 0x7f);
        ServerSender.opcodes[121] = 0xbb ^ 0xb1;
        ServerSender.opcodes[122] = -(~0x1020 & 0x1631) & (~0x1820 & 0x1ff7);
        ServerSender.opcodes[123] = -(~0x1ca8 & 0x5cad) & (~0x1621 & 0x57ed);
        ServerSender.opcodes[124] = 0xd3 ^ 0xbc;
        ServerSender.opcodes[125] = ~0x6830 & 0x69f9;
        ServerSender.opcodes[126] = 2 ^ 0x72;
        ServerSender.opcodes[127] = ~0x409 & 0x5cf;
        ServerSender.opcodes[128] = 0x64 ^ 0x15;
        ServerSender.opcodes[129] = 0x79 ^ 0x4c ^ (0x49 ^ 0xb);
        ServerSender.opcodes[130] = -(0x75 ^ 0x1c ^ (0x4d ^ 0x5f));
        ServerSender.opcodes[131] = 0x1d ^ 0x7d ^ (0x90 ^ 0x89);
        ServerSender.opcodes[132] = 95 + 108 - 114 + 160 ^ 46 + 52 - 69 + 102;
        ServerSender.opcodes[133] = 0xe2 ^ 0x99;
        ServerSender.opcodes[134] = 0x7f ^ 0x5c ^ (0x16 ^ 0x49);
        ServerSender.opcodes[135] = "  ".length();
        ServerSender.opcodes[136] = "   ".length();
        ServerSender.opcodes[137] = 0xf2 ^ 0x8c;
        ServerSender.opcodes[138] = 0x2d ^ 0x50;
    }
    
    /**
     * Layout: opcode opcodes[39], then one strength byte per non-null pet, scanning from
     * opcodes[4] to pets.length. No count is written, and null slots are skipped. For [A, null, B]
     * the payload is A, B. refreshAndSendCommand20 sends the same bytes after refreshing the
     * server panel.
     */
    public void sendCommand20(final PetState[] pets) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[39]);
            int index = ServerSender.opcodes[4];
            while (isLess(index, pets.length)) {
                if (isNotNull(pets[index])) {
                    packet.writer().writeByte(pets[index].strength);
                }
                ++index;
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    // Wraps a sub-command in the outer packet opcodes[0].
    private static Packet openAccountCommand(final byte command) {
        try {
            // The caller owns the returned packet. It appends its payload after the sub-command
            // byte, sends the packet and calls cleanup. If writing the byte throws IOException,
            // the trace is printed and null is returned.
            final Packet packet = new Packet((byte)ServerSender.opcodes[0]);
            packet.writer().writeByte(command);
            return packet;
        }
        catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    // Wraps a sub-command in the outer packet opcodes[1].
    private static Packet openSubCommand(final byte command) {
        try {
            // Most senders named sendSubCommand go through this header. sendStringAndTwoBytes and
            // sendSubCommandMinus126 build the same opcodes[1] plus sub-command header by hand
            // instead.
            final Packet packet = new Packet((byte)ServerSender.opcodes[1]);
            packet.writer().writeByte(command);
            return packet;
        }
        catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    // Wraps a sub-command in the outer packet opcodes[2].
    private static Packet openExtraCommand(final byte command) {
        try {
            // Used by every sendExtraCommand method and by sendBytesWithTag, sendByteShort,
            // sendByteIntInt and sendBoolean. The same sub-command byte can mean different things
            // under opcodes[1] and under opcodes[2].
            final Packet packet = new Packet((byte)ServerSender.opcodes[2]);
            packet.writer().writeByte(command);
            return packet;
        }
        catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[98] and has no payload.
     */
    public void sendSubCommandMinus112() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[98]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[9], then first and second as bytes. The packet is created outside the
     * try, and cleanup sits inside it, so cleanup runs only when both writes and the send succeed.
     */
    public void sendTwoBytes(final int first, final int second) {
        final Packet packet = new Packet((byte)ServerSender.opcodes[9]);
        try {
            packet.writer().writeByte(first);
            packet.writer().writeByte(second);
            this.connection.send(packet);
            packet.cleanup();
        }
        catch (Exception e) {
            // failures are dropped silently
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[35], then value as an int.
     * sendExtraCommandMinus105 sends the same sub-command and int under opcodes[2], so only the
     * outer opcode differs.
     */
    public void sendSubCommandMinus105(final int value) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[35]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[68], then value as an int.
     */
    public void sendCommand80(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[68]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Refreshes the server panel, then writes opcode opcodes[22] and first as a byte. second is
     * appended as an int only when it is greater than opcodes[10]. Otherwise the packet ends after
     * the first byte, so its length reflects whether the int is present. sendCommand14 is
     * identical except that it skips the refresh.
     */
    public void sendIntOptional(final int first, final int second) {
        Screen.serverPanel.refresh();
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[22]);
            packet.writer().writeByte(first);
            if (isGreater(second, ServerSender.opcodes[10])) {
                packet.writer().writeInt(second);
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[100] and has no payload.
     */
    public void sendSubCommandMinus114() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[100]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[6], text as UTF, then value as a short. The text goes first even
     * though value is the first parameter. sendThreeStrings uses the same opcode with three
     * strings instead.
     */
    public void sendShortAndString(final short value, final String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[6]);
            packet.writer().writeUTF(text);
            packet.writer().writeShort(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[36], then value as an int.
     * sendSubCommandMinus104 reuses opcodes[36] under opcodes[1] and sends two ints.
     */
    public void sendExtraCommandMinus104(final int value) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[36]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Refreshes the server panel. The payload under opcode opcodes[38] is flag as a boolean,
     * pet.strength, then the strength of each non-null entry of pets. A null pet throws inside the
     * try, and the exception is printed. sendItemWithOthers uses the same opcode and layout but
     * takes its boolean from opcodes[4].
     */
    public void sendItemsWithBoolean(final PetState pet, final PetState[] pets, final boolean flag) {
        Screen.serverPanel.refresh();
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[38]);
            packet.writer().writeBoolean(flag);
            packet.writer().writeByte(pet.strength);
            int index = ServerSender.opcodes[4];
            while (isLess(index, pets.length)) {
                if (isNotNull(pets[index])) {
                    packet.writer().writeByte(pets[index].strength);
                }
                ++index;
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    public void sendStringAndTwoBytes(final String text, final int first, final int second) {
        // Writes the opcodes[1] header by hand with sub-command opcodes[3], then text and two
        // bytes. The same byte opcodes[3] is the sub-command of sendClientInfo under outer
        // opcodes[0].
        final Packet packet = new Packet((byte)ServerSender.opcodes[1]);
        try {
            packet.writer().writeByte(ServerSender.opcodes[3]);
            packet.writer().writeUTF(text);
            packet.writer().writeByte(first);
            packet.writer().writeByte(second);
        }
        catch (Exception e) {
            e.printStackTrace();
            this.connection.send(packet);
            return;
        }
        this.connection.send(packet);
    }
    
    /**
     * Layout: opcode opcodes[31], value as a short, text as UTF, then tag as a byte. sendCommand92
     * sends the same opcode without the trailing tag byte.
     */
    public void sendShortStringByte(final short value, final String text, final byte tag) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[31]);
            packet.writer().writeShort(value);
            packet.writer().writeUTF(text);
            packet.writer().writeByte(tag);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Refreshes the server panel, then writes opcode opcodes[37] followed by one strength byte per
     * non-null pet from index opcodes[4]. No count byte is written.
     */
    public void sendItemIdList(final PetState[] pets) {
        Screen.serverPanel.refresh();
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[37]);
            int index = ServerSender.opcodes[4];
            while (isLess(index, pets.length)) {
                if (isNotNull(pets[index])) {
                    packet.writer().writeByte(pets[index].strength);
                }
                ++index;
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[24], then value as a short.
     */
    public void sendCommand41(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[24]);
            packet.writer().writeShort(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[29], then first, second and third, each written with writeByte.
     */
    public void sendThreeBytes(final int first, final int second, final int third) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[29]);
            packet.writer().writeByte(first);
            packet.writer().writeByte(second);
            packet.writer().writeByte(third);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Sends the bare opcode opcodes[26] with no payload.
     */
    public void sendCommand36() {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[26]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Sends the bare opcode opcodes[47] with no payload.
     */
    public void sendCommand57() {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[47]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Refreshes the server panel, then writes opcode opcodes[134] and the mode byte. The fields
     * that follow depend on mode. With mode 0, the payload is first.strength, second.strength,
     * then every non-null pet; with pets [P, null, Q] the packet is mode, first, second, P, Q.
     * Only mode 0 reads first, so first may be null for other modes.
     */
    public void sendItemsWithMode(final byte mode, final PetState first, final PetState second, final PetState[] pets) {
        Screen.serverPanel.refresh();
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[134]);
            packet.writer().writeByte(mode);
            if (isZero(mode)) {
                packet.writer().writeByte(first.strength);
                packet.writer().writeByte(second.strength);
                int index = ServerSender.opcodes[4];
                while (isLess(index, pets.length)) {
                    if (isNotNull(pets[index])) {
                        packet.writer().writeByte(pets[index].strength);
                    }
                    ++index;
                }
            }
            else if (isEqual(mode, ServerSender.opcodes[10])) {
                packet.writer().writeByte(second.strength);
                int index = ServerSender.opcodes[4];
                while (isLess(index, pets.length)) {
                    if (isNotNull(pets[index])) {
                        packet.writer().writeByte(pets[index].strength);
                    }
                    ++index;
                }
            }
            else if (!isNotEqual(mode, ServerSender.opcodes[135]) || isEqual(mode, ServerSender.opcodes[136])) {
                packet.writer().writeByte(second.strength);
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[103]. sendExtraCommandMinus62
     * uses opcodes[103] under opcodes[2] with an int.
     */
    public void sendSubCommandMinus62() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[103]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[35], then value as an int. It
     * mirrors sendSubCommandMinus105, except for the outer opcode.
     */
    public void sendExtraCommandMinus105(final int value) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[35]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[81], first as a byte, then second as
     * an int. sendExtraCommandMinus85 sends opcodes[81] under opcodes[2] with no payload.
     */
    public void sendByteInt(final int first, final int second) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[81]);
            packet.writer().writeByte(first);
            packet.writer().writeInt(second);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Refreshes the server panel, then writes opcode opcodes[23] and first and second as bytes.
     * third is appended as a short only when it is greater than opcodes[10]. sendByteShortOptional
     * builds the same bytes without the refresh.
     */
    public void sendPositionAction(final int first, final int second, final int third) {
        Screen.serverPanel.refresh();
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[23]);
            packet.writer().writeByte(first);
            packet.writer().writeByte(second);
            if (isGreater(third, ServerSender.opcodes[10])) {
                packet.writer().writeShort(third);
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[83], units.size() as a byte, then each unit's id as an int, from
     * index opcodes[4] onward. The size is read again on every loop pass. Every element is cast to
     * Unit, so any other element type throws ClassCastException, which is caught and printed.
     */
    public void sendInventory(final SyncVector units) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[83]);
            packet.writer().writeByte(units.size());
            int index = ServerSender.opcodes[4];
            while (isLess(index, units.size())) {
                final Unit unit = (Unit)units.elementAt(index);
                packet.writer().writeInt(unit.id);
                ++index;
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * The zone byte is written before the text.
     */
    public void sendSubCommandMinus61(final String text) {
        Packet packet = null;
        try {
            // The sub-command opcodes[102] goes under outer opcodes[1]. sendExtraCommandMinus61
            // uses opcodes[102] under opcodes[2] with an int instead of zone and text.
            packet = openSubCommand((byte)ServerSender.opcodes[102]);
            packet.writer().writeByte(GameConfig.zoneId);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[61], then text as UTF.
     */
    public void sendSubCommandMinus78(final String text) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[61]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[43], then value as an int.
     */
    public void sendCommand106(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[43]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[2] header with sub-command opcodes[34] and has no payload.
     */
    public void sendExtraCommandMinus106() {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[34]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[133], then the seven strings as UTF in parameter order. cleanup sits
     * inside the try, so it runs only after every write and the send succeed. If any step throws,
     * the trace is printed and nothing is sent.
     */
    public void sendSevenStrings(final String first, final String second, final String third, final String fourth, final String fifth, final String sixth, final String seventh) {
        try {
            final Packet packet = new Packet((byte)ServerSender.opcodes[133]);
            packet.writer().writeUTF(first);
            packet.writer().writeUTF(second);
            packet.writer().writeUTF(third);
            packet.writer().writeUTF(fourth);
            packet.writer().writeUTF(fifth);
            packet.writer().writeUTF(sixth);
            packet.writer().writeUTF(seventh);
            this.connection.send(packet);
            packet.cleanup();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[74], then value as a byte.
     * sendSubCommandMinus93 uses opcodes[74] under opcodes[1] with a string.
     */
    public void sendExtraCommandMinus93(final int value) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[74]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[92], then first and second as UTF.
     */
    public void sendStringPair(final String first, final String second) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[92]);
            packet.writer().writeUTF(first);
            packet.writer().writeUTF(second);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Writes the same two-pass layout as sendItemIdsFiltered under opcode opcodes[120], but does
     * not refresh the server panel. Both loops run up to index opcodes[21] rather than
     * pets.length. pets must therefore have at least opcodes[21] slots; otherwise the index
     * throws, the exception is printed and nothing is sent.
     */
    public void sendItemIds(final PetState[] pets) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[120]);
            // the first item of one of the two leading types goes first
            int index = ServerSender.opcodes[4];
            while (isLess(index, ServerSender.opcodes[21])) {
                if (isNotNull(pets[index]) && (!isNotEqual(pets[index].profile.id, ServerSender.opcodes[121]) || isEqual(pets[index].profile.id, ServerSender.opcodes[20]))) {
                    packet.writer().writeByte(pets[index].strength);
                    // Stops after the first match, so at most one byte comes from the opcodes[121]
                    // / opcodes[20] group.
                    break;
                }
                ++index;
            }
            int other = ServerSender.opcodes[4];
            // Rescans the same bounded range and writes every non-null pet whose id equals
            // opcodes[122] or opcodes[123].
            while (isLess(other, ServerSender.opcodes[21])) {
                if (isNotNull(pets[other]) && (!isNotEqual(pets[other].profile.id, ServerSender.opcodes[122]) || isEqual(pets[other].profile.id, ServerSender.opcodes[123]))) {
                    packet.writer().writeByte(pets[other].strength);
                }
                ++other;
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[116], pet.strength as a byte, then value as an int.
     */
    public void sendItemAndInt(final PetState pet, final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[116]);
            packet.writer().writeByte(pet.strength);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Sends two packets in order. The client-info packet goes first, then the login packet under
     * outer opcodes[0] with sub-command opcodes[5]. The login packet holds the three parameters,
     * two literal strings, the stored preference "random", the protocol byte and a fixed key
     * string. Fields carry no tags, so this write order is the packet layout.
     */
    public void sendLoginInfo(final String first, final String second, final String third) {
        // sendClientInfo catches its own IOException and prints it. A failure there therefore does
        // not stop this login packet from being built and sent.
        this.sendClientInfo();
        try {
            final Packet packet = openAccountCommand((byte)ServerSender.opcodes[5]);
            packet.writer().writeUTF(first);
            packet.writer().writeUTF(second);
            packet.writer().writeUTF(third);
            packet.writer().writeUTF("");
            packet.writer().writeUTF("");
            packet.writer().writeUTF(Prefs.getString("random"));
            packet.writer().writeByte(MidletHolder.protocol);
            packet.writer().writeUTF("VALID_CLIENT_KEY");
            this.connection.send(packet);
            // cleanup runs only after a successful send, because it sits inside the try and there
            // is no finally.
            packet.cleanup();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Carries only the opcodes[2] header with sub-command opcodes[81] and has no payload.
     */
    public void sendExtraCommandMinus85() {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[81]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[2] header with sub-command opcodes[25] and has no payload.
     */
    public void sendExtraCommandMinus77() {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[25]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[79], then value as a boolean.
     */
    public void sendBoolean(final boolean value) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[79]);
            packet.writer().writeBoolean(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[105], then text as UTF.
     */
    public void sendSubCommandMinus95(final String text) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[105]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[73], then text as UTF.
     */
    public void sendCommand79(final String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[73]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[86], then text as UTF.
     */
    public void sendCommand23(final String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[86]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[91], then text as UTF.
     */
    public void sendCommandMinus19(final String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[91]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[66], then value as an int.
     */
    public void sendCommand43(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[66]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Uses the same opcode opcodes[38] and layout as sendItemsWithBoolean, without refreshing the
     * server panel. The leading boolean is fixed as opcodes[4] != 0 rather than passed in.
     */
    public void sendItemWithOthers(final PetState pet, final PetState[] pets) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[38]);
            packet.writer().writeBoolean(ServerSender.opcodes[4] != 0);
            packet.writer().writeByte(pet.strength);
            int index = ServerSender.opcodes[4];
            while (isLess(index, pets.length)) {
                if (isNotNull(pets[index])) {
                    packet.writer().writeByte(pets[index].strength);
                }
                ++index;
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Sends opcode opcodes[20] with slot as a byte. After cleanup, the method checks the local
     * item in that slot.
     */
    public void sendCommand11(final int slot) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[20]);
            packet.writer().writeByte(slot);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
        // This check sits outside the try. It runs whether or not the send succeeded, and a slot
        // outside the items array throws to the caller. If the slot holds an item whose
        // profile.rank equals opcodes[21], the game state is reset and AutoWalker.say is called.
        if (isNotNull(Unit.getInstance().items[slot]) && isEqual(Unit.getInstance().items[slot].profile.rank, ServerSender.opcodes[21])) {
            GameState.getInstance().resetState();
            AutoWalker.say("");
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[109], then value as an int.
     */
    public void sendSubCommandMinus89(final int value) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[109]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Writes the same bytes as sendPositionAction under opcode opcodes[23], without refreshing the
     * server panel. third is appended as a short only when it is greater than opcodes[10].
     */
    public void sendByteShortOptional(final int first, final int second, final int third) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[23]);
            packet.writer().writeByte(first);
            packet.writer().writeByte(second);
            if (isGreater(third, ServerSender.opcodes[10])) {
                packet.writer().writeShort(third);
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[12], first as a short, then second
     * as a byte. sendSubCommandMinus108 uses opcodes[12] under opcodes[1] with a single byte.
     */
    public void sendExtraCommandMinus108(final int first, final int second) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[12]);
            packet.writer().writeShort(first);
            packet.writer().writeByte(second);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: outer opcodes[0] with sub-command opcodes[130], then the three strings as UTF. Only
     * IOException is caught, and cleanup runs only after a successful send.
     */
    public void sendTripleString(final String first, final String second, final String third) {
        try {
            final Packet packet = openAccountCommand((byte)ServerSender.opcodes[130]);
            packet.writer().writeUTF(first);
            packet.writer().writeUTF(second);
            packet.writer().writeUTF(third);
            this.connection.send(packet);
            packet.cleanup();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Layout: opcode opcodes[6], then three UTF strings. It shares the opcode with
     * sendShortAndString, which sends a string and a short. Exceptions are printed, and cleanup
     * runs only on success.
     */
    public void sendThreeStrings(final String first, final String second, final String third) {
        try {
            final Packet packet = new Packet((byte)ServerSender.opcodes[6]);
            packet.writer().writeUTF(first);
            packet.writer().writeUTF(second);
            packet.writer().writeUTF(third);
            this.connection.send(packet);
            packet.cleanup();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Layout: opcode opcodes[82], then value as a byte.
     */
    public void sendCommand100(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[82]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[14], first as an int, then second as a byte.
     */
    public void sendIntByte(final int first, final int second) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[14]);
            packet.writer().writeInt(first);
            packet.writer().writeByte(second);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Sends device and client details under outer opcodes[0] with sub-command opcodes[3]. The
     * fields, in order, are: client type byte, scale byte, touch flag, screen width and height as
     * ints, two booleans, the platform string, a byte and an int both taken from opcodes[4],
     * locale byte, build number int and version string. sendLoginInfo calls this before sending
     * its own packet.
     */
    public void sendClientInfo() {
        try {
            final Packet packet = openAccountCommand((byte)ServerSender.opcodes[3]);
            packet.writer().writeByte(MidletHolder.clientType);
            packet.writer().writeByte(ScaledGraphics.scale);
            packet.writer().writeBoolean(Screen.isTouch);
            packet.writer().writeInt(Screen.width);
            packet.writer().writeInt(Screen.height);
            packet.writer().writeBoolean(CharData.visible);
            packet.writer().writeBoolean(Screen.soundOn);
            // microedition.platform is the standard Java ME system property that names the device
            // platform.
            packet.writer().writeUTF(System.getProperty("microedition.platform"));
            // These two fields are fixed placeholders taken from opcodes[4], not live values. They
            // keep the positions of the fields after them stable.
            packet.writer().writeByte(ServerSender.opcodes[4]);
            packet.writer().writeInt(ServerSender.opcodes[4]);
            packet.writer().writeByte(Assets.locale);
            packet.writer().writeInt(MidletHolder.buildNumber);
            packet.writer().writeUTF(MidletHolder.appVersion);
            this.connection.send(packet);
            packet.cleanup();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[107] and has no payload.
     */
    public void sendSubCommandMinus92() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[107]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Refreshes the server panel, then writes opcode opcodes[126] and pet.strength. Next comes the
     * strength of each non-null pet whose profile.id equals opcodes[127], with count tracking how
     * many were written. count does not include the leading pet byte. For example, two matching
     * pets give count 2 and a payload of pet, match, match.
     */
    public void sendMatchingItems(final PetState pet, final PetState[] pets) {
        Screen.serverPanel.refresh();
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[126]);
            packet.writer().writeByte(pet.strength);
            int count = ServerSender.opcodes[4];
            int index = ServerSender.opcodes[4];
            while (isLess(index, pets.length)) {
                if (isNotNull(pets[index]) && isEqual(pets[index].profile.id, ServerSender.opcodes[127])) {
                    packet.writer().writeByte(pets[index].strength);
                    ++count;
                }
                ++index;
            }
            // sent only when enough items match, otherwise an error is shown
            if (isGreaterOrEqual(count, ServerSender.opcodes[39])) {
                this.connection.send(packet);
            }
            else {
                Screen.showMessage(Assets.connectionError);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[49], value as an int, a count byte, then the strength bytes. Two
     * passes are needed so the count can come before the list it describes.
     */
    public void sendItemListWithCount(final int value, final PetState[] pets) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[49]);
            packet.writer().writeInt(value);
            int count = ServerSender.opcodes[4];
            int index = ServerSender.opcodes[4];
            // The first pass only counts non-null pets. The second pass uses the same start and
            // bound, so the count always equals the number of bytes that follow; for [A, null, B]
            // it writes 2, then A, B.
            while (isLess(index, pets.length)) {
                if (isNotNull(pets[index])) {
                    ++count;
                }
                ++index;
            }
            packet.writer().writeByte(count);
            int other = ServerSender.opcodes[4];
            while (isLess(other, pets.length)) {
                if (isNotNull(pets[other])) {
                    packet.writer().writeByte(pets[other].strength);
                }
                ++other;
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Sends opcode opcodes[10] with x and y as shorts, and only when either coordinate differs
     * from the last one sent. For example, setPosition(5, 7) followed by setPosition(5, 7) sends
     * once, and a later setPosition(5, 8) sends again.
     */
    public void setPosition(final int x, final int y) {
        try {
            // only sent when the position has changed
            if (!isZero(x - this.lastX) || isNonZero(y - this.lastY)) {
                final Packet packet = new Packet((byte)ServerSender.opcodes[10]);
                packet.writer().writeShort(x);
                packet.writer().writeShort(y);
                // The last position is stored before the send. If send throws, the position still
                // counts as sent, and the same coordinates are not retried on the next call.
                this.lastX = x;
                this.lastY = y;
                this.connection.send(packet);
                packet.cleanup();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Layout: opcode opcodes[71], then value as an int.
     */
    public void sendCommand68(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[71]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[78], then first, second and third,
     * each written with writeByte. sendExtraCommandMinus88 sends opcodes[78] under opcodes[2] with
     * no payload.
     */
    public void sendByteTwoInts(final int first, final int second, final int third) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[78]);
            packet.writer().writeByte(first);
            packet.writer().writeByte(second);
            packet.writer().writeByte(third);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[45], then value as an int.
     */
    public void sendCommand66(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[45]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[97] and has no payload.
     */
    public void sendSubCommandMinus113() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[97]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Joins first and second with one space into a single UTF field, followed by tag as a byte,
     * under opcode opcodes[89]. For example, "a" and "b" become "a b". StringBuffer appends a null
     * argument as the text null. sendCommandMinus21 uses the same opcode with a single string and
     * no tag.
     */
    public void sendStringsWithByte(final String first, final String second, final byte tag) {
        Packet packet = null;
        final String joined = new StringBuffer().append(first).append(" ").append(second).toString();
        try {
            packet = new Packet((byte)ServerSender.opcodes[89]);
            packet.writer().writeUTF(joined);
            packet.writer().writeByte(tag);
            this.connection.send(packet);
        }
        catch (Exception e) {
            // failures are dropped silently
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * An attack on mobs (actors) and characters (units). Sends nothing when mode is 0. Otherwise
     * the layout depends on which lists are non-empty. With both lists non-empty, an actor count
     * byte is followed by one byte per actor and one int per unit. With only actors there are
     * actor bytes and no count. With only units there are unit ranks and no count. With both
     * lists empty no packet is built.
     */
    public void sendAttack(final SyncVector actors, final SyncVector units, final int mode) {
        // packet stays null when both lists are empty, and the null check before send relies on
        // that. This method never calls cleanup.
        Packet packet = null;
        if (isNonZero(mode)) {
            try {
                if (isPositive(actors.size()) && isPositive(units.size())) {
                    // The mode picks between opcodes[50] and opcodes[51] only when both lists are
                    // non-empty. The single-list branches ignore mode beyond the non-zero check.
                    switch (mode) {
                        case 1: {
                            packet = new Packet((byte)ServerSender.opcodes[50]);
                            break;
                        }
                        case 2: {
                            packet = new Packet((byte)ServerSender.opcodes[51]);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    // Only the actor count is written. The unit ints fill the rest of the packet,
                    // so their number is not sent. For mode 2 with one actor and two units, the
                    // payload is opcodes[51], count 1, one spawnCode byte, then two ints.
                    packet.writer().writeByte(actors.size());
                    int index = ServerSender.opcodes[4];
                    while (isLess(index, actors.size())) {
                        final Actor2 actor = (Actor2)actors.elementAt(index);
                        packet.writer().writeByte(actor.spawnCode);
                        ++index;
                    }
                    int other = ServerSender.opcodes[4];
                    while (isLess(other, units.size())) {
                        final Unit unit = (Unit)units.elementAt(other);
                        // A null unit is written as opcodes[52] in its place. This keeps each int
                        // aligned with the unit's position in the list.
                        if (isNotNull(unit)) {
                            packet.writer().writeInt(unit.id);
                        }
                        else {
                            packet.writer().writeInt(ServerSender.opcodes[52]);
                        }
                        ++other;
                    }
                }
                else if (isPositive(actors.size())) {
                    // With only actors, opcodes[53] is followed by one spawnCode byte per actor,
                    // with no count.
                    packet = new Packet((byte)ServerSender.opcodes[53]);
                    int index = ServerSender.opcodes[4];
                    while (isLess(index, actors.size())) {
                        final Actor2 actor = (Actor2)actors.elementAt(index);
                        packet.writer().writeByte(actor.spawnCode);
                        ++index;
                    }
                }
                else if (isPositive(units.size())) {
                    // With only units, opcodes[54] is followed by one id int per unit.
                    packet = new Packet((byte)ServerSender.opcodes[54]);
                    int index = ServerSender.opcodes[4];
                    while (isLess(index, units.size())) {
                        final Unit unit = (Unit)units.elementAt(index);
                        packet.writer().writeInt(unit.id);
                        ++index;
                    }
                }
                if (isNotNull(packet)) {
                    this.connection.send(packet);
                }
            }
            catch (Exception e) {
                System.out.println(new StringBuffer().append("loi send attt ").append(e.getMessage()).toString());
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Sends the bare opcode opcodes[48] with no payload.
     */
    public void sendCommand46() {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[48]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[114], then value as an int.
     */
    public void sendSubCommandMinus102(final int value) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[114]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Refreshes the server panel, then sends opcode opcodes[40] with pet.strength as its only
     * byte. A null pet throws inside the try, and the exception is printed.
     */
    public void sendItemDrop(final PetState pet) {
        Screen.serverPanel.refresh();
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[40]);
            packet.writer().writeByte(pet.strength);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[16], then value as a byte.
     */
    public void sendCommand15(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[16]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Sends the bare opcode opcodes[8]. There is no try or catch, so any exception from building
     * or sending reaches the caller, and cleanup is then skipped.
     */
    public void sendEmpty() {
        final Packet packet = new Packet((byte)ServerSender.opcodes[8]);
        this.connection.send(packet);
        packet.cleanup();
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[7]. sendAccountCommandMinus122
     * writes the same byte under outer opcodes[0], followed by a string.
     */
    public void sendSubCommandMinus122() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[7]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[117], then value as an int.
     */
    public void sendCommand104(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[117]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Sends the bare opcode opcodes[80] with no payload.
     */
    public void sendCommand83() {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[80]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Sends the bare opcode opcodes[46] with no payload.
     */
    public void sendCommand56() {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[46]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[63] and has no payload.
     */
    public void sendSubCommandMinus120() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[63]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Sends opcode opcodes[77] with the player unit's own zone field as one byte. sendOwnerAction
     * instead reads GameConfig.zoneId.
     */
    public void sendPlayerQuality() {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[77]);
            packet.writer().writeByte(Unit.getInstance().zone);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[111], then text as UTF.
     */
    public void sendSubCommandMinus70(final String text) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[111]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[132], the fixed byte opcodes[50],
     * then value. This is the same shape as sendByteShortPair with its first byte fixed.
     */
    public void sendSubCommand122(final byte value) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[132]);
            packet.writer().writeByte(ServerSender.opcodes[50]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[95], value as an int, then text as
     * UTF. The int goes first even though text is the first parameter.
     */
    public void sendRename(final String text, final int value) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[95]);
            packet.writer().writeInt(value);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    public void sendSubCommandMinus126(final String text) {
        // Writes the opcodes[1] header by hand with sub-command opcodes[11], then text. If a write
        // throws, the trace is printed and the partly written packet is still sent.
        final Packet packet = new Packet((byte)ServerSender.opcodes[1]);
        try {
            packet.writer().writeByte(ServerSender.opcodes[11]);
            packet.writer().writeUTF(text);
        }
        catch (Exception e) {
            e.printStackTrace();
            this.connection.send(packet);
            return;
        }
        this.connection.send(packet);
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[64] and has no payload.
     */
    public void sendSubCommandMinus119() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[64]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[32], then value as a byte.
     * sendSubCommandMinus103 uses opcodes[32] under opcodes[1] with an int.
     */
    public void sendExtraCommandMinus103(final int value) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[32]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[89], then text as UTF. sendStringsWithByte shares this opcode and
     * adds a trailing byte.
     */
    public void sendCommandMinus21(final String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[89]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[118], then value as an int.
     */
    public void sendCommand105(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[118]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[110] and has no payload.
     */
    public void sendSubCommandMinus91() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[110]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[94], then text as UTF.
     */
    public void sendExtraCommandMinus65(final String text) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[94]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[60], then text as UTF.
     */
    public void sendCommandMinus23(final String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[60]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[59], then first and second as bytes.
     */
    public void sendBytePair(final int first, final int second) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[59]);
            packet.writer().writeByte(first);
            packet.writer().writeByte(second);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[104], then value as an int.
     */
    public void sendExtraCommandMinus60(final int value) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[104]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[108], then value as an int.
     */
    public void sendSubCommandMinus90(final int value) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[108]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[41], then value as an int.
     */
    public void sendCommand44(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[41]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[69], then value as an int.
     */
    public void sendCommand81(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[69]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Refreshes the server panel, then writes opcode opcodes[124] and pet.strength. Next comes the
     * strength of each non-null pet whose id equals opcodes[122], opcodes[123] or opcodes[125],
     * scanning up to pets.length. sendItemWithList applies the same filter without the refresh and
     * bounds the scan by opcodes[21].
     */
    public void refreshAndSendItemWithList(final PetState pet, final PetState[] pets) {
        Screen.serverPanel.refresh();
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[124]);
            packet.writer().writeByte(pet.strength);
            int index = ServerSender.opcodes[4];
            while (isLess(index, pets.length)) {
                // Both negated isNotEqual calls are equality tests, so this is a three-way id
                // match.
                if (isNotNull(pets[index]) && (!isNotEqual(pets[index].profile.id, ServerSender.opcodes[122]) || !isNotEqual(pets[index].profile.id, ServerSender.opcodes[123]) || isEqual(pets[index].profile.id, ServerSender.opcodes[125]))) {
                    packet.writer().writeByte(pets[index].strength);
                }
                ++index;
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[90], then first and second as UTF.
     */
    public void sendCommandMinus22(final String first, final String second) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[90]);
            packet.writer().writeUTF(first);
            packet.writer().writeUTF(second);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[129], then the short value written with writeByte rather than
     * writeShort.
     */
    public void sendByteFromShort(final short value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[129]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[2] header with sub-command opcodes[33] and has no payload.
     */
    public void sendExtraCommandMinus107() {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[33]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[13], then first and second as bytes.
     */
    public void sendCommand42(final int first, final int second) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[13]);
            packet.writer().writeByte(first);
            packet.writer().writeByte(second);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[76], then value as a byte.
     */
    public void sendExtraCommandMinus86(final int value) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[76]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[17], then value as a byte.
     */
    public void sendCommand108(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[17]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[31], value as a short, then text as UTF. It shares the opcode with
     * sendShortStringByte, which adds a tag byte.
     */
    public void sendCommand92(final short value, final String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[31]);
            packet.writer().writeShort(value);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[88], then text as UTF.
     */
    public void sendCommandMinus20(final String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[88]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[67], then text as UTF.
     */
    public void sendCommand59(final String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[67]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[55], then value as a short.
     */
    public void sendCommandMinus14(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[55]);
            packet.writer().writeShort(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[72], then value as an int.
     * sendSubCommandMinus79 sends opcodes[72] under opcodes[1] with no payload.
     */
    public void sendExtraCommandMinus79(final int value) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[72]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[99] and has no payload.
     */
    public void sendSubCommandMinus111() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[99]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[19], then value as a byte.
     */
    public void sendCommand17(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[19]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[32], then value as an int.
     */
    public void sendSubCommandMinus103(final int value) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[32]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[2] header with sub-command opcodes[78] and has no payload.
     */
    public void sendExtraCommandMinus88() {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[78]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[85], then text as UTF.
     */
    public void sendExtraCommandMinus83(final String text) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[85]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Like sendOwnerAction, this carries only the zone, under a different sub-command.
     */
    public void sendSubCommandMinus72() {
        Packet packet = null;
        try {
            // The sub-command here is opcodes[119] under outer opcodes[1]. The zone is read when
            // the packet is built, so a zone set just before the call is included.
            packet = openSubCommand((byte)ServerSender.opcodes[119]);
            packet.writer().writeByte(GameConfig.zoneId);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * The static initializer calls this as the single entry point to initOpcodes. Calling it again
     * replaces the table with a new array built from the same constant expressions.
     */
    public static void cinitclone() {
        initOpcodes();
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[36], then first and second as ints.
     */
    public void sendSubCommandMinus104(final int first, final int second) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[36]);
            packet.writer().writeInt(first);
            packet.writer().writeInt(second);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[101], then value as an int.
     */
    public void sendExtraCommandMinus63(final int value) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[101]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[2] header with sub-command opcodes[84] and has no payload.
     */
    public void sendExtraCommandMinus84() {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[84]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[42], then value as an int.
     */
    public void sendCommand99(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[42]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[21], then text as UTF. The same slot also serves as the loop bound in
     * sendItemIds and sendItemWithList and as the rank tested in sendCommand11.
     */
    public void sendCommand24(final String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[21]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[56], then value as a byte.
     */
    public void sendCommandMinus12(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[56]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Uses the same opcode and three-way id filter as refreshAndSendItemWithList, without the
     * panel refresh. The scan stops at index opcodes[21], so pets needs at least that many slots;
     * a shorter array throws inside the try, and the exception is printed.
     */
    public void sendItemWithList(final PetState pet, final PetState[] pets) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[124]);
            packet.writer().writeByte(pet.strength);
            int index = ServerSender.opcodes[4];
            while (isLess(index, ServerSender.opcodes[21])) {
                if (isNotNull(pets[index]) && (!isNotEqual(pets[index].profile.id, ServerSender.opcodes[122]) || !isNotEqual(pets[index].profile.id, ServerSender.opcodes[123]) || isEqual(pets[index].profile.id, ServerSender.opcodes[125]))) {
                    packet.writer().writeByte(pets[index].strength);
                }
                ++index;
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[75], then value as a byte.
     */
    public void sendExtraCommandMinus87(final int value) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[75]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[72] and has no payload.
     */
    public void sendSubCommandMinus79() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[72]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[103], then value as an int.
     */
    public void sendExtraCommandMinus62(final int value) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[103]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[112] and has no payload.
     */
    public void sendSubCommandMinus68() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[112]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[96], then value as an int.
     */
    public void sendSubCommandMinus115(final int value) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[96]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[113] and has no payload.
     */
    public void sendSubCommandMinus69() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[113]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Sends the bare opcode opcodes[57] with no payload.
     */
    public void sendCommandMinus9() {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[57]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[131], type as a byte, then text as UTF.
     */
    public void sendCommand121(final byte type, final String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[131]);
            packet.writer().writeByte(type);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Refreshes the server panel, then sends the same bytes as sendCommand20: opcode opcodes[39]
     * and one strength byte per non-null pet, with no count.
     */
    public void refreshAndSendCommand20(final PetState[] pets) {
        Screen.serverPanel.refresh();
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[39]);
            int index = ServerSender.opcodes[4];
            while (isLess(index, pets.length)) {
                if (isNotNull(pets[index])) {
                    packet.writer().writeByte(pets[index].strength);
                }
                ++index;
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[74], then text as UTF.
     */
    public void sendSubCommandMinus93(final String text) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[74]);
            packet.writer().writeUTF(text);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[44], then value as a byte.
     */
    public void sendCommand107(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[44]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[28], then value as a short.
     */
    public void sendCommand40(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[28]);
            packet.writer().writeShort(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[62] and has no payload.
     */
    public void sendSubCommandMinus121() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[62]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[1] header: sub-command opcodes[12], then value as a byte.
     */
    public void sendSubCommandMinus108(final int value) {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[12]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[27], then first and second as bytes.
     */
    public void sendCommand12(final int first, final int second) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[27]);
            packet.writer().writeByte(first);
            packet.writer().writeByte(second);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[87], text as UTF, then a fixed trailing byte taken from opcodes[4].
     */
    public void sendCommand93(final String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[87]);
            packet.writer().writeUTF(text);
            packet.writer().writeByte(ServerSender.opcodes[4]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Writes the same bytes as sendIntOptional under opcode opcodes[22], without refreshing the
     * server panel. second is appended as an int only when it is greater than opcodes[10].
     */
    public void sendCommand14(final int first, final int second) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[22]);
            packet.writer().writeByte(first);
            if (isGreater(second, ServerSender.opcodes[10])) {
                packet.writer().writeInt(second);
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[65] and has no payload.
     */
    public void sendSubCommandMinus101() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[65]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Carries only the opcodes[1] header with sub-command opcodes[115] and has no payload.
     */
    public void sendSubCommandMinus82() {
        Packet packet = null;
        try {
            packet = openSubCommand((byte)ServerSender.opcodes[115]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[18], then value as a byte.
     */
    public void sendCommand16(final int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[18]);
            packet.writer().writeByte(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Sends the bare opcode opcodes[58] with no payload.
     */
    public void sendCommandMinus10() {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[58]);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout: opcode opcodes[138], the fixed byte opcodes[10], then value as a short.
     * sendCommand125Mode2 writes opcodes[135] in that byte's place.
     */
    public void sendCommand125Mode1(final short value) {
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[138]);
            packet.writer().writeByte(ServerSender.opcodes[10]);
            packet.writer().writeShort(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Layout after the opcodes[2] header: sub-command opcodes[102], then value as an int.
     */
    public void sendExtraCommandMinus61(final int value) {
        Packet packet = null;
        try {
            packet = openExtraCommand((byte)ServerSender.opcodes[102]);
            packet.writer().writeInt(value);
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
    
    /**
     * Refreshes the server panel, then writes opcode opcodes[137] followed by one strength byte
     * per non-null pet, from index opcodes[4] to pets.length, with no count.
     */
    public void sendCommand126(final PetState[] pets) {
        Screen.serverPanel.refresh();
        Packet packet = null;
        try {
            packet = new Packet((byte)ServerSender.opcodes[137]);
            int index = ServerSender.opcodes[4];
            while (isLess(index, pets.length)) {
                if (isNotNull(pets[index])) {
                    packet.writer().writeByte(pets[index].strength);
                }
                ++index;
            }
            this.connection.send(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.cleanup();
        }
    }
}
