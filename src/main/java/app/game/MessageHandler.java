package app.game;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Applies what the server sends to the game: the session hands it every packet but the key, and
 * tells it when the connection comes up, fails or drops.
 */
public final class MessageHandler implements LifecycleListener, EventCallback {
    /** A message to show: UTF text. */
    public static final byte SERVER_MESSAGE = -26;
    /**
     * The account quick play made, or the name and password a quick-play account was bound to
     * (ServerSender.sendTripleString): UTF user, UTF password. The next login uses it.
     */
    public static final byte NEW_ACCOUNT = -25;
    /** The account's characters: byte count, then per character UTF name, byte gender (MainMenu's
     * unit type), int level, UTF details, and the short ids of its head, leg, body and back part
     * grids (MainMenu's body, middle, front and back). */
    public static final byte CHARACTERS = -24;
    /**
     * The characters' part grids and the animations: short grid count, per grid byte type (-1:
     * none) and byte cell count, per cell short image id, byte x offset, byte y offset; then short
     * animation count, per animation byte frame count (0: none), per frame short image id, byte x
     * offset, byte y offset.
     */
    public static final byte ART = -23;
    /**
     * The map to play on, sent last when a character is selected or comes onto another map or zone:
     * short map id, byte zone, short tile columns, short tile count, one byte of tile flags per tile,
     * row by row; short id of the town (where the character restocks); byte exit count, per exit
     * short x, short y (walking there takes the character away) and short id of the map it leads to.
     */
    public static final byte MAP = -22;
    /**
     * The player's character: int id, UTF name, byte gender, byte class, short level, int hp, int
     * max hp, int mp, int max mp, short x, short y, short head, leg and body grid ids, byte PK mode,
     * int guild id (-1: none). It comes again when the character lives again in town, and with a
     * reward. Its place is taken when the MAP after it comes.
     */
    public static final byte CHARACTER = -21;
    /**
     * The NPCs of the map: byte count, per NPC byte template id, UTF name, short head, leg and body
     * grid ids, short x, short y.
     */
    public static final byte NPCS = -20;
    /**
     * The mobs of the map: byte count, per mob short id, byte template id, UTF name, byte movement
     * mode, byte range, byte speed, byte state (0: dead, gone until it comes back), short x, short y,
     * int hp, int max hp, byte elite kind (0 none, 1-3 Assets.kindNames), boolean big (drawn from
     * frame parts, Actor2.active2).
     */
    public static final byte MOBS = -19;
    /**
     * A mob template's images, asked for with ServerSender.sendSubCommandMinus108: byte template
     * id, byte count, per image short width, short height (no art is sent: each is a blank
     * placeholder of that size); then for a big mob (Actor2.active2) byte row count (0: not big,
     * nothing follows), per row byte length and its cells (SpriteData.masks), byte length and the
     * cells of its idle row (SpriteData.data), byte frame count, per frame short x, short y, short
     * width, short height of the part of image 0 it shows, above the mob's feet.
     */
    public static final byte MOB_IMAGES = -18;
    /**
     * The items on the map's ground: byte count, per item short id, short item template id, UTF
     * name, short x, short y.
     */
    public static final byte ITEMS = -17;
    /** The other players on the map: byte count, then each laid out as in PLAYER. */
    public static final byte PLAYERS = -16;
    /**
     * A player came onto the map: int id, UTF name, byte gender, short level, short x, short y,
     * short head, leg and body grid ids, int hp, int max hp, byte state (14: dead), byte PK mode,
     * int party id, int guild id (-1: none).
     */
    public static final byte PLAYER = -15;
    /** A player walked: int id, short x, short y. */
    public static final byte PLAYER_MOVE = -14;
    /** A player left the map: int id. */
    public static final byte PLAYER_LEAVE = -13;
    /** A chat line said on the map: int speaker id, UTF speaker name, UTF text. */
    public static final byte CHAT = -12;
    /**
     * A server menu (ItemMenu): int menu id, UTF title, UTF left text, UTF right text, UTF label of
     * the menu's own key, byte entry count, per entry UTF text, UTF details, short icon image id,
     * byte level mark (0: none), UTF label of the pick key. It is the NPC's answer the modes wait for
     * (ActionThrottle.markFinished).
     */
    public static final byte MENU = -11;
    /** A notice for the strip at the bottom (DialogManager): UTF text. */
    public static final byte NOTICE = -10;
    /** News for the strip at the top (PageHistory): UTF text. */
    public static final byte NEWS = -9;
    /**
     * The server asks the player to type something (TextDialog): short question id, UTF prompt,
     * byte input mode (TextField constraints); the answer goes back with ServerSender.sendCommand92
     * (the id, the text).
     */
    public static final byte ASK_TEXT = -8;
    /**
     * A character's hp, mp, state and PK mode changed (a potion, a PK mode switch, death, life
     * again): int id, int hp, int max hp, int mp, int max mp, byte state (14: dead), byte PK mode.
     */
    public static final byte CHAR_STATE = -7;
    /**
     * The player's skills: short image ids of its missile for the three headings (FollowerImages),
     * byte count, per skill short id, byte kind (1: strikes the mob or character in focus), UTF name,
     * short icon image id, short reach x, short reach y, byte most targets, int cooldown ms.
     */
    public static final byte SKILLS = -6;
    /**
     * The player's bag and equipment: int coins, byte bag size, per slot short item template id (-1:
     * empty) and for an item byte type, UTF name, short count; then byte count of worn items, per
     * item byte equipment slot, short template id, byte type, UTF name.
     */
    public static final byte INVENTORY = -5;
    /** The effects on the player: byte count, per effect byte id, int milliseconds left. */
    public static final byte EFFECTS = -4;
    /**
     * The quests and the player's quest: byte quest count (by task id), per quest byte NPC count, per
     * NPC byte template id and byte map id (the first hands the quest out, then one per step); then
     * short task id, byte step in progress (-1: not taken yet), and for a taken quest UTF title,
     * byte step count, per step UTF text and short count.
     */
    public static final byte QUEST = -3;
    /** The player's party: int party id (-1: none), byte count, per member int id, byte class, UTF name, boolean online. */
    public static final byte PARTY = -2;
    /**
     * A character's attack landed: int attacker id, byte count of mobs hit, per mob short id, int hp
     * left; byte count of characters hit, per character int id, int hp left.
     */
    public static final byte ATTACK = -1;
    /**
     * A mob strikes a character: short mob id, int character id, int damage, int mp damage, short
     * look (-1: none), byte look kind (0: an animation, 1: an effect image, EffectCache).
     */
    public static final byte MOB_ATTACK = 0;
    /** A dead mob comes back where it stood: short id, int hp. */
    public static final byte MOB_RETURN = 1;
    /** An item left the ground, picked up: short item id, int id of the character that took it. */
    public static final byte PICKED_UP = 2;
    /** The answer to a purchase (ServerSender.sendPositionAction, or a shop's menu pick): UTF text. */
    public static final byte PURCHASE = 3;
    /** The player is hunted by another player, or no longer: boolean. */
    public static final byte HUNTED = 4;
    /** An effect's image, asked for by EffectCache (ServerSender.sendCommand125Mode2): short id, short length, the PNG bytes. */
    public static final byte EFFECT_IMAGE = 5;
    /**
     * The trade with another player (ServerSender.sendCommand43 asks for it): byte state (0 opened,
     * 1 the partner offered, 2 done, 3 cancelled), int partner id.
     */
    public static final byte TRADE = 6;
    /**
     * The zones of the map, asked for with ServerSender.sendCommand36: byte zone count, per zone
     * byte player count.
     */
    public static final byte ZONE_LIST = 30;
    /**
     * The character the player leads on an escort quest (Unit.target, which the escort mode
     * follows), asked for at the quest's first NPC: int id (-1: none, the escort is over).
     */
    public static final byte ESCORT = 50;
    /** The server asks the device to open an address (TextUtil.openUrl, which ends the program): UTF address. */
    public static final byte OPEN_URL = 90;
    /** The server asks the device to send a text message (TextUtil.sendSms): UTF text, short number. */
    public static final byte SEND_SMS = 91;
    /**
     * The upgrade level (PetState.phase) of each item in the bag, then of each worn item, in the
     * order of the INVENTORY just sent; then short how many the player holds of the supply the
     * quest keeps stocked (shop 7's entry 1: GameState.phase).
     */
    public static final byte ITEM_LEVELS = 60;
    /**
     * The result of an upgrade (ServerSender.sendItemWithOthers): byte the upgrade level of the item
     * now (GameState.activeItem). The crystals sent are used up: GameState.itemBatch is emptied.
     */
    public static final byte UPGRADE = 61;
    /**
     * The upgrade tables: byte level count, per level short the crystal points an upgrade from it
     * needs for clothing (A, which also gives each crystal's worth by crystal id), jewellery (B) and
     * weapons (C), then int the coins each costs (GameState.widthsA/B/C, offsetsA/B/C).
     */
    public static final byte UPGRADE_TABLES = 62;

