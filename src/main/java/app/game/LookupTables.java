/*
 * Builds two fixed static tables when the class is first initialized. The static block registers
 * the class and then calls cinitclone, which fills the private constant array and takes every
 * number from it. The public ints are copied from the first eight entries of that array. grid
 * becomes a 17-row jagged array of 4-wide rows, and lookup becomes a 17-entry array. Callers read
 * these public fields directly, so another call to cinitclone replaces grid and lookup with new
 * arrays.
 */
package app.game;

public final class LookupTables {
   public static int[] lookup;
   public static int fifthValue;
   public static int thirdValue;
   public static int fourthValue;
   public static int firstValue;
   public static int secondValue;
   public static int sixthValue;
   public static int seventhValue;
   public static int eighthValue;
   public static int[][] grid;
   private static int[] table;

   // Constants read by cinitclone
   private static void fillTable() {
      (table = new int[36])[0] = 17;
      // Entries 0 to 5 feed firstValue to sixthValue, and entry 0, which is 17, also sets the
      // length of grid and lookup.
      table[1] = 20;
      table[2] = 24;
      table[3] = 33;
      table[4] = 36;
      table[5] = 40;
      // Entries 6 to 23 hold each index 0 to 16 once, plus -1 in slot 13. cinitclone uses them
      // both as array positions and as stored cell values, and the 4 in slot 9 gives the row
      // width.
      table[6] = 3;
      table[7] = 6;
      table[8] = 0;
      table[9] = 4;
      table[10] = 1;
      table[11] = 2;
      table[12] = 5;
      table[13] = -1;
      table[14] = 7;
      table[15] = 8;
      table[16] = 9;
      table[17] = 10;
      table[18] = 11;
      table[19] = 12;
      table[20] = 13;
      table[21] = 14;
      table[22] = 15;
      table[23] = 16;
      // Entries 24 to 35 are used only as values stored in lookup.
      table[24] = 0x55aaee;
      table[25] = 0x4880f8;
      table[26] = 0x101010;
      table[27] = 0x1fc3f5;
      table[28] = 0xa0d8f8;
      table[29] = 0x268dc6;
      table[30] = 0x171808;
      table[31] = 0xffbfbc;
      table[32] = 0x139caa;
      table[33] = 0x4a7eb5;
      table[34] = 0x2e100a;
      table[35] = 0x426a84;
   }

