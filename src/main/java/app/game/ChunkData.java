/*
 * Holds tile data, entities and layers for one chunk, stamping startTime from the wall clock at
 * construction and starting elapsed at zero.
 */
package app.game;

public final class ChunkData {
   public short[] tileData;
   public long startTime;
   public FrameData[] entities;
   public Bounds[] layers;
   public long elapsed = 0L;

   static {
      Static.regClass(68);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public ChunkData() {
      this.startTime = System.currentTimeMillis();
   }

   public static void clears() {
	}
}
