/**
 * Plain holder for two FrameData arrays and a count; loading the class only registers it under 42.
 */
public final class AnimationSet {
   public FrameData[] sprites;
   public int count;
   public FrameData[] frames;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(42);
      cinitclone();
   }
}
