package core;

public final class Rect2 {
    public int left, offsetY, width, height;
    public int order;
    /**
     * The static block fills defaults before any instance exists, so count starts at 0.
     */
    public int count = Rect2.defaults[0];

    private static int[] defaults;

    static {
        Static.regClass(132);
        cinitclone();
    }

    private static void initDefaults() {
        defaults = new int[1];
        defaults[0] = 0;
    }

    public static void cinitclone() {
        initDefaults();
    }

    /**
     * Constructs a new Rect2 with left and offsetY, both set to zero by default.
     */
    public Rect2() {
        this.left = defaults[0];
        this.offsetY = defaults[0];
    }

    /**
     * The top edge is stored in offsetY; width, height and order stay 0.
     */
    public Rect2(int left, int top) {
        this.left = left;
        this.offsetY = top;
    }

    public static void clears() {}

}
