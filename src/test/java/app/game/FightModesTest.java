package app.game;

import static app.game.GameTestSupport.answerBoth;
import static app.game.GameTestSupport.pick;
import static app.game.GameTestSupport.waitFor;
import static app.game.GameTestSupport.waitForLines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The fighting modes started from the in-game menu against the stand-in, from the program's start,
 * and the rules they rest on: the account "ranger" plays Linh (quest 17, the escort), then Tuan
 * (quest 20, the hogs). The tests run in name order, each going on from where the one before left
 * the game.
 */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class FightModesTest {
    @BeforeClass
    public static void start() throws Exception {
        GameTestSupport.startAtTheCharacterList("ranger", "123456");
        play(0, "Linh");
    }

    /** Plays the account's character in the slot, from town. */
    private static void play(int slot, final String name) throws Exception {
        MainMenu.getInstance().selected = slot;
        MainMenu.getInstance().onEvent(1000, null);
        waitFor("the map", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Screen.currentScreen instanceof GameState && name.equals(Unit.getInstance().name)
                        && BaseTask.active != null && GameConfig.mapId == 1);
            }
        });
    }

    private static void waitForMap(final int map) throws Exception {
        waitFor("map " + map, new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(GameConfig.mapId == map);
            }
        });
    }

    private static void waitForPause() throws Exception {
        waitFor("the pause", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(BaseTask.isPaused());
            }
        });
    }

    /** Takes the player through the map's exit at (x, y). */
    private static void takeExit(int x, int y, int map) throws Exception {
        Unit.moveTo(x, y);
        waitForMap(map);
    }

    @Test
    public void a_theHogHuntOnAnotherQuestWaits() throws Exception {
        pick("Đánh Heo");
        waitForPause();
        Thread.sleep(1000L);
        assertEquals(1, GameConfig.mapId);
        assertEquals(0, GameTestSupport.countServerLines("enter Linh 74 0"));
        pick("Dừng auto");
    }

    @Test
    public void b_theEscortLeadsTheChildAlongItsPathFightingWhatComesNearAndWaitsAtTheLastStep() throws Exception {
        pick("Dẫn trẻ");
        waitForLines("enter Linh 33 0", 1);
        waitForLines("escort Linh Bin", 1);
        waitForLines("quest Linh 17 1", 1);
        waitForLines("quest Linh 17 2", 1);
        // the bandit and the slime by the way
        assertNotNull(GameTestSupport.lastServerLine("attack Linh 9 "));
        // the last step is the player's own talk: the mode waits, the child no longer follows
        waitForPause();
        waitFor("the escort's end", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Unit.getInstance().target == null);
            }
        });
        pick("Dừng auto");
    }

    @Test
    public void c_theFightModeHoldsItsSpotFightsOnlyThePkPlayersThereAndSaysItsLine() throws Exception {
        takeExit(12, 240, 1);
        takeExit(300, 168, 70);
        // in PK mode 3 the player may hit anyone: the mode still takes only those in mode 3
        ServerSender.getInstance().sendExtraCommandMinus93(3);
        waitFor("the PK mode", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Unit.getInstance().pkMode == 3);
            }
        });
        Unit.moveTo(410, 240);
        pick("Auto đánh pk");
        waitForLines("attack Linh 9 Sat", 1);
        waitForLines("chat Linh chao e. a dung day tu chieu", 1);
        // taken away, it comes back to its map and spot
        takeExit(12, 240, 1);
        waitForLines("enter Linh 70 0", 2);
        waitFor("the spot", new Callable<Boolean>() {
            public Boolean call() {
                Unit player = Unit.getInstance();
                return Boolean.valueOf(GameConfig.mapId == 70 && player.x == 410 && player.y == 240);
            }
        });
        waitForLines("attack Linh 9 Sat", 4);
        assertNull(GameTestSupport.lastServerLine("attack Linh 9 Lan"));
        // the one it fights strikes back
        waitFor("the hunt", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Unit.isHunted);
            }
        });
    }

    @Test
    public void d_huntedTheFleeModeEndsTheFightAndTakesThePlayerToTheSafeMapAndZone() throws Exception {
        pick("Bị Cừu Sát !");
        answerBoth("1", "1");
        assertTrue(BaseTask.current instanceof SessionStarter);
        waitForLines("enter Linh 1 1", 1);
        waitFor("the safe zone", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(GameConfig.mapId == 1 && GameConfig.zoneId == 1);
            }
        });
        pick("Dừng auto");
    }

    @Test
    public void e_onQuest20TheEscortWaitsAndTheHogHuntsPotionsFollowItsThresholds() throws Exception {
        play(1, "Tuan");
        // the escort goes to its map, and waits there
        pick("Dẫn trẻ");
        waitForLines("enter Tuan 33 0", 1);
        waitForPause();
        Thread.sleep(1000L);
        assertEquals(0, GameTestSupport.countServerLines("escort Tuan Bin"));
        pick("Dừng auto");

        takeExit(12, 240, 1);
        takeExit(360, 168, 74);
        final Unit player = Unit.getInstance();
        HogFightTask hog = new HogFightTask();
        // with no skill chosen it does not attack, so the server's answers leave hp and mp as set here
        Cooldown skill = BaseTask.active;
        BaseTask.active = null;
        // mp below half: the mp potion
        player.mp = player.maxMp / 2 - 1;
        hog.update();
        waitForLines("use Tuan 17", 1);
        waitFor("the mp back", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(player.mp >= player.maxMp / 2);
            }
        });
        // hp below three quarters: the hp potion, whose effect (21) then holds the next one
        player.hp = player.maxHp * 3 / 4 - 1;
        hog.update();
        waitForLines("use Tuan 16", 1);
        waitFor("the potion's effect", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(player.effects.size() > 0);
            }
        });
        player.hp = player.maxHp * 3 / 4 - 1;
        hog.update();
        Thread.sleep(500L);
        assertEquals(1, GameTestSupport.countServerLines("use Tuan 16"));
        BaseTask.active = skill;
    }

    @Test
    public void f_theHogHuntGoesToMap74AndHuntsTheQuestsHogsUntilItsPathEnds() throws Exception {
        takeExit(12, 240, 1);
        pick("Đánh Heo");
        waitForLines("enter Tuan 74 0", 2);
        waitForLines("quest Tuan 20 1", 1);
        waitForLines("quest Tuan 20 2", 1);
        waitForPause();
        assertEquals(20, Unit.getInstance().taskId);
    }
}
