/*
 * Shows the start menu where the player picks an account action and a game server. The menu is
 * drawn as a centered panel with a logo and a column of rows. show() sizes the panel for the
 * screen, builds the row labels and the shared menu items, and restores the saved server. paint()
 * draws the rows, and updateKeys() moves the selection by key or pointer and fires the menu item
 * for the chosen row. Fired items return through handleCommand, which logs in, opens the account
 * screen, fills the server picker, or refreshes server data. The static state is shared by all
 * instances and reset by initStatics, which must run before anything reads the constants table.
 */
package app.core;

import javax.microedition.lcdui.Image;

public final class ServerLoginScreen extends MenuScreen implements Clickable {
   // lookup table of the screen's numeric constants, filled by initConstants()
   private static int[] constants;
   /**
    * Row captions, rebuilt on every show(): four when there is no account and no pending user,
    * otherwise five with a login row first. Their count bounds the selection wrap and the pointer
    * hit box.
    */
   private static String[] labels;
   /**
    * Panel bounds in pixels, computed in show(), so paint() and updateKeys() need show() to have
    * run first.
    */
   private int left;
   private int top;
   private int width;
   private int height;
   /**
    * -1 means no row is highlighted; constants is already filled here because the static block
    * runs at class load, before any instance field initializer.
    */
   private int selectedIndex = constants[0];
   /**
    * Credentials saved under "acc" and "pass"; initStatics turns null into "", so the many
    * equals("") checks cannot throw.
    */
   public static String account;
   public static String password;
   /**
    * Credentials waiting to replace account and password, which commands 1003 and 10001 do; ""
    * means nothing is pending.
    */
   public static String pendingUser;
   public static String pendingPass;
   private static MenuItem cmdLogin;
   private static MenuItem cmdRegister;
   private static MenuItem cmdServers;
   private static MenuItem cmdOptions;
   private static MenuItem cmdExit;
   /**
    * Two command rows that line up with labels: [0] holds 4 items for the no-account menu, [1]
    * holds 5 items with cmdOptions (command 1003) first to match the login row.
    */
   private static MenuItem[][] menuItems;

   static {
      Static.regClass(83);
      initStatics();
   }

   public ServerLoginScreen() {
      // Starts from the first entry of ServerData.orders, then looks for the saved "indServer"
      // value among the orders and takes the first match.
      Clock.serverPicker.selectedServer = ServerData.orders[constants[1]];
      AppMidlet.serverValue = ServerData.values[Clock.serverPicker.selectedServer];
      int savedServer = Storage.getInt("indServer");

      // restore the server saved under "indServer"
      for (int i = constants[1]; isLess(i, ServerData.orders.length); i++) {
         if (isEqual(savedServer, ServerData.orders[i])) {
            Clock.serverPicker.selectedServer = ServerData.orders[i];
            AppMidlet.serverValue = ServerData.values[i];
            return;
         }
      }
   }

   @Override
   public final void onEnter() {
      // The same no-account test used for labels picks which menuItems row supplies the center
      // command, and the bounds check skips it while selectedIndex is -1 in touch mode.
      if (isNonZero(account.equals("") ? 1 : 0) && isNonZero(pendingUser.equals("") ? 1 : 0)) {
         if (isNonNegative(this.selectedIndex) && isLess(this.selectedIndex, menuItems[constants[1]].length)) {
            this.centerCommand = menuItems[constants[1]][this.selectedIndex];
         }
      } else if (isNonNegative(this.selectedIndex) && isLess(this.selectedIndex, menuItems[constants[6]].length)) {
         this.centerCommand = menuItems[constants[6]][this.selectedIndex];
      }

      // Advances the background scroll by one each frame and wraps it to 100 once it passes 100 +
      // 3 * screenWidth; on a 240-pixel screen the limit is 820, so 821 resets to 100.
      ++Game.scrollOffset;
      if (isGreater(Game.scrollOffset, constants[7] + constants[24] * Clock.screenWidth)) {
         Game.scrollOffset = constants[7];
      }

      super.onEnter();
   }

