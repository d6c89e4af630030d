/*
 * Wraps one message as a type byte plus either a reader over received bytes or a writer into a
 * growing byte buffer. Which one exists depends on the constructor used, and close shuts whichever
 * streams were made.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet {
    public byte type;
    DataInputStream input = null;
    DataOutputStream output = null;


    private ByteArrayInputStream byteSource = null;
    ByteArrayOutputStream buffer = null;

    public Packet(byte type, byte[] data) {
        this.type = type;
        byteSource = new ByteArrayInputStream(data);
        input = new DataInputStream(byteSource);
    }

    public Packet(byte type) {
        this.type = type;
        buffer = new ByteArrayOutputStream();
        output = new DataOutputStream(buffer);
    }

    public Packet() {

    }

    public final DataInputStream getInput() {
        return input;
    }

    public final DataOutputStream getOutput() {
        return output;
    }

    /**
     * Works only on packets made with the type-only constructor, since that is the only place
     * buffer is set. The result holds everything written through getOutput so far.
     */
    public final byte[] toBytes() {
        return buffer.toByteArray();
    }

    public final void close() {
        // Close failures are swallowed, so a caller cannot tell a failed close from a good one.
        try {
            if (isNotNull(input)) {
                input.close();
            }
            if (isNotNull(output)) {
                output.close();
            }
        } catch (IOException e) {

        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(30);
        cinitclone();
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

}
