/**
 * Data holder for a short id plus a byte-sized rank and state.
 */
public final class Cell2 {
   public short id;
   public byte rank;
   public byte state;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(29);
      cinitclone();
   }
}
