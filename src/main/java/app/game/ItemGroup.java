/*
 * Plain holder pairing a label with an array of Level items and a count.
 */
package app.game;

public final class ItemGroup
{
    public String label;
    public Level[] items;
    public int count;

    public static void cinitclone() {}

    public static void clears() {}

    static {
        Static.regClass(175);
        cinitclone();
    }
}
