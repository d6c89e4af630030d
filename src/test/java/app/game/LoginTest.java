package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The login screen's jobs and the account list, against the stand-in server, from the program's
 * start.
 */
public class LoginTest {
    @BeforeClass
    public static void start() throws Exception {
        GameTestSupport.startAtTheLoginScreen();
    }

    @Before
    public void backToTheLoginScreen() throws Exception {
        GameState2.autoReconnect = false;
        GameState2.getInstance().disconnect();
        Screen.activeDialog = null;
        Display.getDisplay(MidletHolder.midlet).setCurrent(GameCanvas.instance);
        Screen.mainScreen.show();
    }

    private static LoginScreen loginScreen() {
        return (LoginScreen) Screen.mainScreen;
    }

    /** The account list the login screen's register entry opens. */
    private static AccountScreen openAccountList() throws Exception {
        loginScreen().onEvent(1001, null);
        if (Screen.activeDialog != null) {
            // a trial account is logged in: the register entry asks first
            loginScreen().onEvent(10004, null);
        }
        GameTestSupport.waitFor("the account list", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Display.getDisplay(MidletHolder.midlet).getCurrent() instanceof javax.microedition.lcdui.List);
            }
        });
        Field listener = javax.microedition.lcdui.Displayable.class.getDeclaredField("listener");
        listener.setAccessible(true);
        return (AccountScreen) listener.get(Display.getDisplay(MidletHolder.midlet).getCurrent());
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = AccountScreen.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void command(AccountScreen screen, String name) throws Exception {
        screen.commandAction((Command) field(screen, name), screen.accountList);
    }

    private static void addAccount(AccountScreen screen, String user, String password) throws Exception {
        command(screen, "addAccountCommand");
        ((TextField) field(screen, "usernameField")).setString(user);
        ((TextField) field(screen, "passwordField")).setString(password);
        command(screen, "addCommand");
    }

    private static void logIn(AccountScreen screen, int index) throws Exception {
        screen.accountList.setSelectedIndex(index, true);
        command(screen, "loginCommand");
    }

    @Test
    public void aNewAccountRegistersAndLogsIn() throws Exception {
        AccountScreen accounts = openAccountList();
        int before = accounts.accountList.size();
        addAccount(accounts, "newhero", "secret");
        logIn(accounts, before);
        // a new account has no character yet: character creation shows
        GameTestSupport.waitForScreen(CreateCharScr.class);
        assertEquals(1, GameTestSupport.countServerLines("login newhero"));
        assertEquals("newhero", Prefs.getString("acc"));
    }

    @Test
    public void aWrongPasswordShowsTheError() throws Exception {
        AccountScreen accounts = openAccountList();
        int before = accounts.accountList.size();
        addAccount(accounts, "demo", "wrong");
        logIn(accounts, before);
        GameTestSupport.waitFor("the error", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                String text = GameTestSupport.dialogText();
                return Boolean.valueOf(text != null && text.indexOf("Wrong password") >= 0);
            }
        });
        assertSame(Screen.mainScreen, Screen.currentScreen);
        assertEquals(0, GameTestSupport.countServerLines("login demo"));
    }

    @Test
    public void quickPlayKeepsTheAccountTheServerMade() throws Exception {
        LoginScreen.account = "";
        loginScreen().onEvent(1000, null);
        GameTestSupport.waitForScreen(CreateCharScr.class);
        assertTrue(Prefs.getString("acc").startsWith("tmpusr"));
        assertEquals(Prefs.getString("acc"), LoginScreen.account);
        assertEquals(1, GameTestSupport.countServerLines("login " + LoginScreen.account));
    }

    @Test
    public void theAccountListAddsDeletesAndLogsIn() throws Exception {
        AccountScreen accounts = openAccountList();
        int before = accounts.accountList.size();
        addAccount(accounts, "first", "one");
        addAccount(accounts, "demo", "123456");
        accounts.accountList.setSelectedIndex(before, true);
        command(accounts, "deleteCommand");
        // kept in the record store: the list opened again shows the one left
        AccountScreen reopened = openAccountList();
        assertEquals(before + 1, reopened.accountList.size());
        assertTrue(reopened.accountList.getString(before).endsWith(" - demo"));
        logIn(reopened, before);
        GameTestSupport.waitForScreen(MainMenu.class);
        assertEquals("Hanzo", MainMenu.getInstance().names[0]);
        assertEquals(1, GameTestSupport.countServerLines("login demo"));
    }

    @Test
    public void theChosenServerIsStillChosenAfterARestart() throws Exception {
        loginScreen().onEvent(1002, null);
        assertTrue(Screen.serverPanel.enabled);
        assertEquals(2, Screen.serverPanel.items.size());
        // the second row of the list is picked
        Screen.serverPanel.selectedIndex = 1;
        ((Widget) Screen.serverPanel.items.elementAt(1)).dispatch();
        assertFalse(Screen.serverPanel.enabled);
        assertEquals("localhost", MidletHolder.serverHost);
        // the screens are built again from the stored settings, as at the program's start
        Screen.serverPanel.selectedIndex = 0;
        MidletHolder.serverHost = null;
        Screen.rebuildMenus();
        assertEquals(1, Prefs.getInt("indServer"));
        assertEquals(1, Screen.serverPanel.selectedIndex);
        assertEquals("localhost", MidletHolder.serverHost);
    }

    @Test
    public void updatingTheServerListFetchesItOverHttp() throws Exception {
        loginScreen().onEvent(1004, null);
        assertEquals(2, ServerData.keys.length);
        assertEquals("Local 2", ServerData.keys[1]);
        assertNotNull(GameTestSupport.dialogText());
    }

    /** A tap on the canvas, as the touch screen sends it. */
    private static void tap(int x, int y) throws Exception {
        GameCanvas.instance.pointerPressed(x, y);
        GameCanvas.instance.pointerReleased(x, y);
        Thread.sleep(3 * Unit.frameTime);
    }

    /** A tap on a row of the login screen (0: the first). */
    private static void tapRow(int row) throws Exception {
        Field y = LoginScreen.class.getDeclaredField("y");
        y.setAccessible(true);
        tap(Screen.centerX, y.getInt(loginScreen()) + 64 + row * 35);
    }

    @Test
    public void aTapOnARowIsDispatchedOnce() throws Exception {
        LoginScreen.account = "";
        LoginScreen.pendingAccount = "";
        tapRow(1);
        GameTestSupport.waitFor("the account list", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Display.getDisplay(MidletHolder.midlet).getCurrent() instanceof javax.microedition.lcdui.List);
            }
        });
        Object list = Display.getDisplay(MidletHolder.midlet).getCurrent();
        Thread.sleep(10 * Unit.frameTime);
        assertSame(list, Display.getDisplay(MidletHolder.midlet).getCurrent());

        Display.getDisplay(MidletHolder.midlet).setCurrent(GameCanvas.instance);
        tapRow(2);
        assertTrue(Screen.serverPanel.enabled);
        Screen.serverPanel.refresh();
    }

    @Test
    public void theDialogsSoftKeysAnswerTaps() throws Exception {
        int bar = Screen.height - Screen2.rowHeight / 2;
        loginScreen().onEvent(1004, null);
        assertNotNull(GameTestSupport.dialogText());
        tap(Screen.centerX, bar);
        assertNull(Screen.activeDialog);
        assertSame(Screen.mainScreen, Screen.currentScreen);

        // the quick-play question over a trial account: its cancel key sits on the right
        LoginScreen.account = "tmpusr1";
        loginScreen().onEvent(1000, null);
        assertNotNull(Screen.activeDialog);
        tap(Screen.width - 10, bar);
        assertNull(Screen.activeDialog);
    }
}
