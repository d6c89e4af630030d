package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * The server's messages that the device acts on, against the stand-in: the address to open and the
 * text message to send (entries of NPC 30's menu on map 72, handed to the device, which MicroEmulator
 * reports) and the effect image kept on the device. Opening an address ends the program, so that
 * test comes last.
 */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class ServerMessagesTest {
    /** What the device was asked to handle, as MicroEmulator tells it. */
    static final List<String> requests = new ArrayList<String>();

    @BeforeClass
    public static void start() throws Exception {
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable cause) {
                synchronized (requests) {
                    requests.add(text);
                }
            }
        });
        GameTestSupport.startOnTheMap("kenji", "123456");
        GameTestSupport.goTo(72);
    }

    private static void waitForRequest(final String url) throws Exception {
        GameTestSupport.waitFor(url, new Callable<Boolean>() {
            public Boolean call() {
                synchronized (requests) {
                    return Boolean.valueOf(requests.contains("MIDlet requests that the device handle the following URL: " + url));
                }
            }
        });
    }

    /** Talks to NPC 30 (the fire key next to it) and picks the entry of its menu. */
    private static void pickAtOkaza(int entry) throws Exception {
        if (GameState.itemMenuOpen) {
            GameState.getInstance().closeCommand.dispatch();
        }
        GameTestSupport.talkTo(30);
        for (int i = 0; i < entry; i++) {
            GameTestSupport.press(-4);
        }
        GameTestSupport.press(-6);
    }

    @Test
    public void a_theServersTextMessageGoesToTheDevicesMessageSender() throws Exception {
        pickAtOkaza(1);
        GameTestSupport.waitForLine("sms Kenji 8085 DK OKAZA");
        waitForRequest("sms:8085?body=DK OKAZA");
        assertTrue(GameCanvas.running);
    }

    @Test
    public void b_anEffectImageTheServerSendsIsKeptOnTheDevice() throws Exception {
        GameTestSupport.waitFor("the image", new Callable<Boolean>() {
            public Boolean call() {
                CachedImage entry = EffectCache.loadEffect((short) 7);
                return Boolean.valueOf(entry != null && entry.image != null);
            }
        });
        assertNotNull(Prefs.read("effect 7"));
        // a new start: the image comes from the device, and the server is not asked again
        EffectCache.cinitclone();
        assertNotNull(EffectCache.loadEffect((short) 7).image);
        ServerSender.getInstance().sendCommand59("again");
        GameTestSupport.waitForLine("chat Kenji again");
        assertEquals(1, GameTestSupport.countServerLines("effect Kenji 7"));
    }

    @Test
    public void c_theServersAddressIsOpenedByTheDeviceAndTheProgramEnds() throws Exception {
        pickAtOkaza(0);
        GameTestSupport.waitForLine("url Kenji http://localhost/okaza/news");
        waitForRequest("http://localhost/okaza/news");
        // the device takes the MIDlet down
        GameTestSupport.waitFor("the end", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(MIDletBridge.getMIDletContext(MidletHolder.midlet) == null);
            }
        });
    }
}
