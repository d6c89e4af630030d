/*
 * Plays a sprite's cells in a loop at a fixed point or on a unit, then removes itself from
 * Layer.sceneA. The static add methods build an instance, fill sprite plus position, follower,
 * loop count or stepX, and register it with sceneA. sceneA then calls update, which advances the
 * frame and decides removal, and render, which draws the current cell. Each effect ends in one of
 * two ways: after a number of passes through the cells, or when a wall-clock expiry passes.
 */
package app.core;

public final class AnimationEffect extends Layer {

    /**
     * Multiplies each cell's offsetX; the default is 1, and a value of -1 places a cell at originX
     * - offsetX. Any value other than 1 also switches the draw mode in render.
     */
    private int stepX = AnimationEffect.constants[0];
    private Board sprite;
    private Unit follower;
    private int originX;
    private int originY;
    /**
     * Passes through the cells still allowed before removal; it is only used when expiry is 0.
     */
    private short remaining;
    /**
     * Wall-clock millisecond deadline; 0 means the effect counts loops instead.
     */
    private long expiry;
    private int frame;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public AnimationEffect() {
        remaining = (short) AnimationEffect.constants[1];
        expiry = 0L;
    }

    public final void render(final ScaledGraphics g) {
        // Copying the follower's position on every render keeps the effect attached to a moving
        // unit.
        if (follower != null) {
            originX = follower.x;
            originY = follower.y;
        }

        int drawX = originX + sprite.cells[frame].offsetX * stepX;

        final int drawY = originY + sprite.cells[frame].offsetY;

        // Culling uses the cell's own offset position, not the origin.
        if (!Settings.inView(drawX, drawY)) {
            return;
        }
        
        final int imageId = sprite.cells[frame].imageId;
        
        // Draw mode 0 for the default stepX of 1, otherwise 2.
        final int renderMode = (stepX == AnimationEffect.constants[0] ? AnimationEffect.constants[1] : AnimationEffect.constants[2]);

        Gfx.drawSprite(g, imageId, drawX, drawY, renderMode, AnimationEffect.constants[3]);
    }

    public final void update() {
        // Timed mode: the frames loop endlessly, and the effect is removed on the first update
        // after the deadline.
        if (expiry != 0L) {
            frame += AnimationEffect.constants[0];
            if (frame >= sprite.cells.length) {
                frame = AnimationEffect.constants[1];
            }
            if (System.currentTimeMillis() - expiry > 0L) {
                // Before removal, a sprite whose width equals the stored value clears
                // Settings.muted; this holds in both modes.
                if (sprite.width == AnimationEffect.constants[4]) {
                    Settings.muted = (AnimationEffect.constants[1] != 0);
                }
                Layer.sceneA.removeElement(this);
            }
        } else {
            frame += AnimationEffect.constants[0];
            // Count mode: each wrap past the last cell uses up one pass. With duration 0, the
            // first wrap gives -1, so the cells play once.
            if (frame >= sprite.cells.length) {
                remaining -= AnimationEffect.constants[0];
                if (remaining <= 0) {
                    if (sprite.width == AnimationEffect.constants[4]) {
                        Settings.muted = (AnimationEffect.constants[1] != 0);
                    }
                    Layer.sceneA.removeElement(this);
                } else {
                    frame = AnimationEffect.constants[1];
                }
            }
        }
        // Every 11th frame, an effect on a non-player unit that is no longer in Assets.units is
        // dropped, so it doesn't outlive its unit.
        if (Settings.frameCount % AnimationEffect.constants[5] == 0 && follower != null) {
            if (follower != Unit.getPlayer()) {
                if (!Assets.units.contains(follower)) {
                    Layer.sceneA.removeElement(this);
                }
            }
        }
    }

    public static void addEffect(final int index, final int x, final int y, final int duration) {
        final AnimationEffect effect = new AnimationEffect();
        effect.sprite = Assets.effectSprites[index];
        effect.originX = x;
        effect.originY = y;
        effect.remaining = (short) duration;
        Layer.sceneA.addElement(effect);
    }

    public static void addEffectWithKind(final int index, final int x, final int y, final int duration, final byte kind) {
        final AnimationEffect effect = new AnimationEffect();
        effect.sprite = Assets.effectSprites[index];
        effect.originX = x;
        effect.originY = y;
        effect.remaining = (short) duration;
        effect.stepX = kind;
        Layer.sceneA.addElement(effect);
    }

    public static void addEffectForUnit(final int index, final Unit unit, final int duration) {
        final AnimationEffect effect = new AnimationEffect();
        effect.sprite = Assets.effectSprites[index];
        effect.follower = unit;
        effect.remaining = (short) duration;
        Layer.sceneA.addElement(effect);
    }

    public static void addTimedEffect(final int index, final Unit unit, final long duration) {
        final AnimationEffect effect = new AnimationEffect();
        effect.sprite = Assets.effectSprites[index];
        effect.follower = unit;
        // Duration is in seconds; for example, 3 gives now + 3000 ms.
        effect.expiry = System.currentTimeMillis() + duration * 1000L;
        Layer.sceneA.addElement(effect);
    }
    private static int[] constants;
    private static final void initConstants() {
        (AnimationEffect.constants = new int[6])[0] = 1;
        AnimationEffect.constants[1] = 0;
        AnimationEffect.constants[2] = 2;
        AnimationEffect.constants[3] = 3;
        AnimationEffect.constants[4] = 120;
        AnimationEffect.constants[5] = 11;
    }

    public static void clears() {}

    public static void cinitclone() {
        initConstants();
    }

}
