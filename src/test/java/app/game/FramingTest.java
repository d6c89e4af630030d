package app.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import org.junit.Test;

/** The session's framing, both ways: the key exchange, then frames XORed with the chained key. */
public class FramingTest {
    private static final byte[] RAW_KEY = { 5, 9, -3, 100 };

    /** What the server writes: XORs each byte with the chained key, continuing from pos[0]. */
    private static void writeCrypted(DataOutputStream out, byte[] key, int[] pos, byte[] bytes) throws Exception {
        for (int i = 0; i < bytes.length; i++) {
            out.writeByte(bytes[i] ^ key[pos[0]++ % key.length]);
        }
    }

    @Test
    public void theReaderTakesTheKeyThenDecryptsShortAndLongFrames() throws Exception {
        byte[] chained = RAW_KEY.clone();
        for (int i = 1; i < chained.length; i++) {
            chained[i] ^= chained[i - 1];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(-27);
        out.writeShort(1 + RAW_KEY.length);
        out.writeByte(RAW_KEY.length);
        out.write(RAW_KEY);
        int[] pos = { 0 };
        writeCrypted(out, chained, pos, new byte[] { MessageHandler.SERVER_MESSAGE, 0, 3, 7, 8, 9 });
        writeCrypted(out, chained, pos, new byte[] { -32, MessageHandler.CHARACTERS, 0, 0, 0, 2, 42, 43 });

        final Vector received = new Vector();
        GameState2 session = new GameState2();
        session.running = true;
        session.input = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        session.handler = new LifecycleListener() {
            public void onConnected() {
            }

            public void onDisconnect() {
            }

            public void onConnectFail() {
            }

            public void onMessage(Packet packet) {
                received.addElement(packet);
            }
        };
        new PacketReader(session).run();

        assertArrayEquals(chained, session.key);
        assertEquals(2, received.size());
        Packet first = (Packet) received.elementAt(0);
        assertEquals(MessageHandler.SERVER_MESSAGE, first.type);
        byte[] body = new byte[3];
        first.getInput().readFully(body);
        assertArrayEquals(new byte[] { 7, 8, 9 }, body);
        Packet second = (Packet) received.elementAt(1);
        assertEquals(MessageHandler.CHARACTERS, second.type);
        assertEquals(42, second.getInput().readByte());
        assertEquals(43, second.getInput().readByte());
    }

    @Test
    public void theWriterSendsPlainBeforeTheKeyAndEncryptedAfter() throws Exception {
        GameState2 session = new GameState2();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        session.output = new DataOutputStream(bytes);
        GameState2.sendPacket(session, new Packet((byte) -27));
        session.key = RAW_KEY.clone();
        GameState2.onKeyReady(session);
        Packet login = new Packet((byte) -29);
        login.writer().writeByte(-127);
        login.writer().writeUTF("demo");
        GameState2.sendPacket(session, login);

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(-27, in.readByte());
        assertEquals(0, in.readUnsignedShort());
        byte[] rest = new byte[in.available()];
        in.readFully(rest);
        for (int i = 0; i < rest.length; i++) {
            rest[i] ^= RAW_KEY[i % RAW_KEY.length];
        }
        DataInputStream frame = new DataInputStream(new ByteArrayInputStream(rest));
        assertEquals(-29, frame.readByte());
        assertEquals(7, frame.readUnsignedShort());
        assertEquals(-127, frame.readByte());
        assertEquals("demo", frame.readUTF());
        assertEquals(3 + 7 + 3, session.bytesSent);
    }
}
