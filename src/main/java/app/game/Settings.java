package app.game;

/**
 * The targets of the event modes: the map and zone of the event, the characters to invite, and
 * the safe map and zone to flee to when hunted.
 */
public final class Settings {
    public static int eventMapId = -1;
    public static int eventZoneId = -1;
    /** Comma-separated character names. */
    public static String targetNames = "";
    public static int safeMapId = -1;
    public static int safeZoneId = -1;
}
