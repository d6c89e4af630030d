/**
 * Holds one global switch, enabled, which class loading sets to true because the table's only
 * entry is the length of a one-character string, 1.
 */
public final class Flags {
   private static int[] integerTable;
   public static boolean enabled;

   static {
      Static.regClass(146);
      cinitclone();
   }

   public static void cinitclone() {
      integerTable = createIntegerTable();
      enabled = integerTable[0] != 0;
   }

   private static int[] createIntegerTable() {
      int[] table = new int[1];
      table[0] = " ".length();
      return table;
   }

   public static void clears() {
   }
}
