/*
 * Sends a refresh request to the server on every call, and stores the current time in
 * lastRefreshTime only when at least 3000 ms have passed since the stored time.
 */
package app.game;

// Stores the refresh time once at least 3 seconds have passed, then sends the refresh request
public class RefreshThrottle {
   private static int[]      constants;
   /**
    * Because this starts at 0, the first call stores the current time, since the elapsed span is
    * then the whole clock value.
    */
   public static long        lastRefreshTime = 0L;

   static {
      Static.regClass(122);
      cinitclone();
   }

   public static void refreshThrottled() {
      long now = System.currentTimeMillis();
      // compareLongs returns -1, 0 or 1; for example, stored 10,000 and now 12,500 give 2,500,
      // which is below 3000, so it returns -1 and nothing is stored.
      if (RefreshThrottle.isNonNegative(compareLongs(now - lastRefreshTime, 3000L))) {
         RefreshThrottle.lastRefreshTime = System.currentTimeMillis();
      }
      // Both sends run whether or not the time was stored, so this gate does not limit how often
      // the requests go out.
      ServerSender.getInstance().sendCommand79(Assets.getText(RefreshThrottle.constants[0]));
      ServerSender.getInstance().sendCommand92((short) RefreshThrottle.constants[1], Config.refreshParam);
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      RefreshThrottle.constants = new int[2];
      RefreshThrottle.constants[0] = ~0x3CE8 & 0x3DFF;
      RefreshThrottle.constants[1] = " ".length();
   }

   private static int compareLongs(final long first, final long second) {
      return (first < second) ? -" ".length() : ((first == second) ? 0 : " ".length());
   }

   private static boolean isNonNegative(final int value) {
      return value >= 0;
   }
   
   public static void clears() {
   }
}
