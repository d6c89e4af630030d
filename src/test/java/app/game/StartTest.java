package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The MIDlet's own start, as MicroEmulator runs it, reaches its first screens. */
public class StartTest {
    @Test
    public void splashGoesToThePickerThenThePickGoesToTheLoginScreenAndIsKept() throws Exception {
        GameTestSupport.startMidlet();
        assertTrue(Screen.currentScreen instanceof LanguageTask || Screen.currentScreen instanceof GameScreenPanel);
        // no language stored yet: the splash hands over to the picker
        GameTestSupport.waitForScreen(GameScreenPanel.class);

        // fire confirms the row: the login screen shows, in that language
        GameTestSupport.press(-5);
        GameTestSupport.waitForScreen(LoginScreen.class);
        int language = Prefs.getInt("indLanguage");
        assertTrue(language >= 0);
        assertEquals(language, Assets.languageIndex);

        // with a language stored, the splash goes straight to the login screen
        new LanguageTask().show();
        GameTestSupport.waitForScreen(LoginScreen.class);
        assertSame(Screen.mainScreen, Screen.currentScreen);
    }
}
