/**
 * Holds a tile's coordinates, layer and flags. Every constructor sets defaultIndex to -1 from the
 * constants table. Layer and flags stay 0 unless they are assigned.
 */
public final class TileRecord {
   public byte layer;
   public short defaultIndex;
   public byte flags;
   public int tileX;
   public int tileY;
   private static int[] constants;

   public TileRecord(int tileX, int tileY, int layer) {
      this.defaultIndex = (short)constants[0];
      this.tileX = tileX;
      this.tileY = tileY;
      // The cast keeps only the low 8 bits, so a layer of 200 is stored as -56.
      this.layer = (byte)layer;
   }

   public TileRecord(int tileX, int tileY) {
      this.defaultIndex = (short)constants[0];
      this.tileX = tileX;
      this.tileY = tileY;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   public TileRecord() {
      this.defaultIndex = (short)constants[0];
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = -1;
   }

   static {
      Static.regClass(138);
      cinitclone();
   }
}
