package app.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Moving between zones and maps against the stand-in, from the program's start: the zone NPC, the
 * exits, the modes' travel and the refresh switch. The tests run in name order, each going on from
 * where the one before left the character.
 */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class TravelTest {
    @BeforeClass
    public static void start() throws Exception {
        GameTestSupport.startOnTheMap("demo", "123456");
        waitForMap(1);
    }

    private static void waitForMap(final int map) throws Exception {
        GameTestSupport.waitFor("map " + map, new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(GameConfig.mapId == map && Screen.currentScreen == GameState.getInstance());
            }
        });
    }

    /** The maps (and zones) the character came onto, as the stand-in printed them. */
    private static List<String> entered() {
        List<String> lines = new ArrayList<String>();
        synchronized (GameTestSupport.serverOutput) {
            for (String line : GameTestSupport.serverOutput) {
                if (line.startsWith("enter Hanzo ")) {
                    lines.add(line.substring("enter Hanzo ".length()));
                }
            }
        }
        return lines;
    }

    @Test
    public void a_theZoneListComesAndTheCharacterChangesZoneAtTheZoneNpc() throws Exception {
        ServerSender.getInstance().sendCommand36();
        ActionThrottle.awaitZoneList();
        // Hanzo and the resident in zone 0 of the three
        assertArrayEquals(new int[] { 2, 0, 0 }, GameState.getInstance().zonePlayerCounts);
        assertFalse(GameConfig.isSingleZone(1));

        BaseTask.changeZone(1);
        assertEquals(1, GameConfig.zoneId);
        assertEquals(1, GameConfig.mapId);
        assertEquals("1 1", entered().get(0));
        // the resident stays in zone 0
        assertEquals(0, GameState.players.size());
    }

    @Test
    public void b_walkingIntoAnExitTakesTheCharacterToTheLinkedMap() throws Exception {
        int[] exit = ((int[][]) GameConfig.exits.get(new Integer(1)))[0];
        assertEquals(2, exit[2]);
        Unit.getInstance().x = exit[0] - 40;
        Unit.getInstance().y = exit[1];
        GameCanvas.instance.keyPressed(-4);
        waitForMap(2);
        GameCanvas.instance.keyReleased(-4);
        assertEquals(0, GameConfig.zoneId);
        assertEquals("2 0", entered().get(1));
        // the zone list was map 1's
        assertNull(GameState.getInstance().zonePlayerCounts);
    }

    @Test
    public void c_travelReachesAMapTwoExitsAwayAndComesBack() throws Exception {
        TimedTask task = new TimedTask();
        task.setup(0, 1, -1);
        task.start();
        waitForMap(1);
        task.setup(0, 3, -1);
        waitForMap(3);
        task.setup(0, 1, -1);
        waitForMap(1);
        BaseTask.finish();
        assertEquals("[1 1, 2 0, 1 0, 2 0, 3 0, 2 0, 1 0]", entered().toString());
        // away with the refresh switch off, the mode travelled and sent no refresh
        assertEquals(0, GameTestSupport.countServerLines("text 1 "));
    }

    @Test
    public void d_leavingTheMapAndGoingBackToTownReallyLeave() throws Exception {
        BaseTask.leaveCurrentMap();
        assertEquals(2, GameConfig.mapId);
        BaseTask.returnToTown();
        assertEquals(1, GameConfig.townId);
        assertEquals(1, GameConfig.mapId);
        assertTrue(BaseTask.isPaused());
    }

    @Test
    public void e_theRefreshIsSentOnlyWhenItsSwitchIsSet() throws Exception {
        Config.refreshWhenAway = true;
        TimedTask task = new TimedTask();
        task.setup(0, 2, -1);
        task.start();
        GameTestSupport.waitFor("the refresh", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(GameTestSupport.countServerLines("text 1 ") > 0);
            }
        });
        // it refreshed instead of travelling
        assertEquals(1, GameConfig.mapId);
        Config.refreshWhenAway = false;
        waitForMap(2);
        BaseTask.finish();
    }
}
