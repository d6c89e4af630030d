package app.game;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The tile map: the map and zone, the background and what the map shows.
 */
public final class GameConfig {
    /** The maps the server has sent, by id: their tile columns and tile flags. */
    public static Hashtable maps = new Hashtable();
    /**
     * The exits of the maps the server has sent, by map id: per exit {x, y, id of the map it leads
     * to}. The maps the character has been on, with where their exits lead, are all the client
     * knows of the way between maps.
     */
    public static Hashtable exits = new Hashtable();
    /** The town the server names with the map: where the character restocks (-1 before a map). */
    public static int townId = -1;

    /**
     * The exit of the current map ({x, y, map}) that starts the shortest known way to map; when no
     * known way leads there, the one that starts the shortest way to a map not been on yet (whose
     * exits are not known). Null when there is neither.
     */
    public static int[] nextExit(int map) {
        Vector queue = new Vector();
        // map id -> the exit of the current map the way to it starts with
        Hashtable firstExits = new Hashtable();
        int[] toUnknown = null;
        queue.addElement(new Integer(mapId));
        for (int i = 0; i < queue.size(); i++) {
            Integer at = (Integer) queue.elementAt(i);
            int[][] links = (int[][]) exits.get(at);
            if (links == null) {
                if (toUnknown == null) {
                    toUnknown = (int[]) firstExits.get(at);
                }
                continue;
            }
            for (int e = 0; e < links.length; e++) {
                Integer next = new Integer(links[e][2]);
                int[] first = i == 0 ? links[e] : (int[]) firstExits.get(at);
                if (next.intValue() == map) {
                    return first;
                }
                if (next.intValue() != mapId && !firstExits.containsKey(next)) {
                    firstExits.put(next, first);
                    queue.addElement(next);
                }
            }
        }
        return toUnknown;
    }

    /** Makes map id the current map, from the data the server sent for it. */
    public static void loadMap(int id) {
        int[] map = (int[]) maps.get(new Integer(id));
        mapId = id;
        tileColumns = map[0];
        tileFlags = new int[map.length - 1];
        System.arraycopy(map, 1, tileFlags, 0, tileFlags.length);
        targetX = tileColumns * tileSize;
        mapBottom = tileColumns > 0 ? tileFlags.length / tileColumns * tileSize : 0;
    }

    /** Drops the images of the map left behind. */
    public static void freeCache() {
        images.clear();
    }
    /**
     * Waits, at most 10 s, for a map or zone change just asked for to arrive: until mapId or
     * zoneId differ from their values at the call.
     */
    public static void waitLoad() {
        waitLoad(mapId, zoneId);
    }

    /** Waits, at most 10 s, until mapId or zoneId differ from map and zone. */
    public static void waitLoad(int map, int zone) {
        for (int waited = 0; mapId == map && zoneId == zone && waited < 10000; waited += 100) {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Map tiles are this many pixels square. */
    public static int tileSize = 24;
    /**
     * The map's tiles: the number of columns, and the flags of every tile, row by row (set when
     * the map loads). Flag 2 marks a tile whose top can be stood on.
     */
    public static int tileColumns;
    public static int[] tileFlags = new int[0];

    /** The flags of the tile under pixel (x, y); 0 outside the map. */
    public static int getTileFlags(int x, int y) {
        if (x < 0 || y < 0 || tileColumns <= 0) {
            return 0;
        }
        int column = x / tileSize;
        int index = y / tileSize * tileColumns + column;
        if (column >= tileColumns || index >= tileFlags.length) {
            return 0;
        }
        return tileFlags[index];
    }

    /** Whether the tile under pixel (x, y) has every flag of mask. */
    public static boolean isTileClear(int x, int y, int mask) {
        return (getTileFlags(x, y) & mask) == mask;
    }

    /** y moved up to the top edge of its tile row. */
    public static int alignToTile(int y) {
        return y / tileSize * tileSize;
    }
    /** The images of the map and its small pictures (see Draw), keyed by the decimal image id. */
    public static Hashtable images = new Hashtable();
    /** The width and the height of the current map in pixels (set when the map loads). */
    public static int targetX;
    public static int mapBottom;
    /** The map and zone the character is on (-1 before the first map arrives). */
    public static int mapId = -1;
    public static int zoneId = -1;

    /** Whether map has a single zone, so that any zone will do (known for the current map from its zone list). */
    public static boolean isSingleZone(int map) {
        int[] counts = GameState.getInstance().zonePlayerCounts;
        return map == mapId && counts != null && counts.length == 1;
    }

    /** Whether map is a town: the current map with no mobs on it. */
    public static boolean isTownMap(int map) {
        return map == mapId && GameState.actors.size() == 0;
    }

    public static byte backgroundId;
    /** A hint line that replaces the pending one while set. */
    public static String overrideText;
}
