/*
 * Builds a fixed set of lookup values once, when the class loads: eight int settings, a 17-entry
 * maskRows table of four-int rows and a 17-entry masks array. Every value is read by index from
 * the private tableData array, so initTables has to fill that array before cinitclone reads any
 * entry, and cinitclone calls it first for that reason. The static block runs cinitclone once.
 * Calling cinitclone again builds fresh arrays and assigns them to the public fields, so a caller
 * still holding the old arrays keeps the old contents. clears does nothing.
 */
package app.core;

public final class GameTables {
    /**
     * Has baseValue (17) entries, indexed 0 to 16. Entries 5, 10 and 13 are 0; entries 3 and 4
     * hold the same value, and so do entries 11 and 12.
     */
    public static int[] masks;
    public static int lengthValue;
    public static int countValue;
    public static int sizeValue;
    public static int baseValue;
    public static int levelValue;
    public static int widthValue;
    public static int offsetValue;
    public static int limitValue;
    /**
     * Has 17 rows of four ints each. Rows 0 and 2 are all zeros. Rows 0 to 4, 7 and 9 hold no -1;
     * every other row holds at least one, e.g. row 5 is {4, -1, -1, 4}.
     */
    public static int[][] maskRows;
    /**
     * Source numbers that every public value is copied from by index, e.g. limitValue takes entry
     * 7, which is 6; the array keeps its contents after cinitclone returns.
     */
    private static int[] tableData;

    static {
        Static.regClass(129);
        GameTables.cinitclone();
    }

