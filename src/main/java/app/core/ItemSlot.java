/*
 * Mutable record tying a Tracker target to a level, depth, count and text, where text starts as an
 * empty string, not null.
 */
package app.core;

public final class ItemSlot
{
    public Tracker target;
    public int level;
    public int depth;
    public int count;
    public String text = "";

    static
    {
        Static.regClass(13);
        cinitclone();
    }

    public ItemSlot()
    {
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
