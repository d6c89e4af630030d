package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The in-game screen: the map with the actors, the player and the panels over it. The player walks
 * with the direction keys or the touch joystick (AutoWalker), talks to the NPC in reach with fire
 * (or by tapping it), attacks the mob in reach with fire using the chosen skill ('*' or a tap on a
 * skill chooses it), picks up the item in reach with fire, chats through ChatController (typing a
 * letter, or the left soft key), answers the server's menus (ItemMenu) and opens the auto menu
 * (AutoMenu, the right soft key).
 */
public final class GameState extends Screen2 implements ResultListener {
    /** The actions of the game screen's own soft keys; Widget.dispatch hands them to handleAction. */
    private static final int CHAT_ACTION = 1;
    private static final int TALK_ACTION = 2;
    /** Pixels the character walks a frame, and how near an NPC or mob must be to talk to or face it. */
    private static final int WALK_STEP = 4;
    private static final int REACH = 40;
    /** The chat lines shown under the status lines. */
    private static final int CHAT_LINES = 3;
    /** The key ('*') that chooses the next skill, and the spacing of the skill icons (right under the focused mob's lines). */
    private static final int SKILL_KEY = 10;
    private static final int SKILL_SPACING = 22;
    /** The touch joystick: a drag in the lower left holds a direction key. */
    private final AutoWalker walker = new AutoWalker();
    private boolean joystickHeld;
    /**
     * The soft keys: chat on the left, in the centre the NPC, mob or item in reach (by name), on the
     * right the auto menu.
     */
    private Widget chatWidget;
    private Widget talkWidget;
    private Widget menuWidget;
    /** The NPC, the mob and the item on the ground the talk key reaches now. */
    private SpriteActor npcInReach;
    private Actor2 mobInReach;
    private Actor itemInReach;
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
    /** The strip of the thrown missiles: three 31 by 23 frames down its left edge (blank where the art is missing). */
    public static Image missileImage = Screen.loadImage("/missile.png", 31, 69);
    /** The strips of the missiles' trails: those a trail draws hold its four frames down its left edge. */
    public static Image effectStrip3;
    public static Image effectStrip20;
    public static Image effectStrip15 = Screen.loadImage("/trail15.png", 14, 60);
    public static Image effectStrip8 = Screen.loadImage("/trail8.png", 8, 32);
    public static Image altEffectStrip8 = Screen.loadImage("/trail8b.png", 8, 32);
    public static Image effectStrip14 = Screen.loadImage("/trail14.png", 14, 56);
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
        viewX = Math.max(0, Math.min(player.x - viewWidth / 2, GameConfig.targetX - viewWidth));
        viewY = Math.max(0, Math.min(player.y - viewHeight * 2 / 3, GameConfig.mapBottom - viewHeight));
        boundLeft = viewX / GameConfig.tileSize;
        boundRight = (viewX + viewWidth) / GameConfig.tileSize;
        boundBottom = (viewY + viewHeight) / GameConfig.tileSize;
        AutoWalker.tick();
        DialogManager.update();
        PageHistory.update();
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
        autoPlay();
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
        paintTiles(g);
        for (int i = 0; i < groundItems.size(); i++) {
            paintItem((Actor) groundItems.elementAt(i), g);
        }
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
        paintStatus(g);
        paintChat(g);
        if (Screen.isTouch) {
            paintJoystick(g);
        }
        AutoWalker.render(g);
        if (itemMenuOpen && activeItemMenu != null) {
            activeItemMenu.render(g);
        }
        ChatController.getInstance().draw(g);
        PageHistory.paint(g);
        super.paint(g);
        // The notices strip runs along the soft-key bar, over it while a notice shows.
        DialogManager.render(g);
    }

    /** The tiles that can be stood on, as ground blocks (there is no tile art). */
    private static void paintTiles(ScaledGraphics g) {
        int size = GameConfig.tileSize;
        for (int row = viewY / size; row <= boundBottom; row++) {
            for (int column = boundLeft; column <= boundRight; column++) {
                if ((GameConfig.getTileFlags(column * size, row * size) & 2) != 0) {
                    g.setColor(0x7A4A22);
                    g.fillScaledRect(column * size, row * size, size, size);
                    if ((GameConfig.getTileFlags(column * size, (row - 1) * size) & 2) == 0) {
                        g.setColor(0x3C9A3C);
                        g.fillScaledRect(column * size, row * size, size, 4);
                    }
                }
            }
        }
    }

    /** An item on the ground: a small box (there is no item art) with its name over it. */
    private static void paintItem(Actor item, ScaledGraphics g) {
        if (!isOnScreen(item.x, item.y)) {
            return;
        }
        g.setColor(0xFFFFFF);
        g.fillScaledRect(item.x - 5, item.y - 10, 10, 10);
        g.setColor(0x000000);
        g.drawRect(item.x - 5, item.y - 10, 10, 10);
        if (item.info != null) {
            FontRenderer.altFont.drawString(g, item.info.name, item.x, item.y - 12 - FontRenderer.altFont.getHeight(), 2,
                    FontRenderer.inputFont);
        }
    }

    /** The player's name, level, hp and mp, the name and hp of the mob in focus, and the player's skills (the chosen one framed). */
    private static void paintStatus(ScaledGraphics g) {
        Unit player = Unit.getInstance();
        int line = FontRenderer.defaultFont.getHeight();
        FontRenderer.defaultFont.drawString(g, player.name + "  Lv " + player.level, 2, 2, 0, FontRenderer.inputFont);
        FontRenderer.defaultFont.drawString(g, "HP " + player.hp + "/" + player.maxHp + "  MP " + player.mp + "/" + player.maxMp, 2,
                2 + line, 0, FontRenderer.inputFont);
        Actor2 mob = player.focus;
        if (mob != null && mob.currentSprite() != null) {
            FontRenderer.defaultFont.drawString(g, mob.currentSprite().name, Screen.width - 2, 2, 1, FontRenderer.inputFont);
            FontRenderer.defaultFont.drawString(g, "HP " + mob.baseX + "/" + mob.currentValue, Screen.width - 2, 2 + line, 1,
                    FontRenderer.inputFont);
        }
        for (int i = 0; i < player.skills.size(); i++) {
            Cooldown skill = (Cooldown) player.skills.elementAt(i);
            int x = skillX(i);
            skill.draw(x, skillY(), g);
            if (skill == BaseTask.active) {
                g.setColor(0xFFFF00);
                g.drawRect(x - SKILL_SPACING / 2, skillY() - SKILL_SPACING / 2, SKILL_SPACING, SKILL_SPACING);
            }
        }
    }

    /** The centre of the player's skill icon i: a row from the right, under the focused mob's lines. */
    private static int skillX(int i) {
        return Screen.width - SKILL_SPACING / 2 - 2 - i * SKILL_SPACING;
    }

    private static int skillY() {
        return 4 + 2 * FontRenderer.defaultFont.getHeight() + SKILL_SPACING / 2;
    }

    /** The player's skill i becomes the one the player attacks with (and the modes too). */
    private static void chooseSkill(int i) {
        SyncVector skills = Unit.getInstance().skills;
        if (i >= 0 && i < skills.size()) {
            BaseTask.active = (Cooldown) skills.elementAt(i);
        }
    }

    /**
     * The mob comes into focus and the chosen skill goes at it, unless it is cooling down: the
     * server hears the skill, and the hit once the missile lands (Follower, Unit.finishFollow).
     */
    private static void attack(Actor2 mob) {
        Unit player = Unit.getInstance();
        player.focus = mob;
        Cooldown skill = BaseTask.active;
        if (skill != null && !skill.isFinished() && player.follower == null && player.hp > 0) {
            ServerSender.getInstance().sendCommand41(skill.level.rank);
            skill.startTime = System.currentTimeMillis();
            skill.visible = true;
            player.repeatAction();
        }
    }

    /**
     * The game's auto-play, a frame at a time while its switch (Unit.autoPlay) is on and a mode runs:
     * the character walks into the chosen skill's reach of the live mob in focus and attacks it (as
     * often as attack lets: once the skill cooled down and the last missile landed).
     */
    private static void autoPlay() {
        Unit player = Unit.getInstance();
        Actor2 mob = player.focus;
        Cooldown skill = BaseTask.active;
        if (!Unit.autoPlay || !Session.isReady() || mob == null || skill == null || mob.baseX <= 0 || mob.state <= 1) {
            return;
        }
        if (Math.abs(player.x - mob.posX) > skill.posX || Math.abs(player.y - mob.posY) > skill.posY) {
            Unit.moveTo(mob.posX, mob.posY);
        }
        attack(mob);
    }

    /**
     * The last lines of the current chat tab, up to chatScrollIndex. A line starts with its colour
     * code ("c" and a digit); an "@" after it marks the line of a speaker's name.
     */
    private static void paintChat(ScaledGraphics g) {
        if (!chatVisible) {
            return;
        }
        SyncVector lines = MenuList.getInstance().current().messages;
        int line = FontRenderer.defaultFont.getHeight();
        int y = 4 + 2 * line;
        for (int i = Math.max(0, chatScrollIndex - CHAT_LINES + 1); i <= chatScrollIndex && i < lines.size(); i++) {
            String text = (String) lines.elementAt(i);
            if (text.length() >= 2 && text.charAt(0) == 'c' && Character.isDigit(text.charAt(1))) {
                text = text.substring(2);
            }
            FontRenderer font = FontRenderer.defaultFont;
            if (text.startsWith("@")) {
                text = text.substring(1);
                font = FontRenderer.altFont;
            }
            font.drawString(g, text, 2, y, 0, FontRenderer.inputFont);
            y += line;
        }
    }

    /** The joystick's ring where a drag in the lower left starts, and the knob where it pulls. */
    private void paintJoystick(ScaledGraphics g) {
        int radius = 28;
        g.setColor(0xFFFFFF);
        g.drawArc(walker.posX - radius, walker.posY - radius, radius * 2, radius * 2);
        g.drawArc(walker.targetX - 8, walker.targetY - 8, 16, 16);
    }

    /**
     * The player's input: the soft keys (or the open server menu's keys), then, unless the chat
     * row is open, walking by keys and joystick, and a tap on an NPC to talk to it.
     */
    public void updateKeys() {
        ChatController chat = ChatController.getInstance();
        if (itemMenuOpen && activeItemMenu != null) {
            leftItem = selectCommand;
            centerItem = primaryCommand;
            rightItem = closeCommand;
            super.updateKeys();
            if (activeItemMenu != null) {
                activeItemMenu.update();
            }
            return;
        }
        if (chat.visible) {
            // The open chat row's buttons take the soft keys (Screen2 dispatches them).
            leftItem = chat.sendButton;
            centerItem = null;
            rightItem = chat.clearButton;
        } else {
            leftItem = chatWidget;
            rightItem = menuWidget;
            findInReach();
        }
        super.updateKeys();
        if (chat.visible) {
            chat.view.update();
            Screen.clearInput();
            return;
        }
        // The device's text box (opened by the chat key) came back with a line: show it to send.
        if (chat.view.inputDone && chat.view.getText().length() > 0) {
            chat.view.inputDone = false;
            chat.open(0, this, "");
            Screen.clearInput();
            return;
        }
        if (Screen.isTouch) {
            // The joystick runs while the pointer is down and once after, when it lets the
            // direction key go; the rest of the time the device's own keys walk.
            if (Screen.pointerDown || joystickHeld) {
                walker.step();
                joystickHeld = Screen.pointerDown;
            }
            if (Screen.pointerReleased && Screen.pointerInside
                    && Screen.pointerY < Screen.height - Screen2.rowHeight - 5) {
                SpriteActor npc = npcAt(Screen.pointerX + viewX, Screen.pointerY + viewY);
                int skill = (skillX(0) + SKILL_SPACING / 2 - Screen.pointerX) / SKILL_SPACING;
                if (Math.abs(Screen.pointerY - skillY()) <= SKILL_SPACING / 2 && Screen.pointerX <= skillX(0) + SKILL_SPACING / 2
                        && skill < Unit.getInstance().skills.size()) {
                    chooseSkill(skill);
                } else if (npc != null) {
                    talkTo(npc);
                }
            }
        }
        if (Screen.keyPressed[SKILL_KEY]) {
            chooseSkill((Unit.getInstance().skills.indexOf(BaseTask.active) + 1) % Math.max(1, Unit.getInstance().skills.size()));
        }
        walk();
        Screen.clearInput();
    }

    /** Keys that type (not a game key) start a chat line; while the chat row is open they go into it. */
    public void keyPressed(int keyCode) {
        ChatController chat = ChatController.getInstance();
        if (chat.visible) {
            chat.view.keyPressed(keyCode);
        } else if (!itemMenuOpen && Screen.keySlot(keyCode) < 0 && keyCode >= 32) {
            chat.open(keyCode, this, "");
        }
    }

    /**
     * Walks the player's character by the held direction keys (1 and 3, which the joystick holds
     * for up-left and up-right, too) within the map, faces it the way it goes, and tells the server.
     */
    private static void walk() {
        int dx = 0;
        int dy = 0;
        if (isDown(4) || isDown(1)) {
            dx -= WALK_STEP;
        }
        if (isDown(6) || isDown(3)) {
            dx += WALK_STEP;
        }
        if (isDown(2) || isDown(1) || isDown(3)) {
            dy -= WALK_STEP;
        }
        if (isDown(8)) {
            dy += WALK_STEP;
        }
        if (dx == 0 && dy == 0) {
            return;
        }
        Unit player = Unit.getInstance();
        if (dx != 0) {
            player.mode = dx > 0 ? 1 : 0;
        }
        idleTicks = 0;
        Unit.moveTo(Math.max(0, Math.min(player.x + dx, GameConfig.targetX - 1)),
                Math.max(0, Math.min(player.y + dy, GameConfig.mapBottom - 1)));
    }

    private static boolean isDown(int slot) {
        return Screen.keyHeld[slot] || Screen.keyPressed[slot];
    }

    /** Finds the NPC, else the mob, in reach of the player; the centre soft key is named after it. */
    private void findInReach() {
        Unit player = Unit.getInstance();
        npcInReach = null;
        mobInReach = null;
        itemInReach = null;
        String name = null;
        for (int i = 0; i < npcs.size() && npcInReach == null; i++) {
            SpriteActor npc = (SpriteActor) npcs.elementAt(i);
            if (Math.abs(npc.x - player.x) <= REACH && Math.abs(npc.y - player.y) <= REACH) {
                npcInReach = npc;
                name = npc.info.label;
            }
        }
        for (int i = 0; i < actors.size() && npcInReach == null && mobInReach == null; i++) {
            Actor2 mob = (Actor2) actors.elementAt(i);
            if (mob.baseX > 0 && Math.abs(mob.posX - player.x) <= REACH && Math.abs(mob.posY - player.y) <= REACH) {
                mobInReach = mob;
                name = mob.currentSprite().name;
            }
        }
        for (int i = 0; i < groundItems.size() && name == null; i++) {
            Actor item = (Actor) groundItems.elementAt(i);
            if (item.info != null && Math.abs(item.x - player.x) <= REACH && Math.abs(item.y - player.y) <= REACH) {
                itemInReach = item;
                name = item.info.name;
            }
        }
        if (name == null) {
            centerItem = null;
        } else {
            talkWidget.text = name;
            centerItem = talkWidget;
        }
    }

    /** The NPC drawn over map point (x, y), or null. */
    private static SpriteActor npcAt(int x, int y) {
        for (int i = 0; i < npcs.size(); i++) {
            SpriteActor npc = (SpriteActor) npcs.elementAt(i);
            if (Math.abs(x - npc.x) <= npc.width / 2 + 4 && y <= npc.y + 4 && y >= npc.y - npc.height - 4) {
                return npc;
            }
        }
        return null;
    }

    /** Talking to an NPC: it comes into focus and its first menu goes to the server, which answers with a menu. */
    private static void talkTo(SpriteActor npc) {
        selectNpc(npc.info.level);
        selectMenu(npc.info.level, 0, 0);
    }

    /** A chat line typed in ChatController goes to everyone on the map. */
    public void onResult(String text, String context) {
        if (text.length() > 0) {
            ServerSender.getInstance().sendCommand59(text);
        }
    }

    /** The chat row was closed (ChatController hid it). */
    public void onCancel() {
        ChatController.getInstance().view.inputDone = false;
        Screen.clearInput();
    }

    /** The game screen shows: its soft keys, the chat lines, and on touch screens the joystick's hint. */
    public void show() {
        super.show();
        chatWidget = new Widget(Assets.firstTabTexts[0], CHAT_ACTION);
        talkWidget = new Widget("", TALK_ACTION);
        menuWidget = new Widget("Auto", new AutoMenu(), AutoMenu.OPEN, null);
        leftItem = chatWidget;
        centerItem = null;
        rightItem = menuWidget;
        ChatController chat = ChatController.getInstance();
        chat.view.y = Screen.height - Screen2.rowHeight - chat.view.height - 4;
        // MenuList is made (by scrollToBottom) before chatVisible is set: while it is set, a chat
        // tab's new line asks MenuList for its current tab, which would make it again.
        scrollToBottom();
        chatVisible = true;
        if (Screen.isTouch) {
            // With the pointer up, a step puts the joystick at rest in the lower left.
            walker.step();
            AutoWalker.showDefault();
        }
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
    /**
     * The soft-key buttons (normal and pressed) and the strip of panel box pieces (29 wide, six
     * 27-high pieces): from the resources, or where the art is missing plain boxes in the panel
     * colours, so that a button's white label stays readable.
     */
    public static Image buttonImage = boxImage("/button.png", Screen2.itemWidth, Screen2.rowHeight, PanelDrawer.rightEdge);
    public static Image buttonPressedImage = boxImage("/button1.png", Screen2.itemWidth, Screen2.rowHeight, PanelDrawer.lineHeight);
    public static Image boxSprite = boxImage("/box.png", 29, 162, PanelDrawer.rightEdge);

    private static Image boxImage(String path, int width, int height, int color) {
        Image image = Screen.loadImage(path);
        if (image == null) {
            image = Image.createImage(width, height);
            Graphics g = image.getGraphics();
            g.setColor(color);
            g.fillRect(0, 0, width, height);
            g.setColor(PanelDrawer.borderColor);
            g.drawRect(0, 0, width - 1, height - 1);
        }
        return image;
    }

    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    public static void setSuspended(boolean value) {
        suspended = value;
    }

    /**
     * A widget without a callback of its own was chosen: the game screen's chat key (opens the
     * device's text box for a chat line) and talk key (talks to the NPC in reach, attacks the mob in
     * reach, or picks up the item in reach), and the open server menu's keys (990001-990003,
     * handled by the menu).
     */
    public void handleAction(int action, Object tag) {
        switch (action) {
            case CHAT_ACTION:
                ChatController.getInstance().open(-5, this, "");
                break;
            case TALK_ACTION:
                if (npcInReach != null) {
                    talkTo(npcInReach);
                } else if (mobInReach != null) {
                    attack(mobInReach);
                } else if (itemInReach != null) {
                    ServerSender.getInstance().sendCommandMinus14(itemInReach.id);
                }
                break;
            default:
                if (activeItemMenu != null) {
                    activeItemMenu.handleEvent(action, tag);
                }
                break;
        }
    }

    /** Closes the game's open menu. */
    public void resetState() {
        overlay = null;
        overlayOpen = false;
    }
}
