/*
 * Allocates an array of Cell slots whose length comes from a fixed table, chosen by a size code
 * given to the constructor.
 */
package app.game;

public final class CellGrid {

    private static int[] constants;
    public Cell[] cells;

    static {
        Static.regClass(109);
        cinitclone();
    }

    private static boolean isZero(int i) {
        return (i == 0);
    }

    private static boolean isEqual(int i, int i1) {
        return (i == i1);
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 8;
        constants[1] = 1;
        constants[2] = 18;
        constants[3] = 2;
        constants[4] = 10;
        constants[5] = 3;
    }

    /**
     * Codes 0, 1, 2 and 3 give 8, 18, 10 and 2 slots; for code 2 the test against constants[3]
     * matches, so the length is constants[4] = 10. Any other code leaves cells null, and new slots
     * start null.
     */
    public CellGrid(int size) {
        if (isZero(size))
            this.cells = new Cell[constants[0]];
        if (isEqual(size, constants[1]))
            this.cells = new Cell[constants[2]];
        if (isEqual(size, constants[3]))
            this.cells = new Cell[constants[4]];
        if (isEqual(size, constants[5]))
            this.cells = new Cell[constants[3]];
    }

    public static void clears() {
    }
}
