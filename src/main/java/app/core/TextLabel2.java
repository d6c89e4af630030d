/*
 * Builds a label's display text from its Texture path by having Util.replaceAll put the size in
 * place of "#". The result is computed once and then cached.
 */
package app.core;

public final class TextLabel2 {
  public Texture font;
  public int size;
  private String text;

  public final String getText() {
    // Because text is cached, later changes to size or font do not change what getText returns.
    if (isNull(this.text)) {
      // For these three indexes the size is shown divided by 1000.
      if (isDifferent(this.font.index, TextLabel2.constants[0]) && isDifferent(this.font.index, TextLabel2.constants[1]) && isDifferent(this.font.index, TextLabel2.constants[2])) {
        // For example, path "Lv #" with size 12 gives Util.replaceAll the value "12" for "#".
        this.text = Util.replaceAll(this.font.path, "#", String.valueOf(this.size));
      } else {
        // Float division, e.g. size 1500 gives 1.5 and size 250 gives 0.25.
        final float n = this.size / 1000.0f;
        this.text = Util.replaceAll(this.font.path, "#", String.valueOf(n));
      }
    }
    return this.text;
  }

  public static void clears() {
  }

  private static int[] constants;

  static {
    Static.regClass(161);
    cinitclone();
  }

  /**
   * The three font indexes, 62, 64 and 70, that get the divided size.
   */
  private static void initConstants() {
    (TextLabel2.constants = new int[3])[0] = 62;
    TextLabel2.constants[1] = 64;
    TextLabel2.constants[2] = 70;
  }

  private static boolean isNull(final Object o) {
    return o == null;
  }

  private static boolean isDifferent(final int n, final int n2) {
    return n != n2;
  }

  public static void cinitclone() {
    initConstants();
  }
}
