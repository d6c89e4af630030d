package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

/**
 * The rules the fight rests on: what a hit takes, when a character is dead, who may hit whom, and
 * where the server's word on the character leaves it.
 */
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

    /** A reward's CHARACTER, sent from where the server had the character before its last move. */
    @Test
    public void aCharacterMessageOutsideAMapEntryLeavesTheCharacterWhereItLastWalked() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(1);
        out.writeUTF("Sora");
        out.writeByte(0);
        out.writeByte(1);
        out.writeShort(20);
        out.write(new byte[16]);
        out.writeShort(500);
        out.writeShort(240);
        out.write(new byte[11]);
        Unit.getInstance().x = 300;
        new MessageHandler().onMessage(new Packet(MessageHandler.CHARACTER, bytes.toByteArray()));
        assertEquals(20, Unit.getInstance().level);
        assertEquals(300, Unit.getInstance().x);
    }
}
