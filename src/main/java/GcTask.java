
/**
 * Loads the level whose id was given to the constructor, then requests garbage collection,
 * restarts the game when Connection2's instance is enabled, updates Clock and sets Clock.pending
 * from the first constant. A failed load is printed and the later steps still run.
 */
public final class GcTask implements Runnable {
   
   private static int[] constants;
   private final int levelId;

   static {
      Static.regClass(27);
      cinitclone();
   }

   public GcTask(int levelId) {
      this.levelId = levelId;
   }

   private static boolean toBoolean(int value) {
      return value != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void run() {
      try {
         GameState.loadLevel(this.levelId);
      } catch (Exception e) {
         e.printStackTrace();
      }

      System.gc();
      if(toBoolean(Connection2.getInstance().enabled?1:0)) {
         Game.getInstance().restart();
      }

      Clock.update();
      Clock.pending = constants[0] != 0;
   }

   private static void initConstants() {
      constants = new int[]{(117 ^ 23 ^ 112 ^ 47) & (171 ^ 181 ^ 43 ^ 8 ^ -1)};
   }

   public static void clears() {
   }

}
