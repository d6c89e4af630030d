/**
 * Holds one on-screen element: a kind code, label, position, size, visibility flag and priority.
 * The six-argument constructor turns an index from 0 to 6 into a fixed kind code from the table
 * and stores the other values as given. Neither constructor sets priority.
 */
public final  class ScreenRegion {
    public int kind;
    public String label;
    public int x;
    public int y;
    public int size;
    public boolean visible;
    public int priority;
    private static int[] utilCtorLevels;
    
    static {
        Static.regClass(156);
        cinitclone();
    }
    
    public static void cinitclone() {
        initUtilCtorLevels();
    }
    
    /**
     * n picks the kind and n2 becomes x. For example, n=3 stores kind 643 and n=6 stores 1119.
     */
    public ScreenRegion(final int n, final int n2, final int y, final String label, final int size, final boolean visible) {
        // An index outside 0 to 6 matches no case, so kind stays at its default of 0.
        switch (n) {
            case 0: {
                this.kind = ScreenRegion.utilCtorLevels[0];
                break;
            }
            case 1: {
                this.kind = ScreenRegion.utilCtorLevels[1];
                break;
            }
            case 2: {
                this.kind = ScreenRegion.utilCtorLevels[2];
                break;
            }
            case 3: {
                this.kind = ScreenRegion.utilCtorLevels[3];
                break;
            }
            case 4: {
                this.kind = ScreenRegion.utilCtorLevels[4];
                break;
            }
            case 5: {
                this.kind = ScreenRegion.utilCtorLevels[5];
                break;
            }
            case 6: {
                this.kind = ScreenRegion.utilCtorLevels[6];
                break;
            }
        }
        this.x = n2;
        this.y = y;
        this.label = label;
        this.size = size;
        this.visible = visible;
    }
    
    /**
     * Leaves every field at its default: 0, null or false.
     */
    public ScreenRegion() {
    }
    
    /**
     * Slot i holds the kind code for constructor index i.
     */
    private static void initUtilCtorLevels() {
        (ScreenRegion.utilCtorLevels = new int[7])[0] = 647;
        ScreenRegion.utilCtorLevels[1] = 1182;
        ScreenRegion.utilCtorLevels[2] = 1181;
        ScreenRegion.utilCtorLevels[3] = 643;
        ScreenRegion.utilCtorLevels[4] = 645;
        ScreenRegion.utilCtorLevels[5] = 676;
        ScreenRegion.utilCtorLevels[6] = 1119;
    }
    
    public static void clears() {
    }
}