   @Override
   public final void paint(ScaledGraphics g) {
      // Clears the whole screen with color 0 before the background and the logo are drawn over it.
      g.setColor(constants[1]);
      g.fillRect(constants[1], constants[1], Clock.screenWidth, Clock.screenHeight);
      Clock.paintBackground(g);
      Image logo = Logo.getImage();
      // The logo is centered on Clock.centerX and its vertical position is top minus half its
      // height minus 20, which puts it above the panel.
      g.drawImage(
         logo,
         Clock.centerX - logo.getWidth() / constants[2],
         this.top - logo.getHeight() / constants[2] - constants[25],
         constants[1]
      );
      // An unset server (-1) is switched to 0 so that it can index ServerData.keys below.
      if (isEqual(Clock.serverPicker.selectedServer, constants[0])) {
         Clock.serverPicker.selectedServer = constants[1];
      }

      // Rows start 50 pixels below the panel top and are 35 pixels apart. Each row box is 28 high,
      // starts at left + 10 and is width - 20 wide; row 2, for example, has its top at top + 120.
      int rowTop = this.top + constants[26];

      for (int row = constants[1]; isLess(row, labels.length); row++) {
         g.setColor(FrameRenderer.colorPrimary);
         // Every row is filled and framed in the primary color; the selected row is then painted
         // over in the selected color.
         g.fillRect(this.left + constants[15], rowTop + row * constants[27], this.width - constants[25], constants[28]);
         FrameRenderer.drawFrame(this.left + constants[15], rowTop + row * constants[27], this.width - constants[25], constants[28], g);
         if (isEqual(row, this.selectedIndex)) {
            g.setColor(FrameRenderer.colorSelected);
            g.fillRect(this.left + constants[15], rowTop + row * constants[27], this.width - constants[25], constants[28]);
            FrameRenderer.drawFrame(this.left + constants[15], rowTop + row * constants[27], this.width - constants[25], constants[28], g);
         }

         if (isLess(row, labels.length)) {
            // Without an account the server row is index 2, so the server name is appended there;
            // with an account the extra login row moves the server row to index 3.
            if (isNonZero(account.equals("") ? 1 : 0) && isNonZero(pendingUser.equals("") ? 1 : 0)) {
               if (isEqual(row, constants[2])) {
                  Fonts.main
                     .drawString(
                        g,
                        labels[row] + ServerData.keys[Clock.serverPicker.selectedServer],
                        this.left + this.width / constants[2],
                        rowTop + row * constants[27] + constants[29],
                        constants[2]
                     );
               } else {
                  Fonts.main.drawString(g, labels[row], this.left + this.width / constants[2], rowTop + row * constants[27] + constants[29], constants[2]);
               }
            } else if (isZero(row)) {
               Fonts.main
                  .drawString(
                     g,
                     labels[row]
                        + (
                           isZero(pendingUser.equals("") ? 1 : 0)
                              ? ": " + pendingUser
                              : (isNonZero(account.startsWith("tmpusr") ? 1 : 0)
                                 ? ""
                                 : ": " + account)
                        ),
                     this.left + this.width / constants[2],
                     rowTop + row * constants[27] + constants[29],
                     constants[2]
                  );
            } else if (isEqual(row, constants[24])) {
               Fonts.main
                  .drawString(
                     g,
                     labels[row] + ServerData.keys[Clock.serverPicker.selectedServer],
                     this.left + this.width / constants[2],
                     rowTop + row * constants[27] + constants[29],
                     constants[2]
                  );
            } else {
               Fonts.main.drawString(g, labels[row], this.left + this.width / constants[2], rowTop + row * constants[27] + constants[29], constants[2]);
            }
         }
      }

      // The command bar is hidden while a dialog is open.
      if (isNull(Clock.dialog)) {
         FrameRenderer.drawCommandBar(g, this.leftCommand, this.centerCommand, this.rightCommand);
      }

      super.paint(g);
   }

