/*
 * Allocates an array of Cell2 slots whose length depends on a type code: 0 gives 8, 1 gives 18, 2
 * gives 10 and 3 gives 2. The static initializer fills the constants table before any constructor
 * reads it.
 */
package app.core;

public final class InventoryGrid {

    public Cell2[] cells;

    private static int[] constants;

    static {
        Static.regClass(109);
        cinitclone();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[]{8, 1, 18, 2, 10, 3};
    }

    /**
     * Any other type leaves cells null, and the array slots start as null rather than Cell2
     * objects.
     */
    public InventoryGrid(int type) {
        if (isZero(type)) {
            this.cells = new Cell2[constants[0]];
        }
        if (isEqual(type, constants[1])) {
            this.cells = new Cell2[constants[2]];
        }
        if (isEqual(type, constants[3])) {
            this.cells = new Cell2[constants[4]];
        }
        if (isEqual(type, constants[5])) {
            this.cells = new Cell2[constants[3]];
        }
    }

    public static void clears() {
    }
}
