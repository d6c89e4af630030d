package app.game;

/**
 * A flag of the gift-receiving auto mode: set when the player it was told to trade with is not in
 * the map, so the mode's run counts as finished.
 */
public final class Preferences {
    public static boolean autoCompleted;
}