   @Override
   public final void updateKeys() {
      // key slots 2 and 4 move the selection up, 6 and 8 move it down
      if (isZero(Clock.keys[constants[2]] ? 1 : 0) && isZero(Clock.keys[constants[5]] ? 1 : 0)) {
         if (!isZero(Clock.keys[constants[29]] ? 1 : 0) || isNonZero(Clock.keys[constants[4]] ? 1 : 0)) {
            this.selectedIndex += constants[6];
            // Moving past the last row wraps to 0; with five labels, index 4 plus 1 gives 5, which
            // is greater than 4, so the selection becomes 0.
            if (isGreater(this.selectedIndex, labels.length - constants[6])) {
               this.selectedIndex = constants[1];
            }
         }
      } else {
         this.selectedIndex -= constants[6];
         if (isNegative(this.selectedIndex)) {
            this.selectedIndex = labels.length - constants[6];
         }
      }

      // The hit box starts at left + 10 and top + 45, spans width - 10, and is one 35-pixel row
      // high per label.
      if (isNonZero(Clock.pointerActive ? 1 : 0)
         && isNonZero(
            Clock.isPointerIn(this.left + constants[15], this.top + constants[30], this.width - constants[15], labels.length * constants[27])
               ? 1
               : 0
         )) {
         if (isNonZero(Clock.pointerMoved ? 1 : 0)) {
            // row under the pointer
            this.selectedIndex = (Clock.pointerY - (this.top + constants[30])) / constants[27];
         }

         // Any pointer press inside the hit box fires the item for the current row, after the row
         // has been updated from the pointer if it moved; a result outside the row range fires
         // nothing.
         if (isNonZero(account.equals("") ? 1 : 0) && isNonZero(pendingUser.equals("") ? 1 : 0)) {
            if (isNonNegative(this.selectedIndex) && isLess(this.selectedIndex, menuItems[constants[1]].length)) {
               menuItems[constants[1]][this.selectedIndex].fire();
            }
         } else if (isNonNegative(this.selectedIndex) && isLess(this.selectedIndex, menuItems[constants[6]].length)) {
            menuItems[constants[6]][this.selectedIndex].fire();
         }
      }

      // The base class sees the same key state before clearKeys() empties it, so a press is not
      // handled again on the next frame.
      super.updateKeys();
      Clock.clearKeys();
   }

