/*
 * Descriptor shared by SpriteActor: three cellGrids indices for layered drawing, plus the label
 * and level that update and paint test.
 */
package app.game;

public final class SpriteInfo{
    
    public String[][] frames;
    public int frameSetA;
    public int frameSetB;
    public int frameSetC;
    public String label;
    public int level;

    
    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone(){

    }

    public static void clears(){

    }

}
