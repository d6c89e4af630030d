/*
 * Builds the client's outgoing protocol messages and sends them through one shared PacketSender,
 * which getInstance creates lazily and binds to the connection returned by
 * Connection2.getConnection(). Most send methods create a Packet whose first byte is a command
 * taken from opcodeTable, write typed fields in a fixed order through getOutput(), hand the packet
 * to the connection, and close it in a finally block, printing failures instead of rethrowing
 * them. Three private factories start a packet with a group byte from table entry 0, 1 or 2,
 * followed by a sub-command byte, so one sub-command entry can mean different messages in
 * different groups. The static initializer fills the table before any instance exists. Besides the
 * connection, lastX and lastY are the only instance state; sendPosition uses them to skip repeated
 * positions. Several item senders first reset GameScreen.inputHandler, and some read Player,
 * MenuScreen or GameScreen statics at the moment of the call.
 */
import java.io.IOException;

public final class PacketSender
{
    /**
     * X coordinate from the last packet sendPosition built. It starts at 0, so a first call of
     * sendPosition(0, 0) sends nothing.
     */
    private int lastX;
    
    /**
     * Set once in the constructor. Every send method hands its finished packet to this connection,
     * so all messages share one outgoing channel.
     */
    private Connection connection;
    
    /**
     * Y coordinate from the last packet sendPosition built. It is compared together with lastX and
     * updated together with it.
     */
    private int lastY;
    
    /**
     * Shared sender, null until the first getInstance call creates it. Later calls return the same
     * object, so lastX and lastY are shared by all callers.
     */
    private static PacketSender instance;
    
    /**
     * Holds 139 ints filled by initOpcodeTable. Each sender picks its command or sub-command byte
     * by index, and some entries double as constants: entry 4 is the zero used as loop start and
     * filler, entry 10 is one, and entry 52 is minus one.
     */
    private static int[] opcodeTable;
    
    /**
     * The class is initialized before this constructor runs, so the opcode table is already filled
     * when the connection is fetched.
     */
    public PacketSender() {
        super();
        this.connection = Connection2.getConnection();
    }
    
    /**
     * Sends a group-1 message with sub-command entry 92, carrying userName and then s as UTF
     * strings. The receiver reads them in that order, so swapping the arguments changes the
     * meaning.
     */
    public final void sendTwoStrings(final String userName, final String s) {
        Packet packet2 = null;
        try {
            (packet2 = createPacket((byte)PacketSender.opcodeTable[92])).getOutput().writeUTF(userName);
            packet2.getOutput().writeUTF(s);
            // The send only happens if both writes succeed. If a write throws, the trace is
            // printed and the finally block still runs.
            this.connection.send(packet2);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            // The finally block closes the packet whether the send succeeded or an exception was
            // printed. The packet variable is declared outside the try so it can be reached here.
            packet2.close();
        }
    }
    
    /**
     * Plain command entry 29 followed by n, n2 and n3 as bytes, in argument order.
     */
    public final void sendThreeBytes(final int n, final int n2, final int n3) {
        Packet packet2 = null;
        try {
            (packet2 = new Packet((byte)PacketSender.opcodeTable[29])).getOutput().writeByte(n);
            packet2.getOutput().writeByte(n2);
            packet2.getOutput().writeByte(n3);
            this.connection.send(packet2);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet2.close();
        }
    }
    
