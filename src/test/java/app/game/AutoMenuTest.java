package app.game;

import static app.game.GameTestSupport.answer;
import static app.game.GameTestSupport.answerBoth;
import static app.game.GameTestSupport.noticeShown;
import static app.game.GameTestSupport.openMenu;
import static app.game.GameTestSupport.pick;
import static app.game.GameTestSupport.stopTheMode;
import static app.game.GameTestSupport.waitFor;
import static app.game.GameTestSupport.waitForLines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The in-game menu on the map's right soft key, against the stand-in, from the program's start: the
 * modes start from it and stop, the forms open, save and keep their own values, the auto-reconnect
 * switch. The tests run in name order, each going on from where the one before left the game.
 */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class AutoMenuTest {
    @BeforeClass
    public static void start() throws Exception {
        GameTestSupport.startOnTheMap("demo", "123456");
    }

    /** The menu's labels, opened by the map's right soft key. */
    private static Vector labels() throws Exception {
        openMenu();
        Vector labels = new Vector();
        for (int i = 0; i < Screen.serverPanel.items.size(); i++) {
            labels.addElement(((Widget) Screen.serverPanel.items.elementAt(i)).text);
        }
        return labels;
    }

    @Test
    public void a_theMapsRightSoftKeyOpensTheMenu() throws Exception {
        Vector labels = labels();
        String[] expected = { "Auto Nhiệm Vụ 20", "Auto Nhiệm Vụ 20S", "Trả NV", "Hang 9x Lvl 0", "Tàn sát", "Tự đánh",
            "Auto đánh pk", "Đánh Heo", "Dẫn trẻ", "Auto Làm Sự Kiện", "Lôi win", "Bị Cừu Sát !", "Buff Xa", "HSinh Xa",
            "Buff HS Xa", "Auto Nhận", "Auto NPC", "Auto Okaza", "Auto Tone", "Mở All", "Dịch chuyển", "Dò khu",
            "Chuyển khu", "Dừng auto", "Cài Đặt Chung", "Cài Đặt NPC", "Cài Đặt Lật Phiếu", "Tự kết nối lại: Tắt" };
        for (int i = 0; i < expected.length; i++) {
            assertTrue(expected[i], labels.contains(expected[i]));
        }
        // the right soft key closes it again
        GameTestSupport.press(-7);
        assertFalse(Screen.serverPanel.enabled);
    }

    @Test
    public void b_eachModeStartsFromTheMenuWithWhereThePlayerStandsAndTheStopEntryEndsIt() throws Exception {
        // the talk key puts the mob in reach in focus: the hunt is named after it and hunts its kind here
        Unit player = Unit.getInstance();
        Actor2 mob = (Actor2) GameState.actors.elementAt(0);
        player.x = mob.posX;
        player.y = mob.posY;
        Thread.sleep(3 * Unit.frameTime);
        GameTestSupport.press(-5);
        assertSame(mob, player.focus);
        String hunt = "Tàn sát " + mob.currentSprite().name;
        pick(hunt);
        TimedTask task = (TimedTask) BaseTask.current;
        assertEquals(mob.frameIndex2, task.index);
        assertEquals(GameConfig.mapId, task.mapId);
        assertEquals(GameConfig.zoneId, task.zone);
        stopTheMode();

        // the fight mode holds the spot where the player stands, and says so on the map
        pick("Auto đánh pk");
        assertEquals(player.x, Session.savedX);
        assertEquals(GameConfig.zoneId, BaseTask.current.zone);
        waitForLines("chat Hanzo chao e. a dung day tu chieu", 1);
        stopTheMode();

        String[] modes = { "Auto Nhiệm Vụ 20S", "Trả NV", "Hang 9x Lvl 0", "Tự đánh", "Đánh Heo", "Dẫn trẻ", "Buff Xa",
            "Auto Nhận" };
        for (int i = 0; i < modes.length; i++) {
            pick(modes[i]);
            assertEquals(modes[i], BaseTask.current.toString());
            stopTheMode();
        }
    }

    @Test
    public void c_aModeThatNeedsAValueAsksForItFirst() throws Exception {
        pick("Auto Nhiệm Vụ 20");
        assertTrue(Screen.activeDialog instanceof TextDialog);
        answer("3");
        assertNull(Screen.activeDialog);
        assertSame(AutoQuest.class, BaseTask.current.getClass());
        stopTheMode();

        // the event's map and zone (ChoiceDialog), then the names to invite
        pick("Auto Làm Sự Kiện");
        answerBoth("7", "1");
        assertTrue(Screen.activeDialog instanceof TextDialog);
        answer("Mira");
        assertEquals(7, Settings.eventMapId);
        assertEquals(1, Settings.eventZoneId);
        assertEquals("Mira", Settings.targetNames);
        assertTrue(BaseTask.current instanceof AutoEventTask);
        stopTheMode();
    }

    /** The form the menu put on the device, its fields filled in, saved by its "Lưu" command. */
    private static void fillAndSave(String label, String[] values) throws Exception {
        pick(label);
        final Display display = Display.getDisplay(MidletHolder.midlet);
        waitFor(label, new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(display.getCurrent() instanceof Form);
            }
        });
        Form form = (Form) display.getCurrent();
        assertEquals(values.length, form.size());
        for (int i = 0; i < values.length; i++) {
            ((TextField) form.get(i)).setString(values[i]);
        }
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        listener.setAccessible(true);
        commands.setAccessible(true);
        Vector list = (Vector) commands.invoke(form);
        for (int i = 0; i < list.size(); i++) {
            Command command = (Command) list.elementAt(i);
            if (command.getLabel().equals("Lưu")) {
                ((CommandListener) listener.invoke(form)).commandAction(command, form);
            }
        }
        waitFor("the map", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(display.getCurrent() == GameCanvas.getInstance());
            }
        });
        Screen.activeDialog = null;
    }

    @Test
    public void d_eachFormOpensFromTheMenuSavesAndAfterARestartShowsItsOwnValues() throws Exception {
        fillAndSave("Cài Đặt NPC", new String[] { "5", "0", "1", "100" });
        fillAndSave("Cài Đặt Chung", new String[] { "20", "3", "900", "50", "1500" });
        fillAndSave("Cài Đặt Lật Phiếu", new String[] { "4", "20" });
        // a new start reads each form's values from its own store
        NpcSettingsForm.cinitclone();
        SettingsScreen.cinitclone();
        SettingsScreen2.cinitclone();
        assertEquals(5, NpcSettingsForm.npcId);
        assertEquals(1, NpcSettingsForm.menu2Value);
        assertEquals(100, NpcSettingsForm.autoSpeed);
        assertEquals(20, SettingsScreen.commandCount);
        assertEquals(1500, SettingsScreen.useSpeed);
        assertEquals(4, SettingsScreen2.ticketCount);
        assertEquals(20, SettingsScreen2.flipSpeed);
    }

    @Test
    public void e_theThreadModesRunWithTheFormsValues() throws Exception {
        // the NPC form's NPC, menu and pace, as many times as asked
        pick("Auto NPC");
        answer("2");
        waitForLines("npc 5 0 1", 2);

        waitFor("the menus", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(GameState.itemMenuOpen);
            }
        });
        Thread.sleep(500L);
        GameState.getInstance().closeCommand.dispatch();

        // the ticket flip tells where it works
        pick("Auto Okaza");
        waitFor("the notice", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return Boolean.valueOf(noticeShown("Đứng ở Okaza để auto"));
            }
        });
    }

    @Test
    public void f_autoReconnectSwitchedOnInTheMenuLogsInAgainAfterTheServerRestarts() throws Exception {
        pick("Tự kết nối lại: Tắt");
        assertTrue(GameState2.autoReconnect);
        assertTrue(labels().contains("Tự kết nối lại: Bật"));
        GameTestSupport.press(-7);
        GameTestSupport.stopServer();
        GameTestSupport.startServer();
        waitForLines("select Hanzo", 2);
        GameTestSupport.waitForScreen(GameState.class);
    }
}
