/**
 * Builds a spawn record from the shared sprite table, a group id, a duration scaled down by 1000,
 * and a speed.
 */
public final class SpawnEntry {
   public Header sprite;
   public static Header[] sprites;
   public int groupId;
   private static int[] constants;
   public int durationSeconds;
   public short speed;

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 1000;
   }

   public SpawnEntry(byte spriteIndex, int groupId, int duration, short speed) {
      // The sprites table must already hold an entry at spriteIndex.
      this.sprite = sprites[spriteIndex];
      this.groupId = groupId;
      // Integer division truncates, so 2500 becomes 2 and anything under 1000 becomes 0.
      this.durationSeconds = duration / constants[0];
      this.speed = speed;
   }

   static {
      Static.regClass(7);
      cinitclone();
   }
}
