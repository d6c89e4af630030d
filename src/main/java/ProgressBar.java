/**
 * A timed overlay tied to a Scene: startTime and duration define a countdown. isFinished reports
 * whether time remains. draw paints an icon, then a filled square that shrinks while time remains,
 * and clears visible once time is up. While visible, the fill colour blinks on some frames. The
 * size and position getters return Config overrides when their flags are set, otherwise the bar's
 * own fields.
 */
public final class ProgressBar {
   public boolean visible;
   public Scene owner;
   public short id;
   public int alpha;
   public int y;
   public int width;
   public int scale;
   public TextToken[] frames;
   public int duration;
   public int height;
   /**
    * Holds 0, two fill colours (0x333333 and 0x444444), blink modulus 6 and threshold 2, half-size
    * 9, full size 18, and 1.
    */
   private static int[] integerTable;
   public long startTime;
   public int x;

   private static boolean intNotEqualsZero(int value) {
      return value != 0;
   }

   /**
    * A set heightOverridden flag makes the Config value win for every bar.
    */
   public final int getHeight() {
      int result;
      if(intNotEqualsZero(Config.heightOverridden?1:0)) {
         result = Config.overrideHeight;
      } else {
         result = this.height;
      }

      return result;
   }

   /**
    * True only for negative values; combined with the compare helpers it means elapsed is less
    * than duration.
    */
   private static boolean intNotCompGreThanZero(int value) {
      return value < 0;
   }

   private static void initIntegerTable() {
      integerTable = new int[8];
      integerTable[0] = 0;
      integerTable[1] = 0x333333;
      integerTable[2] = 6;
      integerTable[3] = 2;
      integerTable[4] = 0x444444;
      integerTable[5] = 9;
      integerTable[6] = 18;
      integerTable[7] = 1;
   }

   /**
    * A three-way compare giving -1, 0 or 1.
    */
   private static int longCompareSigned(long left, long right) {
      int result;
      if(left < right) {
         result = -1;
      } else if(left == right) {
         result = 0;
      } else {
         result = 1;
      }

      return result;
   }

   public static void cinitclone() {
      initIntegerTable();
   }

   private static int longCompare(long left, long right) {
      int result;
      if(left < right) {
         result = -1;
      } else if(left == right) {
         result = 0;
      } else {
         result = 1;
      }

      return result;
   }

   /**
    * Returns true while time remains and false after. For example, 400 ms elapsed of 1000 gives
    * true; exactly 1000 ms gives false.
    */
   public final boolean isFinished() {
      int flag;
      if(intNotCompGreThanZero(longCompare(System.currentTimeMillis() - this.startTime, (long)this.duration))) {
         flag = integerTable[7];
      } else {
         flag = integerTable[0];
      }

      return (flag & 1) != 0;
   }

   public final void draw(int left, int top, ScaledGraphics graphics) {
      // The icon is always drawn first, whatever the time left. owner must be non-null, because
      // its width is read.
      Renderer.drawIcon(graphics, this.owner.width, left, top, integerTable[0], LookupTables.seventhValue);
      long elapsed;
      if(intNotCompGreThanZero(longCompareSigned(elapsed = System.currentTimeMillis() - this.startTime, (long)this.duration))) {
         graphics.setColor(integerTable[1]);
         // The lighter colour shows when frameCounter % 6 is above 2, so on frames 3, 4 and 5 of
         // every six, and only while visible.
         if(intNotEqualsZero(this.visible?1:0) && intGreater(Clock.frameCounter % integerTable[2], integerTable[3])) {
            graphics.setColor(integerTable[4]);
         }

         // The overlay shrinks from the top as the remaining time runs out.
         int shrink = (int)(elapsed * 18L / (long)this.duration);
         // The square spans 18 pixels centred on left and top, losing rows from the top. For
         // example, 500 ms elapsed of 1000 gives shrink 9, so it is drawn from top to top+9.
         // Multiplying as long before dividing avoids int overflow for large elapsed times.
         graphics.fillRect(left - integerTable[5], top - integerTable[5] + shrink, integerTable[6], integerTable[6] - shrink);
      } else {
         // Once time is up, visible is cleared and no square is drawn, which stops the blink on
         // later calls.
         this.visible = integerTable[0] != 0;
      }

   }

   /**
    * Without an override, the value comes from the alpha field, not from x.
    */
   public final int getX() {
      int result;
      if(intNotEqualsZero(Config.xOverridden?1:0)) {
         result = Config.overrideX;
      } else {
         result = this.alpha;
      }

      return result;
   }

   private static boolean intGreater(int left, int right) {
      return left > right;
   }

   /**
    * Same override pattern as getHeight, using widthOverridden.
    */
   public final int getWidth() {
      int result;
      if(intNotEqualsZero(Config.widthOverridden?1:0)) {
         result = Config.overrideWidth;
      } else {
         result = this.width;
      }

      return result;
   }

   public static void clears() {
   }

   static {
      // Registers the class, then fills integerTable before draw or isFinished index it.
      Static.regClass(117);
      cinitclone();
   }
}
