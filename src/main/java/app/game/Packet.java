package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A packet is either incoming, read through getInput, or outgoing, written through getOutput. The
 * streams of the other direction stay null.
 */
public final class Packet
{
    ByteArrayOutputStream outBuffer;
    public byte type;
    DataInputStream input;
    DataOutputStream out;
    private ByteArrayInputStream inBuffer;
    
    static {
        Static.regClass(30);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public Packet(final byte pType, final byte[] pBuf) {
        this.outBuffer = null;
        this.out = null;
        this.inBuffer = null;
        this.input = null;
        this.type = pType;
        this.inBuffer = new ByteArrayInputStream(pBuf);
        this.input = new DataInputStream(this.inBuffer);
    }
    
    public final DataInputStream getInput() {
        return this.input;
    }
    
    public final DataOutputStream writer() {
        return this.out;
    }
    
    public Packet(final byte pType) {
        this.outBuffer = null;
        this.out = null;
        this.inBuffer = null;
        this.input = null;
        this.type = pType;
        this.outBuffer = new ByteArrayOutputStream();
        this.out = new DataOutputStream(this.outBuffer);
    }
    
    public Packet() {
        this.outBuffer = null;
        this.out = null;
        this.inBuffer = null;
        this.input = null;
    }
    
    /**
     * Only valid for packets made with the type-only constructor. On an incoming or empty packet
     * outBuffer is null and this throws NullPointerException. Closing a ByteArrayOutputStream has
     * no effect, so this still works after close.
     */
    public final byte[] getBytes() {
        return this.outBuffer.toByteArray();
    }
    
    /**
     * Errors from closing are ignored.
     */
    public final void cleanup() {
        try {
            if (isNotNull(this.input)) {
                this.input.close();
            }
            if (isNotNull(this.out)) {
                this.out.close();
            }
        }
        catch (IOException ex) {}
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static void clears() {
    }
}
