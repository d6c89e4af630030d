/*
 * Pairs an index with a path. TextLabel2 reads both when it formats its text.
 */
package app.core;

public final class Texture {
  public int index;
  public String path;

  public static void clears() {
  }

  public static void cinitclone() {
  }

  static {
    Static.regClass(91);
    cinitclone();
  }
}
