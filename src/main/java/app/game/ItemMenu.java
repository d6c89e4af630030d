/*
 * Shows a menu of item entries inside a panel and reports the player's choices to the server.
 * show() sizes the panel, builds the on-screen commands and marks this menu as the active, open
 * one. While the menu is open, update() moves the selection by key or touch, and render() draws
 * the title, a strip of entry sprites and the text of the selected entry. handleEvent() either
 * closes the menu or sends the menu id to ServerSender. Nearly all shared state lives in static
 * GameState fields, and every method reads the constants table, which the static initializer
 * fills.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

/**
 * Holds one menu's entries and texts; GameState keeps a single activeItemMenu reference, so the
 * selection and scroll fields in GameState belong to whichever menu was last shown.
 */
public final class ItemMenu {
   /**
    * Sent to the server with every selection or other request in handleEvent.
    */
   private int menuId;
   /**
    * WrappedText items in insertion order; a vector position is used directly as
    * GameState.selectedEntry and as the slot position in render.
    */
   private SyncVector entries;
   /**
    * Drawn as the centered title in render.
    */
   private String key;
   /**
    * Drawn left-aligned on the header row when non-empty; rightText is drawn right-aligned at the
    * same height.
    */
   private String leftText;
   private String rightText;
   /**
    * When non-empty, becomes the text of primaryCommand in updateButtons.
    */
   private String label;
   private static int[] constants;

   public ItemMenu(int menuId, String key, String leftText, String rightText, String label) {
      this.menuId = menuId;
      this.key = key;
      this.leftText = leftText;
      this.rightText = rightText;
      this.label = label;
      this.entries = new SyncVector();
   }

   /**
    * update and render read entries.size() on every frame, so entries added after show() still
    * appear and can be selected.
    */
   public final void addEntry(WrappedText entry) {
      this.entries.addElement(entry);
   }

   /**
    * Rebuilds the select, primary and close commands from the current selection, clearing select
    * and primary first so that commands from the previously selected entry do not stay behind.
    */
   private void updateButtons() {
      GameState.getInstance().selectCommand = null;
      GameState.getInstance().primaryCommand = null;
      if (this.label != null && !this.label.equals("")) {
         GameState.getInstance().primaryCommand = new Widget(this.label, constants[30]);
      }

      WrappedText entry;
      // selectedEntry must be below entries.size() here; entries with a null or empty tooltip get
      // no select command, and the command carries the entry itself as its payload.
      if (GameState.selectedEntry >= 0 && (entry = (WrappedText)this.entries.elementAt(GameState.selectedEntry)) != null && entry.tooltip != null && !entry.tooltip.equals("")) {
         GameState.getInstance().selectCommand = new Widget(entry.tooltip, constants[31], entry);
      }

      GameState.getInstance().closeCommand = new Widget(Assets.backLabel, constants[32]);
   }

   // Resets the translation and sets the clip rectangle.
   private static void translateCanvas(ScaledGraphics graphics) {
      // Translating by the negative origin returns the origin to zero, so the clip rectangle below
      // is in absolute screen coordinates; render calls this again before drawing the detail text.
      graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
      graphics.setClip(constants[9], constants[26], Screen.width, constants[27] + Screen.height);
   }

   /**
    * The panel size is set before anything reads it; the current GameState.selectedEntry is not
    * reset here, so it decides which entry the first commands describe.
    */
   public final void show() {
      GameState.setPanelSize(constants[29], constants[27]);
      this.updateButtons();
      GameState.getInstance().activeItemMenu = this;
      GameState.itemMenuOpen = constants[10] != 0;
   }

   /**
    * Event 990001 undoes show(), restoring defaultPrimaryCommand; 990002 sends the menu id with
    * the chosen entry's own index field, not its vector position; 990003 sends the menu id with a
    * fixed value; any other id is ignored.
    */
   public final void handleEvent(int eventId, Object argument) {
      switch(eventId) {
      case 990001:
         GameState.itemMenuOpen = constants[9] != 0;
         GameState.getInstance().activeItemMenu = null;
         GameState.getInstance().selectCommand = null;
         GameState.getInstance().primaryCommand = GameState.getInstance().defaultPrimaryCommand;
         GameState.getInstance().closeCommand = null;
         return;
      case 990002:
         // The argument must be a WrappedText: another type throws ClassCastException, and null
         // fails on entry.index.
         WrappedText entry = (WrappedText)argument;
         ServerSender.getInstance().sendByteIntInt(constants[10], this.menuId, entry.index);
         return;
      case 990003:
         ServerSender.getInstance().sendByteIntInt(constants[0], this.menuId, constants[28]);
         return;
      default:
      }
   }

