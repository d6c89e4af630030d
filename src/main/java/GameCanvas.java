/*
 * Full-screen singleton canvas that runs a frame loop on its own thread and hands drawing and
 * input to its TileRenderer controller. The controller must be assigned before run or painting
 * begins. Each frame calls controller.reset and then sleeps, and the loop ends only when the
 * static running flag is cleared. Paint, pointer and key callbacks go straight to matching
 * controller methods.
 */
import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas implements Runnable {

    public static GameCanvas instance;

    private int scale = 1;

    public TileRenderer controller;

    public static boolean running;

    static {
        Static.regClass(89);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public GameCanvas() {
        super();
        boolean b = true;
        super.setFullScreenMode(b);
        this.scale = 1;
        ScaledGraphics.scale = scale;
    }

    public static GameCanvas getInstance() {
        if (GameCanvas.instance == null) {
            GameCanvas.instance = new GameCanvas();
        }
        return GameCanvas.instance;
    }

    public final int getScreenWidth() {
        // Reports the canvas width only while scale is 1; any other scale gives 0.
        return (this.scale == (true ? 1 : 0)) ? this.getWidth() : 0;
    }

    public final int getScreenHeight() {
        return (this.scale == (true ? 1 : 0)) ? this.getHeight() : 0;
    }

    public final void run() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException ex) {
            // an interrupted start delay still starts the loop
        }
        GameCanvas.running = (true ? 1 : 0) != 0;
        while (GameCanvas.running) {
            try {
                long currentTimeMillis = System.currentTimeMillis();
                final TileRenderer controller = this.controller;
                controller.reset();
                final long n = System.currentTimeMillis() - currentTimeMillis;
                try {
                    // Sleeps for what is left of Settings.frameDelay: with a delay of 50 and a 12
                    // ms frame it waits 38 ms, and a 60 ms frame still waits 1 ms.
                    Thread.sleep((n < Settings.frameDelay) ? (Settings.frameDelay - n) : 1L);
                } catch (InterruptedException ex) {
                    // an interrupted wait just goes on with the next frame
                }
            } catch (Exception ex2) {
                // A failing frame pauses one second before its trace is printed, and the loop then
                // carries on while running stays true.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ex3) {
                    ex3.printStackTrace();
                }
                ex2.printStackTrace();
            }
        }
    }

    protected final void PAINT(final Graphics graphics) {
        this.controller.paint(graphics);
    }

    protected final void pointerPressed(final int n, final int n2) {
        // Touch coordinates are divided by scale before reaching the controller; with scale fixed
        // at 1 they pass through unchanged.
        this.controller.moveBy(n / this.scale, n2 / this.scale);
    }

    protected final void pointerReleased(final int n, final int n2) {
        this.controller.setPosition(n / this.scale, n2 / this.scale);
    }

    protected final void pointerDragged(final int n, final int n2) {
        this.controller.setScale(n / this.scale, n2 / this.scale);
    }

    protected final void leyPressed(final int n) {
        this.controller.setFrame(n);
    }

    protected final void leyReleased(final int n) {
        this.controller.setLayer(n);
    }

    public static void clears() {
    }
}
