/*
 * Holds a tile's count, mode and kind, and registers the class with Static when it loads.
 */
package app.core;

public final class Tile
{
    public int count;

    public byte mode;

    public byte kind;

    static
    {
        Static.regClass(60);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
