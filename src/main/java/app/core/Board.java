/*
 * Holds a board as a width plus an array of cells, and registers the class with Static when it
 * loads.
 */
package app.core;

public final class Board
{
    public int width;

    public Cell[] cells;

    static
    {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
