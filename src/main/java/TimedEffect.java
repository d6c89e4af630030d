/**
 * An animated effect that adds itself to RenderableEntity.idleState and removes itself when
 * finished. Each of the four spawn methods takes its animation from Game.animations and chooses a
 * mode. A nonzero expireTime, set only by spawnTimed, loops the animation until a wall-clock
 * deadline; otherwise remainingFrames counts how many times the animation plays through. update
 * advances the frame and decides removal, and render draws the current frame at a fixed point or
 * on a target Player. An effect whose animation id equals constants[4] sets Clock.effectPlaying
 * from constants[1] when it ends.
 */
public final class TimedEffect extends RenderableEntity {

    private Section animation;
    private int baseX;
    private int baseY;
    private short remainingFrames;
    private long expireTime;
    private int frame;
    private Player target;
    /**
     * Multiplier applied to each entry's offsetX. constants[0] is 1, so by default the offsets are
     * used as stored.
     */
    private int direction = constants[0];
    private static int[] constants;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public TimedEffect() {

        this.remainingFrames = (short) constants[1];
        this.expireTime = 0L;
    }

    public final void update() {
        if (this.expireTime != 0L) {
            // timed mode: compare elapsed time against duration
            this.frame += constants[0];
            if (this.frame >= this.animation.entries.length) {
                this.frame = constants[1];
            }
            // expireTime is an absolute deadline. Once the current time passes it, the effect
            // leaves idleState, after this call has already advanced the frame.
            if (System.currentTimeMillis() - this.expireTime > 0L) {
                if (this.animation.id == constants[4]) {

                    Clock.effectPlaying = constants[1] != 0;
                }
                RenderableEntity.idleState.removeElement(this);

            }
        } else {
            // animation mode: play forward, expire when frames exhausted
            this.frame += constants[0];
            if (this.frame >= this.animation.entries.length) {

                // remainingFrames counts passes through the whole animation, not single frames.
                // With 2, the animation plays twice, restarting at frame constants[1] after the
                // first pass.
                this.remainingFrames -= constants[0];
                if (this.remainingFrames <= 0) {
                    if (this.animation.id == constants[4]) {

                        Clock.effectPlaying = constants[1] != 0;
                    }
                    RenderableEntity.idleState.removeElement(this);

                } else {
                    this.frame = constants[1];
                }
            }
        }
        // On ticks divisible by constants[5], an effect bound to a Player other than the local one
        // is removed once that player is no longer in Game.players.
        if (Clock.tick % constants[5] == 0 && this.target != null && this.target != Player.getLocal() && Game.players.contains(this.target) == false) {
            RenderableEntity.idleState.removeElement(this);

        }
    }

    public final void render(ScaledGraphics graphics) {
        // Following a target overwrites baseX and baseY on each draw, so the effect moves with the
        // player.
        if (this.target != null) {
            this.baseX = this.target.posX;
            this.baseY = this.target.posY;
        }
        int drawX = this.baseX + this.animation.entries[this.frame].offsetX * this.direction;
        int drawY = this.baseY + this.animation.entries[this.frame].offsetY;
        if (Clock.isOnScreen(drawX, drawY)) {
            int colorIndex = this.animation.entries[this.frame].imageId;
            // The fourth drawImage argument changes from constants[1] to 2 whenever direction is
            // not 1.
            int alpha = this.direction == constants[0] ? constants[1] : constants[2];
            Renderer.drawImage(graphics, colorIndex, drawX, drawY, alpha, constants[3]);
        }
    }

    public static void spawnAt(int animId, int x, int y, int frameDuration) {
        TimedEffect entity = new TimedEffect();
        entity.animation = Game.animations[animId];
        entity.baseX = x;
        entity.baseY = y;
        entity.remainingFrames = (short) frameDuration;
        RenderableEntity.idleState.addElement(entity);
    }

    public static void spawnTimed(int animId, Player target, long durationMs) {
        TimedEffect entity = new TimedEffect();
        entity.animation = Game.animations[animId];
        entity.target = target;
        // durationMs is multiplied by 1000, so passing 3 sets the deadline 3000 ms after now.
        entity.expireTime = System.currentTimeMillis() + durationMs * 1000L;
        RenderableEntity.idleState.addElement(entity);
    }

    public static void spawnWithLayer(int animId, int x, int y, int frameDuration, byte direction) {
        TimedEffect entity = new TimedEffect();
        entity.animation = Game.animations[animId];
        entity.baseX = x;
        entity.baseY = y;
        entity.remainingFrames = (short) frameDuration;
        entity.direction = direction;
        RenderableEntity.idleState.addElement(entity);
    }

    /**
     * Like spawnTimed, this effect follows the target, but it ends after a count of passes rather
     * than at a deadline.
     */
    public static void spawnWithLifetime(int animId, Player target, int frameDuration) {
        TimedEffect entity = new TimedEffect();
        entity.animation = Game.animations[animId];
        entity.target = target;
        entity.remainingFrames = (short) frameDuration;
        RenderableEntity.idleState.addElement(entity);
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = " ".length();
        constants[1] = (89 + 54 - 66 + 65 ^ 10 + 91 - -35 + 61) & (32 + 190 - 48 + 56 ^ 110 + 117 - 81 + 27 ^ -" ".length());
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0x2e ^ 0x56;
        constants[5] = "  ".length() ^ (0x24 ^ 0x2d);
    }

    public static void cinitclone() {
        TimedEffect.initConstants();
    }

    public static void clears() {
    }
}
