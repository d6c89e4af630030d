/*
 * Holds one protocol message: a type byte plus either a reader over received bytes or a writer
 * collecting bytes to send. The two-argument constructor sets up the reading form, the type-only
 * constructor the writing form, and the no-argument constructor neither. The getters hand out the
 * streams, toByteArray takes the written bytes, and close shuts whichever streams exist.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet
{
    public byte type;
    DataOutputStream output;
    DataInputStream input;
    ByteArrayOutputStream bytesOut;
    private ByteArrayInputStream bytesIn;
    
    static {
        Static.regClass(30);
        cinitclone();
    }
    
    /**
     * Reading form: output stays null, so getOutput returns null.
     */
    public Packet(final byte type, final byte[] array) {
        this.bytesOut = null;
        this.output = null;
        this.input = null;
        this.bytesIn = null;
        this.type = type;
        this.bytesIn = new ByteArrayInputStream(array);
        this.input = new DataInputStream(this.bytesIn);
    }
    
    public final DataOutputStream getOutput() {
        return this.output;
    }
    
    /**
     * Writing form: input stays null, and toByteArray is usable.
     */
    public Packet(final byte type) {
        this.bytesOut = null;
        this.output = null;
        this.input = null;
        this.bytesIn = null;
        this.type = type;
        this.bytesOut = new ByteArrayOutputStream();
        this.output = new DataOutputStream(this.bytesOut);
    }
    
    public Packet() {
        this.bytesOut = null;
        this.output = null;
        this.input = null;
        this.bytesIn = null;
    }
    
    private static boolean isNonNull(final Object o) {
        return o != null;
    }
    
    /**
     * Any IOException from closing is swallowed, so close never throws it.
     */
    public final void close() {
        try {
            if (isNonNull(this.input)) {
                this.input.close();
            }
            if (isNonNull(this.output)) {
                this.output.close();
            }
        }
        catch (IOException ex) {}
    }
    
    public static void cinitclone() {
    }
    
    /**
     * Returns a new copy of the bytes written so far. In the reading or empty form, bytesOut is
     * null and this throws.
     */
    public final byte[] toByteArray() {
        return this.bytesOut.toByteArray();
    }
    
    public static void clears() {
    }
    
    public final DataInputStream getInput() {
        return this.input;
    }
}
