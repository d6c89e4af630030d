/*
 * Holds one definition's fields; loading the class registers it with Static and runs an empty
 * cinitclone.
 */
package app.core;

public final class ItemDef
{
    public int code;
    
    public String label;
    
    public String[][] strings;
    
    public int gap;
    
    public int type;
    
    public int extra;
    
    static {
        Static.regClass(35);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
}
