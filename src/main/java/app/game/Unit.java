package app.game;

/**
 * The player's character.
 */
public class Unit {
    /** Milliseconds a frame lasts. */
    public static long frameTime = 50L;
    private static Unit instance;

    public PetState[] items = new PetState[0];
    public byte zone;
    public int mode;

    public static Unit getInstance() {
        if (instance == null) {
            instance = new Unit();
        }
        return instance;
    }
}
