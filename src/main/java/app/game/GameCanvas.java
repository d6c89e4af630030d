/*
 * Full-screen canvas that runs a fixed-rate frame loop on its own thread and forwards painting,
 * pointer and key events to the renderer held in world. The single instance comes from
 * getInstance. world must be assigned before the canvas paints or run starts, because both
 * dereference it. Pointer coordinates are divided by scale, which the constructor fixes at 1, and
 * the static running flag is the only way the loop ends.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

// Canvas
public final class GameCanvas extends Canvas implements Runnable {
    public BaseRenderer world;

    public static boolean running;
    private int scale = constants[0];

    public static GameCanvas instance;
    private static int[] constants;

    public static void clears() {}

    public static void cinitclone() {
        initConstants();
    }

    /**
     * constants[0] computes to 1 and constants[1] to 0; the screen size getters return the latter
     * for any scale other than 1.
     */
    private static void initConstants() {
        constants = new int[2];
        constants[0] = " ".length();
        constants[1] = (((0x33 ^ 0x77) & ~(0xe4 ^ 0xa0)) ^ ((0xac ^ 0xa6) & ~(0x78 ^ 0x72)));
    }

    public static GameCanvas getInstance() {
        if (isNull(instance)) {
            instance = new GameCanvas();
        }
        return instance;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public GameCanvas() {
        this.setFullScreenMode(constants[0] != 0);
        // Also publishes the scale to ScaledGraphics, so drawing there uses the same factor as the
        // pointer handlers here.
        ScaledGraphics.scale = (this.scale = constants[0]);
    }

    protected final void paint(final Graphics graphics) {
        this.world.draw(graphics);
    }

    public final void run() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException ex) {
            // an interrupted start delay still starts the loop
        }
        GameCanvas.running = (constants[0] != 0);
        while (isNonZero(GameCanvas.running ? 1 : 0)) {
            try {
                final long currentTimeMillis = System.currentTimeMillis();
                this.world.release();
                final long elapsed = System.currentTimeMillis() - currentTimeMillis;
                try {
                    long delay;
                    // Sleeps for the rest of the frame. With a 50 ms Unit.frameTime and 12 ms of
                    // work it waits 38 ms; when the work takes the whole frame or longer it still
                    // yields 1 ms.
                    if (isNegative(compareLong(elapsed, Unit.frameTime))) {
                        delay = Unit.frameTime - elapsed;
                    } else {
                        delay = 1L;
                    }
                    Thread.sleep(delay);
                } catch (InterruptedException ex) {
                    // an interrupted frame wait just starts the next frame
                }
            } catch (Exception ex2) {
                // A failing frame is logged after a one-second pause and the loop carries on; only
                // clearing running stops it.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ex3) {
                    ex3.printStackTrace();
                }
                ex2.printStackTrace();
            }
        }
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static int compareLong(final long a, final long b) {
        int result;
        if (a < b) {
            result = -1;
        } else if (a == b) {
            result = 0;
        } else {
            result = 1;
        }
        return result;
    }

    /**
     * Returns the real canvas width at scale 1; any other scale gives 0.
     */
    public final int getScreenWidth() {
        int width;
        if (isEqual(this.scale, constants[0])) {
            width = this.getWidth();
            "".length();
        } else {
            width = constants[1];
        }
        return width;
    }

    public final int getScreenHeight() {
        int height;
        if (isEqual(this.scale, constants[0])) {
            height = this.getHeight();
            "".length();
        } else {
            height = constants[1];
        }
        return height;
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    protected final void pointerPressed(final int x, final int y) {
        // Key codes are forwarded unchanged, while pointer positions are divided by scale before
        // reaching world.
        this.world.translate(x / this.scale, y / this.scale);
    }

    protected final void pointerReleased(final int x, final int y) {
        this.world.scaleTo(x / this.scale, y / this.scale);
    }

    protected final void pointerDragged(final int x, final int y) {
        this.world.setOrigin(x / this.scale, y / this.scale);
    }

    protected final void keyPressed(final int alpha) {
        this.world.setAlpha(alpha);
    }

    protected final void keyReleased(final int speed) {
        this.world.setSpeed(speed);
    }

    static {
        // The constants must exist before any instance is created, because the scale field
        // initialiser reads constants[0].
        Static.regClass(89);
        cinitclone();
    }
}
