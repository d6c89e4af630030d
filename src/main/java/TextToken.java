/**
 * Fills a value into the name template of its Ident by replacing '#', then caches the string on
 * the first call. Later changes to value or info are not reflected. Ids 62, 64 and 70 show the
 * value divided by 1000 as a float instead of the integer.
 */
public final class TextToken {
   /**
    * Stays null until the first getText call, which sets it for good.
    */
   private String cachedText;
   public int value;
   private static int[] integerTable;
   public Ident info;

   private static int[] createIntegerTable() {
      int[] table = new int[3];
      table[0] = 62;
      table[1] = 64;
      table[2] = 70;
      return table;
   }

   private static boolean intEqualsNull(Object value) {
      return value == null;
   }

   public final String getText() {
      // info must be non-null on the first call, because its id and name are read.
      if(intEqualsNull(this.cachedText)) {
         // These ids store their value in thousandths.
         if(intNotEquals(this.info.id, integerTable[0]) && intNotEquals(this.info.id, integerTable[1]) && intNotEquals(this.info.id, integerTable[2])) {
            // For example, with id 5, value 250 and name "Dmg #", the text becomes "Dmg 250".
            this.cachedText = Utils.replaceAll(this.info.name, "#", String.valueOf(this.value));
         } else {
            // For example, a value of 1500 becomes 1.5, so '#' is replaced by "1.5".
            float scaled = (float)this.value / 1000.0F;
            this.cachedText = Utils.replaceAll(this.info.name, "#", String.valueOf(scaled));
         }
      }

      return this.cachedText;
   }

   public static void cinitclone() {
      integerTable = createIntegerTable();
   }

   public static void clears() {
   }

   static {
      Static.regClass(161);
      // The table must be filled before getText compares ids against it.
      cinitclone();
   }

   private static boolean intNotEquals(int left, int right) {
      return left != right;
   }
}
