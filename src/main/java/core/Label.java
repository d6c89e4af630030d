/*
 * Holds an id and two strings; class loading passes 145 to Static.regClass.
 */
package core;

public final class Label {
    public int id;
    public String text, hint;

    static {
        Static.regClass(145);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}

}
