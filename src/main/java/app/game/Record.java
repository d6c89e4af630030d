package app.game;

public final class Record {
   private static int[] table;
   public int kind;
   public String[] namesA;
   public String[] namesB;
   public String[] labels;
   public short[] codes;
   public short level;

   /**
    * inputA is wrapped to width 155 in the plain font and inputB in bold. The other arguments are
    * stored as given.
    */
   public Record(byte kindID, String inputA, String inputB, String[] inputC, short[] inputD, short inputE) {
      kind = kindID;
      namesA = FontRenderer.plain.wrapText(inputA, table[0]);
      namesB = FontRenderer.bold.wrapText(inputB, table[0]);
      labels = inputC;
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
