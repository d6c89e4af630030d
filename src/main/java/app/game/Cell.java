/*
 * Data holder for two byte offsets and a short image number, with no behaviour of its own.
 */
package app.game;

public final class Cell {

    public byte offsetX;
    public byte offsetY;
    public short image;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public Cell() {
        super();
    }

    public static void clears() {
    }
}
