package app.game;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;

/** The way between maps over the exits the client knows (GameConfig.nextExit). */
public class RouteTest {
    @Before
    public void onMapOne() {
        GameConfig.exits.clear();
        GameConfig.mapId = 1;
    }

    private static int[] exit(int to) {
        return new int[] { 10 * to, 240, to };
    }

    private static void known(int map, int[][] exits) {
        GameConfig.exits.put(new Integer(map), exits);
    }

    @Test
    public void theShortestKnownWayIsTaken() {
        int[] toFour = exit(4);
        int[] toTwo = exit(2);
        known(1, new int[][] { toFour, toTwo });
        known(2, new int[][] { exit(1), exit(3) });
        known(4, new int[][] { exit(1), exit(5) });
        known(5, new int[][] { exit(3) });
        assertSame(toTwo, GameConfig.nextExit(3));
        assertSame(toFour, GameConfig.nextExit(5));
    }

    @Test
    public void withNoKnownWayTheNearestMapNotBeenOnIsLookedAt() {
        int[] toFour = exit(4);
        int[] toTwo = exit(2);
        known(1, new int[][] { toFour, toTwo });
        known(4, new int[][] { exit(1), exit(5) });
        known(5, new int[][] { exit(4), exit(6) });
        assertSame(toTwo, GameConfig.nextExit(9));
        // map 2 known as a dead end: on to 6, the map not been on beyond 4 and 5
        known(2, new int[][] { exit(1) });
        assertSame(toFour, GameConfig.nextExit(9));
    }

    @Test
    public void withNoWayAndNothingLeftToLookAtThereIsNoExit() {
        known(1, new int[][] { exit(2) });
        known(2, new int[][] { exit(1) });
        assertNull(GameConfig.nextExit(9));
    }
}
