/*
 * STAND-IN GAME SERVER (not the real one, which is not available). A small server on this machine
 * that speaks the client's own framing (see app.game.PacketReader and GameState2.sendPacket): the
 * client asks for the key with packet -27, every frame after the key is XORed with it. It keeps
 * accounts, characters, maps and what is on them from stubs/world.txt and answers login (a wrong
 * password gets an error), register (a login with a new account name creates it), quick play,
 * character creation and selection, walking, chat, NPC menus and menu picks, zone changes at the
 * zone NPC and the zone list, and takes a character that walks into a map's exit to the map it
 * leads to; over HTTP it serves the server list ("name:host:port:flag,..."). The message layouts
 * are those of app.game.MessageHandler. Every game value it sends (maps, part grids, NPCs, mobs,
 * items) is invented and comes from world.txt; there is no art, so image ids name nothing and the
 * client draws blank placeholders.
 *
 * It prints one line per thing a player did ("login demo", "create Hanzo", "select Hanzo",
 * "move Hanzo 52 240", "chat Hanzo hello", "npc 5 0 0", "pick 5 1", "zones Hanzo",
 * "enter Hanzo 2 0": the character came onto map 2, zone 0).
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
    static final byte SUB_COMMAND = -28;
    static final byte CREATE_CHARACTER = -125;
    static final byte SELECT_CHARACTER = -126;
    static final byte MOB_IMAGE_REQUEST = -108;
    static final byte EXTRA_COMMAND = -30;
    static final byte MENU_PICK = 111;
    static final byte MOVE = 1;
    static final byte NPC_MENU = 29;
    static final byte CHAT_LINE = 59;
    static final byte TEXT_REPLY = 92;
    static final byte ZONE_CHANGE = 28;
    static final byte ZONE_LIST_REQUEST = 36;
    // server -> client (app.game.MessageHandler)
    static final byte SERVER_MESSAGE = -26;
    static final byte NEW_ACCOUNT = -25;
    static final byte CHARACTERS = -24;
    static final byte ART = -23;
    static final byte MAP = -22;
    static final byte CHARACTER = -21;
    static final byte NPCS = -20;
    static final byte MOBS = -19;
    static final byte MOB_IMAGES = -18;
    static final byte ITEMS = -17;
    static final byte PLAYERS = -16;
    static final byte PLAYER = -15;
    static final byte PLAYER_MOVE = -14;
    static final byte PLAYER_LEAVE = -13;
    static final byte CHAT = -12;
    static final byte MENU = -11;
    static final byte NOTICE = -10;
    static final byte NEWS = -9;
    static final byte ASK_TEXT = -8;
    static final byte ZONE_LIST = 30;

    /** The most characters an account holds (the character screen has three slots). */
    static final int MAX_CHARACTERS = 3;
    /** The leg and body grids of a new character, by gender, as the character screen shows them. */
    static final short[] LEGS = { 9, 0 };
    static final short[] BODIES = { 10, 1 };
    /** The back grid every new character gets (invented). */
    static final short BACK = 29;
    /** The size of a mob's placeholder images (there is no art). */
    static final int MOB_IMAGE_SIZE = 24;
    /** The NPC template next to which a character changes zone. */
    static final int ZONE_NPC = 13;
    /** How close (on each axis) a character must be to an NPC to use it, and to an exit to take it. */
    static final int NPC_REACH = 40;
    static final int EXIT_REACH = 24;
    /** The zone copies of a map are kept in maps under map id + ZONE_KEY * zone (map ids are shorts). */
    static final int ZONE_KEY = 100000;

    static final class Character {
        int id;
        String name;
        byte gender;
        int level = 1;
        String details = "";
        short head;
        short leg;
        short body;
        short back = BACK;
        int hp = 100;
        int mp = 50;
        /** Where it is: the key of its map's zone in maps (see place). */
        int map;
        int x;
        int y;
        /** The connection playing this character, or null. */
        Client client;
    }

    static final class Account {
        String name;
        String password;
        final List<Character> characters = new ArrayList<>();
    }

    static final class Npc {
        int template;
        int x;
        int y;
        short head;
        short leg;
        short body;
        String name;
        String pickLabel = "";
        String menuTitle;
        final List<String> entries = new ArrayList<>();
        final List<String> details = new ArrayList<>();
        final List<Short> icons = new ArrayList<>();
        /** Entries whose pick asks the player to type something, and what they ask. */
        final Map<Integer, String> asks = new LinkedHashMap<>();
    }

    static final class Mob implements Cloneable {
        int id;
        int template;
        int x;
        int y;
        int hp;
        String name;

        /** The same mob in another zone. */
        Mob copy() throws CloneNotSupportedException {
            return (Mob) clone();
        }
    }

    static final class Item implements Cloneable {
        int id;
        int template;
        int x;
        int y;
        String name;

        Item copy() throws CloneNotSupportedException {
            return (Item) clone();
        }
    }

    /** A spot of a map that takes a character who walks into it to a spot of another map. */
    static final class Exit {
        int x;
        int y;
        int toMap;
        int toX;
        int toY;
    }

    static final class GameMap {
        int id;
        /** This copy's zone, and how many zones the map has. */
        int zone;
        int zones;
        int startX;
        int startY;
        final List<String> rows = new ArrayList<>();
        final List<Npc> npcs = new ArrayList<>();
        final List<Mob> mobs = new ArrayList<>();
        final List<Item> items = new ArrayList<>();
        final List<Exit> exits = new ArrayList<>();

        /** Another zone of the map: the same ground, NPCs and exits, its own mobs and items. */
        GameMap copy(int zone) throws CloneNotSupportedException {
            GameMap copy = new GameMap();
            copy.id = id;
            copy.zone = zone;
            copy.zones = zones;
            copy.startX = startX;
            copy.startY = startY;
            copy.rows.addAll(rows);
            copy.npcs.addAll(npcs);
            copy.exits.addAll(exits);
            for (Mob mob : mobs) {
                copy.mobs.add(mob.copy());
            }
            for (Item item : items) {
                copy.items.add(item.copy());
            }
            return copy;
        }
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Characters no account plays, always on their map. */
    final List<Character> residents = new ArrayList<>();
    final Map<Integer, GameMap> maps = new LinkedHashMap<>();
    /** The part grids by id: {type, image id of the first cell}; null where there is none. */
    final List<int[]> grids = new ArrayList<>();
    /** The animations by id: the image id of each frame; null where there is none. */
    final List<int[]> animations = new ArrayList<>();
    final List<Client> clients = new ArrayList<>();
    final Random random = new Random();
    int quickPlayCount;
    int nextCharacterId = 1;

    GameServer(String worldFile) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(worldFile), StandardCharsets.UTF_8))) {
            String line;
            GameMap map = null;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\s+");
                switch (f[0]) {
                    case "account": {
                        Account account = new Account();
                        account.name = f[1];
                        account.password = f[2];
                        accounts.put(account.name, account);
                        break;
                    }
                    case "character": {
                        Character c = newCharacter(f[2], Byte.parseByte(f[3]), Integer.parseInt(f[4]));
                        accounts.get(f[1]).characters.add(c);
                        break;
                    }
                    case "resident": {
                        Character c = newCharacter(f[1], Byte.parseByte(f[2]), Integer.parseInt(f[3]));
                        c.map = Integer.parseInt(f[4]);
                        c.x = Integer.parseInt(f[5]);
                        c.y = Integer.parseInt(f[6]);
                        residents.add(c);
                        break;
                    }
                    case "grid": {
                        int id = Integer.parseInt(f[1]);
                        while (grids.size() <= id) {
                            grids.add(null);
                        }
                        grids.set(id, new int[] { Integer.parseInt(f[2]), Integer.parseInt(f[3]) });
                        break;
                    }
                    case "animation": {
                        int id = Integer.parseInt(f[1]);
                        while (animations.size() <= id) {
                            animations.add(null);
                        }
                        int[] frames = new int[f.length - 2];
                        for (int i = 0; i < frames.length; i++) {
                            frames[i] = Integer.parseInt(f[i + 2]);
                        }
                        animations.set(id, frames);
                        break;
                    }
                    case "map":
                        map = new GameMap();
                        map.id = Integer.parseInt(f[1]);
                        map.zones = Integer.parseInt(f[2]);
                        map.startX = Integer.parseInt(f[3]);
                        map.startY = Integer.parseInt(f[4]);
                        maps.put(map.id, map);
                        break;
                    case "row":
                        map.rows.add(f[1]);
                        break;
                    case "npc": {
                        Npc npc = new Npc();
                        npc.template = Integer.parseInt(f[2]);
                        npc.x = Integer.parseInt(f[3]);
                        npc.y = Integer.parseInt(f[4]);
                        npc.head = Short.parseShort(f[5]);
                        npc.leg = Short.parseShort(f[6]);
                        npc.body = Short.parseShort(f[7]);
                        npc.name = rest(f, 8);
                        maps.get(Integer.parseInt(f[1])).npcs.add(npc);
                        break;
                    }
                    case "menu": {
                        Npc npc = findNpc(Integer.parseInt(f[1]));
                        npc.pickLabel = f[2];
                        npc.menuTitle = rest(f, 3);
                        break;
                    }
                    case "entry": {
                        Npc npc = findNpc(Integer.parseInt(f[1]));
                        String[] text = rest(f, 3).split("\\|", 2);
                        npc.icons.add(Short.parseShort(f[2]));
                        npc.entries.add(text[0].trim());
                        npc.details.add(text.length > 1 ? text[1].trim() : "");
                        break;
                    }
                    case "ask": {
                        findNpc(Integer.parseInt(f[1])).asks.put(Integer.valueOf(f[2]), rest(f, 3));
                        break;
                    }
                    case "mob": {
                        Mob mob = new Mob();
                        mob.id = Integer.parseInt(f[2]);
                        mob.template = Integer.parseInt(f[3]);
                        mob.x = Integer.parseInt(f[4]);
                        mob.y = Integer.parseInt(f[5]);
                        mob.hp = Integer.parseInt(f[6]);
                        mob.name = rest(f, 7);
                        maps.get(Integer.parseInt(f[1])).mobs.add(mob);
                        break;
                    }
                    case "item": {
                        Item item = new Item();
                        item.id = Integer.parseInt(f[2]);
                        item.template = Integer.parseInt(f[3]);
                        item.x = Integer.parseInt(f[4]);
                        item.y = Integer.parseInt(f[5]);
                        item.name = rest(f, 6);
                        maps.get(Integer.parseInt(f[1])).items.add(item);
                        break;
                    }
                    case "exit": {
                        Exit exit = new Exit();
                        exit.x = Integer.parseInt(f[2]);
                        exit.y = Integer.parseInt(f[3]);
                        exit.toMap = Integer.parseInt(f[4]);
                        exit.toX = Integer.parseInt(f[5]);
                        exit.toY = Integer.parseInt(f[6]);
                        maps.get(Integer.parseInt(f[1])).exits.add(exit);
                        break;
                    }
                    default:
                        throw new IOException("unknown line in " + worldFile + ": " + line);
                }
            }
        }
        try {
            for (GameMap map : new ArrayList<>(maps.values())) {
                for (int zone = 1; zone < map.zones; zone++) {
                    maps.put(place(map.id, zone), map.copy(zone));
                }
            }
        } catch (CloneNotSupportedException ex) {
            throw new IOException(ex);
        }
    }

    /** The key of a map's zone in maps. */
    static int place(int map, int zone) {
        return map + ZONE_KEY * zone;
    }

    /** The fields of a line from index on, joined by spaces (a name may have spaces). */
    static String rest(String[] f, int from) {
        return String.join(" ", java.util.Arrays.asList(f).subList(from, f.length));
    }

    Npc findNpc(int template) {
        for (GameMap map : maps.values()) {
            for (Npc npc : map.npcs) {
                if (npc.template == template) {
                    return npc;
                }
            }
        }
        return null;
    }

    /** A new character with the look character creation gives the gender, on the first map's start. */
    Character newCharacter(String name, byte gender, int level) {
        Character c = new Character();
        c.id = nextCharacterId++;
        c.name = name;
        c.gender = gender;
        c.level = level;
        c.head = (short) (gender == 0 ? 11 : 2);
        c.leg = LEGS[gender];
        c.body = BODIES[gender];
        GameMap first = maps.isEmpty() ? null : maps.values().iterator().next();
        if (first != null) {
            c.map = first.id;
            c.x = first.startX;
            c.y = first.startY;
        }
        return c;
    }

    /** Whether any character (of any account, or a resident) has the name. */
    boolean nameTaken(String name) {
        for (Account account : accounts.values()) {
            for (Character c : account.characters) {
                if (c.name.equalsIgnoreCase(name)) {
                    return true;
                }
            }
        }
        for (Character c : residents) {
            if (c.name.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /** A message body built by a writer. */
    interface Body {
        void write(DataOutputStream out) throws IOException;
    }

    static byte[] body(Body body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        body.write(new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    /** One other player as PLAYER lays it out. */
    static void writePlayer(DataOutputStream out, Character c) throws IOException {
        out.writeInt(c.id);
        out.writeUTF(c.name);
        out.writeByte(c.gender);
        out.writeShort(c.level);
        out.writeShort(c.x);
        out.writeShort(c.y);
        out.writeShort(c.head);
        out.writeShort(c.leg);
        out.writeShort(c.body);
    }

    /** Sends to every client playing on the map, but not to except. */
    void sendToMap(int map, Client except, byte type, byte[] body) {
        synchronized (clients) {
            for (Client other : clients) {
                if (other != except && other.character != null && other.character.map == map) {
                    try {
                        other.send(type, body);
                    } catch (IOException ex) {
                        // that client is going away
                    }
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
        /** The character being played, once one is selected. */
        Character character;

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

        void sendMessage(String text) throws IOException {
            send(SERVER_MESSAGE, body(o -> o.writeUTF(text)));
        }

        public void run() {
            synchronized (clients) {
                clients.add(this);
            }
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
                synchronized (clients) {
                    clients.remove(this);
                }
                leaveMap();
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
            if (type == ACCOUNT_COMMAND) {
                if (body.readByte() == LOGIN) {
                    login(body.readUTF(), body.readUTF());
                }
                return;
            }
            if (type == SUB_COMMAND) {
                byte command = body.readByte();
                if (command == CREATE_CHARACTER) {
                    create(body.readUTF(), body.readByte(), body.readByte());
                } else if (command == SELECT_CHARACTER) {
                    select(body.readUTF());
                } else if (command == MOB_IMAGE_REQUEST) {
                    sendMobImages(body.readUnsignedByte());
                }
                return;
            }
            if (type == EXTRA_COMMAND) {
                if (body.readByte() == MENU_PICK) {
                    pick(body.readByte(), body.readInt(), body.readInt());
                }
                return;
            }
            if (character == null) {
                return;
            }
            if (type == MOVE) {
                move(body.readShort(), body.readShort());
            } else if (type == CHAT_LINE) {
                chat(body.readUTF());
            } else if (type == NPC_MENU) {
                npcMenu(body.readByte(), body.readByte(), body.readByte());
            } else if (type == ZONE_CHANGE) {
                changeZone(body.readByte());
            } else if (type == ZONE_LIST_REQUEST) {
                sendZoneList();
            } else if (type == TEXT_REPLY) {
                int id = body.readShort();
                String text = body.readUTF();
                System.out.println("text " + id + " " + text);
                sendMessage("Chào " + text + " / Hello, " + text);
            }
        }

        void login(String name, String password) throws IOException {
            synchronized (accounts) {
                if (name.equals("-1")) {
                    Account quick = new Account();
                    quick.name = "tmpusr" + (++quickPlayCount) + random.nextInt(1000);
                    quick.password = String.valueOf(100000 + random.nextInt(900000));
                    accounts.put(quick.name, quick);
                    send(NEW_ACCOUNT, body(o -> {
                        o.writeUTF(quick.name);
                        o.writeUTF(quick.password);
                    }));
                    account = quick;
                } else if (!accounts.containsKey(name)) {
                    Account created = new Account();
                    created.name = name;
                    created.password = password;
                    accounts.put(name, created);
                    account = created;
                } else if (!accounts.get(name).password.equals(password)) {
                    sendMessage("Sai mật khẩu / Wrong password");
                    return;
                } else {
                    account = accounts.get(name);
                }
                System.out.println("login " + account.name);
                sendArt();
                sendCharacters();
            }
        }

        /** The part grids and animations, which character select and creation draw with. */
        void sendArt() throws IOException {
            send(ART, body(o -> {
                o.writeShort(grids.size());
                for (int[] grid : grids) {
                    if (grid == null) {
                        o.writeByte(-1);
                        o.writeByte(0);
                        continue;
                    }
                    int cells = cellCount(grid[0]);
                    o.writeByte(grid[0]);
                    o.writeByte(cells);
                    for (int i = 0; i < cells; i++) {
                        o.writeShort(grid[1] + i);
                        o.writeByte(0);
                        o.writeByte(0);
                    }
                }
                o.writeShort(animations.size());
                for (int[] frames : animations) {
                    if (frames == null) {
                        o.writeByte(0);
                        continue;
                    }
                    o.writeByte(frames.length);
                    for (int image : frames) {
                        o.writeShort(image);
                        o.writeByte(0);
                        o.writeByte(0);
                    }
                }
            }));
        }

        void sendCharacters() throws IOException {
            send(CHARACTERS, body(o -> {
                o.writeByte(account.characters.size());
                for (Character c : account.characters) {
                    o.writeUTF(c.name);
                    o.writeByte(c.gender);
                    o.writeInt(c.level);
                    o.writeUTF(c.details);
                    o.writeShort(c.head);
                    o.writeShort(c.leg);
                    o.writeShort(c.body);
                    o.writeShort(c.back);
                }
            }));
        }

        void create(String name, byte gender, byte head) throws IOException {
            if (account == null) {
                return;
            }
            synchronized (accounts) {
                name = name.trim();
                if (name.isEmpty() || name.contains(" ")) {
                    sendMessage("Tên không hợp lệ / Not a valid name");
                    return;
                }
                if (nameTaken(name)) {
                    sendMessage("Tên " + name + " đã có người dùng / The name " + name + " is taken");
                    return;
                }
                if (account.characters.size() >= MAX_CHARACTERS) {
                    sendMessage("Đã đủ nhân vật / No room for another character");
                    return;
                }
                byte g = (byte) (gender == 1 ? 1 : 0);
                Character c = newCharacter(name, g, 1);
                c.head = head;
                account.characters.add(c);
                System.out.println("create " + name);
                sendCharacters();
            }
        }

        void select(String name) throws IOException {
            Character chosen = null;
            if (account != null) {
                for (Character c : account.characters) {
                    if (c.name.equals(name)) {
                        chosen = c;
                    }
                }
            }
            GameMap map = chosen == null ? null : maps.get(chosen.map);
            if (map == null) {
                sendMessage("Không có nhân vật này / No such character");
                return;
            }
            if (chosen.client != null && chosen.client != this) {
                sendMessage("Nhân vật đang chơi / That character is already playing");
                return;
            }
            leaveMap();
            character = chosen;
            chosen.client = this;
            System.out.println("select " + name);
            enterMap();
        }

        /**
         * Sends the played character and everything on its map (the MAP last, which shows the game
         * screen), and tells the others on the map that it came. A map change sends this again.
         */
        void enterMap() throws IOException {
            Character c = character;
            GameMap map = maps.get(c.map);
            send(CHARACTER, body(o -> {
                o.writeInt(c.id);
                o.writeUTF(c.name);
                o.writeByte(c.gender);
                o.writeByte(0);
                o.writeShort(c.level);
                o.writeInt(c.hp);
                o.writeInt(c.hp);
                o.writeInt(c.mp);
                o.writeInt(c.mp);
                o.writeShort(c.x);
                o.writeShort(c.y);
                o.writeShort(c.head);
                o.writeShort(c.leg);
                o.writeShort(c.body);
            }));
            send(NPCS, body(o -> {
                o.writeByte(map.npcs.size());
                for (Npc npc : map.npcs) {
                    o.writeByte(npc.template);
                    o.writeUTF(npc.name);
                    o.writeShort(npc.head);
                    o.writeShort(npc.leg);
                    o.writeShort(npc.body);
                    o.writeShort(npc.x);
                    o.writeShort(npc.y);
                }
            }));
            send(MOBS, body(o -> {
                o.writeByte(map.mobs.size());
                for (Mob mob : map.mobs) {
                    o.writeShort(mob.id);
                    o.writeByte(mob.template);
                    o.writeUTF(mob.name);
                    o.writeByte(1);   // walks to and fro
                    o.writeByte(40);  // within 40 pixels of where it stands
                    o.writeByte(1);   // a pixel a step
                    o.writeByte(2);   // waiting, then walking
                    o.writeShort(mob.x);
                    o.writeShort(mob.y);
                    o.writeInt(mob.hp);
                    o.writeInt(mob.hp);
                }
            }));
            send(ITEMS, body(o -> {
                o.writeByte(map.items.size());
                for (Item item : map.items) {
                    o.writeShort(item.id);
                    o.writeShort(item.template);
                    o.writeUTF(item.name);
                    o.writeShort(item.x);
                    o.writeShort(item.y);
                }
            }));
            List<Character> others = new ArrayList<>();
            for (Character r : residents) {
                if (r.map == c.map) {
                    others.add(r);
                }
            }
            synchronized (clients) {
                for (Client other : clients) {
                    if (other != this && other.character != null && other.character.map == c.map) {
                        others.add(other.character);
                    }
                }
            }
            send(PLAYERS, body(o -> {
                o.writeByte(others.size());
                for (Character other : others) {
                    writePlayer(o, other);
                }
            }));
            send(MAP, body(o -> {
                o.writeShort(map.id);
                o.writeByte(map.zone);
                int columns = map.rows.isEmpty() ? 0 : map.rows.get(0).length();
                o.writeShort(columns);
                o.writeShort(columns * map.rows.size());
                for (String row : map.rows) {
                    for (int i = 0; i < columns; i++) {
                        o.writeByte(i < row.length() && row.charAt(i) == '#' ? 2 : 0);
                    }
                }
                o.writeShort(maps.values().iterator().next().id);
                o.writeByte(map.exits.size());
                for (Exit exit : map.exits) {
                    o.writeShort(exit.x);
                    o.writeShort(exit.y);
                    o.writeShort(exit.toMap);
                }
            }));
            send(NEWS, body(o -> o.writeUTF("Bản đồ " + map.id + ", khu " + map.zone + " / Map " + map.id + ", zone " + map.zone)));
            sendToMap(c.map, this, PLAYER, body(o -> writePlayer(o, c)));
            sendToMap(c.map, this, NOTICE, body(o -> o.writeUTF(c.name + " vào bản đồ / " + c.name + " came onto the map")));
        }

        /** The character stops being played: the others on its map see it go. It keeps its place. */
        void leaveMap() {
            Character c = character;
            if (c == null) {
                return;
            }
            character = null;
            c.client = null;
            try {
                sendToMap(c.map, this, PLAYER_LEAVE, body(o -> o.writeInt(c.id)));
            } catch (IOException ex) {
                // nothing to tell
            }
        }

        void sendMobImages(int template) throws IOException {
            send(MOB_IMAGES, body(o -> {
                o.writeByte(template);
                o.writeByte(2);
                for (int i = 0; i < 2; i++) {
                    o.writeShort(MOB_IMAGE_SIZE);
                    o.writeShort(MOB_IMAGE_SIZE);
                }
            }));
        }

        void move(int x, int y) throws IOException {
            Character c = character;
            c.x = x;
            c.y = y;
            System.out.println("move " + c.name + " " + x + " " + y);
            sendToMap(c.map, this, PLAYER_MOVE, body(o -> {
                o.writeInt(c.id);
                o.writeShort(x);
                o.writeShort(y);
            }));
            for (Exit exit : maps.get(c.map).exits) {
                if (Math.abs(x - exit.x) <= EXIT_REACH && Math.abs(y - exit.y) <= EXIT_REACH) {
                    goTo(exit.toMap, exit.toX, exit.toY);
                    return;
                }
            }
        }

        /**
         * The others where the character was see it leave; it comes onto place (see
         * GameServer.place) at (x, y).
         */
        void goTo(int place, int x, int y) throws IOException {
            Character c = character;
            sendToMap(c.map, this, PLAYER_LEAVE, body(o -> o.writeInt(c.id)));
            c.map = place;
            c.x = x;
            c.y = y;
            System.out.println("enter " + c.name + " " + maps.get(place).id + " " + maps.get(place).zone);
            enterMap();
        }

        /**
         * A zone change (the zone, and a bag slot the stand-in does not use): next to the map's zone
         * NPC, the character goes to that zone of its map.
         */
        void changeZone(int zone) throws IOException {
            Character c = character;
            GameMap map = maps.get(c.map);
            boolean near = false;
            for (Npc npc : map.npcs) {
                near |= npc.template == ZONE_NPC && Math.abs(npc.x - c.x) <= NPC_REACH
                        && Math.abs(npc.y - c.y) <= NPC_REACH;
            }
            if (!near) {
                sendMessage("Hãy đến gặp người giữ khu / Go to the zone keeper");
            } else if (zone < 0 || zone >= map.zones) {
                sendMessage("Không có khu " + zone + " / There is no zone " + zone);
            } else {
                goTo(place(map.id, zone), c.x, c.y);
            }
        }

        /** How many players are in each zone of the character's map. */
        void sendZoneList() throws IOException {
            GameMap map = maps.get(character.map);
            System.out.println("zones " + character.name);
            int[] counts = new int[Math.max(map.zones, 1)];
            for (Character r : residents) {
                if (r.map == map.id) {
                    counts[0]++;
                }
            }
            synchronized (clients) {
                for (Client other : clients) {
                    Character played = other.character;
                    if (played != null && maps.get(played.map).id == map.id) {
                        counts[maps.get(played.map).zone]++;
                    }
                }
            }
            send(ZONE_LIST, body(o -> {
                o.writeByte(counts.length);
                for (int count : counts) {
                    o.writeByte(count);
                }
            }));
        }

        void chat(String text) throws IOException {
            Character c = character;
            System.out.println("chat " + c.name + " " + text);
            sendToMap(c.map, null, CHAT, body(o -> {
                o.writeInt(c.id);
                o.writeUTF(c.name);
                o.writeUTF(text);
            }));
        }

        /** Talking to an NPC (its menu 0, option 0) opens its server menu; the menu's id is the NPC's template. */
        void npcMenu(int template, int menu, int option) throws IOException {
            System.out.println("npc " + template + " " + menu + " " + option);
            Npc npc = findNpc(template);
            if (npc == null || npc.menuTitle == null) {
                sendMessage("...");
                return;
            }
            send(MENU, body(o -> {
                o.writeInt(npc.template);
                o.writeUTF(npc.menuTitle);
                o.writeUTF(npc.name);
                o.writeUTF("");
                o.writeUTF("");
                o.writeByte(npc.entries.size());
                for (int i = 0; i < npc.entries.size(); i++) {
                    o.writeUTF(npc.entries.get(i));
                    o.writeUTF(npc.details.get(i));
                    o.writeShort(npc.icons.get(i));
                    o.writeByte(0);
                    o.writeUTF(npc.pickLabel);
                }
            }));
        }

        /** A pick in a server menu (kind 1: an entry, 2: the menu's own key): the answer names it. */
        void pick(int kind, int menuId, int index) throws IOException {
            System.out.println("pick " + menuId + " " + index);
            Npc npc = findNpc(menuId);
            String picked = npc != null && index >= 0 && index < npc.entries.size() ? npc.entries.get(index) : String.valueOf(index);
            if (menuId == ZONE_NPC && character != null) {
                // the zone NPC's entry i is zone i
                changeZone(index);
                return;
            }
            if (npc != null && npc.asks.containsKey(index)) {
                String prompt = npc.asks.get(index);
                send(ASK_TEXT, body(o -> {
                    o.writeShort(1000 + menuId);
                    o.writeUTF(prompt);
                    o.writeByte(0);
                }));
                return;
            }
            sendMessage("Đã chọn: " + picked + " / You picked: " + picked);
        }
    }

    static int cellCount(int type) {
        switch (type) {
            case 0:
                return 8;
            case 1:
                return 18;
            case 2:
                return 10;
            case 3:
                return 2;
            default:
                return 0;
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