   /**
    * Calls fillTable itself before reading it. Every position and value below is looked up in that
    * array, so changing one entry there can move or change many cells of grid and lookup.
    */
   public static void cinitclone() {
      fillTable();
      firstValue = table[0];
      secondValue = table[1];
      thirdValue = table[2];
      fourthValue = table[3];
      fifthValue = table[4];
      sixthValue = table[5];
      seventhValue = table[6];
      // Slots 6 and 7 give seventhValue 3 and eighthValue 6, and the same two slots also serve as
      // indexes 3 and 6 below.
      eighthValue = table[7];
      // grid gets 17 rows from slot 0, and each row built below is new int[4] from slot 9.
      int[][] rows = new int[table[0]][];
      // Rows 0 and 2 stay all zeros. Cells written afterwards use columns 0, 1, 2 and 3, taken
      // from slots 8, 10, 11 and 6.
      rows[table[8]] = new int[table[9]];
      int[] cells = new int[table[9]];
      cells[table[8]] = table[10];
      cells[table[10]] = table[10];
      cells[table[11]] = table[10];
      cells[table[6]] = table[10];
      rows[table[10]] = cells;
      rows[table[11]] = new int[table[9]];
      cells = new int[table[9]];
      cells[table[8]] = table[11];
      cells[table[10]] = table[11];
      cells[table[11]] = table[11];
      cells[table[6]] = table[11];
      rows[table[6]] = cells;
      cells = new int[table[9]];
      cells[table[8]] = table[6];
      cells[table[10]] = table[6];
      cells[table[11]] = table[6];
      cells[table[6]] = table[6];
      rows[table[9]] = cells;
      cells = new int[table[9]];
      cells[table[8]] = table[9];
      // Slot 13 is -1, so row 5 becomes {4, -1, -1, 4}. The same -1 appears in later rows such as
      // row 8, {7, 7, -1, -1}.
      cells[table[10]] = table[13];
      cells[table[11]] = table[13];
      cells[table[6]] = table[9];
      rows[table[12]] = cells;
      cells = new int[table[9]];
      cells[table[8]] = table[12];
      cells[table[10]] = table[12];
      cells[table[11]] = table[12];
      cells[table[6]] = table[13];
      rows[table[7]] = cells;
      cells = new int[table[9]];
      cells[table[8]] = table[7];
      cells[table[10]] = table[7];
      cells[table[11]] = table[7];
      cells[table[6]] = table[12];
      rows[table[14]] = cells;
      cells = new int[table[9]];
      cells[table[8]] = table[14];
      cells[table[10]] = table[14];
      cells[table[11]] = table[13];
      cells[table[6]] = table[13];
      rows[table[15]] = cells;
      cells = new int[table[9]];
      cells[table[8]] = table[15];
      cells[table[10]] = table[15];
      cells[table[11]] = table[15];
      cells[table[6]] = table[14];
      rows[table[16]] = cells;
      cells = new int[table[9]];
      cells[table[8]] = table[16];
      cells[table[10]] = table[13];
      cells[table[11]] = table[13];
      cells[table[6]] = table[15];
      rows[table[17]] = cells;
      cells = new int[table[9]];
      cells[table[8]] = table[17];
      cells[table[10]] = table[13];
      cells[table[11]] = table[13];
      cells[table[6]] = table[16];
      rows[table[18]] = cells;
      cells = new int[table[9]];
      cells[table[8]] = table[18];
      cells[table[10]] = table[13];
      cells[table[11]] = table[13];
      cells[table[6]] = table[13];
      rows[table[19]] = cells;
      cells = new int[table[9]];
      // Row 13 begins with 13 from slot 20, while row 12 above is {11, -1, -1, -1}.
      cells[table[8]] = table[20];
      cells[table[10]] = table[20];
      cells[table[11]] = table[13];
      cells[table[6]] = table[13];
      rows[table[20]] = cells;
      cells = new int[table[9]];
      cells[table[8]] = table[21];
      cells[table[10]] = table[21];
      cells[table[11]] = table[21];
      cells[table[6]] = table[13];
      rows[table[21]] = cells;
      cells = new int[table[9]];
      cells[table[8]] = table[22];
      cells[table[10]] = table[22];
      cells[table[11]] = table[13];
      cells[table[6]] = table[13];
      rows[table[22]] = cells;
      cells = new int[table[9]];
      cells[table[8]] = table[23];
      cells[table[10]] = table[23];
      cells[table[11]] = table[23];
      cells[table[6]] = table[13];
      rows[table[23]] = cells;
      // The public field switches to the finished array in a single assignment, after every row
      // has been filled.
      grid = rows;
      // Sized by slot 0, so lookup has one entry per grid row.
      int[] lookupArray = new int[table[0]];
      lookupArray[table[8]] = table[24];
      lookupArray[table[10]] = table[25];
      lookupArray[table[11]] = table[26];
      lookupArray[table[6]] = table[27];
      lookupArray[table[9]] = table[27];
      // Positions 5, 10 and 13 receive slot 8, which is 0. Positions 3 and 4 share one value, as
      // do positions 11 and 12.
      lookupArray[table[12]] = table[8];
      lookupArray[table[7]] = table[28];
      lookupArray[table[14]] = table[29];
      lookupArray[table[15]] = table[30];
      lookupArray[table[16]] = table[31];
      lookupArray[table[17]] = table[8];
      lookupArray[table[18]] = table[32];
      lookupArray[table[19]] = table[32];
      lookupArray[table[20]] = table[8];
      lookupArray[table[21]] = table[33];
      lookupArray[table[22]] = table[34];
      lookupArray[table[23]] = table[35];
      lookup = lookupArray;
   }

   /**
    * Empty, so nothing built by cinitclone is reset here.
    */
   public static void clears() {
   }

   static {
      // Registration runs before cinitclone, so grid and lookup are filled during the first
      // initialization of the class.
      Static.regClass(129);
      cinitclone();
   }
}
