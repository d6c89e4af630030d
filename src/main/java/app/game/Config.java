package app.game;

/**
 * Switches for the notices strip, the hunting mode and the debug labels.
 */
public final class Config {
    /** Shows the notices strip; the hunting mode refreshes instead of travelling while away. */
    public static boolean enabled = true;
    /** Draws the debug labels over the mobs. */
    public static boolean debug;
    /** The text sent with the hunting mode's refresh request. */
    public static String refreshParam = "";
}
