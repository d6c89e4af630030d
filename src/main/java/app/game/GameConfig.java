package app.game;

/**
 * The tile map: the map and zone, the background and what the map shows.
 */
public final class GameConfig {
    public static byte backgroundId;
    /** A hint line that replaces the pending one while set. */
    public static String overrideText;
}
