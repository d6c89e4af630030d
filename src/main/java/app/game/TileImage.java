/*
 * Pairs a public Image with a long frameTime; loading calls Static.regClass.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class TileImage {
    public Image image;
    public long frameTime;

    static {
        Static.regClass(77);
        cinitclone();
    }


public static void clears(){}
public static void cinitclone(){}

}
