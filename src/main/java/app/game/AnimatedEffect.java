/*
 * Plays a sprite animation from GameState.animations, either at a fixed point or on a unit, as an
 * entry in GameObject.objectsB. The static spawn methods build an instance and add it to that
 * list; tick advances the frame and removes the effect when its repeats run out or its deadline
 * passes, and render draws the current frame. An effect with a nonzero endTime loops until that
 * deadline, otherwise it plays repeatsLeft full passes. When an effect using animation 120 is
 * removed, Screen.inputLocked is set to false.
 */
package app.game;

public final class AnimatedEffect extends GameObject
{
    private SlotTable animation;
    private Unit target;
    /**
     * Zero means count-limited playback; a nonzero value is the millisecond deadline from
     * spawnTimed and sends tick into its looping branch.
     */
    private long endTime;
    /**
     * Multiplies each frame's offsetX and picks the flip argument in render: 1 draws unmirrored,
     * and any other value, such as -1 passed to spawnFrames, mirrors the offset.
     */
    private int direction;
    private int y;
    private int x;
    private int frame;
    /**
     * Full passes left through the frames; the constructor sets 0, so every spawn method except
     * spawnTimed overwrites it.
     */
    private short repeatsLeft;
    private static int[] constants;
    
    static {
        Static.regClass(41);
        cinitclone();
    }
    
    public AnimatedEffect() {
        this.direction = AnimatedEffect.constants[0];
        this.repeatsLeft = (short)AnimatedEffect.constants[1];
        this.endTime = 0L;
    }
    
    public final void tick() {
        // Timed branch: frames wrap to 0 indefinitely and only the deadline ends the effect.
        if (this.endTime != 0L) {
            this.frame += AnimatedEffect.constants[0];
            if (this.frame >= this.animation.frames.length) {
                this.frame = AnimatedEffect.constants[1];
            }
            // Equal times do not remove the effect yet; removal happens on the first tick strictly
            // after endTime.
            if (System.currentTimeMillis() - this.endTime > 0L) {
                if (this.animation.id == AnimatedEffect.constants[4]) {
                    Screen.inputLocked = (AnimatedEffect.constants[1] != 0);
                }
                GameObject.objectsB.removeElement(this);
            }
        }
        else {
            // Counted branch: running past the last frame spends one repeat. Example: repeats 2 on
            // a 4-frame animation plays frames 0-3 twice and is removed when the frame reaches 4
            // on the second pass; a count of 0 or less still plays one pass, because the count is
            // checked only after a pass.
            this.frame += AnimatedEffect.constants[0];
            if (this.frame >= this.animation.frames.length) {
                this.repeatsLeft -= (short)AnimatedEffect.constants[0];
                if (this.repeatsLeft <= 0) {
                    if (this.animation.id == AnimatedEffect.constants[4]) {
                        Screen.inputLocked = (AnimatedEffect.constants[1] != 0);
                    }
                    GameObject.objectsB.removeElement(this);
                }
                else {
                    this.frame = AnimatedEffect.constants[1];
                }
            }
        }
        // drop effects attached to units that are no longer present
        if (Screen.tick % AnimatedEffect.constants[5] == 0 && this.target != null && this.target != Unit.getInstance() && !GameState.players.contains(this.target)) {
            GameObject.objectsB.removeElement(this);
        }
    }
    
    public final void render(final ScaledGraphics scaledGraphics) {
        // Following effects copy the unit's position on every draw, so stored x and y matter only
        // when target is null.
        if (this.target != null) {
            this.x = this.target.x;
            this.y = this.target.y;
        }
        // Example: x 100, offsetX 6 and direction -1 give drawX 94.
        final int drawX = this.x + this.animation.frames[this.frame].offsetX * this.direction;
        final int drawY = this.y + this.animation.frames[this.frame].offsetY;
        if (GameState.isOnScreen(drawX, drawY)) {
            // Off-screen frames are skipped; direction 1 passes 0 as the flip argument and any
            // other direction passes 2.
            Draw.drawSprite(scaledGraphics, this.animation.frames[this.frame].imageId, drawX, drawY, ((this.direction == AnimatedEffect.constants[0]) ? AnimatedEffect.constants[1] : AnimatedEffect.constants[2]), AnimatedEffect.constants[3]);
        }
    }
    
    public static void spawnAt(final int animId, final int x, final int y, final int repeats) {
        final AnimatedEffect animatedEffect = new AnimatedEffect();
        animatedEffect.animation = GameState.animations[animId];
        animatedEffect.x = x;
        animatedEffect.y = y;
        animatedEffect.repeatsLeft = (short)repeats;
        GameObject.objectsB.addElement(animatedEffect);
    }
    
    public static void spawnFrames(final int animId, final int x, final int y, final int repeats, final byte direction) {
        final AnimatedEffect animatedEffect = new AnimatedEffect();
        animatedEffect.animation = GameState.animations[animId];
        animatedEffect.x = x;
        animatedEffect.y = y;
        animatedEffect.repeatsLeft = (short)repeats;
        animatedEffect.direction = direction;
        GameObject.objectsB.addElement(animatedEffect);
    }
    
    public static void spawnFollowing(final int animId, final Unit target, final int repeats) {
        final AnimatedEffect animatedEffect = new AnimatedEffect();
        animatedEffect.animation = GameState.animations[animId];
        animatedEffect.target = target;
        animatedEffect.repeatsLeft = (short)repeats;
        GameObject.objectsB.addElement(animatedEffect);
    }
    
    public static void spawnTimed(final int animId, final Unit target, final long seconds) {
        final AnimatedEffect animatedEffect = new AnimatedEffect();
        animatedEffect.animation = GameState.animations[animId];
        animatedEffect.target = target;
        // Seconds become milliseconds, so 3 gives a deadline 3000 ms after now; no repeat count is
        // set because tick ignores it while endTime is nonzero.
        animatedEffect.endTime = System.currentTimeMillis() + seconds * 1000L;
        GameObject.objectsB.addElement(animatedEffect);
    }
    
    /**
     * Fills the table read by the constructor, tick and render: 1, 0, 2, 3, the animation id 120
     * whose removal clears inputLocked, and the 11-tick period of the target check.
     */
    public static void cinitclone() {
        AnimatedEffect.constants = new int[6];
        AnimatedEffect.constants[0] = " ".length();
        AnimatedEffect.constants[1] = 0;
        AnimatedEffect.constants[2] = "  ".length();
        AnimatedEffect.constants[3] = "   ".length();
        AnimatedEffect.constants[4] = 120;
        AnimatedEffect.constants[5] = 11;
    }
    
    public static void clears() {
    }
}
