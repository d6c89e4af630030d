package app.game;

/**
 * The player's character.
 */
public class Unit {
    /** The effect on the character (a skill it is under), set by the server; null when none. */
    public Cooldown buff;
    /**
     * The y offsets of one bobbing cycle, stepped through frame by frame by flying mobs (Actor2
     * draw). The original values are not known; this is an even up-and-down swing.
     */
    public static int[] bounceOffsets = { 0, -1, -2, -3, -2, -1, 0, 1, 2, 3, 2, 1 };
    /** The items the character wears, by equipment slot (1: the weapon). */
    public PetState[] equipped = new PetState[16];
    /** The character's gender (0, 1). */
    public int gender;
    /** The coins the character carries. */
    public int rangeLimit;
    /** Set by the message handler while the server keeps the character busy; the receiving mode then holds the modes. */
    public static boolean connected;

    /** The upgrade points of the crystals (template type 26, ids 0-3) in the player's bag. */
    public static int getWidth() {
        int points = 0;
        PetState[] bag = getInstance().items;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].profile.tier == 26 && bag[i].profile.id <= 3) {
                points += GameState.widthsA[bag[i].profile.id];
            }
        }
        return points;
    }

    /** The number of free slots in the player's bag. */
    public static int getCount() {
        int free = 0;
        PetState[] bag = getInstance().items;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] == null) {
                free++;
            }
        }
        return free;
    }

    /** Whether the player's bag holds an item made from the template. */
    public static boolean hasItem(int templateId) {
        return findItem(templateId) != null;
    }

    /** Every item in the player's bag made from the template, in bag order. */
    public static SyncVector getList(int templateId) {
        SyncVector list = new SyncVector();
        PetState[] bag = getInstance().items;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].profile.id == templateId) {
                list.addElement(bag[i]);
            }
        }
        return list;
    }

    /** The bag slot of the first item made from the template, or -1. */
    public static int findNearby(int templateId) {
        PetState item = findItem(templateId);
        return item != null ? item.strength : -1;
    }

    /**
     * The body layout of each pose: frameTable[pose][part] = {cell of the part's grid, x shift,
     * height above the feet}, parts 0 head, 1 leg, 2 body, 3 weapon. One standing pose: 16-pixel
     * parts centred on the feet, legs at the bottom, the body over them and the head on top.
     */
    public static int[][][] frameTable = { { { 0, -8, 40 }, { 0, -8, 16 }, { 0, -8, 28 }, { 0, -12, 28 } } };

    /** How wide the character stands. */
    public int width = 20;
    /** The grids (GameState.cellGrids) of the head, leg and body parts. */
    public int head;
    public int leg;
    public int body;
    /** The pose drawn (a row of frameTable). */
    public int variant;
    /** An animation played over the character (an NPC's quest mark), and its frame; -1 shows none. */
    public SlotTable animation;
    public int frameIndex = -1;
    /** The NPC in focus. */
    public SpriteActor selectedActor;
    /** The missile flying from the character to its focus, and the images of its missiles. */
    public Follower follower;
    public FollowerImages missileImages;
    /** The auto attack is on: once a missile lands, the next one flies at the same focus. */
    public boolean autoRepeat;

    /** The character is inside the camera view. */
    public boolean isVisible() {
        return GameState.isOnScreen(x, y);
    }

    /** One frame: the character's missile moves on. */
    public void update() {
        if (follower != null) {
            follower.update();
        }
    }

    /** Draws the character: its head, leg and body parts in its pose, its missile and its name. */
    public void paint(ScaledGraphics g) {
        if (!isVisible() || state == 15) {
            return;
        }
        int[][] pose = frameTable[variant];
        drawPart(g, head, pose[0]);
        drawPart(g, leg, pose[1]);
        drawPart(g, body, pose[2]);
        if (follower != null) {
            follower.paint(g);
        }
        if (name != null) {
            FontRenderer.defaultFont.drawString(g, name, x, y - height - 3 - FontRenderer.defaultFont.getHeight(), 2,
                    FontRenderer.inputFont);
        }
    }

    /** One body part from its grid, facing right when mode is 1 and mirrored otherwise. */
    private void drawPart(ScaledGraphics g, int grid, int[] part) {
        if (GameState.cellGrids == null || grid < 0 || grid >= GameState.cellGrids.length
                || GameState.cellGrids[grid] == null) {
            return;
        }
        Cell cell = GameState.cellGrids[grid].cells[part[0]];
        if (cell == null) {
            return;
        }
        if (mode == 1) {
            Draw.drawSprite(g, cell.image, x + part[1] + cell.offsetX, y - part[2] + cell.offsetY, 0, 0);
        } else {
            Draw.drawSprite(g, cell.image, x - part[1] - cell.offsetX, y - part[2] + cell.offsetY, 2, 24);
        }
    }

    /**
     * A mob's hit lands on the character (at once or by missile): it loses damage hp and mpDamage
     * mp, and at 0 hp it dies (state 14). The other two values tell the mob's hit apart for its
     * effects, which the character does not show.
     */
    public void attack(int damage, int mpDamage, boolean flag, int kind) {
        hp = Math.max(0, hp - damage);
        mp = Math.max(0, mp - mpDamage);
        if (hp == 0) {
            state = 14;
        }
    }

    /** The missile reached the focus: the hit on the mob or character in focus goes to the server. */
    public void finishFollow() {
        SyncVector mobs = new SyncVector();
        SyncVector chars = new SyncVector();
        if (focus != null) {
            mobs.addElement(focus);
        } else if (target != null) {
            chars.addElement(target);
        }
        ServerSender.getInstance().sendAttack(mobs, chars, 1);
    }

    /**
     * A missile flies from the character at its focus (again, with the auto attack on); it lands
     * within FOLLOW_TICKS frames.
     */
    public void repeatAction() {
        if (focus != null || target != null) {
            follower = new Follower(this, missileImages);
            follower.posX = x;
            follower.posY = y - height / 2;
            follower.startX = FOLLOW_TICKS;
        }
    }

    /** The most frames a missile flies before it lands (Follower.startX). */
    private static final int FOLLOW_TICKS = 20;

    /**
     * Settings of the automatic modes: revive party members (on, as no form sets it: the modes that
     * revive do so), pick skills, use the pet skills (67-72), skill 31, the heal skill 8.
     */
    public static boolean autoRevive = true;
    public static boolean autoSkill;
    public static boolean useCompanionSkills;
    public static boolean useSpecialSkill;
    public static boolean useHealSkill;
    /** Below these percentages of hp and mp the modes heal and drink. */
    public static int hpThreshold = 50;
    public static int mpThreshold = 50;
    /**
     * The game's auto-play (GameState.autoPlay: while a mode runs, the character fights the mob in
     * focus, and "Tự đánh" goes back to its spot); on, as no form sets it, so that the fighting mode
     * fights.
     */
    public static boolean autoPlay = true;
    /** The hunting mode stops once finished; it goes to town to restock; it hunts around this spot (-1: anywhere). */
    public static boolean stopWhenFinished;
    public static boolean autoRestock;
    public static int huntX = -1;
    public static int huntY = -1;
    public static int huntRange;
    /** The character is being hunted by another player. */
    public static boolean isHunted;
    /** The item templates of the hp and mp potions. */
    private static final int HP_POTION = 16;
    private static final int MP_POTION = 17;

    public String name;
    public int hp;
    public int maxHp;
    public int mp;
    public int maxMp;
    public int level;
    /** The character's class (6 revives). */
    public int classId;
    /** What the character is doing; 5, 14 and 15 cannot be fought. */
    public int state;
    /** The PK mode, and the ids of the enemy and of the duel partner (-1: none). */
    public int pkMode;
    public int enemyId = -1;
    public int allyId = -1;
    /** The party and guild of this character, and the group id others compare with theirs. */
    public int partyId = -1;
    public int guildId = -1;
    public int groupId = -1;
    /** The character and the mob in focus, the character walked after, the pet or summon. */
    public Unit target;
    public Actor2 focus;
    public Unit followTarget;
    public Object companion;
    /** The skills (Cooldown) and the effects on the character (ObjectSlot). */
    public SyncVector skills = new SyncVector();
    public SyncVector effects = new SyncVector();
    /** The quest the hunting mode works for is done. */
    public boolean blocked;
    /** The quest: its id, and the step in progress (null until the quest's NPC hands it out). */
    public int taskId;
    public Record choice;

    /** Moves the player's character to (x, y) and tells the server. */
    public static void moveTo(int x, int y) {
        Unit player = getInstance();
        player.x = x;
        player.y = y;
        ServerSender.getInstance().setPosition(x, y);
    }

    /** The first item in the player's bag made from the template, or null. */
    public static PetState findItem(int templateId) {
        PetState[] bag = getInstance().items;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].profile != null && bag[i].profile.id == templateId) {
                return bag[i];
            }
        }
        return null;
    }

    /** How many hp and mp potions the player carries. */
    public static int countSupplies() {
        int count = 0;
        PetState[] bag = getInstance().items;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].profile != null
                    && (bag[i].profile.id == HP_POTION || bag[i].profile.id == MP_POTION)) {
                count += bag[i].age;
            }
        }
        return count;
    }

    /** Uses the first item of the template from the player's bag, if there is one. */
    public void castSkill(int templateId) {
        PetState item = findItem(templateId);
        if (item != null) {
            ServerSender.getInstance().sendCommand11(item.strength);
        }
    }

    /** Shows text over the character for ticks frames (0: until it is read). */
    public void showEffect(String text, int ticks) {
        if (ticks > 0) {
            SpeechBubble.create(text, ticks, this);
        } else {
            SpeechBubble.show(text, this);
        }
    }

    /** The head grid shown for a gender (0, 1) while a character's own head is not loaded: the first head of character creation. */
    private static final int[] DEFAULT_HEADS = { 11, 2 };

    public int id;
    public int x;
    public int y;
    /** How tall the character stands (to the top of its head part in frameTable); speech bubbles sit above it. */
    public int height = 40;
    /** The speech bubble this character shows, if any. */
    public SpeechBubble bubble;

    public static CellGrid defaultGrid(int type) {
        return GameState.cellGrids[DEFAULT_HEADS[type]];
    }
    /** Milliseconds a frame lasts. */
    public static long frameTime = 50L;
    private static Unit instance;

    public PetState[] items = new PetState[0];
    public byte zone;
    /** The way the character faces: 1 right, otherwise left (drawn mirrored). */
    public int mode;

    public static Unit getInstance() {
        if (instance == null) {
            instance = new Unit();
        }
        return instance;
    }
}
