/*
 * Holds one global flag that is set to true at class load, because the single constant is 1.
 */
package app.core;

public final class DebugFlags {
  public static boolean enabled;
  private static int[] constants;

  static {
    Static.regClass(146);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
    DebugFlags.enabled = (DebugFlags.constants[0] != 0);
  }

  private static void initConstants() {
    (DebugFlags.constants = new int[1])[0] = " ".length();
  }

  public static void clears() {
  }
}
