/*
 * Holds a skin's effect frames, labels, name, kind, size and version. Effect.render passes its
 * width to Gfx.drawImage.
 */
package app.core;

public final class Skin {
  public Effect[] frames;
  public byte kind;
  public String[] labels;
  public String name;
  public int width;
  public int height;
  public int version;

  public static void clears() {
  }

  public static void cinitclone() {
  }

  static {
    Static.regClass(56);
    cinitclone();
  }
}