    private static void initTables() {
        // '$' is char 36, so the array has entries 0 to 35, exactly the indices written below; any
        // higher index would throw ArrayIndexOutOfBoundsException.
        GameTables.tableData = new int['$'];
		tableData[0] = 17;
		tableData[1] = 20;
		tableData[2] = 24;
		tableData[3] = 33;
		tableData[4] = 36;
		tableData[5] = 40;
		// Entry 6 gets the length of a three-space string, which is 3; entries 10, 11 and 13 below
		// get 1, 2 and -1 the same way.
		tableData[6] = "   ".length();
		tableData[7] = 6;
		// Together with entries 6 and 7, entries 8 to 23 give every number from 0 to 16 exactly
		// once, plus -1 at entry 13. cinitclone uses them as array indices and row values, e.g.
		// entry 9 (4) is the length of every row.
		tableData[8] = 0;
		tableData[9] = 4;
		tableData[10] = " ".length();
		tableData[11] = "  ".length();
		tableData[12] = 5;
		tableData[13] = -" ".length();
		tableData[14] = 7;
		tableData[15] = 8;
		tableData[16] = 9;
		tableData[17] = 10;
		tableData[18] = 11;
		tableData[19] = 12;
		tableData[20] = 13;
		tableData[21] = 14;
		tableData[22] = 15;
		tableData[23] = 16;
		// Entries 24 to 35 are never used as indices; cinitclone only copies them into masks.
		tableData[24] = 0x55aaee;
		tableData[25] = 0x4880f8;
		tableData[26] = 0x101010;
		tableData[27] = 0x1fc3f5;
		tableData[28] = 0xa0d8f8;
		tableData[29] = 0x268dc6;
		tableData[30] = 0x171808;
		tableData[31] = 0xffbfbc;
		tableData[32] = 0x139caa;
		tableData[33] = 0x4a7eb5;
		tableData[34] = 0x2e100a;
		tableData[35] = 0x426a84;
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        GameTables.initTables();
        // The first eight entries go straight into the settings, e.g. baseValue = 17 and
        // offsetValue = 3; entry 0 also sets the size of both tables below, so each table has
        // baseValue entries.
        GameTables.baseValue = GameTables.tableData[0];
        GameTables.levelValue = GameTables.tableData[1];
        GameTables.countValue = GameTables.tableData[2];
        GameTables.sizeValue = GameTables.tableData[3];
        GameTables.lengthValue = GameTables.tableData[4];
        GameTables.widthValue = GameTables.tableData[5];
        GameTables.offsetValue = GameTables.tableData[6];
        GameTables.limitValue = GameTables.tableData[7];
        // The table is built in a local array and assigned to the field only at the end, so
        // GameTables.maskRows keeps its previous value until every row is set.
        final int[][] maskRows = new int[GameTables.tableData[0]][];
        // Row 0 is new int[4] with no writes, so it stays {0, 0, 0, 0}; row 2 below is built the
        // same way.
        maskRows[GameTables.tableData[8]] = new int[GameTables.tableData[9]];
        // Each later row follows one pattern: its index comes from an entry, then a four-int array
        // gets writes at cells 0, 1, 2 and 3 through entries 8, 10, 11 and 6. Tracing row 1: the
        // index is entry 10 = 1 and all four writes take entry 10 = 1, giving {1, 1, 1, 1}.
        final int index1 = GameTables.tableData[10];
        final int[] row1 = new int[GameTables.tableData[9]];
        row1[GameTables.tableData[8]] = GameTables.tableData[10];
        row1[GameTables.tableData[10]] = GameTables.tableData[10];
        row1[GameTables.tableData[11]] = GameTables.tableData[10];
        row1[GameTables.tableData[6]] = GameTables.tableData[10];
        maskRows[index1] = row1;
        maskRows[GameTables.tableData[11]] = new int[GameTables.tableData[9]];
        final int index3 = GameTables.tableData[6];
        final int[] row3 = new int[GameTables.tableData[9]];
        row3[GameTables.tableData[8]] = GameTables.tableData[11];
        row3[GameTables.tableData[10]] = GameTables.tableData[11];
        row3[GameTables.tableData[11]] = GameTables.tableData[11];
        row3[GameTables.tableData[6]] = GameTables.tableData[11];
        maskRows[index3] = row3;
        // Row 4 takes entry 6 = 3 in every cell, giving {3, 3, 3, 3}; row 3 above is {2, 2, 2, 2}.
        final int index4 = GameTables.tableData[9];
        final int[] row4 = new int[GameTables.tableData[9]];
        row4[GameTables.tableData[8]] = GameTables.tableData[6];
        row4[GameTables.tableData[10]] = GameTables.tableData[6];
        row4[GameTables.tableData[11]] = GameTables.tableData[6];
        row4[GameTables.tableData[6]] = GameTables.tableData[6];
        maskRows[index4] = row4;
        // Row 5 mixes values: cells 0 and 3 get entry 9 = 4 and cells 1 and 2 get entry 13 = -1,
        // giving {4, -1, -1, 4}.
        final int index5 = GameTables.tableData[12];
        final int[] row5 = new int[GameTables.tableData[9]];
        row5[GameTables.tableData[8]] = GameTables.tableData[9];
        row5[GameTables.tableData[10]] = GameTables.tableData[13];
        row5[GameTables.tableData[11]] = GameTables.tableData[13];
        row5[GameTables.tableData[6]] = GameTables.tableData[9];
        maskRows[index5] = row5;
        // Row 6 is {5, 5, 5, -1}, while row 7 below is {6, 6, 6, 5} and holds no -1.
        final int index6 = GameTables.tableData[7];
        final int[] row6 = new int[GameTables.tableData[9]];
        row6[GameTables.tableData[8]] = GameTables.tableData[12];
        row6[GameTables.tableData[10]] = GameTables.tableData[12];
        row6[GameTables.tableData[11]] = GameTables.tableData[12];
        row6[GameTables.tableData[6]] = GameTables.tableData[13];
        maskRows[index6] = row6;
        final int index7 = GameTables.tableData[14];
        final int[] row7 = new int[GameTables.tableData[9]];
        row7[GameTables.tableData[8]] = GameTables.tableData[7];
        row7[GameTables.tableData[10]] = GameTables.tableData[7];
        row7[GameTables.tableData[11]] = GameTables.tableData[7];
        row7[GameTables.tableData[6]] = GameTables.tableData[12];
        maskRows[index7] = row7;
        // Row 8 is {7, 7, -1, -1}, and row 9 below is {8, 8, 8, 7}.
        final int index8 = GameTables.tableData[15];
        final int[] row8 = new int[GameTables.tableData[9]];
        row8[GameTables.tableData[8]] = GameTables.tableData[14];
        row8[GameTables.tableData[10]] = GameTables.tableData[14];
        row8[GameTables.tableData[11]] = GameTables.tableData[13];
        row8[GameTables.tableData[6]] = GameTables.tableData[13];
        maskRows[index8] = row8;
        final int index9 = GameTables.tableData[16];
        final int[] row9 = new int[GameTables.tableData[9]];
        row9[GameTables.tableData[8]] = GameTables.tableData[15];
        row9[GameTables.tableData[10]] = GameTables.tableData[15];
        row9[GameTables.tableData[11]] = GameTables.tableData[15];
        row9[GameTables.tableData[6]] = GameTables.tableData[14];
        maskRows[index9] = row9;
        // Rows 10 and 11 are {9, -1, -1, 8} and {10, -1, -1, 9}; row 12 is {11, -1, -1, -1}, the
        // only row with three -1 cells.
        final int index10 = GameTables.tableData[17];
        final int[] row10 = new int[GameTables.tableData[9]];
        row10[GameTables.tableData[8]] = GameTables.tableData[16];
        row10[GameTables.tableData[10]] = GameTables.tableData[13];
        row10[GameTables.tableData[11]] = GameTables.tableData[13];
        row10[GameTables.tableData[6]] = GameTables.tableData[15];
        maskRows[index10] = row10;
        final int index11 = GameTables.tableData[18];
        final int[] row11 = new int[GameTables.tableData[9]];
        row11[GameTables.tableData[8]] = GameTables.tableData[17];
        row11[GameTables.tableData[10]] = GameTables.tableData[13];
        row11[GameTables.tableData[11]] = GameTables.tableData[13];
        row11[GameTables.tableData[6]] = GameTables.tableData[16];
        maskRows[index11] = row11;
        final int index12 = GameTables.tableData[19];
        final int[] row12 = new int[GameTables.tableData[9]];
        row12[GameTables.tableData[8]] = GameTables.tableData[18];
        row12[GameTables.tableData[10]] = GameTables.tableData[13];
        row12[GameTables.tableData[11]] = GameTables.tableData[13];
        row12[GameTables.tableData[6]] = GameTables.tableData[13];
        maskRows[index12] = row12;
        // From row 13 on, the cells that are not -1 hold the row's own index, e.g. row 13 is {13,
        // 13, -1, -1} and row 14 is {14, 14, 14, -1}.
        final int index13 = GameTables.tableData[20];
        final int[] row13 = new int[GameTables.tableData[9]];
        row13[GameTables.tableData[8]] = GameTables.tableData[20];
        row13[GameTables.tableData[10]] = GameTables.tableData[20];
        row13[GameTables.tableData[11]] = GameTables.tableData[13];
        row13[GameTables.tableData[6]] = GameTables.tableData[13];
        maskRows[index13] = row13;
        final int index14 = GameTables.tableData[21];
        final int[] row14 = new int[GameTables.tableData[9]];
        row14[GameTables.tableData[8]] = GameTables.tableData[21];
        row14[GameTables.tableData[10]] = GameTables.tableData[21];
        row14[GameTables.tableData[11]] = GameTables.tableData[21];
        row14[GameTables.tableData[6]] = GameTables.tableData[13];
        maskRows[index14] = row14;
        final int index15 = GameTables.tableData[22];
        final int[] row15 = new int[GameTables.tableData[9]];
        row15[GameTables.tableData[8]] = GameTables.tableData[22];
        row15[GameTables.tableData[10]] = GameTables.tableData[22];
        row15[GameTables.tableData[11]] = GameTables.tableData[13];
        row15[GameTables.tableData[6]] = GameTables.tableData[13];
        maskRows[index15] = row15;
        final int index16 = GameTables.tableData[23];
        final int[] row16 = new int[GameTables.tableData[9]];
        row16[GameTables.tableData[8]] = GameTables.tableData[23];
        row16[GameTables.tableData[10]] = GameTables.tableData[23];
        row16[GameTables.tableData[11]] = GameTables.tableData[23];
        row16[GameTables.tableData[6]] = GameTables.tableData[13];
        maskRows[index16] = row16;
        // Assigned only after all 17 rows are in place.
        GameTables.maskRows = maskRows;
        // Sized by the same entry 0 as maskRows, so both tables take indices 0 to 16.
        final int[] masks = new int[GameTables.tableData[0]];
        masks[GameTables.tableData[8]] = GameTables.tableData[24];
        masks[GameTables.tableData[10]] = GameTables.tableData[25];
        masks[GameTables.tableData[11]] = GameTables.tableData[26];
        // Indices 3 and 4 both take entry 27, and indices 11 and 12 below both take entry 32.
        masks[GameTables.tableData[6]] = GameTables.tableData[27];
        masks[GameTables.tableData[9]] = GameTables.tableData[27];
        // Indices 5, 10 and 13 take entry 8, which is 0, instead of a value from entries 24 to 35.
        masks[GameTables.tableData[12]] = GameTables.tableData[8];
        masks[GameTables.tableData[7]] = GameTables.tableData[28];
        masks[GameTables.tableData[14]] = GameTables.tableData[29];
        masks[GameTables.tableData[15]] = GameTables.tableData[30];
        masks[GameTables.tableData[16]] = GameTables.tableData[31];
        masks[GameTables.tableData[17]] = GameTables.tableData[8];
        masks[GameTables.tableData[18]] = GameTables.tableData[32];
        masks[GameTables.tableData[19]] = GameTables.tableData[32];
        masks[GameTables.tableData[20]] = GameTables.tableData[8];
        masks[GameTables.tableData[21]] = GameTables.tableData[33];
        masks[GameTables.tableData[22]] = GameTables.tableData[34];
        masks[GameTables.tableData[23]] = GameTables.tableData[35];
        GameTables.masks = masks;
    }
}
