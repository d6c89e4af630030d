/*
 * Base for layers that update and draw. The four layer lists are created once when the class
 * initialises and are shared by all subclasses.
 */
package app.core;

public abstract class Layer {
    static {
        Static.regClass(128);
        cinitclone();
    }

    public abstract void update();
    public abstract void draw(ScaledGraphics g);
    public static SyncVector lowerLayers; public static SyncVector middleLayers; public static SyncVector upperLayers; public static SyncVector topLayers;
    public static void cinitclone() { lowerLayers = new SyncVector();middleLayers = new SyncVector();upperLayers = new SyncVector();topLayers = new SyncVector();}
    public static void clears() {}
}
