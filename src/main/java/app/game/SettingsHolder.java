package app.game;

/**
 * The two strings of the gift-receiving auto mode's settings, saved with the rest of them in the
 * record "V6Rec": primary is the comma-separated list of item ids to hand over in a trade, and
 * secondary is the second list kept with it. Null means unset.
 */
public final class SettingsHolder {
    public static String primary;
    public static String secondary;
}
