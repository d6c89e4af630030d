package app.game;

/**
 * A flag the gift-receiving auto mode polls while a trade is in progress. The mode clears it
 * before it starts waiting; the message handler sets it when the trade is cancelled, and every
 * wait of the mode then gives up.
 */
public final class AppFlags {
    /** True once the running trade was cancelled. */
    public static boolean running;
}
