/*
 * Counts calls to onShowEmpty in a static counter that starts at zero. On the seventh call, when
 * the previous count is 6, it resets and shows the main screen if the saved indLanguage preference
 * is zero or more, and the language screen otherwise. The counter keeps rising, so every later
 * call switches screens again.
 */
package app.game;

public final class LanguageTask extends Screen2 {

    public static int count;
    private static int[] constants;

    // Switches screens once the count before this call exceeds the threshold
    @Override
    public void onShowEmpty() {
        final int previous = LanguageTask.count;
        LanguageTask.count = previous + LanguageTask.constants[0];
        if (isGreater(previous, LanguageTask.constants[1])) {
            if (isNonNegative(Prefs.getInt("indLanguage"))) {
                Screen.reset();
                Screen.mainScreen.show();
            }
            else {
                Screen.reset();
                Screen.languageScreen.show();
            }
        }
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static void initConstants() {
        constants = new int[2];
        LanguageTask.constants[0] = 1;
        LanguageTask.constants[1] = 5;
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(182);
        cinitclone();
    }
}
