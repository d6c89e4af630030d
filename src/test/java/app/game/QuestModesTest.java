package app.game;

import static app.game.GameTestSupport.noticeShown;
import static app.game.GameTestSupport.answer;
import static app.game.GameTestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The quest modes, started from the in-game menu against the stand-in: AutoQuest runs the chain
 * from step 9 to its end, ReturnQuest hands a quest in and stops, AutoQuestTask ends at step 17
 * and binds a quick-play account, which then logs in under its name. Each test plays a character
 * of the stand-in's world at the step it starts from.
 */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class QuestModesTest {
    @BeforeClass
    public static void start() throws Exception {
        GameTestSupport.startAtTheLoginScreen();
    }

    /** Logs in (back at the login screen) with the account and plays the character; a null name: quick play, with a new character. */
    private static void play(String account, String password, String name) throws Exception {
        BaseTask.finish();
        GameState2.getInstance().disconnect();
        // the old connection's reader ends before the new one runs
        Thread.sleep(500L);
        Screen.activeDialog = null;
        Display.getDisplay(MidletHolder.midlet).setCurrent(GameCanvas.instance);
        Screen.mainScreen.show();
        LoginScreen.account = account;
        LoginScreen.password = password;
        if (name == null) {
            // quick play: a new account, whose first character is made
            ((LoginScreen) Screen.mainScreen).onEvent(1000, null);
            GameTestSupport.waitForScreen(CreateCharScr.class);
            name = "Nobu";
            for (int i = 0; i < name.length(); i++) {
                GameTestSupport.press(name.charAt(i));
            }
            CreateCharScr.getInstance().onEvent(8000, null);
        } else {
            ((LoginScreen) Screen.mainScreen).onEvent(1003, null);
        }
        GameTestSupport.waitForScreen(MainMenu.class);
        MainMenu menu = MainMenu.getInstance();
        menu.selected = java.util.Arrays.asList(menu.names).indexOf(name);
        menu.onEvent(1000, null);
        GameTestSupport.waitForScreen(GameState.class);
    }

    /** Waits, at most the seconds given, for the stand-in to print the line. */
    private static void waitForLine(final String line, int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (GameTestSupport.countServerLines(line) == 0) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + line);
            }
            Thread.sleep(100L);
        }
    }

    @Test
    public void a_autoQuestWithNoClassChosenAtTheSchoolStepSaysSoAndStops() throws Exception {
        play("quester", "123456", "Aki");
        pick("Auto Nhiệm Vụ 20");
        answer("0");
        GameTestSupport.waitFor("the mode to stop", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return Boolean.valueOf(BaseTask.current == null && noticeShown("Hãy vào lớp!"));
            }
        });
        assertEquals(0, GameTestSupport.countServerLines("npc 9 1 0"));
    }

    @Test
    public void b_autoQuestRunsTheChainFromStep9ToItsEnd() throws Exception {
        play("quester", "123456", "Aki");
        pick("Auto Nhiệm Vụ 20");
        answer("1");
        // the sword school, its items worn, the old sword sold
        waitForLine("enrol Aki 1", 30);
        waitForLine("wear Aki 94", 10);
        waitForLine("sell Aki 30", 10);
        waitForLine("quest Aki 10 0", 10);
        // the rats of map 28, then its busiest zone
        waitForLine("quest Aki 11 1", 60);
        waitForLine("enter Aki 28 1", 30);
        // the weapon upgraded at the smithy, twice
        waitForLine("upgrade Aki 94 1", 90);
        waitForLine("upgrade Aki 94 2", 90);
        // potions bought, the ferry to the arena, a fight there
        waitForLine("buy Aki 16 10", 60);
        waitForLine("travel Aki 56", 30);
        waitForLine("quest Aki 14 0", 30);
        // the first skill book, the herbs of zone 1 of map 29, the hand-in, the second book
        waitForLine("learn Aki 41", 30);
        waitForLine("quest Aki 15 0", 90);
        waitForLine("quest Aki 16 0", 60);
        waitForLine("learn Aki 42", 30);
        waitForLine("quest Aki 17 -1", 60);
        assertEquals(17, Unit.getInstance().taskId);
        assertEquals(2, Unit.getInstance().equipped[1].phase);
        assertTrue(BaseTask.current instanceof AutoQuest);
        BaseTask.finish();
    }

    @Test
    public void c_returnQuestHandsInAFinishedQuestAndStops() throws Exception {
        play("quester", "123456", "Ren");
        pick("Trả NV");
        // the captain on map 8 takes the report
        waitForLine("npc 14 0 0", 60);
        waitForLine("quest Ren 16 0", 10);
        GameTestSupport.waitForTheModeToStop();
        assertEquals(8, GameConfig.mapId);
        assertEquals(16, Unit.getInstance().taskId);
    }

    @Test
    public void d_autoQuestTaskGoesOnAfterTheHandInAndEndsAtStep17() throws Exception {
        play("quester", "123456", "Hoshi");
        pick("Auto Nhiệm Vụ 20S");
        waitForLine("quest Hoshi 16 0", 60);
        waitForLine("learn Hoshi 87", 30);
        waitForLine("quest Hoshi 17 -1", 60);
        GameTestSupport.waitForTheModeToStop();
    }

    @Test
    public void e_autoQuestTaskBindsAQuickPlayAccountWhichThenLogsInUnderItsName() throws Exception {
        play("", "", null);
        String quick = LoginScreen.account;
        assertTrue(quick.startsWith("tmpusr"));
        pick("Auto Nhiệm Vụ 20S");
        answer("Binder");
        // the base's steps up to step 3, where the account is bound
        waitForLine("quest Nobu 3 -1", 60);
        waitForLine("bind " + quick + " Binder", 20);
        GameTestSupport.waitFor("the saved account", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf("Binder".equals(Prefs.getString("acc")));
            }
        });
        play(LoginScreen.account, LoginScreen.password, "Nobu");
        assertEquals(1, GameTestSupport.countServerLines("login Binder"));
        assertEquals("Binder", LoginScreen.account);
    }
}
