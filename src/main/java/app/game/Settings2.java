/*
 * Holds one global flag, enabled, which cinitclone sets to true from constants[0], so calling it
 * again sets the flag back to true.
 */
package app.game;

public final class Settings2 {

    public static boolean enabled;
    private static int[] constants;
    
    public static void cinitclone() {
        initConstants();
        enabled = (Settings2.constants[0] != 0);
    }
    
    public static void clears() {
    }
    
    private static void initConstants() {
        constants = new int[1];
        Settings2.constants[0] = 1;
    }
    
    static {
        Static.regClass(146);
        cinitclone();
    }
}