   /**
    * Does nothing unless the menu is open and no dialog is showing; key navigation is skipped
    * while the key at constants[21] is held.
    */
   public final void update() {
      if (GameState.itemMenuOpen) {
         if (Screen.activeDialog == null) {
            if (!Screen.keyPressed[constants[21]]) {
               if (Screen.keyPressed[constants[11]]) {
                  GameState.selectedLine = constants[28];
                  // Stepping back before the first entry wraps the selection to the end of the
                  // list; the down branch below wraps past the last entry back to the start.
                  if ((GameState.selectedEntry -= constants[10]) < 0) {
                     GameState.selectedEntry = this.entries.size() - constants[10];
                  }

                  GameState state = GameState.getInstance();
                  GameState.getInstance().selectCommand = null;
                  state.primaryCommand = null;
                  this.updateButtons();
                  // The entry list scrolls by index times scale; for example, index 3 with a scale
                  // of 40 scrolls to 120.
                  GameState.entryList.scrollTo(GameState.selectedEntry * GameState.entryList.scale);
                  GameState.detailList.reset();
                  GameState.selectedLine = constants[9];
               } else if (Screen.keyPressed[constants[5]]) {
                  GameState.selectedLine = constants[28];
                  if ((GameState.selectedEntry += constants[10]) >= this.entries.size()) {
                     GameState.selectedEntry = constants[9];
                  }

                  GameState state = GameState.getInstance();
                  GameState.getInstance().selectCommand = null;
                  state.primaryCommand = null;
                  this.updateButtons();
                  GameState.entryList.scrollTo(GameState.selectedEntry * GameState.entryList.scale);
                  GameState.detailList.reset();
                  GameState.selectedLine = constants[9];
               }
            }

            if (Screen.isTouch) {
               ScrollState entryHit;
               // The entry strip takes the touch first, and the detail list is advanced only when
               // the strip reports neither active nor changed.
               if (!(entryHit = GameState.entryList.advance()).active && !entryHit.changed) {
                  ScrollState lineHit;
                  if (((lineHit = GameState.detailList.advance()).active || lineHit.changed) && GameState.selectedLine != lineHit.frame) {
                     GameState.selectedLine = lineHit.frame;
                  }
               } else if (GameState.selectedEntry != entryHit.frame) {
                  // A touched frame past the last entry is replaced by the fallback value from the
                  // table.
                  if ((GameState.selectedEntry = entryHit.frame) >= this.entries.size()) {
                     GameState.selectedEntry = constants[28];
                  }

                  GameState state = GameState.getInstance();
                  GameState.getInstance().selectCommand = null;
                  state.primaryCommand = null;
                  this.updateButtons();
                  GameState.detailList.reset();
                  GameState.selectedLine = constants[9];
               }
            }

            // Input is cleared only on this path, so each press is acted on once while the menu
            // has focus and is left untouched otherwise.
            Screen.resetKeys();
            Screen.resetPointer();
         }
      }
   }

