/*
 * Holds the fixed attributes of one kind of item and sorts it into one of two tier bands.
 * ItemRegistry stores instances keyed by id, and Actor looks them up there.
 */
package app.game;

public final class Item2 {

    public short id;

    public byte tier;

    public byte rank;

    public String name;

    public String description;

    public byte slots;

    public short value;

    public short weight;

    public boolean stackable;

    private static int[] constants;

    static {
        Static.regClass(85);
        cinitclone();
    }

    /**
     * Stores every argument as given, with no range checks.
     */
    public Item2(final short id, final byte tier, final byte rank, final String name, final String description, final byte slots, final short value, final short weight, final boolean stackable) {
        this.id = id;
        this.tier = tier;
        this.rank = rank;
        this.name = name;
        this.description = description;
        this.slots = slots;
        this.value = value;
        this.weight = weight;
        this.stackable = stackable;
    }

    /**
     * True only for tiers 0 through 15 inclusive, since constants[0] is 15. Because tier is a
     * signed byte, negative tiers fall outside this band.
     */
    public final boolean isBasic() {
        int result;
        if (isNonNegative(this.tier) && lessOrEqual(this.tier, Item2.constants[0])) {
            result = Item2.constants[1];
            "".length();
            if (-" ".length() > 0) {
                return ((107 + 46 - 12 + 14 ^ 132 + 21 - 21 + 49) & (4 ^ 0x7e ^ (0x47 ^ 0x13) ^ -" ".length()) & 1) != 0;
            }
        } else {
            result = Item2.constants[2];
        }
        // result is constants[1] (1) on a match and constants[2] (0) otherwise, and its low bit
        // becomes the boolean.
        return (result & 1) != 0;
    }

    /**
     * True only for tiers 23 through 25. Tiers 16 to 22, and tiers above 25, are neither basic nor
     * advanced.
     */
    public final boolean isAdvanced() {
        int result;
        if (greaterOrEqual(this.tier, Item2.constants[3]) && lessOrEqual(this.tier, Item2.constants[4])) {
            result = Item2.constants[1];
            "".length();
            if (-"  ".length() > 0) {
                return ((0x7b ^ 0x6c) & ~(0x8f ^ 0x98) & 1) != 0;
            }
        } else {
            result = Item2.constants[2];
        }
        return (result & 1) != 0;
    }

    public static void clears() {}

    private static void initConstants() {
        // Holds five values read by isBasic and isAdvanced: 15, 1, 0, 23 and 25.
        Item2.constants = new int[5];
        Item2.constants[0] = 0x86 ^ 0x89;
        Item2.constants[1] = " ".length();
        Item2.constants[2] = (0x7f ^ 0x70) & ~(0x7c ^ 0x73);
        Item2.constants[3] = 0x25 ^ 0x32;
        Item2.constants[4] = 0x75 ^ 0x6c;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
}
