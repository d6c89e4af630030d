package app.game;

import static app.game.GameTestSupport.answer;
import static app.game.GameTestSupport.pick;
import static app.game.GameTestSupport.waitFor;
import static app.game.GameTestSupport.waitForLines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The hunting and fighting modes and the zone modes, each started from the in-game menu against the
 * stand-in: the hunt of one mob kind, the fight where the mode started, the Hang floors with a party
 * member to revive, the zone scan and the zone switch. The tests run in name order, each going on
 * from where the one before left Kaito (class 6, which revives).
 */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class HuntModesTest {
    @BeforeClass
    public static void start() throws Exception {
        GameTestSupport.startOnTheMap("hang", "123456");
        waitFor("the skills", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(BaseTask.active != null && GameConfig.mapId == 1);
            }
        });
    }

    private static void waitForPlace(final int map, final int zone) throws Exception {
        waitFor("map " + map + " zone " + zone, new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(GameConfig.mapId == map && GameConfig.zoneId == zone);
            }
        });
    }

    /** Walks into the exit of the current map that leads to map. */
    private static void takeExit(int map) throws Exception {
        int[][] exits = (int[][]) GameConfig.exits.get(new Integer(GameConfig.mapId));
        for (int i = 0; i < exits.length; i++) {
            if (exits[i][2] == map) {
                Unit.moveTo(exits[i][0], exits[i][1]);
            }
        }
        waitForPlace(map, 0);
    }

    @Test
    public void a_theHuntFightsTheChosenKindOnItsMapAndZoneGoesBackThereAndRestocksInTown() throws Exception {
        takeExit(2);
        BaseTask.changeZone(1);
        Actor2 slime = Actor2.findById(4);
        Unit.moveTo(slime.posX, slime.posY);
        Thread.sleep(3 * Unit.frameTime);
        GameTestSupport.press(-5);
        assertSame(slime, Unit.getInstance().focus);
        pick("Tàn sát Slime");
        waitForLines("mob 4 dies", 1);

        // taken away, it goes back to map 2, zone 1, and hunts on
        int hits = GameTestSupport.countServerLines("attack Kaito 1 mob 4");
        takeExit(1);
        waitForLines("enter Kaito 2 1", 2);
        waitForLines("attack Kaito 1 mob 4", hits + 1);

        // with 4 potions and the switch on, it goes to town and waits there until the bag holds 5
        Unit.autoRestock = true;
        waitForPlace(1, 0);
        waitFor("the pause", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(BaseTask.isPaused());
            }
        });
        ServerSender.getInstance().sendPositionAction(6, 0, 1);
        waitForLines("buy Kaito 16 1", 1);
        waitForLines("enter Kaito 2 1", 3);
        assertEquals(5, Unit.countSupplies());
        pick("Dừng auto");
        Unit.autoRestock = false;
    }

    @Test
    public void b_theFightHereFightsTheMobsWhereItStartedAndGoesBackThere() throws Exception {
        final Unit player = Unit.getInstance();
        final int x = player.x;
        pick("Tự đánh");
        int hits = GameTestSupport.countServerLines("attack Kaito 1 mob 4");
        waitForLines("attack Kaito 1 mob 4", hits + 1);

        takeExit(1);
        waitForPlace(2, 1);
        waitFor("the spot", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(player.x == x || player.focus != null);
            }
        });
        hits = GameTestSupport.countServerLines("attack Kaito 1 mob 4");
        waitForLines("attack Kaito 1 mob 4", hits + 1);
        pick("Dừng auto");
    }

    @Test
    public void c_theHangClearsTheThreeFloorsRevivesTheDeadPartyMemberAndEnds() throws Exception {
        takeExit(1);
        takeExit(2);
        takeExit(157);
        // Yuki, of Kaito's party, comes down and falls to a bat
        GameTestSupport.OtherPlayer yuki = new GameTestSupport.OtherPlayer("Yuki");
        waitForLines("select Yuki", 1);
        yuki.send(1, (short) 708, (short) 240);
        waitForLines("enter Yuki 2 0", 1);
        yuki.send(1, (short) 708, (short) 240);
        waitForLines("enter Yuki 157 0", 1);
        yuki.send(1, (short) 460, (short) 240);
        yuki.send(60, (byte) 103);
        waitForLines("Yuki dies", 1);

        pick("Hang 9x Lvl 0");
        waitForLines("revive Kaito Yuki", 1);
        waitForLines("enter Kaito 159 0", 1);
        GameTestSupport.waitForTheModeToStop();
        String[] dead = { "101", "102", "103", "104", "105", "107", "108" };
        for (int i = 0; i < dead.length; i++) {
            assertEquals(dead[i], 1, GameTestSupport.countServerLines("mob " + dead[i] + " dies"));
        }
        assertEquals(0, GameTestSupport.countServerLines("Yuki lives again"));
    }

    @Test
    public void d_theZoneScanStopsInTheFirstZoneWithTheSpecialMob() throws Exception {
        takeExit(158);
        pick("Dò khu");
        waitForPlace(158, 2);
        Thread.sleep(1000L);
        assertEquals(2, GameConfig.zoneId);
        assertEquals(1, GameTestSupport.countServerLines("enter Kaito 158 1"));
        assertEquals("Wisp", ((Actor2) GameState.actors.elementAt(GameState.actors.size() - 1)).currentSprite().name);
    }

    @Test
    public void e_theZoneSwitchGoesByTheZoneNpcOrOnItsMapsByTheZoneItem() throws Exception {
        pick("Chuyển khu");
        answer("0");
        waitForPlace(158, 0);
        takeExit(159);
        takeExit(134);
        assertNull(GameState.findNpc(13));
        pick("Chuyển khu");
        answer("1");
        waitForPlace(134, 1);
    }
}
