package app.game;

public final class ChatMessage {
      public String text;
      public FontRenderer font;
      public int holdTime;
      private static int[] constants;

      static {
         Static.regClass(155);
         cinitclone();
      }


      /**
       * The font and hold time (in frames) are stored exactly as passed, even when null or zero.
       */
      public ChatMessage(String text, FontRenderer font, int holdTime) {
         this.font = font;
         this.text = text;
         this.holdTime = holdTime;
      }

      /**
       * Uses the small font and the default hold time constants[0].
       */
      public ChatMessage(String text) {
         this.font = FontRenderer.defaultFont;
         this.text = text;
         this.holdTime = constants[0];
      }

      /**
       * Leaves text and font null and holdTime zero.
       */
      public ChatMessage() {}

      public static void clears() {}

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 79 ^ 91;
   }
}
