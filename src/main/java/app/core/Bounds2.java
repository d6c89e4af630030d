/*
 * Plain holder of position, size, timing, frame and alpha fields with no logic; loading the class
 * only registers id 43.
 */
package app.core;

public final class Bounds2 {
  public int startTime;
  public int frameCount;
  public int speed;
  public int offsetY;
  public int duration;
  public int originX;
  public int offsetX;
  public int originY;
  public int height;
  public int frameIndex;
  public int width;
  public int alpha;
  public int spacing;

  public static void clears() {
  }

  public static void cinitclone() {
  }

  static {
    Static.regClass(43);
    cinitclone();
  }
}
