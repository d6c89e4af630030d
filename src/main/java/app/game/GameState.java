package app.game;

import javax.microedition.lcdui.Image;

/**
 * The in-game screen: the map with the actors, the player and the panels over it.
 */
public final class GameState extends Screen2 {
    /** The map each quest step sends the player to, indexed as questNpcs (-1: none). */
    public static byte[][] questMaps;
    /**
     * The screen shake: cameraX is 1 while the view shakes (a mob's heavy hit on the player sets
     * it) and cameraY is the shake's step, restarted at 0. Despite the names they are not a
     * position; the view is viewX, viewY.
     */
    public static int cameraX;
    public static int cameraY;
    /**
     * The tiles the view covers (in 24-pixel tiles): the leftmost and rightmost column and the
     * bottom row. A mob flung off by a death blow falls until it leaves this range.
     */
    public static int boundLeft;
    public static int boundRight;
    public static int boundBottom;
    /** The skill names, by skill id. */
    public static String[] skillNames = new String[0];

    /** The NPC of the template on the map, or null. */
    public static SpriteActor findNpc(int templateId) {
        for (int i = 0; i < npcs.size(); i++) {
            SpriteActor npc = (SpriteActor) npcs.elementAt(i);
            if (npc.info != null && npc.info.level == templateId) {
                return npc;
            }
        }
        return null;
    }

    /** Puts the NPC of the template in the character's focus. */
    public static void selectNpc(int templateId) {
        Unit.getInstance().selectedActor = findNpc(templateId);
    }

    /** Chooses an option of one of the menus of an NPC (by template). */
    public static void selectMenu(int templateId, int menu, int option) {
        ServerSender.getInstance().sendThreeBytes(templateId, menu, option);
    }

    /** The NPCs (SpriteActor) and the mobs (Actor2) of the map. */
    public static SyncVector npcs = new SyncVector();
    public static SyncVector actors = new SyncVector();
    /** The projectiles flying over the map (Projectile). */
    public static SyncVector sprites = new SyncVector();
    /** The animations (effects and marks) by id, and the item option texts by id. */
    public static SlotTable[] animations;
    public static TextRange[] textRanges;
    /**
     * The NPC each quest step sends the player to: questNpcs[taskId][0] hands the quest out,
     * questNpcs[taskId][step + 1] is the NPC of that step.
     */
    public static byte[][] questNpcs;
    private static byte questNpc = -1;
    /** The strips of the missiles and of their trails (loaded with the map's images). */
    public static Image missileImage;
    public static Image effectStrip3;
    public static Image effectStrip20;
    public static Image effectStrip15;
    public static Image effectStrip8;
    public static Image altEffectStrip8;
    public static Image effectStrip14;
    /** The camera: the part of the map shown, in map pixels. */
    public static int viewX;
    public static int viewY;
    public static int viewWidth;
    /** How many players are in each zone of the map, from the server's zone list. */
    public int[] zonePlayerCounts;

    /** A point of the map is inside the camera view (with 30 pixels to spare below). */
    public static boolean isOnScreen(int x, int y) {
        return x >= viewX && x <= viewX + viewWidth && y >= viewY && y <= viewY + viewHeight + 30;
    }

    /** Works out which NPC the player's quest now points to; readCommand gives it. */
    public static void processInput() {
        Unit player = Unit.getInstance();
        questNpc = -1;
        if (questNpcs != null && player.taskId >= 0 && player.taskId < questNpcs.length) {
            byte[] steps = questNpcs[player.taskId];
            int step = player.choice == null ? 0 : player.choice.index + 1;
            if (steps != null && step < steps.length) {
                questNpc = steps[step];
            }
        }
    }

    /** The template id of the NPC the player's quest points to (see processInput), or -1. */
    public static byte readCommand() {
        return questNpc;
    }

    /** One frame of the map: the camera follows the player, then everything on the map moves. */
    public void onShowEmpty() {
        Unit player = Unit.getInstance();
        viewWidth = Screen.width;
        viewHeight = Screen.height;
        viewX = Math.max(0, player.x - viewWidth / 2);
        viewY = Math.max(0, player.y - viewHeight * 2 / 3);
        for (int i = npcs.size() - 1; i >= 0; i--) {
            ((SpriteActor) npcs.elementAt(i)).update();
        }
        for (int i = actors.size() - 1; i >= 0; i--) {
            ((Actor2) actors.elementAt(i)).updateState();
        }
        for (int i = players.size() - 1; i >= 0; i--) {
            ((Unit) players.elementAt(i)).update();
        }
        player.update();
        tickAll(GameObject.objectsA);
        tickAll(GameObject.objectsB);
        tickAll(GameObject.objectsC);
        tickAll(GameObject.objectsD);
        for (int i = sprites.size() - 1; i >= 0; i--) {
            ((Projectile) sprites.elementAt(i)).update();
        }
    }

    private static void tickAll(SyncVector objects) {
        for (int i = objects.size() - 1; i >= 0; i--) {
            if (i < objects.size()) {
                ((GameObject) objects.elementAt(i)).tick();
            }
        }
    }

