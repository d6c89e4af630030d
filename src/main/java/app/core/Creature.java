/*
 * Tracks one creature's position, animation frame and a two-phase cycle of chasing a target and
 * then walking back home. Per-kind data comes from the shared sprites table, indexed by kind, and
 * every tuning value comes from the static constants6 table. setParent and setEffect supply the
 * chase leader and the attack settings, and setListener restarts the cycle. updateFrame then
 * advances the cycle on each call and fires an AnimationEffect or a ProjectileSystem spawn at a
 * set frame. isBlocked tests the position against the Game camera rectangle and the sprite data,
 * and lookup maps an index to a table entry for a few specific kinds.
 */
package app.core;

public final class Creature extends ComponentGroup {
    /**
     * Recomputed on each chase step from whether posX is at or past the target x; it selects which
     * of two direction values the effect or projectile receives.
     */
    public int facing = Creature.constants6[0];
    private static int[] constants6;
    public Unit anchor;
    public short damage;
    public short frameCount;
    public static Unit defaults;
    private int animDelay;
    private SyncVector cache;
    public boolean active2;
    public boolean active;
    public int velocityX;
    public int seed;
    private static byte[][] byteTableLow;
    private static byte[][] attackFrames;
    private Span listener;
    public int posY;
    public int state;
    public int posX;
    private Unit anchor2;
    private boolean locked;
    private int cooldownTicks;
    /**
     * Indexed by kind: images is indexed by animIndex, tiles[dir] is the frame sequence, count
     * gates movement, and the entry's kind field is the leash distance from homeX.
     */
    public static SpriteData[] sprites;
    /**
     * Chase target set by setParent; lastTarget's position overrides it, and updateFrame clears it
     * when an animation pass wraps.
     */
    private Creature leader;
    public int animStep;
    public boolean done;
    private byte dir;
    private long startTime;
    private int animIndex;
    private int frameIndex;
    public short altitude;
    private static byte[][] byteTableHigh;
    private byte bobStep;
    public int offsetY;
    public boolean active3;
    public boolean flipped;
    private byte mode;
    private int currentSeg;
    /**
     * Selects the updateFrame phase: chase when isZero5 holds, return home when it equals
     * constants6[0]; a value matching neither makes updateFrame do nothing.
     */
    private int afterLimit;
    public boolean onScreen;
    public int cooldown;
    public int homeY;
    private int fallSpeed;
    public int kind;
    private Unit lastTarget;
    /**
     * Leash anchor for the chase phase and destination of the return phase, together with homeY.
     */
    public int homeX;
    public boolean grounded;
    private int animFrame;
    public int boxWidth;
    private short attackPower;
    private long lastFrameTime;
    public boolean hidden;
    public int screenX;
    private static long nextId;
    private static Position marker;
    public static SyncVector loader;

    static {
        // Runs once before any Creature exists; the facing initializer and every method read
        // constants6, so the table has to be filled by this point.
        Static.regClass(4);
        cinitclone();
    }

    /**
     * Each early return yields constants6[1] != 0: the creature is outside the camera window (the
     * lower edge is extended by constants6[98]), its kind has no sprite data, or a per-frame or
     * per-kind rule matches; otherwise the result depends on state alone.
     */
    public final boolean isBlocked() {
        if (isLess2(this.posX, Game.cameraX)) {
            return Creature.constants6[1] != 0;
        }
        if (isGreater(this.posX, Game.cameraX + Game.viewWidth)) {
            return Creature.constants6[1] != 0;
        }
        if (isLess2(this.posY, Game.cameraY)) {
            return Creature.constants6[1] != 0;
        }
        if (isGreater(this.posY, Game.cameraY + Game.viewHeight + Creature.constants6[98])) {
            return Creature.constants6[1] != 0;
        }
        if (isNull(Creature.sprites[this.kind])) {
            return Creature.constants6[1] != 0;
        }
        if (isZero5(this.onScreen ? 1 : 0)) {
            // The length check comes before indexing images, so an animIndex past the array end
            // returns early instead of throwing.
            if (isAtLeast(this.animIndex, Creature.sprites[this.kind].images.length)) {
                return Creature.constants6[1] != 0;
            }
            if (isNull(Creature.sprites[this.kind].images[this.animIndex])) {
                return Creature.constants6[1] != 0;
            }
            // Kinds constants6[4], [5] and [7] are judged by state against constants6[8]; of the
            // other kinds, only constants6[21] is judged, and by its animIndex.
            if (isNotEqual(this.kind, Creature.constants6[4]) && isNotEqual(this.kind, Creature.constants6[5]) && isNotEqual(this.kind, Creature.constants6[7])) {
                if (isEqual2(this.kind, Creature.constants6[21]) && (!isNotEqual(this.animIndex, Creature.constants6[0]) || isZero5(this.animIndex))) {
                    return Creature.constants6[1] != 0;
                }
            }
            else if (isEqual2(this.state, Creature.constants6[8])) {
                return Creature.constants6[1] != 0;
            }
        }
        return (isNonZero4(this.state) ? Creature.constants6[0] : Creature.constants6[1]) != 0;
    }
    
