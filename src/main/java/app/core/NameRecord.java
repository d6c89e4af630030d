/*
 * Holds a name, a label and an int value with no behaviour of its own.
 */
package app.core;

public final class NameRecord {
    public String name;public String label;public int value;

    static {
        Static.regClass(166);
        cinitclone();
    }

    public static void cinitclone() {}
    public static void clears() {}
}
