package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The canvas logic that GameCanvas drives: screen size, key and pointer state, the frame counter,
 * the current screen and dialog, the message popup, the server list popup and the background.
 * GameCanvas forwards its events to the one instance; everything the screens read is static.
 */
public final class Screen extends BaseRenderer implements EventCallback {
    /** Low graphics: the map's decoration images (ImageSprite) are not drawn. */
    public static boolean hideImages;

    /** A wait message is up until the server answers (set after a request, cleared by the loaders). */
    public static boolean busy;
    /** New private chat tabs open without their notice line. */
    public static boolean silent;
    public static Screen instance;

    public static int width;
    public static int height;
    public static int centerX;
    public static int centerY;
    public static int tick;

    /** Key slots: 0-9 the digits, 2/4/6/8 also the directions, 5 fire, 10 '*', 11 '#', 12/13 the soft keys. */
    public static boolean[] keyPressed = new boolean[14];
    public static boolean[] keyHeld = new boolean[14];

    public static int pointerX;
    public static int pointerY;
    public static int pressX;
    public static int pressY;
    /** The pointer is down. */
    public static boolean pointerDown;
    /** A tap: press and release, set when the pointer comes up. */
    public static boolean pointerPressed;
    public static boolean pointerReleased;
    /** The pointer stayed near where it went down, so the release counts as a click. */
    public static boolean pointerInside;
    /** A tap for the soft-key bar: usable, and pending until a screen takes it. */
    public static boolean touchPressed;
    public static boolean touchHandled;

    public static boolean isTouch;
    public static boolean compactLayout;
    public static boolean soundOn;
    public static boolean autoActivate;
    /** Input waits while an effect plays. */
    public static boolean inputLocked;
    /** The last pointer positions, newest last. */
    public static Point[] pointerTrail = { new Point(0, 0), new Point(0, 0), new Point(0, 0) };

    public static Screen2 currentScreen;
    public static ChildGroup activeDialog;
    public static Screen2 mainScreen;
    public static Screen2 languageScreen;
    public static PopupList serverPanel = new PopupList();
    public static EventCallback listener;
    public static MidletHolder app;

    public static int layoutMode;
    public static int backgroundId;
    public static Image[] frameImages;
    public static int frameWidth;
    public static int frameHeight;

    private static final int[] BACKGROUND_COLORS = {
        0x1b3d6b, 0x22543a, 0x5a3a1e, 0x3c2a5e, 0x1e4f5a, 0x4a4a4a, 0x6b1b2b, 0x2b5a8a, 0x3a3a1e
    };
    private static final int TAP_DISTANCE = 10;

    public Screen(int canvasWidth, int canvasHeight) {
        instance = this;
        listener = this;
        width = canvasWidth;
        height = canvasHeight;
        centerX = width / 2;
        centerY = height / 2;
        isTouch = GameCanvas.instance.hasPointerEvents();
        frameImages = new Image[] { loadImage("/frame0.png", 8, 8), loadImage("/frame1.png", 8, 8) };
        frameWidth = ScaledGraphics.getScaledWidth(frameImages[0]);
        frameHeight = ScaledGraphics.getScaledHeight(frameImages[0]);
    }

    /** One frame: the current screen and the dialog in front take the input, then it repaints. */
    protected void release() {
        tick++;
        if (activeDialog != null) {
            activeDialog.update();
        } else if (serverPanel.enabled) {
            serverPanel.update();
        } else if (currentScreen != null) {
            currentScreen.updateKeys();
        }
        if (currentScreen != null) {
            currentScreen.onShowEmpty();
        }
        GameCanvas.instance.repaint();
        GameCanvas.instance.serviceRepaints();
    }

    protected void draw(Graphics graphics) {
        ScaledGraphics g = new ScaledGraphics(graphics);
        if (currentScreen != null) {
            currentScreen.paint(g);
        }
        if (serverPanel.enabled) {
            serverPanel.paint(g);
        }
        if (activeDialog != null) {
            activeDialog.draw(g);
        }
    }

    protected void translate(int x, int y) {
        pointerX = pressX = x;
        pointerY = pressY = y;
        for (int i = 0; i < pointerTrail.length; i++) {
            pointerTrail[i].x = x;
            pointerTrail[i].y = y;
        }
        pointerDown = true;
        pointerInside = true;
    }

    protected void setOrigin(int x, int y) {
        pointerX = x;
        pointerY = y;
        for (int i = 0; i < pointerTrail.length - 1; i++) {
            pointerTrail[i].x = pointerTrail[i + 1].x;
            pointerTrail[i].y = pointerTrail[i + 1].y;
        }
        pointerTrail[pointerTrail.length - 1].x = x;
        pointerTrail[pointerTrail.length - 1].y = y;
        if (Math.abs(x - pressX) > TAP_DISTANCE || Math.abs(y - pressY) > TAP_DISTANCE) {
            pointerInside = false;
        }
    }

    protected void scaleTo(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = false;
        pointerPressed = true;
        pointerReleased = true;
        touchPressed = true;
        touchHandled = true;
    }

