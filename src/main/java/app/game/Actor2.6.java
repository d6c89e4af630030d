package app.game;

/**
 * A unit that draws a sprite (whole images or parts from frame data) and a value bar comparing
 * baseX with currentValue, plus state icons. It can also spawn effects chosen by frameIndex2.
 */
public final class Actor2 extends ObjectList {
    public int currentValue;
    public int frameIndex2;
    private static int[] constants16;
    public boolean canJump;
    public int baseX;
    public int facing = constants16[0];
    public int posY;
    public int offsetY;
    public boolean active2;
    public int counter;
    public boolean dead;
    public boolean marked;
    private static byte[][] indexTable;
    public static SpriteData[] frameSets;
    private int phase;
    public int state;
    private int currentCell;
    private byte animIndex2;
    public int posX;
    private long lastTime;
    public boolean active;
    private Unit anchorBody;
    public boolean blocked;
    public short frameKind;
    public int depth;

    /**
     * Spawns an effect chosen by frameIndex2. Most effects follow Unit.current(), and a few follow
     * anchorBody. Frames not listed spawn nothing.
     */
    public final void reportState() {
        if (intsEqual(frameIndex2, constants16[64])) {
            AnimatedEffect.spawnFollowing(constants16[96], Unit.current(), constants16[0]);
        } else if (intsEqual(frameIndex2, constants16[61])) {
            AnimatedEffect.spawnFollowing(constants16[62], Unit.current(), constants16[0]);
        } else if (intsEqual(frameIndex2, constants16[68])) {
            AnimatedEffect.spawnFollowing(constants16[70], Unit.current(), constants16[0]);
        } else if (intsEqual(frameIndex2, constants16[71])) {
            AnimatedEffect.spawnFollowing(constants16[72], Unit.current(), constants16[0]);
        } else if (isNotEqual(frameIndex2, constants16[73]) && isNotEqual(frameIndex2, constants16[74])) {
            if (!isNotEqual(frameIndex2, constants16[75]) || intsEqual(frameIndex2, constants16[76])) {
                AnimatedEffect.spawnFollowing(constants16[104], Unit.current(), constants16[0]);
            } else if (!isNotEqual(frameIndex2, constants16[77]) || intsEqual(frameIndex2, constants16[78])) {
                AnimatedEffect.spawnFollowing(constants16[104], Unit.current(), constants16[0]);
            } else if (intsEqual(frameIndex2, constants16[79])) {
                AnimatedEffect.spawnFollowing(constants16[99], Unit.current(), constants16[0]);
            } else if (!isNotEqual(frameIndex2, constants16[81]) || intsEqual(frameIndex2, constants16[82])) {
                AnimatedEffect.spawnFollowing(constants16[103], anchorBody, constants16[0]);
            } else if (intsEqual(frameIndex2, constants16[55])) {
                AnimatedEffect.spawnFollowing(constants16[145], anchorBody, constants16[0]);
            } else if (intsEqual(frameIndex2, constants16[55])) {
                AnimatedEffect.spawnFollowing(constants16[146], anchorBody, constants16[0]);
            }
        } else {
            AnimatedEffect.spawnFollowing(constants16[105], Unit.current(), constants16[18]);
        }
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public final SpriteData currentSprite() {
        // frameIndex2 must be a valid index into frameSets.
        return frameSets[frameIndex2];
    }

    public final void draw(final ScaledGraphics graphics) {
        // Nothing at all is drawn unless isBlocked() holds.
        if (isNonZero7(isBlocked() ? 1 : 0)) {
            int drawY = posY;
            if (!isNotEqual(frameIndex2, constants16[113]) || !isNotEqual(
                    frameIndex2, constants16[114]) || !isNotEqual(frameIndex2, constants16[115]) || intsEqual(frameIndex2, constants16[116])) {
                // animIndex2 only advances for these four frames. Once it passes the last
                // bounceOffsets index, it wraps back to constants16[1].
                animIndex2 += constants16[0];
                if (isGreater(animIndex2, Unit.bounceOffsets.length - constants16[0])) {
                    animIndex2 = (byte) constants16[1];
                }
            }
            // A negative animIndex2 leaves drawY unchanged instead of indexing bounceOffsets.
            if (isNonNegative(animIndex2)) {
                drawY += Unit.bounceOffsets[animIndex2];
            }
            final SpriteData spriteData = frameSets[frameIndex2];
            if (isZero12(active2 ? 1 : 0)) {
                // depth and offsetY are filled from the first image only while they are still
                // zero, and after that they keep their values. For active2 units, both are
                // overwritten with constants16[63] on every call.
                if (isZero12(depth)) {
                    depth = ScaledGraphics.getImageWidth(spriteData.images[constants16[1]]);
                }
                if (isZero12(offsetY)) {
                    offsetY = ScaledGraphics.getImageHeight(spriteData.images[constants16[1]]);
                }
            } else {
                depth = constants16[63];
                offsetY = constants16[63];
            }
            // dispatchUpdate runs before the sprite is drawn and dispatchRender after it, both at
            // the bounced drawY.
            dispatchUpdate(graphics, posX, drawY);
            // Sprite drawing runs inside this try, so an exception while drawing is printed and
            // the bar, labels and icons after it are still drawn.
            try {
                int transform;
                if (isPositive(facing)) {
                    transform = constants16[1];
                } else {
                    transform = constants16[18];
                }

                // This frame always uses transform constants16[1], whatever the facing.
                if (intsEqual(frameIndex2, constants16[117])) {
                    transform = constants16[1];
                }

                // && binds tighter than ||, so the sprite is drawn normally when frameIndex2 is
                // neither constants16[13] nor constants16[14], or whenever state differs from
                // constants16[0]. Only those two frames in that one state take the timed shrinking
                // path below.
                if (isNotEqual(frameIndex2, constants16[13]) && !intsEqual(frameIndex2, constants16[14]) || !intsEqual(state, constants16[0])) {
                    if (isNonZero7(active2 ? 1 : 0)) {
                        if (isNotNull13(currentSprite().frames)) {
                            // currentCell must be a valid index into frames for the current
                            // sprite.
                            final FrameData frameRecord = currentSprite().frames[currentCell];

                            // The loop length comes from frameX, so frameBytes and frameY must be
                            // at least as long. Each frameBytes entry must also be a valid index
                            // into parts.
                            for (int j = constants16[1]; isLess3(j, frameRecord.frameX.length); ++j) {
                                final SpriteData stringHash = currentSprite();
                                final byte partIndex = frameRecord.frameBytes[j];
                                final Bounds bounds = stringHash.parts[partIndex];
                                // For a negative facing, each part is mirrored. Its x offset is
                                // subtracted instead of added, and the transform and anchor change
                                // to constants16[18] and constants16[47].
                                if (isPositive(facing)) {
                                    graphics.drawRegion(currentSprite().images[constants16[1]], bounds.left, bounds.top, bounds.right, bounds.bottom, constants16[1], posX + frameRecord.frameX[j],
                                            drawY + frameRecord.frameY[j] - constants16[0], constants16[52]);
                                } else {
                                    graphics.drawRegion(currentSprite().images[constants16[1]], bounds.left, bounds.top, bounds.right, bounds.bottom, constants16[18], posX - frameRecord.frameX[j],
                                            drawY + frameRecord.frameY[j] - constants16[0], constants16[47]);
                                }
                            }
                        }
                    } else {
                        graphics.drawRegion(spriteData.images[currentCell], constants16[1], constants16[1], ScaledGraphics.getImageWidth(spriteData.images[currentCell]),
                                ScaledGraphics.getImageHeight(spriteData.images[currentCell]), transform, posX, drawY, Anchors.DEFAULT);
                    }
                } else {
                    // a lastTime óta eltelt idő szerint egyre kisebb magassággal rajzol
                    final long currentTimeMillis = System.currentTimeMillis();
                    // compareLong only reports the sign of the elapsed time against each limit.
                    // Below 400 ms the sprite is drawn at full height, below 800 ms it is scaled
                    // by constants16[12] / constants16[17], and below 1200 ms by 1 /
                    // constants16[12]. From 1200 ms on, no sprite is drawn, only the icon below.
                    if (isNegative(compareLong(currentTimeMillis - lastTime, 400L))) {
                        graphics.drawRegion(spriteData.images[currentCell], constants16[1], constants16[1], ScaledGraphics.getImageWidth(spriteData.images[currentCell]),
                                ScaledGraphics.getImageHeight(spriteData.images[currentCell]), transform, posX, drawY, Anchors.DEFAULT);
                    } else if (isNegative(compareLong(currentTimeMillis - lastTime, 800L))) {
                        graphics.drawRegion(spriteData.images[currentCell], constants16[1], constants16[1], ScaledGraphics.getImageWidth(spriteData.images[currentCell]),
                                constants16[12] * ScaledGraphics.getImageHeight(spriteData.images[currentCell]) / constants16[17], transform, posX, drawY, Anchors.DEFAULT);
                    } else if (isNegative(compareLong(currentTimeMillis - lastTime, 1200L))) {
                        graphics.drawRegion(spriteData.images[currentCell], constants16[1], constants16[1], ScaledGraphics.getImageWidth(spriteData.images[currentCell]),
                                ScaledGraphics.getImageHeight(spriteData.images[currentCell]) / constants16[12], transform, posX, drawY,
                                Anchors.DEFAULT);
                    }
                    // Ticks whose remainder is at or above constants16[44] draw no overlay icon.
                    if (isLess3(Screen.tick % constants16[8], constants16[18])) {
                        Draw.drawIcon(graphics, constants16[118], posX, drawY, constants16[1], Anchors.DEFAULT);
                    } else if (isLess3(Screen.tick % constants16[8], constants16[45])) {
                        Draw.drawIcon(graphics, constants16[119], posX, drawY, constants16[1], Anchors.DEFAULT);
                    } else if (isLess3(Screen.tick % constants16[8], constants16[44])) {
                        Draw.drawIcon(graphics, constants16[120], posX, drawY, constants16[1], Anchors.DEFAULT);
                    }
                }
                dispatchRender(graphics, posX, drawY);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            int barY = drawY;
            // The bar and the raised labels appear only for the selected unit, and only when state
            // differs from constants16[0]. Otherwise the label sits constants16[52] above the
            // sprite top.
            if (isNotNull13(Unit.current().selected) && isNonZero7(Unit.current().selected.equals(this) ? 1 : 0) && isNotEqual(state, constants16[0])) {
                if (isNonZero7(active2 ? 1 : 0)) {
                    int maxValue = this.currentValue;
                    if (isLess3(this.currentValue, baseX)) {
                        maxValue = baseX;
                    }
                    // maxValue is the larger of currentValue and baseX, so a non-negative baseX
                    // gives a percent from 0 to 100. For example, baseX 30 with currentValue 120
                    // gives 3000 / 120 = 25. The 100L keeps the multiply in long arithmetic.
                    // maxValue must be nonzero, or the division throws ArithmeticException, and
                    // this code is not inside the try.
                    final int percent = (int) (baseX * 100L / maxValue);
                    int barWidth = depth;
                    int barHeight = constants16[45];
                    // active2 is already true inside this branch, so the taller bar, widened by
                    // barWidth / constants16[18], always applies here.
                    if (!isNotEqual(frameKind, constants16[0]) || !isNotEqual(frameKind, constants16[18]) || !isNotEqual(frameKind, constants16[12]) || isNonZero7(active2 ? 1 : 0)) {
                        barHeight = constants16[44];
                        barWidth += barWidth / constants16[18];
                    }
                    barWidth += 2;
                    int fillWidth;
                    // The fill never drops below constants16[18] pixels wide, even at a percent of
                    // 0.
                    if (isLess3(fillWidth = barWidth * percent / constants16[9], constants16[18])) {
                        fillWidth = constants16[18];
                    }
                    // For these two frames the bar and label are raised by a further
                    // constants16[52].
                    if (!isNotEqual(frameIndex2, constants16[73]) || intsEqual(frameIndex2, constants16[79])) {
                        barY = drawY - constants16[52];
                    }
                    if (isNotEqual(frameIndex2, constants16[57]) && isNotEqual(frameIndex2, constants16[85])) {
                        graphics.setColor(constants16[121]);
                        graphics.fillRect(posX - barWidth / constants16[18] - constants16[0], barY - offsetY - constants16[54], barWidth, barHeight);
                        graphics.setColor(getAnimIndex());
                        graphics.fillRect(posX - barWidth / constants16[18] - constants16[0], barY - offsetY - constants16[54], fillWidth, barHeight);
                        graphics.setColor(constants16[1]);
                        graphics.drawRect(posX - barWidth / constants16[18] - constants16[0], barY - offsetY - constants16[54], barWidth, barHeight);
                    } else {
                        Draw.drawIcon(graphics, constants16[122], posX, barY - offsetY, constants16[1], constants16[123]);
                    }
                } else {
                    int maxValue2 = this.currentValue;
                    if (isLess3(this.currentValue, baseX)) {
                        maxValue2 = baseX;
                    }
                    final int percent2 = (int) (baseX * 100L / maxValue2);
                    int barWidth2 = depth;
                    // Frames above constants16[56] start from a bar only depth / constants16[18]
                    // wide.
                    if (isGreater(frameIndex2, constants16[56])) {
                        barWidth2 = depth / constants16[18];
                    }
                    int barHeight2 = constants16[45];
                    if (!isNotEqual(frameKind, constants16[0]) || !isNotEqual(frameKind, constants16[18]) || !isNotEqual(frameKind, constants16[12]) || isNonZero7(active2 ? 1 : 0)) {
                        barHeight2 = constants16[44];
                        barWidth2 += barWidth2 / constants16[18];
                    }
                    barWidth2 += 2;
                    int fillWidth2;
                    if (isLess3(fillWidth2 = barWidth2 * percent2 / constants16[9], constants16[18])) {
                        fillWidth2 = constants16[18];
                    }
                    if (!isNotEqual(frameIndex2, constants16[73]) || intsEqual(frameIndex2, constants16[79])) {
                        barY = drawY - constants16[52];
                    }
                    // This is the same frame test as the inverted one in the active2 branch: these
                    // two frames show an icon instead of a bar.
                    if (!isNotEqual(frameIndex2, constants16[57]) || !isNotEqual(frameIndex2, constants16[85])) {
                        Draw.drawIcon(graphics, constants16[122], posX, barY - offsetY, constants16[1], constants16[123]);
                    } else {
                        graphics.setColor(constants16[121]);
                        graphics.fillRect(posX - barWidth2 / constants16[18] - constants16[0], barY - offsetY - constants16[54], barWidth2, barHeight2);
                        graphics.setColor(getAnimIndex());
                        graphics.fillRect(posX - barWidth2 / constants16[18] - constants16[0], barY - offsetY - constants16[54], fillWidth2, barHeight2);
                        graphics.setColor(constants16[1]);
                        graphics.drawRect(posX - barWidth2 / constants16[18] - constants16[0], barY - offsetY - constants16[54], barWidth2, barHeight2);
                    }
                }
                // kindNames is indexed only for a positive frameKind, and a name is drawn only for
                // the three kinds tested.
                if (isPositive(frameKind)) {
                    if (intsEqual(frameKind, constants16[0])) {
                        FontRenderer.regular.drawLabel(graphics, Assets.kindNames[frameKind], posX, barY - offsetY - constants16[124], constants16[18], FontRenderer.labelAnchor);
                    } else if (intsEqual(frameKind, constants16[18])) {
                        FontRenderer.regular.drawLabel(graphics, Assets.kindNames[frameKind], posX, barY - offsetY - constants16[124], constants16[18], FontRenderer.labelAnchor);
                    } else if (intsEqual(frameKind, constants16[12])) {
                        FontRenderer.highlight.drawLabel(graphics, Assets.kindNames[frameKind], posX, barY - offsetY - constants16[124], constants16[18], FontRenderer.labelAnchor);
                    }
                    if (isNonZero7(marked ? 1 : 0)) {
                        Draw.drawIcon(graphics, constants16[125], posX, barY - offsetY - constants16[126], constants16[1], constants16[123]);
                    }
                } else if (isNonZero7(marked ? 1 : 0)) {
                    Draw.drawIcon(graphics, constants16[125], posX, barY - offsetY - constants16[53], constants16[1], constants16[123]);
                }
            } else if (isPositive(frameKind)) {
                if (intsEqual(frameKind, constants16[0])) {
                    FontRenderer.regular.drawLabel(graphics, Assets.kindNames[frameKind], posX, drawY - offsetY - constants16[52], constants16[18], FontRenderer.labelAnchor);
                } else if (intsEqual(frameKind, constants16[18])) {
                    FontRenderer.regular.drawLabel(graphics, Assets.kindNames[frameKind], posX, drawY - offsetY - constants16[52], constants16[18], FontRenderer.labelAnchor);
                } else if (intsEqual(frameKind, constants16[12])) {
                    FontRenderer.highlight.drawLabel(graphics, Assets.kindNames[frameKind], posX, drawY - offsetY - constants16[52], constants16[18], FontRenderer.labelAnchor);
                }
                if (isNonZero7(marked ? 1 : 0)) {
                    Draw.drawIcon(graphics, constants16[125], posX, drawY - offsetY - constants16[127], constants16[1], constants16[123]);
                }
            } else if (isNonZero7(marked ? 1 : 0)) {
                Draw.drawIcon(graphics, constants16[125], posX, drawY - offsetY - constants16[17], constants16[1], constants16[123]);
            }
            if (isNonZero7(blocked ? 1 : 0)) {
                // The two icons alternate with the parity of Screen.tick modulo constants16[18].
                if (isZero12(Screen.tick % constants16[18])) {
                    Draw.drawIcon(graphics, constants16[128], posX, drawY - offsetY / constants16[18], constants16[1], constants16[12]);
                } else {
                    Draw.drawIcon(graphics, constants16[129], posX, drawY - offsetY / constants16[18], constants16[1], constants16[12]);
                }
            }
            if (isNonZero7(active ? 1 : 0)) {
                Draw.drawIcon(graphics, constants16[130], posX, drawY, constants16[1], constants16[123]);
            }
            if (isNonZero7(dead ? 1 : 0)) {
                int blinkPhase;
                // Phase 0 and constants16[0] show one icon, and constants16[18] and
                // constants16[12] show another. Phases constants16[45] and constants16[17] show a
                // third, and any other phase shows nothing.
                if (isNonZero7(blinkPhase = Screen.tick % constants16[44]) &&
                        isNotEqual(blinkPhase, constants16[0])) {
                    if (isNotEqual(blinkPhase, constants16[18]) && isNotEqual(blinkPhase, constants16[12])) {
                        if (!isNotEqual(blinkPhase, constants16[45]) || intsEqual(blinkPhase, constants16[17])) {
                            Draw.drawIcon(graphics, constants16[131], posX, drawY - offsetY - constants16[17], constants16[1], constants16[12]);
                        }
                    } else {
                        Draw.drawIcon(graphics, constants16[132], posX, drawY - offsetY - constants16[17], constants16[1], constants16[12]);
                    }
                } else {
                    Draw.drawIcon(graphics, constants16[133], posX, drawY - offsetY - constants16[17], constants16[1], constants16[12]);
                }
            }
            if (isNonZero7(canJump ? 1 : 0)) {
                int cycle;
                // Each tick of the constants16[49] cycle shows one of four icons at one of four
                // offsets around the sprite, in turn.
                if (isZero12(cycle = Screen.tick % constants16[49])) {
                    Draw.drawIcon(graphics, constants16[134], posX - depth / constants16[18], drawY - offsetY + offsetY / constants16[45], constants16[1],
                            constants16[12]);
                    // Every matched tick returns from draw here, so the debug label further down
                    // is skipped on those ticks. Only the last branch, for constants16[53], falls
                    // through to it.
                    return;
                } else if (intsEqual(cycle, constants16[0])) {
                    Draw.drawIcon(graphics, constants16[135], posX - depth / constants16[18], drawY - offsetY + offsetY / constants16[45], constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[18])) {
                    Draw.drawIcon(graphics, constants16[136], posX - depth / constants16[18], drawY - offsetY + offsetY / constants16[45], constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[12])) {
                    Draw.drawIcon(graphics, constants16[137], posX - depth / constants16[18], drawY - offsetY + offsetY / constants16[45], constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[45])) {
                    Draw.drawIcon(graphics, constants16[134], posX + depth / constants16[18], drawY - offsetY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[17])) {
                    Draw.drawIcon(graphics, constants16[135], posX + depth / constants16[18], drawY - offsetY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[44])) {
                    Draw.drawIcon(graphics, constants16[136], posX + depth / constants16[18], drawY - offsetY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[46])) {
                    Draw.drawIcon(graphics, constants16[137], posX + depth / constants16[18], drawY - offsetY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[8])) {
                    Draw.drawIcon(graphics, constants16[134], posX - depth / constants16[18], drawY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[16])) {
                    Draw.drawIcon(graphics, constants16[135], posX - depth / constants16[18], drawY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[43])) {
                    Draw.drawIcon(graphics, constants16[136], posX - depth / constants16[18], drawY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[138])) {
                    Draw.drawIcon(graphics, constants16[137], posX - depth / constants16[18], drawY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[54])) {
                    Draw.drawIcon(graphics, constants16[134], posX + depth / constants16[18], drawY - offsetY / constants16[45], constants16[1],
                            constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[111])) {
                    Draw.drawIcon(graphics, constants16[135], posX + depth / constants16[18], drawY - offsetY / constants16[45], constants16[1],
                            constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[139])) {
                    Draw.drawIcon(graphics, constants16[136], posX + depth / constants16[18], drawY - offsetY / constants16[45], constants16[1],
                            constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[53])) {
                    Draw.drawIcon(graphics, constants16[137], posX + depth / constants16[18], drawY - offsetY / constants16[45], constants16[1],
                            constants16[12]);
                }
            }
            //Emberi fejlesztõi szintû info
            if (isNonZero7(Config.debug ? 1 : 0) && isNotNull13(frameSets[frameIndex2])) {
                // The debug label is the sprite set name followed by its index, for example
                // name[5].
                final String label = new StringBuffer().append(frameSets[frameIndex2].name).append("[").append(frameIndex2).append("]").toString();
                if (isNotNull13(label) && isPositive(label.length())) {
                    final FontRenderer font = FontRenderer.small;
                    final int labelWidth = font.stringWidth(label);
                    font.drawString(graphics, label, posX - labelWidth / constants16[18], barY - this.posY - constants16[140], constants16[1]);
                }
            }
        }
    }

    private static int compareTimes(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    private int lookup(final int frame) {
        int animValue;
        // indexTable rows are indexed by frameIndex2 - constants16[3], so frameIndex2 must not be
        // below constants16[3]. A zero-length row makes the modulo throw ArithmeticException.
        final int animTypeRemainder = frame % indexTable[frameIndex2 - constants16[3]].length;
        // The six frames listed here always map to constants16[1], whatever the frame number.
        if (isNotEqual(frameIndex2, constants16[84]) && isNotEqual(frameIndex2, constants16[86]) && isNotEqual(frameIndex2, constants16[87]) && isNotEqual(frameIndex2, constants16[88])
                && isNotEqual(frameIndex2, constants16[89]) && isNotEqual(frameIndex2, constants16[92])) {
            animValue = indexTable[frameIndex2 - constants16[3]][animTypeRemainder];
        } else {
            animValue = constants16[1];
        }
        return animValue;
    }

    public final void reset() {
        // Only a positive baseX changes phase and state. Otherwise reset does nothing.
        if (isPositive(baseX)) {
            phase = constants16[45];
            state = constants16[46];
        }
    }

    public static void clears() {
    }
}
