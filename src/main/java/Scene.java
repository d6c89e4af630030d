/**
 * A data holder for a scene: labels, ProgressBar tracks, size, index, a kind byte and a title.
 * ProgressBar.draw reads its width.
 */
public final class Scene {
   public String[] labels;
   public ProgressBar[] tracks;
   public int width;
   public int height;
   public int index;
   public byte kind;
   public String title;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(56);
      cinitclone();
   }
}
