package app.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the support modes rest on: whom the buff modes fight and bless, and whom the giving goes to. */
public class SupportRulesTest {
    /** The game's screen and its fonts come with the MIDlet. */
    @BeforeClass
    public static void start() throws Exception {
        GameTestSupport.startMidlet();
    }

    private static Unit character(String name, int x, int hp, int pkMode) {
        Unit unit = new Unit();
        unit.name = name;
        unit.x = x;
        unit.hp = hp;
        unit.maxHp = 100;
        unit.pkMode = pkMode;
        GameState.players.addElement(unit);
        return unit;
    }

    @Test
    public void theFightTakesTheNearestLiveCharacterThePkRulesAllowAndTheSettingsDoNotSpare() {
        GameState.players.removeAllElements();
        Unit self = new Unit();
        character("dead", 10, 0, 3);
        character("peaceful", 20, 100, 0);
        character("spared", 30, 100, 3);
        Unit near = character("near", 60, 100, 3);
        character("far", 90, 100, 3);
        Session.excludeList.addElement("spared");
        assertSame(near, BaseTask.findNearestTarget(self));
        Session.excludeList.removeAllElements();
    }

    /** Blesses (BuffTask, buffing only) with the one skill, the first party member at the hp given; true if it was cast. */
    private static boolean blesses(int rank, int memberHp) {
        Unit self = Unit.getInstance();
        self.classId = 6;
        self.hp = 100;
        self.mp = 100;
        Cooldown skill = new Cooldown();
        skill.level = new Level();
        skill.level.kind = 2;
        skill.level.rank = rank;
        skill.intervalMs = 1000;
        self.skills = new SyncVector();
        self.skills.addElement(skill);
        GameState.skillNames = new String[rank + 1];
        GameState.skillNames[rank] = "Blessing";
        GameState.players.removeAllElements();
        Unit member = character("first", 10, memberHp, 0);
        GameState.party = new SyncVector();
        GameState.party.addElement(new Slot2(member.id, (byte) 0, "first", true));
        ((Slot2) GameState.party.elementAt(0)).owner = member;
        GameConfig.mapId = 3;
        GameConfig.zoneId = 0;
        BuffTask task = new BuffTask();
        task.configure(3, 0, true, false);
        task.update();
        return skill.startTime > 0;
    }

    @Test
    public void aBlessingOfRank47WaitsForTheFirstMemberBelowTheHpThresholdAndRanks67To72AreNeverCast() {
        assertTrue(blesses(11, 100));
        assertFalse(blesses(47, Unit.hpThreshold));
        assertTrue(blesses(47, Unit.hpThreshold - 1));
        assertFalse(blesses(67, 10));
        assertFalse(blesses(72, 10));
        assertTrue(blesses(73, 100));
    }

    @Test
    public void theGivingToAPlayerNotOnTheMapEndsAtOnceAndMarksTheAutoModeDone() {
        GameState.players.removeAllElements();
        character("Bao", 10, 100, 0);
        Preferences.autoCompleted = false;
        AutoGiftReceiver.receiveForUnit("bao");
        assertTrue(Preferences.autoCompleted);
        assertFalse(GameState.transferring);
    }
}