    /**
     * The map: the backdrop, then in camera view the NPCs, mobs, other players, the player and
     * the effects and projectiles over them; then the soft keys.
     */
    public void paint(ScaledGraphics g) {
        Screen.paintBackground(g);
        g.translate(-viewX, -viewY);
        for (int i = 0; i < npcs.size(); i++) {
            ((SpriteActor) npcs.elementAt(i)).paint(g);
        }
        for (int i = 0; i < actors.size(); i++) {
            ((Actor2) actors.elementAt(i)).draw(g);
        }
        for (int i = 0; i < players.size(); i++) {
            ((Unit) players.elementAt(i)).paint(g);
        }
        Unit.getInstance().paint(g);
        renderAll(GameObject.objectsA, g);
        renderAll(GameObject.objectsB, g);
        renderAll(GameObject.objectsC, g);
        renderAll(GameObject.objectsD, g);
        for (int i = 0; i < sprites.size(); i++) {
            ((Projectile) sprites.elementAt(i)).render(g);
        }
        g.translate(viewX, viewY);
        super.paint(g);
    }

    private static void renderAll(SyncVector objects, ScaledGraphics g) {
        for (int i = 0; i < objects.size(); i++) {
            ((GameObject) objects.elementAt(i)).render(g);
        }
    }

    /** The items lying on the map's ground (Actor). */
    public static SyncVector groundItems = new SyncVector();
    /**
     * The upgrade tables: the crystal points an upgrade from each level needs for clothing (A,
     * also the points each crystal id is worth), jewellery (B) and weapons (C), and the coins it
     * costs (offsets).
     */
    public static int[] widthsA = new int[0];
    public static int[] widthsB = new int[0];
    public static int[] widthsC = new int[0];
    public static int[] offsetsA = new int[0];
    public static int[] offsetsB = new int[0];
    public static int[] offsetsC = new int[0];
    /** The item being upgraded, and the crystals sent with it; the handler clears the batch once the server took it. */
    public static PetState activeItem;
    public static PetState[] itemBatch;
    /** How many of the shop item the quest buys (shop 7, entry 1) the player holds. */
    public static int phase;
    /** The trade in progress: its state (1: the partner locked, 2: done), the slot reset and our lock (1). */
    public int pendingCount;
    public int pendingIndex;
    public int pendingMode;
    /** The items offered in the trade in progress. */
    public static PetState[] selectedItems;
    /** Set while an item window (a trade or a transfer) is open. */
    public static boolean transferring;
    /** The item a transfer moves the others into, and the items it moves. */
    public static PetState currentItem;
    public static PetState[] transferItems;
    /** The panel box of the open menu (item menu, character creation) and the size of an item slot. */
    public static int panelX;
    public static int panelY;
    public static int panelWidth;
    public static int panelHeight;
    public static int slotSize = 24;
    /** Where the item menu draws its slot strip, then its detail text. */
    public static int contentX;
    public static int contentY;
    /** The item menu: open or not, the chosen entry and detail line, and its two touch lists. */
    public static boolean itemMenuOpen;
    public static int selectedEntry;
    public static int selectedLine = -1;
    public static int detailLineCount;
    public static SwipeScroller entryList = new SwipeScroller();
    public static SwipeScroller detailList = new SwipeScroller();
    public ItemMenu activeItemMenu;
    public Widget selectCommand;
    public Widget primaryCommand;
    public Widget closeCommand;
    public Widget defaultPrimaryCommand;
    /** The y of the item menu's last detail line. */
    public int textY;
    /** The characters' sprite part grids, by id. */
    public static CellGrid[] cellGrids;
    /** The other players on the map (Unit). */
    public static SyncVector players = new SyncVector();
    /** The party members (Slot2). */
    public static SyncVector party = new SyncVector();
    /** The chat panel is open, and the index of the chat line it shows last. */
    public static boolean chatVisible;
    public static int chatScrollIndex;

    /** Sizes the menu panel and centres it on the screen. */
    public static void setPanelSize(int w, int h) {
        panelWidth = w;
        panelHeight = h;
        panelX = (Screen.width - w) / 2;
        panelY = (Screen.height - h) / 2;
    }

    /** The player on the map with this id, or null. */
    public static Unit findPlayer(int id) {
        for (int i = 0; i < players.size(); i++) {
            Unit player = (Unit) players.elementAt(i);
            if (player.id == id) {
                return player;
            }
        }
        return null;
    }

    /** The frame around the chosen item slot at x, y. */
    public static void drawSelection(int x, int y, ScaledGraphics g) {
        g.setColor(0xFFFF00);
        g.drawRect(x, y, slotSize, slotSize);
        g.drawRect(x + 1, y + 1, slotSize - 2, slotSize - 2);
    }

    /** An item's upgrade level (1-16) as "+n" at the bottom right of its slot; x, y is the slot centre. */
    public void drawColorMark(int x, int y, int level, ScaledGraphics g) {
        FontRenderer.altFont.drawString(g, "+" + level, x + slotSize / 2 - 1, y + slotSize / 2 - FontRenderer.altFont.getHeight(), 1);
    }

    /** Shows the newest line of the current chat tab. */
    public void scrollToBottom() {
        chatScrollIndex = MenuList.getInstance().current().messages.size() - 1;
    }

    /** Back on the game screen after a map load or a memory trim. */
    public void refresh() {
        show();
    }
    private static GameState instance;

    /** The menus' scrolling background. */
    public static int backgroundScroll;
    public static int viewHeight;
    /** The popup open over the game, if any. */
    public static ChildGroup overlay;
    public static boolean overlayOpen;
    public static boolean suspended;
    public static int idleTicks;
    public static byte currentMode;
    public static Image buttonImage;
    public static Image buttonPressedImage;
    public static Image boxSprite;

    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    public static void setSuspended(boolean value) {
        suspended = value;
    }

    /** A widget of the game screen was chosen. */
    public void handleAction(int action, Object tag) {
    }

    /** Closes the game's open menu. */
    public void resetState() {
        overlay = null;
        overlayOpen = false;
    }
}
