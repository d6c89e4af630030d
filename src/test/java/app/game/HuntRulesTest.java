package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the hunting modes rest on: the target the fight here chooses, the Hang floors and their
 * level, and the pause in town that ends with the restock.
 */
public class HuntRulesTest {
    /** The game's classes draw with the device's fonts: the MIDlet runs (no server is needed). */
    @BeforeClass
    public static void start() throws Exception {
        GameTestSupport.startMidlet();
    }

    /** A mob of the kind on the map at x (state 2: alive; 0 gone, 1 dying); kind 4 is the Hang's level 4. */
    private static Actor2 mob(int id, int template, int x, int state, int kind) {
        if (Actor2.frameSets == null) {
            Actor2.frameSets = new SpriteData[256];
        }
        if (Actor2.frameSets[template] == null) {
            Actor2.frameSets[template] = new SpriteData();
        }
        return new Actor2((short) id, false, false, false, false, false, template, 0, 100, id, 100, (short) x,
                (short) 240, (byte) state, (byte) kind, true, false);
    }

    private static void actors(Actor2[] mobs) {
        GameState.actors = new SyncVector();
        for (int i = 0; i < mobs.length; i++) {
            GameState.actors.addElement(mobs[i]);
        }
    }

    @Test
    public void theFightHereFocusesTheNearestLiveMobAndItsListPutsOnlyTheListedKindsInTheAttack() {
        BaseTask.current = new AutoAttack();
        BaseTask.active = null;
        Unit player = Unit.getInstance();
        player.x = 100;
        player.y = 240;
        Actor2 near = mob(4, 2, 180, 2, 0);
        Actor2 far = mob(5, 3, 400, 2, 0);
        Actor2 otherFar = mob(6, 3, 500, 2, 0);
        actors(new Actor2[] { mob(1, 1, 100, 0, 0), mob(2, 1, 110, 1, 0), far, near, otherFar });
        BaseTask.setTargetId(-1);
        assertSame(near, player.focus);

        Session.useList = true;
        Session.targetList.addElement(new Integer(3));
        BaseTask.setTargetId(-1);
        assertSame(near, player.focus);
        assertEquals(1, BaseTask.mobTargets.size());
        assertSame(far, BaseTask.mobTargets.elementAt(0));
        BaseTask.finish();
        BaseTask.setTargetId(-1);
        assertNull(player.focus);
    }

    private static void step(HangLevel hang, int map) {
        GameConfig.mapId = map;
        hang.lastActionTime = 0L;
        hang.update();
    }

    @Test
    public void theHangLeavesAFloorWithAMobOfAnotherLevelFightsOnlyWithASkillAndEndsWhenAllThreeFloorsAreEmpty() {
        HangLevel hang = new HangLevel();
        BaseTask.current = hang;
        Session.quiet = true;
        Actor2 elite = mob(1, 199, 300, 2, 4);
        actors(new Actor2[] { elite });
        step(hang, 157);
        assertEquals(158, hang.mapId);
        actors(new Actor2[0]);
        step(hang, 158);
        step(hang, 159);
        // back on the first floor, which was not empty, at level 4
        assertEquals(157, hang.mapId);
        assertEquals("Hang 9x Lvl 4", hang.toString());
        assertSame(hang, BaseTask.current);

        // with no skill it does not attack, and waits on the floor
        BaseTask.active = null;
        actors(new Actor2[] { elite });
        step(hang, 157);
        assertEquals(157, hang.mapId);
        assertEquals(0L, hang.lastActionTime);

        BaseTask.active = new Cooldown();
        BaseTask.active.level = new Level();
        BaseTask.active.level.kind = 1;
        BaseTask.active.posX = 60;
        BaseTask.active.posY = 30;
        step(hang, 157);
        assertEquals(elite.posX, Unit.getInstance().x);
        assertTrue(hang.lastActionTime > 0L);
        elite.baseX = 0;
        step(hang, 157);
        assertNull(BaseTask.current);
    }

    /** The bag the server sends: count potions (template 16) in slot 0. */
    private static void bag(int count) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(0);
        out.writeByte(1);
        out.writeShort(16);
        out.writeByte(11);
        out.writeUTF("Healing potion");
        out.writeShort(count);
        out.writeByte(0);
        new MessageHandler().onMessage(new Packet(MessageHandler.INVENTORY, bytes.toByteArray()));
    }

    @Test
    public void thePauseInTownEndsOnceTheBagHoldsEnoughPotionsAgain() throws Exception {
        GameConfig.townId = 1;
        GameConfig.mapId = 2;
        Unit.getInstance().hp = 100;
        BaseTask.setPaused(true);
        bag(5);
        assertTrue(BaseTask.isPaused());
        GameConfig.mapId = 1;
        bag(4);
        assertTrue(BaseTask.isPaused());
        bag(5);
        assertFalse(BaseTask.isPaused());
    }
}