    protected void setAlpha(int keyCode) {
        if (activeDialog != null) {
            activeDialog.setKeyFlags(keyCode);
            return;
        }
        int slot = keySlot(keyCode);
        if (slot >= 0) {
            keyPressed[slot] = true;
            keyHeld[slot] = true;
        }
        if (currentScreen != null) {
            currentScreen.keyPressed(keyCode);
        }
    }

    protected void setSpeed(int keyCode) {
        int slot = keySlot(keyCode);
        if (slot >= 0) {
            keyHeld[slot] = false;
        }
    }

    /** The key slot of a key code, or -1. */
    static int keySlot(int keyCode) {
        if (keyCode >= '0' && keyCode <= '9') {
            return keyCode - '0';
        }
        switch (keyCode) {
            case '*':
                return 10;
            case '#':
                return 11;
            case -1:
                return 2;
            case -2:
                return 8;
            case -3:
                return 4;
            case -4:
                return 6;
            case -5:
                return 5;
            case -6:
            case -21:
                return 12;
            case -7:
            case -22:
                return 13;
            default:
                return -1;
        }
    }

    public static void resetKeys() {
        for (int i = 0; i < keyPressed.length; i++) {
            keyPressed[i] = false;
        }
    }

    public static void resetPointer() {
        pointerPressed = false;
        pointerReleased = false;
        touchPressed = false;
        touchHandled = false;
    }

    /** Clears the held keys. */
    public static void flush() {
        for (int i = 0; i < keyHeld.length; i++) {
            keyHeld[i] = false;
        }
    }

    /** The end of a screen's input handling: nothing pressed is seen again next frame. */
    public static void clearInput() {
        resetKeys();
        resetPointer();
    }

    public static boolean isPointerIn(int x, int y, int w, int h) {
        return pointerX >= x && pointerX <= x + w && pointerY >= y && pointerY <= y + h;
    }

    /** Closes the dialog in front. */
    public static void invalidate() {
        activeDialog = null;
    }

    /** A message with one button that closes it; the button fires action on the shared listener. */
    public static void showMessage(String text, int action) {
        TextDialog2 dialog = new TextDialog2();
        dialog.setContent(text, null, new Widget(Assets.okLabel, listener, action, null), null);
        activeDialog = dialog;
    }

    public static void showMessage(String text) {
        showMessage(text, 8882);
    }

    public static void showDialog(String text, Widget confirm, Widget cancel) {
        TextDialog2 dialog = new TextDialog2();
        dialog.setContent(text, confirm, null, cancel);
        activeDialog = dialog;
    }

    /** The shared handler: 8882 closes the dialog, 8885 leaves the program. */
    public void onEvent(int id, Object data) {
        switch (id) {
            case 8882:
                activeDialog = null;
                break;
            case 8885:
                app.exit();
                break;
            default:
                break;
        }
    }

    /** The small arrow that marks a line to read or a choice to make. */
    public static void drawIndicator(int x, int y, ScaledGraphics g) {
        g.setColor(0xFFFF00);
        int s = ScaledGraphics.scale;
        g.graphics.fillTriangle(x * s - 3 * s, y * s, x * s + 3 * s, y * s, x * s, y * s + 4 * s);
    }

    public static EventCallback defaultSkin() {
        return listener;
    }

    public static void setBackground(int id) {
        backgroundId = id;
    }

    /** The scrolling backdrop of the menus: the background's colour with the band of hills moving by. */
    public static void paintBackground(ScaledGraphics g) {
        g.setColor(BACKGROUND_COLORS[Math.abs(backgroundId) % BACKGROUND_COLORS.length]);
        g.fillScaledRect(0, 0, width, height);
        g.setColor(0x000000);
        int offset = GameState.backgroundScroll % 60;
        for (int x = -offset; x < width; x += 60) {
            g.fillRoundRect(x, height * 2 / 3, 70, height, 40, 40);
        }
    }

    /** Rebuilds the screens that hold translated text, after a language change. */
    public static void rebuildMenus() {
        mainScreen = new LoginScreen();
        languageScreen = new GameScreenPanel();
        ChatController.getInstance().sendButton.text = Assets.sendLabel;
    }

    /** Back to the start: no dialog, no popup, fresh input. */
    public static void reset() {
        activeDialog = null;
        serverPanel.refresh();
        clearInput();
    }

    /** Opens the connection to the chosen server. */
    public static void connect() {
        GameState2.getInstance().connect(MidletHolder.serverHost, MidletHolder.serverPort);
    }

    /** Shows the wait message while the server answers. */
    public static void startLoading() {
        new TextDialog2().show();
    }

    /** After the connection is closed: back on the main screen. */
    public static void onDisconnect() {
        activeDialog = null;
        serverPanel.refresh();
        if (mainScreen != null && currentScreen != mainScreen) {
            mainScreen.show();
        }
    }

    /** A resource image, or null where the art is missing. */
    public static Image loadImage(String path) {
        try {
            return Image.createImage(path);
        } catch (Exception ex) {
            return null;
        }
    }

    /** A resource image, or a blank placeholder of the given size where the art is missing. */
    public static Image loadImage(String path, int placeholderWidth, int placeholderHeight) {
        Image image = loadImage(path);
        return image != null ? image : Image.createImage(placeholderWidth, placeholderHeight);
    }
}