    /** How long a chat line's speech bubble stays, in frames. */
    private static final int BUBBLE_TICKS = 100;
    /** How long a line of news holds still in the top strip, in frames. */
    private static final int NEWS_TICKS = 60;
    /** A character's state while dead (Unit.state). */
    private static final int DEAD = 14;
    /**
     * The colour of an attack's lightning (Snake), and how far from the attacker it reaches: Snake
     * drops the targets farther away, and one left with none is never built.
     */
    private static final int LIGHTNING_COLOR = 0xFF4040;
    private static final int LIGHTNING_REACH_X = 100;
    private static final int LIGHTNING_REACH_Y = 50;
    /**
     * Where the last CHARACTER put the character. The map that follows it takes this place; a
     * CHARACTER on its own (a reward's) may come after the client's own move, and leaves it.
     */
    private static int placeX, placeY;

    public void onConnected() {
        // nothing to do yet: the key request went out with the connection, and the server's
        // answers come through onMessage
    }

    /** The answer typed in the server's question (a TextDialog) goes back to the server. */
    public void onEvent(int id, Object dialog) {
        ServerSender.getInstance().sendCommand92((short) id, ((TextDialog) dialog).option.getText());
        Screen.activeDialog = null;
    }

    /** A failed connect shows the main screen in place of the map, so that the reconnect loop goes on trying. */
    public void onConnectFail() {
        Screen.onDisconnect();
        Screen.showMessage(Assets.connectionError);
    }

