/**
 * Plain record of a kind byte, a size and a flags byte.
 */
public final class Header {
    static {
        Static.regClass(60);
        cinitclone();
    }

    public byte kind;

    public int size;
    public byte flags;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
