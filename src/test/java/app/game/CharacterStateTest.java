package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules the fight rests on: what a hit takes, when a character is dead, and who may hit whom. */
public class CharacterStateTest {
    @Test
    public void aHitTakesHpAndMpDownToNothingAndAtNoHpTheCharacterIsDead() {
        Unit unit = new Unit();
        unit.hp = 30;
        unit.mp = 5;
        unit.attack(12, 8, false, 0);
        assertEquals(18, unit.hp);
        assertEquals(0, unit.mp);
        assertFalse(BaseTask.isDead(unit));
        assertEquals(0, unit.state);
        unit.attack(40, 0, false, 0);
        assertEquals(0, unit.hp);
        assertEquals(14, unit.state);
        assertTrue(BaseTask.isDead(unit));
    }

    @Test
    public void underThePkRulesOnlyModeThreeBothInModeOneTheEnemyOrTheDuelPartnerMayBeFought() {
        Unit self = new Unit();
        Unit other = new Unit();
        other.id = 7;
        assertFalse(BaseTask.isAlly(self, other));
        self.pkMode = 1;
        assertFalse(BaseTask.isAlly(self, other));
        other.pkMode = 1;
        assertTrue(BaseTask.isAlly(self, other));
        self.pkMode = 0;
        other.pkMode = 3;
        assertTrue(BaseTask.isAlly(self, other));
        other.pkMode = 0;
        self.enemyId = 7;
        assertTrue(BaseTask.isAlly(self, other));
        self.enemyId = -1;
        self.allyId = 7;
        assertTrue(BaseTask.isAlly(self, other));
    }
}