   /**
    * Draws back to front: the frame, the title box, the side texts, the strip background, the
    * entry sprites with their selection, and then the detail text of the selected entry.
    */
   public final void render(ScaledGraphics graphics) {
      int panelX = GameState.panelX;
      int panelY = GameState.panelY;
      int panelWidth = GameState.panelWidth;
      int panelHeight = GameState.panelHeight;
      int slotSize = GameState.slotSize;
      translateCanvas(graphics);
      PanelDrawer.drawFrame(panelX, panelY, panelWidth, panelHeight, graphics);
      String title = this.key;
      int centerX = Screen.width / constants[0];
      graphics.setColor(PanelDrawer.rightEdge);
      // The fill and the outline use the same geometry, which is derived from the title's width,
      // so the box stays centered on centerX for any title length.
      graphics.fillRoundRect(centerX - FontRenderer.titleFont.stringWidth(title) / constants[0] - constants[1], GameState.panelY + constants[2], FontRenderer.titleFont.stringWidth(title) + constants[3], constants[4], constants[5], constants[5]);
      graphics.setColor(PanelDrawer.fillColor);
      graphics.drawRoundRect(centerX - FontRenderer.titleFont.stringWidth(title) / constants[0] - constants[1], GameState.panelY + constants[2], FontRenderer.titleFont.stringWidth(title) + constants[3], constants[4], constants[5], constants[5]);
      FontRenderer.titleFont.drawString(graphics, title, centerX, GameState.panelY + constants[6], constants[0]);
      if (this.leftText != null && !this.leftText.equals("")) {
         FontRenderer.defaultFont.drawString(graphics, this.leftText, panelX + constants[7], panelY + constants[8], constants[9]);
      }

      if (this.rightText != null && !this.rightText.equals("")) {
         FontRenderer.defaultFont.drawString(graphics, this.rightText, panelX + panelWidth - constants[7], panelY + constants[8], constants[10]);
      }

      graphics.setColor(constants[9]);
      graphics.drawRect(panelX + constants[11], panelY + constants[12], panelWidth - constants[13], slotSize + constants[14]);
      graphics.setColor(constants[15]);
      graphics.fillScaledRect(panelX + constants[2], panelY + constants[16], panelWidth - constants[7], slotSize);
      graphics.setColor(PanelDrawer.lineHeight);
      graphics.fillScaledRect(panelX + constants[2], panelY + constants[17] + slotSize, panelWidth - constants[7], panelHeight - constants[18] - slotSize);
      int size = this.entries.size();
      GameState.contentX = panelX + constants[2];
      GameState.contentY = panelY + constants[16];
      // Configured on every frame with the current entry count; each slot takes slotSize plus a
      // gap, which is the same pitch used to place the sprites below.
      GameState.entryList.configure(size, slotSize + constants[0], GameState.contentX + constants[10], GameState.contentY, panelWidth - constants[1], slotSize + constants[0], constants[9] != 0, constants[10]);
      GameState.entryList.drawTo(graphics);

      for(int index = constants[9]; index < size; ++index) {
         WrappedText entry = (WrappedText)this.entries.elementAt(index);
         // Each sprite is centered in its slot; with contentX 10, slotSize 30 and pitch P, index 2
         // is centered at x = 10 + 2P + 15.
         Draw.drawSprite(graphics, entry.style, GameState.contentX + index * (slotSize + constants[0]) + slotSize / constants[0], GameState.contentY + slotSize / constants[0], constants[9], Graphics.HCENTER | Graphics.VCENTER);
         // Color marks are drawn only for colors from 1 up to the bound in the table.
         if (entry.color > 0 && entry.color <= constants[19]) {
            GameState.getInstance().drawColorMark(GameState.contentX + index * (slotSize + constants[0]) + slotSize / constants[0], GameState.contentY + slotSize / constants[0], entry.color, graphics);
         }

         // The highlight is drawn after the sprite, so it covers it.
         if (index == GameState.selectedEntry) {
            graphics.setColor(constants[20]);
            graphics.fillScaledRect(GameState.contentX + index * (slotSize + constants[0]) + constants[0], GameState.contentY + constants[0], slotSize - constants[11], slotSize - constants[11]);
            GameState.drawSelection(GameState.contentX + index * (slotSize + constants[0]), GameState.contentY, graphics);
         }
      }

      // From here contentX and contentY act as the origin of the detail text rather than of the
      // strip.
      GameState.contentX += constants[21];
      GameState.contentY += constants[5];

      if (GameState.selectedEntry >= 0) {
         translateCanvas(graphics);
         WrappedText selected = (WrappedText)this.entries.elementAt(GameState.selectedEntry);
         // The line count used for scrolling is a fixed header count plus the entry's wrapped
         // lines.
         GameState.detailLineCount = constants[11] + selected.lines.length;
         int listY = GameState.contentY + slotSize + constants[0];
         // This narrows only the local width used by the detail list; the GameState field keeps
         // its value.
         panelWidth -= 6;
         int listHeight = panelHeight - constants[22] - slotSize;
         GameState.detailList.drawRect(graphics, panelX, listY, panelWidth, listHeight);
         GameState.getInstance().textY = GameState.contentY + constants[23];
         if (selected != null) {
            // textY is advanced before each line is drawn, so the first line sits one line height
            // below the starting y.
            FontRenderer.defaultFont.drawString(graphics, selected.text, GameState.contentX + constants[2], GameState.getInstance().textY += constants[1], constants[9]);

            for(int line = constants[9]; line < selected.lines.length; ++line) {
               FontRenderer.defaultFont.drawString(graphics, selected.lines[line], GameState.contentX + constants[2], GameState.getInstance().textY += constants[1], constants[9]);
            }
         }

         // The line height given here is the same step used to advance textY, so scroll frames
         // line up with the drawn lines.
         GameState.detailList.configure(GameState.detailLineCount, constants[1], panelX, listY, panelWidth, listHeight, constants[10] != 0, constants[10]);
         if (GameState.selectedLine >= 0) {
            // The marker sits selectedLine line heights below the top of the detail area.
            Draw.drawSprite(graphics, constants[24], GameState.contentX + constants[0], GameState.contentY + constants[25] + GameState.selectedLine * constants[1], constants[9], LookupTables.secondValue);
         }
      }
   }