    /**
     * Restarts the cycle: afterLimit and cooldownTicks go back to constants6[1], the same value
     * updateFrame restores when a cycle ends.
     */
    public final void setListener(final Span listener) {
        this.listener = listener;
        this.afterLimit = Creature.constants6[1];
        this.cooldownTicks = Creature.constants6[1];
        this.state = Creature.constants6[12];
        this.currentSeg = Creature.constants6[0];
    }
    
    /**
     * dir picks the tiles row that updateFrame animates, and mode chooses between an
     * AnimationEffect and a ProjectileSystem spawn. attackPower becomes the effect kind or the
     * projectile argument, and an attackPower equal to constants6[2] is replaced by
     * constants6[144] for the effect.
     */
    public final void setEffect(final short attackPower, final byte dir, final byte mode) {
        this.attackPower = attackPower;
        this.dir = dir;
        this.mode = mode;
    }
    
    public final void setParent(final Creature leader) {
        this.leader = leader;
    }
    
    private static boolean isNotNull5(final Object o) {
        return o != null;
    }
    
    // Advances the animation towards the current target, or moves back home once out of range.
    private void updateFrame() {
        if (isZero5(this.afterLimit)) {
            // The target defaults to constants6[1] on both axes; the leader's position replaces
            // it, and lastTarget, checked second, wins over the leader.
            int n = Creature.constants6[1];
            int n2 = Creature.constants6[1];
            if (isNotNull5(this.leader)) {
                n = this.leader.posX;
                n2 = this.leader.posY;
            }
            if (isNotNull5(this.lastTarget)) {
                n = this.lastTarget.posX;
                n2 = this.lastTarget.posY;
            }
            // currentSeg mirrors dir, so the length checks below and the tiles[dir] lookup read
            // the same row.
            this.currentSeg = this.dir;
            this.facing = (isAtLeast(this.posX, n) ? Creature.constants6[1] : Creature.constants6[0]);
            if (isNonZero4(this.onScreen ? 1 : 0)) {
                // When frameIndex reaches the row length, it wraps before the tiles lookup below
                // so the index never runs past the row. The pass then ends: state becomes
                // constants6[18], both targets are cleared and the phase fields are reset.
                this.frameIndex += Creature.constants6[0];
                if (isAtLeast(this.frameIndex, Creature.sprites[this.kind].tiles[this.currentSeg].length)) {
                    this.frameIndex = Creature.constants6[1];
                    this.state = Creature.constants6[18];
                    this.leader = null;
                    this.lastTarget = null;
                    this.afterLimit = Creature.constants6[1];
                    this.cooldownTicks = Creature.constants6[1];
                }
                // Fires when frameIndex equals the row length minus constants6[18], using n and n2
                // captured before the targets may have been cleared above.
                if (isEqual2(this.frameIndex, Creature.sprites[this.kind].tiles[this.currentSeg].length - Creature.constants6[18])) {
                    if (isZero5(this.mode)) {
                        AnimationEffect.addEffectWithKind(isEqual2(this.attackPower, Creature.constants6[2]) ? Creature.constants6[144] : ((int)this.attackPower), n, n2, Creature.constants6[0], (byte)(isZero5(this.facing) ? Creature.constants6[2] : Creature.constants6[0]));
                    }
                    else if (isEqual2(this.mode, Creature.constants6[0]) && isNonNegative(this.attackPower)) {
                        ProjectileSystem.spawn(this.attackPower, n, n2, (byte)Creature.constants6[0], (short)Creature.constants6[2], isZero5(this.facing) ? Creature.constants6[2] : Creature.constants6[0]);
                    }
                }
                this.animIndex = Creature.sprites[this.kind].tiles[this.dir][this.frameIndex];
            }
            if (isNonZero4(Creature.sprites[this.kind].count) && isZero5(this.active ? 1 : 0) && isNonZero4(this.grounded ? 1 : 0) && isNonZero4(this.active3 ? 1 : 0)) {
                // Eases x toward the target by the gap divided by constants6[12]; integer division
                // truncates toward zero, so a gap of 10 over a divisor of 4 moves 2, -10 moves -2,
                // and any gap smaller in magnitude than the divisor does not move at all.
                this.posX += (n - this.posX) / Creature.constants6[12];
            }
            // Only x is leash-checked: straying beyond homeX plus or minus sprites[kind].kind
            // switches to the return phase from the next call.
            if (isGreater(this.posX, this.homeX + Creature.sprites[this.kind].kind)) {
                this.afterLimit = Creature.constants6[0];
            }
            if (isLess2(this.posX, this.homeX - Creature.sprites[this.kind].kind)) {
                this.afterLimit = Creature.constants6[0];
            }
        }
        else if (isEqual2(this.afterLimit, Creature.constants6[0])) {
            // Unlike the chase move, this needs grounded and active3 to fail the isNonZero4 test;
            // both axes ease home by a constants6[45] fraction of the gap, truncated as above.
            if (isNonZero4(Creature.sprites[this.kind].count) && isZero5(this.active ? 1 : 0) && isZero5(this.grounded ? 1 : 0) && isZero5(this.active3 ? 1 : 0)) {
                this.posX += (this.homeX - this.posX) / Creature.constants6[45];
                this.posY += (this.homeY - this.posY) / Creature.constants6[45];
            }
            // Arriving within constants6[17] of home on both axes ends the cycle like a finished
            // pass, but leader and lastTarget are left as they are.
            if (isLess2(TrigTable.abs(this.homeX - this.posX), Creature.constants6[17]) && isLess2(TrigTable.abs(this.homeY - this.posY), Creature.constants6[17])) {
                this.state = Creature.constants6[18];
                this.frameIndex = Creature.constants6[1];
                this.afterLimit = Creature.constants6[1];
                this.cooldownTicks = Creature.constants6[1];
            }
        }
    }
    