   @Override
   public final void show() {
      Game.viewHeight = Clock.screenHeight;
      // Layout mode 2 uses background 0; other modes use the id that was picked on the previous
      // show().
      if (isEqual(Clock.layoutMode, constants[2])) {
         Clock.setBackground(constants[1]);
      } else {
         Clock.setBackground(GameState.backgroundId);
      }

      super.show();
      if (isNotNull(Game.overlay)) {
         Game.overlay = null;
      }

      // next background is picked from the clock, 5 and 6 are replaced by 4
      GameState.backgroundId = (byte) (System.currentTimeMillis() % 9L);
      if (!notEquals(GameState.backgroundId, constants[3]) || isEqual(GameState.backgroundId, constants[4])) {
         GameState.backgroundId = (byte)constants[5];
      }

      Game.setAnimating(constants[6] != 0);
      Game.scrollOffset = constants[7];
      // The default panel is 170 by 175; screens exactly 128 wide or at most 208 high get 126 by
      // 160 instead.
      this.width = constants[8];
      this.height = constants[9];
      if (!notEquals(Clock.screenWidth, constants[10]) || isAtMost(Clock.screenHeight, constants[11])) {
         this.width = constants[12];
         this.height = constants[13];
      }

      // The panel is centered; on a 240 by 320 screen the default size gives left 35 and top 73
      // (160 - 87), and screens at most 250 high move it up by another 10.
      this.left = Clock.screenWidth / constants[2] - this.width / constants[2];
      this.top = Clock.screenHeight / constants[2] - this.height / constants[2];
      if (isAtMost(Clock.screenHeight, constants[14])) {
         this.top -= constants[15];
      }

      // The exit command goes to Clock.defaultHandler with command 8885, not to this screen.
      this.rightCommand = new MenuItem(Strings.exitLabel, Clock.defaultHandler, constants[16], null);
      this.selectedIndex = constants[0];
      // Touch mode starts with no highlighted row; key mode starts on row 0.
      if (isZero(Clock.touchMode ? 1 : 0)) {
         this.selectedIndex = constants[1];
      }

      if (isNonZero(Clock.touchMode ? 1 : 0) && isAtLeast(Clock.screenWidth, constants[17])) {
         this.rightCommand.x = Clock.screenWidth / constants[2] + constants[18];
      }

      // The menu items are built only once per initStatics cycle, so the touch mode at the first
      // show() fixes their captions: empty in touch mode, the select label otherwise.
      if (isNull(cmdLogin)) {
         cmdLogin = new MenuItem(isNonZero(Clock.touchMode ? 1 : 0) ? "" : Strings.selectLabel, this, constants[19], null);
         cmdRegister = new MenuItem(isNonZero(Clock.touchMode ? 1 : 0) ? "" : Strings.selectLabel, this, constants[20], null);
         cmdServers = new MenuItem(isNonZero(Clock.touchMode ? 1 : 0) ? "" : Strings.selectLabel, this, constants[21], null);
         cmdOptions = new MenuItem(isNonZero(Clock.touchMode ? 1 : 0) ? "" : Strings.selectLabel, this, constants[22], null);
         cmdExit = new MenuItem(isNonZero(Clock.touchMode ? 1 : 0) ? "" : Strings.selectLabel, this, constants[23], null);
         menuItems = new MenuItem[][]{
            {cmdLogin, cmdRegister, cmdServers, cmdExit},
            {cmdOptions, cmdLogin, cmdRegister, cmdServers, cmdExit}
         };
      }

      // The label set must match the menuItems row chosen by onEnter and updateKeys, so that the
      // caption at index i and the command fired at index i belong together.
      if ((!isNotNull(account) || isNonZero(account.equals("") ? 1 : 0)) && isNonZero(pendingUser.equals("") ? 1 : 0)) {
         labels = new String[]{Strings.quickPlayLabel, Strings.registerLabel, Strings.serverLabel, Strings.updateLabel};
      } else {
         labels = new String[]{Strings.loginLabel, Strings.quickPlayLabel, Strings.registerLabel, Strings.serverLabel, Strings.updateLabel};
      }

      Clock.serverPicker.selectedServer = ServerData.orders[constants[1]];
      AppMidlet.serverValue = ServerData.values[Clock.serverPicker.selectedServer];
      int savedServer = Storage.getInt("indServer");

      for (int i = constants[1]; isLess(i, ServerData.orders.length); i++) {
         if (isEqual(savedServer, ServerData.orders[i])) {
            Clock.serverPicker.selectedServer = ServerData.orders[i];
            AppMidlet.serverValue = ServerData.values[i];
            return;
         }
      }

      if (isNull(Storage.getString("random"))) {
         // Stores a random 12-digit string under "random" the first time this point is reached
         // with nothing saved there.
         Storage.putString("random", randomDigits());
      }
   }

