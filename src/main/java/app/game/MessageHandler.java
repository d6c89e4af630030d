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
    /** The account quick play made: UTF user, UTF password. */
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
     * max hp, int mp, int max mp, short x, short y, short head, leg and body grid ids.
     */
    public static final byte CHARACTER = -21;
    /**
     * The NPCs of the map: byte count, per NPC byte template id, UTF name, short head, leg and body
     * grid ids, short x, short y.
     */
    public static final byte NPCS = -20;
    /**
     * The mobs of the map: byte count, per mob short id, byte template id, UTF name, byte movement
     * mode, byte range, byte speed, byte state, short x, short y, int hp, int max hp.
     */
    public static final byte MOBS = -19;
    /**
     * A mob template's images, asked for with ServerSender.sendSubCommandMinus108: byte template
     * id, byte count, per image short width, short height (no art is sent: each is a blank
     * placeholder of that size).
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
     * short head, leg and body grid ids.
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
     * byte level mark (0: none), UTF label of the pick key.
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
     * The zones of the map, asked for with ServerSender.sendCommand36: byte zone count, per zone
     * byte player count.
     */
    public static final byte ZONE_LIST = 30;

    /** How long a chat line's speech bubble stays, in frames. */
    private static final int BUBBLE_TICKS = 100;
    /** How long a line of news holds still in the top strip, in frames. */
    private static final int NEWS_TICKS = 60;

    public void onConnected() {
        // nothing to do yet: the key request went out with the connection, and the server's
        // answers come through onMessage
    }

    /** The answer typed in the server's question (a TextDialog) goes back to the server. */
    public void onEvent(int id, Object dialog) {
        ServerSender.getInstance().sendCommand92((short) id, ((TextDialog) dialog).option.getText());
        Screen.activeDialog = null;
    }

    public void onConnectFail() {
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
                case ZONE_LIST:
                    readZoneList(in);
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

    private static void readCharacter(DataInputStream in) throws IOException {
        Unit player = Unit.getInstance();
        player.id = in.readInt();
        player.name = in.readUTF();
        player.gender = in.readByte();
        player.classId = in.readByte();
        player.level = in.readShort();
        player.hp = in.readInt();
        player.maxHp = in.readInt();
        player.mp = in.readInt();
        player.maxMp = in.readInt();
        player.x = in.readShort();
        player.y = in.readShort();
        player.head = in.readShort();
        player.leg = in.readShort();
        player.body = in.readShort();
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
            if (Actor2.frameSets[template] == null) {
                SpriteData data = new SpriteData();
                data.name = name;
                data.mode = mode;
                data.type = range;
                data.flag = speed;
                Actor2.frameSets[template] = data;
            }
            mobs.addElement(new Actor2(id, false, false, false, false, false, template, 0, hp, id, maxHp, x, y, state,
                    (byte) 0, false, false));
        }
        GameState.actors = mobs;
    }

    private static void readMobImages(DataInputStream in) throws IOException {
        int template = in.readUnsignedByte();
        Image[] images = new Image[in.readByte()];
        for (int i = 0; i < images.length; i++) {
            images[i] = Screen.loadImage("/mob" + template + "_" + i + ".png", in.readShort(), in.readShort());
        }
        if (Actor2.frameSets != null && Actor2.frameSets[template] != null) {
            Actor2.frameSets[template].images = images;
        }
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
        return player;
    }

    /** A player came onto the map; one already there with the id is replaced. */
    private static void addPlayer(Unit player) {
        GameState.players.removeElement(GameState.findPlayer(player.id));
        GameState.players.addElement(player);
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
    }
}
