package app.game;

import static app.game.GameTestSupport.waitFor;
import static app.game.GameTestSupport.waitForLine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The character's state and the fight, against the stand-in server, from the program's start: the
 * tests run in name order, each going on from where the one before left the game.
 */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class FightTest {
    @BeforeClass
    public static void start() throws Exception {
        GameTestSupport.startOnTheMap("demo", "123456");
        waitFor("the skills", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(BaseTask.active != null && GameConfig.mapId == 1);
            }
        });
    }

    private static Actor2 mob(int id) {
        return Actor2.findById(id);
    }

    private static boolean shows(SyncVector objects, Class kind) {
        for (int i = 0; i < objects.size(); i++) {
            if (kind.isInstance(objects.elementAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Stands the character at x on the ground and lets a few frames pass (the talk key then names what is in reach). */
    private static void standAt(int x) throws Exception {
        Unit.moveTo(x, 240);
        Thread.sleep(3 * Unit.frameTime);
    }

    @Test
    public void a_theStatusShowsTheCharactersHpAndMpAndItsStateComesFromTheServer() throws Exception {
        Unit player = Unit.getInstance();
        assertEquals(120, player.hp);
        assertEquals(120, player.maxHp);
        assertEquals(60, player.mp);
        assertEquals(1, player.classId);
        // skills, the first chosen
        assertEquals(2, player.skills.size());
        assertEquals(1, BaseTask.active.level.rank);
        assertEquals("Whirlwind", GameState.skillNames[2]);
        // bag, equipment and coins
        assertEquals(3, Unit.findItem(16).age);
        assertEquals(5, Unit.countSupplies());
        assertEquals("Wooden sword", player.equipped[1].profile.name);
        assertEquals(500, player.rangeLimit);
        // the quest, not taken yet: the elder hands it out
        assertEquals(1, player.taskId);
        assertNull(player.choice);
        assertEquals(5, GameState.questNpcs[1][0]);
        // the party, and another player alive with its hp
        Unit mira = (Unit) GameState.players.elementAt(0);
        assertFalse(BaseTask.isDead(mira));
        assertEquals(2, GameState.party.size());
        assertSame(mira, ((Slot2) GameState.party.elementAt(1)).owner);
    }

    @Test
    public void b_attackingAMobWithTheChosenSkillLowersItsHpShowsTheHitKillsItAndItComesBack() throws Exception {
        final Actor2 slime = mob(1);
        // '*' chooses the next skill
        GameTestSupport.press('*');
        assertEquals(2, BaseTask.active.level.rank);
        standAt(slime.posX);
        GameTestSupport.press(-5);
        waitForLine("attack Hanzo 2 mob 1");
        // the hit shows as a lightning from the character
        waitFor("the hit", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(shows(GameObject.objectsB, Snake.class));
            }
        });
        assertEquals(60, slime.baseX);
        assertSame(slime, Unit.getInstance().focus);

        GameTestSupport.press('*');
        assertEquals(1, BaseTask.active.level.rank);
        for (int i = 0; i < 10 && GameTestSupport.countServerLines("mob 1 dies") == 0; i++) {
            standAt(slime.posX);
            GameTestSupport.press(-5);
            Thread.sleep(1100L);
        }
        waitForLine("mob 1 dies");
        // it falls off (state 1), then is gone (state 0) until it comes back
        waitFor("the slime dead", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(slime.state <= 1);
            }
        });
        assertNull(Unit.getInstance().focus);
        waitForLine("mob 1 comes back");
        waitFor("the slime back", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(slime.state == 2 && slime.baseX == 100);
            }
        });
    }

    @Test
    public void c_aMobStrikesBackAndTheCharactersHpFalls() throws Exception {
        // the slime struck back while it was hit
        waitForLine("mob 1 strikes Hanzo 6");
        waitFor("the strike landing", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Unit.getInstance().hp < 120);
            }
        });
        assertEquals(0, (120 - Unit.getInstance().hp) % 6);
        // from afar it throws its strike (a Missile), which the game draws from the missile strip
        standAt(mob(1).posX);
        GameTestSupport.press(-5);
        standAt(mob(1).posX - 60);
        final Image screen = Image.createImage(Screen.width, Screen.height);
        waitFor("a thrown missile drawn", new Callable<Boolean>() {
            public Boolean call() {
                boolean thrown = shows(GameObject.objectsB, Missile.class);
                GameState.getInstance().paint(new ScaledGraphics(screen.getGraphics()));
                return Boolean.valueOf(thrown);
            }
        });
    }

    @Test
    public void d_aPotionFromTheBagRestoresHp() throws Exception {
        final Unit player = Unit.getInstance();
        final int hp = player.hp;
        player.castSkill(16);
        waitForLine("use Hanzo 16");
        waitFor("the hp back", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(player.hp == Math.min(120, hp + 50));
            }
        });
        assertEquals(2, Unit.findItem(16).age);
        // the potion's effect (21) works on
        assertEquals(21, ((ObjectSlot) player.effects.elementAt(0)).owner.tag);
    }

    @Test
    public void e_theDeadCharacterLivesAgainInTownAndTheModesPauseEnds() throws Exception {
        final Unit player = Unit.getInstance();
        standAt(mob(2).posX);
        GameTestSupport.press(-5);
        waitForLine("attack Hanzo 1 mob 2");
        waitForLine("Hanzo dies");
        waitFor("the death", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(player.hp == 0 && player.state == 14);
            }
        });
        // a mode pauses while the character is dead
        BaseTask.setPaused(true);
        waitForLine("Hanzo lives again");
        waitFor("life in town", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(player.hp == 120 && player.x == 40);
            }
        });
        assertEquals(0, player.state);
        assertFalse(BaseTask.isPaused());
        // the wisp's strike showed the effect image the server sent
        assertNotNull(EffectCache.loadEffect((short) 5).image);
    }

    @Test
    public void f_underThePkRulesAnotherPlayerIsHitOnlyInAFightingMode() throws Exception {
        final Unit mira = GameState.findPlayer(((Slot2) GameState.party.elementAt(1)).key);
        standAt(mira.x);
        SyncVector none = new SyncVector();
        SyncVector characters = new SyncVector();
        characters.addElement(mira);
        ServerSender.getInstance().sendCommand41(1);
        ServerSender.getInstance().sendAttack(none, characters, 1);
        waitForLine("attack Hanzo 1");
        assertEquals(mira.maxHp, mira.hp);

        ServerSender.getInstance().sendExtraCommandMinus93(3);
        waitFor("the PK mode", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Unit.getInstance().pkMode == 3);
            }
        });
        ServerSender.getInstance().sendAttack(none, characters, 1);
        waitForLine("attack Hanzo 1 Mira");
        waitFor("Mira hit", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(mira.hp == mira.maxHp - 25);
            }
        });
    }

    @Test
    public void g_theModesWaitsEndWithTheServersReplies() throws Exception {
        long start = System.currentTimeMillis();
        // an item picked up from the ground (the talk key names it, out of the elder's reach)
        standAt(55);
        GameTestSupport.press(-5);
        assertTrue(ActionThrottle.canAct());
        waitForLine("pickup Hanzo 1");
        // the task info
        ServerSender.getInstance().sendExtraCommandMinus107();
        ActionThrottle.markDone();
        // an NPC's answer
        GameState.selectMenu(5, 0, 0);
        ActionThrottle.markFinished();
        // a purchase (the trader's first entry), and the bag it fills
        ServerSender.getInstance().sendPositionAction(6, 0, 1);
        ActionThrottle.markWait();
        ActionThrottle.markSent();
        assertTrue(System.currentTimeMillis() - start < 5000L);
        assertEquals(4, Unit.findItem(16).age);
    }

    @Test
    public void h_aPkHitFromAnotherPlayerMakesThePlayerHunted() throws Exception {
        final Unit player = Unit.getInstance();
        final int hp = player.hp;
        bob = new GameTestSupport.OtherPlayer("Bob");
        waitForLine("select Bob");
        bob.send(1, (short) player.x, (short) player.y);
        bob.send(-30, (byte) -93, (byte) 3);
        bob.send(61, player.id);
        waitForLine("attack Bob 1 Hanzo");
        waitFor("the hunt", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Unit.isHunted && player.hp == hp - 20);
            }
        });
    }

    @Test
    public void i_aTradeWithAnotherPlayerOpensChangesTheBagsAndCanBeCancelled() throws Exception {
        final Unit player = Unit.getInstance();
        final int coins = player.rangeLimit;
        int bobId = 0;
        for (int i = 0; i < GameState.players.size(); i++) {
            Unit other = (Unit) GameState.players.elementAt(i);
            bobId = "Bob".equals(other.name) ? other.id : bobId;
        }
        ActionThrottle.throttle(-1L);
        ServerSender.getInstance().sendCommand43(bobId);
        assertTrue(ActionThrottle.throttle(2000L));
        assertTrue(GameState.transferring);
        PetState[] offer = new PetState[12];
        offer[0] = Unit.findItem(17);
        ServerSender.getInstance().sendItemListWithCount(50, offer);
        bob.send(45, 0, (byte) 0);
        waitFor("Bob's offer", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(GameState.getInstance().pendingCount == 1);
            }
        });
        ServerSender.getInstance().sendCommand46();
        bob.send(46);
        assertTrue(ActionThrottle.throttle(2000L));
        assertEquals(2, GameState.getInstance().pendingCount);
        assertFalse(GameState.transferring);
        waitFor("the bag after the trade", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Unit.findItem(17) == null && player.rangeLimit == coins - 50);
            }
        });

        // a trade the partner cancels
        AppFlags.running = false;
        ServerSender.getInstance().sendCommand43(bobId);
        assertTrue(ActionThrottle.throttle(2000L));
        bob.send(57);
        waitFor("the cancel", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(AppFlags.running && !GameState.transferring);
            }
        });
    }

    /** The other player of the last tests. */
    private static GameTestSupport.OtherPlayer bob;
}
