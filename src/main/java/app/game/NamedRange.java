package app.game;

// Named range data class
public final class NamedRange {
   public short         rangeStart;
   public short         rangeEnd;
   /**
    * Field initializers run after the static block, so constants is already set here. The
    * constructor leaves enabled at this default.
    */
   public boolean       enabled = NamedRange.constants[0] != 0;
   public String        name;
   private static int[] constants;

   static {
      Static.regClass(126);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      (NamedRange.constants = new int[1])[0] = (49 + 25 - -68 + 67 ^ 38 + 92 - 21 + 44) & (0xD6 ^ 0xC0 ^ (0x3F ^ 0x61) ^ -" ".length());
   }

   /**
    * The constructor does not check that start is at most end.
    */
   public NamedRange(final String name, final short start, final short end) {
      this.rangeStart = start;
      this.rangeEnd = end;
      this.name = name;
   }
   
   public static void clears() {
   }
}
