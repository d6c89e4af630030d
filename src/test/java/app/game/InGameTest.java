package app.game;

import static app.game.GameTestSupport.type;
import static app.game.GameTestSupport.waitForLine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Character creation and select, and the in-game screen's jobs, against the stand-in server, from
 * the program's start. The tests run in name order: each goes on from where the one before left the
 * game.
 */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class InGameTest {
    @BeforeClass
    public static void start() throws Exception {
        GameTestSupport.startAtTheCharacterList("demo", "123456");
    }

    private static void hold(int keyCode, int frames) throws Exception {
        GameCanvas.instance.keyPressed(keyCode);
        Thread.sleep(frames * Unit.frameTime);
        GameCanvas.instance.keyReleased(keyCode);
        Thread.sleep(3 * Unit.frameTime);
    }

    @Test
    public void a_createsACharacterAndATakenNameGetsTheError() throws Exception {
        MainMenu menu = MainMenu.getInstance();
        assertEquals("Hanzo", menu.names[0]);
        menu.selected = 1;
        menu.onEvent(1000, null);
        GameTestSupport.waitForScreen(CreateCharScr.class);

        type("Hanzo");
        CreateCharScr.getInstance().onEvent(8000, null);
        GameTestSupport.waitFor("the error", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return Boolean.valueOf(GameTestSupport.dialogText() != null);
            }
        });
        assertTrue(Screen.currentScreen instanceof CreateCharScr);

        Screen.activeDialog = null;
        for (int i = 0; i < "Hanzo".length(); i++) {
            GameTestSupport.press(-8);
        }
        type("Sora");
        CreateCharScr.getInstance().onEvent(8000, null);
        waitForLine("create Sora");
        GameTestSupport.waitForScreen(MainMenu.class);
        assertEquals("Sora", MainMenu.getInstance().names[1]);
    }

    @Test
    public void b_selectShowsTheMapWithTheCharacterAnNpcAMobAndAnotherPlayer() throws Exception {
        // a release outside the slots leaves nothing selected, and the select command then does nothing
        MainMenu.getInstance().selected = -1;
        MainMenu.getInstance().onEvent(1000, null);
        MainMenu.getInstance().selected = 0;
        MainMenu.getInstance().onEvent(1000, null);
        GameTestSupport.waitForScreen(GameState.class);
        waitForLine("select Hanzo");
        assertSame(GameState.getInstance(), Screen.currentScreen);
        assertEquals("Hanzo", Unit.getInstance().name);
        assertEquals(1, GameConfig.mapId);
        assertTrue(GameConfig.tileColumns > 0);
        assertTrue(GameState.npcs.size() > 0);
        assertTrue(GameState.actors.size() > 0);
        assertTrue(GameState.groundItems.size() > 0);
        assertEquals("Mira", ((Unit) GameState.players.elementAt(0)).name);
        assertNull(GameTestSupport.dialogText(), Screen.activeDialog);
        // the map's news comes up in the top strip
        GameTestSupport.waitFor("the news", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                java.lang.reflect.Field current = PageHistory.class.getDeclaredField("current");
                current.setAccessible(true);
                ChatMessage news = (ChatMessage) current.get(null);
                return Boolean.valueOf(news != null && news.text.endsWith("Map 1, zone 0"));
            }
        });
    }

    @Test
    public void c_walksByKeysAndByTheTouchJoystick() throws Exception {
        Unit player = Unit.getInstance();
        int x = player.x;
        hold(-4, 10);
        assertTrue(player.x > x);
        waitForLine("move Hanzo " + player.x + " " + player.y);

        x = player.x;
        // a drag to the right (and a little down, as a finger goes) that starts in the lower left
        // corner
        int pressX = 10;
        int pressY = Screen.height - 30;
        GameCanvas.instance.pointerPressed(pressX, pressY);
        Thread.sleep(2 * Unit.frameTime);
        for (int step = 1; step <= 20; step++) {
            GameCanvas.instance.pointerDragged(pressX + 2 * step, pressY + step / 3);
        }
        Thread.sleep(10 * Unit.frameTime);
        GameCanvas.instance.pointerReleased(pressX + 40, pressY + 6);
        Thread.sleep(3 * Unit.frameTime);
        assertTrue(player.x > x);
        waitForLine("move Hanzo " + player.x + " " + player.y);
    }

    @Test
    public void d_aChatLineGoesToTheServerAndComesBack() throws Exception {
        // typing a letter on the map opens the chat row
        GameTestSupport.press('h');
        GameTestSupport.press('i');
        ChatController chat = ChatController.getInstance();
        assertTrue(chat.visible);
        assertEquals("hi", chat.view.getText());
        chat.sendButton.dispatch();
        waitForLine("chat Hanzo hi");
        GameTestSupport.waitFor("the bubble", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Unit.getInstance().bubble != null);
            }
        });
        String line = GameTestSupport.lastServerLine("chat ");
        assertEquals("chat Hanzo hi", line);
    }

    @Test
    public void e_anNpcMenuOpensAndItsPickReachesTheServer() throws Exception {
        ChatController chat = ChatController.getInstance();
        if (chat.visible) {
            // the empty chat row closes, which gives the keys back to the map
            chat.clearButton.dispatch();
        }
        assertNotNull(GameState.findNpc(5));
        GameTestSupport.talkTo(5);
        waitForLine("npc 5 0 0");
        // the second entry, then the pick key
        GameTestSupport.press(-4);
        GameTestSupport.press(-6);
        GameTestSupport.waitFor("the pick", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(GameTestSupport.lastServerLine("pick ") != null);
            }
        });
        assertTrue(GameTestSupport.lastServerLine("pick ").endsWith(" 1"));
        GameTestSupport.waitFor("the answer", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return Boolean.valueOf(GameTestSupport.dialogText() != null);
            }
        });
    }

    @Test
    public void f_theServerAsksForATextAndGetsTheAnswer() throws Exception {
        // the answer to the last pick is read, and the menu closed
        Screen.activeDialog = null;
        GameState.getInstance().closeCommand.dispatch();
        assertFalse(GameState.itemMenuOpen);
        // the elder's last entry asks for a name
        GameTestSupport.talkTo(5);
        for (int i = 0; i < 3; i++) {
            GameTestSupport.press(-4);
        }
        GameTestSupport.press(-6);
        GameTestSupport.waitFor("the question", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Screen.activeDialog instanceof TextDialog);
            }
        });
        GameTestSupport.answer("Kai");
        waitForLine("text 1005 Kai");
        GameTestSupport.waitFor("the answer", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                String text = GameTestSupport.dialogText();
                return Boolean.valueOf(text != null && text.endsWith("Hello, Kai"));
            }
        });
    }

    @Test
    public void g_aDroppedConnectionWithAutoReconnectOnLogsInAgainAndSelectsTheCharacterAfterALongOutage() throws Exception {
        GameState2.autoReconnect = true;
        // a drop, not a failed connect: the connection has been up for a while
        Thread.sleep(1000L);
        GameTestSupport.stopServer();
        // the first try fails and leaves the map; the loop tries again 20 s after it
        GameTestSupport.waitForScreen(LoginScreen.class);
        GameTestSupport.startServer();
        Thread.sleep(15000L);
        GameTestSupport.waitFor("the login and select again", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(GameTestSupport.countServerLines("login demo") == 2
                        && GameTestSupport.countServerLines("select Hanzo") == 2);
            }
        });
        GameTestSupport.waitForScreen(GameState.class);
        assertTrue(GameState2.getInstance().running);
    }
}
