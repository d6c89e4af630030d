/**
 * Draws the interface chrome onto a ScaledGraphics: plain filled rectangles in palette colours,
 * bevelled frames with optional corner ornaments, tiled panels with text, a bottom separator strip
 * and the three soft-key labels along the bottom bar. Offsets, tile sizes and colours come from
 * the constants table, which the static block fills through cinitclone before any method can run;
 * cinitclone then copies six palette entries into the public colour and border fields. Much of the
 * output depends on Clock.largeScreen: large screens get image ornaments and button-style soft
 * keys, small screens get plain text keys and the separator strip.
 */
public final class FrameRenderer {
   /**
    * Height of the separator strip drawn by drawSeparator; cinitclone sets it to 24.
    */
   public static int borderWidth;
   public static int colorPrimary;
   private static int[] constants;
   public static int colorAccent;
   public static int colorHighlight;
   public static int colorSecondary;
   public static int colorShadow;

   /**
    * Leaves g's colour at colorPrimary, so later drawing on the same g must set its own colour.
    */
   public static void fillPrimaryRect(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(colorPrimary);
      g.fillRect(x, y, width, height);
   }

   /**
    * Each of left, centre and right may be null and is then skipped. The text baseline is
    * screenHeight − bottomBarHeight + 4 + textOffset: with a 320 high screen, a 30 high bar and a
    * small screen that is 320 − 30 + 4 + 1 = 295.
    */
   public static void drawDirectionalLabels(ScaledGraphics g, MenuItem left, MenuItem center, MenuItem right) {
      Fonts font = isNonZero(Clock.largeScreen?1:0)?Fonts.largeFont:Fonts.defaultFont;
      // textOffset is 3 on a large screen and 1 otherwise.
      int textOffset = isNonZero(Clock.largeScreen?1:0)?constants[0]:constants[1];
      // Small screens draw the labels as plain text: left at x 5, centre at centerX, right at
      // screenWidth − 5, each with its own final drawString argument.
      if(isZero(Clock.largeScreen?1:0)) {
         if(isNotNull(left)) {
            font.drawString(g, left.label, constants[2], Clock.screenHeight - MenuScreen.bottomBarHeight + constants[3] + textOffset, constants[4]);
         }

         if(isNotNull(center)) {
            font.drawString(g, center.label, Clock.centerX, Clock.screenHeight - MenuScreen.bottomBarHeight + constants[3] + textOffset, constants[5]);
         }

         if(isNotNull(right)) {
            // A right item that has an icon shows the icon in place of its label, 5 pixels in from
            // the right edge and 11 up from the bottom.
            if(isNotNull(right.icon)) {
               g.drawImage(right.icon, Clock.screenWidth - constants[2], Clock.screenHeight - constants[6], constants[7]);
            } else {
               font.drawString(g, right.label, Clock.screenWidth - constants[2], Clock.screenHeight - MenuScreen.bottomBarHeight + constants[3] + textOffset, constants[1]);
            }
         }
      } else {
         // Large screens skip an item whose label measures no width, so a key with a present item
         // but a blank label draws nothing.
         if(isNotNull(left) && isPositive(font.stringWidth(left.label))) {
            // An item with its own positive size draws itself; otherwise a stock button image is
            // placed at a fixed slot and the label is written over it.
            if(isPositive(left.width) && isPositive(left.height)) {
               left.draw(g);
            } else {
               // focusState picks the highlighted key: 0 for left, 1 for centre, 2 for right; only
               // that key uses selectedButtonImage.
               if(isZero(MenuScreen.focusState)) {
                  // Left button starts at x 1, one pixel below the top of the bottom bar; its
                  // label goes at x 35.
                  g.drawImage(Game.selectedButtonImage, constants[1], Clock.screenHeight - MenuScreen.bottomBarHeight + constants[1], constants[4]);
               } else {
                  g.drawImage(Game.buttonImage, constants[1], Clock.screenHeight - MenuScreen.bottomBarHeight + constants[1], constants[4]);
               }

               font.drawString(g, left.label, constants[8], Clock.screenHeight - MenuScreen.bottomBarHeight + constants[3] + textOffset, constants[5]);
            }
         }

         if(isNotNull(center) && isPositive(font.stringWidth(center.label))) {
            if(isPositive(center.width) && isPositive(center.height)) {
               center.draw(g);
            } else {
               if(isEqual(MenuScreen.focusState, constants[1])) {
                  // The centre button starts 35 left of centerX and its label sits at centerX, the
                  // same 35 pixel gap as the left key; the right key keeps it too, with the button
                  // at screenWidth − 71 and the label at screenWidth − 35.
                  g.drawImage(Game.selectedButtonImage, Clock.centerX - constants[8], Clock.screenHeight - MenuScreen.bottomBarHeight + constants[1], constants[4]);
               } else {
                  g.drawImage(Game.buttonImage, Clock.centerX - constants[8], Clock.screenHeight - MenuScreen.bottomBarHeight + constants[1], constants[4]);
               }

               font.drawString(g, center.label, Clock.centerX, Clock.screenHeight - MenuScreen.bottomBarHeight + constants[3] + textOffset, constants[5]);
            }
         }

         if(isNotNull(right) && isPositive(font.stringWidth(right.label))) {
            if(isPositive(right.width) && isPositive(right.height)) {
               right.draw(g);
            } else {
               if(isEqual(MenuScreen.focusState, constants[5])) {
                  g.drawImage(Game.selectedButtonImage, Clock.screenWidth - constants[9], Clock.screenHeight - MenuScreen.bottomBarHeight + constants[1], constants[4]);
               } else {
                  g.drawImage(Game.buttonImage, Clock.screenWidth - constants[9], Clock.screenHeight - MenuScreen.bottomBarHeight + constants[1], constants[4]);
               }

               font.drawString(g, right.label, Clock.screenWidth - constants[8], Clock.screenHeight - MenuScreen.bottomBarHeight + constants[3] + textOffset, constants[5]);
            }
         }
      }

   }

