
/**
 * Draws and animates a map unit whose kind comes from the static unitTypes table by index. When no
 * overlay animation is set, updateState picks one from Game.animations and then defers to
 * Player.updateState. The choice depends on the current player's tile, cursor and clickable list,
 * and on the key read after Game.step. render draws one sprite for three special type codes, or
 * else a three-part figure from the type's slot groups, the overlay animation and a "label [code]"
 * caption. resetAnimations clears every unit's overlay so that the next updateState chooses again.
 */
public final class Unit
extends Player {

  /**
   * Must be filled before any Unit is built, since the constructor indexes it directly with
   * typeIndex.
   */
  public static UnitType[] unitTypes;
  public UnitType type;

  static {
    Static.regClass(114);
    cinitclone();
  }

  public Unit(int state, int x, int y, int typeIndex) {
    this.x = x;
    this.y = y;
    this.state = state;
    type = unitTypes[typeIndex];
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }

  /**
   * Sets animation to null and frame to -1 for each entry of Game.units, and each entry must be a
   * Unit or the cast fails. The null animation makes the next updateState pick a fresh overlay.
   */
  public static void resetAnimations() {
    int i = 0;
    while (isLessThan(i, Game.units.size())) {
      Unit unit = (Unit) Game.units.elementAt(i);
      unit.animation = null;
      unit.frame = -1;
      i++;
    }
  }

  public void updateState() {
    // An overlay is chosen only when none is playing; a running animation is left alone and only
    // super.updateState runs.
    if (isNull(animation)) {
      // Unit type code expected for each cursor position
      byte[] aby = new byte[7];
      aby[0] = (byte) -1;
      aby[1] = (byte) 9;
      aby[2] = (byte) 9;
      aby[3] = (byte) 10;
      aby[4] = (byte) 10;
      aby[5] = (byte) 11;
      aby[6] = (byte) 11;
      // The unit matches when the current player's tile is 9 or 10, its cursor is above 0 and
      // aby[cursor] equals type.code. For example, tile 9 with cursor 3 reads aby[3] = 10, so a
      // type with code 10 matches.
      if (!isAtLeast((int) Player.current().tile, 9) || !isAtMost((int) Player.current().tile, 10)
          || !isPositive(Player.current().tiles.cursor) || !isEqual((int) aby[Player.current().tiles.cursor], (int) type.code)) {
        byte key;
        // Without a match the game advances one step and reads a key, and only a key equal to
        // type.code can start an overlay.
        Game.step();
        key = Game.readKey();
        if (!isNull(Player.current().clickable) || notEquals((int) key, (int) type.code)) {
          if (isNotNull(Player.current().clickable)) {
            if (!notEquals((int) key, (int) type.code)) {
              // With a clickable list, animation 62 is chosen when its index is the last item
              // (index + 1 == items.length, e.g. index 4 of 5 items); any earlier index gets 57.
              if (isEqual((int) (Player.current().clickable.index + 1), (int) Player.current().clickable.items.length)) {
                this.animation = Game.animations[62];
              } else {
                this.animation = Game.animations[57];
              }
              this.frame = 0;
            }
          }
        } else {
          this.animation = Game.animations[57];
          this.frame = 0;
        }
      } else if (isNotNull(Player.current().clickable)) {
        // On a match with a clickable list, only the last item starts animation 62; other
        // positions leave the overlay unset.
        if (isNotNull(Player.current().clickable)) {
          if (!notEquals((int) (Player.current().clickable.index + 1), (int) Player.current().clickable.items.length)) {
            this.animation = Game.animations[62];
            this.frame = 0;
          }
        }
      } else {
        // A match with no clickable list starts animation 57 at frame 0.
        this.animation = Game.animations[57];
        this.frame = 0;
      }
    }
    // Runs whether or not an overlay was chosen.
    super.updateState();
  }

  public void render(ScaledGraphics sg) {
    // Units that are off screen or in state 15 draw nothing, and a nonzero hidden flag falls back
    // to Player's own render.
    if (isNonZero(this.isVisible() ? 1 : 0) && notEquals((int) this.state, 15)) {
      if (isNonZero(this.hidden)) {
        super.render(sg);
      } else {
        ItemSlotGroup isg = null;
        ItemSlotGroup isg2 = null;
        ItemSlotGroup isg3 = null;
        if (isNotNull((Object) this.type)) {
          if (isEqual((int) this.type.code, 13)) {
            // Codes 13, 31 and 27 are each drawn as one sprite and return early, skipping the body
            // parts, overlay and caption. Sprite 988 goes above the unit only while it is the
            // current player's autoTask.
            if (isNotNull(Player.current().autoTask) && isNonZero(Player.current().autoTask.equals((Object) this) ? 1 : 0)) {
              Renderer.drawSprite(sg, 988, this.x, this.y - this.height - 1, 0, 33);
            }
            Renderer.drawSprite(sg, 1060, this.x, this.y, 0, 33);
            // Code 13 also prints GameState.level above its sprite.
            Fonts.smallText.drawText(sg, String.valueOf(GameState.level), this.x, this.y - 10 - 2 - Fonts.font.getHeight(), 2);
            return;
          }
          if (isEqual((int) this.type.code, 31)) {
            if (isNotNull(Player.current().autoTask) && isNonZero(Player.current().autoTask.equals((Object) this) ? 1 : 0)) {
              Renderer.drawSprite(sg, 988, this.x, this.y - this.height - 1, 0, 33);
            }
            Renderer.drawSprite(sg, 1291, this.x, this.y, 0, 33);
            return;
          }
          if (isEqual((int) this.type.code, 27)) {
            if (isNotNull(Player.current().autoTask) && isNonZero(Player.current().autoTask.equals((Object) this) ? 1 : 0)) {
              Renderer.drawSprite(sg, 988, this.x, this.y - this.height - 1, 0, 33);
            }
            Renderer.drawSprite(sg, 1224, this.x, this.y, 0, 33);
            return;
          }
          // Each part's row in Player.offsets at textIndex is {slot index, x shift, height above
          // y}. Parts 0, 1 and 2 are drawn from the head, body and leg groups, in that order.
          isg = Game.slotGroups[this.type.headSheet];
          isg2 = Game.slotGroups[this.type.bodySheet];
          isg3 = Game.slotGroups[this.type.legSheet];
          // Outside mode 1 the x shift and slot offsetX are subtracted and drawing arguments 2, 24
          // are passed; in mode 1 they are added with 0, 0. Example: x 100, shift -8 and offsetX 2
          // give 106 outside mode 1 and 94 in mode 1.
          if (!isEqual(this.mode, 1)) {
            Renderer.drawSprite(sg, isg.slots[Player.offsets[this.textIndex][0][0]].image, this.x - Player.offsets[this.textIndex][0][1] - isg.slots[Player.offsets[this.textIndex][0][0]].offsetX, this.y - Player.offsets[this.textIndex][0][2] + isg.slots[Player.offsets[this.textIndex][0][0]].offsetY, 2, 24);
            Renderer.drawSprite(sg, isg2.slots[Player.offsets[this.textIndex][1][0]].image, this.x - Player.offsets[this.textIndex][1][1] - isg2.slots[Player.offsets[this.textIndex][1][0]].offsetX, this.y - Player.offsets[this.textIndex][1][2] + isg2.slots[Player.offsets[this.textIndex][1][0]].offsetY, 2, 24);
            Renderer.drawSprite(sg, isg3.slots[Player.offsets[this.textIndex][2][0]].image, this.x - Player.offsets[this.textIndex][2][1] - isg3.slots[Player.offsets[this.textIndex][2][0]].offsetX, this.y - Player.offsets[this.textIndex][2][2] + isg3.slots[Player.offsets[this.textIndex][2][0]].offsetY, 2, 24);
          } else {
            Renderer.drawSprite(sg, isg.slots[Player.offsets[this.textIndex][0][0]].image, this.x + Player.offsets[this.textIndex][0][1] + isg.slots[Player.offsets[this.textIndex][0][0]].offsetX, this.y - Player.offsets[this.textIndex][0][2] + isg.slots[Player.offsets[this.textIndex][0][0]].offsetY, 0, 0);
            Renderer.drawSprite(sg, isg2.slots[Player.offsets[this.textIndex][1][0]].image, this.x + Player.offsets[this.textIndex][1][1] + isg2.slots[Player.offsets[this.textIndex][1][0]].offsetX, this.y - Player.offsets[this.textIndex][1][2] + isg2.slots[Player.offsets[this.textIndex][1][0]].offsetY, 0, 0);
            Renderer.drawSprite(sg, isg3.slots[Player.offsets[this.textIndex][2][0]].image, this.x + Player.offsets[this.textIndex][2][1] + isg3.slots[Player.offsets[this.textIndex][2][0]].offsetX, this.y - Player.offsets[this.textIndex][2][2] + isg3.slots[Player.offsets[this.textIndex][2][0]].offsetY, 0, 0);
          }
          // The overlay frame is drawn shifted by its dx and dy, and it advances only on even
          // Clock.tick values, so each frame shows for two ticks. Past the last frame it wraps to
          // 0: with 4 frames, 3 becomes 4 and then 0.
          if (isNonNegative(this.frame) && isNotNull(this.animation) && isZero(this.hidden)) {
            Renderer.drawSprite(sg, this.animation.frames[this.frame].sprite, this.x + this.animation.frames[this.frame].dx, this.y + this.animation.frames[this.frame].dy, 0, 3);
            if (isZero(Clock.tick % 2)) {
              this.frame = this.frame + 1;
              if (isAtLeast(this.frame, this.animation.frames.length)) {
                this.frame = 0;
              }
            }
          }
          // For the autoTask unit the caption sits 7 pixels above the head instead of 3, leaving
          // room for sprite 988 drawn 2 pixels above it.
          if (isNotNull(Player.current().autoTask) && isNonZero(Player.current().autoTask.equals((Object) this) ? 1 : 0)) {
            Fonts.nameText.drawTextInFont(sg, new StringBuffer().append(this.type.label).append(" [").append(this.type.code).append("]").toString(), this.x, this.y - this.height - Fonts.font.getHeight() - 7, 2, Fonts.font);
            Renderer.drawSprite(sg, 988, this.x, this.y - this.height - 2, 0, 33);
          } else {
            Fonts.nameText.drawTextInFont(sg, new StringBuffer().append(this.type.label).append(" [").append(this.type.code).append("]").toString(), this.x, this.y - this.height - 3 - Fonts.font.getHeight(), 2, Fonts.font);
          }
        }
      }
    }
  }

  /**
   * Plain comparison helpers that the methods above use in place of inline operators.
   */
  private static boolean isZero(int i) {
    return i == 0;
  }

  private static boolean isNonNegative(int i) {
    return i >= 0;
  }

  private static boolean isAtLeast(int i, int i1) {
    return i >= i1;
  }

  private static boolean isNull(Object o) {
    return o == null;
  }

  private static boolean notEquals(int i, int i1) {
    return i != i1;
  }

  private static boolean isNonZero(int i) {
    return i != 0;
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  private static boolean isAtMost(int i, int i1) {
    return i <= i1;
  }

  private static boolean isPositive(int i) {
    return i > 0;
  }

  private static boolean isLessThan(int i, int i1) {
    return i < i1;
  }

  private static boolean isEqual(int i, int i1) {
    return i == i1;
  }
}
