/*
 * Keeps registered TileInfo definitions in one static SyncTable keyed by typeId wrapped in a
 * Short. Tiles can be looked up by id, their cost read by id, or one found by name and category.
 * cinitclone creates the table from the static initializer.
 */
package app.core;

import java.util.Enumeration;

// Global tile/item definition table
public final class TileRegistry {
    private static int[] _obf;
    public static SyncTable registry;

    static {
        Static.regClass(49);
        cinitclone();
    }

    private static void _initObf() {
        _obf = new int[1];
        _obf[0] = "  ".length();  // = 2  (category that matches any requested category)
    }

    public static void register(TileInfo tile) {
        registry.put(new Short(tile.typeId), tile);
    }

    public static TileInfo getTile(short id) {
        return (TileInfo) registry.get(new Short(id));
    }

    public static short getCost(short id) {
        return getTile(id).cost;
    }

    /**
     * Scans in the table's enumeration order and returns the first tile whose name matches and
     * whose category is _obf[0], which matches any request, or the requested one. Returns null
     * when none matches.
     */
    public static TileInfo findByName(String name, byte category) {
        Enumeration e = registry.elements();
        TileInfo t;
        while (e.hasMoreElements()) {
            t = (TileInfo) e.nextElement();
            if (t.name.equals(name)
                    && (t.category == _obf[0] || t.category == category)) {
                return t;
            }
        }
        return null;
    }

    public static void cinitclone() {
        _initObf();
        // A later call replaces the table, and earlier registrations can no longer be reached
        // through registry.
        registry = new SyncTable();
    }

    public static void clears() {}
}
