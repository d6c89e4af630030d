package app.game;

/**
 * Switches for the notices strip, the hunting modes' refresh and the debug labels.
 */
public final class Config {
    /** Shows the notices strip. */
    public static boolean enabled = true;
    /**
     * While away from their map, the hunting modes (TimedTask, AutoAttack) send the refresh request
     * (RefreshThrottle).
     */
    public static boolean refreshWhenAway;
    /** Draws the debug labels over the mobs. */
    public static boolean debug;
    /** The text sent with the hunting mode's refresh request. */
    public static String refreshParam = "";
}
