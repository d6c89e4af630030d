package app.game;

public final class MenuItem
{
    public int width;
    public boolean visible;
    public int group;
    private static int[] constants;
    public int kind;
    public int priority;
    public String label;
    public int x;
    
    static {
        Static.regClass(156);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Button values 0 to 6 select kind; any other value leaves kind at 0. hand becomes priority
     * and barrage becomes visible. group is never set here and stays 0.
     */
    public MenuItem(final int button, final int lx, final int lw, final String ln, final int hand, final boolean barrage) {
        switch (button) {
            case 0: {
                this.kind = MenuItem.constants[0];
                break;
            }
            case 1: {
                this.kind = MenuItem.constants[1];
                break;
            }
            case 2: {
                this.kind = MenuItem.constants[2];
                break;
            }
            case 3: {
                this.kind = MenuItem.constants[3];
                break;
            }
            case 4: {
                this.kind = MenuItem.constants[4];
                break;
            }
            case 5: {
                this.kind = MenuItem.constants[5];
                break;
            }
            case 6: {
                this.kind = MenuItem.constants[6];
                break;
            }
        }
        this.x = lx;
        this.width = lw;
        this.label = ln;
        this.priority = hand;
        this.visible = barrage;
    }
    
    /**
     * Leaves every field at its default: numbers 0, visible false, label null.
     */
    public MenuItem() {
    }
    
    private static void initConstants() {
        (MenuItem.constants = new int[7])[0] = ~0x7840 & 0x7AC7;
        MenuItem.constants[1] = ~0x1260 & 0x16FE;
        MenuItem.constants[2] = -(~0x2004 & 0x3A27) & (~0 & 0x1EBF);
        MenuItem.constants[3] = ~0x2920 & 0x2BA3;
        MenuItem.constants[4] = ~0x601A & 0x629F;
        MenuItem.constants[5] = -(~0x206 & 0x664F) & (~0x112 & 0x67FE);
        MenuItem.constants[6] = ~0x180 & 0x5DF;
    }
    
    public static void clears() {
    }
}
