/*
 * STAND-IN GAME SERVER (not the real one, which is not available). A small server on this machine
 * that speaks the client's own framing (see app.game.PacketReader and GameState2.sendPacket): the
 * client asks for the key with packet -27, every frame after the key is XORed with it. It keeps
 * accounts and their characters from stubs/world.txt and answers login (a wrong password gets an
 * error), register (a login with a new account name creates it) and quick play; over HTTP it serves
 * the server list ("name:host:port:flag,...").
 *
 * Start: java stubs/GameServer.java [gamePort [httpPort [worldFile]]]   (defaults 14447 8080 stubs/world.txt)
 */
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class GameServer {
    // client -> server
    static final byte KEY = -27;
    static final byte ACCOUNT_COMMAND = -29;
    static final byte CLIENT_INFO = -125;
    static final byte LOGIN = -127;
    // server -> client (app.game.MessageHandler)
    static final byte SERVER_MESSAGE = -26;
    static final byte NEW_ACCOUNT = -25;
    static final byte CHARACTERS = -24;

    static final class Character {
        String name;
        byte unitType;
        int level = 1;
        String details = "";
        short[] parts = new short[4];
    }

    static final class Account {
        String name;
        String password;
        final List<Character> characters = new ArrayList<>();
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Random random = new Random();
    int quickPlayCount;

    GameServer(String worldFile) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(worldFile), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] f = line.trim().split("\\s+");
                if (f[0].equals("account")) {
                    Account account = new Account();
                    account.name = f[1];
                    account.password = f[2];
                    accounts.put(account.name, account);
                } else if (f[0].equals("character")) {
                    Character c = new Character();
                    c.name = f[2];
                    c.unitType = Byte.parseByte(f[3]);
                    c.level = Integer.parseInt(f[4]);
                    accounts.get(f[1]).characters.add(c);
                }
            }
        }
    }

    /** One client's connection: frames in, frames out, and the key both sides XOR with. */
    final class Client implements Runnable {
        final Socket socket;
        final DataInputStream in;
        final DataOutputStream out;
        byte[] key;
        int readIndex;
        int writeIndex;
        Account account;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.in = new DataInputStream(socket.getInputStream());
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        byte read() throws IOException {
            byte b = in.readByte();
            if (key == null) {
                return b;
            }
            b ^= key[readIndex++];
            readIndex %= key.length;
            return b;
        }

        byte crypt(byte b) {
            if (key == null) {
                return b;
            }
            b ^= key[writeIndex++];
            writeIndex %= key.length;
            return b;
        }

        synchronized void send(byte type, byte[] body) throws IOException {
            out.writeByte(crypt(type));
            out.writeByte(crypt((byte) (body.length >> 8)));
            out.writeByte(crypt((byte) body.length));
            for (byte b : body) {
                out.writeByte(crypt(b));
            }
            out.flush();
        }

        public void run() {
            try {
                while (true) {
                    byte type = read();
                    int length = key == null ? in.readUnsignedShort() : (read() & 0xFF) << 8 | read() & 0xFF;
                    byte[] body = new byte[length];
                    for (int i = 0; i < length; i++) {
                        body[i] = read();
                    }
                    handle(type, new DataInputStream(new ByteArrayInputStream(body)));
                }
            } catch (IOException ex) {
                // the client went away
            } finally {
                try {
                    socket.close();
                } catch (IOException ex) {
                    // already closed
                }
            }
        }

        void handle(byte type, DataInputStream body) throws IOException {
            if (type == KEY) {
                byte[] raw = new byte[8];
                random.nextBytes(raw);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bytes.write(raw.length);
                bytes.write(raw);
                send(KEY, bytes.toByteArray());
                // the client chains the bytes: each becomes the XOR of all raw bytes up to it
                for (int i = 1; i < raw.length; i++) {
                    raw[i] ^= raw[i - 1];
                }
                key = raw;
                return;
            }
            if (type == ACCOUNT_COMMAND && body.readByte() == LOGIN) {
                login(body.readUTF(), body.readUTF());
            }
        }

        void login(String name, String password) throws IOException {
            synchronized (accounts) {
                if (name.equals("-1")) {
                    Account quick = new Account();
                    quick.name = "tmpusr" + (++quickPlayCount) + random.nextInt(1000);
                    quick.password = String.valueOf(100000 + random.nextInt(900000));
                    accounts.put(quick.name, quick);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    DataOutputStream data = new DataOutputStream(bytes);
                    data.writeUTF(quick.name);
                    data.writeUTF(quick.password);
                    send(NEW_ACCOUNT, bytes.toByteArray());
                    account = quick;
                } else if (!accounts.containsKey(name)) {
                    Account created = new Account();
                    created.name = name;
                    created.password = password;
                    accounts.put(name, created);
                    account = created;
                } else if (!accounts.get(name).password.equals(password)) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    new DataOutputStream(bytes).writeUTF("Sai mật khẩu / Wrong password");
                    send(SERVER_MESSAGE, bytes.toByteArray());
                    return;
                } else {
                    account = accounts.get(name);
                }
                System.out.println("login " + account.name);
                sendCharacters();
            }
        }

        void sendCharacters() throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(bytes);
            data.writeByte(account.characters.size());
            for (Character c : account.characters) {
                data.writeUTF(c.name);
                data.writeByte(c.unitType);
                data.writeInt(c.level);
                data.writeUTF(c.details);
                for (short part : c.parts) {
                    data.writeShort(part);
                }
            }
            send(CHARACTERS, bytes.toByteArray());
        }
    }

    public static void main(String[] args) throws IOException {
        int gamePort = args.length > 0 ? Integer.parseInt(args[0]) : 14447;
        int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        GameServer server = new GameServer(args.length > 2 ? args[2] : "stubs/world.txt");
        String list = "Local:127.0.0.1:" + gamePort + ":0,Local 2:localhost:" + gamePort + ":0";
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", exchange -> {
            byte[] body = list.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        try (ServerSocket listener = new ServerSocket(gamePort, 50, java.net.InetAddress.getByName("127.0.0.1"))) {
            System.out.println("stand-in game server on 127.0.0.1:" + gamePort + ", server list on http://127.0.0.1:" + httpPort + "/");
            while (true) {
                new Thread(server.new Client(listener.accept())).start();
            }
        }
    }
}
