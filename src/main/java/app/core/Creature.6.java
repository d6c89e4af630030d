/*
 * Draws a single unit on screen and keeps the per-unit drawing state: where it stands, which way
 * it faces, its animation index and its overlay flags. Its look comes from the shared static TYPES
 * table, indexed by kind, and from constants6, so both must be filled before draw or currentFrame
 * is called. draw renders the body in one of three ways: as composite parts, as one whole image,
 * or as a timed shrinking image. It then adds the selection bar, the labels and the status icons,
 * all measured from one bobbed y position. reportError and applyDelayedState change effects or
 * fields according to kind and animStep.
 */
package app.core;

/**
 * Unit (creature) sprites.
 */
public final class Creature extends ComponentGroup {

    /**
     * Used as the body width. For a non-composite unit, draw fills it once from the scaled width
     * of the first image while it is still zero. It then sets the base width of the selection bar
     * and the sideways spread of the flipped icons.
     */
    public int cooldown;
    /**
     * Used as the body height and cached in the same way as cooldown. Bars, labels and icons are
     * placed this far above the drawn y position.
     */
    public int boxWidth;
    /**
     * Drawing anchor. Composite parts, bars and icons are all offset from this point.
     */
    public int posX;
    public int posY;

    /**
     * draw checks only whether facing is positive. That choice sets the image alignment, and for
     * composite parts it also decides whether x offsets are added or subtracted.
     */
    public int facing = Creature.constants6[0];
    public boolean flipped;

    public int state;

    /**
     * Index into either images or frames of the current SpriteData, depending on the composite
     * flag, so it must be in range for whichever array draw reads.
     */
    private int animIndex;
    /**
     * Start time for the timed shrink in draw. Elapsed milliseconds since this value choose among
     * the full, reduced and smaller body heights.
     */
    private long lastFrameTime;
    private int animDelay;
    /**
     * Position in Unit.bobOffsets. It is a byte, so Unit.bobOffsets must stay short enough for it
     * to index.
     */
    private byte bobStep;

    /**
     * Index into TYPES. After subtracting constants6[3], it is also the row index into
     * byteTableHigh.
     */
    public int kind;
    public static SpriteData[] TYPES;

    public boolean active3;
    public boolean active2;

    public boolean hidden;
    public boolean grounded;

    public int homeY;
    public int colorIndex;
    public int animStep;
    /**
     * Used both as a flag (it must be positive for a label) and as the index into Strings.labels.
     * Three of its values each choose a font and a text line.
     */
    public short damage;
    /**
     * Effect target that reportError uses for the later kinds, in place of Unit.getCurrent().
     */
    private Unit anchor2;
    /**
     * Chooses between drawing the body from frame parts (true) and drawing one whole image
     * (false). The health-bar width also depends on it.
     */
    public boolean composite;

    private static byte[][] byteTableHigh;
    private static int[] constants6;

    /**
     * Picks a byte from this kind's row of byteTableHigh, wrapping state around the row length.
     * For example, a row of length 4 and state 10 give index 2. The row is looked up before the
     * kind test, so even the excepted kinds need a valid row. state must also be non-negative,
     * because Java's % keeps the sign of the left operand.
     */
    private int pickFrame(final int state) {
        final int index = state % Creature.byteTableHigh[this.kind - Creature.constants6[3]].length;
        int result;
        if (isNotEqual(this.kind, Creature.constants6[84]) && isNotEqual(this.kind, Creature.constants6[86])
                && isNotEqual(this.kind, Creature.constants6[87]) && isNotEqual(this.kind, Creature.constants6[88])
                && isNotEqual(this.kind, Creature.constants6[89]) && isNotEqual(this.kind, Creature.constants6[92])) {
            result = Creature.byteTableHigh[this.kind - Creature.constants6[3]][index];
        } else {
            result = Creature.constants6[1];
        }
        return result;
    }

    /**
     * Returns the shared type-level SpriteData for this kind, not a single frame. Every unit of
     * the same kind gets the same object.
     */
    public final SpriteData currentFrame() {
        return Creature.TYPES[this.kind];
    }