    private static boolean isEqual2(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Reduces n modulo constants6[17], then maps remainders 0 to 4 to table entries per kind;
     * Java's % keeps the sign of n, so a negative n lands in the default. Kinds 168 and 177 share
     * one mapping; 175 and 179 share one that differs only at remainder 0; 174 and 178 differ only
     * at 4; 176 is 168's mapping shifted by one. Unlisted kinds get constants6[1].
     */
    private int lookup(final int n) {
        final int n2 = n % Creature.constants6[17];
        switch (this.kind) {
            case 168: {
                switch (n2) {
                    case 0: {
                        return Creature.constants6[0];
                    }
                    case 1: {
                        return Creature.constants6[18];
                    }
                    case 2: {
                        return Creature.constants6[12];
                    }
                    case 3: {
                        return Creature.constants6[45];
                    }
                    case 4: {
                        return Creature.constants6[17];
                    }
                    default: {
                        break;
                    }
                }
                // Leaves the outer switch, so kind 168's unmatched remainders reach the final
                // return.
                break;
            }
            case 174: {
                switch (n2) {
                    case 0: {
                        return Creature.constants6[17];
                    }
                    case 1: {
                        return Creature.constants6[44];
                    }
                    case 2: {
                        return Creature.constants6[46];
                    }
                    case 3: {
                        return Creature.constants6[8];
                    }
                    case 4: {
                        return Creature.constants6[16];
                    }
                    default: {
                        return Creature.constants6[1];
                    }
                }
            }
            case 176: {
                switch (n2) {
                    case 0: {
                        return Creature.constants6[18];
                    }
                    case 1: {
                        return Creature.constants6[12];
                    }
                    case 2: {
                        return Creature.constants6[45];
                    }
                    case 3: {
                        return Creature.constants6[17];
                    }
                    case 4: {
                        return Creature.constants6[44];
                    }
                    default: {
                        return Creature.constants6[1];
                    }
                }
            }
            case 177: {
                switch (n2) {
                    case 0: {
                        return Creature.constants6[0];
                    }
                    case 1: {
                        return Creature.constants6[18];
                    }
                    case 2: {
                        return Creature.constants6[12];
                    }
                    case 3: {
                        return Creature.constants6[45];
                    }
                    case 4: {
                        return Creature.constants6[17];
                    }
                    default: {
                        return Creature.constants6[1];
                    }
                }
            }
            case 179: {
                switch (n2) {
                    case 0: {
                        return Creature.constants6[1];
                    }
                    case 1: {
                        return Creature.constants6[18];
                    }
                    case 2: {
                        return Creature.constants6[12];
                    }
                    case 3: {
                        return Creature.constants6[45];
                    }
                    case 4: {
                        return Creature.constants6[17];
                    }
                    default: {
                        return Creature.constants6[1];
                    }
                }
            }
            case 178: {
                switch (n2) {
                    case 0: {
                        return Creature.constants6[17];
                    }
                    case 1: {
                        return Creature.constants6[44];
                    }
                    case 2: {
                        return Creature.constants6[46];
                    }
                    case 3: {
                        return Creature.constants6[8];
                    }
                    default: {
                        return Creature.constants6[1];
                    }
                }
            }
            case 175: {
                switch (n2) {
                    case 0: {
                        return Creature.constants6[1];
                    }
                    case 1: {
                        return Creature.constants6[18];
                    }
                    case 2: {
                        return Creature.constants6[12];
                    }
                    case 3: {
                        return Creature.constants6[45];
                    }
                    case 4: {
                        return Creature.constants6[17];
                    }
                    default: {
                        return Creature.constants6[1];
                    }
                }
            }
        }
        return Creature.constants6[1];
    }
}
