/*
 * Holder of one sprite's public fields (bounds, frames, raw bytes, images, masks), filled and read
 * by other code; only level gets a starting value.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class SpriteData {
    public byte type;
    private static int[] constants;
    public Bounds[] parts;
    public byte flag;
    public short frameCount;
    public String name;
    public FrameData[] frames;
    public byte mode;
    public int size;
    public byte[] data;
    /**
     * Both XORs give 14 and 14 & ~14 is 0, so level starts at 0.
     */
    public byte level = (byte)SpriteData.constants[0];
    public Image[] images;
    public byte[][] masks;
    
    static {
        Static.regClass(172);
        // Must run before any instance, since the level initializer reads constants.
        cinitclone();
    }
    
    private static void initConstants() {
        constants = new int[1];
        constants[0] = (19 ^ 29) & ~(113 ^ 127);
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
    }
}
