/**
 * Sends one swap request for its slot, refreshes the game state, then pauses 100 ms. When unit 13
 * exists and is not type 15, it may first move the player onto that unit and sends target -1.
 * Otherwise it proceeds only in modes 99, 103 and 134 to 137, taking the target from stat 37, or
 * from stat 35 if stat 37 is negative.
 */
public final class TimedActionTask implements Runnable {
   private final int slot;

   public TimedActionTask(int slot) {
      this.slot = slot;
   }

   @Override
   public final void run() {
      Unit unit = Game.getUnit(13);
      int target = -1;
      if (isNotNull(unit) && notEquals(unit.type, 15)) {
         // jump to the unit when it is more than 22 away on either axis
         if (!lessOrEqual(Math.abs(unit.x - Player.getPosition().x), 22) || greaterThan(Math.abs(unit.y - Player.getPosition().y), 22)) {
            Player.setPosition(unit.x, unit.y);
         }
      } else {
         if (notEquals(GameState.mode, 99)
            && notEquals(GameState.mode, 103)
            && notEquals(GameState.mode, 134)
            && notEquals(GameState.mode, 135)
            && notEquals(GameState.mode, 136)
            && notEquals(GameState.mode, 137)) {
            return;
         }

         // If both stats are negative there is no target, and run returns without sending
         // anything.
         if (isNegative(target = Player.getStat(37))) {
            if (isNegative(target = Player.getStat(35))) {
               return;
            }
         }
      }

      PacketSender.getInstance().sendSwap(this.slot, target);
      GameState.update();

      try {
         Thread.sleep(100L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(39);
      cinitclone();
   }
}
