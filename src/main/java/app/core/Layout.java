/*
 * Holds left and right Bounds2 arrays with a count and has no logic; loading the class only
 * registers id 42.
 */
package app.core;

public final class Layout {
  public Bounds2[] leftTiles;
  public Bounds2[] rightTiles;
  public int count;

  public static void cinitclone() {
  }

  public static void clears() {
  }

  static {
    Static.regClass(42);
    cinitclone();
  }
}
