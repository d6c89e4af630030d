/**
 * Holds a position as left, top and depth shorts, plus byte flags and mode; flags starts at 0,
 * read from a table the static block builds.
 */
public final class Coord3 {
   private static int[] constants;
   public short depth;
   public short left;
   public byte flags = (byte)constants[0];
   public byte mode;
   public short top;

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }

   /**
    * Each argument is cast to short, so values outside −32768..32767 wrap instead of failing.
    */
   public Coord3(int left, int top, int depth) {
      this.depth = (short)depth;
      this.left = (short)left;
      this.top = (short)top;
   }

   public static void clears() {
   }

   static {
      Static.regClass(179);
      cinitclone();
   }
}