   // Fills the table of numeric constants used throughout this class.
   private static void initConstants() {
      // The table has 33 slots, indices 0 to 32, and every one of them is assigned below.
      constants = new int[33];
      constants[0] = "  ".length();
      constants[1] = 180 + 34 - 39 + 27 ^ 71 + 168 - 175 + 134;
      constants[2] = 0xc3 ^ 0xc6;
      constants[3] = 0xa4 ^ 0xb2;
      constants[4] = 0xbc ^ 0x90 ^ 0x83 ^ 0xb7;
      constants[5] = 143 + 142 - 243 + 124 ^ 24 + 83 - 37 + 90;
      constants[6] = 0x9f ^ 0x80 ^ 0x27 ^ 0x31;
      constants[7] = 0xa5 ^ 0xaf;
      constants[8] = 0x5f ^ 0x7c ^ 0xbc ^ 0x81;
      constants[9] = "   ".length() & ~ "   ".length();
      constants[10] = " ".length();
      constants[11] = 0xa5 ^ 0xa1;
      constants[12] = 0x99 ^ 0xb5;
      constants[13] = 5 ^ 2;
      constants[14] = "   ".length();
      constants[15] = ~0x1128 & 0xbb7739;
      constants[16] = 0x21 ^ 0xc;
      constants[17] = 0x5c ^ 0x10 ^ 0x46 ^ 0x3a;
      constants[18] = 0x57 ^ 0x17;
      constants[19] = 69 + 10 - 28 + 109 ^ 129 + 47 - 130 + 130;
      constants[20] = -" ".length() & (~0 & 0xffffff);
      constants[21] = 0xb3 ^ 0xbb;
      constants[22] = 94 + 208 - 110 + 43 ^ 32 + 154 - 175 + 162;
      constants[23] = 0x1d ^ 0xf;
      constants[24] = ~0x2011 & 0x23bf;
      constants[25] = 0x7a ^ 0x5a;
      constants[26] = -(171 + 50 - 64 + 43);
      constants[27] = (0xd ^ 0x4b) + (0xef ^ 0xc4) - (0x61 ^ 0x72) + (0xd8 ^ 0xb2);
      constants[28] = -" ".length();
      constants[29] = 78 + 138 - 130 + 89;
      constants[30] = -(~0x90 & 0x609d) & (~0x4c0 & 0xf7fff);
      constants[31] = ~0x44 & 0xf1b76;
      constants[32] = ~0x4448 & 0xf5f79;
   }

   static {
      // Class initialization runs this before any use of ItemMenu, so the table is ready before
      // any method reads it.
      Static.regClass(150);
      cinitclone();
   }

   /**
    * Calling this again replaces the table with a newly computed one.
    */
   public static void cinitclone() {
      initConstants();
   }

   /**
    * Has an empty body and does nothing.
    */
   public static void clears() {
   }
}