    /**
     * The connection dropped: with auto-reconnect on, log in again; otherwise back to the login
     * screen.
     */
    public void onDisconnect() {
        if (GameState2.autoReconnect) {
            new Thread(new GameLoop(GameState2.getInstance())).start();
            return;
        }
        Screen.onDisconnect();
        Screen.showMessage(Assets.connectionError);
    }

    public void onMessage(Packet packet) {
        try {
            DataInputStream in = packet.getInput();
            switch (packet.type) {
                case SERVER_MESSAGE:
                    Screen.showMessage(in.readUTF());
                    break;
                case NEW_ACCOUNT:
                    LoginScreen.account = in.readUTF();
                    LoginScreen.password = in.readUTF();
                    Prefs.put("acc", LoginScreen.account);
                    Prefs.put("pass", LoginScreen.password);
                    break;
                case CHARACTERS:
                    readCharacters(in);
                    break;
                case ART:
                    readArt(in);
                    break;
                case MAP:
                    readMap(in);
                    break;
                case CHARACTER:
                    readCharacter(in);
                    break;
                case NPCS:
                    readNpcs(in);
                    break;
                case MOBS:
                    readMobs(in);
                    break;
                case MOB_IMAGES:
                    readMobImages(in);
                    break;
                case ITEMS:
                    readItems(in);
                    break;
                case PLAYERS:
                    readPlayers(in);
                    break;
                case PLAYER:
                    addPlayer(readPlayer(in));
                    break;
                case PLAYER_MOVE:
                    movePlayer(in.readInt(), in.readShort(), in.readShort());
                    break;
                case PLAYER_LEAVE:
                    GameState.players.removeElement(GameState.findPlayer(in.readInt()));
                    break;
                case CHAT:
                    readChat(in);
                    break;
                case MENU:
                    readMenu(in);
                    break;
                case NOTICE:
                    DialogManager.enqueue(in.readUTF());
                    break;
                case ASK_TEXT: {
                    short id = in.readShort();
                    String prompt = in.readUTF();
                    TextDialog dialog = new TextDialog();
                    dialog.show(prompt, new Widget(Assets.okLabel, this, id, dialog), in.readByte());
                    break;
                }
                case NEWS:
                    PageHistory.push(in.readUTF(), NEWS_TICKS, FontRenderer.defaultFont);
                    break;
                case CHAR_STATE:
                    readCharState(in);
                    break;
                case SKILLS:
                    readSkills(in);
                    break;
                case INVENTORY:
                    readInventory(in);
                    break;
                case EFFECTS:
                    readEffects(in);
                    break;
                case QUEST:
                    readQuest(in);
                    break;
                case PARTY:
                    readParty(in);
                    break;
                case ATTACK:
                    readAttack(in);
                    break;
                case MOB_ATTACK:
                    readMobAttack(in);
                    break;
                case MOB_RETURN: {
                    Actor2 mob = Actor2.findById(in.readShort());
                    int hp = in.readInt();
                    if (mob != null) {
                        mob.posX = mob.baseX2;
                        mob.posY = mob.baseY;
                        mob.baseX = hp;
                        mob.state = 2;
                    }
                    break;
                }
                case PICKED_UP: {
                    short id = in.readShort();
                    for (int i = GameState.groundItems.size() - 1; i >= 0; i--) {
                        if (((Actor) GameState.groundItems.elementAt(i)).id == id) {
                            GameState.groundItems.removeElementAt(i);
                        }
                    }
                    if (in.readInt() == Unit.getInstance().id) {
                        ActionThrottle.onPickup();
                    }
                    break;
                }
                case PURCHASE:
                    DialogManager.enqueue(in.readUTF());
                    ActionThrottle.onPurchase();
                    break;
                case HUNTED:
                    Unit.isHunted = in.readBoolean();
                    break;
                case EFFECT_IMAGE: {
                    short id = in.readShort();
                    byte[] data = new byte[in.readShort()];
                    in.readFully(data);
                    // kept on the device, where EffectCache looks first
                    Prefs.write("effect " + id, data);
                    EffectCache.storeImage(id, data);
                    break;
                }
                case TRADE:
                    readTrade(in.readByte());
                    break;
                case ZONE_LIST:
                    readZoneList(in);
                    break;
                case ESCORT:
                    Unit.getInstance().target = GameState.findPlayer(in.readInt());
                    break;
                case OPEN_URL:
                    TextUtil.openUrl(in.readUTF());
                    break;
                case SEND_SMS:
                    TextUtil.sendSms(in.readUTF(), in.readShort());
                    break;
                case ITEM_LEVELS:
                    readItemLevels(in);
                    break;
                case UPGRADE: {
                    int level = in.readByte();
                    if (GameState.activeItem != null) {
                        GameState.activeItem.phase = level;
                    }
                    for (int i = 0; GameState.itemBatch != null && i < GameState.itemBatch.length; i++) {
                        GameState.itemBatch[i] = null;
                    }
                    break;
                }
                case UPGRADE_TABLES:
                    readUpgradeTables(in);
                    break;
                default:
                    break;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            packet.cleanup();
        }
    }

    private static void readCharacters(DataInputStream in) throws IOException {
        MainMenu menu = MainMenu.getInstance();
        int slots = 3;
        menu.names = new String[slots];
        // a new list: show() clears this once it finds a name
        menu.noCharacters = true;
        menu.details = new String[slots];
        menu.levels = new int[slots];
        menu.unitTypes = new byte[slots];
        menu.bodyGridIds = new int[slots];
        menu.middleGridIds = new int[slots];
        menu.frontGridIds = new int[slots];
        menu.backGridIds = new int[slots];
        int count = in.readByte();
        for (int i = 0; i < count; i++) {
            String name = in.readUTF();
            byte unitType = in.readByte();
            int level = in.readInt();
            String details = in.readUTF();
            short body = in.readShort();
            short middle = in.readShort();
            short front = in.readShort();
            short back = in.readShort();
            if (i < slots) {
                menu.names[i] = name;
                menu.unitTypes[i] = unitType;
                menu.levels[i] = level;
                menu.details[i] = details;
                menu.bodyGridIds[i] = body;
                menu.middleGridIds[i] = middle;
                menu.frontGridIds[i] = front;
                menu.backGridIds[i] = back;
            }
        }
        Screen.activeDialog = null;
        menu.show();
    }

    private static void readArt(DataInputStream in) throws IOException {
        CellGrid[] grids = new CellGrid[in.readShort()];
        for (int i = 0; i < grids.length; i++) {
            int type = in.readByte();
            int cells = in.readByte();
            CellGrid grid = type >= 0 ? new CellGrid(type) : null;
            for (int c = 0; c < cells; c++) {
                Cell cell = new Cell();
                cell.image = in.readShort();
                cell.offsetX = in.readByte();
                cell.offsetY = in.readByte();
                if (grid != null && grid.cells != null && c < grid.cells.length) {
                    grid.cells[c] = cell;
                }
            }
            grids[i] = grid;
        }
        SlotTable[] animations = new SlotTable[in.readShort()];
        for (int i = 0; i < animations.length; i++) {
            int frames = in.readByte();
            if (frames <= 0) {
                continue;
            }
            SlotTable animation = new SlotTable();
            animation.id = i;
            animation.frames = new SlotEntry[frames];
            for (int f = 0; f < frames; f++) {
                SlotEntry frame = new SlotEntry();
                frame.imageId = in.readShort();
                frame.offsetX = in.readByte();
                frame.offsetY = in.readByte();
                animation.frames[f] = frame;
            }
            animations[i] = animation;
        }
        GameState.cellGrids = grids;
        GameState.animations = animations;
    }

    /**
     * Stores the map and applies it (CleanupTask): the game screen shows with what came before it.
     */
    private static void readMap(DataInputStream in) throws IOException {
        int id = in.readShort();
        int zone = in.readByte();
        int columns = in.readShort();
        int[] map = new int[in.readShort() + 1];
        map[0] = columns;
        for (int i = 1; i < map.length; i++) {
            map[i] = in.readByte();
        }
        GameConfig.maps.put(new Integer(id), map);
        GameConfig.townId = in.readShort();
        int[][] exits = new int[in.readByte()][];
        for (int i = 0; i < exits.length; i++) {
            exits[i] = new int[] { in.readShort(), in.readShort(), in.readShort() };
        }
        GameConfig.exits.put(new Integer(id), exits);
        if (id != GameConfig.mapId) {
            // the zone list was the last map's
            GameState.getInstance().zonePlayerCounts = null;
        }
        // the server placed the character: a walk back to where it last stood is news to it
        Unit.getInstance().x = placeX;
        Unit.getInstance().y = placeY;
        ServerSender.getInstance().lastX = Unit.getInstance().x;
        ServerSender.getInstance().lastY = Unit.getInstance().y;
        GameConfig.zoneId = zone;
        new CleanupTask(id).run();
    }

    private static void readZoneList(DataInputStream in) throws IOException {
        int[] counts = new int[in.readByte()];
        for (int i = 0; i < counts.length; i++) {
            counts[i] = in.readByte();
        }
        GameState.getInstance().zonePlayerCounts = counts;
        ActionThrottle.onZoneList();
    }

    private static void readItemLevels(DataInputStream in) throws IOException {
        Unit player = Unit.getInstance();
        for (int i = 0; i < player.items.length; i++) {
            if (player.items[i] != null) {
                player.items[i].phase = in.readByte();
            }
        }
        for (int i = 0; i < player.equipped.length; i++) {
            if (player.equipped[i] != null) {
                player.equipped[i].phase = in.readByte();
            }
        }
        GameState.phase = in.readShort();
    }

    private static void readUpgradeTables(DataInputStream in) throws IOException {
        int levels = in.readByte();
        int[][] points = new int[3][levels];
        int[][] coins = new int[3][levels];
        for (int i = 0; i < levels; i++) {
            for (int kind = 0; kind < 3; kind++) {
                points[kind][i] = in.readShort();
            }
            for (int kind = 0; kind < 3; kind++) {
                coins[kind][i] = in.readInt();
            }
        }
        GameState.widthsA = points[0];
        GameState.widthsB = points[1];
        GameState.widthsC = points[2];
        GameState.offsetsA = coins[0];
        GameState.offsetsB = coins[1];
        GameState.offsetsC = coins[2];
    }

    private static void readCharacter(DataInputStream in) throws IOException {
        Unit player = Unit.getInstance();
        player.id = in.readInt();
        player.name = in.readUTF();
        player.gender = in.readByte();
        player.classId = in.readByte();
        player.level = in.readShort();
        setHp(player, in.readInt());
        player.maxHp = in.readInt();
        player.mp = in.readInt();
        player.maxMp = in.readInt();
        placeX = in.readShort();
        placeY = in.readShort();
        player.head = in.readShort();
        player.leg = in.readShort();
        player.body = in.readShort();
        player.pkMode = in.readByte();
        player.guildId = in.readInt();
        player.state = player.hp > 0 ? 0 : DEAD;
        player.focus = null;
        player.target = null;
        player.selectedActor = null;
    }

    private static void readNpcs(DataInputStream in) throws IOException {
        if (SpriteActor.infoTable == null) {
            SpriteActor.infoTable = new SpriteInfo[256];
        }
        SyncVector npcs = new SyncVector();
        int count = in.readByte();
        for (int i = 0; i < count; i++) {
            SpriteInfo info = new SpriteInfo();
            info.level = in.readUnsignedByte();
            info.label = in.readUTF();
            info.frameSetA = in.readShort();
            info.frameSetB = in.readShort();
            info.frameSetC = in.readShort();
            SpriteActor.infoTable[info.level] = info;
            npcs.addElement(new SpriteActor(0, in.readShort(), in.readShort(), info.level));
        }
        GameState.npcs = npcs;
    }

    /**
     * The mobs, with their templates: a template's images are asked for when its first mob is made.
     */
    private static void readMobs(DataInputStream in) throws IOException {
        if (Actor2.frameSets == null) {
            Actor2.frameSets = new SpriteData[256];
        }
        SyncVector mobs = new SyncVector();
        int count = in.readByte();
        for (int i = 0; i < count; i++) {
            short id = in.readShort();
            int template = in.readUnsignedByte();
            String name = in.readUTF();
            byte mode = in.readByte();
            byte range = in.readByte();
            byte speed = in.readByte();
            byte state = in.readByte();
            short x = in.readShort();
            short y = in.readShort();
            int hp = in.readInt();
            int maxHp = in.readInt();
            byte kind = in.readByte();
            boolean big = in.readBoolean();
            if (Actor2.frameSets[template] == null) {
                SpriteData data = new SpriteData();
                data.name = name;
                data.mode = mode;
                data.type = range;
                data.flag = speed;
                // the hp a dead mob of the template comes back with
                data.size = maxHp;
                Actor2.frameSets[template] = data;
            }
            mobs.addElement(new Actor2(id, false, false, false, false, false, template, 0, hp, id, maxHp, x, y, state,
                    kind, big, false));
        }
        GameState.actors = mobs;
    }

    private static void readMobImages(DataInputStream in) throws IOException {
        int template = in.readUnsignedByte();
        Image[] images = new Image[in.readByte()];
        for (int i = 0; i < images.length; i++) {
            images[i] = Screen.loadImage("/mob" + template + "_" + i + ".png", in.readShort(), in.readShort());
        }
        SpriteData data = Actor2.frameSets != null ? Actor2.frameSets[template] : null;
        int rows = in.readByte();
        if (data == null) {
            return;
        }
        if (rows > 0) {
            data.masks = new byte[rows][];
            for (int i = 0; i < rows; i++) {
                data.masks[i] = new byte[in.readByte()];
                in.readFully(data.masks[i]);
            }
            data.data = new byte[in.readByte()];
            in.readFully(data.data);
            data.parts = new Bounds[in.readByte()];
            data.frames = new FrameData[data.parts.length];
            for (int i = 0; i < data.parts.length; i++) {
                Bounds part = new Bounds();
                part.left = in.readShort();
                part.top = in.readShort();
                part.right = in.readShort();
                part.bottom = in.readShort();
                data.parts[i] = part;
                FrameData frame = new FrameData();
                frame.frameBytes = new byte[] { (byte) i };
                frame.frameX = new short[] { (short) (-part.right / 2) };
                frame.frameY = new short[] { (short) -part.bottom };
                data.frames[i] = frame;
            }
        }
        data.images = images;
    }

    private static void readItems(DataInputStream in) throws IOException {
        SyncVector items = new SyncVector();
        int count = in.readByte();
        for (int i = 0; i < count; i++) {
            short id = in.readShort();
            short template = in.readShort();
            String name = in.readUTF();
            if (ItemRegistry.findById(template) == null) {
                ItemRegistry.register(new Item2(template, (byte) 0, (byte) 0, name, "", (byte) 0, (short) 0, (short) 0, false));
            }
            items.addElement(new Actor(id, template, in.readShort(), in.readShort()));
        }
        GameState.groundItems = items;
    }

    private static void readPlayers(DataInputStream in) throws IOException {
        SyncVector players = new SyncVector();
        int count = in.readByte();
        for (int i = 0; i < count; i++) {
            players.addElement(readPlayer(in));
        }
        GameState.players = players;
        Slot2.refreshOwners();
    }

    private static Unit readPlayer(DataInputStream in) throws IOException {
        Unit player = new Unit();
        player.id = in.readInt();
        player.name = in.readUTF();
        player.gender = in.readByte();
        player.level = in.readShort();
        player.x = in.readShort();
        player.y = in.readShort();
        player.head = in.readShort();
        player.leg = in.readShort();
        player.body = in.readShort();
        player.hp = in.readInt();
        player.maxHp = in.readInt();
        player.state = in.readByte();
        player.pkMode = in.readByte();
        player.partyId = in.readInt();
        player.guildId = in.readInt();
        return player;
    }

    /** A player came onto the map; one already there with the id is replaced. */
    private static void addPlayer(Unit player) {
        GameState.players.removeElement(GameState.findPlayer(player.id));
        GameState.players.addElement(player);
        Slot2.refreshOwners();
    }

    /** A player walked; it turns the way it went. */
    private static void movePlayer(int id, int x, int y) {
        Unit player = GameState.findPlayer(id);
        if (player == null) {
            return;
        }
        if (x != player.x) {
            player.mode = x > player.x ? 1 : 0;
        }
        player.x = x;
        player.y = y;
    }

    /** A chat line goes to the first chat tab and into a speech bubble over the speaker. */
    private static void readChat(DataInputStream in) throws IOException {
        int id = in.readInt();
        String name = in.readUTF();
        String text = in.readUTF();
        ((ChatBuffer) MenuList.getInstance().entries.elementAt(0)).addTagged(name, text);
        Unit speaker = id == Unit.getInstance().id ? Unit.getInstance() : GameState.findPlayer(id);
        if (speaker != null) {
            speaker.showEffect(text, BUBBLE_TICKS);
        }
    }

    private static void readMenu(DataInputStream in) throws IOException {
        ItemMenu menu = new ItemMenu(in.readInt(), in.readUTF(), in.readUTF(), in.readUTF(), in.readUTF());
        int count = in.readByte();
        for (int i = 0; i < count; i++) {
            String text = in.readUTF();
            String details = in.readUTF();
            short icon = in.readShort();
            int mark = in.readByte();
            menu.addEntry(new WrappedText(i, text, details, icon, mark, in.readUTF()));
        }
        GameState.selectedEntry = 0;
        GameState.selectedLine = -1;
        menu.show();
        ActionThrottle.onNpcReply();
    }

    /** The character with the id: the player's own, or another on the map; null if neither. */
    private static Unit findUnit(int id) {
        return id == Unit.getInstance().id ? Unit.getInstance() : GameState.findPlayer(id);
    }

    /** Sets the character's hp: the player's own that lives again ends the pause the modes keep while it is dead. */
    private static void setHp(Unit unit, int hp) {
        if (unit == Unit.getInstance() && unit.hp <= 0 && hp > 0) {
            BaseTask.setPaused(false);
        }
        unit.hp = hp;
    }

    /** A character's hp, mp, state and PK mode; hp given back shows as sparks rising from it (Projectile). */
    private static void readCharState(DataInputStream in) throws IOException {
        Unit unit = findUnit(in.readInt());
        int hp = in.readInt();
        int maxHp = in.readInt();
        int mp = in.readInt();
        int maxMp = in.readInt();
        byte state = in.readByte();
        byte pkMode = in.readByte();
        if (unit == null) {
            return;
        }
        if (hp > unit.hp) {
            GameState.sprites.addElement(new Projectile(unit.x, unit.y));
        }
        setHp(unit, hp);
        unit.maxHp = maxHp;
        unit.mp = mp;
        unit.maxMp = maxMp;
        unit.state = state;
        unit.pkMode = pkMode;
    }

    /**
     * The player's skills (Unit.skills, each a Cooldown with its Level) and their names by id
     * (GameState.skillNames). The skill the player chose (BaseTask.active) stays chosen; else the
     * first is.
     */
    private static void readSkills(DataInputStream in) throws IOException {
        Unit player = Unit.getInstance();
        player.missileImages = new FollowerImages();
        player.missileImages.images = new int[] { in.readShort(), in.readShort(), in.readShort() };
        SyncVector skills = new SyncVector();
        String[] names = new String[0];
        Cooldown chosen = null;
        int count = in.readByte();
        for (int i = 0; i < count; i++) {
            Cooldown skill = new Cooldown();
            skill.level = new Level();
            skill.level.rank = in.readShort();
            skill.id = (short) skill.level.rank;
            skill.level.kind = in.readByte();
            skill.level.title = in.readUTF();
            skill.level.width = in.readShort();
            skill.posX = in.readShort();
            skill.posY = in.readShort();
            skill.size = in.readByte();
            skill.intervalMs = in.readInt();
            if (names.length <= skill.level.rank) {
                String[] more = new String[skill.level.rank + 1];
                System.arraycopy(names, 0, more, 0, names.length);
                names = more;
            }
            names[skill.level.rank] = skill.level.title;
            if (BaseTask.active != null && BaseTask.active.level.rank == skill.level.rank) {
                chosen = skill;
            }
            skills.addElement(skill);
        }
        GameState.skillNames = names;
        player.skills = skills;
        BaseTask.active = chosen != null || skills.size() == 0 ? chosen : (Cooldown) skills.elementAt(0);
    }

    /** The bag (Unit.items: the slot in strength, the count in age), the worn items and the coins. */
    private static void readInventory(DataInputStream in) throws IOException {
        Unit player = Unit.getInstance();
        player.rangeLimit = in.readInt();
        PetState[] bag = new PetState[in.readByte()];
        for (int i = 0; i < bag.length; i++) {
            short template = in.readShort();
            if (template >= 0) {
                bag[i] = readItem(in, template);
                bag[i].age = in.readShort();
                bag[i].strength = i;
            }
        }
        PetState[] equipped = new PetState[player.equipped.length];
        int count = in.readByte();
        for (int i = 0; i < count; i++) {
            int slot = in.readByte();
            equipped[slot] = readItem(in, in.readShort());
            equipped[slot].strength = slot;
        }
        player.items = bag;
        player.equipped = equipped;
        // potions bought in town end the pause the hunting mode waits in there (BaseTask.returnToTown)
        if (GameConfig.mapId == GameConfig.townId && player.hp > 0 && Unit.countSupplies() >= BaseTask.SUPPLIES) {
            BaseTask.setPaused(false);
        }
        ActionThrottle.onInventory();
    }

    /** An item made from the template, whose type and name follow (the template is registered with them). */
    private static PetState readItem(DataInputStream in, short template) throws IOException {
        byte type = in.readByte();
        ItemRegistry.register(new Item2(template, type, (byte) 0, in.readUTF(), "", (byte) 0, (short) 0, (short) 0, false));
        PetState item = new PetState();
        item.profile = ItemRegistry.findById(template);
        return item;
    }

    /** The effects on the player (Unit.effects), each an ObjectSlot started now; the registry holds one record per effect id. */
    private static void readEffects(DataInputStream in) throws IOException {
        if (ObjectSlot.registry == null) {
            ObjectSlot.registry = new FlagRecord[128];
        }
        int now = (int) (System.currentTimeMillis() / 1000L);
        SyncVector effects = new SyncVector();
        int count = in.readByte();
        for (int i = 0; i < count; i++) {
            byte id = in.readByte();
            if (ObjectSlot.registry[id] == null) {
                ObjectSlot.registry[id] = new FlagRecord();
                ObjectSlot.registry[id].tag = id;
            }
            effects.addElement(new ObjectSlot(id, now, in.readInt(), (short) 0));
        }
        Unit.getInstance().effects = effects;
    }

    /** The quest tables (GameState.questNpcs, questMaps) and the player's quest (Unit.taskId, and its step as Unit.choice). */
    private static void readQuest(DataInputStream in) throws IOException {
        byte[][] npcs = new byte[in.readByte()][];
        byte[][] maps = new byte[npcs.length][];
        for (int i = 0; i < npcs.length; i++) {
            npcs[i] = new byte[in.readByte()];
            maps[i] = new byte[npcs[i].length];
            for (int j = 0; j < npcs[i].length; j++) {
                npcs[i][j] = in.readByte();
                maps[i][j] = in.readByte();
            }
        }
        GameState.questNpcs = npcs;
        GameState.questMaps = maps;
        Unit player = Unit.getInstance();
        player.taskId = in.readShort();
        byte step = in.readByte();
        player.choice = null;
        if (step >= 0) {
            String title = in.readUTF();
            String[] points = new String[in.readByte()];
            short[] codes = new short[points.length];
            for (int i = 0; i < points.length; i++) {
                points[i] = in.readUTF();
                codes[i] = in.readShort();
            }
            player.choice = new Record(step, title, "", points, codes, (short) 0);
        }
        ActionThrottle.onTaskInfo();
    }

    private static void readParty(DataInputStream in) throws IOException {
        Unit.getInstance().partyId = in.readInt();
        SyncVector party = new SyncVector();
        int count = in.readByte();
        for (int i = 0; i < count; i++) {
            party.addElement(new Slot2(in.readInt(), in.readByte(), in.readUTF(), in.readBoolean()));
        }
        GameState.party = party;
    }

    /**
     * The hp an attack left those it hit with. A lightning (Snake) runs from the attacker to them; a
     * mob at 0 hp dies (Actor2 lets it fall off), leaves the attack lists, and a spark (Projectile)
     * flies from it to the attacker.
     */
    private static void readAttack(DataInputStream in) throws IOException {
        Unit attacker = findUnit(in.readInt());
        SyncVector hits = new SyncVector();
        int count = in.readByte();
        for (int i = 0; i < count; i++) {
            Actor2 mob = Actor2.findById(in.readShort());
            int hp = in.readInt();
            if (mob != null) {
                hits.addElement(new GridCell(mob.posX, mob.posY - mob.offsetY / 2));
                mob.baseX = hp;
                if (hp <= 0) {
                    BaseTask.release(mob);
                    if (attacker != null) {
                        GameState.sprites.addElement(new Projectile(mob.posX, mob.posY, attacker));
                    }
                }
            }
        }
        count = in.readByte();
        for (int i = 0; i < count; i++) {
            Unit unit = findUnit(in.readInt());
            int hp = in.readInt();
            if (unit != null) {
                hits.addElement(new GridCell(unit.x, unit.y - unit.height / 2));
                unit.hp = hp;
                if (hp <= 0) {
                    unit.state = DEAD;
                }
            }
        }
        if (attacker == null) {
            return;
        }
        GridCell source = new GridCell(attacker.x, attacker.y - attacker.height / 2);
        for (int i = hits.size() - 1; i >= 0; i--) {
            GridCell hit = (GridCell) hits.elementAt(i);
            if (Math.abs(hit.tileX - source.tileX) >= LIGHTNING_REACH_X || Math.abs(hit.tileY - source.tileY) >= LIGHTNING_REACH_Y) {
                hits.removeElementAt(i);
            }
        }
        if (hits.size() > 0) {
            Snake.spawn(hits, source, true, LIGHTNING_COLOR);
        }
    }

    /**
     * A mob goes for the character; its hit lands as the mob's own strike does (Actor2, by
     * Unit.attack): a mob that is not big hits at once or throws a missile from afar; a big one
     * plays its strike row with the look the server names near its end (Actor2.setStyle: an
     * animation, or an effect image).
     */
    private static void readMobAttack(DataInputStream in) throws IOException {
        Actor2 mob = Actor2.findById(in.readShort());
        Unit target = findUnit(in.readInt());
        int damage = in.readInt();
        int mpDamage = in.readInt();
        short look = in.readShort();
        byte lookKind = in.readByte();
        if (mob == null || target == null) {
            return;
        }
        mob.spawnX = damage;
        mob.offsetY2 = mpDamage;
        mob.setStyle(look, (byte) 0, lookKind);
        mob.configure(target);
    }

    /**
     * The trade's state (GameState.pendingCount: 1 the partner offered, 2 done) while its window is
     * open (GameState.transferring); a cancel sets AppFlags.running, which the trading mode polls.
     */
    private static void readTrade(int state) {
        GameState game = GameState.getInstance();
        if (state == 3) {
            AppFlags.running = true;
            GameState.transferring = false;
            game.pendingCount = 0;
            return;
        }
        game.pendingCount = state;
        GameState.transferring = state < 2;
        if (state != 1) {
            ActionThrottle.onTrade();
        }
    }
}
