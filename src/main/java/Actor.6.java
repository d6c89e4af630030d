// This file holds the last part of the Actor class: its status report, its draw
// routine and the frame lookup and animation helpers.
// Members used here but declared in other parts:
//   public final boolean isBlocked()
//   private static boolean isNotNull(Object o)
//   private static boolean intsEqual(int a, int b)
//   private static boolean isGreater(int a, int b)
//   public final int getDirection()
//   private static boolean isZero(int a)
//   private static boolean isLess(int a, int b)
//   private static boolean notEquals(int a, int b)
//   private static boolean isNonZero(int a)
//   private static boolean isNegative(int a)
//   private static boolean isPositive(int a)
//   private static boolean isNonNegative(int a)
public final class Actor extends ListenerRegistry {
    /**
     * One of the two values compared in draw to find the health bar's maximum. The larger of
     * colorIndex and index becomes the denominator of the fill percentage.
     */
    public int colorIndex;
    /**
     * The health bar's current value. draw divides it by the larger of itself and colorIndex.
     * resetAnimation acts only while it is positive.
     */
    public int index;
    /**
     * Selects this actor's sprite sheet in frames and its row in dataCache, the latter offset by
     * constants[3]. Most branches in reportState and draw are also chosen by comparing it to
     * entries of constants.
     */
    public int kind;
    /**
     * When true, draw cycles a set of sprites around the actor, picking one per Clock.seed value.
     */
    public boolean blocked;
    /**
     * Vertical extent used to place the health bar, labels and overlay sprites above posY. When
     * onScreen is false, draw measures it once from the sheet's first image, and only while it is
     * zero. When onScreen is true, every draw overwrites it with constants[63].
     */
    public int heightOffset;
    /**
     * Switches draw between composing the body from cells listed in layers[frame] (true) and
     * drawing one whole image (false). It also forces fixed sizes for hitRadius and heightOffset.
     */
    public boolean onScreen;
    public int targetY;
    public boolean crouching;
    public boolean alive;
    /**
     * One row per kind, addressed as kind - constants[3] and read with wraparound by
     * lookupFrameValue.
     */
    private static byte[][] dataCache;
    /**
     * Shared table that supplies nearly every index, threshold, colour and sprite id in this
     * class. The cursor field initializer reads constants[0], so the table must be filled before
     * any Actor is constructed.
     */
    private static int[] constants;
    /**
     * Sprite sheets indexed directly by kind. currentFrame, draw and the debug label all read from
     * it.
     */
    public static SpriteSheet[] frames;
    /**
     * Its sign sets the facing. Positive draws unmirrored with transform constants[1]; zero or
     * negative uses constants[18] and mirrors layer offsets.
     */
    public int cursor = Actor.constants[0];
    public int posY;
    private int phase;
    public int state;
    private int frame;
    /**
     * Index into Player.bobOffsets added to the drawn y. A negative value means no bob offset is
     * applied. Being a byte, the += in draw narrows the sum back to a byte.
     */
    private byte animCode;
    public int posX;
    /**
     * Baseline time for the timed shrink in draw; the elapsed time is measured from
     * System.currentTimeMillis against it.
     */
    private long lastTickTime;
    public boolean airborne;
    /**
     * Target passed to TimedEffect.spawnWithLifetime for three of the kind groups in reportState;
     * the other branches pass Player.getCurrent().
     */
    private Player context;
    public boolean flashing;
    /**
     * When positive, it indexes Strings.labels for the text drawn above the actor. Its value also
     * picks the font and can enlarge the health bar.
     */
    public short height;
    /**
     * Width used for the health bar and for the horizontal placement of the blocked sprites. Like
     * heightOffset, draw either measures it once or fixes it to constants[63].
     */
    public int hitRadius;

