/*
 * Declares the abstract drawing contract that concrete renderers implement: scaling, translation,
 * origin, alpha, speed, drawing to a Graphics and release. Class loading calls Static.regClass(64)
 * and the empty cinitclone.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public abstract class BaseRenderer {
    static {
        Static.regClass(64);
        cinitclone();
    }

    protected abstract void scaleTo(int i, int i2);

    protected abstract void release();

    protected abstract void translate(int i, int i2);

    protected abstract void setAlpha(int i);

    public static void cinitclone() {
    }

    protected abstract void setOrigin(int i, int i2);

    protected abstract void draw(Graphics graphics);

    protected abstract void setSpeed(int i);

    public static void clears() {
    }
}