   @Override
   public final void handleCommand(int command, Object source) {
      // Commands 1000 to 1004 come from the menu items, 10001 and 10004 from confirm dialogs, and
      // values of 20000 and above from the server list.
      switch (command) {
         case 1000:
            // hasTmpAccount() is true for an empty account too, so this confirm appears only for a
            // non-empty "tmpusr" account; choosing login in it leads to case 10001.
            if (isNonZero(this.hasTmpAccount() ? 1 : 0) && isZero(account.equals("") ? 1 : 0)) {
               Clock.showConfirm(Strings.tempAccountNotice, new MenuItem(Strings.loginLabel, this, constants[34], null), new MenuItem(Strings.cancel, Clock.defaultHandler, constants[35], null));
               return;
            }

            resetState();
            // Connects first if needed and then sends the fixed credentials "-1" and "12345".
            PacketSender.getInstance().sendLoginCredentials("-1", "12345", "1.8.8");
            return;
         case 1001:
            // A temporary account with nothing pending asks first; confirming sends 10004, which
            // falls through to the account screen below.
            if (isNonZero(this.hasTmpAccount() ? 1 : 0) && isZero(account.equals("") ? 1 : 0) && isNonZero(pendingUser.equals("") ? 1 : 0)) {
               Clock.showConfirm(Strings.tempAccountNotice, new MenuItem(Strings.registerConfirm, this, constants[36], null), new MenuItem(Strings.cancel, Clock.defaultHandler, constants[35], null));
               return;
            }

            Clock.accountScreen.show();
            return;
         case 1002:
            SynchronizedVector items = new SynchronizedVector();

            for (int i = constants[1]; isLess(i, ServerData.orders.length); i++) {
               // Each server becomes an item whose command is 20000 plus its position in
               // ServerData.orders, which the default branch maps back.
               items.addElement(new MenuItem(ServerData.keys[ServerData.orders[i]], this, i + constants[37], null));
            }

            Clock.serverPicker.setItems(items);
            // In key mode the picker starts on the saved server when one is stored.
            if (notEquals(Storage.getInt("indServer"), constants[0])
               && isZero(Clock.touchMode ? 1 : 0)) {
               Clock.serverPicker.selectedServer = Storage.getInt("indServer");
            }
            return;
         case 1003:
            resetState();
            // Pending credentials replace the stored ones, are saved under "acc" and "pass", and
            // are cleared before the login is sent.
            if (isZero(pendingUser.equals("") ? 1 : 0)) {
               account = pendingUser;
               password = pendingPass;
               pendingUser = "";
               pendingPass = "";
               Storage.putString("acc", account);
               Storage.putString("pass", password);
            }

            PacketSender.getInstance().sendLoginCredentials(account, password, "1.8.8");
            return;
         case 1004:
            // Refreshes the server data, drops the network connection and resets the clock. It
            // then shows one of two fixed messages, built from character codes in constants,
            // chosen by whether the refresh succeeded.
            int refreshed = ServerData.refreshData() ? 1 : 0;
            NetConnection.getInstance().close();
            Clock.reset();
            Clock.clearKeys();
            String message;
            if (isNonZero(refreshed)) {
               char[] chars = new char[constants[33]];
               chars[constants[1]] = (char) constants[38];
               chars[constants[6]] = (char) constants[39];
               chars[constants[2]] = (char) constants[7];
               chars[constants[24]] = (char) constants[40];
               chars[constants[5]] = (char) constants[41];
               chars[constants[3]] = (char) constants[42];
               chars[constants[4]] = (char) constants[43];
               chars[constants[44]] = (char) constants[45];
               chars[constants[29]] = (char) constants[46];
               message = new String(chars);
            } else {
               char[] chars = new char[constants[47]];
               chars[constants[1]] = (char) constants[42];
               chars[constants[6]] = (char) constants[48];
               chars[constants[2]] = (char) constants[48];
               chars[constants[24]] = (char) constants[49];
               chars[constants[5]] = (char) constants[48];
               chars[constants[3]] = (char) constants[43];
               chars[constants[4]] = (char) constants[50];
               chars[constants[44]] = (char) constants[50];
               chars[constants[29]] = (char) constants[43];
               chars[constants[33]] = (char) constants[51];
               chars[constants[15]] = (char) constants[52];
               chars[constants[53]] = (char) constants[54];
               chars[constants[32]] = (char) constants[43];
               chars[constants[55]] = (char) constants[56];
               chars[constants[57]] = (char) constants[58];
               chars[constants[59]] = (char) constants[60];
               chars[constants[61]] = (char) constants[62];
               chars[constants[63]] = (char) constants[43];
               chars[constants[64]] = (char) constants[46];
               chars[constants[65]] = (char) constants[54];
               chars[constants[25]] = (char) constants[66];
               chars[constants[67]] = (char) constants[68];
               chars[constants[69]] = (char) constants[43];
               chars[constants[70]] = (char) constants[71];
               chars[constants[72]] = (char) constants[48];
               chars[constants[73]] = (char) constants[40];
               chars[constants[74]] = (char) constants[43];
               chars[constants[75]] = (char) constants[56];
               chars[constants[28]] = (char) constants[76];
               chars[constants[77]] = (char) constants[54];
               chars[constants[78]] = (char) constants[43];
               chars[constants[79]] = (char) constants[46];
               chars[constants[43]] = (char) constants[80];
               chars[constants[50]] = (char) constants[41];
               chars[constants[81]] = (char) constants[43];
               chars[constants[27]] = (char) constants[82];
               chars[constants[83]] = (char) constants[84];
               chars[constants[85]] = (char) constants[54];
               message = new String(chars);
            }

            Clock.showMessage(message, constants[35]);
            return;
         case 10001:
            // Reached from the temporary-account confirm: the guest login is sent, then any
            // pending credentials are promoted and saved; with none pending, control breaks out to
            // open the account screen.
            resetState();
            PacketSender.getInstance().sendLoginCredentials("-1", "12345", "1.8.8");
            if (isZero(pendingUser.equals("") ? 1 : 0)) {
               account = pendingUser;
               password = pendingPass;
               pendingUser = "";
               pendingPass = "";
               Storage.putString("acc", account);
               Storage.putString("pass", password);
               return;
            }
            break;
         case 10004:
            break;
         default:
            // commands from the server list start at constants[37]
            if (isAtLeast(command, constants[37]) && isLess(command, constants[37] + ServerData.orders.length)) {
               // The command's offset from 20000 is a position in ServerData.orders. Command
               // 20002, for example, selects the server at ServerData.orders[2], closes the
               // picker, copies that server's value, number and flag, and saves it as "indServer".
               int serverIndex = ServerData.orders[command - constants[37]];
               Clock.serverPicker.open = constants[1] != 0;
               AppMidlet.serverValue = ServerData.values[serverIndex];
               AppMidlet.serverNumber = ServerData.numbers[serverIndex];
               AppMidlet.serverFlag = ServerData.flags[serverIndex];
               Storage.putInt("indServer", serverIndex);
            }
            return;
      }

      // Reached by commands 10001 (when nothing is pending) and 10004: the dialog is dropped
      // before the account screen is shown.
      Clock.dialog = null;
      Clock.accountScreen.show();
   }

