/**
 * A mutable record of thirteen public int fields describing one frame. The class has no behaviour
 * beyond registering itself under 43 when loaded.
 */
public final class FrameData {
   public int delay;
   public int layer;
   public int offsetY;
   public int x;
   public int y;
   public int anchor;
   public int width;
   public int id;
   public int imageId;
   public int offsetX;
   public int transform;
   public int flags;
   public int height;

   static {
      Static.regClass(43);
      cinitclone();
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }
}
