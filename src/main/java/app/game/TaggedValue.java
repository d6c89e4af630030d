/*
 * Pairs a text label with a byte kind code; both are set by the constructor and stay publicly
 * writable, with no other behaviour.
 */
package app.game;

public final class TaggedValue {
    public byte kind;
    public String label;

    static {
        Static.regClass(147);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public TaggedValue(String str, byte b) {
        this.label = str;
        this.kind = b;
    }

    public static void clears() {
    }
}
