/*
 * Holds four public int edges: left, top, right and bottom. Loading calls Static.regClass.
 */
package app.game;

public final class Bounds {

    static {
        Static.regClass(28);
        cinitclone();
    }
    
    public int left;
    public int top;
    public int right;
    public int bottom;



public static void clears(){}
public static void cinitclone(){}

}
