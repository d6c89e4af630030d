/*
 * Holds one cell's kind, level and value, and registers the class with Static when it loads.
 */
package app.core;

public final class Cell
{
    public int kind;

    public int level;

    public int value;

    static
    {
        Static.regClass(100);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
