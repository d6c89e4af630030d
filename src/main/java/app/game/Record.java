/*
 * Wraps the two strings given to the constructor into line arrays at width 155, the first with the
 * default font and the second with the title font. The other arguments are stored unchanged.
 */
package app.game;

public final class Record {
   private static int[] table;
   public int index;
   public String[] namesA;
   public String[] namesB;
   public String[] points;
   public short[] codes;
   public short level;

   public Record(byte kindID, String inputA, String inputB, String[] inputC, short[] inputD, short inputE) {
      index = kindID;
      namesA = FontRenderer.defaultFont.wrap(inputA, table[0]);
      namesB = FontRenderer.titleFont.wrap(inputB, table[0]);
      points = inputC;
      codes = inputD;
      level = inputE;
   }

   public static void cinitclone() {
      initTable();
   }

   private static void initTable() {
      table = new int[1];
      table[0] = 155;
   }

   public static void clears() {
   }

   static {
      Static.regClass(143);
      cinitclone();
   }
}
