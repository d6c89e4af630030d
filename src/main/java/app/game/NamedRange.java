package app.game;

// Named range data class
public final class NamedRange {
   public short         start;
   public short         end;
   /**
    * Field initializers run after the static block, so constants is already set here. The
    * constructor leaves active at this default.
    */
   public boolean       active = NamedRange.constants[0] != 0;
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
      this.start = start;
      this.end = end;
      this.name = name;
   }
   
   public static void clears() {
   }
}
