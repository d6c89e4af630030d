package app.game;

public final class GridCell {
   public int posY;
   public byte flags;
   private static int[] constants;
   public int posX;
   public byte level;
   /**
    * Every constructor leaves health at -1. The static block fills constants before the first
    * instance is created.
    */
   public short health = (short)constants[0];

   static {
      Static.regClass(138);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = -" ".length();
   }

   public static void cinitclone() {
      initConstants();
   }

   public GridCell(int posX, int posY, int level) {
      this.posX = posX;
      this.posY = posY;
      // The cast keeps the low 8 bits, so 200 is stored as -56.
      this.level = (byte)level;
   }

   public GridCell() {
   }

   public GridCell(int tileX, int tileY) {
      this.posX = tileX;
      this.posY = tileY;
   }

   public static void clears() {
	}
}
