/**
 * A screen that counts calls to onEnter in a shared static counter. Once more than five earlier
 * calls have happened, it builds the screens and shows the main screen if a stored language entry
 * exists, otherwise the language screen.
 */
public final class LanguageSwitchTask extends MenuScreen {
   public static int tickCount;
   private static int[] integerTable;

   public final void onEnter() {
      // The counter is read before the increment. The first call sees 0, so the switch happens on
      // the seventh call (previous 6 > 5) and again on every call after it.
      int previous = tickCount;
      tickCount = previous + integerTable[0];
      if(intGreater(previous, integerTable[1])) {
         // A stored language skips the language selection.
         if(intComparisonGreaterThanZero(Storage.indexOf("indLanguage"))) {
            Clock.initScreens();
            Clock.mainScreen.show();
         } else {
            Clock.initScreens();
            Clock.languageScreen.show();
         }
      }

   }

   static {
      Static.regClass(182);
      cinitclone();
   }

   private static boolean intComparisonGreaterThanZero(int value) {
      return value >= 0;
   }

   public static void cinitclone() {
      initIntegerTable();
   }

   private static void initIntegerTable() {
      // [0] is 1, the increment step; [1] is 5, the threshold.
      integerTable = new int[2];
      integerTable[0] = " ".length();
      integerTable[1] = 5;
   }

   public static void clears() {
   }

   private static boolean intGreater(int left, int right) {
      return left > right;
   }
}
