package app.game;

import static app.game.GameTestSupport.answer;
import static app.game.GameTestSupport.answerBoth;
import static app.game.GameTestSupport.pick;
import static app.game.GameTestSupport.stopTheMode;
import static app.game.GameTestSupport.waitFor;
import static app.game.GameTestSupport.waitForLine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The support modes, started from the in-game menu against the stand-in with Tien, a character of
 * the class that raises the dead: the buff modes with Tien's party (residents), the trades with
 * another player (Bao, played by the test), and the arena event. The tests run in name order, each
 * going on from where the one before left the game.
 */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class SupportModesTest {
    /** The other player of the trades. */
    private static GameTestSupport.OtherPlayer bao;

    @BeforeClass
    public static void start() throws Exception {
        GameTestSupport.startOnTheMap("tien", "123456");
        // Tien's party waits on map 3, two exits away
        GameTestSupport.goTo(3);
        Unit.moveTo(420, 240);
    }

    private static Unit player(String name) {
        for (int i = 0; i < GameState.players.size(); i++) {
            Unit other = (Unit) GameState.players.elementAt(i);
            if (other.name.equals(name)) {
                return other;
            }
        }
        return null;
    }

    @Test
    public void a_hsinhXaRaisesTheDeadOfThePartyAndThoseOfItsList() throws Exception {
        assertTrue(BaseTask.isDead(player("Vy")));
        pick("HSinh Xa");
        answer("Nam");
        waitForLine("revive Tien Vy");
        waitForLine("revive Tien Nam");
        waitFor("Vy and Nam alive", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(!BaseTask.isDead(player("Vy")) && !BaseTask.isDead(player("Nam")));
            }
        });
        stopTheMode();
        // it neither blesses nor, with its fight switch off, fights
        assertNull(GameTestSupport.lastServerLine("buff Tien"));
        assertNull(GameTestSupport.lastServerLine("attack Tien"));
    }

    @Test
    public void b_buffHsXaBlessesTheFirstMemberAndWithItsSwitchOnFightsWhomThePkRulesAllow() throws Exception {
        Session.autoBuff = true;
        pick("Buff HS Xa");
        answer("");
        waitForLine("buff Tien 11 Lam Tien Vy");
        waitForLine("attack Tien 1 Gian");
        waitFor("the blessing", new Callable<Boolean>() {
            public Boolean call() {
                SyncVector effects = Unit.getInstance().effects;
                return Boolean.valueOf(effects.size() > 0 && ((ObjectSlot) effects.elementAt(0)).owner.tag == 11);
            }
        });
        Session.autoBuff = false;
        stopTheMode();
        // the party and the other resident, in PK mode 0, were never struck
        assertNull(GameTestSupport.lastServerLine("attack Tien 1 L"));
        assertNull(GameTestSupport.lastServerLine("attack Tien 1 V"));
        assertNull(GameTestSupport.lastServerLine("attack Tien 1 N"));
    }

    @Test
    public void c_theGivingKeepsItsSettingsWalksToThePlayerAndOffersTheListedItems() throws Exception {
        bao = new GameTestSupport.OtherPlayer("Bao");
        bao.send(1, (short) 708, (short) 240);
        bao.send(1, (short) 360, (short) 168);
        waitForLine("enter Bao 3 0");
        pick("Đưa đồ");
        answerBoth("Bao", "16");
        waitForLine("trade Tien Bao");
        waitForLine("offer Tien 200 [0]");
        bao.send(45, 0, (byte) 0);
        waitForLine("confirm Tien");
        bao.send(46);
        waitForLine("trade done Tien Bao");
        waitFor("the potions gone", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Unit.findItem(16) == null && Unit.getInstance().rangeLimit == 0);
            }
        });
        // the settings come back from their record
        AutoGiftReceiver.playerName = null;
        SettingsHolder.primary = null;
        AutoGiftReceiver.loadSettings();
        assertEquals("Bao", AutoGiftReceiver.playerName);
        assertEquals("16", SettingsHolder.primary);
        // and the giving's dialog starts from them
        pick("Đưa đồ");
        ChoiceDialog dialog = (ChoiceDialog) Screen.activeDialog;
        assertEquals("Bao", dialog.firstOption.getText());
        assertEquals("16", dialog.secondOption.getText());
        dialog.primary.dispatch();
        assertNull(Screen.activeDialog);
    }

    @Test
    public void d_autoNhanAcceptsAnIncomingTradeOffersNothingAndConfirms() throws Exception {
        final Unit player = Unit.getInstance();
        bao.send(1, (short) player.x, (short) player.y);
        pick("Auto Nhận");
        bao.send(43, player.id);
        waitForLine("trade Bao Tien");
        bao.send(45, 0, (byte) 1, (byte) 0);
        waitForLine("offer Tien 0 []");
        bao.send(46);
        waitForLine("trade done Bao Tien");
        waitFor("the potions given", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Unit.findItem(17) != null && Unit.findItem(17).age == 2);
            }
        });
        // stopped, the mode's last wait for an offer ends when a trade is cancelled
        stopTheMode();
        bao.send(43, player.id);
        bao.send(57);
        waitForLine("trade cancelled Bao Tien");
        waitFor("the wait given up", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(AppFlags.running);
            }
        });
    }

    /** Picks the event mode (by label), answers its map 2, zone 0 and the name, and waits for the arena. */
    private static void toTheArena(String mode, String name) throws Exception {
        pick(mode);
        answerBoth("2", "0");
        answer(name);
        waitForLine("invite Tien " + name);
        waitForLine("enter Tien 110 0");
        waitForLine("arena Tien " + name + " 1000");
        waitFor("the arena", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(GameConfig.mapId == 160);
            }
        });
    }

    @Test
    public void e_loiWinInvitesAtTheKeeperEntersFromTheWaitingRoomAndStandsInTheArena() throws Exception {
        toTheArena("Lôi win", "Lien");
        assertNotNull(player("Lien"));
        // it stays there (after the wait that follows its request), also when the menu opens and closes
        Thread.sleep(4000L);
        GameTestSupport.press(-7);
        assertTrue(Screen.serverPanel.enabled);
        GameTestSupport.press(-7);
        Thread.sleep(2500L);
        assertEquals(160, GameConfig.mapId);
        assertNull(GameTestSupport.lastServerLine("attack Tien 1 Lien"));
        stopTheMode();
    }

    @Test
    public void f_theEventModeInvitesEntersAndAMinuteLaterFightsTheListedCharacter() throws Exception {
        NpcSettingsForm.npcId = 0;
        NpcSettingsForm.menu1Value = 3;
        NpcSettingsForm.menu2Value = 0;
        NpcSettingsForm.autoSpeed = 1000;
        toTheArena("Auto Làm Sự Kiện", "Khang");
        long arrived = System.currentTimeMillis();
        // the pair of the last test parted: Lien went back to map 2
        assertEquals("enter Lien 2 0", GameTestSupport.lastServerLine("enter Lien"));
        while (GameTestSupport.countServerLines("arena won by Tien") == 0) {
            assertTrue("the fight", System.currentTimeMillis() - arrived < 80000L);
            Thread.sleep(500L);
        }
        assertTrue(System.currentTimeMillis() - arrived >= 59000L);
        assertEquals(2, GameTestSupport.countServerLines("attack Tien 1 Khang"));
        stopTheMode();
    }
}