   public static boolean hasTmpAccount() {
      // True when the account is non-null and either starts with "tmpusr" or is empty; false for
      // null or any other name.
      return isNotNull(account)
         && (!isZero(account.startsWith("tmpusr") ? 1 : 0) || isNonZero(account.equals("") ? 1 : 0))
         ? constants[6] != 0
         : constants[1] != 0;
   }

   private static void resetState() {
      // Connects only when there is no live connection, then starts the loading display, so that
      // each login path sends over an open link.
      if (isZero(NetConnection.getInstance().connected ? 1 : 0)) {
         Clock.connect();
      }

      Clock.startLoading();
   }

   public static String randomDigits() {
      String digits = "";

      // Concatenates 12 results of TrigTable.randomRange(0, 9), each written in decimal.
      for (int i = constants[1]; isLess(i, constants[32]); i++) {
         String digit = Integer.toString(TrigTable.randomRange(constants[1], constants[33]));
         digits = digits + digit;
      }

      return digits;
   }

   public static void initStatics() {
      // The constants must be filled first, because the field initializers and every method index
      // into the table.
      initConstants();
      account = Storage.getString("acc");
      password = Storage.getString("pass");
      pendingUser = "";
      pendingPass = "";
      // Nulling the menu items makes the next show() rebuild them for the current touch mode.
      cmdLogin = null;
      cmdRegister = null;
      cmdServers = null;
      cmdOptions = null;
      cmdExit = null;
      menuItems = null;
      if (isNull(account)) {
         account = "";
      }

      if (isNull(password)) {
         password = "";
      }
   }

