/*
 * Holds a string with the font and size to draw it in. The one-argument constructor defaults to
 * FontRenderer.textFont and size 20, taken from the constants table built in the static block.
 */
package app.core;

public final class TextLabel {
   public FontRenderer font;
   public String text;
   public int size;
   private static int[] constants;

   static {
      Static.regClass(155);
      cinitclone();
   }

   public TextLabel(String text) {
      this.font = FontRenderer.textFont;
      this.text = text;
      this.size = vars()[0];
   }

   public TextLabel(String text, FontRenderer font, int size) {
      this.font = font;
      this.text = text;
      this.size = size;
   }

   /**
    * Leaves font and text null and size zero; callers must set them before use.
    */
   public TextLabel() {
   }

   public static void clears() {
   }

   public static void cinitclone() {
      constructVars();
   }

   private static int[] vars() {
      return constants;
   }

   private static void constructVars() {
      constants = new int[1];
      constants[0] = 20;
   }
}
