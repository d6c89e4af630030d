package app.game;

import static app.game.GameTestSupport.noticeShown;
import static app.game.GameTestSupport.goTo;
import static app.game.GameTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The support modes that run on a thread of their own, started from the in-game menu against the
 * stand-in: the NPC pick repeated, "Mở All", the transfer into an item and the two ticket flips.
 * Kenji holds what they use (world.txt). The tests run in name order, each going on from where the
 * one before left the character.
 */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class ItemModesTest {
    @BeforeClass
    public static void start() throws Exception {
        GameTestSupport.startOnTheMap("kenji", "123456");
        waitFor("the bag", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Unit.findItem(454) != null);
            }
        });
    }

    private static int countLines(String prefix) {
        synchronized (GameTestSupport.serverOutput) {
            int count = 0;
            for (String line : GameTestSupport.serverOutput) {
                count += line.startsWith(prefix) ? 1 : 0;
            }
            return count;
        }
    }

    private static void waitForLines(final String prefix, final int count) throws Exception {
        waitFor(count + " x " + prefix, new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(countLines(prefix) >= count);
            }
        });
    }

    /** What the client sent so far has reached the stand-in: a chat line after it came back. */
    private static void flush(String marker) throws Exception {
        ServerSender.getInstance().sendCommand59(marker);
        waitForLines("chat Kenji " + marker, 1);
    }

    private static int count(int template) {
        PetState item = Unit.findItem(template);
        return item == null ? 0 : item.age;
    }

    private static void waitForCount(final int template, final int count) throws Exception {
        waitFor(count + " of " + template, new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(count(template) == count);
            }
        });
    }

    /** Closes an NPC's menu, then picks the menu's entry; a value it asks for is typed in. */
    private static void pick(String label, String value) throws Exception {
        if (GameState.itemMenuOpen) {
            GameState.getInstance().closeCommand.dispatch();
        }
        GameTestSupport.pick(label);
        if (value != null) {
            GameTestSupport.answer(value);
        }
    }

    @Test
    public void a_autoNpcOpensTheFormsNpcAndPicksItsMenuAsOftenAsAsked() throws Exception {
        // the NPC form's values: the elder's pick (1, 1) gives a gift box
        NpcSettingsForm.npcId = 5;
        NpcSettingsForm.menu1Value = 1;
        NpcSettingsForm.menu2Value = 1;
        NpcSettingsForm.autoSpeed = 300;
        pick("Auto NPC", "3");
        waitForLines("gift Kenji 5 461 1", 3);
        assertEquals(1, GameTestSupport.countServerLines("npc 5 0 0"));
        assertEquals(3, GameTestSupport.countServerLines("npc 5 1 1"));
        waitForCount(461, 6);
        assertEquals(5, Unit.getInstance().selectedActor.info.level);
    }

    @Test
    public void b_aDeadCharacterOpensNothing() throws Exception {
        Unit player = Unit.getInstance();
        int hp = player.hp;
        player.hp = 0;
        new Heartbeat(Unit.findItem(461)).run();
        player.hp = hp;
        flush("dead");
        assertEquals(0, countLines("open Kenji"));
    }

    @Test
    public void c_openAllUsesTheBagItemAsManyTimesAsItHolds() throws Exception {
        assertEquals(461, Unit.getInstance().items[1].profile.id);
        pick("Mở All", "1");
        waitForLines("open Kenji 461 460", 6);
        waitForCount(460, 11);
        assertNull(Unit.findItem(461));
        flush("opened");
        assertEquals(6, countLines("open Kenji"));
    }

    @Test
    public void d_theTransferMovesTwentyShardsIntoTheChosenItem() throws Exception {
        assertEquals(25, Unit.getList(454).size());
        pick("Dịch chuyển", "0");
        waitForLines("transfer Kenji 20 454 30 459", 1);
        waitFor("the new bag", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Unit.getInstance().items[0].profile.id == 459);
            }
        });
        assertEquals(5, Unit.getList(454).size());
        waitFor("the notice", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return Boolean.valueOf(noticeShown("Đã dịch chuyển Spirit shard thành công"));
            }
        });
    }

    @Test
    public void e_withFewerThanTwentyShardsNothingMoves() throws Exception {
        new TransferTask(Unit.getInstance().items[0]).run();
        assertEquals(5, Unit.getList(454).size());
        flush("few");
        assertEquals(1, countLines("transfer Kenji"));
        assertEquals(1, countLines("bag Kenji"));
    }

    @Test
    public void f_aTransferCutShortClaimsNoSuccess() throws Exception {
        waitFor("the last transfer's notice to go", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return Boolean.valueOf(!noticeShown("Đã dịch chuyển Spirit shard thành công"));
            }
        });
        // a bag of 20 shards, the last standing in a slot the bag no longer has
        PetState[] bag = new PetState[20];
        for (int i = 0; i < bag.length; i++) {
            bag[i] = new PetState();
            bag[i].profile = ItemRegistry.findById((short) 454);
            bag[i].strength = i;
        }
        bag[19].strength = 20;
        PetState[] real = Unit.getInstance().items;
        Unit.getInstance().items = bag;
        new TransferTask(real[0]).run();
        Unit.getInstance().items = real;
        assertFalse(noticeShown("Đã dịch chuyển Spirit shard thành công"));
    }

    @Test
    public void g_okazaFlipsTicketCountPlusOneTicketsAtNpc30OnMap72() throws Exception {
        goTo(72);
        SettingsScreen2.ticketCount = 2;
        SettingsScreen2.flipSpeed = 200;
        pick("Auto Okaza", null);
        waitForLines("flip Kenji 30 0 ", 3);
        assertEquals(1, GameTestSupport.countServerLines("npc 30 0 0"));
        assertEquals(2, GameTestSupport.countServerLines("flip Kenji 30 0 16"));
        waitForCount(460, 8);
    }

    @Test
    public void h_toneFlipsAtNpc37OnMap22() throws Exception {
        goTo(22);
        pick("Auto Tone", null);
        waitForLines("flip Kenji 37 0 ", 3);
        assertEquals(1, GameTestSupport.countServerLines("npc 37 6 6"));
        waitForCount(460, 5);
    }
}