   /**
    * initConstants has to come first because the colour and border fields are read out of the
    * table it creates.
    */
   public static void cinitclone() {
      initConstants();
      colorPrimary = constants[21];
      colorSecondary = constants[22];
      colorShadow = constants[23];
      colorAccent = constants[24];
      colorHighlight = constants[25];
      borderWidth = constants[26];
   }

   private static boolean isLessThan(int value, int limit) {
      return value < limit;
   }

   /**
    * Fills the interior with colorPrimary, then draws three nested outlines: colour 0 at 2 pixels
    * out, 0xD4D4D4 at 1 pixel out, 0x574949 on the edge. For a frame at (10, 10, 100, 50) the
    * outlines are (8, 8, 103, 53), (9, 9, 101, 51) and (10, 10, 99, 49). g keeps the last colour
    * set.
    */
   public static void drawFrame(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(colorPrimary);
      g.fillRect(x, y, width, height);
      g.setColor(constants[4]);
      g.drawRect(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
      g.setColor(constants[19]);
      g.drawRect(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
      g.setColor(constants[20]);
      g.drawRect(x, y, width - constants[1], height - constants[1]);
      if(isNonZero(Clock.largeScreen?1:0)) {
         // corner ornaments, mirrored and rotated from one image, plus the top centre piece
         g.drawImage(Clock.frameImages[constants[4]], x - constants[3], y - constants[0], constants[18]);
         // The three other corners reuse the top-left image, each with a different transform
         // argument, and mirror its offsets: 4 pixels outside the left or right edge and 3 above
         // the top or below the bottom. The centre piece sits at x + width/2, 4 pixels above the
         // top.
         g.drawRegion(Clock.frameImages[constants[4]], constants[4], constants[4], Clock.cornerWidth, Clock.cornerHeight, constants[5], x + width + constants[3], y - constants[0], LookupTables.anchorTopRight);
         g.drawRegion(Clock.frameImages[constants[4]], constants[4], constants[4], Clock.cornerWidth, Clock.cornerHeight, constants[1], x - constants[3], y + height + constants[0], LookupTables.anchorBottomLeft);
         g.drawRegion(Clock.frameImages[constants[4]], constants[4], constants[4], Clock.cornerWidth, Clock.cornerHeight, constants[0], x + width + constants[3], y + height + constants[0], LookupTables.anchorBottomRight);
         g.drawImage(Clock.frameImages[constants[1]], x + width / constants[5], y - constants[3], LookupTables.anchorTopCenter);
      }

   }

   /**
    * Draws the frame, then centres each string on x + width/2. The first line goes at y + 20 −
    * font height and each later line one font height lower: with y 50 and a 12 pixel font, lines
    * land at 58, 70, 82.
    */
   public static void drawTextLines(ScaledGraphics g, int x, int y, int width, int height, String[] lines) {
      drawFrame(x, y, width, height, g);
      int lineY = y + constants[18] - Fonts.defaultFont.getHeight();

      for(int i = constants[4]; isLessThan(i, lines.length); ++i) {
         Fonts.defaultFont.drawString(g, lines[i], x + width / constants[5], lineY, constants[5]);
         lineY += Fonts.defaultFont.getHeight();
      }

   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Builds a one-row bar from 29×27 tiles cut from panelTiles at source x 0; source y picks the
    * style: 81, 135 and 108 for the left cap, right cap and middle when selected, and 0, 54 and 27
    * when not.
    */
   public static void drawLabeledPanel(ScaledGraphics g, boolean selected, int x, int y, int width, int textX, int textY, String text) {
      g.setColor(constants[4]);
      int i;
      if(isNonZero(selected?1:0)) {
         // The left cap goes at x and the right cap at x + width − 29; one middle tile is pinned
         // at x + width − 58 so it fills whatever the whole-tile loop leaves.
         g.drawRegion(Game.panelTiles, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
         g.drawRegion(Game.panelTiles, constants[4], constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         g.drawRegion(Game.panelTiles, constants[4], constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         // The loop lays (width − 58) / 29 middle tiles from x + 29. For width 150 that is 3
         // tiles, covering x + 29 to x + 116; the pinned tile at x + 92 and the cap at x + 121
         // close the gap.
         for(i = constants[4]; isLessThan(i, (width - constants[16]) / constants[12]); ++i) {
            g.drawRegion(Game.panelTiles, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
         }
      } else {
         g.drawRegion(Game.panelTiles, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
         g.drawRegion(Game.panelTiles, constants[4], constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         g.drawRegion(Game.panelTiles, constants[4], constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         for(i = constants[4]; isLessThan(i, (width - constants[16]) / constants[12]); ++i) {
            g.drawRegion(Game.panelTiles, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
         }
      }

      // Text goes at the caller's textX and textY, not centred in the bar, and only after every
      // tile so it sits on top.
      Fonts.defaultFont.drawString(g, text, textX, textY, constants[4]);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   /**
    * Small screens only. A strip borderWidth + 1 tall is filled with colour 0 from screenHeight −
    * borderWidth, then a one-pixel 0x888888 line is drawn one row lower. With a 320 high screen
    * and borderWidth 24: fill from y 296, line at y 297.
    */
   public static void drawSeparator(ScaledGraphics g) {
      if(isZero(Clock.largeScreen?1:0)) {
         g.setColor(constants[4]);
         g.fillRect(constants[4], Clock.screenHeight - borderWidth, Clock.screenWidth, borderWidth + constants[1]);
         g.setColor(constants[10]);
         g.fillRect(constants[4], Clock.screenHeight - (borderWidth - constants[1]), Clock.screenWidth, constants[1]);
      }

   }

   /**
    * Same outlines and large-screen ornaments as drawFrame but without the interior fill, so what
    * is already drawn inside shows through.
    */
   public static void drawShadowBox(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(constants[4]);
      g.drawRect(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
      g.setColor(constants[19]);
      g.drawRect(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
      g.setColor(constants[20]);
      g.drawRect(x, y, width - constants[1], height - constants[1]);
      if(isNonZero(Clock.largeScreen?1:0)) {
         g.drawImage(Clock.frameImages[constants[4]], x - constants[3], y - constants[0], constants[18]);
         g.drawRegion(Clock.frameImages[constants[4]], constants[4], constants[4], Clock.cornerWidth, Clock.cornerHeight, constants[5], x + width + constants[3], y - constants[0], LookupTables.anchorTopRight);
         g.drawRegion(Clock.frameImages[constants[4]], constants[4], constants[4], Clock.cornerWidth, Clock.cornerHeight, constants[1], x - constants[3], y + height + constants[0], LookupTables.anchorBottomLeft);
         g.drawRegion(Clock.frameImages[constants[4]], constants[4], constants[4], Clock.cornerWidth, Clock.cornerHeight, constants[0], x + width + constants[3], y + height + constants[0], LookupTables.anchorBottomRight);
         g.drawImage(Clock.frameImages[constants[1]], x + width / constants[5], y - constants[3], LookupTables.anchorTopCenter);
      }

   }

   private static void initConstants() {
      // Size 27 covers every index read in this class; entries 21 to 26 feed the colour and border
      // fields, the rest are offsets, tile sizes, outline colours and drawing arguments.
      constants = new int[27];
      constants[0] = 3;
      // Index 1 is set to the length of a one-space string, which is 1.
      constants[" ".length()] = " ".length();
      constants[2] = 5;
      constants[3] = 4;
      constants[4] = 0;
      constants[5] = 2;
      constants[6] = 11;
      constants[7] = 10;
      constants[8] = 35;
      constants[9] = 71;
      constants[10] = 0x888888;
      constants[11] = 81;
      constants[12] = 29;
      constants[13] = 27;
      constants[14] = 135;
      constants[15] = 108;
      constants[16] = 58;
      constants[17] = 54;
      constants[18] = 20;
      constants[19] = 0xD4D4D4;
      constants[20] = 0x574949;
      constants[21] = 0x642200;
      constants[22] = 0x923200;
      constants[23] = 0x3C1400;
      constants[24] = 0xE84F00;
      constants[25] = 0xFFFFFF;
      constants[26] = 24;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void fillSecondaryRect(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(colorSecondary);
      g.fillRect(x, y, width, height);
   }

   /**
    * Tiles the bar exactly as drawLabeledPanel does; height only sizes the clip.
    */
   public static void drawTitledPanel(ScaledGraphics g, boolean selected, int x, int y, int width, int height, int textX, int textY, String text) {
      g.setColor(constants[4]);
      int i;
      if(isNonZero(selected?1:0)) {
         g.drawRegion(Game.panelTiles, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
         g.drawRegion(Game.panelTiles, constants[4], constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         g.drawRegion(Game.panelTiles, constants[4], constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         for(i = constants[4]; isLessThan(i, (width - constants[16]) / constants[12]); ++i) {
            g.drawRegion(Game.panelTiles, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
         }
      } else {
         g.drawRegion(Game.panelTiles, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
         g.drawRegion(Game.panelTiles, constants[4], constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         g.drawRegion(Game.panelTiles, constants[4], constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         for(i = constants[4]; isLessThan(i, (width - constants[16]) / constants[12]); ++i) {
            g.drawRegion(Game.panelTiles, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
         }
      }

      // The clip is inset 3 on the left, 1 on top and 4 narrower and shorter, so long text is cut
      // at the panel edge. The clip is not restored afterwards, so later drawing on g stays inside
      // it until someone resets it.
      g.setClip(x + constants[0], y + constants[1], width - constants[3], height - constants[3]);
      Fonts.defaultFont.drawString(g, text, textX, textY, constants[4]);
   }

   public static void clears() {
   }

   static {
      Static.regClass(173);
      cinitclone();
   }
}
