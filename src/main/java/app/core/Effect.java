/*
 * A timed overlay drawn at a point. render and isExpired both take elapsed time as the current
 * time minus startTime and compare it with duration, so these fields must be set before either is
 * called. Each edge getter returns Config's fixed value when Config's matching flag is on, and the
 * instance field otherwise. render needs header to be set.
 */
package app.core;

public final class Effect {
  public Skin header;
  public short frameId;
  public int left;
  public int top;
  public int bottom;
  public int right;
  public int offsetX;
  public int offsetY;
  public TextLabel2[] frames;
  public long startTime;
  public int duration;
  public boolean visible;

  public final int getLeft() {
    int n;
    // While Config.useFixedLeft is on, every Effect reports the same Config.fixedLeft and ignores
    // its own left.
    if (isNonZero(Config.useFixedLeft ? 1 : 0)) {
      n = Config.fixedLeft;
    } else {
      n = this.left;
    }
    return n;
  }

  public final int getRight() {
    int n;
    if (isNonZero(Config.useFixedRight ? 1 : 0)) {
      n = Config.fixedRight;
    } else {
      n = this.right;
    }
    return n;
  }

  // Draws the icon and, while the duration runs, a shrinking overlay that blinks when visible is set.
  public final void render(final int n, final int n2, final ScaledGraphics scaledGraphics) {
    Gfx.drawImage(scaledGraphics, this.header.width, n, n2, Effect.constants[0], GameTables.offsetValue);
    final long n3;
    // Elapsed time is computed once and reused below for the overlay height, so the check and the
    // drawing agree.
    if (isNegative(compareLongAlt(n3 = System.currentTimeMillis() - this.startTime, this.duration))) {
      scaledGraphics.setColor(Effect.constants[1]);
      // Clock.tick % 6 > 2 is true for ticks 3, 4 and 5 of every six, so a visible effect
      // alternates between the darker and lighter grey.
      if (isNonZero(this.visible ? 1 : 0) && isGreater(Clock.tick % Effect.constants[2], Effect.constants[3])) {
        scaledGraphics.setColor(Effect.constants[4]);
      }
      // Grows from 0 to 18 over the duration, e.g. elapsed 500 of 1000 gives 500*18/1000 = 9.
      final int n4 = (int)(n3 * 18L / this.duration);
      // The box is 18 by 18 and spans n-9 to n+9. Its top moves down by n4 and its height shrinks
      // by n4, so halfway through only the lower 9 rows are filled.
      scaledGraphics.fillRect(n - Effect.constants[5], n2 - Effect.constants[5] + n4, Effect.constants[6], Effect.constants[6] - n4);
    } else {
      // Once the time is up, visible is reset to false (constant 0), so a later rerun does not
      // blink unless visible is set again.
      this.visible = (Effect.constants[0] != 0);
    }
  }

  public final int getTop() {
    int n;
    if (isNonZero(Config.useFixedTop ? 1 : 0)) {
      n = Config.fixedTop;
    } else {
      n = this.top;
    }
    return n;
  }

  // True while the duration since startTime has not yet passed.
  public final boolean isExpired() {
    return ((isNegative(compareLong(System.currentTimeMillis() - this.startTime, this.duration)) ? Effect.constants[7] : Effect.constants[0]) & 0x1) != 0x0;
  }

  public static void clears() {
  }

  private static int[] constants;

  static {
    Static.regClass(117);
    cinitclone();
  }

  private static boolean isGreater(final int n, final int n2) {
    return n > n2;
  }

  /**
   * [0] is 0 for false and the draw argument, [1] and [4] are the two greys, [2] and [3] set the
   * blink period and threshold, [5] and [6] are the half size and size of the box, and [7] is 1
   * for true.
   */
  private static void initConstants() {
    (Effect.constants = new int[8])[0] = 0;
    Effect.constants[1] = 0x333333;
    Effect.constants[2] = 6;
    Effect.constants[3] = "  ".length();
    Effect.constants[4] = 0x444444;
    Effect.constants[5] = 9;
    Effect.constants[6] = 18;
    Effect.constants[7] = " ".length();
  }

  private static int compareLong(final long n, final long n2) {
    return (n < n2) ? -1 : ((n != n2) ? 1 : 0);
  }

  private static boolean isNonZero(final int n) {
    return n != 0;
  }

  public static void cinitclone() {
    initConstants();
  }

  private static int compareLongAlt(final long n, final long n2) {
    return (n < n2) ? -1 : ((n != n2) ? 1 : 0);
  }

  private static boolean isNegative(final int n) {
    return n < 0;
  }
}
