package app.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

/** The stored settings: what is put is read back from the record store after a restart. */
public class SettingsTest {
    @BeforeClass
    public static void start() throws Exception {
        GameTestSupport.startMidlet();
    }

    /** Forgets what was read, as a new start of the program does. */
    private static void restart() throws Exception {
        Field values = Prefs.class.getDeclaredField("values");
        values.setAccessible(true);
        values.set(null, null);
    }

    @Test
    public void valuesAndRecordsSurviveARestartAndMissingOnesHaveDefaults() throws Exception {
        Prefs.put("acc", "demo");
        Prefs.putInt("indServer", 3);
        Prefs.write("V6Rec", new byte[] { 1, 2, 3 });
        restart();
        assertEquals("demo", Prefs.getString("acc"));
        assertEquals(3, Prefs.getInt("indServer"));
        assertArrayEquals(new byte[] { 1, 2, 3 }, Prefs.read("V6Rec"));
        assertNull(Prefs.getString("nothing"));
        assertEquals(-1, Prefs.getInt("nothing"));
        assertNull(Prefs.read("nothing"));
    }

    @Test
    public void theStoredServerListWinsOverTheBuiltInOne() throws Exception {
        ServerData.remoteSource = ServerData.encodeText("A:host-a:1:0,B:host-b:2:1");
        ServerData.loadConfig();
        ServerData.remoteSource = ServerData.encodeText("C:host-c:3:0");
        restart();
        ServerData.loadData();
        assertArrayEquals(new String[] { "A", "B" }, ServerData.keys);
        assertArrayEquals(new int[] { 1, 2 }, ServerData.numbers);
        assertArrayEquals(new byte[] { 0, 1 }, ServerData.flags);
    }
}
