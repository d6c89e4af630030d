/**
 * Holds a shot's kind, its owner Item looked up by id, its current and start positions and a
 * per-axis velocity. The first constructor places it at rest with direction 1; the second starts
 * it at startX and derives velocity from the gap to fromX; moveTo relocates it and recomputes
 * velocity from the start point, setting direction 2.
 */
public final class Projectile {

	public int kindId;
	public byte direction;

	public int posX;
	public int posY;
	public int velocityX;
	public int velocityY;

	public int startX;
	public int startY;
	public boolean flag = false;

	public long timer = 0;
	public ImageCacheEntry data;
	public Item owner;

	static {
		Static.regClass(1);
		cinitclone();
	}

	public Projectile(short kindId, short ownerId, int x, int y) {
		super();
		this.kindId = kindId;
		owner = ItemRegistry.findItemById(ownerId);
		posX = x;
		startX = x;
		posY = y;
		startY = y;
		direction = 1;
	}

	public Projectile(short kindId, short ownerId, int fromX, int startY, int startX, int posY) {
		super();
		this.kindId = kindId;
		owner = ItemRegistry.findItemById(ownerId);
		this.startX = startX;
		this.startY = startY;
		posX = startX;
		this.posY = posY;
		// A quarter of the horizontal gap via an arithmetic shift: fromX 10 and startX 50 give 10,
		// while a gap of -10 gives -3.
		velocityX = (startX - fromX) >> 2;
		velocityY = 5;
	}

	// Static initialisation hook; there are no tables left to build.
	public static void cinitclone() {
	}

	public void moveTo(int x, int y) {
		posX = x;
		posY = y;
		velocityX = (x - startX) >> 2;
		velocityY = (y - startY) >> 2;
		direction = 2;
	}

	public static void clears() {
	}
}
