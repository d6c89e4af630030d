/*
 * Represents a point with x and y plus flag, weight and delta fields. isInside tests the point
 * against the area rectangle in Assets and against the state of the shared map creature. The class
 * initializer fills constants, which both the constructor and isInside read, so it must run before
 * either.
 */
package app.core;

public final class Position
{
    public int x;

    public int y;

    public byte flag;

    public int weight;

    public int delta;

    private static int[] constants;

    public static Creature map;

    static
    {
        Static.regClass(81);
        cinitclone();
    }

    /**
     * Small comparison helpers that isInside combines into its bounds test.
     */
    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    private static boolean notEquals(final int n, final int n2)
    {
        return n != n2;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public Position(final int x, final int y)
    {
        // flag and delta both start from constants[0]; weight is left at its default of zero.
        this.flag = (byte)Position.constants[0];
        this.delta = Position.constants[0];
        this.x = x;
        this.y = y;
    }

    private static void initConstants()
    {
        Position.constants = new int[4];
        Position.constants[0] = (78 ^ 66) << 4 + 9 - 2 + 6 & (46 ^ 40) << 4 + 4 + 1 + 7;
        Position.constants[1] = 0x63 ^ 0x28 ^ (0xeb ^ 0xbe);
        Position.constants[2] = 0x57 ^ 0x5f;
        Position.constants[3] = " ".length();
    }

    private static boolean isAtMost(final int n, final int n2)
    {
        return n <= n2;
    }

    private static boolean isAtLeast(final int n, final int n2)
    {
        return n >= n2;
    }

    // True when the point lies within the area bounds and the map, if any, is not in the excluded state
    public final boolean isInside()
    {
        int n;
        // Bounds are inclusive on both ends: with areaX 10 and areaWidth 100, x 110 passes and x
        // 111 fails. The bottom edge reaches constants[1] past areaY + areaHeight. A null map
        // never blocks the result; otherwise the map's state must differ from constants[2].
        if (isAtLeast(this.x, Assets.areaX) && isAtMost(this.x, Assets.areaX + Assets.areaWidth) && isAtLeast(this.y, Assets.areaY) && isAtMost(this.y, Assets.areaY + Assets.areaHeight + Position.constants[1]) && (!isNotNull(Position.map) || notEquals(Position.map.state, Position.constants[2]))) {
            // constants[3] is " ".length(), which is 1, so its low bit makes the method return
            // true.
            n = Position.constants[3];
            "".length();
            if ((51 + 30 - -27 + 67 ^ 1 + 137 - 60 + 93) <= 0) {
                return ((0xeb ^ 0xa0 ^ (0x5f ^ 0xa)) & (92 + 103 - 148 + 84 ^ 69 + 88 - 77 + 77 ^ -" ".length()) & 1) != 0;
            }
        }
        else {
            n = Position.constants[0];
        }
        // Only the low bit of the chosen constant decides the result.
        return (n & 1) != 0;
    }

    public static void clears()
    {
    }
}