    /**
     * Sends command entry 120 with the levels of selected items. The payload holds at most one
     * level from items whose owner.frames equals entry 121 or 20, then every level whose frames
     * equals entry 122 or 123. Both loops index from 0 up to the value of entry 21 rather than
     * array.length, so the array must have at least that many slots. A shorter array throws inside
     * the try, and the trace is printed.
     */
    public final void sendItemSlots(final Item[] array) {
        Packet packet = null;
        try {
            packet = new Packet((byte)PacketSender.opcodeTable[120]);
            // only the first item of the first group is written
            for (int i = PacketSender.opcodeTable[4]; isLess(i, PacketSender.opcodeTable[21]); ++i) {
                // !isNotEqual(a, b) is plain equality, so the condition reads: the slot is filled
                // and its owner's frames equals entry 121 or entry 20. The break after the write
                // stops at the first such slot.
                if (isNotNull(array[i]) && (!isNotEqual(array[i].owner.frames, PacketSender.opcodeTable[121]) || isEqual(array[i].owner.frames, PacketSender.opcodeTable[20]))) {
                    packet.getOutput().writeByte(array[i].level);
                    break;
                }
            }
            // This loop has no break. Each filled slot whose frames equals entry 122 or 123 adds
            // one level byte, in slot order. Example: if slot 2 matched the first test and slots 0
            // and 3 match this one, the payload is level[2], level[0], level[3]. If nothing
            // matches either test, the packet carries only its command.
            for (int j = PacketSender.opcodeTable[4]; isLess(j, PacketSender.opcodeTable[21]); ++j) {
                if (isNotNull(array[j]) && (!isNotEqual(array[j].owner.frames, PacketSender.opcodeTable[122]) || isEqual(array[j].owner.frames, PacketSender.opcodeTable[123]))) {
                    packet.getOutput().writeByte(array[j].level);
                }
            }
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 message with sub-command entry 98 and no payload beyond the two header bytes.
     */
    public final void sendRequestState() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[98]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 message with sub-command entry 33 and no payload.
     */
    public final void sendRequestList() {
        Packet packet = null;
        try {
            packet = createOpenPacket((byte)PacketSender.opcodeTable[33]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 13 followed by two bytes in argument order.
     */
    public final void sendTwoBytes(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[13])).getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 76 carrying one byte.
     */
    public final void sendFlag(final int n) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[76])).getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 35 carrying one int. Entry 35 under group 1 is a different
     * message, sent by sendIntRequest.
     */
    public final void sendInt(final int n) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[35])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 17 with a single byte.
     */
    public final void sendByte(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[17])).getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    // packet of the group with opcode table entry 2, followed by the sub-command byte
    private static Packet createOpenPacket(final byte b) {
        // The group byte (entry 2) is written before b, so every group-2 message starts with two
        // header bytes. On IOException the trace is printed and null is returned instead of a
        // packet.
        try {
            final Packet packet;
            (packet = new Packet((byte)PacketSender.opcodeTable[2])).getOutput().writeByte(b);
            return packet;
        }
        catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Plain command entry 45 carrying one int.
     */
    public final void sendLevel(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[45])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 31: a short, then a UTF string. sendShortStringFlag uses the same command and
     * adds one trailing byte.
     */
    public final void sendShortString(final short n, final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[31])).getOutput().writeShort(n);
            packet.getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 79 carrying a single boolean.
     */
    public final void sendToggle(final boolean b) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[79])).getOutput().writeBoolean(b);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Sends command entry 77 with Player.getInstance().currentIndex as a byte. The index is read
     * when the method runs, so the value sent is the player's state at that moment.
     */
    public final void sendCurrentIndex() {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[77])).getOutput().writeByte(Player.getInstance().currentIndex);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 88 with one UTF string.
     */
    public final void sendName(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[88])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Used by getInstance to test the shared field.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Plain command entry 67 with one UTF string.
     */
    public final void sendChatMessage(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[67])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 16 with one byte.
     */
    public final void sendSlot(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[16])).getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 66 with one int.
     */
    public final void sendCount(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[66])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 82 with one byte.
     */
    public final void sendMode(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[82])).getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 8 with no payload. There is no try block here, so anything thrown by send
     * reaches the caller, and close is skipped in that case.
     */
    public final void sendEmptyRequest() {
        final Packet packet = new Packet((byte)PacketSender.opcodeTable[8]);
        this.connection.send(packet);
        packet.close();
    }
    
    /**
     * Plain command entry 55 with one short.
     */
    public final void sendShort(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[55])).getOutput().writeShort(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Session-group message (header entry 0) with sub-command entry 7 and a UTF string. close is
     * only reached when the write and send succeed. Entry 7 under group 1 is sendRequestMap.
     */
    public final void sendUsername(final String s) {
        try {
            final Packet packet;
            (packet = createSessionPacket((byte)PacketSender.opcodeTable[7])).getOutput().writeUTF(s);
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Group-1 sub-command entry 15 with one byte. Under group 2, the same entry starts
     * sendTarget's byte-plus-short message.
     */
    public final void sendAction(final int n) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[15])).getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Session sub-command entry 3, whose payload describes the client. The fields go in this
     * order: client type byte, protocol version byte, clientFlag boolean, screen width int, screen
     * height int, optionEnabled boolean, deviceFlag boolean, platform string, a zero byte, a zero
     * int, language id byte, version code int, version name string. sendAuth calls this first, so
     * this packet precedes every login packet built there.
     */
    public final void sendClientInfo() {
        try {
            final Packet packet;
            (packet = createSessionPacket((byte)PacketSender.opcodeTable[3])).getOutput().writeByte(ClientConfig.clientType);
            packet.getOutput().writeByte(Protocol.version);
            packet.getOutput().writeBoolean(GameScreen.clientFlag);
            packet.getOutput().writeInt(GameScreen.screenWidth);
            packet.getOutput().writeInt(GameScreen.screenHeight);
            packet.getOutput().writeBoolean(Settings.optionEnabled);
            packet.getOutput().writeBoolean(GameScreen.deviceFlag);
            // microedition.platform is the standard Java ME system property naming the device
            // platform. It is read fresh on each call.
            packet.getOutput().writeUTF(System.getProperty("microedition.platform"));
            // Entry 4 is zero, so these two lines write a fixed zero byte and a fixed zero int at
            // these positions.
            packet.getOutput().writeByte(PacketSender.opcodeTable[4]);
            packet.getOutput().writeInt(PacketSender.opcodeTable[4]);
            packet.getOutput().writeByte(Texts.languageId);
            packet.getOutput().writeInt(ClientConfig.versionCode);
            packet.getOutput().writeUTF(ClientConfig.versionName);
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Plain command entry 59 with two bytes, n first.
     */
    public final void sendPair(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[59])).getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 72 with one int. Under group 1, entry 72 is sendRefresh with no
     * payload.
     */
    public final void sendExperience(final int n) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[72])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 103 with no payload. Under group 2, entry 103 is sendTick carrying
     * an int.
     */
    public final void sendClosePanel() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[103]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 89 with one UTF string made of s, a space and s2, followed by byte b. Example:
     * s "go" and s2 "north" give "go north". StringBuffer.append turns a null string into the text
     * "null". The catch is empty, so failures leave no trace output.
     */
    public final void sendNamedCommand(final String s, final String s2, final byte b) {
        Packet packet = null;
        final String string = new StringBuffer().append(s).append(" ").append(s2).toString();
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[89])).getOutput().writeUTF(string);
            packet.getOutput().writeByte(b);
            this.connection.send(packet);
        }
        catch (Exception ex) {}
        finally {
            packet.close();
        }
    }
    
    /**
     * Used by sendBatch to test whether each list has elements.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    // packet of the group with opcode table entry 1, followed by the sub-command byte
    private static Packet createPacket(final byte b) {
        // Same shape as createOpenPacket, but the group byte comes from entry 1. Many sub-command
        // entries are reused across both groups.
        try {
            final Packet packet;
            (packet = new Packet((byte)PacketSender.opcodeTable[1])).getOutput().writeByte(b);
            return packet;
        }
        catch (IOException ex) {
            ex.printStackTrace();
            // The caller receives null here and its next getOutput() call throws. Callers that
            // catch Exception print that as well.
            return null;
        }
    }
    
    /**
     * Command entry 6: a UTF string, then a short. This reverses the argument order, so the
     * receiver sees s before n. sendAuthSimple shares command entry 6 with three strings.
     */
    public final void sendNamedShort(final short n, final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[6])).getOutput().writeUTF(s);
            packet.getOutput().writeShort(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Lazily creates the shared sender on first use. Every later call returns that object, and its
     * connection is the one fetched at creation.
     */
    public static PacketSender getInstance() {
        if (isNull(PacketSender.instance)) {
            PacketSender.instance = new PacketSender();
        }
        return PacketSender.instance;
    }
    
    /**
     * The input handler is reset before the packet is built, so the reset happens even when
     * sending fails. The payload is command entry 40 with item.level as a byte. item must be
     * non-null.
     */
    public final void sendItemDrop(final Item item) {
        GameScreen.inputHandler.reset();
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[40])).getOutput().writeByte(item.level);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Login sequence: sendClientInfo goes first, then a session sub-command entry 5 packet. Its
     * payload is s, s2 and s3, two empty strings, the value Storage.read returns for key "random",
     * ClientConfig.loginMode as a byte, and a fixed string literal. Both packets go over the same
     * connection, in that order.
     */
    public final void sendAuth(final String s, final String s2, final String s3) {
        this.sendClientInfo();
        try {
            final Packet packet;
            (packet = createSessionPacket((byte)PacketSender.opcodeTable[5])).getOutput().writeUTF(s);
            packet.getOutput().writeUTF(s2);
            packet.getOutput().writeUTF(s3);
            // The two empty UTF strings keep the following fields at fixed positions in the
            // message.
            packet.getOutput().writeUTF("");
            packet.getOutput().writeUTF("");
            // The stored value is read at call time. Whatever Storage.read returns is written as a
            // UTF string.
            packet.getOutput().writeUTF(Storage.read("random"));
            packet.getOutput().writeByte(ClientConfig.loginMode);
            // A fixed literal ends the login payload.
            packet.getOutput().writeUTF("VALID_CLIENT_KEY");
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Group-2 sub-command entry 93. The payload is string s, the byte count of array as an int,
     * the raw bytes, then byte b. The length prefix tells the reader where b starts. Example: a
     * three-byte array writes int 3, then three bytes, then b. A null array throws inside the try,
     * and the trace is printed.
     */
    public final void sendBytesPayload(final String s, final byte[] array, final byte b) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[93])).getOutput().writeUTF(s);
            packet.getOutput().writeInt(array.length);
            packet.getOutput().write(array);
            packet.getOutput().writeByte(b);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 99 with no payload.
     */
    public final void sendLeave() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[99]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 106: UTF string s, then n as a byte.
     */
    public final void sendNamedValue(final String s, final int n) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[106])).getOutput().writeUTF(s);
            packet.getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 71 carrying one int.
     */
    public final void sendWaypoint(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[71])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    // opcodes and small constants used by the packet builders
    private static void initOpcodeTable() {
        // The table is sized for indexes 0 through 138, and each of those indexes is assigned
        // exactly once below. The values are constant expressions, so repeated calls rebuild
        // identical contents.
        PacketSender.opcodeTable = new int[139];
        // Entries 0, 1 and 2 are the group bytes that createSessionPacket, createPacket and
        // createOpenPacket write first.
        PacketSender.opcodeTable[0] = -(0x9B ^ 0xA7 ^ (0xBC ^ 0x9D));
        PacketSender.opcodeTable[1] = -(0xB9 ^ 0xA5);
        PacketSender.opcodeTable[2] = -(0x52 ^ 0x2B ^ (0x64 ^ 0x3));
        PacketSender.opcodeTable[3] = -125;
        // Entry 4 is zero. It is the start index of every loop, the zero that sendClientInfo and
        // sendTextWithZero write, and the source of sendItemsWithoutFlag's false.
        PacketSender.opcodeTable[4] = 0;
        PacketSender.opcodeTable[5] = -127;
        PacketSender.opcodeTable[6] = 118;
        PacketSender.opcodeTable[7] = -(0x24 ^ 0x5E);
        PacketSender.opcodeTable[8] = -(0x45 ^ 0x54);
        PacketSender.opcodeTable[9] = 28;
        // Entry 10 is the length of a one-space string, which is one. It is sendPosition's
        // command, the threshold that decides whether sendChoice and sendSpawn add a value, and
        // the mode value one in sendItemGroup.
        PacketSender.opcodeTable[10] = " ".length();
        PacketSender.opcodeTable[11] = -126;
        PacketSender.opcodeTable[12] = -(0xAF ^ 0x9E ^ (0x1A ^ 0x47));
        PacketSender.opcodeTable[13] = 0x52 ^ 0x78;
        PacketSender.opcodeTable[14] = 94;
        PacketSender.opcodeTable[15] = -(0xC ^ 0x61);
        PacketSender.opcodeTable[16] = 0xBF ^ 0xB0;
        PacketSender.opcodeTable[17] = 108;
        PacketSender.opcodeTable[18] = 16;
        PacketSender.opcodeTable[19] = 17;
        PacketSender.opcodeTable[20] = 0xCD ^ 0xBA ^ (0x6C ^ 0x10);
        PacketSender.opcodeTable[21] = 0x70 ^ 0x68;
        PacketSender.opcodeTable[22] = 14;
        PacketSender.opcodeTable[23] = 13;
        PacketSender.opcodeTable[24] = 0xAC ^ 0x85;
        PacketSender.opcodeTable[25] = -(0x70 ^ 0x3D);
        PacketSender.opcodeTable[26] = 0x82 ^ 0x87 ^ (0xA9 ^ 0x88);
        PacketSender.opcodeTable[27] = 0x64 ^ 0x68;
        PacketSender.opcodeTable[28] = 0x5C ^ 0x44 ^ (0x39 ^ 0x9);
        PacketSender.opcodeTable[29] = 0x8A ^ 0x97;
        PacketSender.opcodeTable[30] = 34;
        PacketSender.opcodeTable[31] = 0xEA ^ 0xB6;
        PacketSender.opcodeTable[32] = -(0x2A ^ 0x4D);
        PacketSender.opcodeTable[33] = -(0xAD ^ 0xC6);
        PacketSender.opcodeTable[34] = -(0xDC ^ 0xB6);
        PacketSender.opcodeTable[35] = -(0xDE ^ 0xB7);
        PacketSender.opcodeTable[36] = -(0x60 ^ 0x8);
        PacketSender.opcodeTable[37] = 0xDA ^ 0x9F ^ (0xE4 ^ 0xB2);
        PacketSender.opcodeTable[38] = 0x4A ^ 0x5F;
        PacketSender.opcodeTable[39] = 0x9A ^ 0xBB ^ (0xF2 ^ 0xC7);
        PacketSender.opcodeTable[40] = 0x98 ^ 0x8E;
        PacketSender.opcodeTable[41] = "   ".length() ^ (0xA0 ^ 0x8F);
        PacketSender.opcodeTable[42] = 99;
        PacketSender.opcodeTable[43] = 0x6C ^ 0x6;
        PacketSender.opcodeTable[44] = 0x66 ^ 0xD;
        PacketSender.opcodeTable[45] = 0x60 ^ 0x41 ^ (0x1 ^ 0x62);
        PacketSender.opcodeTable[46] = 0x6C ^ 0x54;
        PacketSender.opcodeTable[47] = 0xC0 ^ 0xC4 ^ (0x1E ^ 0x23);
        PacketSender.opcodeTable[48] = 0x6F ^ 0x41;
        PacketSender.opcodeTable[49] = 0x1 ^ 0x6C ^ (0x3E ^ 0x7E);
        PacketSender.opcodeTable[50] = 4;
        PacketSender.opcodeTable[51] = 0x88 ^ 0xC1;
        // Entry 52 is minus one. sendBatch writes it in place of the id of a missing player.
        PacketSender.opcodeTable[52] = -" ".length();
        PacketSender.opcodeTable[53] = 0x45 ^ 0x79;
        PacketSender.opcodeTable[54] = 0x63 ^ 0x2A ^ (0x63 ^ 0x17);
        PacketSender.opcodeTable[55] = -(0x67 ^ 0x69);
        PacketSender.opcodeTable[56] = -12;
        PacketSender.opcodeTable[57] = -(0x5F ^ 0x56);
        PacketSender.opcodeTable[58] = -(0x82 ^ 0x88);
        PacketSender.opcodeTable[59] = 0x33 ^ 0x1C;
        PacketSender.opcodeTable[60] = -(0x56 ^ 0x41);
        PacketSender.opcodeTable[61] = -(0x59 ^ 0x17);
        PacketSender.opcodeTable[62] = -(0x36 ^ 0x21 ^ (0xCB ^ 0xA5));
        PacketSender.opcodeTable[63] = -(0x34 ^ 0x4C);
        PacketSender.opcodeTable[64] = -(0xD0 ^ 0xA7);
        PacketSender.opcodeTable[65] = -(0x24 ^ 0x41);
        PacketSender.opcodeTable[66] = 43;
        PacketSender.opcodeTable[67] = 0xBA ^ 0x81;
        PacketSender.opcodeTable[68] = 0x72 ^ 0x49 ^ (0x35 ^ 0x5E);
        PacketSender.opcodeTable[69] = 0xB1 ^ 0xAE ^ (0xE0 ^ 0xAE);
        PacketSender.opcodeTable[70] = 0xA8 ^ 0xBC ^ (0x54 ^ 0x1);
        PacketSender.opcodeTable[71] = 0x5 ^ 0x41;
        PacketSender.opcodeTable[72] = -(0x29 ^ 0x66);
        PacketSender.opcodeTable[73] = 0x17 ^ 0x58;
        PacketSender.opcodeTable[74] = -(0x9 ^ 0x62 ^ (0xAE ^ 0x98));
        PacketSender.opcodeTable[75] = -87;
        PacketSender.opcodeTable[76] = -86;
        PacketSender.opcodeTable[77] = 74;
        PacketSender.opcodeTable[78] = -(0x71 ^ 0x29);
        PacketSender.opcodeTable[79] = -(0x1C ^ 0x50);
        PacketSender.opcodeTable[80] = 0x4F ^ 0x1C;
        PacketSender.opcodeTable[81] = -(0x4A ^ 0x1F);
        PacketSender.opcodeTable[82] = 100;
        PacketSender.opcodeTable[83] = 25;
        PacketSender.opcodeTable[84] = -(0xC1 ^ 0x95);
        PacketSender.opcodeTable[85] = -(0xD6 ^ 0x85);
        PacketSender.opcodeTable[86] = 23;
        PacketSender.opcodeTable[87] = 0x53 ^ 0x79 ^ (0x54 ^ 0x23);
        PacketSender.opcodeTable[88] = -(0x8B ^ 0x9F);
        PacketSender.opcodeTable[89] = -21;
        PacketSender.opcodeTable[90] = -(0xAA ^ 0xBC);
        PacketSender.opcodeTable[91] = -(0xB3 ^ 0x93 ^ (0x8 ^ 0x3B));
        PacketSender.opcodeTable[92] = -99;
        PacketSender.opcodeTable[93] = -67;
        PacketSender.opcodeTable[94] = -65;
        PacketSender.opcodeTable[95] = -(0x17 ^ 0x4A ^ (0xFE ^ 0xC2));
        PacketSender.opcodeTable[96] = -(0xE3 ^ 0x85 ^ (0x66 ^ 0x73));
        PacketSender.opcodeTable[97] = -(0x5A ^ 0x3B ^ (0x9D ^ 0x8D));
        PacketSender.opcodeTable[98] = -(0xF9 ^ 0x89);
        PacketSender.opcodeTable[99] = -(0x42 ^ 0x2D);
        PacketSender.opcodeTable[100] = -(0x44 ^ 0x24 ^ (0x9B ^ 0x89));
        PacketSender.opcodeTable[101] = -(0x45 ^ 0x7A);
        PacketSender.opcodeTable[102] = -(0xFB ^ 0x87 ^ (0xE1 ^ 0xA0));
        PacketSender.opcodeTable[103] = -62;
        PacketSender.opcodeTable[104] = -(0x43 ^ 0x7F);
        PacketSender.opcodeTable[105] = -(0x1E ^ 0x41);
        PacketSender.opcodeTable[106] = -(0x2F ^ 0x71);
        PacketSender.opcodeTable[107] = -(0x4D ^ 0x11);
        PacketSender.opcodeTable[108] = -(0x84 ^ 0xBD ^ (0x50 ^ 0x33));
        PacketSender.opcodeTable[109] = -(0xC8 ^ 0x91);
        PacketSender.opcodeTable[110] = -(0xA ^ 0x51);
        PacketSender.opcodeTable[111] = -70;
        PacketSender.opcodeTable[112] = -(0x34 ^ 0x1A ^ (0x62 ^ 0x8));
        PacketSender.opcodeTable[113] = -(0x35 ^ 0x64 ^ (0x2B ^ 0x3F));
        PacketSender.opcodeTable[114] = -(0xFF ^ 0x99);
        PacketSender.opcodeTable[115] = -(0x9 ^ 0x73 ^ (0x92 ^ 0xBA));
        PacketSender.opcodeTable[116] = 0xC9 ^ 0xAF;
        PacketSender.opcodeTable[117] = 0x7D ^ 0x1F ^ (0xBE ^ 0xB4);
        PacketSender.opcodeTable[118] = 0x62 ^ 0xB;
        PacketSender.opcodeTable[119] = -(0xD5 ^ 0x9D);
        PacketSender.opcodeTable[120] = 0x9F ^ 0xBE ^ (0x30 ^ 0x7F);
        PacketSender.opcodeTable[121] = 0xBB ^ 0xB1;
        PacketSender.opcodeTable[122] = -(~0x1020 & 0x1631) & (~0x1820 & 0x1FF7);
        PacketSender.opcodeTable[123] = -(~0x1CA8 & 0x5CAD) & (~0x1621 & 0x57ED);
        PacketSender.opcodeTable[124] = 0xD3 ^ 0xBC;
        PacketSender.opcodeTable[125] = ~0x6830 & 0x69F9;
        PacketSender.opcodeTable[126] = 0x2 ^ 0x72;
        PacketSender.opcodeTable[127] = ~0x409 & 0x5CF;
        PacketSender.opcodeTable[128] = 113;
        PacketSender.opcodeTable[129] = 119;
        PacketSender.opcodeTable[130] = -(0x75 ^ 0x1C ^ (0x4D ^ 0x5F));
        PacketSender.opcodeTable[131] = 121;
        PacketSender.opcodeTable[132] = 122;
        PacketSender.opcodeTable[133] = 123;
        PacketSender.opcodeTable[134] = 124;
        // Entries 135 and 136 are two and three. sendItemGroup compares its mode against them, and
        // sendTypedShort writes entry 135 as its type byte.
        PacketSender.opcodeTable[135] = "  ".length();
        PacketSender.opcodeTable[136] = "   ".length();
        PacketSender.opcodeTable[137] = 126;
        PacketSender.opcodeTable[138] = 125;
    }
    
    static {
        // Static.regClass(106) runs first, then initStatics fills the opcode table. Both finish
        // during class initialization, before any method of this class can use the table.
        Static.regClass(106);
        initStatics();
    }
    
    /**
     * Session sub-command entry 130 with three UTF strings in argument order. close only runs when
     * the writes and the send succeed.
     */
    public final void sendTriple(final String s, final String s2, final String s3) {
        try {
            final Packet packet;
            (packet = createSessionPacket((byte)PacketSender.opcodeTable[130])).getOutput().writeUTF(s);
            packet.getOutput().writeUTF(s2);
            packet.getOutput().writeUTF(s3);
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Builds the group-1 header by hand: group byte entry 1, then entry 3 as the sub-command. The
     * payload is string s followed by n and n2 as bytes.
     */
    public final void sendStringAndCoords(final String s, final int n, final int n2) {
        final Packet packet = new Packet((byte)PacketSender.opcodeTable[1]);
        try {
            packet.getOutput().writeByte(PacketSender.opcodeTable[3]);
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // The packet is sent in both the normal and exception paths, so whatever was written
            // before a failure still goes out. This method does not close the packet.
            this.connection.send(packet);
            return;
        }
        this.connection.send(packet);
    }
    
    /**
     * Plain command entry 19 with one byte.
     */
    public final void sendSelection(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[19])).getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 74 with one byte. Under group 1, entry 74 is sendLabel with a
     * string.
     */
    public final void sendRemove(final int n) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[74])).getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 105 with one UTF string.
     */
    public final void sendChatTarget(final String s) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[105])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 134, starting with mode byte b. Mode 0 adds item.level, item2.level and every
     * non-null array level. Mode 1 (entry 10) adds item2.level and the array levels. Modes 2 and 3
     * (entries 135, 136) add only item2.level. Any other mode sends the mode byte alone. Example:
     * mode 1 with array [x, null, y] gives 1, item2.level, x.level, y.level.
     */
    public final void sendItemGroup(final byte b, final Item item, final Item item2, final Item[] array) {
        GameScreen.inputHandler.reset();
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[134])).getOutput().writeByte(b);
            // In mode 0, item, item2 and the array must be non-null. Null slots in the array are
            // skipped, not written as placeholders.
            if (isZero(b)) {
                packet.getOutput().writeByte(item.level);
                packet.getOutput().writeByte(item2.level);
                for (int i = PacketSender.opcodeTable[4]; isLess(i, array.length); ++i) {
                    if (isNotNull(array[i])) {
                        packet.getOutput().writeByte(array[i].level);
                    }
                }
            }
            else if (isEqual(b, PacketSender.opcodeTable[10])) {
                // Mode 1 does not read item, so item may be null here.
                packet.getOutput().writeByte(item2.level);
                for (int j = PacketSender.opcodeTable[4]; isLess(j, array.length); ++j) {
                    if (isNotNull(array[j])) {
                        packet.getOutput().writeByte(array[j].level);
                    }
                }
            }
            else if (!isNotEqual(b, PacketSender.opcodeTable[135]) || isEqual(b, PacketSender.opcodeTable[136])) {
                // Modes 2 and 3 read only item2, and the array is ignored.
                packet.getOutput().writeByte(item2.level);
            }
            // Reached for every mode, including unknown ones, so an unmatched mode still sends its
            // one-byte payload.
            this.connection.send(packet);
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 25 with no payload.
     */
    public final void sendDescriptionFlag() {
        Packet packet = null;
        try {
            packet = createOpenPacket((byte)PacketSender.opcodeTable[25]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 111 with one UTF string.
     */
    public final void sendSearch(final String s) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[111])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 32 with one int. sendOption uses group 2 with the same entry and a
     * byte.
     */
    public final void sendNumber(final int n) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[32])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 78 with no payload. Under group 1, entry 78 is sendTripleValues
     * with three bytes.
     */
    public final void sendPing() {
        Packet packet = null;
        try {
            packet = createOpenPacket((byte)PacketSender.opcodeTable[78]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Resets input, then sends command entry 23 with n and n2 as bytes. The short n3 is appended
     * only when n3 is greater than one (entry 10). Example: n3 = 1 sends two bytes, and n3 = 5
     * adds the short 5. This method builds the same packet as sendSpawn, which does not reset
     * input.
     */
    public final void sendActionWithShort(final int n, final int n2, final int n3) {
        GameScreen.inputHandler.reset();
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[23])).getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
            if (isGreater(n3, PacketSender.opcodeTable[10])) {
                packet.getOutput().writeShort(n3);
            }
            this.connection.send(packet);
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 32 with one byte.
     */
    public final void sendOption(final int n) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[32])).getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 49: int n, then the number of non-null array slots as a byte, then each of
     * their levels. The first loop only counts, so the count can precede the levels. Example: [a,
     * null, b] writes n, 2, a.level, b.level.
     */
    public final void sendCountedItems(final int n, final Item[] array) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[49])).getOutput().writeInt(n);
            int count = PacketSender.opcodeTable[4];
            for (int i = PacketSender.opcodeTable[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i])) {
                    ++count;
                }
            }
            packet.getOutput().writeByte(count);
            for (int j = PacketSender.opcodeTable[4]; isLess(j, array.length); ++j) {
                if (isNotNull(array[j])) {
                    packet.getOutput().writeByte(array[j].level);
                }
            }
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Equality helper used by the item filters and mode tests.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Command entry 6 with three UTF strings, without the session header and without the
     * client-info packet that sendAuth sends first.
     */
    public final void sendAuthSimple(final String s, final String s2, final String s3) {
        try {
            final Packet packet;
            (packet = new Packet((byte)PacketSender.opcodeTable[6])).getOutput().writeUTF(s);
            packet.getOutput().writeUTF(s2);
            packet.getOutput().writeUTF(s3);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Nothing at all is sent when n is zero. With both lists non-empty, n picks command entry 50
     * (n = 1) or entry 51 (n = 2). The payload is the actor count as a byte, each actor's range
     * byte, then each player's id as an int. Only the actor count is written, not the player
     * count. Neither this method nor the others that build a packet here close it.
     */
    public final void sendBatch(final ObjectList actors, final ObjectList players, final int n) {
        Packet packet = null;
        if (isNonZero(n)) {
            try {
                // Both lists are non-empty in this branch, so n must be 1 or 2. Otherwise packet
                // stays null and the next write throws into the catch below.
                if (isPositive(actors.size()) && isPositive(players.size())) {
                    switch (n) {
                        case 1: {
                            packet = new Packet((byte)PacketSender.opcodeTable[50]);
                            break;
                        }
                        case 2: {
                            packet = new Packet((byte)PacketSender.opcodeTable[51]);
                            break;
                        }
                    }
                    // Example: two actors, one player and n = 2 give command entry 51, byte 2, two
                    // range bytes, and one id int.
                    packet.getOutput().writeByte(actors.size());
                    for (int i = PacketSender.opcodeTable[4]; isLess(i, actors.size()); ++i) {
                        final Actor actor = (Actor)actors.elementAt(i);
                        packet.getOutput().writeByte(actor.range);
                    }
                    for (int j = PacketSender.opcodeTable[4]; isLess(j, players.size()); ++j) {
                        final Player player;
                        // A null list element is written as minus one (entry 52), so the position
                        // of each player in the list is kept.
                        if (isNotNull(player = (Player)players.elementAt(j))) {
                            packet.getOutput().writeInt(player.id);
                        }
                        else {
                            packet.getOutput().writeInt(PacketSender.opcodeTable[52]);
                        }
                    }
                }
                else if (isPositive(actors.size())) {
                    // Only actors are present: command entry 53 with each actor's range. No count
                    // comes first, and n only has to be non-zero here.
                    packet = new Packet((byte)PacketSender.opcodeTable[53]);
                    for (int k = PacketSender.opcodeTable[4]; isLess(k, actors.size()); ++k) {
                        final Actor actor2 = (Actor)actors.elementAt(k);
                        packet.getOutput().writeByte(actor2.range);
                    }
                }
                else if (isPositive(players.size())) {
                    // Only players are present: command entry 54 with each player's id. There is
                    // no count, and elements are not checked for null in this branch.
                    packet = new Packet((byte)PacketSender.opcodeTable[54]);
                    for (int l = PacketSender.opcodeTable[4]; isLess(l, players.size()); ++l) {
                        final Player player2 = (Player)players.elementAt(l);
                        packet.getOutput().writeInt(player2.id);
                    }
                }
                // packet is still null when both lists are empty, and nothing is sent in that
                // case.
                if (isNotNull(packet)) {
                    this.connection.send(packet);
                }
            }
            catch (Exception ex2) {
                // Prints a fixed prefix with the exception message, then the stack trace.
                System.out.println(new StringBuffer().append("loi send attt ").append(ex2.getMessage()).toString());
                ex2.printStackTrace();
            }
        }
    }
    
    /**
     * Group-2 sub-command entry 85 with one UTF string.
     */
    public final void sendMessage(final String s) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[85])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 48 with no payload.
     */
    public final void sendClose() {
        Packet packet = null;
        try {
            packet = new Packet((byte)PacketSender.opcodeTable[48]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 119 carrying MenuScreen.selectedTab, read at call time, as a byte.
     */
    public final void sendSetMode() {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[119])).getOutput().writeByte(MenuScreen.selectedTab);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 47 with no payload.
     */
    public final void sendExit() {
        Packet packet = null;
        try {
            packet = new Packet((byte)PacketSender.opcodeTable[47]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Only rebuilds the opcode table. The static initializer calls it, and a later call writes the
     * same values again.
     */
    public static void initStatics() {
        initOpcodeTable();
    }
    
    /**
     * Group-1 sub-command entry 109 with one int.
     */
    public final void sendTimestamp(final int n) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[109])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 36 with two ints, n first. Under group 2, entry 36 is sendOpenId
     * with one int.
     */
    public final void sendRange(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[36])).getOutput().writeInt(n);
            packet.getOutput().writeInt(n2);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 7 with no payload.
     */
    public final void sendRequestMap() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[7]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Zero test used by sendItemGroup and sendPosition.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Group-1 sub-command entry 102: the current MenuScreen.selectedTab as a byte, then string s.
     * Under group 2, entry 102 is sendOpenCount.
     */
    public final void sendCommand(final String s) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[102])).getOutput().writeByte(MenuScreen.selectedTab);
            packet.getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 101 with one int.
     */
    public final void sendCounter(final int n) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[101])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 84 with no payload.
     */
    public final void sendReset() {
        Packet packet = null;
        try {
            packet = createOpenPacket((byte)PacketSender.opcodeTable[84]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 124: n as a byte, then n2 and n3 as ints. Entry 124 is also the
     * plain command of sendItemWithOthers and sendItemWithList, which the group header keeps
     * apart.
     */
    public final void sendPlacement(final int n, final int n2, final int n3) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[124])).getOutput().writeByte(n);
            packet.getOutput().writeInt(n2);
            packet.getOutput().writeInt(n3);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 42 with one int.
     */
    public final void sendLevelUp(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[42])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Builds the same two-part payload as sendItemSlots, but resets input first. Both loops run to
     * array.length, so any array length works.
     */
    public final void sendSelectedSlots(final Item[] array) {
        GameScreen.inputHandler.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte)PacketSender.opcodeTable[120]);
            // only the first item of the first group is written
            for (int i = PacketSender.opcodeTable[4]; isLess(i, array.length); ++i) {
                // Matches on owner.frames equal to entry 121 or 20. The break keeps this part to
                // at most one level.
                if (isNotNull(array[i]) && (!isNotEqual(array[i].owner.frames, PacketSender.opcodeTable[121]) || isEqual(array[i].owner.frames, PacketSender.opcodeTable[20]))) {
                    packet.getOutput().writeByte(array[i].level);
                    break;
                }
            }
            // Appends every filled slot whose frames equals entry 122 or 123, in slot order, after
            // the single level chosen above.
            for (int j = PacketSender.opcodeTable[4]; isLess(j, array.length); ++j) {
                if (isNotNull(array[j]) && (!isNotEqual(array[j].owner.frames, PacketSender.opcodeTable[122]) || isEqual(array[j].owner.frames, PacketSender.opcodeTable[123]))) {
                    packet.getOutput().writeByte(array[j].level);
                }
            }
            this.connection.send(packet);
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 21 with one UTF string. Entry 21 also serves as a loop bound and as a
     * kind value elsewhere in this class.
     */
    public final void sendSearchQuery(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[21])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 46 with no payload.
     */
    public final void sendBroadcastFlag() {
        Packet packet = null;
        try {
            packet = new Packet((byte)PacketSender.opcodeTable[46]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Greater-than test that decides whether sendChoice, sendChoiceValue, sendSpawn and
     * sendActionWithShort append an extra value.
     */
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    /**
     * Plain command entry 56 with one byte.
     */
    public final void sendRank(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[56])).getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 43 with one int.
     */
    public final void sendCode(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[43])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 124: item.level, then the level of each slot among the first entry-21 slots
     * whose owner.frames equals entry 122, 123 or 125. The array must hold at least that many
     * slots. sendItemWithList uses the same filter over the whole array.
     */
    public final void sendItemWithOthers(final Item item, final Item[] array) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[124])).getOutput().writeByte(item.level);
            for (int i = PacketSender.opcodeTable[4]; isLess(i, PacketSender.opcodeTable[21]); ++i) {
                if (isNotNull(array[i]) && (!isNotEqual(array[i].owner.frames, PacketSender.opcodeTable[122]) || !isNotEqual(array[i].owner.frames, PacketSender.opcodeTable[123]) || isEqual(array[i].owner.frames, PacketSender.opcodeTable[125]))) {
                    packet.getOutput().writeByte(array[i].level);
                }
            }
            this.connection.send(packet);
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 132, then the fixed byte from entry 50, then b. sendFlagPair has
     * the same header but lets the caller choose the first byte.
     */
    public final void sendFlagByte(final byte b) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[132])).getOutput().writeByte(PacketSender.opcodeTable[50]);
            packet.getOutput().writeByte(b);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 70 with one int.
     */
    public final void sendHealth(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[70])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 15: n as a byte, then n2 as a short.
     */
    public final void sendTarget(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[15])).getOutput().writeByte(n);
            packet.getOutput().writeShort(n2);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 81 with no payload. Under group 1, entry 81 is sendByteAndInt.
     */
    public final void sendQuit() {
        Packet packet = null;
        try {
            packet = createOpenPacket((byte)PacketSender.opcodeTable[81]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 26 with no payload.
     */
    public final void sendEnter() {
        Packet packet = null;
        try {
            packet = new Packet((byte)PacketSender.opcodeTable[26]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 75 with one byte. Under group 1, entry 75 is sendKeyword with a
     * string.
     */
    public final void sendSkill(final int n) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[75])).getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 23 with n and n2 as bytes. n3 is added as a short only when it is greater than
     * one, so n3 values of 1 or less leave a two-byte payload.
     */
    public final void sendSpawn(final int n, final int n2, final int n3) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[23])).getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
            if (isGreater(n3, PacketSender.opcodeTable[10])) {
                packet.getOutput().writeShort(n3);
            }
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Resets input, then sends command entry 124 with item.level and the level of every filled
     * slot whose frames equals entry 122, 123 or 125. The loop covers the whole array, unlike the
     * fixed bound in sendItemWithOthers.
     */
    public final void sendItemWithList(final Item item, final Item[] array) {
        GameScreen.inputHandler.reset();
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[124])).getOutput().writeByte(item.level);
            for (int i = PacketSender.opcodeTable[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i]) && (!isNotEqual(array[i].owner.frames, PacketSender.opcodeTable[122]) || !isNotEqual(array[i].owner.frames, PacketSender.opcodeTable[123]) || isEqual(array[i].owner.frames, PacketSender.opcodeTable[125]))) {
                    packet.getOutput().writeByte(array[i].level);
                }
            }
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 104 with one int. Under group 1, entry 104 is sendTabRequest.
     */
    public final void sendOpenAmount(final int n) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[104])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 9 with two bytes. The catch is empty, and close runs only when the writes and
     * send succeed.
     */
    public final void sendValuePair(final int n, final int n2) {
        final Packet packet = new Packet((byte)PacketSender.opcodeTable[9]);
        try {
            packet.getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }
    
    /**
     * Group-1 sub-command entry 78 with three bytes in argument order.
     */
    public final void sendTripleValues(final int n, final int n2, final int n3) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[78])).getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
            packet.getOutput().writeByte(n3);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 73 with one UTF string.
     */
    public final void sendText(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[73])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Used by sendItemCombine to compare its match count with the threshold in entry 39.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Group-1 sub-command entry 81: n as a byte, then n2 as an int.
     */
    public final void sendByteAndInt(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[81])).getOutput().writeByte(n);
            packet.getOutput().writeInt(n2);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 89 with a single UTF string. sendNamedCommand uses the same command but adds a
     * trailing byte.
     */
    public final void sendCommandText(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[89])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 72 with no payload.
     */
    public final void sendRefresh() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[72]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 128 with one short.
     */
    public final void sendShortCode(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[128])).getOutput().writeShort(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 63 with no payload.
     */
    public final void sendOpenRequest() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[63]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 103 with one int.
     */
    public final void sendTick(final int n) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[103])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 129. The short argument is passed to writeByte, so it is widened to int and
     * written as a byte field.
     */
    public final void sendShortAsByte(final short s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[129])).getOutput().writeByte(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Resets input, then sends command entry 22 with n as a byte. n2 follows as an int only when
     * it is greater than one. Example: n2 = 0 sends one byte, and n2 = 7 appends int 7.
     * sendChoiceValue builds the same packet without the reset.
     */
    public final void sendChoice(final int n, final int n2) {
        GameScreen.inputHandler.reset();
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[22])).getOutput().writeByte(n);
            if (isGreater(n2, PacketSender.opcodeTable[10])) {
                packet.getOutput().writeInt(n2);
            }
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 118 with one int.
     */
    public final void sendIdValue(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[118])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 112 with no payload.
     */
    public final void sendCancel() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[112]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 14: n as an int first, then n2 as a byte.
     */
    public final void sendIntAndByte(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[14])).getOutput().writeInt(n);
            packet.getOutput().writeByte(n2);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 104 carrying the current MenuScreen.selectedTab as a byte.
     */
    public final void sendTabRequest() {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[104])).getOutput().writeByte(MenuScreen.selectedTab);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 132 with two byte fields: b, then the short s passed to writeByte.
     */
    public final void sendFlagPair(final byte b, final short s) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[132])).getOutput().writeByte(b);
            packet.getOutput().writeByte(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 100 with no payload.
     */
    public final void sendConfirm() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[100]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Less-than test used as the condition of every index loop here.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Group-1 sub-command entry 96 with one int.
     */
    public final void sendTargetId(final int n) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[96])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 64 with no payload.
     */
    public final void sendStatusRequest() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[64]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 36 with one int.
     */
    public final void sendOpenId(final int n) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[36])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 113 with no payload.
     */
    public final void sendAccept() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[113]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 61 with one UTF string.
     */
    public final void sendNote(final String s) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[61])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Resets input, then sends command entry 37 with the level of each non-null slot in order.
     * Unlike sendCountedItems, no count comes first, and an all-null or empty array sends only the
     * command.
     */
    public final void sendItems(final Item[] array) {
        GameScreen.inputHandler.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte)PacketSender.opcodeTable[37]);
            for (int i = PacketSender.opcodeTable[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i])) {
                    packet.getOutput().writeByte(array[i].level);
                }
            }
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 116: item.level as a byte, then n as an int. item must be non-null.
     */
    public final void sendItemAmount(final Item item, final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[116])).getOutput().writeByte(item.level);
            packet.getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 57 with no payload.
     */
    public final void sendStop() {
        Packet packet = null;
        try {
            packet = new Packet((byte)PacketSender.opcodeTable[57]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 30 with one short.
     */
    public final void sendShortValue(final short s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[30])).getOutput().writeShort(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 131: type byte b, then string s.
     */
    public final void sendTypedText(final byte b, final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[131])).getOutput().writeByte(b);
            packet.getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Resets input, then sends command entry 39 with the levels of all non-null slots.
     * sendItemBatchQuiet sends the identical packet without the reset.
     */
    public final void sendItemBatch(final Item[] array) {
        GameScreen.inputHandler.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte)PacketSender.opcodeTable[39]);
            for (int i = PacketSender.opcodeTable[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i])) {
                    packet.getOutput().writeByte(array[i].level);
                }
            }
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 74 with one UTF string.
     */
    public final void sendLabel(final String s) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[74])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 41 with one int.
     */
    public final void sendIntValue(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[41])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Sends command entry 20 with slot n as a byte, then inspects Player.getInstance().items[n]
     * after the packet is closed. That check sits outside the try, so n must be a valid index into
     * items, or the exception reaches the caller. The check runs whether or not the send worked.
     */
    public final void sendSlotUse(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[20])).getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
        // If the slot holds an item whose owner.kind equals entry 21, the menu is refreshed and
        // the info bar text is cleared.
        if (isNotNull(Player.getInstance().items[n]) && isEqual(Player.getInstance().items[n].owner.kind, PacketSender.opcodeTable[21])) {
            MenuScreen.getInstance().refresh();
            InfoBar.setText("");
        }
    }
    
    /**
     * Plain command entry 91 with one UTF string.
     */
    public final void sendReply(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[91])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 95. The int n is written before string s, the reverse of the
     * parameter order.
     */
    public final void sendNameWithId(final String s, final int n) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[95])).getOutput().writeInt(n);
            packet.getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 44 with one byte.
     */
    public final void sendByteValue(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[44])).getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 86 with one UTF string.
     */
    public final void sendInput(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[86])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 68 with one int.
     */
    public final void sendAmount(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[68])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 28 with one short.
     */
    public final void sendShortId(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[28])).getOutput().writeShort(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 24 with one short.
     */
    public final void sendShortIndex(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[24])).getOutput().writeShort(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 31 with short n, string s, then byte b. This is sendShortString's layout plus
     * one trailing byte.
     */
    public final void sendShortStringFlag(final short n, final String s, final byte b) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[31])).getOutput().writeShort(n);
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeByte(b);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 34 with no payload.
     */
    public final void sendOpenSignal() {
        Packet packet = null;
        try {
            packet = createOpenPacket((byte)PacketSender.opcodeTable[34]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 12: n as a short, then n2 as a byte. Under group 1, entry 12 is
     * sendByteOption.
     */
    public final void sendShortAndByte(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[12])).getOutput().writeShort(n);
            packet.getOutput().writeByte(n2);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 62 with no payload.
     */
    public final void sendDone() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[62]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    // packet of the group with opcode table entry 0 (login and session), followed by the sub-command byte
    private static Packet createSessionPacket(final byte b) {
        // Writes the session group byte (entry 0), then b. Login messages built here therefore
        // share a two-byte header, and on IOException null is returned after the trace is printed.
        try {
            final Packet packet;
            (packet = new Packet((byte)PacketSender.opcodeTable[0])).getOutput().writeByte(b);
            return packet;
        }
        catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Group-1 sub-command entry 12 with one byte.
     */
    public final void sendByteOption(final int n) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[12])).getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    public final void sendTextRequest(final String s) {
        final Packet packet = new Packet((byte)PacketSender.opcodeTable[1]);
        try {
            // Hand-built group-1 header with sub-command entry 11, then string s. This is the same
            // shape createPacket would produce.
            packet.getOutput().writeByte(PacketSender.opcodeTable[11]);
            packet.getOutput().writeUTF(s);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // As in sendStringAndCoords, the packet is sent even after a write failure, and it is
            // not closed here.
            this.connection.send(packet);
            return;
        }
        this.connection.send(packet);
    }
    
    /**
     * Non-null test used by the item loops and by sendBatch before sending.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Group-2 sub-command entry 94 with one UTF string.
     */
    public final void sendOpenText(final String s) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[94])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 110 with no payload.
     */
    public final void sendBack() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[110]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 27 with two bytes, n first.
     */
    public final void sendBytePair(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[27])).getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 87: string s followed by a zero byte from entry 4.
     */
    public final void sendTextWithZero(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[87])).getOutput().writeUTF(s);
            packet.getOutput().writeByte(PacketSender.opcodeTable[4]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 22 with n as a byte and n2 as an int only when n2 is greater than one. It
     * builds the same packet as sendChoice but leaves the input handler alone.
     */
    public final void sendChoiceValue(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[22])).getOutput().writeByte(n);
            if (isGreater(n2, PacketSender.opcodeTable[10])) {
                packet.getOutput().writeInt(n2);
            }
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 83: the list size as a byte, then each element's id as an int. Every element
     * must be a non-null Player, because a null element throws and the trace is printed.
     */
    public final void sendPlayerIds(final ObjectList players) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[83])).getOutput().writeByte(players.size());
            for (int i = PacketSender.opcodeTable[4]; isLess(i, players.size()); ++i) {
                final Player player = (Player)players.elementAt(i);
                packet.getOutput().writeInt(player.id);
            }
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 107 with no payload.
     */
    public final void sendRetry() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[107]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 65 with no payload.
     */
    public final void sendQuery() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[65]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Resets input, then sends command entry 38 with flag as a boolean, item.level, and the levels
     * of all non-null slots. sendItemsWithoutFlag builds the same layout with the flag fixed to
     * false.
     */
    public final void sendItemsWithFlag(final Item item, final Item[] array, final boolean flag) {
        GameScreen.inputHandler.reset();
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[38])).getOutput().writeBoolean(flag);
            packet.getOutput().writeByte(item.level);
            for (int i = PacketSender.opcodeTable[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i])) {
                    packet.getOutput().writeByte(array[i].level);
                }
            }
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 114 with one int.
     */
    public final void sendLookup(final int n) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[114])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 115 with no payload.
     */
    public final void sendFinish() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[115]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 18 with one byte.
     */
    public final void sendByteCode(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[18])).getOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 138 with type byte two (entry 135), then n as a short. sendFlaggedShort shares
     * the command with type byte one.
     */
    public final void sendTypedShort(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[138])).getOutput().writeByte(PacketSender.opcodeTable[135]);
            packet.getOutput().writeShort(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 90 with two UTF strings, s first.
     */
    public final void sendStringPair(final String s, final String s2) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[90])).getOutput().writeUTF(s);
            packet.getOutput().writeUTF(s2);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 75 with one UTF string.
     */
    public final void sendKeyword(final String s) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[75])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 133 with seven UTF strings in parameter order. close is reached only when all
     * writes and the send succeed.
     */
    public final void sendProfile(final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        try {
            final Packet packet;
            (packet = new Packet((byte)PacketSender.opcodeTable[133])).getOutput().writeUTF(s);
            packet.getOutput().writeUTF(s2);
            packet.getOutput().writeUTF(s3);
            packet.getOutput().writeUTF(s4);
            packet.getOutput().writeUTF(s5);
            packet.getOutput().writeUTF(s6);
            packet.getOutput().writeUTF(s7);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Group-1 sub-command entry 108 with one int.
     */
    public final void sendRequestId(final int n) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[108])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Same command entry 39 and payload as sendItemBatch, but the input handler is not reset.
     */
    public final void sendItemBatchQuiet(final Item[] array) {
        Packet packet = null;
        try {
            packet = new Packet((byte)PacketSender.opcodeTable[39]);
            for (int i = PacketSender.opcodeTable[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i])) {
                    packet.getOutput().writeByte(array[i].level);
                }
            }
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 80 with no payload.
     */
    public final void sendNotify() {
        Packet packet = null;
        try {
            packet = new Packet((byte)PacketSender.opcodeTable[80]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 97 with no payload.
     */
    public final void sendExitRequest() {
        Packet packet = null;
        try {
            packet = createPacket((byte)PacketSender.opcodeTable[97]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * The item filters call this negated, so !isNotEqual(a, b) reads as a == b.
     */
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Plain command entry 58 with no payload.
     */
    public final void sendHalt() {
        Packet packet = null;
        try {
            packet = new Packet((byte)PacketSender.opcodeTable[58]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Entry 4 is zero, so the comparison yields false and this matches sendItemsWithFlag(item,
     * array, false), without the input reset.
     */
    public final void sendItemsWithoutFlag(final Item item, final Item[] array) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[38])).getOutput().writeBoolean(PacketSender.opcodeTable[4] != 0);
            packet.getOutput().writeByte(item.level);
            for (int i = PacketSender.opcodeTable[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i])) {
                    packet.getOutput().writeByte(array[i].level);
                }
            }
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-1 sub-command entry 35 with one int.
     */
    public final void sendIntRequest(final int n) {
        Packet packet = null;
        try {
            (packet = createPacket((byte)PacketSender.opcodeTable[35])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Command entry 138 with type byte one (entry 10), then s as a short.
     */
    public final void sendFlaggedShort(final short s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[138])).getOutput().writeByte(PacketSender.opcodeTable[10]);
            packet.getOutput().writeShort(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Resets input, then builds command entry 126 with item.level and the level of each slot whose
     * owner.frames equals entry 127. The finally block closes the packet whether it was sent or
     * not.
     */
    public final void sendItemCombine(final Item item, final Item[] array) {
        GameScreen.inputHandler.reset();
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[126])).getOutput().writeByte(item.level);
            // Counts the matching levels written, so after the loop the count equals the number of
            // level bytes after item.level.
            int count = PacketSender.opcodeTable[4];
            for (int i = PacketSender.opcodeTable[4]; isLess(i, array.length); ++i) {
                // Null slots are skipped before frames is read. Slots with other frames values are
                // left out and not counted.
                if (isNotNull(array[i]) && isEqual(array[i].owner.frames, PacketSender.opcodeTable[127])) {
                    packet.getOutput().writeByte(array[i].level);
                    ++count;
                }
            }
            // sent only when enough matching items were written, otherwise a message is shown
            if (isAtLeast(count, PacketSender.opcodeTable[39])) {
                this.connection.send(packet);
            }
            else {
                // With k matches, the packet is sent only when k is at least entry 39. Otherwise
                // this message is shown and nothing reaches the connection.
                GameScreen.showMessage(Texts.requirementText);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Group-2 sub-command entry 102 with one int.
     */
    public final void sendOpenCount(final int n) {
        Packet packet = null;
        try {
            (packet = createOpenPacket((byte)PacketSender.opcodeTable[102])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 117 with one int.
     */
    public final void sendIntCode(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[117])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Non-zero test used by sendBatch for its mode and by sendPosition for the y difference.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Resets input, then sends command entry 137 with the levels of all non-null slots and no
     * leading count.
     */
    public final void sendItemList(final Item[] array) {
        GameScreen.inputHandler.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte)PacketSender.opcodeTable[137]);
            for (int i = PacketSender.opcodeTable[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i])) {
                    packet.getOutput().writeByte(array[i].level);
                }
            }
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    // sent only when the position differs from the last one sent
    public final void sendPosition(final int x, final int y) {
        try {
            // Sends when either coordinate differs from the last one recorded. Example: after (10,
            // 5), a call with (10, 6) has x difference 0 and y difference 1, so it sends.
            // Repeating (10, 6) gives two zero differences and sends nothing.
            if (!isZero(x - this.lastX) || isNonZero(y - this.lastY)) {
                final Packet packet;
                (packet = new Packet((byte)PacketSender.opcodeTable[10])).getOutput().writeShort(x);
                packet.getOutput().writeShort(y);
                // The stored position is updated before send is called. If send then throws, the
                // same position is still treated as already sent on the next call.
                this.lastX = x;
                this.lastY = y;
                this.connection.send(packet);
                packet.close();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Plain command entry 60 with one UTF string.
     */
    public final void sendString(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[60])).getOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Plain command entry 69 with one int.
     */
    public final void sendIntMessage(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte)PacketSender.opcodeTable[69])).getOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void clears() {
    }
}
