/*
 * Holds one cell's kind, amount and level as public fields, with empty static hooks.
 */
package app.core;

public final class Cell2 {

    public byte kind;

    public short amount;

    public byte level;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
