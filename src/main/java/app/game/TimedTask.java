/*
 * Runs one step of a hunting task each time update is called. Each step first handles pausing,
 * then ends the task if the unit is blocked. On the target map and zone it returns to town when
 * supplies are low and hunts otherwise; away from the map it refreshes or travels toward the
 * target. setup fills the map, zone and target index that update reads.
 */
package app.game;

import java.util.Calendar;

public final class TimedTask extends BaseTask {
   private static int[] table;
   public int index;
   /**
    * Starts at 134 and is replaced by mapId whenever update runs for a map from 134 to 137.
    */
   public static int mode;
   public static long startTime;

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void update() {
      // The hour and minute are read but not used.
      Calendar cal = FixedTrig.getGmtPlus7Calendar();
      cal.get(table[0]);
      cal.get(table[1]);
      // True when mapId is 134, 135, 136 or 137.
      if (!notEqual(mapId, table[2]) || !notEqual(mapId, table[3]) || !notEqual(mapId, table[4]) || isEqual(mapId, table[5])) {
         mode = mapId;
      }

      if (isNonZero(BaseTask.isPaused() ? 1 : 0)) {
         if (isNonZero(Unit.stopWhenFinished ? 1 : 0)) {
            // Slot 6 holds 1, so this sets paused to true before returning.
            BaseTask.setPaused(table[6] != 0);
            return;
         }
      } else {
         // Reads the paused field here rather than isPaused(). A blocked unit ends the task at
         // once.
         if (isZero(BaseTask.paused ? 1 : 0) && isNonZero(Unit.getInstance().blocked ? 1 : 0)) {
            BaseTask.finish();
            return;
         }

         // anyZone is set by isSingleZone in setup and lets any zone of the target map count.
         if (isEqual(mapId, GameConfig.mapId) && (!isZero(anyZone ? 1 : 0) || isEqual(zone, GameConfig.zoneId))) {
            // Restocking takes priority over hunting only when supplies are below 5 and the
            // current map is not a town.
            if (isNonZero(Unit.autoRestock ? 1 : 0) && isNonZero(Session.isReady() ? 1 : 0) && isLess(Unit.countSupplies(), table[7]) && isZero(GameConfig.isTownMap(GameConfig.mapId) ? 1 : 0)) {
               BaseTask.returnToTown();
               return;
            }

            hunt(index, targetOf(Unit.huntX, Unit.huntY, Unit.huntRange));
            // finish receives -1 from slot 8.
            finish(table[8]);
            return;
         }

         if (notEqual(mapId, GameConfig.mapId) && isNonZero(Config.refreshWhenAway ? 1 : 0)) {
            RefreshThrottle.refreshThrottled();
            return;
         }

         // Reached when away from the map without the refresh option, or on the map but in another
         // zone.
         travelTo(mapId, zone, destX, destY);
      }
   }

   private static boolean isEqual(int status, int value) {
      return status == value;
   }

   public final void setup(int index, int map, int zone) {
      // reset runs before the fields are written, so these values are the ones left after it.
      super.reset();
      mapId = map;
      this.zone = zone;
      anyZone = GameConfig.isSingleZone(map);
      this.index = index;
   }

   private static boolean isNonNegative(int index) {
      return index >= 0;
   }

   private static boolean notEqual(int status, int value) {
      return status != value;
   }

   private static void initTable() {
      table = new int[9];
      table[0] = 11;
      table[1] = 12;
      table[2] = 134;
      table[3] = 135;
      table[4] = 136;
      table[5] = 137;
      table[6] = 1;
      table[7] = 5;
      table[8] = -1;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   public final String toString() {
      // Adds the frame set name only when index is inside Actor2.frameSets, so a negative index or
      // one past the end gives the bare label.
      return isNonNegative(index) && isLess(index, Actor2.frameSets.length) ? new StringBuffer().append("Tàn sát ").append(Actor2.frameSets[index].name).toString() : "Tàn sát";
   }

   public static void cinitclone() {
      initTable();
      mode = table[2];
   }

   static {
      Static.regClass(121);
      cinitclone();
   }

   private static boolean isLess(int value, int limit) {
      return value < limit;
   }

   public static void clears() {
   }
}
