/*
 * Keeps every registered Item2 in one shared table keyed by its id boxed as a Short, so findById
 * builds the same kind of key that register stores. cinitclone creates the table, so it starts
 * empty when the class initializes.
 */
package app.game;

import java.util.Enumeration;

public final class ItemRegistry {

    public static SyncHashtable items;

    private static int[] constants;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static Item2 findById(final short s) {
        return (Item2) ItemRegistry.items.get(new Short(s));
    }

    // An item whose rank equals constants[0] matches any requested rank.
    public static Item2 findByName(final String name, final byte rank) {
        // Performs a linear scan. It returns the first item the enumeration yields whose name
        // equals name and whose rank is 2 or equals rank, and it returns null once the items run
        // out.
        final Enumeration elements = ItemRegistry.items.elements();
        Item2 item;
        do {
            if (isZero(elements.hasMoreElements() ? 1 : 0)) {
                return null;
            }
        } while (!isNonZero((item = (Item2) elements.nextElement()).name.equals(name) ? 1 : 0)
                || notEqual(item.rank, ItemRegistry.constants[0]) && !equal(item.rank, rank));
        return item;
    }

    public static short getValue(final short i) {
        // Dereferences the lookup result directly, so the id is expected to be registered already.
        return findById(i).value;
    }

    public static void register(final Item2 item2) {
        ItemRegistry.items.put(new Short(item2.id), item2);
        "".length();
    }

    public static void clears() {}

    public static void cinitclone() {
        initConstants();
        ItemRegistry.items = new SyncHashtable();
    }

    private static void initConstants() {
        ItemRegistry.constants = new int[1];
        ItemRegistry.constants[0] = "  ".length();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
}
