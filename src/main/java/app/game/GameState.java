package app.game;

import javax.microedition.lcdui.Image;

/**
 * The in-game screen: the map with the actors, the player and the panels over it.
 */
public final class GameState extends Screen2 {
    private static GameState instance;

    /** The menus' scrolling background. */
    public static int backgroundScroll;
    public static int viewHeight;
    /** The popup open over the game, if any. */
    public static ChildGroup overlay;
    public static boolean overlayOpen;
    public static boolean suspended;
    public static int idleTicks;
    public static byte currentMode;
    public static Image buttonImage;
    public static Image buttonPressedImage;
    public static Image boxSprite;

    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    public static void setSuspended(boolean value) {
        suspended = value;
    }

    /** A widget of the game screen was chosen. */
    public void handleAction(int action, Object tag) {
    }

    /** Closes the game's open menu. */
    public void resetState() {
        overlay = null;
        overlayOpen = false;
    }
}