    /**
     * Three-way compare that returns -1, 0 or 1 without subtracting the two values, so a large
     * difference cannot overflow the result. draw passes elapsed time here and tests the sign.
     */
    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Gives the same three-way result as compareLong.
     */
    private static int compareLongValues(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    /**
     * Draws one frame of the unit in a fixed order. First it works out the bobbed y and the cached
     * size. Then it draws the body between updateAll and paintAll, and after that the bar, labels,
     * state icons and debug text. The flipped-icon block can return early, and when it does the
     * debug label is not drawn on that call.
     */
    public final void draw(final ScaledGraphics graphics) {
        if (isNonZero4(isBlocked() ? 1 : 0)) {
            // The bob offset goes into a local copy, so posY itself never drifts from frame to
            // frame.
            int renderPosY = this.posY;
            // these kinds bob up and down
            if (!isNotEqual(this.kind, Creature.constants6[113]) || !isNotEqual(this.kind, Creature.constants6[114])
                    || !isNotEqual(this.kind, Creature.constants6[115]) || isEqual2(this.kind, Creature.constants6[116])) {
                // Only the listed kinds advance bobStep, and it wraps back to constants6[1] once
                // it passes the last offset index. Other kinds still use their current bobStep if
                // it is non-negative.
                this.bobStep += Creature.constants6[0];
                if (isGreater(this.bobStep, Unit.bobOffsets.length - Creature.constants6[0])) {
                    this.bobStep = (byte) Creature.constants6[1];
                }
            }
            if (isNonNegative(this.bobStep)) {
                renderPosY += Unit.bobOffsets[this.bobStep];
            }
            final SpriteData data = Creature.TYPES[this.kind];
            // Width and height are measured from the first image only while they are zero, so each
            // unit measures them once. Composite units always get the fixed size instead.
            if (isZero5(this.composite ? 1 : 0)) {
                if (isZero5(this.cooldown)) {
                    this.cooldown = ScaledGraphics.getScaledWidth(data.images[Creature.constants6[1]]);
                }
                if (isZero5(this.boxWidth)) {
                    this.boxWidth = ScaledGraphics.getScaledHeight(data.images[Creature.constants6[1]]);
                }
            }
            else {
                this.cooldown = Creature.constants6[63];
                this.boxWidth = Creature.constants6[63];
            }
            // updateAll and paintAll both get the same x and bobbed y. paintAll runs after the
            // body is drawn, so whatever it paints lies on top of the sprite.
            this.updateAll(graphics, this.posX, renderPosY);
            // An exception while drawing the body is printed and then ignored, so the bar, labels
            // and icons below are still drawn.
            try {
                // Alignment follows the sign of facing, except for one kind, which always uses
                // constants6[1].
                int alignment = (isPositive(this.facing) ? Creature.constants6[1] : Creature.constants6[18]);
                if (isEqual2(this.kind, Creature.constants6[117])) {
                    alignment = Creature.constants6[1];
                }
                // The whole-image and composite paths run unless the kind is one of the two listed
                // kinds and its state equals constants6[0]. In that case the timed branch below
                // draws the body.
                if ((isNotEqual(this.kind, Creature.constants6[13]) && !isEqual2(this.kind, Creature.constants6[14])) || !isEqual2(this.state, Creature.constants6[0])) {
                    if (isNonZero4(this.composite ? 1 : 0)) {
                        // A composite type with null frames draws no body at all.
                        if (isNotNull5(this.currentFrame().frames)) {
                            // Each part j of the current frame takes its source rectangle from
                            // regions[regionIndices[j]] and its placement from offsetsX[j] and
                            // offsetsY[j]. The parts are all cut from the first image.
                            final FrameData fdata = this.currentFrame().frames[this.animIndex];
                            for (int j = Creature.constants6[1]; isLess2(j, fdata.offsetsX.length); ++j) {
                                SpriteData temp = this.currentFrame();
                                final byte k = fdata.regionIndices[j];
                                final Bounds frameData = temp.regions[k];
                                // For a positive facing, part offsets are added to posX. Otherwise
                                // they are subtracted, which mirrors the whole layout around the
                                // anchor, and a different alignment constant is used.
                                if (isPositive(this.facing)) {
                                    graphics.drawScaledSprite(this.currentFrame().images[Creature.constants6[1]], frameData.x, frameData.y, frameData.width, frameData.height, Creature.constants6[1], this.posX + fdata.offsetsX[j], renderPosY + fdata.offsetsY[j] - Creature.constants6[0], Creature.constants6[52]);
                                }
                                else {
                                    graphics.drawScaledSprite(this.currentFrame().images[Creature.constants6[1]], frameData.x, frameData.y, frameData.width, frameData.height, Creature.constants6[18], this.posX - fdata.offsetsX[j], renderPosY + fdata.offsetsY[j] - Creature.constants6[0], Creature.constants6[47]);
                                }
                            }
                        }
                    }
                    else {
                        graphics.drawScaledSprite(data.images[this.animIndex], Creature.constants6[1], Creature.constants6[1], ScaledGraphics.getScaledWidth(data.images[this.animIndex]), ScaledGraphics.getScaledHeight(data.images[this.animIndex]), alignment, this.posX, renderPosY, GameTables.sizeValue);
                    }
                }
                else {
                    // The height shrinks in three time bands. Below 400 ms the full image height
                    // is used, below 800 ms a scaled height, and below 1200 ms a divided height.
                    // From 1200 ms on, this branch draws no body.
                    final long currentTime;
                    if (isNegative(compareLong((currentTime = System.currentTimeMillis()) - this.lastFrameTime, 400L))) {
                        graphics.drawScaledSprite(data.images[this.animIndex], Creature.constants6[1], Creature.constants6[1], ScaledGraphics.getScaledWidth(data.images[this.animIndex]), ScaledGraphics.getScaledHeight(data.images[this.animIndex]), alignment, this.posX, renderPosY, GameTables.sizeValue);
                    }
                    else if (isNegative(compareLong(currentTime - this.lastFrameTime, 800L))) {
                        graphics.drawScaledSprite(data.images[this.animIndex], Creature.constants6[1], Creature.constants6[1], ScaledGraphics.getScaledWidth(data.images[this.animIndex]), (ScaledGraphics.getScaledHeight(data.images[this.animIndex]) * Creature.constants6[12]) / Creature.constants6[17], alignment, this.posX, renderPosY, GameTables.sizeValue);
                    }
                    else if (isNegative(compareLong(currentTime - this.lastFrameTime, 1200L))) {
                        graphics.drawScaledSprite(data.images[this.animIndex], Creature.constants6[1], Creature.constants6[1], ScaledGraphics.getScaledWidth(data.images[this.animIndex]), ScaledGraphics.getScaledHeight(data.images[this.animIndex]) / Creature.constants6[12], alignment, this.posX, renderPosY, GameTables.sizeValue);
                    }
                    // Settings.tick modulo constants6[8] picks one of three icons by threshold.
                    // Remainders at or above the last threshold draw no icon on that tick.
                    if (isLess2(Settings.tick % Creature.constants6[8], Creature.constants6[18])) {
                        Gfx.drawIcon(graphics, Creature.constants6[118], this.posX, renderPosY, Creature.constants6[1], GameTables.sizeValue);
                    }
                    else if (isLess2(Settings.tick % Creature.constants6[8], Creature.constants6[45])) {
                        Gfx.drawIcon(graphics, Creature.constants6[119], this.posX, renderPosY, Creature.constants6[1], GameTables.sizeValue);
                    }
                    else if (isLess2(Settings.tick % Creature.constants6[8], Creature.constants6[44])) {
                        Gfx.drawIcon(graphics, Creature.constants6[120], this.posX, renderPosY, Creature.constants6[1], GameTables.sizeValue);
                    }
                }
                this.paintAll(graphics, this.posX, renderPosY);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            // Labels and bars are placed relative to labelOffset. It starts at the bobbed y and is
            // raised for two kinds before the bar is drawn.
            int labelOffset = renderPosY;
            // The bar block runs only when this unit is the one selected by Unit.getCurrent() and
            // its state is not constants6[0]. Unselected units get only the damage label and icon
            // branches further down.
            if (isNotNull5(Unit.getCurrent().selected) && isNonZero4(Unit.getCurrent().selected.equals(this) ? 1 : 0) && isNotEqual(this.state, Creature.constants6[0])) {
                int barWidth;
                int barHeight;
                int fillWidth;
                if (isNonZero4(this.composite ? 1 : 0)) {
                    // The bar maximum is the larger of colorIndex and animStep, so the fill never
                    // exceeds the bar. For example, colorIndex 80 and animStep 20 give 25 percent,
                    // while animStep 120 raises the maximum to 120 and gives 100 percent.
                    int maxHealth = this.colorIndex;
                    if (isLess2(this.colorIndex, this.animStep)) {
                        maxHealth = this.animStep;
                    }
                    // The product is taken in long, so a large animStep times 100 cannot overflow
                    // int before the division.
                    final int fillPercent = (int)(this.animStep * 100L / maxHealth);
                    barWidth = this.cooldown;
                    barHeight = Creature.constants6[45];
                    if (!isNotEqual(this.damage, Creature.constants6[0]) || !isNotEqual(this.damage, Creature.constants6[18]) || !isNotEqual(this.damage, Creature.constants6[12]) || isNonZero4(this.composite ? 1 : 0)) {
                        barHeight = Creature.constants6[44];
                        // For the listed damage values, the bar is made taller and widened by a
                        // fraction of its own width.
                        barWidth += barWidth / Creature.constants6[18];
                    }
                    // The two extra units come before the fill is worked out, so the fill is
                    // measured against the final bar width.
                    barWidth += 2;
                    // The fill has a minimum width of constants6[18], so a nearly empty bar still
                    // shows a visible sliver.
                    if (isLess2(fillWidth = barWidth * fillPercent / Creature.constants6[9], Creature.constants6[18])) {
                        fillWidth = Creature.constants6[18];
                    }
                }
                else {
                    int maxHealth = this.colorIndex;
                    if (isLess2(this.colorIndex, this.animStep)) {
                        maxHealth = this.animStep;
                    }
                    final int fillPercent = (int)(this.animStep * 100L / maxHealth);
                    barWidth = this.cooldown;
                    // Kinds above constants6[56] start from a reduced fraction of cooldown, which
                    // gives a narrower bar than the plain body width.
                    if (isGreater(this.kind, Creature.constants6[56])) {
                        barWidth = this.cooldown / Creature.constants6[18];
                    }
                    barHeight = Creature.constants6[45];
                    if (!isNotEqual(this.damage, Creature.constants6[0]) || !isNotEqual(this.damage, Creature.constants6[18]) || !isNotEqual(this.damage, Creature.constants6[12]) || isNonZero4(this.composite ? 1 : 0)) {
                        barHeight = Creature.constants6[44];
                        barWidth += barWidth / Creature.constants6[18];
                    }
                    barWidth += 2;
                    if (isLess2(fillWidth = barWidth * fillPercent / Creature.constants6[9], Creature.constants6[18])) {
                        fillWidth = Creature.constants6[18];
                    }
                }
                if (!isNotEqual(this.kind, Creature.constants6[73]) || isEqual2(this.kind, Creature.constants6[79])) {
                    labelOffset = renderPosY - Creature.constants6[52];
                }
                // Two kinds get an icon above the body in place of the three-layer bar.
                if (isNotEqual(this.kind, Creature.constants6[57]) && isNotEqual(this.kind, Creature.constants6[85])) {
                    // health bar: background, filled part, outline
                    graphics.setColor(Creature.constants6[121]);
                    // Background, fill and outline all share the same left x, just left of posX by
                    // a part of barWidth, and the same top y above boxWidth. Only the widths
                    // differ.
                    graphics.fillScaledRect(this.posX - barWidth / Creature.constants6[18] - Creature.constants6[0], labelOffset - this.boxWidth - Creature.constants6[54], barWidth, barHeight);
                    // The fill color comes from getAnimCode(), while the background and outline
                    // use fixed constants.
                    graphics.setColor(this.getAnimCode());
                    graphics.fillScaledRect(this.posX - barWidth / Creature.constants6[18] - Creature.constants6[0], labelOffset - this.boxWidth - Creature.constants6[54], fillWidth, barHeight);
                    graphics.setColor(Creature.constants6[1]);
                    graphics.drawScaledRect(this.posX - barWidth / Creature.constants6[18] - Creature.constants6[0], labelOffset - this.boxWidth - Creature.constants6[54], barWidth, barHeight);
                }
                else {
                    Gfx.drawIcon(graphics, Creature.constants6[122], this.posX, labelOffset - this.boxWidth, Creature.constants6[1], Creature.constants6[123]);
                }
                // Only a positive damage gets a label from Strings.labels. Two values use the
                // large font and one uses the small font, while other positive values draw no text
                // but can still show the hidden icon.
                if (isPositive(this.damage)) {
                    if (isEqual2(this.damage, Creature.constants6[0])) {
                        FontRenderer.largeFont.drawText(graphics, Strings.labels[this.damage], this.posX, labelOffset - this.boxWidth - Creature.constants6[124], Creature.constants6[18], FontRenderer.textColor);
                    }
                    else if (isEqual2(this.damage, Creature.constants6[18])) {
                        FontRenderer.largeFont.drawText(graphics, Strings.labels[this.damage], this.posX, labelOffset - this.boxWidth - Creature.constants6[124], Creature.constants6[18], FontRenderer.textColor);
                    }
                    else if (isEqual2(this.damage, Creature.constants6[12])) {
                        FontRenderer.smallFont.drawText(graphics, Strings.labels[this.damage], this.posX, labelOffset - this.boxWidth - Creature.constants6[124], Creature.constants6[18], FontRenderer.textColor);
                    }
                    // If a damage label is present, the hidden icon goes higher above it. Without
                    // a label it goes at a lower offset.
                    if (isNonZero4(this.hidden ? 1 : 0)) {
                        Gfx.drawIcon(graphics, Creature.constants6[125], this.posX, labelOffset - this.boxWidth - Creature.constants6[126], Creature.constants6[1], Creature.constants6[123]);
                    }
                }
                else if (isNonZero4(this.hidden ? 1 : 0)) {
                    Gfx.drawIcon(graphics, Creature.constants6[125], this.posX, labelOffset - this.boxWidth - Creature.constants6[53], Creature.constants6[1], Creature.constants6[123]);
                }
            }
            else if (isPositive(this.damage)) {
                if (isEqual2(this.damage, Creature.constants6[0])) {
                    FontRenderer.largeFont.drawText(graphics, Strings.labels[this.damage], this.posX, renderPosY - this.boxWidth - Creature.constants6[52], Creature.constants6[18], FontRenderer.textColor);
                }
                else if (isEqual2(this.damage, Creature.constants6[18])) {
                    FontRenderer.largeFont.drawText(graphics, Strings.labels[this.damage], this.posX, renderPosY - this.boxWidth - Creature.constants6[52], Creature.constants6[18], FontRenderer.textColor);
                }
                else if (isEqual2(this.damage, Creature.constants6[12])) {
                    FontRenderer.smallFont.drawText(graphics, Strings.labels[this.damage], this.posX, renderPosY - this.boxWidth - Creature.constants6[52], Creature.constants6[18], FontRenderer.textColor);
                }
                if (isNonZero4(this.hidden ? 1 : 0)) {
                    Gfx.drawIcon(graphics, Creature.constants6[125], this.posX, renderPosY - this.boxWidth - Creature.constants6[127], Creature.constants6[1], Creature.constants6[123]);
                }
            }
            else if (isNonZero4(this.hidden ? 1 : 0)) {
                Gfx.drawIcon(graphics, Creature.constants6[125], this.posX, renderPosY - this.boxWidth - Creature.constants6[17], Creature.constants6[1], Creature.constants6[123]);
            }
            // active2 switches between two icons as the tick remainder changes, and draws them at
            // a fraction of the body height above the base.
            if (isNonZero4(this.active2 ? 1 : 0)) {
                if (isZero5(Settings.tick % Creature.constants6[18])) {
                    Gfx.drawIcon(graphics, Creature.constants6[128], this.posX, renderPosY - this.boxWidth / Creature.constants6[18], Creature.constants6[1], Creature.constants6[12]);
                }
                else {
                    Gfx.drawIcon(graphics, Creature.constants6[129], this.posX, renderPosY - this.boxWidth / Creature.constants6[18], Creature.constants6[1], Creature.constants6[12]);
                }
            }
            // The grounded icon sits at the drawing anchor itself, with no height offset.
            if (isNonZero4(this.grounded ? 1 : 0)) {
                Gfx.drawIcon(graphics, Creature.constants6[130], this.posX, renderPosY, Creature.constants6[1], Creature.constants6[123]);
            }
            // active3 cycles icons by the tick remainder. Remainder zero or constants6[0] gives
            // one icon, two other values give a second, and two more give a third. Any other
            // remainder draws nothing on that tick.
            if (isNonZero4(this.active3 ? 1 : 0)) {
                final int pick;
                if (isNonZero4(pick = Settings.tick % Creature.constants6[44]) && isNotEqual(pick, Creature.constants6[0])) {
                    if (isNotEqual(pick, Creature.constants6[18]) && isNotEqual(pick, Creature.constants6[12])) {
                        if (!isNotEqual(pick, Creature.constants6[45]) || isEqual2(pick, Creature.constants6[17])) {
                            Gfx.drawIcon(graphics, Creature.constants6[131], this.posX, renderPosY - this.boxWidth - Creature.constants6[17], Creature.constants6[1], Creature.constants6[12]);
                        }
                    }
                    else {
                        Gfx.drawIcon(graphics, Creature.constants6[132], this.posX, renderPosY - this.boxWidth - Creature.constants6[17], Creature.constants6[1], Creature.constants6[12]);
                    }
                }
                else {
                    Gfx.drawIcon(graphics, Creature.constants6[133], this.posX, renderPosY - this.boxWidth - Creature.constants6[17], Creature.constants6[1], Creature.constants6[12]);
                }
            }
            // The flipped icon moves around the body as the tick remainder changes. Each group of
            // four remainders steps through the same four icon ids at one corner position: upper
            // left, top right, lower left, then right at a raised height. Each match returns at
            // once, so the debug overlay is skipped on those ticks.
            if (isNonZero4(this.flipped ? 1 : 0)) {
                final int pick;
                if (isZero5(pick = Settings.tick % Creature.constants6[49])) {
                    Gfx.drawIcon(graphics, Creature.constants6[134], this.posX - this.cooldown / Creature.constants6[18], renderPosY - this.boxWidth + this.boxWidth / Creature.constants6[45], Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[0])) {
                    Gfx.drawIcon(graphics, Creature.constants6[135], this.posX - this.cooldown / Creature.constants6[18], renderPosY - this.boxWidth + this.boxWidth / Creature.constants6[45], Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[18])) {
                    Gfx.drawIcon(graphics, Creature.constants6[136], this.posX - this.cooldown / Creature.constants6[18], renderPosY - this.boxWidth + this.boxWidth / Creature.constants6[45], Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[12])) {
                    Gfx.drawIcon(graphics, Creature.constants6[137], this.posX - this.cooldown / Creature.constants6[18], renderPosY - this.boxWidth + this.boxWidth / Creature.constants6[45], Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[45])) {
                    Gfx.drawIcon(graphics, Creature.constants6[134], this.posX + this.cooldown / Creature.constants6[18], renderPosY - this.boxWidth, Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[17])) {
                    Gfx.drawIcon(graphics, Creature.constants6[135], this.posX + this.cooldown / Creature.constants6[18], renderPosY - this.boxWidth, Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[44])) {
                    Gfx.drawIcon(graphics, Creature.constants6[136], this.posX + this.cooldown / Creature.constants6[18], renderPosY - this.boxWidth, Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[46])) {
                    Gfx.drawIcon(graphics, Creature.constants6[137], this.posX + this.cooldown / Creature.constants6[18], renderPosY - this.boxWidth, Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[8])) {
                    Gfx.drawIcon(graphics, Creature.constants6[134], this.posX - this.cooldown / Creature.constants6[18], renderPosY, Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[16])) {
                    Gfx.drawIcon(graphics, Creature.constants6[135], this.posX - this.cooldown / Creature.constants6[18], renderPosY, Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[43])) {
                    Gfx.drawIcon(graphics, Creature.constants6[136], this.posX - this.cooldown / Creature.constants6[18], renderPosY, Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[138])) {
                    Gfx.drawIcon(graphics, Creature.constants6[137], this.posX - this.cooldown / Creature.constants6[18], renderPosY, Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[54])) {
                    Gfx.drawIcon(graphics, Creature.constants6[134], this.posX + this.cooldown / Creature.constants6[18], renderPosY - this.boxWidth / Creature.constants6[45], Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[111])) {
                    Gfx.drawIcon(graphics, Creature.constants6[135], this.posX + this.cooldown / Creature.constants6[18], renderPosY - this.boxWidth / Creature.constants6[45], Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[139])) {
                    Gfx.drawIcon(graphics, Creature.constants6[136], this.posX + this.cooldown / Creature.constants6[18], renderPosY - this.boxWidth / Creature.constants6[45], Creature.constants6[1], Creature.constants6[12]);
                    return;
                }
                if (isEqual2(pick, Creature.constants6[53])) {
                    Gfx.drawIcon(graphics, Creature.constants6[137], this.posX + this.cooldown / Creature.constants6[18], renderPosY - this.boxWidth / Creature.constants6[45], Creature.constants6[1], Creature.constants6[12]);
                }
            }
            // The debug label shows the type name followed by the kind in brackets. Its x is
            // centred by the measured text width, so it straddles posX.
            if (isNonZero4(KeyState.debugOverlay ? 1 : 0)) {
                if (isNotNull5(Creature.TYPES[this.kind])) {
                    final String label = String.valueOf(Creature.TYPES[this.kind].name) + "[" + this.kind + "]";
                    if (isNotNull5(label) && isPositive(label.length())) {
                        final FontRenderer font = FontRenderer.defaultFont;
                        final int textWidth = font.measureText(label);
                        final int textX = this.posX - textWidth / Creature.constants6[18];
                        final int textY = labelOffset - this.posY - Creature.constants6[140];
                        font.drawText(graphics, label, textX, textY, Creature.constants6[1]);
                    }
                }
            }
        }
    }

    /**
     * Maps kind to a single AnimationEffect. Checks run in order and the first match returns.
     * Earlier kinds target Unit.getCurrent(), and the later ones target anchor2. One pair passes
     * constants6[18] as the last argument, while every other match passes constants6[0]. Kinds
     * that match none of the checks add no effect.
     */
    public final void reportError() {
        if (isEqual2(this.kind, Creature.constants6[64])) {
            AnimationEffect.addEffectForUnit(Creature.constants6[96], Unit.getCurrent(), Creature.constants6[0]);
            return;
        }
        if (isEqual2(this.kind, Creature.constants6[61])) {
            AnimationEffect.addEffectForUnit(Creature.constants6[62], Unit.getCurrent(), Creature.constants6[0]);
            return;
        }
        if (isEqual2(this.kind, Creature.constants6[68])) {
            AnimationEffect.addEffectForUnit(Creature.constants6[70], Unit.getCurrent(), Creature.constants6[0]);
            return;
        }
        if (isEqual2(this.kind, Creature.constants6[71])) {
            AnimationEffect.addEffectForUnit(Creature.constants6[72], Unit.getCurrent(), Creature.constants6[0]);
            return;
        }
        // Both kinds in this pair share one effect, and their third argument differs from every
        // other case.
        if (!isNotEqual(this.kind, Creature.constants6[73]) || !isNotEqual(this.kind, Creature.constants6[74])) {
            AnimationEffect.addEffectForUnit(Creature.constants6[105], Unit.getCurrent(), Creature.constants6[18]);
            return;
        }
        if (!isNotEqual(this.kind, Creature.constants6[75]) || isEqual2(this.kind, Creature.constants6[76])) {
            AnimationEffect.addEffectForUnit(Creature.constants6[104], Unit.getCurrent(), Creature.constants6[0]);
            return;
        }
        if (!isNotEqual(this.kind, Creature.constants6[77]) || isEqual2(this.kind, Creature.constants6[78])) {
            AnimationEffect.addEffectForUnit(Creature.constants6[104], Unit.getCurrent(), Creature.constants6[0]);
            return;
        }
        if (isEqual2(this.kind, Creature.constants6[79])) {
            AnimationEffect.addEffectForUnit(Creature.constants6[99], Unit.getCurrent(), Creature.constants6[0]);
            return;
        }
        // From here on the effect is attached to anchor2, not to the current unit, so anchor2 must
        // be set for these kinds.
        if (!isNotEqual(this.kind, Creature.constants6[81]) || isEqual2(this.kind, Creature.constants6[82])) {
            AnimationEffect.addEffectForUnit(Creature.constants6[103], this.anchor2, Creature.constants6[0]);
            return;
        }
        if (isEqual2(this.kind, Creature.constants6[55])) {
            AnimationEffect.addEffectForUnit(Creature.constants6[145], this.anchor2, Creature.constants6[0]);
            return;
        }
        if (isEqual2(this.kind, Creature.constants6[55])) {
            AnimationEffect.addEffectForUnit(Creature.constants6[146], this.anchor2, Creature.constants6[0]);
        }
    }

    /**
     * Only a positive animStep changes anything. It sets the delay and the state together, and
     * leaves both fields unchanged for zero or negative values.
     */
    public final void applyDelayedState() {
        if (isPositive(this.animStep)) {
            this.animDelay = Creature.constants6[45];
            this.state = Creature.constants6[46];
        }
    }

    public static void clears() {}

}
