/*
 * Holds one sprite's data in public fields that other code fills and reads. Its only behavior is a
 * static block that registers the class with Static and calls the empty cinitclone.
 */
package app.core;

import javax.microedition.lcdui.Image;

public final class SpriteData
{
    public byte layer;
    public Bounds[] parts;
    public byte count;
    public short width;
    public String name;
    public EffectData[] frames;
    public byte kind;
    public int flags;
    public byte[] data;
    public byte mode = 0;
    public Image[] images;
    public byte[][] tiles;

    static
    {
        Static.regClass(172);
        cinitclone();
    }

	public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

}
