package app.game;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * An effect the server defines (image by EffectCache): it shows at a point for a number of rounds,
 * mirrored when it faces left, and then leaves its draw list.
 */
public final class Effects extends GameObject {
    private static final int FRAMES_PER_ROUND = 6;
    private final short id;
    private final int x;
    private final int y;
    private final int dir;
    private final SyncVector list;
    private int framesLeft;

    private Effects(short id, int x, int y, short loops, int dir, SyncVector list) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.dir = dir;
        this.list = list;
        this.framesLeft = Math.max(1, loops) * FRAMES_PER_ROUND;
    }

    /** Layer 0 draws over the characters, any other layer behind them. */
    public static void spawn(short id, int x, int y, byte layer, short loops, int dir) {
        SyncVector list = layer == 0 ? GameObject.objectsB : GameObject.objectsA;
        EffectCache.getEffectEntry(id);
        list.addElement(new Effects(id, x, y, loops, dir, list));
    }

    public void tick() {
        if (--this.framesLeft <= 0) {
            this.list.removeElement(this);
        }
    }

    public void render(ScaledGraphics g) {
        CachedImage entry = EffectCache.loadEffect(this.id);
        Image image = entry == null ? null : entry.image;
        if (image != null) {
            g.drawRegion(image, 0, 0, ScaledGraphics.getScaledWidth(image), ScaledGraphics.getScaledHeight(image),
                    this.dir < 0 ? Sprite.TRANS_MIRROR : Sprite.TRANS_NONE, this.x, this.y, LookupTables.fourthValue);
        }
    }
}
