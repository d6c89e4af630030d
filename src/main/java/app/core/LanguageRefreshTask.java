/*
 * A screen that counts its own onEnter calls in a static counter and, once the counter has passed
 * 5, leaves for the main screen or the language screen.
 */
package app.core;

public final class LanguageRefreshTask extends GameScreen {
  public static int counter;
  private static int[] constants11;

  public final void onEnter() {
    // The value before the increment is compared. With counter starting at 0, the seventh call is
    // the first to switch, and every later call switches again.
    final int counter = LanguageRefreshTask.counter;
    LanguageRefreshTask.counter = counter + LanguageRefreshTask.constants11[0];
    if (isGreater(counter, LanguageRefreshTask.constants11[1])) {
      // A stored language index picks the main screen, otherwise the language screen.
      if (isNonNegative(Storage.readInt("indLanguage"))) {
        // The screen is cleared before either screen is shown, in both branches.
        Clock.clearScreen();
        Clock.mainScreen.show();
      } else {
        Clock.clearScreen();
        Clock.languageScreen.show();
      }
    }
  }

  public static void clears() {
  }

  static {
    Static.regClass(182);
    cinitclone();
  }

  private static boolean isNonNegative(final int n) {
    return n >= 0;
  }

  public static void cinitclone() {
    initConstants24();
  }

  private static boolean isGreater(final int n, final int n2) {
    return n > n2;
  }

  private static void initConstants24() {
    (LanguageRefreshTask.constants11 = new int[2])[0] = " ".length();
    LanguageRefreshTask.constants11[1] = 5;
  }
}
