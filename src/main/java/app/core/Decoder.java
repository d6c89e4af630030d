/*
 * Holds byte data, a key, a table of byte rows, a SyncVector buffer and Gfx handles. The static
 * block runs initConstants through cinitclone, which fills sizes. Any later constructor call then
 * uses sizes to size rows and set ready.
 */
package app.core;

public final class Decoder
{
    public boolean ready;

    public byte[] data;

    public byte[] key;

    public byte[][] rows;

    public SyncVector buffer;

    public Gfx[] handles;

    public int size;

    public int offset;

    private static int[] sizes;

    static
    {
        Static.regClass(168);
        cinitclone();
    }

    // sizes[0] is the row count, sizes[1] the initial ready flag
    private static void initConstants()
    {
        sizes = new int[2];
        sizes[0] = 39 + 37 - 26 + 93 ^ 30 + 116 - 93 + 86;
        sizes[1] = (0x5f ^ 0x52) & ~(0x69 ^ 0x64);
    }

    public Decoder()
    {
        this.buffer = new SyncVector();
        new SyncVector();
        "".length();
        // Only the outer array is allocated, so every row starts as null.
        this.rows = new byte[sizes[0]][];
        // ready is true exactly when sizes[1] is non-zero.
        this.ready = sizes[1] != 0;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
    }
}
