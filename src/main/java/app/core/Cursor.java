/*
 * Bundles a state, a board, items, an active flag and an index into the board's cells.
 */
package app.core;

public final class Cursor
{
    public Unit state;

    public Board board;

    public Creature items;

    public boolean active;

    public int index;

    static
    {
        Static.regClass(19);
        cinitclone();
    }

    public final int cellValue()
    {
        // Throws if board or its cells array is null, or if index falls outside that array.
        return this.board.cells[this.index].value;
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
