/*
 * STAND-IN GAME SERVER (not the real one, which is not available). A small server on this machine
 * that speaks the client's own framing (see app.game.PacketReader and GameState2.sendPacket): the
 * client asks for the key with packet -27, every frame after the key is XORed with it. It keeps
 * accounts, characters, maps and what is on them from stubs/world.txt and answers login (a wrong
 * password gets an error), register (a login with a new account name creates it), quick play,
 * character creation and selection, walking, chat, NPC menus and menu picks, zone changes at the
 * zone NPC and the zone list, and takes a character that walks into a map's exit to the map it
 * leads to; the fight (skills, attacks on mobs and, by the PK rules, on characters; mobs strike
 * back, die, drop items and come back; dead characters live again in town), potions, pick-ups,
 * purchases, the quest (a step may be done by kills, or by a resident the player leads along the
 * quest's NPCs), residents in a fighting PK mode that strike players, and trades; the quest chain's
 * steps (class schools, class items, selling, upgrades with crystals, NPC travel, the busiest zone,
 * skill books, collecting and hand-ins), each step moved on by what the client does, and the binding
 * of a quick-play account to a name; over HTTP it serves the server list ("name:host:port:flag,...").
 * The message layouts are those of app.game.MessageHandler. Every game value it sends (maps, part
 * grids, NPCs, mobs, items, classes, skills) is invented and comes from world.txt; there is no art,
 * so image ids name nothing and the client draws blank placeholders (an effect's image is a
 * coloured disc).
 *
 * It prints one line per thing a player did ("login demo", "create Hanzo", "select Hanzo",
 * "move Hanzo 52 240", "chat Hanzo hello", "npc 5 0 0", "pick 5 1", "zones Hanzo",
 * "enter Hanzo 2 0": the character came onto map 2, zone 0, "attack Hanzo 1 mob 1 Mira",
 * "use Hanzo 16", "pickup Hanzo 1", "buy Hanzo 16 1", "pk Hanzo 3", "quest Hanzo 1 0",
 * "trade Hanzo Bob", "escort Hanzo Bin", "enrol Aki 1", "wear Aki 94", "sell Aki 30",
 * "upgrade Aki 94 1", "travel Aki 56", "learn Aki 41", "bind tmpusr1 Neo") and per thing the world
 * did ("mob 1 strikes Hanzo 6", "mob 1 dies", "drop 100 16", "mob 1 comes back", "Hanzo dies",
 * "Hanzo lives again").
 *
 * The support modes: NPC picks that give an item, boxes that open, ticket flips at a flip NPC, items
 * moved into another (the bag sent again on request), and menu entries that send the player an
 * address to open or a text message to send ("gift Kenji 5 461 1", "open Kenji 461 460", "flip Kenji
 * 30 0 16", "transfer Kenji 20 454 30 459", "bag Kenji", "url Kenji <address>", "sms Kenji <number>
 * <text>"); an effect image asked for prints "effect Kenji 5". A class-6 character blesses its party,
 * and the arena keeper runs the arena event ("buff Tien 11 Lam", "invite Tien Khang", "arena Tien
 * Khang 1000", "arena won by Tien").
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
    static final byte BIND = -123;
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
    static final byte SKILL = 41;
    static final byte HIT_MOBS = 60;
    static final byte HIT_CHARACTERS = 61;
    static final byte HIT_BOTH = 4;
    static final byte HIT_BOTH_PK = 73;
    static final byte USE_ITEM = 11;
    static final byte PICK_UP = -14;
    static final byte BUY = 13;
    static final byte PK_MODE = -93;
    static final byte TASK_INFO = -107;
    static final byte REVIVE = -79;
    static final byte CAST = 74;
    static final byte EFFECT_REQUEST = 125;
    static final byte TRADE_REQUEST = 43;
    static final byte TRADE_OFFER = 45;
    static final byte TRADE_CONFIRM = 46;
    static final byte TRADE_CANCEL = 57;
    static final byte NPC_OPEN = 40;
    static final byte FLIP = -72;
    static final byte TRANSFER = 112;
    static final byte BAG_REQUEST = -105;
    static final byte SELL = 14;
    static final byte SMITH = 15;
    static final byte UPGRADE_REQUEST = 21;
    static final byte NPC_TRAVEL = 47;
    static final byte PLAYER_INFO = 65;
    static final byte TAKE_OFF = 119;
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
    static final byte CHAR_STATE = -7;
    static final byte SKILLS = -6;
    static final byte INVENTORY = -5;
    static final byte EFFECTS = -4;
    static final byte QUEST = -3;
    static final byte PARTY = -2;
    static final byte ATTACK = -1;
    static final byte MOB_ATTACK = 0;
    static final byte MOB_RETURN = 1;
    static final byte PICKED_UP = 2;
    static final byte PURCHASE = 3;
    static final byte HUNTED = 4;
    static final byte EFFECT_IMAGE = 5;
    static final byte TRADE = 6;
    static final byte ESCORT = 50;
    static final byte OPEN_URL = 90;
    static final byte SEND_SMS = 91;
    static final byte ITEM_LEVELS = 60;
    static final byte UPGRADE = 61;
    static final byte UPGRADE_TABLES = 62;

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
    /** The item type that takes its holder to another zone of the map (WalkTask's maps have no zone NPC). */
    static final int ZONE_ITEM = 29;
    /** The skill kind that revives a dead character. */
    static final int REVIVE_KIND = 4;
    /** How close (on each axis) a character must be to an NPC to use it, and to an exit to take it. */
    static final int NPC_REACH = 40;
    static final int EXIT_REACH = 24;
    /** The zone copies of a map are kept in maps under map id + ZONE_KEY * zone (map ids are shorts). */
    static final int ZONE_KEY = 100000;
    /** The frames of a big mob (the client's Actor2 shows cells up to 10, falling dead). */
    static final int BIG_MOB_FRAMES = 12;
    /** The bag's slots, and the equipment slots. */
    static final int BAG_SIZE = 30;
    static final int EQUIPMENT_SLOTS = 16;
    /** A dead character lives again in town after this long; a player hit by another is hunted this long. */
    static final long REVIVE_MS = 5000L;
    static final long HUNTED_MS = 30000L;
    /** How far beyond a skill's reach a target may stand (mobs walk to and fro around their spot). */
    static final int REACH_SLACK = 40;
    /** How near an item on the ground must be to pick it up. */
    static final int PICK_UP_REACH = 40;
    /** A character's state while dead (the client's Unit.state). */
    static final int DEAD = 14;
    /** A zone with this many players has no room left (the quest looks for the busiest zone with room). */
    static final int ZONE_ROOM = 20;
    /** Item types: below EQUIPMENT worn (in the equipment slot of the type's number), crystals, skill books. */
    static final int EQUIPMENT = 10;
    static final int CRYSTAL = 26;
    static final int BOOK = 13;
    /** The shop whose entry 1 the quest keeps stocked (ITEM_LEVELS tells how many the player holds). */
    static final int QUEST_SHOP = 7;
    /** The image ids of a player's missile, for its three headings (there is no art). */
    static final int MISSILE_IMAGE = 3100;
    /** The kind of skill that blesses the party around the caster (CAST). */
    static final int BLESSING = 2;
    /**
     * The arena: its keeper (NPC template), the keeper's entries that invite a player and enter
     * (picked with NPC_MENU), the ids TEXT_REPLY then names the invited and the stake with, the
     * waiting room's map and the arena's map.
     */
    static final int ARENA_NPC = 0;
    static final int ARENA_INVITE = 3;
    static final int ARENA_ENTER = 1;
    static final int INVITE_ID = 11211;
    static final int ENTER_ID = 11212;
    static final int WAITING_ROOM = 110;
    static final int ARENA = 160;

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
        int maxHp = 100;
        int maxMp = 50;
        int classId;
        int coins;
        int taskId;
        /** The quest step in progress; -1: the quest is not taken yet. */
        int step = -1;
        int pk;
        int party = -1;
        int guild = -1;
        /** The bag ({item template, count} or null by slot) and the worn items (template or -1 by slot). */
        final int[][] bag = new int[BAG_SIZE][];
        final int[] worn = new int[EQUIPMENT_SLOTS];
        /** The effects on the character: effect id -> when it ends. */
        final Map<Integer, Long> effects = new LinkedHashMap<>();
        /** The skill chosen for the next attack (op 41). */
        Skill skill;
        /** When a dead character lives again (0: alive), and until when it is hunted (0: not). */
        long reviveAt;
        long huntedUntil;
        Trade trade;
        /** In the arena's waiting room or in the arena: the other of the pair, the keeper's entry picked last, and for a resident where it was invited from ({map, x, y}). */
        Character rival;
        int arenaPick = -1;
        int[] home;
        /**
         * A resident's next strike (its class's first skill, in a fighting PK mode), and the
         * character it walks ahead of on an escort quest.
         */
        long nextStrike;
        Character leader;
        /** The equipment slot of the worn item handed to the smith (op 15), or -1. */
        int smith = -1;
        /** The upgrade {level, crystal points so far} of each item the character has, by template. */
        final Map<Integer, int[]> levels = new LinkedHashMap<>();
        /** How far the character got toward its quest step's goal (kills so far...). */
        int tally;
        /** The skill books it has read (item templates). */
        final List<Integer> learned = new ArrayList<>();
        /** Where it is: the key of its map's zone in maps (see place). */
        int map;
        int x;
        int y;
        /** The connection playing this character, or null. */
        Client client;
        /** The NPC (template) it last talked to, and how many tickets it flipped. */
        int openNpc = -1;
        int flips;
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
        /** Entries whose pick sends the player an address to open, or a text message to send ({number, text}). */
        final Map<Integer, String> links = new LinkedHashMap<>();
        final Map<Integer, String[]> sms = new LinkedHashMap<>();
    }

    static final class Mob implements Cloneable {
        int id;
        int template;
        int x;
        int y;
        int hp;
        int maxHp;
        String name;
        /** The character it strikes back at, when its next strike is due, and when it comes back after dying. */
        Character aggro;
        long nextStrike;
        long returnAt;

        /** The same mob in another zone. */
        Mob copy() throws CloneNotSupportedException {
            return (Mob) clone();
        }
    }

    /** A character class: its hp and mp at full, and its skills. */
    static final class CharClass {
        int maxHp;
        int maxMp;
        final List<Skill> skills = new ArrayList<>();
    }

    static final class Skill {
        int id;
        int kind;
        int mpCost;
        int damage;
        int reachX;
        int reachY;
        int targets;
        int cooldown;
        int icon;
        String name;
        /** The skill book that teaches it (-1: the class knows it from the start). */
        int book = -1;
    }

    /** An item template: its type, the hp and mp it gives back when used, and the effect it leaves. */
    static final class ItemType {
        int id;
        int type;
        int hp;
        int mp;
        int effect;
        int seconds;
        String name;
    }

    /** How the mobs of a template fight: damage, pace, reach, return, drop, elite kind and the strike's look. */
    static final class MobType {
        int damage;
        int interval;
        int reach;
        int returnSeconds;
        int drop;
        int dropChance;
        int kind;
        boolean big;
        int effect;
        int effectKind;
    }

    /** A quest: the NPC that hands it out, then the NPC of each step, each with its map. */
    static final class Quest {
        int[] npcs;
        int[] maps;
        String title;
    }

    /**
     * What a quest step asks for instead of a talk to its NPC: kind (kill, zone, upgrade, fight,
     * collect, class), the value it must match (-1: any), a second one, and how many.
     */
    static final class Goal {
        String kind;
        int a;
        int b;
        int count;
    }

    /** A trade between two players: each side's coins and bag slots offered, and whether it confirmed. */
    static final class Trade {
        final Character[] sides = new Character[2];
        final int[] coins = new int[2];
        final List<List<Integer>> slots = new ArrayList<>();
        final boolean[] confirmed = new boolean[2];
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
    final Map<Integer, CharClass> classes = new LinkedHashMap<>();
    final Map<Integer, ItemType> itemTypes = new LinkedHashMap<>();
    final Map<Integer, MobType> mobTypes = new LinkedHashMap<>();
    final Map<Integer, Quest> quests = new LinkedHashMap<>();
    /** The goals of quest steps, by "task:step". */
    final Map<String, Goal> goals = new LinkedHashMap<>();
    /** What finishing a task gives: {level, coins, item template, count...}. */
    final Map<Integer, int[]> rewards = new LinkedHashMap<>();
    /** The class schools by "npc:option": {class, item templates given...}. */
    final Map<String, int[]> schools = new LinkedHashMap<>();
    /** Where each travelling NPC takes a character, in its entries' order: {map, x, y}. */
    final Map<Integer, List<int[]>> travels = new LinkedHashMap<>();
    /** The upgrade table, a row per level in order: points for clothing, jewellery, weapons, then the coins of each. */
    final List<int[]> upgrades = new ArrayList<>();
    /** The goods of each shop NPC (by template), in menu order: {item template, price}. */
    final Map<Integer, List<int[]>> shops = new LinkedHashMap<>();
    /** The parties, each a list of its members (the first leads). */
    final List<List<Character>> parties = new ArrayList<>();
    /** The resident each escort quest leads (by task id). */
    final Map<Integer, Character> escorts = new LinkedHashMap<>();
    /** The mobs that live in one zone of a map only, with the key of that zone (see place). */
    final Map<Mob, Integer> zoneMobs = new LinkedHashMap<>();
    int nextItemId = 100;
    int quickPlayCount;
    int nextCharacterId = 1;
    /** NPC picks that give an item ("npc menu option" -> {item template, count}); the item a box opens into; the
     *  ticket-flip NPCs ({ticket template, prize templates...}); the transfers ({shard template, count, item, into}). */
    final Map<String, int[]> gifts = new LinkedHashMap<>();
    final Map<Integer, int[]> boxes = new LinkedHashMap<>();
    final Map<Integer, int[]> flipBoards = new LinkedHashMap<>();
    final List<int[]> transfers = new ArrayList<>();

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
                        if (f.length > 5) {
                            setClass(c, Integer.parseInt(f[5]));
                            c.coins = Integer.parseInt(f[6]);
                            c.taskId = Integer.parseInt(f[7]);
                            c.step = Integer.parseInt(f[8]);
                            c.pk = Integer.parseInt(f[9]);
                            c.guild = Integer.parseInt(f[10]);
                        }
                        accounts.get(f[1]).characters.add(c);
                        break;
                    }
                    case "class": {
                        CharClass k = new CharClass();
                        k.maxHp = Integer.parseInt(f[2]);
                        k.maxMp = Integer.parseInt(f[3]);
                        classes.put(Integer.valueOf(f[1]), k);
                        break;
                    }
                    case "skill": {
                        Skill k = new Skill();
                        k.id = Integer.parseInt(f[2]);
                        k.kind = Integer.parseInt(f[3]);
                        k.mpCost = Integer.parseInt(f[4]);
                        k.damage = Integer.parseInt(f[5]);
                        k.reachX = Integer.parseInt(f[6]);
                        k.reachY = Integer.parseInt(f[7]);
                        k.targets = Integer.parseInt(f[8]);
                        k.cooldown = Integer.parseInt(f[9]);
                        k.icon = Integer.parseInt(f[10]);
                        k.name = rest(f, 11);
                        classes.get(Integer.valueOf(f[1])).skills.add(k);
                        break;
                    }
                    case "itemtype": {
                        ItemType t = new ItemType();
                        t.id = Integer.parseInt(f[1]);
                        t.type = Integer.parseInt(f[2]);
                        t.hp = Integer.parseInt(f[3]);
                        t.mp = Integer.parseInt(f[4]);
                        t.effect = Integer.parseInt(f[5]);
                        t.seconds = Integer.parseInt(f[6]);
                        t.name = rest(f, 7);
                        itemTypes.put(t.id, t);
                        break;
                    }
                    case "mobtype": {
                        MobType t = new MobType();
                        t.damage = Integer.parseInt(f[2]);
                        t.interval = Integer.parseInt(f[3]);
                        t.reach = Integer.parseInt(f[4]);
                        t.returnSeconds = Integer.parseInt(f[5]);
                        t.drop = Integer.parseInt(f[6]);
                        t.dropChance = Integer.parseInt(f[7]);
                        t.kind = Integer.parseInt(f[8]);
                        t.big = f[9].equals("1");
                        t.effect = Integer.parseInt(f[10]);
                        t.effectKind = Integer.parseInt(f[11]);
                        mobTypes.put(Integer.valueOf(f[1]), t);
                        break;
                    }
                    case "shop":
                        shops.computeIfAbsent(Integer.valueOf(f[1]), k -> new ArrayList<>())
                                .add(new int[] { Integer.parseInt(f[2]), Integer.parseInt(f[3]) });
                        break;
                    case "quest": {
                        Quest q = new Quest();
                        String[] parts = rest(f, 2).split("\\|", 2);
                        String[] pairs = parts[0].trim().split("\\s+");
                        q.npcs = new int[pairs.length / 2];
                        q.maps = new int[pairs.length / 2];
                        for (int i = 0; i < q.npcs.length; i++) {
                            q.npcs[i] = Integer.parseInt(pairs[2 * i]);
                            q.maps[i] = Integer.parseInt(pairs[2 * i + 1]);
                        }
                        q.title = parts.length > 1 ? parts[1].trim() : "";
                        quests.put(Integer.valueOf(f[1]), q);
                        break;
                    }
                    case "goal": {
                        Goal g = new Goal();
                        g.kind = f[3];
                        g.a = Integer.parseInt(f[4]);
                        g.b = Integer.parseInt(f[5]);
                        g.count = Integer.parseInt(f[6]);
                        goals.put(f[1] + ":" + f[2], g);
                        break;
                    }
                    case "reward":
                        rewards.put(Integer.valueOf(f[1]), numbers(f, 2));
                        break;
                    case "school":
                        schools.put(f[1] + ":" + f[2], numbers(f, 3));
                        break;
                    case "travel":
                        travels.computeIfAbsent(Integer.valueOf(f[1]), k -> new ArrayList<>()).add(numbers(f, 2));
                        break;
                    case "upgrade":
                        upgrades.add(numbers(f, 2));
                        break;
                    case "book":
                        for (Skill k : classes.get(Integer.valueOf(f[1])).skills) {
                            if (k.id == Integer.parseInt(f[2])) {
                                k.book = Integer.parseInt(f[3]);
                            }
                        }
                        break;
                    case "bag":
                        findCharacter(f[1]).bag[Integer.parseInt(f[2])] = new int[] { Integer.parseInt(f[3]), Integer.parseInt(f[4]) };
                        break;
                    case "wear":
                        findCharacter(f[1]).worn[Integer.parseInt(f[2])] = Integer.parseInt(f[3]);
                        break;
                    case "party": {
                        List<Character> members = new ArrayList<>();
                        for (int i = 1; i < f.length; i++) {
                            Character member = findCharacter(f[i]);
                            member.party = parties.size();
                            members.add(member);
                        }
                        parties.add(members);
                        break;
                    }
                    case "resident": {
                        Character c = newCharacter(f[1], Byte.parseByte(f[2]), Integer.parseInt(f[3]));
                        c.map = Integer.parseInt(f[4]);
                        c.x = Integer.parseInt(f[5]);
                        c.y = Integer.parseInt(f[6]);
                        if (f.length > 7) {
                            setClass(c, Integer.parseInt(f[7]));
                            c.pk = Integer.parseInt(f[8]);
                        }
                        if (f.length > 9) {
                            c.hp = Integer.parseInt(f[9]);
                        }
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
                    case "mob":
                        maps.get(Integer.parseInt(f[1])).mobs.add(mob(f, 2));
                        break;
                    case "zonemob":
                        zoneMobs.put(mob(f, 3), place(Integer.parseInt(f[1]), Integer.parseInt(f[2])));
                        break;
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
                    case "escort":
                        escorts.put(Integer.valueOf(f[1]), findCharacter(f[2]));
                        break;
                    default:
                        if (!supportLine(f)) {
                            throw new IOException("unknown line in " + worldFile + ": " + line);
                        }
                }
            }
        }
        try {
            for (GameMap map : new ArrayList<>(maps.values())) {
                for (int zone = 1; zone < map.zones; zone++) {
                    maps.put(place(map.id, zone), map.copy(zone));
                }
            }
            for (Map.Entry<Mob, Integer> e : zoneMobs.entrySet()) {
                maps.get(e.getValue()).mobs.add(e.getKey());
            }
        } catch (CloneNotSupportedException ex) {
            throw new IOException(ex);
        }
    }

    /** The key of a map's zone in maps. */
    static int place(int map, int zone) {
        return map + ZONE_KEY * zone;
    }

    /** The numbers of a line from index on. */
    static int[] numbers(String[] f, int from) {
        int[] values = new int[f.length - from];
        for (int i = 0; i < values.length; i++) {
            values[i] = Integer.parseInt(f[from + i]);
        }
        return values;
    }

    /** A mob from the fields of a mob line from index on: id, template id, x, y, hp and name. */
    static Mob mob(String[] f, int from) {
        Mob mob = new Mob();
        mob.id = Integer.parseInt(f[from]);
        mob.template = Integer.parseInt(f[from + 1]);
        mob.x = Integer.parseInt(f[from + 2]);
        mob.y = Integer.parseInt(f[from + 3]);
        mob.hp = Integer.parseInt(f[from + 4]);
        mob.maxHp = mob.hp;
        mob.name = rest(f, from + 5);
        return mob;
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
        java.util.Arrays.fill(c.worn, -1);
        setClass(c, 0);
        return c;
    }

    /** The character takes the class, with its hp and mp at full (as it was, without class lines). */
    void setClass(Character c, int classId) {
        CharClass k = classes.get(classId);
        c.classId = classId;
        if (k != null) {
            c.hp = c.maxHp = k.maxHp;
            c.mp = c.maxMp = k.maxMp;
        }
    }

    /** The character of an account or the resident with the name, or null. */
    Character findCharacter(String name) {
        for (Account account : accounts.values()) {
            for (Character c : account.characters) {
                if (c.name.equals(name)) {
                    return c;
                }
            }
        }
        for (Character c : residents) {
            if (c.name.equals(name)) {
                return c;
            }
        }
        return null;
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
        out.writeInt(c.hp);
        out.writeInt(c.maxHp);
        out.writeByte(c.hp > 0 ? 0 : DEAD);
        out.writeByte(c.pk);
        out.writeInt(c.party);
        out.writeInt(c.guild);
    }

    /** A character's hp, mp, state and PK mode as CHAR_STATE lays them out. */
    static byte[] charState(Character c) throws IOException {
        return body(o -> {
            o.writeInt(c.id);
            o.writeInt(c.hp);
            o.writeInt(c.maxHp);
            o.writeInt(c.mp);
            o.writeInt(c.maxMp);
            o.writeByte(c.hp > 0 ? 0 : DEAD);
            o.writeByte(c.pk);
        });
    }

    /** The characters on the map (played ones and residents), alive or dead. */
    List<Character> charactersOn(int map) {
        List<Character> on = new ArrayList<>();
        for (Character r : residents) {
            if (r.map == map) {
                on.add(r);
            }
        }
        synchronized (clients) {
            for (Client other : clients) {
                if (other.character != null && other.character.map == map) {
                    on.add(other.character);
                }
            }
        }
        return on;
    }

    /** Under the PK rules a may hit b: either side in PK mode 3, or both in mode 1. */
    static boolean mayHit(Character a, Character b) {
        return a.pk == 3 || b.pk == 3 || a.pk == 1 && b.pk == 1;
    }

    /** The character's hp ran out: it lives again in town a little later, and is no longer hunted. */
    void dies(Character c) throws IOException {
        c.hp = 0;
        c.reviveAt = System.currentTimeMillis() + REVIVE_MS;
        System.out.println(c.name + " dies");
        setHunted(c, false);
        if (c.rival != null && c.map == ARENA) {
            System.out.println("arena won by " + c.rival.name);
            release(c);
        }
    }

    void setHunted(Character c, boolean hunted) throws IOException {
        if ((c.huntedUntil != 0) != hunted && c.client != null) {
            c.client.send(HUNTED, body(o -> o.writeBoolean(hunted)));
        }
        c.huntedUntil = hunted ? System.currentTimeMillis() + HUNTED_MS : 0;
    }

    /**
     * The world's clock: dead mobs come back, mobs strike back at who hit them, dead characters live
     * again in town, and the hunted stop being hunted.
     */
    synchronized void tick() throws IOException {
        long now = System.currentTimeMillis();
        for (GameMap map : maps.values()) {
            for (Mob mob : map.mobs) {
                MobType type = mobTypes.get(mob.template);
                if (mob.hp <= 0) {
                    if (now >= mob.returnAt) {
                        mob.hp = mob.maxHp;
                        System.out.println("mob " + mob.id + " comes back");
                        sendToMap(place(map.id, map.zone), null, MOB_RETURN, body(o -> {
                            o.writeShort(mob.id);
                            o.writeInt(mob.hp);
                        }));
                    }
                    continue;
                }
                Character c = mob.aggro;
                if (type == null || c == null || now < mob.nextStrike) {
                    continue;
                }
                if (c.hp <= 0 || c.map != place(map.id, map.zone) || c.client == null) {
                    mob.aggro = null;
                } else if (Math.abs(c.x - mob.x) <= type.reach && Math.abs(c.y - mob.y) <= type.reach) {
                    strike(map, mob, type, c);
                }
            }
        }
        List<Character> all = new ArrayList<>(residents);
        for (Account account : accounts.values()) {
            all.addAll(account.characters);
        }
        for (Character c : all) {
            if (c.reviveAt != 0 && now >= c.reviveAt) {
                revive(c);
            }
            if (c.huntedUntil != 0 && now >= c.huntedUntil) {
                setHunted(c, false);
            }
        }
        for (Character r : residents) {
            walkAhead(r);
            residentFights(r, now);
        }
    }

    /** A mob strikes the character it is after: the clients of the map see it go for it. */
    void strike(GameMap map, Mob mob, MobType type, Character c) throws IOException {
        mob.nextStrike = System.currentTimeMillis() + type.interval;
        c.hp = Math.max(0, c.hp - type.damage);
        System.out.println("mob " + mob.id + " strikes " + c.name + " " + type.damage);
        sendToMap(place(map.id, map.zone), null, MOB_ATTACK, body(o -> {
            o.writeShort(mob.id);
            o.writeInt(c.id);
            o.writeInt(type.damage);
            o.writeInt(0);
            o.writeShort(type.effect);
            o.writeByte(type.effectKind);
        }));
        if (c.hp == 0) {
            dies(c);
            mob.aggro = null;
            sendToMap(place(map.id, map.zone), null, CHAR_STATE, charState(c));
        }
    }

    /** A dead character lives again at full hp and mp: a player in town (the first map's start), a resident where it is. */
    void revive(Character c) throws IOException {
        c.reviveAt = 0;
        c.hp = c.maxHp;
        c.mp = c.maxMp;
        System.out.println(c.name + " lives again");
        if (c.client == null) {
            sendToMap(c.map, null, CHAR_STATE, charState(c));
            return;
        }
        sendToMap(c.map, c.client, PLAYER_LEAVE, body(o -> o.writeInt(c.id)));
        GameMap town = maps.values().iterator().next();
        c.map = town.id;
        c.x = town.startX;
        c.y = town.startY;
        c.client.enterMap();
    }

    /** The items on the map's ground as ITEMS lays them out. */
    static byte[] itemsBody(GameMap map) throws IOException {
        return body(o -> {
            o.writeByte(map.items.size());
            for (Item item : map.items) {
                o.writeShort(item.id);
                o.writeShort(item.template);
                o.writeUTF(item.name);
                o.writeShort(item.x);
                o.writeShort(item.y);
            }
        });
    }

    /** The skills of the character's class, but those of a skill book it has not read. */
    List<Skill> skillsOf(Character c) {
        CharClass k = classes.get(c.classId);
        List<Skill> known = new ArrayList<>();
        for (Skill skill : k == null ? known : k.skills) {
            if (skill.book < 0 || c.learned.contains(skill.book)) {
                known.add(skill);
            }
        }
        return known;
    }

    /** A mob at 0 hp dies: it may drop an item where it stood, and comes back later. */
    void mobDies(GameMap map, Mob mob) throws IOException {
        MobType type = mobTypes.get(mob.template);
        mob.aggro = null;
        mob.returnAt = System.currentTimeMillis() + (type == null ? 10 : type.returnSeconds) * 1000L;
        System.out.println("mob " + mob.id + " dies");
        if (type != null && type.drop >= 0 && random.nextInt(100) < type.dropChance) {
            Item item = new Item();
            item.id = nextItemId++;
            item.template = type.drop;
            item.x = mob.x;
            item.y = mob.y;
            item.name = itemTypes.containsKey(type.drop) ? itemTypes.get(type.drop).name : "?";
            map.items.add(item);
            System.out.println("drop " + item.id + " " + item.template);
            sendToMap(place(map.id, map.zone), null, ITEMS, itemsBody(map));
        }
    }

    /**
     * Puts count items of the template in the bag: on a slot of the same template, else on a free
     * one (equipment and crystals take a slot each); false if full.
     */
    boolean addToBag(Character c, int template, int count) {
        ItemType t = itemTypes.get(template);
        if (t != null && (t.type < EQUIPMENT || t.type == CRYSTAL) && count > 1) {
            for (int n = 0; n < count; n++) {
                if (!addToBag(c, template, 1)) {
                    return false;
                }
            }
            return true;
        }
        int free = -1;
        for (int i = c.bag.length - 1; i >= 0; i--) {
            if (c.bag[i] == null) {
                free = i;
            } else if (c.bag[i][0] == template && (t == null || t.type >= EQUIPMENT && t.type != CRYSTAL)) {
                c.bag[i][1] += count;
                return true;
            }
        }
        if (free < 0) {
            return false;
        }
        c.bag[free] = new int[] { template, count };
        return true;
    }

    /** A trade ends: 2 done (the offers change hands), 3 cancelled; both sides are told. */
    void endTrade(Trade trade, int state) throws IOException {
        if (state == 2) {
            for (int side = 0; side < 2; side++) {
                Character from = trade.sides[side];
                Character to = trade.sides[1 - side];
                from.coins -= trade.coins[side];
                to.coins += trade.coins[side];
                for (int slot : trade.slots.get(side)) {
                    if (from.bag[slot] != null && addToBag(to, from.bag[slot][0], from.bag[slot][1])) {
                        from.bag[slot] = null;
                    }
                }
            }
        }
        System.out.println((state == 2 ? "trade done " : "trade cancelled ") + trade.sides[0].name + " " + trade.sides[1].name);
        for (int side = 0; side < 2; side++) {
            Character c = trade.sides[side];
            c.trade = null;
            if (c.client != null) {
                c.client.sendTrade(state, trade.sides[1 - side].id);
                c.client.sendInventory();
            }
        }
    }

    /** A small coloured disc as a PNG: the stand-in's image of an effect (there is no art). */
    static byte[] effectImage(int id) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(java.awt.Color.HSBtoRGB(id * 0.17f % 1f, 0.8f, 1f)));
        g.fillOval(0, 0, 16, 16);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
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
                    synchronized (GameServer.this) {
                        handle(type, new DataInputStream(new ByteArrayInputStream(body)));
                    }
                }
            } catch (IOException ex) {
                // the client went away
            } finally {
                synchronized (clients) {
                    clients.remove(this);
                }
                synchronized (GameServer.this) {
                    leaveMap();
                }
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
                byte command = body.readByte();
                if (command == LOGIN) {
                    login(body.readUTF(), body.readUTF());
                } else if (command == BIND) {
                    bind(body.readUTF(), body.readUTF());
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
                } else if (command == FLIP && character != null) {
                    flip(body.readByte());
                }
                return;
            }
            if (type == EXTRA_COMMAND) {
                byte command = body.readByte();
                if (command == MENU_PICK) {
                    pick(body.readByte(), body.readInt(), body.readInt());
                } else if (command == PK_MODE && character != null) {
                    character.pk = body.readByte();
                    System.out.println("pk " + character.name + " " + character.pk);
                    sendToMap(character.map, null, CHAR_STATE, charState(character));
                } else if (command == TASK_INFO && character != null) {
                    sendQuest();
                } else if (command == BAG_REQUEST && character != null && body.readInt() == character.id) {
                    System.out.println("bag " + character.name);
                    sendInventory();
                } else if (command == REVIVE && character != null) {
                    reviveOther(body.readInt());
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
            } else if (type == NPC_OPEN) {
                npcMenu(body.readShort(), 0, 0);
            } else if (type == TRANSFER) {
                transfer(body);
            } else if (type == ZONE_CHANGE) {
                changeZone(body.readByte(), body.readByte());
            } else if (type == ZONE_LIST_REQUEST) {
                sendZoneList();
            } else if (type == TEXT_REPLY) {
                int id = body.readShort();
                String text = body.readUTF();
                System.out.println("text " + id + " " + text);
                if (id == INVITE_ID || id == ENTER_ID) {
                    arena(id, text);
                } else {
                    sendMessage("Chào " + text + " / Hello, " + text);
                }
            } else if (type == SKILL) {
                int id = body.readShort();
                for (Skill k : skillsOf(character)) {
                    if (k.id == id) {
                        character.skill = k;
                    }
                }
            } else if (type == HIT_MOBS || type == HIT_CHARACTERS || type == HIT_BOTH || type == HIT_BOTH_PK) {
                List<Integer> mobIds = new ArrayList<>();
                List<Integer> characterIds = new ArrayList<>();
                int mobCount = type == HIT_MOBS ? Integer.MAX_VALUE : type == HIT_CHARACTERS ? 0 : body.readByte();
                for (int i = 0; i < mobCount && body.available() > 0; i++) {
                    mobIds.add((int) body.readByte());
                }
                while (body.available() > 0) {
                    characterIds.add(body.readInt());
                }
                attack(mobIds, characterIds);
            } else if (type == USE_ITEM) {
                useItem(body.readByte());
            } else if (type == PICK_UP) {
                pickUp(body.readShort());
            } else if (type == BUY) {
                // the count is left out when it is 1
                buy(body.readByte(), body.readByte(), body.available() > 0 ? body.readShort() : 1);
            } else if (type == EFFECT_REQUEST) {
                if (body.readByte() == 2) {
                    int id = body.readShort();
                    System.out.println("effect " + character.name + " " + id);
                    byte[] png = effectImage(id);
                    send(EFFECT_IMAGE, body(o -> {
                        o.writeShort(id);
                        o.writeShort(png.length);
                        o.write(png);
                    }));
                }
            } else if (type == TRADE_REQUEST) {
                tradeRequest(body.readInt());
            } else if (type == TRADE_OFFER && character.trade != null) {
                tradeOffer(body);
            } else if (type == TRADE_CONFIRM && character.trade != null) {
                tradeConfirm();
            } else if (type == TRADE_CANCEL && character.trade != null) {
                endTrade(character.trade, 3);
            } else if (type == CAST) {
                cast();
            } else if (type == SELL) {
                sell(body.readByte());
            } else if (type == SMITH) {
                smith(body.readByte());
            } else if (type == TAKE_OFF) {
                takeOff(body.readByte());
            } else if (type == UPGRADE_REQUEST) {
                body.readBoolean();
                int slot = body.readByte();
                List<Integer> crystals = new ArrayList<>();
                while (body.available() > 0) {
                    crystals.add((int) body.readByte());
                }
                upgrade(slot, crystals);
            } else if (type == NPC_TRAVEL) {
                travel(body.readByte(), body.readByte());
            } else if (type == PLAYER_INFO) {
                playerInfo(body.readInt());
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
            sendUpgradeTables();
            enterMap();
        }

        /**
         * Sends the played character and everything on its map (the MAP last, which shows the game
         * screen), and tells the others on the map that it came. A map change sends this again.
         */
        void enterMap() throws IOException {
            Character c = character;
            GameMap map = maps.get(c.map);
            sendCharacter();
            sendSelf();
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
                    o.writeByte(mob.hp > 0 ? 2 : 0);   // waiting, then walking; 0: dead, gone until it comes back
                    o.writeShort(mob.x);
                    o.writeShort(mob.y);
                    o.writeInt(mob.hp > 0 ? mob.hp : mob.maxHp);
                    o.writeInt(mob.maxHp);
                    MobType type = mobTypes.get(mob.template);
                    o.writeByte(type == null ? 0 : type.kind);
                    o.writeBoolean(type != null && type.big);
                }
            }));
            send(ITEMS, itemsBody(map));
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

        /** The played character itself: id, name, class, level, hp and mp, place, look, PK mode, guild. */
        void sendCharacter() throws IOException {
            Character c = character;
            send(CHARACTER, body(o -> {
                o.writeInt(c.id);
                o.writeUTF(c.name);
                o.writeByte(c.gender);
                o.writeByte(c.classId);
                o.writeShort(c.level);
                o.writeInt(c.hp);
                o.writeInt(c.maxHp);
                o.writeInt(c.mp);
                o.writeInt(c.maxMp);
                o.writeShort(c.x);
                o.writeShort(c.y);
                o.writeShort(c.head);
                o.writeShort(c.leg);
                o.writeShort(c.body);
                o.writeByte(c.pk);
                o.writeInt(c.guild);
            }));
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
                if (c.trade != null) {
                    endTrade(c.trade, 3);
                }
                release(c);
                sendToMap(c.map, this, PLAYER_LEAVE, body(o -> o.writeInt(c.id)));
            } catch (IOException ex) {
                // nothing to tell
            }
        }

        /** What the player's own client holds of its character: skills, bag, effects, quest and party. */
        void sendSelf() throws IOException {
            Character c = character;
            List<Skill> skills = skillsOf(c);
            send(SKILLS, body(o -> {
                for (int i = 0; i < 3; i++) {
                    o.writeShort(MISSILE_IMAGE + i);
                }
                o.writeByte(skills.size());
                for (Skill k : skills) {
                    o.writeShort(k.id);
                    o.writeByte(k.kind);
                    o.writeUTF(k.name);
                    o.writeShort(k.icon);
                    o.writeShort(k.reachX);
                    o.writeShort(k.reachY);
                    o.writeByte(k.targets);
                    o.writeInt(k.cooldown);
                }
            }));
            sendInventory();
            sendEffects();
            sendQuest();
            List<Character> members = c.party < 0 ? new ArrayList<>() : parties.get(c.party);
            send(PARTY, body(o -> {
                o.writeInt(c.party);
                o.writeByte(members.size());
                for (Character m : members) {
                    o.writeInt(m.id);
                    o.writeByte(m.classId);
                    o.writeUTF(m.name);
                    o.writeBoolean(m.client != null);
                }
            }));
        }

        void sendInventory() throws IOException {
            Character c = character;
            if (c == null) {
                return;
            }
            send(INVENTORY, body(o -> {
                o.writeInt(c.coins);
                o.writeByte(c.bag.length);
                for (int[] item : c.bag) {
                    o.writeShort(item == null ? -1 : item[0]);
                    if (item != null) {
                        writeItemType(o, item[0]);
                        o.writeShort(item[1]);
                    }
                }
                int worn = 0;
                for (int template : c.worn) {
                    worn += template >= 0 ? 1 : 0;
                }
                o.writeByte(worn);
                for (int slot = 0; slot < c.worn.length; slot++) {
                    if (c.worn[slot] >= 0) {
                        o.writeByte(slot);
                        o.writeShort(c.worn[slot]);
                        writeItemType(o, c.worn[slot]);
                    }
                }
            }));
            sendItemLevels();
        }

        void writeItemType(DataOutputStream o, int template) throws IOException {
            ItemType t = itemTypes.get(template);
            o.writeByte(t == null ? 0 : t.type);
            o.writeUTF(t == null ? "?" : t.name);
        }

        /** The effects on the character that have not run out, with the time each has left. */
        void sendEffects() throws IOException {
            long now = System.currentTimeMillis();
            character.effects.values().removeIf(end -> end <= now);
            send(EFFECTS, body(o -> {
                o.writeByte(character.effects.size());
                for (Map.Entry<Integer, Long> e : character.effects.entrySet()) {
                    o.writeByte(e.getKey());
                    o.writeInt((int) (e.getValue() - now));
                }
            }));
        }

        /** The quests' NPCs and maps (by task id), and the player's quest and step. */
        void sendQuest() throws IOException {
            Character c = character;
            int count = quests.isEmpty() ? 0 : java.util.Collections.max(quests.keySet()) + 1;
            Quest q = quests.get(c.taskId);
            send(QUEST, body(o -> {
                o.writeByte(count);
                for (int id = 0; id < count; id++) {
                    Quest each = quests.get(id);
                    o.writeByte(each == null ? 0 : each.npcs.length);
                    for (int i = 0; each != null && i < each.npcs.length; i++) {
                        o.writeByte(each.npcs[i]);
                        o.writeByte(each.maps[i]);
                    }
                }
                o.writeShort(c.taskId);
                o.writeByte(q == null ? -1 : c.step);
                if (q != null && c.step >= 0) {
                    o.writeUTF(q.title);
                    o.writeByte(q.npcs.length - 1);
                    for (int i = 1; i < q.npcs.length; i++) {
                        Npc npc = findNpc(q.npcs[i]);
                        o.writeUTF(npc == null ? "?" : npc.name);
                        o.writeShort(0);
                    }
                }
            }));
        }

        /**
         * Talking to the NPC of the player's quest step (or to the one that hands the quest out)
         * moves the quest on, unless the step asks for something else (a goal).
         */
        void questTalk(int template) throws IOException {
            Character c = character;
            Quest q = quests.get(c.taskId);
            if (q == null || c.step + 1 >= q.npcs.length || q.npcs[c.step + 1] != template || q.maps[c.step + 1] != c.map
                    || goals.containsKey(c.taskId + ":" + c.step)) {
                return;
            }
            // a step of an escort is done by the one led
            if (c.step >= 0 && escorts.containsKey(c.taskId) && c.step < q.npcs.length - 2) {
                return;
            }
            advance(c);
        }

        /** Whether (x, y) is within the skill's reach of a (with some slack: mobs walk about their spot). */
        boolean inReach(Character a, Skill k, int x, int y) {
            return Math.abs(a.x - x) <= k.reachX + REACH_SLACK && Math.abs(a.y - y) <= k.reachY + REACH_SLACK;
        }

        /**
         * The chosen skill (else the first) hits the mobs and characters named, up to its most
         * targets, within its reach, characters only by the PK rules. It costs mp. The clients of the
         * map see what it did; a mob hit goes after the attacker.
         */
        void attack(List<Integer> mobIds, List<Integer> characterIds) throws IOException {
            Character a = character;
            List<Skill> skills = skillsOf(a);
            Skill k = a.skill != null ? a.skill : skills.isEmpty() ? null : skills.get(0);
            if (k == null || a.hp <= 0) {
                return;
            }
            if (a.mp < k.mpCost) {
                sendMessage("Không đủ MP / Not enough MP");
                return;
            }
            a.mp -= k.mpCost;
            GameMap map = maps.get(a.map);
            StringBuilder line = new StringBuilder("attack " + a.name + " " + k.id);
            List<Mob> mobsHit = new ArrayList<>();
            List<Character> charactersHit = new ArrayList<>();
            for (Mob mob : map.mobs) {
                if (mobIds.contains(mob.id) && mob.hp > 0 && mobsHit.size() < k.targets && inReach(a, k, mob.x, mob.y)) {
                    mob.hp = Math.max(0, mob.hp - k.damage);
                    if (mob.aggro == null) {
                        mob.aggro = a;
                        mob.nextStrike = System.currentTimeMillis() + 1000L;
                    }
                    mobsHit.add(mob);
                    line.append(" mob ").append(mob.id);
                }
            }
            for (Character t : charactersOn(a.map)) {
                if (characterIds.contains(t.id) && t != a && t.hp > 0 && mobsHit.size() + charactersHit.size() < k.targets
                        && (mayHit(a, t) || t == a.rival && a.map == ARENA) && inReach(a, k, t.x, t.y)) {
                    t.hp = Math.max(0, t.hp - k.damage);
                    charactersHit.add(t);
                    line.append(" ").append(t.name);
                }
            }
            System.out.println(line);
            sendToMap(a.map, null, ATTACK, body(o -> {
                o.writeInt(a.id);
                o.writeByte(mobsHit.size());
                for (Mob mob : mobsHit) {
                    o.writeShort(mob.id);
                    o.writeInt(mob.hp);
                }
                o.writeByte(charactersHit.size());
                for (Character t : charactersHit) {
                    o.writeInt(t.id);
                    o.writeInt(t.hp);
                }
            }));
            if (k.mpCost > 0) {
                sendToMap(a.map, null, CHAR_STATE, charState(a));
            }
            for (Mob mob : mobsHit) {
                if (mob.hp == 0) {
                    mobDies(map, mob);
                    progress(a, "kill", map.id, mob.template, -1);
                }
            }
            if (!charactersHit.isEmpty()) {
                progress(a, "fight", map.id, -1, 1);
            }
            for (Character t : charactersHit) {
                if (t.hp == 0) {
                    dies(t);
                } else {
                    setHunted(t, true);
                }
            }
        }

        /** Uses the item in the bag slot: a potion gives back hp or mp and may leave an effect. */
        void useItem(int slot) throws IOException {
            Character c = character;
            int[] item = slot >= 0 && slot < c.bag.length ? c.bag[slot] : null;
            ItemType t = item == null ? null : itemTypes.get(item[0]);
            if (item != null && boxes.containsKey(item[0]) && c.hp > 0) {
                openBox(slot, item);
                return;
            }
            if (slot == c.smith) {
                // the item the smith had is worn again
                c.smith = -1;
                sendInventory();
                return;
            }
            if (t != null && (t.type < EQUIPMENT || t.type == BOOK)) {
                wearOrRead(slot, item, t);
                return;
            }
            if (t == null || c.hp <= 0 || t.hp == 0 && t.mp == 0) {
                sendMessage("Không dùng được / It cannot be used");
                return;
            }
            c.hp = Math.min(c.maxHp, c.hp + t.hp);
            c.mp = Math.min(c.maxMp, c.mp + t.mp);
            if (--item[1] == 0) {
                c.bag[slot] = null;
            }
            if (t.effect >= 0) {
                c.effects.put(t.effect, System.currentTimeMillis() + t.seconds * 1000L);
            }
            System.out.println("use " + c.name + " " + t.id);
            sendInventory();
            sendEffects();
            sendToMap(c.map, null, CHAR_STATE, charState(c));
        }

        /** Picks up the item on the ground with the id, if it lies within reach and the bag has room. */
        void pickUp(int id) throws IOException {
            Character c = character;
            GameMap map = maps.get(c.map);
            for (Item item : map.items) {
                if (item.id == id && Math.abs(item.x - c.x) <= PICK_UP_REACH && Math.abs(item.y - c.y) <= PICK_UP_REACH) {
                    if (!addToBag(c, item.template, 1)) {
                        sendMessage("Túi đã đầy / The bag is full");
                        return;
                    }
                    map.items.remove(item);
                    System.out.println("pickup " + c.name + " " + id);
                    sendInventory();
                    progress(c, "collect", item.template, -1, bagCount(c, item.template));
                    sendToMap(c.map, null, PICKED_UP, body(o -> {
                        o.writeShort(id);
                        o.writeInt(c.id);
                    }));
                    return;
                }
            }
        }

        /** Buys count of the shop's entry (the shop is the NPC's template): the coins go, the items come into the bag. */
        void buy(int shop, int entry, int count) throws IOException {
            Character c = character;
            List<int[]> goods = shops.get(shop);
            int[] good = goods != null && entry >= 0 && entry < goods.size() && count > 0 ? goods.get(entry) : null;
            String text;
            if (good == null) {
                text = "Không bán / Not for sale";
            } else if (c.coins < good[1] * count) {
                text = "Không đủ xu / Not enough coins";
            } else if (!addToBag(c, good[0], count)) {
                text = "Túi đã đầy / The bag is full";
            } else {
                c.coins -= good[1] * count;
                text = "Đã mua / Bought " + count + " " + itemTypes.get(good[0]).name;
                System.out.println("buy " + c.name + " " + good[0] + " " + count);
                sendInventory();
            }
            send(PURCHASE, body(o -> o.writeUTF(text)));
        }

        void sendTrade(int state, int partner) throws IOException {
            send(TRADE, body(o -> {
                o.writeByte(state);
                o.writeInt(partner);
            }));
        }

        /** A trade request opens a trade with the player named, if it is on the map, near and not trading. */
        void tradeRequest(int id) throws IOException {
            Character a = character;
            for (Character b : charactersOn(a.map)) {
                if (b.id == id && b != a && b.client != null && b.trade == null && a.trade == null
                        && Math.abs(a.x - b.x) <= PICK_UP_REACH + 10 && Math.abs(a.y - b.y) <= PICK_UP_REACH + 10) {
                    Trade trade = new Trade();
                    trade.sides[0] = a;
                    trade.sides[1] = b;
                    trade.slots.add(new ArrayList<>());
                    trade.slots.add(new ArrayList<>());
                    a.trade = b.trade = trade;
                    System.out.println("trade " + a.name + " " + b.name);
                    sendTrade(0, b.id);
                    b.client.sendTrade(0, a.id);
                }
            }
        }

        /** The player's offer: coins and bag slots (what it does not hold is left out); the partner is told. */
        void tradeOffer(DataInputStream body) throws IOException {
            Character c = character;
            Trade trade = c.trade;
            int side = trade.sides[0] == c ? 0 : 1;
            trade.coins[side] = Math.max(0, Math.min(c.coins, body.readInt()));
            List<Integer> slots = trade.slots.get(side);
            slots.clear();
            for (int n = body.readByte(); n > 0; n--) {
                int slot = body.readByte();
                if (slot >= 0 && slot < c.bag.length && c.bag[slot] != null && !slots.contains(slot)) {
                    slots.add(slot);
                }
            }
            trade.confirmed[0] = trade.confirmed[1] = false;
            System.out.println("offer " + c.name + " " + trade.coins[side] + " " + slots);
            Character partner = trade.sides[1 - side];
            partner.client.sendTrade(1, c.id);
        }

        /** The player confirms; once both have, the offers change hands. */
        void tradeConfirm() throws IOException {
            Trade trade = character.trade;
            trade.confirmed[trade.sides[0] == character ? 0 : 1] = true;
            System.out.println("confirm " + character.name);
            if (trade.confirmed[0] && trade.confirmed[1]) {
                endTrade(trade, 2);
            }
        }

        /**
         * A revive (the player's skill of kind REVIVE_KIND): a dead character within the skill's reach
         * on the map lives again where it lies, instead of in town.
         */
        void reviveOther(int id) throws IOException {
            Character a = character;
            Skill k = null;
            for (Skill each : skillsOf(a)) {
                k = k == null && each.kind == REVIVE_KIND ? each : k;
            }
            for (Character t : charactersOn(a.map)) {
                if (t.id == id && t.hp <= 0 && a.hp > 0 && k != null && a.mp >= k.mpCost && inReach(a, k, t.x, t.y)) {
                    a.mp -= k.mpCost;
                    t.reviveAt = 0;
                    t.hp = t.maxHp;
                    System.out.println("revive " + a.name + " " + t.name);
                    sendToMap(a.map, null, CHAR_STATE, charState(t));
                    sendToMap(a.map, null, CHAR_STATE, charState(a));
                }
            }
        }

        void sendMobImages(int template) throws IOException {
            send(MOB_IMAGES, body(o -> {
                o.writeByte(template);
                // cells 0 and 1 stand and walk, 2 falls dead, 3 strikes
                o.writeByte(4);
                for (int i = 0; i < 4; i++) {
                    o.writeShort(MOB_IMAGE_SIZE);
                    o.writeShort(MOB_IMAGE_SIZE);
                }
                MobType type = mobTypes.get(template);
                if (type == null || !type.big) {
                    o.writeByte(0);
                    return;
                }
                // a big mob: its strike row (its look shows near the end), its walking row, its
                // idle row, and its frames, each a part of image 0 that grows and shrinks
                byte[][] rows = { { 0, 1, 2, 3, 4, 5 }, { 6, 7 }, { 0, 1 } };
                o.writeByte(rows.length - 1);
                for (byte[] row : rows) {
                    o.writeByte(row.length);
                    o.write(row);
                }
                o.writeByte(BIG_MOB_FRAMES);
                for (int i = 0; i < BIG_MOB_FRAMES; i++) {
                    o.writeShort(0);
                    o.writeShort(i % 4);
                    o.writeShort(MOB_IMAGE_SIZE);
                    o.writeShort(MOB_IMAGE_SIZE - i % 4);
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
            if (place != WAITING_ROOM && place != ARENA) {
                // out of the waiting room or the arena, the pair parts
                release(c);
            }
            sendToMap(c.map, this, PLAYER_LEAVE, body(o -> o.writeInt(c.id)));
            c.map = place;
            c.x = x;
            c.y = y;
            System.out.println("enter " + c.name + " " + maps.get(place).id + " " + maps.get(place).zone);
            enterMap();
        }

        /**
         * A zone change (the zone, and a bag slot or -1): next to the map's zone NPC, or with a zone
         * item (of type ZONE_ITEM) in that bag slot, the character goes to that zone of its map.
         */
        void changeZone(int zone, int slot) throws IOException {
            Character c = character;
            GameMap map = maps.get(c.map);
            int[] item = slot >= 0 && slot < c.bag.length ? c.bag[slot] : null;
            boolean zoneItem = item != null && itemTypes.containsKey(item[0]) && itemTypes.get(item[0]).type == ZONE_ITEM;
            boolean near = false;
            for (Npc npc : map.npcs) {
                near |= npc.template == ZONE_NPC && Math.abs(npc.x - c.x) <= NPC_REACH
                        && Math.abs(npc.y - c.y) <= NPC_REACH;
            }
            if (!near && !zoneItem) {
                sendMessage("Hãy đến gặp người giữ khu / Go to the zone keeper");
            } else if (zone < 0 || zone >= map.zones) {
                sendMessage("Không có khu " + zone + " / There is no zone " + zone);
            } else {
                goTo(place(map.id, zone), c.x, c.y);
                if (busiest(zoneCounts(map), zone)) {
                    progress(c, "zone", map.id, -1, 1);
                }
            }
        }

        /** How many players are in each zone of the character's map. */
        void sendZoneList() throws IOException {
            GameMap map = maps.get(character.map);
            System.out.println("zones " + character.name);
            int[] counts = zoneCounts(map);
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
            if (template == ARENA_NPC && menu > 0) {
                // the arena keeper's entry: the request that names its player or stake follows
                character.arenaPick = menu;
                return;
            }
            if (menu == 1 && enrol(template, option)) {
                return;
            }
            questTalk(template);
            character.openNpc = template;
            if (startEscort(template) || gift(template, menu, option)) {
                return;
            }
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
                changeZone(index, -1);
                return;
            }
            if (kind == 1 && shops.containsKey(menuId) && character != null) {
                buy(menuId, index, 1);
                return;
            }
            if (npc != null && character != null && link(npc, index)) {
                return;
            }
            if (kind == 1 && character != null && enrol(menuId, index)) {
                return;
            }
            if (kind == 1 && character != null && travels.containsKey(menuId)) {
                travel(menuId, index);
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

        /**
         * At its quest's first NPC, a character on the walked steps of an escort quest is given the
         * resident it leads (ESCORT); true if so.
         */
        boolean startEscort(int template) throws IOException {
            Character c = character;
            Character led = escorts.get(c.taskId);
            if (led == null || quests.get(c.taskId).npcs[0] != template || c.step < 0
                    || c.step >= quests.get(c.taskId).npcs.length - 2 || led.map != c.map) {
                return false;
            }
            led.leader = c;
            System.out.println("escort " + c.name + " " + led.name);
            send(ESCORT, body(o -> o.writeInt(led.id)));
            return true;
        }

        void sendNotice(String text) throws IOException {
            send(NOTICE, body(o -> o.writeUTF(text)));
        }

        /**
         * A cast of the chosen skill where the character stands: a blessing puts its effect on the
         * party members within its reach (the caster too) for as long as its cooldown. It costs mp,
         * and the next attack strikes with the first skill again.
         */
        void cast() throws IOException {
            Character c = character;
            Skill k = c.skill;
            c.skill = null;
            if (k == null || k.kind != BLESSING || c.hp <= 0 || c.mp < k.mpCost || c.party < 0) {
                return;
            }
            c.mp -= k.mpCost;
            StringBuilder line = new StringBuilder("buff " + c.name + " " + k.id);
            for (Character m : parties.get(c.party)) {
                if (m.map == c.map && m.hp > 0 && inReach(c, k, m.x, m.y)) {
                    m.effects.put(k.id, System.currentTimeMillis() + k.cooldown);
                    line.append(" ").append(m.name);
                    if (m.client != null) {
                        m.client.sendEffects();
                    }
                }
            }
            System.out.println(line);
            sendToMap(c.map, null, CHAR_STATE, charState(c));
        }

        /**
         * The arena keeper's requests, each after its entry was picked next to the keeper: the
         * invite names a live player of the map, not in the arena, and both go to the waiting room;
         * the entry with the stake takes the pair from there into the arena.
         */
        void arena(int id, String text) throws IOException {
            Character c = character;
            int pick = c.arenaPick;
            c.arenaPick = -1;
            boolean near = false;
            for (Npc npc : maps.get(c.map).npcs) {
                near |= npc.template == ARENA_NPC && Math.abs(npc.x - c.x) <= NPC_REACH && Math.abs(npc.y - c.y) <= NPC_REACH;
            }
            if (!near || pick != (id == INVITE_ID ? ARENA_INVITE : ARENA_ENTER)) {
                sendNotice("Hãy chọn ở Lôi đài / Pick it at the arena keeper");
                return;
            }
            if (id == INVITE_ID) {
                Character invited = null;
                for (Character t : charactersOn(c.map)) {
                    invited = t != c && t.name.equals(text) && t.hp > 0 && t.rival == null ? t : invited;
                }
                if (invited == null) {
                    sendNotice(text + " không nhận lời / " + text + " does not accept");
                    return;
                }
                release(c);
                c.rival = invited;
                invited.rival = c;
                invited.home = new int[] { invited.map, invited.x, invited.y };
                System.out.println("invite " + c.name + " " + invited.name);
                GameMap room = maps.get(WAITING_ROOM);
                moveCharacter(invited, WAITING_ROOM, room.startX + 40, room.startY);
                moveCharacter(c, WAITING_ROOM, room.startX, room.startY);
            } else if (c.rival == null || c.rival.map != WAITING_ROOM || c.map != WAITING_ROOM) {
                sendNotice("Chưa mời ai / You invited no one");
            } else {
                Character rival = c.rival;
                System.out.println("arena " + c.name + " " + rival.name + " " + text);
                GameMap arena = maps.get(ARENA);
                moveCharacter(rival, ARENA, arena.startX + 40, arena.startY);
                moveCharacter(c, ARENA, arena.startX, arena.startY);
            }
        }

        /** Whether an NPC of the template stands on the character's map. */
        boolean npcHere(int template) {
            for (Npc npc : maps.get(character.map).npcs) {
                if (npc.template == template) {
                    return true;
                }
            }
            return false;
        }

        /** An NPC's pick (menu, option) that gives an item, if the data has one: the item comes into the bag. */
        boolean gift(int template, int menu, int option) throws IOException {
            int[] gift = gifts.get(template + " " + menu + " " + option);
            if (gift == null) {
                return false;
            }
            Character c = character;
            String name = itemName(gift[0]);
            if (!npcHere(template)) {
                sendMessage("Không có NPC này ở đây / That NPC is not here");
            } else if (!addToBag(c, gift[0], gift[1])) {
                sendMessage("Túi đã đầy / The bag is full");
            } else {
                System.out.println("gift " + c.name + " " + template + " " + gift[0] + " " + gift[1]);
                sendInventory();
                sendNotice("Nhận được " + gift[1] + " " + name + " / Received " + gift[1] + " " + name);
            }
            return true;
        }

        /** Uses a box from the bag slot: the box goes, what it holds comes into the bag. */
        void openBox(int slot, int[] item) throws IOException {
            Character c = character;
            int[] content = boxes.get(item[0]);
            if (--item[1] == 0) {
                c.bag[slot] = null;
            }
            if (!addToBag(c, content[0], content[1])) {
                item[1]++;
                c.bag[slot] = item;
                sendMessage("Túi đã đầy / The bag is full");
                return;
            }
            System.out.println("open " + c.name + " " + item[0] + " " + content[0]);
            sendInventory();
            sendNotice("Mở được " + content[1] + " " + itemName(content[0]) + " / Opened: " + itemName(content[0]));
        }

        /**
         * A ticket flip (the client names its zone) at the flip NPC the character last talked to, on that
         * NPC's map: a ticket leaves the bag and the board's next prize comes into it.
         */
        void flip(int zone) throws IOException {
            Character c = character;
            int[] board = flipBoards.get(c.openNpc);
            if (board == null || !npcHere(c.openNpc)) {
                sendNotice("Hãy gặp người lật phiếu / Talk to the ticket NPC first");
                return;
            }
            int slot = -1;
            for (int i = 0; i < c.bag.length; i++) {
                slot = c.bag[i] != null && c.bag[i][0] == board[0] ? i : slot;
            }
            if (slot < 0) {
                System.out.println("flip " + c.name + " " + c.openNpc + " no ticket");
                sendNotice("Hết phiếu / No tickets left");
                return;
            }
            int[] ticket = c.bag[slot];
            int prize = board[1 + c.flips % (board.length - 1)];
            if (--ticket[1] == 0) {
                c.bag[slot] = null;
            }
            if (!addToBag(c, prize, 1)) {
                ticket[1]++;
                c.bag[slot] = ticket;
                sendMessage("Túi đã đầy / The bag is full");
                return;
            }
            c.flips++;
            System.out.println("flip " + c.name + " " + c.openNpc + " " + zone + " " + prize);
            sendInventory();
            sendNotice("Lật phiếu: " + itemName(prize) + " / Ticket: " + itemName(prize));
        }

        /**
         * Moves items into the item in the first bag slot named, from the other slots named, by the data's
         * transfer rule for that item: as many as it asks for go, and the item becomes another.
         */
        void transfer(DataInputStream body) throws IOException {
            Character c = character;
            int target = body.readByte();
            int[] item = target >= 0 && target < c.bag.length ? c.bag[target] : null;
            List<Integer> slots = new ArrayList<>();
            while (body.available() > 0) {
                int slot = body.readByte();
                if (slot >= 0 && slot < c.bag.length && slot != target && !slots.contains(slot)) {
                    slots.add(slot);
                }
            }
            for (int[] rule : transfers) {
                if (item != null && item[0] == rule[2]) {
                    slots.removeIf(slot -> c.bag[slot] == null || c.bag[slot][0] != rule[0]);
                    if (slots.size() < rule[1]) {
                        break;
                    }
                    for (int slot : slots.subList(0, rule[1])) {
                        if (--c.bag[slot][1] == 0) {
                            c.bag[slot] = null;
                        }
                    }
                    item[0] = rule[3];
                    System.out.println("transfer " + c.name + " " + rule[1] + " " + rule[0] + " " + rule[2] + " " + rule[3]);
                    sendNotice("Dịch chuyển xong: " + itemName(rule[3]) + " / Moved into " + itemName(rule[3]));
                    return;
                }
            }
            sendMessage("Không dịch chuyển được / Nothing moves into this item");
        }

        /** A menu entry that sends the player an address to open, or a text message to send. */
        boolean link(Npc npc, int index) throws IOException {
            String address = npc.links.get(index);
            String[] sms = npc.sms.get(index);
            if (address != null) {
                System.out.println("url " + character.name + " " + address);
                send(OPEN_URL, body(o -> o.writeUTF(address)));
            } else if (sms != null) {
                System.out.println("sms " + character.name + " " + sms[0] + " " + sms[1]);
                send(SEND_SMS, body(o -> {
                    o.writeUTF(sms[1]);
                    o.writeShort(Integer.parseInt(sms[0]));
                }));
            }
            return address != null || sms != null;
        }

        /** A class school's pick: a character with no class takes the school's class and items. False if it is no school's. */
        boolean enrol(int npc, int option) throws IOException {
            int[] school = schools.get(npc + ":" + option);
            Character c = character;
            if (school == null) {
                return false;
            }
            if (c.classId != 0) {
                sendMessage("Đã vào lớp / Already in a class");
                return true;
            }
            setClass(c, school[0]);
            for (int i = 1; i < school.length; i++) {
                addToBag(c, school[i], 1);
            }
            System.out.println("enrol " + c.name + " " + c.classId);
            sendCharacter();
            sendSelf();
            progress(c, "class", -1, -1, 1);
            return true;
        }

        /** Equipment is worn in the slot of its type (what was worn there goes to its bag slot); a skill book teaches its skill. */
        void wearOrRead(int slot, int[] item, ItemType t) throws IOException {
            Character c = character;
            if (t.type == BOOK) {
                c.learned.add(t.id);
                if (--item[1] == 0) {
                    c.bag[slot] = null;
                }
                System.out.println("learn " + c.name + " " + t.id);
                sendSelf();
                return;
            }
            int worn = c.worn[t.type];
            c.worn[t.type] = t.id;
            c.bag[slot] = worn >= 0 ? new int[] { worn, 1 } : null;
            System.out.println("wear " + c.name + " " + t.id);
            sendInventory();
        }

        /** Takes off the worn item of the type (op 119) into the bag. */
        void takeOff(int type) throws IOException {
            Character c = character;
            if (type >= 0 && type < c.worn.length && c.worn[type] >= 0 && addToBag(c, c.worn[type], 1)) {
                System.out.println("takeoff " + c.name + " " + c.worn[type]);
                c.worn[type] = -1;
            }
            sendInventory();
        }

        /** Sells what lies in the bag slot (op 14): the coins of its price in a shop (1 where none sells it) for each. */
        void sell(int slot) throws IOException {
            Character c = character;
            int[] item = slot >= 0 && slot < c.bag.length ? c.bag[slot] : null;
            if (item != null) {
                int price = 1;
                for (List<int[]> goods : shops.values()) {
                    for (int[] good : goods) {
                        price = good[0] == item[0] ? good[1] : price;
                    }
                }
                c.coins += price * item[1];
                c.bag[slot] = null;
                System.out.println("sell " + c.name + " " + item[0]);
            }
            sendInventory();
        }

        /** Hands the worn item of the type (op 15) to the smith: an upgrade names it by its equipment slot, using that slot wears it again. */
        void smith(int type) throws IOException {
            Character c = character;
            if (type >= 0 && type < c.worn.length && c.worn[type] >= 0) {
                c.smith = type;
            }
            sendInventory();
        }

        /**
         * An upgrade (op 21) of the item the smith has, or else of the one in the bag slot, with one
         * crystal from each slot named: it costs the coins of the item's level, the crystals' points
         * (the clothing column by crystal id) add up, and at the points of its level it rises one.
         */
        void upgrade(int slot, List<Integer> crystals) throws IOException {
            Character c = character;
            int template = slot == c.smith ? c.worn[slot] : slot >= 0 && slot < c.bag.length && c.bag[slot] != null ? c.bag[slot][0] : -1;
            ItemType t = itemTypes.get(template);
            int[] level = t == null ? new int[2] : c.levels.computeIfAbsent(template, k -> new int[2]);
            if (t != null && t.type < EQUIPMENT && level[0] < upgrades.size()) {
                // weapons (type 1), jewellery (odd types), clothing (even types)
                int kind = t.type == 1 ? 2 : t.type % 2;
                int[] row = upgrades.get(level[0]);
                if (c.coins < row[3 + kind]) {
                    sendMessage("Không đủ xu / Not enough coins");
                } else {
                    c.coins -= row[3 + kind];
                    for (int crystalSlot : crystals) {
                        int[] crystal = crystalSlot >= 0 && crystalSlot < c.bag.length ? c.bag[crystalSlot] : null;
                        if (crystal != null && itemTypes.get(crystal[0]).type == CRYSTAL && crystal[0] < upgrades.size()) {
                            level[1] += upgrades.get(crystal[0])[0];
                            if (--crystal[1] == 0) {
                                c.bag[crystalSlot] = null;
                            }
                        }
                    }
                    if (level[1] >= row[kind]) {
                        level[0]++;
                        level[1] = 0;
                    }
                    System.out.println("upgrade " + c.name + " " + template + " " + level[0]);
                }
            }
            send(UPGRADE, body(o -> o.writeByte(level[0])));
            sendInventory();
            if (t != null) {
                progress(c, "upgrade", t.type, -1, level[0]);
            }
        }

        /** The NPC's travel entry (op 47, or a pick in its menu) takes the character where it leads. */
        void travel(int npc, int index) throws IOException {
            List<int[]> ways = travels.get(npc);
            if (ways == null || index < 0 || index >= ways.size()) {
                sendMessage("...");
                return;
            }
            int[] way = ways.get(index);
            System.out.println("travel " + character.name + " " + way[0]);
            goTo(place(way[0], 0), way[1], way[2]);
        }

        /** A character on the map, asked for by id (op 65), as PLAYER lays it out. */
        void playerInfo(int id) throws IOException {
            for (Character other : charactersOn(character.map)) {
                if (other.id == id && other != character) {
                    send(PLAYER, body(o -> writePlayer(o, other)));
                }
            }
        }

        /** Binds the quick-play account being played to a name and password of its own: it logs in under them from now on. */
        void bind(String name, String password) throws IOException {
            synchronized (accounts) {
                name = name.trim();
                if (account == null || !account.name.startsWith("tmpusr") || name.isEmpty() || name.contains(" ")) {
                    sendMessage("Không liên kết được / It cannot be bound");
                    return;
                }
                if (accounts.containsKey(name)) {
                    sendMessage("Tài khoản " + name + " đã có / The account " + name + " is taken");
                    return;
                }
                System.out.println("bind " + account.name + " " + name);
                accounts.remove(account.name);
                account.name = name;
                account.password = password;
                accounts.put(name, account);
                send(NEW_ACCOUNT, body(o -> {
                    o.writeUTF(account.name);
                    o.writeUTF(account.password);
                }));
            }
        }

        /** The upgrade level of each item in the bag and each worn one, and how many of the quest's supply the bag holds. */
        void sendItemLevels() throws IOException {
            Character c = character;
            List<int[]> supplies = shops.get(QUEST_SHOP);
            int supply = supplies == null || supplies.size() < 2 ? -1 : supplies.get(1)[0];
            send(ITEM_LEVELS, body(o -> {
                for (int[] item : c.bag) {
                    if (item != null) {
                        o.writeByte(levelOf(c, item[0]));
                    }
                }
                for (int template : c.worn) {
                    if (template >= 0) {
                        o.writeByte(levelOf(c, template));
                    }
                }
                o.writeShort(bagCount(c, supply));
            }));
        }

        void sendUpgradeTables() throws IOException {
            send(UPGRADE_TABLES, body(o -> {
                o.writeByte(upgrades.size());
                for (int[] row : upgrades) {
                    for (int i = 0; i < 3; i++) {
                        o.writeShort(row[i]);
                    }
                    for (int i = 3; i < 6; i++) {
                        o.writeInt(row[i]);
                    }
                }
            }));
        }
    }

    /** How near its leader must stay for a led resident to walk on, and how far it walks a tick. */
    static final int LEAD_REACH = 240;
    static final int ESCORT_STEP = 20;

    /**
     * A led resident walks to the NPC of its leader's quest step while the leader stays near, alive;
     * there the step is done. It is led no more once the step left is the last (a talk), or once the
     * leader is gone.
     */
    void walkAhead(Character r) throws IOException {
        Character c = r.leader;
        if (c == null) {
            return;
        }
        Quest q = quests.get(c.taskId);
        if (escorts.get(c.taskId) != r || c.client == null || c.map != r.map || c.step < 0 || c.step >= q.npcs.length - 2) {
            r.leader = null;
            if (c.client != null) {
                c.client.send(ESCORT, body(o -> o.writeInt(-1)));
            }
            return;
        }
        Npc spot = findNpc(q.npcs[c.step + 1]);
        if (r.hp <= 0 || c.hp <= 0 || Math.abs(c.x - r.x) > LEAD_REACH || Math.abs(c.y - r.y) > LEAD_REACH) {
            return;
        }
        r.x += Math.max(-ESCORT_STEP, Math.min(ESCORT_STEP, spot.x - r.x));
        r.y += Math.max(-ESCORT_STEP, Math.min(ESCORT_STEP, spot.y - r.y));
        sendToMap(r.map, null, PLAYER_MOVE, body(o -> {
            o.writeInt(r.id);
            o.writeShort(r.x);
            o.writeShort(r.y);
        }));
        if (r.x == spot.x && r.y == spot.y) {
            advance(c);
        }
    }

    /**
     * A resident in a fighting PK mode strikes, with its class's first skill, a played character in
     * its reach that the PK rules let it hit and that is not of its party or guild; the one hit is
     * hunted.
     */
    void residentFights(Character r, long now) throws IOException {
        List<Skill> skills = skillsOf(r);
        if (r.pk == 0 || r.hp <= 0 || skills.isEmpty() || now < r.nextStrike) {
            return;
        }
        Skill k = skills.get(0);
        for (Character t : charactersOn(r.map)) {
            if (t.client != null && t.hp > 0 && mayHit(r, t) && (r.party < 0 || r.party != t.party)
                    && (r.guild < 0 || r.guild != t.guild) && Math.abs(t.x - r.x) <= k.reachX && Math.abs(t.y - r.y) <= k.reachY) {
                r.nextStrike = now + k.cooldown;
                t.hp = Math.max(0, t.hp - k.damage);
                System.out.println("attack " + r.name + " " + k.id + " " + t.name);
                sendToMap(r.map, null, ATTACK, body(o -> {
                    o.writeInt(r.id);
                    o.writeByte(0);
                    o.writeByte(1);
                    o.writeInt(t.id);
                    o.writeInt(t.hp);
                }));
                if (t.hp == 0) {
                    dies(t);
                } else {
                    setHunted(t, true);
                }
                return;
            }
        }
    }

    String itemName(int template) {
        return itemTypes.containsKey(template) ? itemTypes.get(template).name : "?";
    }

    /** The support modes' lines of the world file (see world.txt); false for a line of no known kind. */
    boolean supportLine(String[] f) {
        switch (f[0]) {
            case "gift":
                gifts.put(f[1] + " " + f[2] + " " + f[3], new int[] { Integer.parseInt(f[4]), Integer.parseInt(f[5]) });
                return true;
            case "box":
                boxes.put(Integer.valueOf(f[1]), new int[] { Integer.parseInt(f[2]), Integer.parseInt(f[3]) });
                return true;
            case "flip": {
                int[] board = new int[f.length - 2];
                for (int i = 0; i < board.length; i++) {
                    board[i] = Integer.parseInt(f[i + 2]);
                }
                flipBoards.put(Integer.valueOf(f[1]), board);
                return true;
            }
            case "transfer":
                transfers.add(new int[] { Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]), Integer.parseInt(f[4]) });
                return true;
            case "url":
                findNpc(Integer.parseInt(f[1])).links.put(Integer.valueOf(f[2]), f[3]);
                return true;
            case "sms":
                findNpc(Integer.parseInt(f[1])).sms.put(Integer.valueOf(f[2]), new String[] { f[3], rest(f, 4) });
                return true;
            default:
                return false;
        }
    }

    /**
     * The character's quest step is done: the next step, or, after the last, the next task (what
     * the finished one gives comes with it, and a task whose first step has a goal is taken at once).
     */
    void advance(Character c) throws IOException {
        Quest q = quests.get(c.taskId);
        c.step++;
        c.tally = 0;
        int[] reward = null;
        if (c.step + 1 >= q.npcs.length) {
            reward = rewards.get(c.taskId);
            c.taskId++;
            c.step = goals.containsKey(c.taskId + ":0") ? 0 : -1;
        }
        if (reward != null) {
            c.level = Math.max(c.level, reward[0]);
            c.coins += reward[1];
            for (int i = 2; i + 1 < reward.length; i += 2) {
                addToBag(c, reward[i], reward[i + 1]);
            }
            if (c.client != null) {
                c.client.sendCharacter();
                c.client.sendInventory();
            }
        }
        System.out.println("quest " + c.name + " " + c.taskId + " " + c.step);
        if (c.client != null) {
            c.client.sendQuest();
        }
    }

    /**
     * The character did what a goal may ask for: its kind, the values it did it with (a goal's -1
     * matches any) and how far it got now (-1: one more, as a kill). Reaching the goal's count
     * moves the quest on.
     */
    void progress(Character c, String kind, int a, int b, int reached) throws IOException {
        Goal g = goals.get(c.taskId + ":" + c.step);
        if (g == null || !g.kind.equals(kind) || g.a >= 0 && g.a != a || g.b >= 0 && g.b != b) {
            return;
        }
        c.tally = reached < 0 ? c.tally + 1 : reached;
        if (c.tally >= g.count) {
            advance(c);
        }
    }

    /** How many characters (played ones and residents) are in each zone of the map. */
    int[] zoneCounts(GameMap map) {
        int[] counts = new int[Math.max(map.zones, 1)];
        for (Character r : residents) {
            if (maps.get(r.map).id == map.id) {
                counts[maps.get(r.map).zone]++;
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
        return counts;
    }

    /** Whether the zone has room and no zone with room has more players. */
    static boolean busiest(int[] counts, int zone) {
        for (int count : counts) {
            if (counts[zone] >= ZONE_ROOM || count < ZONE_ROOM && count > counts[zone]) {
                return false;
            }
        }
        return true;
    }

    /** How many items of the template the character's bag holds. */
    static int bagCount(Character c, int template) {
        int count = 0;
        for (int[] item : c.bag) {
            count += item != null && item[0] == template ? item[1] : 0;
        }
        return count;
    }

    static int levelOf(Character c, int template) {
        int[] level = c.levels.get(template);
        return level == null ? 0 : level[0];
    }

    /** Takes a character to (x, y) on place: a player as its exits do, a resident by itself. */
    void moveCharacter(Character c, int place, int x, int y) throws IOException {
        if (c.client != null) {
            c.client.goTo(place, x, y);
            return;
        }
        sendToMap(c.map, null, PLAYER_LEAVE, body(o -> o.writeInt(c.id)));
        c.map = place;
        c.x = x;
        c.y = y;
        System.out.println("enter " + c.name + " " + maps.get(place).id + " " + maps.get(place).zone);
        sendToMap(place, null, PLAYER, body(o -> writePlayer(o, c)));
    }

    /** The character and the other of its arena pair part; a resident of the pair goes back where it was invited from. */
    void release(Character c) throws IOException {
        Character[] pair = { c, c.rival };
        for (Character each : pair) {
            if (each != null) {
                each.rival = null;
                if (each.client == null && each.home != null) {
                    moveCharacter(each, each.home[0], each.home[1], each.home[2]);
                    each.home = null;
                }
            }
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
        // effect images are drawn with java.awt, with no display
        System.setProperty("java.awt.headless", "true");
        int gamePort = args.length > 0 ? Integer.parseInt(args[0]) : 14447;
        int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        GameServer server = new GameServer(args.length > 2 ? args[2] : "stubs/world.txt");
        String list = "Local:127.0.0.1:" + gamePort + ":0,Local 2:localhost:" + gamePort + ":0";
        Thread clock = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(200L);
                    server.tick();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        clock.setDaemon(true);
        clock.start();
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