    /**
     * Chooses one effect id from constants by comparing kind against a chain of entries, then
     * spawns a TimedEffect with it. The first match wins, and a kind matching none of the entries
     * spawns nothing. Kinds equal to constants[73] or constants[74] fall through to the final
     * else, which is the only branch whose third argument is constants[18] rather than
     * constants[0].
     */
    public final void reportState() {
        if (intsEqual(kind, constants[64])) {
            TimedEffect.spawnWithLifetime(constants[96], Player.getCurrent(), constants[0]);
        } else if (intsEqual(kind, constants[61])) {
            TimedEffect.spawnWithLifetime(constants[62], Player.getCurrent(), constants[0]);
        } else if (intsEqual(kind, constants[68])) {
            TimedEffect.spawnWithLifetime(constants[70], Player.getCurrent(), constants[0]);
        } else if (intsEqual(kind, constants[71])) {
            TimedEffect.spawnWithLifetime(constants[72], Player.getCurrent(), constants[0]);
        } else if (notEquals(kind, constants[73]) && notEquals(kind, constants[74])) {
            if (!notEquals(kind, constants[75]) || intsEqual(kind, constants[76])) {
                TimedEffect.spawnWithLifetime(constants[104], Player.getCurrent(), constants[0]);
            } else if (!notEquals(kind, constants[77]) || intsEqual(kind, constants[78])) {
                TimedEffect.spawnWithLifetime(constants[104], Player.getCurrent(), constants[0]);
            } else if (intsEqual(kind, constants[79])) {
                TimedEffect.spawnWithLifetime(constants[99], Player.getCurrent(), constants[0]);
            } else if (!notEquals(kind, constants[81]) || intsEqual(kind, constants[82])) {
                TimedEffect.spawnWithLifetime(constants[103], context, constants[0]);
            } else if (intsEqual(kind, constants[55])) {
                TimedEffect.spawnWithLifetime(constants[145], context, constants[0]);
            } else if (intsEqual(kind, constants[55])) {
                TimedEffect.spawnWithLifetime(constants[146], context, constants[0]);
            }
        } else {
            TimedEffect.spawnWithLifetime(constants[105], Player.getCurrent(), constants[18]);
        }
    }

    /**
     * Three-way comparison returning -1, 0 or 1, as Long.compare does. draw pairs it with
     * isNegative to test whether elapsed milliseconds fall below a limit.
     */
    private static int compareLong(final long l, final long l1) {
        return (l < l1) ? -1
                : ((l == l1) ? 0
                : 1);
    }

    /**
     * Reads frames[kind] with no bounds or null check, so kind must be a valid index into frames.
     */
    public final SpriteSheet currentFrame() {
        return Actor.frames[this.kind];
    }

