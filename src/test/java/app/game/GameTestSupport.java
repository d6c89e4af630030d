package app.game;

import static org.junit.Assert.assertNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

/**
 * Starts the stand-in server (a process: java stubs/GameServer.java) and the MIDlet in MicroEmulator
 * (headless, in-memory record stores), and waits for what the program shows.
 */
final class GameTestSupport {
    static int gamePort;
    static int httpPort;
    static Process server;
    static final List<String> serverOutput = new ArrayList<String>();

    static int freePort() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        return port;
    }

    /** Starts the stand-in on free local ports (again on the same ports after a stop). */
    static synchronized void startServer() throws Exception {
        if (gamePort == 0) {
            gamePort = freePort();
            httpPort = freePort();
        }
        File root = new File(System.getProperty("user.dir"));
        ProcessBuilder builder = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "stubs/GameServer.java", String.valueOf(gamePort), String.valueOf(httpPort), "stubs/world.txt");
        builder.directory(root).redirectErrorStream(true);
        server = builder.start();
        final Process started = server;
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            public void run() {
                started.destroy();
            }
        }));
        final BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        final String first = out.readLine();
        if (first == null || !first.startsWith("stand-in game server")) {
            throw new IllegalStateException("the stand-in did not start: " + first);
        }
        Thread reader = new Thread(new Runnable() {
            public void run() {
                try {
                    for (String line; (line = out.readLine()) != null;) {
                        synchronized (serverOutput) {
                            serverOutput.add(line);
                        }
                    }
                } catch (Exception ex) {
                    // the process ended
                }
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    static void stopServer() throws Exception {
        if (server != null) {
            server.destroy();
            server.waitFor();
        }
    }

    static int countServerLines(String line) {
        synchronized (serverOutput) {
            int count = 0;
            for (int i = 0; i < serverOutput.size(); i++) {
                if (serverOutput.get(i).equals(line)) {
                    count++;
                }
            }
            return count;
        }
    }

    /** The last line of the stand-in's output that starts with prefix, or null. */
    static String lastServerLine(String prefix) {
        synchronized (serverOutput) {
            for (int i = serverOutput.size() - 1; i >= 0; i--) {
                if (serverOutput.get(i).startsWith(prefix)) {
                    return serverOutput.get(i);
                }
            }
            return null;
        }
    }

    /** Starts the MIDlet as MicroEmulator runs it, pointed at the stand-in by the two settings. */
    static void startMidlet() throws Exception {
        System.setProperty("java.awt.headless", "true");
        System.setProperty("game.servers", "Local:127.0.0.1:" + gamePort + ":0,Other:localhost:" + gamePort + ":0");
        System.setProperty("game.serverListUrl", "http://127.0.0.1:" + httpPort + "/");
        Thread emulator = new Thread(new Runnable() {
            public void run() {
                org.microemu.app.Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "--resizableDevice", "240", "320", "app.game.MidletHolder" });
            }
        });
        emulator.setDaemon(true);
        emulator.start();
        waitFor("the MIDlet's first screen", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Screen.currentScreen != null && GameCanvas.running);
            }
        });
    }

    /** The stand-in and the MIDlet started, and a language picked: the login screen shows. */
    static void startAtTheLoginScreen() throws Exception {
        startServer();
        startMidlet();
        waitForScreen(GameScreenPanel.class);
        // the first frames load classes, and a press that comes while one takes its input is cleared
        // at its end: the language is picked again, once frames have gone by, until the login screen shows
        final int[] pressedAt = { -10 };
        waitFor(LoginScreen.class.getSimpleName(), new Callable<Boolean>() {
            public Boolean call() throws Exception {
                if (Screen.currentScreen instanceof GameScreenPanel && Screen.tick > pressedAt[0] + 2) {
                    press(-5);
                    pressedAt[0] = Screen.tick;
                }
                return Boolean.valueOf(Screen.currentScreen instanceof LoginScreen);
            }
        });
    }

    /** The stand-in and the MIDlet started, and the account logged in: its characters show. */
    static void startAtTheCharacterList(String account, String password) throws Exception {
        startAtTheLoginScreen();
        LoginScreen.account = account;
        LoginScreen.password = password;
        ((LoginScreen) Screen.mainScreen).onEvent(1003, null);
        waitForScreen(MainMenu.class);
    }

    /** The stand-in and the MIDlet started, and the account's first character selected: the map shows. */
    static void startOnTheMap(String account, String password) throws Exception {
        startAtTheCharacterList(account, password);
        MainMenu.getInstance().selected = 0;
        MainMenu.getInstance().onEvent(1000, null);
        waitForScreen(GameState.class);
    }

    static void waitForLine(String line) throws Exception {
        waitForLines(line, 1);
    }

    /** Waits until the stand-in has printed the line count times. */
    static void waitForLines(final String line, final int count) throws Exception {
        waitFor(count + " x " + line, new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(countServerLines(line) >= count);
            }
        });
    }

    /**
     * Opens the in-game menu by the map's right soft key (again when a running mode's new map or an
     * NPC's menu took the press). It has opened once its entries are new, even if a running mode's
     * next request has closed it since, as every request does.
     */
    static void openMenu() throws Exception {
        waitFor("the menu", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                Vector entries = Screen.serverPanel.items;
                press(-7);
                return Boolean.valueOf(Screen.serverPanel.enabled || Screen.serverPanel.items != entries);
            }
        });
    }

    /** Stands beside the NPC and presses fire: its menu opens. */
    static void talkTo(int npc) throws Exception {
        Unit.getInstance().x = GameState.findNpc(npc).x - 10;
        Thread.sleep(3 * Unit.frameTime);
        press(-5);
        waitFor("the menu", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(GameState.itemMenuOpen && GameState.getInstance().activeItemMenu != null);
            }
        });
    }

    /** Opens the in-game menu and picks the entry of that label, else the first that starts so. */
    static void pick(String label) throws Exception {
        openMenu();
        Widget entry = null;
        for (int i = Screen.serverPanel.items.size() - 1; i >= 0; i--) {
            Widget each = (Widget) Screen.serverPanel.items.elementAt(i);
            if (each.text.equals(label) || each.text.startsWith(label) && (entry == null || !entry.text.equals(label))) {
                entry = each;
            }
        }
        if (entry == null) {
            throw new AssertionError("no menu entry " + label);
        }
        entry.dispatch();
    }

    /** Types the text on the device's keys. */
    static void type(String text) throws Exception {
        for (int i = 0; i < text.length(); i++) {
            press(text.charAt(i));
        }
    }

    /** Answers the one-field question in front (TextDialog): the text typed, then OK. */
    static void answer(String text) throws Exception {
        TextDialog dialog = (TextDialog) Screen.activeDialog;
        type(text);
        dialog.secondary.dispatch();
    }

    /** Answers the menu's two-field question (ChoiceDialog): the first field, Down, the second. */
    static void answerBoth(String first, String second) throws Exception {
        ChoiceDialog dialog = (ChoiceDialog) Screen.activeDialog;
        type(first);
        press(-2);
        type(second);
        dialog.secondary.dispatch();
    }

    /** Takes the exits on the way to the map, as the modes' travel does. */
    static void goTo(int map) throws Exception {
        while (GameConfig.mapId != map) {
            int[] exit = GameConfig.nextExit(map);
            int from = GameConfig.mapId;
            Unit.moveTo(exit[0], exit[1]);
            GameConfig.waitLoad(from, GameConfig.zoneId);
        }
        waitForScreen(GameState.class);
    }

    /** Whether the notice strip (DialogManager) shows the text, or has it waiting. */
    static boolean noticeShown(String text) throws Exception {
        Field queue = DialogManager.class.getDeclaredField("messages");
        Field current = DialogManager.class.getDeclaredField("current");
        queue.setAccessible(true);
        current.setAccessible(true);
        Vector notices = new Vector((Vector) queue.get(null));
        notices.addElement(current.get(null));
        for (int i = 0; i < notices.size(); i++) {
            ChatMessage notice = (ChatMessage) notices.elementAt(i);
            if (notice != null && notice.text.equals(text)) {
                return true;
            }
        }
        return false;
    }

    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000L;
        while (!condition.call().booleanValue()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(50L);
        }
    }

    /** Stops the running mode from the menu. */
    static void stopTheMode() throws Exception {
        pick("Dừng auto");
        assertNull(BaseTask.current);
    }

    /** Waits until the running mode has ended of itself. */
    static void waitForTheModeToStop() throws Exception {
        waitFor("the mode to stop", new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(BaseTask.current == null);
            }
        });
    }

    static void waitForScreen(final Class screen) throws Exception {
        waitFor(screen.getSimpleName(), new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(screen.isInstance(Screen.currentScreen));
            }
        });
    }

    /** A key pressed and released on the game's canvas, as the device sends it. */
    static void press(int keyCode) throws Exception {
        // pressed just after a frame has begun, out of the way of the input it takes and clears
        int frame = Screen.tick;
        for (int waited = 0; Screen.tick == frame && waited < 2000; waited += 2) {
            Thread.sleep(2L);
        }
        Thread.sleep(10L);
        frame = Screen.tick;
        GameCanvas.instance.keyPressed(keyCode);
        GameCanvas.instance.keyReleased(keyCode);
        Thread.sleep(3 * Unit.frameTime);
        // on a busy machine the frames come slower: the press is seen once two frames have passed
        for (int waited = 0; Screen.tick < frame + 2 && waited < 2000; waited += 10) {
            Thread.sleep(10L);
        }
    }

    /** The text of the message dialog in front, or null. */
    static String dialogText() throws Exception {
        ChildGroup dialog = Screen.activeDialog;
        if (!(dialog instanceof TextDialog2)) {
            return null;
        }
        java.lang.reflect.Field field = TextDialog2.class.getDeclaredField("lines");
        field.setAccessible(true);
        String[] lines = (String[]) field.get(dialog);
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < lines.length; i++) {
            text.append(i == 0 ? "" : " ").append(lines[i]);
        }
        return text.toString();
    }

    /**
     * Another player, played by the test over a connection of its own: it logs in (a new account
     * name makes the account), makes its character if need be and selects it; then the test sends
     * what it does. What the stand-in sends it is read and dropped.
     */
    static final class OtherPlayer implements Runnable {
        private final java.io.DataInputStream in;
        private final java.io.DataOutputStream out;
        private byte[] key;
        private int readIndex;
        private int writeIndex;

        OtherPlayer(String name) throws Exception {
            java.net.Socket socket = new java.net.Socket("127.0.0.1", gamePort);
            in = new java.io.DataInputStream(socket.getInputStream());
            out = new java.io.DataOutputStream(socket.getOutputStream());
            out.writeByte(-27);
            out.writeShort(0);
            in.readByte();
            byte[] body = new byte[in.readUnsignedShort()];
            in.readFully(body);
            key = new byte[body[0]];
            for (int i = 0; i < key.length; i++) {
                key[i] = (byte) (body[i + 1] ^ (i == 0 ? 0 : key[i - 1]));
            }
            Thread reader = new Thread(this);
            reader.setDaemon(true);
            reader.start();
            send(-29, (byte) -127, name, "pw");
            send(-28, (byte) -125, name, (byte) 0, (byte) 11);
            send(-28, (byte) -126, name);
        }

        /** Sends a frame whose body is the values in order (Byte, Short, Integer or a UTF String). */
        synchronized void send(int type, Object... values) throws Exception {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof Byte) {
                    body.writeByte(((Byte) values[i]).byteValue());
                } else if (values[i] instanceof Short) {
                    body.writeShort(((Short) values[i]).shortValue());
                } else if (values[i] instanceof Integer) {
                    body.writeInt(((Integer) values[i]).intValue());
                } else {
                    body.writeUTF((String) values[i]);
                }
            }
            byte[] frame = bytes.toByteArray();
            out.writeByte(crypt(type));
            out.writeByte(crypt(frame.length >> 8));
            out.writeByte(crypt(frame.length));
            for (int i = 0; i < frame.length; i++) {
                out.writeByte(crypt(frame[i]));
            }
            out.flush();
            Thread.sleep(100L);
        }

        private int crypt(int b) {
            b ^= key[writeIndex++];
            writeIndex %= key.length;
            return b;
        }

        public void run() {
            try {
                while (true) {
                    in.readByte();
                    int length = (in.readByte() ^ key[(readIndex + 1) % key.length]) & 0xFF;
                    length = length << 8 | (in.readByte() ^ key[(readIndex + 2) % key.length]) & 0xFF;
                    readIndex = (readIndex + 3 + length) % key.length;
                    in.readFully(new byte[length]);
                }
            } catch (Exception ex) {
                // the connection closed
            }
        }
    }
}