   /**
    * Comparison wrappers used throughout the class; each returns the plain Java comparison of its
    * arguments.
    */
   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean notEquals(int value, int other) {
      return value != other;
   }

   private static boolean isAtMost(int value, int other) {
      return value <= other;
   }

   private static boolean isAtLeast(int value, int other) {
      return value >= other;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isLess(int value, int other) {
      return value < other;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isGreater(int value, int other) {
      return value > other;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Holds layout sizes, key slots, the command ids (1000 to 1004 at 19 to 23, 10001, 8882, 10004
    * and the 20000 server base at 34 to 37), and the character codes used by the refresh messages.
    */
   private static void initConstants() {
      constants = new int[86];
      constants[0] = -1;
      constants[1] = 0;
      constants[2] = 2;
      constants[3] = 5;
      constants[4] = 6;
      constants[5] = 4;
      constants[6] = 1;
      constants[7] = 100;
      constants[8] = 170;
      constants[9] = 175;
      constants[10] = 128;
      constants[11] = 208;
      constants[12] = 126;
      constants[13] = 160;
      constants[14] = 250;
      constants[15] = 10;
      constants[16] = 8885;
      constants[17] = 320;
      constants[18] = 88;
      constants[19] = 1000;
      constants[20] = 1001;
      constants[21] = 1002;
      constants[22] = 1003;
      constants[23] = 1004;
      constants[24] = 3;
      constants[25] = 20;
      constants[26] = 50;
      constants[27] = 35;
      constants[28] = 28;
      constants[29] = 8;
      constants[30] = 45;
      constants[31] = 140;
      constants[32] = 12;
      constants[33] = 9;
      constants[34] = 10001;
      constants[35] = 8882;
      constants[36] = 10004;
      constants[37] = 20000;
      constants[38] = 85;
      constants[39] = 112;
      constants[40] = 97;
      constants[41] = 116;
      constants[42] = 101;
      constants[43] = 32;
      constants[44] = 7;
      constants[45] = 79;
      constants[46] = 75;
      constants[47] = 38;
      constants[48] = 114;
      constants[49] = 111;
      constants[50] = 33;
      constants[51] = 86;
      constants[52] = 117;
      constants[53] = 11;
      constants[54] = 105;
      constants[55] = 13;
      constants[56] = 76;
      constants[57] = 14;
      constants[58] = 242;
      constants[59] = 15;
      constants[60] = 110;
      constants[61] = 16;
      constants[62] = 103;
      constants[63] = 17;
      constants[64] = 18;
      constants[65] = 19;
      constants[66] = 7875;
      constants[67] = 21;
      constants[68] = 109;
      constants[69] = 22;
      constants[70] = 23;
      constants[71] = 84;
      constants[72] = 24;
      constants[73] = 25;
      constants[74] = 26;
      constants[75] = 27;
      constants[76] = 7841;
      constants[77] = 29;
      constants[78] = 30;
      constants[79] = 31;
      constants[80] = 7871;
      constants[81] = 34;
      constants[82] = 78;
      constants[83] = 36;
      constants[84] = 7889;
      constants[85] = 37;
   }

   public static void clears() {
   }
}