    /**
     * Draws nothing unless isBlocked() returns true. The order is: the bob offset, the cached
     * sizes, dispatchMove, the body, dispatchDrag, then the health bar or label, then status
     * overlays (flashing, airborne, crouching, blocked), and last the debug label. A blocked
     * sprite returns from the method right after drawing, so on those ticks the debug label is not
     * drawn.
     */
    public final void draw(final ScaledGraphics n) {
        if (isNonZero(isBlocked() ? 1 : 0)) {
            // The bob is applied to a local copy, so the stored posY is never changed by drawing.
            int posY2 = this.posY;
            // For the four kinds listed, animCode advances by constants[0] each draw. Once it
            // exceeds bobOffsets.length - constants[0], it wraps back to constants[1].
            if (!notEquals(kind, constants[113]) || !notEquals(kind, constants[114]) || !notEquals(kind, constants[115]) || intsEqual(kind, constants[116])) {
                this.animCode += constants[0];
                if (isGreater(this.animCode, Player.bobOffsets.length - constants[0])) {
                    this.animCode = (byte) constants[1];
                }
            }
            // A negative animCode skips the bob entirely. Kinds outside the group above keep
            // whatever animCode already holds.
            if (isNonNegative(this.animCode)) {
                posY2 += Player.bobOffsets[this.animCode];
            }
            final SpriteSheet frames = Actor.frames[kind];
            // In whole-image mode the sizes are measured from images[constants[1]] only while they
            // are zero, so resetting either field to zero forces a re-measure on the next draw.
            if (isZero(onScreen ? 1 : 0)) {
                if (isZero(hitRadius)) {
                    hitRadius = ScaledGraphics.getImageWidth(frames.images[constants[1]]);
                }
                if (isZero(heightOffset)) {
                    heightOffset = ScaledGraphics.getImageHeight(frames.images[constants[1]]);
                }
            } else {
                hitRadius = constants[63];
                heightOffset = constants[63];
            }
            // Given the bobbed position before the body is drawn. dispatchDrag is called with the
            // same position after it, inside the try, so an exception while drawing skips
            // dispatchDrag.
            this.dispatchMove(n, posX, posY2);
            try {
                // constants[117] keeps transform constants[1] whatever the facing.
                int transform = isPositive(cursor) ? constants[1] : constants[18];
                if (intsEqual(kind, constants[117])) {
                    transform = constants[1];
                }
                // By operator precedence this reads (kind differs from both constants[13] and
                // constants[14]) or state != constants[0]. Only those two kinds in state
                // constants[0] take the timed shrink branch.
                if (notEquals(kind, constants[13]) && !intsEqual(kind, constants[14]) || !intsEqual(state, constants[0])) {
                    if (isNonZero(onScreen ? 1 : 0)) {
                        // Each part i draws cell pixelBytes[i] from sheet.cells at (posX ±
                        // xOffsets[i], posY2 + yOffsets[i] - constants[0]). The x offset is
                        // subtracted when facing is not positive, and a different transform and
                        // anchor are used then. The loop runs over xOffsets.length, so pixelBytes
                        // and yOffsets must be at least that long.
                        if (isNotNull(currentFrame().layers)) {
                            final EffectData mask = currentFrame().layers[frame];
                            int part = constants[1];
                            while (isLess(part, mask.xOffsets.length)) {
                                final SpriteSheet sheet = currentFrame();
                                final byte cellIndex = mask.pixelBytes[part];
                                final Rect rect = sheet.cells[cellIndex];
                                if (isPositive(cursor)) {
                                    n.drawRegion(currentFrame().images[constants[1]], rect.left, rect.top, rect.width, rect.height, constants[1], posX + mask.xOffsets[part], posY2 + mask.yOffsets[part] - constants[0], constants[52]);
                                } else {
                                    n.drawRegion(currentFrame().images[constants[1]], rect.left, rect.top, rect.width, rect.height, constants[18], posX - mask.xOffsets[part], posY2 + mask.yOffsets[part] - constants[0], constants[47]);
                                }
                                part++;
                            }
                        }
                    } else {
                        // Whole-image mode draws images[frame] at full size with the facing
                        // transform.
                        n.drawRegion(frames.images[frame], constants[1], constants[1], ScaledGraphics.getImageWidth(frames.images[frame]), ScaledGraphics.getImageHeight(frames.images[frame]), transform, posX, posY2, Anchor.STANDARD);
                    }
                } else {
                    // Shrinks the sprite step by step after lastTickTime
                    long currentTimeMillis;
                    // The elapsed time picks a height. Under 400 ms the image is drawn at full
                    // height. From 400 to 799 ms it is scaled by constants[12]/constants[17], and
                    // from 800 to 1199 ms it is divided by constants[12]. At 1200 ms or later no
                    // body is drawn. For example, 500 ms elapsed fails the first test and passes
                    // the 800 ms one.
                    if (isNegative(compareLong((currentTimeMillis = System.currentTimeMillis()) - lastTickTime, 400L))) {
                        n.drawRegion(frames.images[frame], constants[1], constants[1], ScaledGraphics.getImageWidth(frames.images[frame]), ScaledGraphics.getImageHeight(frames.images[frame]), transform, posX, posY2, Anchor.STANDARD);
                    } else if (isNegative(compareLong(currentTimeMillis - lastTickTime, 800L))) {
                        n.drawRegion(frames.images[frame], constants[1], constants[1], ScaledGraphics.getImageWidth(frames.images[frame]), constants[12] * ScaledGraphics.getImageHeight(frames.images[frame]) / constants[17], transform, posX, posY2, Anchor.STANDARD);
                    } else if (isNegative(compareLong(currentTimeMillis - lastTickTime, 1200L))) {
                        n.drawRegion(frames.images[frame], constants[1], constants[1], ScaledGraphics.getImageWidth(frames.images[frame]), ScaledGraphics.getImageHeight(frames.images[frame]) / constants[12], transform, posX, posY2, Anchor.STANDARD);
                    }
                    // Clock.seed % constants[8] is tested against rising thresholds, and the first
                    // one it is below picks the overlay sprite. A remainder above all three draws
                    // no overlay.
                    if (isLess(Clock.seed % constants[8], constants[18])) {
                        Renderer.renderSprite(n, constants[118], posX, posY2, constants[1], Anchor.STANDARD);
                    } else if (isLess(Clock.seed % constants[8], constants[45])) {
                        Renderer.renderSprite(n, constants[119], posX, posY2, constants[1], Anchor.STANDARD);
                    } else if (isLess(Clock.seed % constants[8], constants[44])) {
                        Renderer.renderSprite(n, constants[120], posX, posY2, constants[1], Anchor.STANDARD);
                    }
                }
                this.dispatchDrag(n, posX, posY2);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Starts equal to the bobbed y and is raised by constants[52] for kinds constants[73]
            // and constants[79] when the health bar is drawn. The debug label uses it too.
            int posY3 = posY2;
            // A health bar is drawn only when this actor is the current player's heldItem and
            // state != constants[0]. Otherwise only the label and alive marker are drawn,
            // positioned from posY2.
            if (isNotNull(Player.getCurrent().heldItem) && isNonZero(Player.getCurrent().heldItem.equals(this) ? 1 : 0) && notEquals(state, constants[0])) {
                // Health bar over the selected actor
                if (isNonZero(onScreen ? 1 : 0)) {
                    // maxValue is the larger of colorIndex and index. The percentage is computed
                    // in long before the cast, so index * 100 cannot overflow an int. For example,
                    // index 30 with colorIndex 60 gives 3000 / 60 = 50. An index above colorIndex
                    // gives 100.
                    int maxValue = this.colorIndex;
                    if (isLess(this.colorIndex, index)) {
                        maxValue = index;
                    }
                    final int percent = (int) (index * 100L / maxValue);
                    // Inside this onScreen branch the enlargement test below is always true, so
                    // the bar here is always constants[44] high and widened by barWidth /
                    // constants[18].
                    int barWidth = this.hitRadius;
                    int barHeight = constants[45];
                    if (!notEquals(height, constants[0]) || !notEquals(height, constants[18]) || !notEquals(height, constants[12]) || isNonZero(onScreen ? 1 : 0)) {
                        barHeight = constants[44];
                        barWidth += barWidth / constants[18];
                    }
                    // The 2 extra pixels widen the whole bar. The fill is barWidth * percent /
                    // constants[9], but never narrower than constants[18].
                    barWidth += 2;
                    int fillWidth;
                    if (isLess(fillWidth = barWidth * percent / constants[9], constants[18])) {
                        fillWidth = constants[18];
                    }
                    if (!notEquals(kind, constants[73]) || intsEqual(kind, constants[79])) {
                        posY3 = posY2 - constants[52];
                    }
                    // Kinds constants[57] and constants[85] get the sprite constants[122] instead
                    // of a bar. For all others, the background (colour constants[121]) is drawn
                    // first, then the fill coloured by getDirection(), then the outline in
                    // constants[1]. This order keeps the outline on top.
                    if (notEquals(kind, constants[57]) && notEquals(kind, constants[85])) {
                        n.setColor(constants[121]);
                        n.fillRect(posX - barWidth / constants[18] - constants[0], posY3 - heightOffset - constants[54], barWidth, barHeight);
                        n.setColor(getDirection());
                        n.fillRect(posX - barWidth / constants[18] - constants[0], posY3 - heightOffset - constants[54], fillWidth, barHeight);
                        n.setColor(constants[1]);
                        n.drawRect(posX - barWidth / constants[18] - constants[0], posY3 - heightOffset - constants[54], barWidth, barHeight);
                    } else {
                        Renderer.renderSprite(n, constants[122], posX, posY3 - heightOffset, constants[1], constants[123]);
                    }
                } else {
                    // Same bar as the onScreen branch, with one difference: kinds above
                    // constants[56] start from hitRadius / constants[18] instead of the full
                    // hitRadius. The enlargement here depends only on height.
                    int maxValue = this.colorIndex;
                    if (isLess(this.colorIndex, index)) {
                        maxValue = index;
                    }
                    final int percent = (int) (index * 100L / maxValue);
                    int barWidth = this.hitRadius;
                    if (isGreater(kind, constants[56])) {
                        barWidth = this.hitRadius / constants[18];
                    }
                    int barHeight = constants[45];
                    if (!notEquals(height, constants[0]) || !notEquals(height, constants[18]) || !notEquals(height, constants[12]) || isNonZero(onScreen ? 1 : 0)) {
                        barHeight = constants[44];
                        barWidth += barWidth / constants[18];
                    }
                    barWidth += 2;
                    int fillWidth;
                    if (isLess(fillWidth = barWidth * percent / constants[9], constants[18])) {
                        fillWidth = constants[18];
                    }
                    if (!notEquals(kind, constants[73]) || intsEqual(kind, constants[79])) {
                        posY3 = posY2 - constants[52];
                    }
                    if (notEquals(kind, constants[57]) && notEquals(kind, constants[85])) {
                        n.setColor(constants[121]);
                        n.fillRect(posX - barWidth / constants[18] - constants[0], posY3 - heightOffset - constants[54], barWidth, barHeight);
                        n.setColor(getDirection());
                        n.fillRect(posX - barWidth / constants[18] - constants[0], posY3 - heightOffset - constants[54], fillWidth, barHeight);
                        n.setColor(constants[1]);
                        n.drawRect(posX - barWidth / constants[18] - constants[0], posY3 - heightOffset - constants[54], barWidth, barHeight);
                    } else {
                        Renderer.renderSprite(n, constants[122], posX, posY3 - heightOffset, constants[1], constants[123]);
                    }
                }
                // Only three height values draw a label; constants[12] uses the large font and the
                // other two the small font. The alive marker sits constants[126] above the top
                // when a label exists and constants[53] above it when none does.
                if (isPositive(height)) {
                    if (intsEqual(height, constants[0])) {
                        Font.smallFont.drawText(n, Strings.labels[height], posX, posY3 - heightOffset - constants[124], constants[18], Font.defaultStyle);
                    } else if (intsEqual(height, constants[18])) {
                        Font.smallFont.drawText(n, Strings.labels[height], posX, posY3 - heightOffset - constants[124], constants[18], Font.defaultStyle);
                    } else if (intsEqual(height, constants[12])) {
                        Font.largeFont.drawText(n, Strings.labels[height], posX, posY3 - heightOffset - constants[124], constants[18], Font.defaultStyle);
                    }
                    if (isNonZero(alive ? 1 : 0)) {
                        Renderer.renderSprite(n, constants[125], posX, posY3 - heightOffset - constants[126], constants[1], constants[123]);
                    }
                } else if (isNonZero(alive ? 1 : 0)) {
                    Renderer.renderSprite(n, constants[125], posX, posY3 - heightOffset - constants[53], constants[1], constants[123]);
                }
            } else if (isPositive(height)) {
                if (intsEqual(height, constants[0])) {
                    Font.smallFont.drawText(n, Strings.labels[height], posX, posY2 - heightOffset - constants[52], constants[18], Font.defaultStyle);
                } else if (intsEqual(height, constants[18])) {
                    Font.smallFont.drawText(n, Strings.labels[height], posX, posY2 - heightOffset - constants[52], constants[18], Font.defaultStyle);
                } else if (intsEqual(height, constants[12])) {
                    Font.largeFont.drawText(n, Strings.labels[height], posX, posY2 - heightOffset - constants[52], constants[18], Font.defaultStyle);
                }
                if (isNonZero(alive ? 1 : 0)) {
                    Renderer.renderSprite(n, constants[125], posX, posY2 - heightOffset - constants[127], constants[1], constants[123]);
                }
            } else if (isNonZero(alive ? 1 : 0)) {
                Renderer.renderSprite(n, constants[125], posX, posY2 - heightOffset - constants[17], constants[1], constants[123]);
            }
            // Alternates between two sprites as Clock.seed % constants[18] is zero or not. Both
            // are placed at the actor's mid-height.
            if (isNonZero(flashing ? 1 : 0)) {
                if (isZero(Clock.seed % constants[18])) {
                    Renderer.renderSprite(n, constants[128], posX, posY2 - heightOffset / constants[18], constants[1], constants[12]);
                } else {
                    Renderer.renderSprite(n, constants[129], posX, posY2 - heightOffset / constants[18], constants[1], constants[12]);
                }
            }
            if (isNonZero(airborne ? 1 : 0)) {
                Renderer.renderSprite(n, constants[130], posX, posY2, constants[1], constants[123]);
            }
            // tick = Clock.seed % constants[44]. Zero or constants[0] draws sprite constants[133],
            // constants[18] or constants[12] draws constants[132], constants[45] or constants[17]
            // draws constants[131], and any other tick draws nothing.
            if (isNonZero(crouching ? 1 : 0)) {
                int tick;
                if (isNonZero(tick = Clock.seed % constants[44]) && notEquals(tick, constants[0])) {
                    if (notEquals(tick, constants[18]) && notEquals(tick, constants[12])) {
                        if (!notEquals(tick, constants[45]) || intsEqual(tick, constants[17])) {
                            Renderer.renderSprite(n, constants[131], posX, posY2 - heightOffset - constants[17], constants[1], constants[12]);
                        }
                    } else {
                        Renderer.renderSprite(n, constants[132], posX, posY2 - heightOffset - constants[17], constants[1], constants[12]);
                    }
                } else {
                    Renderer.renderSprite(n, constants[133], posX, posY2 - heightOffset - constants[17], constants[1], constants[12]);
                }
            }
            if (isNonZero(blocked ? 1 : 0)) {
                // Cycles four sprites around the actor's four corners
                final int tick;
                // tick = Clock.seed % constants[49] is matched against sixteen entries. Each run
                // of four shows sprites constants[134] to constants[137] at one position: upper
                // left, top right, bottom left, then right side. Each match except the last
                // returns immediately.
                if (isZero(tick = Clock.seed % constants[49])) {
                    Renderer.renderSprite(n, constants[134], posX - hitRadius / constants[18], posY2 - heightOffset + heightOffset / constants[45], constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[0])) {
                    Renderer.renderSprite(n, constants[135], posX - hitRadius / constants[18], posY2 - heightOffset + heightOffset / constants[45], constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[18])) {
                    Renderer.renderSprite(n, constants[136], posX - hitRadius / constants[18], posY2 - heightOffset + heightOffset / constants[45], constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[12])) {
                    Renderer.renderSprite(n, constants[137], posX - hitRadius / constants[18], posY2 - heightOffset + heightOffset / constants[45], constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[45])) {
                    Renderer.renderSprite(n, constants[134], posX + hitRadius / constants[18], posY2 - heightOffset, constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[17])) {
                    Renderer.renderSprite(n, constants[135], posX + hitRadius / constants[18], posY2 - heightOffset, constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[44])) {
                    Renderer.renderSprite(n, constants[136], posX + hitRadius / constants[18], posY2 - heightOffset, constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[46])) {
                    Renderer.renderSprite(n, constants[137], posX + hitRadius / constants[18], posY2 - heightOffset, constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[8])) {
                    Renderer.renderSprite(n, constants[134], posX - hitRadius / constants[18], posY2, constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[16])) {
                    Renderer.renderSprite(n, constants[135], posX - hitRadius / constants[18], posY2, constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[43])) {
                    Renderer.renderSprite(n, constants[136], posX - hitRadius / constants[18], posY2, constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[138])) {
                    Renderer.renderSprite(n, constants[137], posX - hitRadius / constants[18], posY2, constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[54])) {
                    Renderer.renderSprite(n, constants[134], posX + hitRadius / constants[18], posY2 - heightOffset / constants[45], constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[111])) {
                    Renderer.renderSprite(n, constants[135], posX + hitRadius / constants[18], posY2 - heightOffset / constants[45], constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[139])) {
                    Renderer.renderSprite(n, constants[136], posX + hitRadius / constants[18], posY2 - heightOffset / constants[45], constants[1], constants[12]);
                    return;
                }
                if (intsEqual(tick, constants[53])) {
                    Renderer.renderSprite(n, constants[137], posX + hitRadius / constants[18], posY2 - heightOffset / constants[45], constants[1], constants[12]);
                }
            }
            // Debug label with the sheet name and kind
            if (isNonZero(Debug.overlay ? 1 : 0) && isNotNull(Actor.frames[kind])) {
                final String label = Actor.frames[kind].sheetName + "[" + kind + "]";
                if (isNotNull(label) && isPositive(label.length())) {
                    final Font labelFont = Font.labelFont;
                    final int labelWidth = labelFont.measure(label);
                    final int labelX = posX - labelWidth / constants[18];
                    // The y position is posY3 minus the stored posY minus constants[140], so it
                    // depends on the bob and raise offsets rather than on the actor's absolute
                    // position.
                    final int labelY = posY3 - this.posY - constants[140];
                    labelFont.drawString(n, label, labelX, labelY, constants[1]);
                }
            }
        }
    }

    /**
     * Same three-way -1, 0 or 1 result as compareLong.
     */
    private static int compareLongOther(final long l, final long l1) {
        return (l < l1) ? -1
                : ((l == l1) ? 0
                : 1);
    }

    /**
     * True for zero as well as negative values.
     */
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    /**
     * step is wrapped by the length of this kind's dataCache row, so steps cycle through it. step
     * must be non-negative, because Java's % keeps the dividend's sign and a negative slot would
     * be out of bounds, and the row must be non-empty to avoid division by zero. The row is read
     * for its length before the kind test, so it must exist even for the six kinds that return
     * constants[1].
     */
    private int lookupFrameValue(final int step) {
        final int slot = step % Actor.dataCache[kind - constants[3]].length;
        if (notEquals(kind, constants[84]) && notEquals(kind, constants[86]) && notEquals(kind, constants[87]) && notEquals(kind, constants[88]) && notEquals(kind, constants[89]) && notEquals(kind, constants[92])) {
            return Actor.dataCache[kind - constants[3]][slot];
        }
        return constants[1];
    }

    /**
     * Does nothing while index is zero or negative. Otherwise it sets phase to constants[45] and
     * state to constants[46].
     */
    public final void resetAnimation() {
        if (isPositive(index)) {
            phase = constants[45];
            state = constants[46];
        }
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void clears() {
    }
}
