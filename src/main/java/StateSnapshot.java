/**
 * Records the wall-clock start time in milliseconds at construction. elapsed starts at zero.
 */
public final class StateSnapshot {
   public EffectData[] segments;
   public long startTime;
   public Rect[] nodes;
   public short[] samples;
   public long elapsed = 0L;

   public StateSnapshot() {
      this.startTime = System.currentTimeMillis();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(68);
      cinitclone();
   }
}
