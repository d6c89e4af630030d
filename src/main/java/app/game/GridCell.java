/*
 * Holds a tile coordinate with an optional layer and flags byte; defaultIndex takes its start
 * value from the static constants table.
 */
package app.game;

public final class GridCell {
   public int tileY;
   public byte flags;
   private static int[] constants;
   public int tileX;
   public byte layer;
   /**
    * Every constructor leaves defaultIndex at -1. The static block fills constants before the first
    * instance is created.
    */
   public short defaultIndex = (short)constants[0];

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
      this.tileX = posX;
      this.tileY = posY;
      // The cast keeps only the low 8 bits, so level 200 is stored as -56.
      this.layer = (byte)level;
   }

   public GridCell() {
   }

   /**
    * Leaves layer and flags at 0.
    */
   public GridCell(int tileX, int tileY) {
      this.tileX = tileX;
      this.tileY = tileY;
   }

   public static void clears() {
	}
}
