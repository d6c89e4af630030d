/*
 * Drives the start menu shown before a game session: it lays out a centered panel of selectable
 * rows, moves a highlight by keys or touch, and turns each row into an event code that onEvent
 * handles. The rows depend on static account state. When account and pendingAccount are both
 * empty, four rows map to buttonGroups[0]; otherwise a fifth leading row showing the account is
 * added and buttonGroups[1] is used. show() must run before updateKeys, onShowEmpty or paint,
 * since it builds labels, the buttons and the panel geometry. onEvent starts logins through
 * ServerSender, opens AccountScreen, fills the server list and stores the chosen server and
 * credentials in Prefs.
 */
package app.game;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

public final class LoginScreen extends Screen2 implements EventCallback
{
   private static Widget serverButton;
   public static String password;
   private static Widget loginButton;
   private static Widget settingsButton;
   private static Widget registerButton;
   public static String pendingPassword;
   /**
    * Top edge of the menu panel; show() sets it, together with x, by centering width by height on
    * the screen.
    */
   private int y;
   /**
    * Row texts, four or five entries chosen in show(); its length bounds selectedIndex for both
    * key and pointer input.
    */
   private static String[] labels;
   private static Widget exitButton;
   /**
    * Highlighted row, or -1 (constants[0]) for none; show() sets -1 on touch devices and 0
    * otherwise.
    */
   private int selectedIndex;
   private int x;
   private int width;
   private int height;
   /**
    * Index 0 holds the four buttons used when no account name is known, index 1 the five used
    * otherwise; row i of labels dispatches buttonGroups[g][i].
    */
   private static Widget[][] buttonGroups;
   /**
    * Saved account name loaded from the "acc" preference; cinitclone turns null into "", which
    * means none.
    */
   public static String account;
   /**
    * Credentials waiting to be used; onEvent codes 1003 and 10001 move them into account and
    * password, persist them, then reset both to "".
    */
   public static String pendingAccount;
   /**
    * Lookup table that every numeric literal in this class goes through; positions are fixed by
    * initConstants.
    */
   private static int[] constants;

   static {
      Static.regClass(83);
      // cinitclone runs here so constants and account exist before any instance or static method
      // reads them.
      cinitclone();
   }
   
   @Override
   public final void onShowEmpty()
   {
      // Same group choice as updateKeys and paint, so centerItem is the button of the highlighted
      // row; an index of -1 leaves centerItem unchanged.
      if (isNonZero(account.equals("") ? 1 : 0) && isNonZero(pendingAccount.equals("") ? 1 : 0)) {
         if (isNonNegative(this.selectedIndex) && isLess(this.selectedIndex, buttonGroups[constants[1]].length)) {
            this.centerItem = buttonGroups[constants[1]][this.selectedIndex];
         }
      } else if (isNonNegative(this.selectedIndex) && isLess(this.selectedIndex, buttonGroups[constants[6]].length)) {
         this.centerItem = buttonGroups[constants[6]][this.selectedIndex];
      }
      // Advances the background by 1 per call and wraps to 100 once past three screen widths plus
      // 100; on a 240-wide screen it runs up to 820, then drops to 100.
      if (isGreater(GameState.backgroundScroll += constants[6], Screen.width * constants[24] + constants[7])) {
         GameState.backgroundScroll = constants[7];
      }
      super.onShowEmpty();
   }
   
   @Override
   public final void updateKeys()
   {
      // Key slots 2 or 4 move the highlight back one row, wrapping from 0 to the last label. Slots
      // 8 or 6 are checked only when neither is down and move it forward, so with five labels
      // index 4 becomes 0.
      if (isZero(Screen.keyPressed[constants[2]] ? 1 : 0) && isZero(Screen.keyPressed[constants[5]] ? 1 : 0)) {
         if (!isZero(Screen.keyPressed[constants[29]] ? 1 : 0) || isNonZero(Screen.keyPressed[constants[4]] ? 1 : 0)) {
            this.selectedIndex += constants[6];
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
      // The hit area starts at y+45 and is one 35-pixel row high per label, so pointerY =
      // y+45+80 selects row 2.
      if (isNonZero(Screen.pointerPressed ? 1 : 0) && isNonZero(Screen.isPointerIn(this.x + constants[15], this.y + constants[30], this.width - constants[15], labels.length * constants[27]) ? 1 : 0)) {
         // The row is recomputed only on release; a press inside the area without a release
         // dispatches the button of the stored index, and -1 dispatches nothing.
         if (isNonZero(Screen.pointerReleased ? 1 : 0)) {
            this.selectedIndex = (Screen.pointerY - (this.y + constants[30])) / constants[27];
         }
         if (isNonZero(account.equals("") ? 1 : 0) && isNonZero(pendingAccount.equals("") ? 1 : 0)) {
            if (isNonNegative(this.selectedIndex) && isLess(this.selectedIndex, buttonGroups[constants[1]].length)) {
               buttonGroups[constants[1]][this.selectedIndex].dispatch();
            }
         } else if (isNonNegative(this.selectedIndex) && isLess(this.selectedIndex, buttonGroups[constants[6]].length)) {
            buttonGroups[constants[6]][this.selectedIndex].dispatch();
         }
      }
      super.updateKeys();
      // clearInput runs after super.updateKeys so the base handler still sees this call's input.
      Screen.clearInput();
   }
   
   @Override
   public final void paint(ScaledGraphics gfx)
   {
      // Clears the screen with color 0 before the background; the logo is then centered
      // horizontally with its vertical center 20 pixels above the panel top y.
      gfx.setColor(constants[1]);
      gfx.fillScaledRect(constants[1], constants[1], Screen.width, Screen.height);
      Screen.paintBackground(gfx);
      Image image = Images.logo();
      gfx.drawImage(image, Screen.centerX - image.getWidth() / constants[2], this.y - image.getHeight() / constants[2] - constants[25], constants[1]);
      // -1 means nothing is selected. It is changed to 0 because it is used below to index
      // ServerData.keys.
      if (isEqual(Screen.serverPanel.selectedIndex, constants[0])) {
         Screen.serverPanel.selectedIndex = constants[1];
      }
      // Rows start at y+50, each 28 pixels tall on a 35-pixel pitch, inset 10 from x and 20
      // narrower than the panel; row 2 starts at y+120.
      int rowTop = this.y + constants[26];
      for (int row = constants[1]; isLess(row, labels.length); row++) {
         gfx.setColor(PanelDrawer.lineHeight);
         gfx.fillScaledRect(this.x + constants[15], rowTop + row * constants[27], this.width - constants[25], constants[28]);
         PanelDrawer.drawBorder(this.x + constants[15], rowTop + row * constants[27], this.width - constants[25], constants[28], gfx);
         // The highlight is a second fill in the border color over the normal row fill, plus its
         // border.
         if (isEqual(row, this.selectedIndex)) {
            gfx.setColor(PanelDrawer.borderColor);
            gfx.fillScaledRect(this.x + constants[15], rowTop + row * constants[27], this.width - constants[25], constants[28]);
            PanelDrawer.drawBorder(this.x + constants[15], rowTop + row * constants[27], this.width - constants[25], constants[28], gfx);
         }
         if (isLess(row, labels.length)) {
            // Four-row layout: row 2 is the server row and gets the name of the server selected in
            // serverPanel appended.
            if (isNonZero(account.equals("") ? 1 : 0) && isNonZero(pendingAccount.equals("") ? 1 : 0)) {
               if (isEqual(row, constants[2])) {
                  FontRenderer.regular.drawString(gfx, new StringBuffer().append(labels[row]).append(ServerData.keys[Screen.serverPanel.selectedIndex]).toString(), this.x + this.width / constants[2], rowTop + row * constants[27] + constants[29], constants[2]);
               } else {
                  FontRenderer.regular.drawString(gfx, labels[row], this.x + this.width / constants[2], rowTop + row * constants[27] + constants[29], constants[2]);
               }
            } else {
               // Five-row layout: a pending name wins and shows as ": " plus the name; an account
               // starting with tmpusr adds nothing; otherwise the saved account is shown.
               if (isZero(row)) {
                  FontRenderer font = FontRenderer.regular;
                  StringBuffer buffer = new StringBuffer().append(labels[row]);
                  String suffix;
                  if (isZero(pendingAccount.equals("") ? 1 : 0)) {
                     suffix = new StringBuffer().append(": ").append(pendingAccount).toString();
                  } else if (isNonZero(account.startsWith("tmpusr") ? 1 : 0)) {
                     suffix = "";
                  } else {
                     suffix = new StringBuffer().append(": ").append(account).toString();
                  }
                  font.drawString(gfx, buffer.append(suffix).toString(), this.x + this.width / constants[2], rowTop + row * constants[27] + constants[29], constants[2]);
               } else if (isEqual(row, constants[24])) {
                  FontRenderer.regular.drawString(gfx, new StringBuffer().append(labels[row]).append(ServerData.keys[Screen.serverPanel.selectedIndex]).toString(), this.x + this.width / constants[2], rowTop + row * constants[27] + constants[29], constants[2]);
               } else {
                  FontRenderer.regular.drawString(gfx, labels[row], this.x + this.width / constants[2], rowTop + row * constants[27] + constants[29], constants[2]);
               }
            }
         }
      }
      // Soft-key slots are not drawn while a dialog is open.
      if (isNull(Screen.activeDialog)) {
         PanelDrawer.drawItemSlots(gfx, this.leftItem, this.centerItem, this.rightItem);
      }
      super.paint(gfx);
   }
   
   public LoginScreen()
   {
      super();
      // Starts with no row highlighted and the first server in display order, then switches to the
      // stored "indServer" choice if an entry of ServerData.orders equals it; the loop stops at
      // the first match.
      this.selectedIndex = constants[0];
      Screen.serverPanel.selectedIndex = ServerData.orders[constants[1]];
      MidletHolder.serverHost = ServerData.values[Screen.serverPanel.selectedIndex];
      int savedServer = Prefs.getInt("indServer");
      for (int i = constants[1]; isLess(i, ServerData.orders.length); i++) {
         if (isEqual(savedServer, ServerData.orders[i])) {
            Screen.serverPanel.selectedIndex = ServerData.orders[i];
            MidletHolder.serverHost = ServerData.values[i];
            return;
         }
      }
   }
   
   @Override
   public final void show()
   {
      GameState.viewHeight = Screen.height;
      if (isEqual(Screen.layoutMode, constants[2])) {
         // Layout mode 2 uses background 0. Other modes use the id picked at the end of the
         // previous show, since the new pick is made further down.
         Screen.setBackground(constants[1]);
      } else {
         Screen.setBackground(GameConfig.backgroundId);
      }
      super.show();
      if (isNotNull(GameState.overlay)) {
         GameState.overlay = null;
      }
      // Picks the next background id from the clock, 0 to 8, and replaces 5 or 6 with 4, so
      // neither 5 nor 6 is ever stored.
      if (!isNotEqual(GameConfig.backgroundId = (byte)(System.currentTimeMillis() % 9L), constants[3]) || isEqual(GameConfig.backgroundId, constants[4])) {
         GameConfig.backgroundId = (byte)constants[5];
      }
      // constants[6] is 1, so this passes true.
      GameState.setSuspended(constants[6] != 0);
      GameState.backgroundScroll = constants[7];
      // The panel is 170x175, or 126x160 when the screen is 128 wide or at most 208 tall. It is
      // then centered, so 240x320 gives x=35, y=73. Screens up to 250 tall move it up 10 more.
      this.width = constants[8];
      this.height = constants[9];
      if (!isNotEqual(Screen.width, constants[10]) || isAtMost(Screen.height, constants[11])) {
         this.width = constants[12];
         this.height = constants[13];
      }
      this.x = Screen.width / constants[2] - this.width / constants[2];
      this.y = Screen.height / constants[2] - this.height / constants[2];
      if (isAtMost(Screen.height, constants[14])) {
         this.y -= constants[15];
      }
      // The right soft item sends 8885 to Screen.listener; on touch screens at least 320 wide it
      // is moved 88 pixels right of center.
      this.rightItem = new Widget(Assets.exitLabel, Screen.listener, constants[16], null);
      this.selectedIndex = constants[0];
      // Key devices start with row 0 highlighted; touch devices keep -1.
      if (isZero(Screen.isTouch ? 1 : 0)) {
         this.selectedIndex = constants[1];
      }
      if (isNonZero(Screen.isTouch ? 1 : 0) && isAtLeast(Screen.width, constants[17])) {
         this.rightItem.x = Screen.width / constants[2] + constants[18];
      }
      // The buttons are static, so they are built on the first show after cinitclone nulls them
      // and are reused afterwards. On touch screens they carry no label. Their codes go to
      // onEvent: loginButton 1000, registerButton 1001, serverButton 1002, exitButton 1003,
      // settingsButton 1004.
      if (isNull(loginButton)) {
         String loginLabel;
         if (isNonZero(Screen.isTouch ? 1 : 0)) {
            loginLabel = "";
         } else {
            loginLabel = Assets.selectLabel;
         }
         loginButton = new Widget(loginLabel, this, constants[19], null);
         String registerLabel;
         if (isNonZero(Screen.isTouch ? 1 : 0)) {
            registerLabel = "";
         } else {
            registerLabel = Assets.selectLabel;
         }
         registerButton = new Widget(registerLabel, this, constants[20], null);
         String serverLabel;
         if (isNonZero(Screen.isTouch ? 1 : 0)) {
            serverLabel = "";
         } else {
            serverLabel = Assets.selectLabel;
         }
         serverButton = new Widget(serverLabel, this, constants[21], null);
         String exitLabel;
         if (isNonZero(Screen.isTouch ? 1 : 0)) {
            exitLabel = "";
         } else {
            exitLabel = Assets.selectLabel;
         }
         exitButton = new Widget(exitLabel, this, constants[22], null);
         String settingsLabel;
         if (isNonZero(Screen.isTouch ? 1 : 0)) {
            settingsLabel = "";
         } else {
            settingsLabel = Assets.selectLabel;
         }
         settingsButton = new Widget(settingsLabel, this, constants[23], null);
         // Group 1 puts exitButton (code 1003, login with the saved or pending account) first so
         // it lines up with the leading labelConfirm row.
         buttonGroups = new Widget[][] {
            { loginButton, registerButton, serverButton, settingsButton },
            { exitButton, loginButton, registerButton, serverButton, settingsButton }
         };
      }
      // Five labels when a non-empty account or a pending account exists; this matches the test
      // for both names being empty used in onShowEmpty, updateKeys and paint.
      if ((isNotNull(account) && !isNonZero(account.equals("") ? 1 : 0)) || !isNonZero(pendingAccount.equals("") ? 1 : 0)) {
         labels = new String[] { Assets.labelConfirm, Assets.menuLogin, Assets.menuRegister, Assets.menuServer, Assets.menuSettings };
      } else {
         labels = new String[] { Assets.menuLogin, Assets.menuRegister, Assets.menuServer, Assets.menuSettings };
      }
      // Repeats the constructor's server preselection. A match returns at once, so the "random"
      // preference below is written only on a show where no stored server matched.
      Screen.serverPanel.selectedIndex = ServerData.orders[constants[1]];
      MidletHolder.serverHost = ServerData.values[Screen.serverPanel.selectedIndex];
      int savedServer = Prefs.getInt("indServer");
      for (int i = constants[1]; isLess(i, ServerData.orders.length); i++) {
         if (isEqual(savedServer, ServerData.orders[i])) {
            Screen.serverPanel.selectedIndex = ServerData.orders[i];
            MidletHolder.serverHost = ServerData.values[i];
            return;
         }
      }
      // Stores a random digit id under "random" only when that key is absent.
      if (isNull(Prefs.getString("random"))) {
         Prefs.put("random", LoginScreen.generateRandomId());
      }
   }

   @Override
   public final void onEvent(int code, Object obj) {
      switch (code) {
      case 1000:
         // isAccountSet together with a non-empty name means the account starts with tmpusr; then
         // a confirm dialog (10001) appears instead. Otherwise it connects if needed and sends the
         // fixed "-1" and "12345" credentials.
         if (isNonZero(isAccountSet() ? 1 : 0) && isZero(account.equals("") ? 1 : 0)) {
            Screen.showDialog(Assets.dialogTitle, new Widget(Assets.labelConfirm, this, constants[34], null), new Widget(Assets.labelCancel, Screen.listener, constants[35], null));
            return;
         }
         resetState();
         ServerSender.getInstance().sendLoginInfo("-1", "12345", "1.8.8");
         return;
      case 1001:
         // Same tmpusr test, but only without a pending account: a dialog offers registration
         // (10004); otherwise AccountScreen's list becomes the current display.
         if (isNonZero(isAccountSet() ? 1 : 0) && isZero(account.equals("") ? 1 : 0) && isNonZero(pendingAccount.equals("") ? 1 : 0)) {
            Screen.showDialog(Assets.dialogTitle, new Widget(Assets.labelRegister, this, constants[36], null), new Widget(Assets.labelCancel, Screen.listener, constants[35], null));
            return;
         }
         Display.getDisplay(MidletHolder.midlet).setCurrent(new AccountScreen().accountList);
         return;
      case 1002: {
         // One widget per server in display order, with code 20000+i handled in the default
         // branch; the third listed server sends 20002.
         SyncVector syncVector = new SyncVector();
         for (int i = constants[1]; isLess(i, ServerData.orders.length); i++)
            syncVector.addElement(new Widget(ServerData.keys[ServerData.orders[i]], this,
                  i + constants[37], null));
         Screen.serverPanel.setItems(syncVector);
         // On key devices a stored choice other than -1 is preselected.
         if (isNotEqual(Prefs.getInt("indServer"), constants[0]) && isZero(Screen.isTouch ? 1 : 0)) {
            Screen.serverPanel.selectedIndex = Prefs.getInt("indServer");
         }
         return;
      }
      case 1003:
         // Connects first, then promotes a pending account and persists it before sending, so the
         // credentials sent are the ones stored.
         resetState();
         if (isZero(pendingAccount.equals("") ? 1 : 0)) {
            account = pendingAccount;
            password = pendingPassword;
            pendingAccount = "";
            pendingPassword = "";
            Prefs.put("acc", account);
            Prefs.put("pass", password);
         }
         ServerSender.getInstance().sendLoginInfo(account, password, "1.8.8");
         return;
      case 1004: {
         // refreshData runs before the disconnect. Its result picks which of two texts, built
         // character by character from the constant table, is shown with code 8882.
         int refreshed = ServerData.refreshData() ? 1 : 0;
         GameState2.getInstance().disconnect();
         Screen.onDisconnect();
         Screen.resetKeys();
         String string;
         if (isNonZero(refreshed)) {
            char[] array = new char[constants[33]];
            array[constants[1]] = (char)constants[38];
            array[constants[6]] = (char)constants[39];
            array[constants[2]] = (char)constants[7];
            array[constants[24]] = (char)constants[40];
            array[constants[5]] = (char)constants[41];
            array[constants[3]] = (char)constants[42];
            array[constants[4]] = (char)constants[43];
            array[constants[44]] = (char)constants[45];
            array[constants[29]] = (char)constants[46];
            string = new String(array);
         } else {
            char[] array2 = new char[constants[47]];
            array2[constants[1]] = (char)constants[42];
            array2[constants[6]] = (char)constants[48];
            array2[constants[2]] = (char)constants[48];
            array2[constants[24]] = (char)constants[49];
            array2[constants[5]] = (char)constants[48];
            array2[constants[3]] = (char)constants[43];
            array2[constants[4]] = (char)constants[50];
            array2[constants[44]] = (char)constants[50];
            array2[constants[29]] = (char)constants[43];
            array2[constants[33]] = (char)constants[51];
            array2[constants[15]] = (char)constants[52];
            array2[constants[53]] = (char)constants[54];
            array2[constants[32]] = (char)constants[43];
            array2[constants[55]] = (char)constants[56];
            array2[constants[57]] = (char)constants[58];
            array2[constants[59]] = (char)constants[60];
            array2[constants[61]] = (char)constants[62];
            array2[constants[63]] = (char)constants[43];
            array2[constants[64]] = (char)constants[46];
            array2[constants[65]] = (char)constants[54];
            array2[constants[25]] = (char)constants[66];
            array2[constants[67]] = (char)constants[68];
            array2[constants[69]] = (char)constants[43];
            array2[constants[70]] = (char)constants[71];
            array2[constants[72]] = (char)constants[48];
            array2[constants[73]] = (char)constants[40];
            array2[constants[74]] = (char)constants[43];
            array2[constants[75]] = (char)constants[56];
            array2[constants[28]] = (char)constants[76];
            array2[constants[77]] = (char)constants[54];
            array2[constants[78]] = (char)constants[43];
            array2[constants[79]] = (char)constants[46];
            array2[constants[43]] = (char)constants[80];
            array2[constants[50]] = (char)constants[41];
            array2[constants[81]] = (char)constants[43];
            array2[constants[27]] = (char)constants[82];
            array2[constants[83]] = (char)constants[84];
            array2[constants[85]] = (char)constants[54];
            string = new String(array2);
         }
         Screen.showMessage(string, constants[35]);
         return;
      }
      case 10001:
         // Confirm from the 1000 dialog: sends the fixed credentials, then stores a pending
         // account as the account and returns. Without a pending account it breaks to the tail and
         // opens AccountScreen.
         resetState();
         ServerSender.getInstance().sendLoginInfo("-1", "12345", "1.8.8");
         if (isZero(pendingAccount.equals("") ? 1 : 0)) {
            account = pendingAccount;
            password = pendingPassword;
            pendingAccount = "";
            pendingPassword = "";
            Prefs.put("acc", account);
            Prefs.put("pass", password);
            return;
         }
         break;
      // Register choice from the 1001 dialog goes straight to the tail.
      case 10004:
         break;
      default:
         // codes from constants[37] on select an entry of the server list
         if (isAtLeast(code, constants[37]) && isLess(code, constants[37] + ServerData.orders.length)) {
            // Maps the list position back through ServerData.orders, so code 20001 reads
            // orders[1]. It then disables the panel, copies that server's host, port and flags,
            // and stores orders[val] as "indServer".
            int val = ServerData.orders[code - constants[37]];
            Screen.serverPanel.enabled = constants[1] != 0;
            MidletHolder.serverHost = ServerData.values[val];
            MidletHolder.serverPort = ServerData.numbers[val];
            MidletHolder.serverFlags = ServerData.flags[val];
            Prefs.putInt("indServer", ServerData.orders[val]);
         }
         return;
      }
      // Shared tail for 10004 and for 10001 without a pending account.
      Screen.activeDialog = null;
      Display.getDisplay(MidletHolder.midlet).setCurrent(new AccountScreen().accountList);
   }

   public static boolean isAccountSet() {
      // True when account starts with tmpusr or is empty; a null account or any other name gives
      // false.
      int result = 0;
      if (isNotNull(account)
            && (!isZero(account.startsWith("tmpusr") ? 1 : 0)
                  || isNonZero(account.equals("") ? 1 : 0))) {
         result = 1;
      }
      return (result & 1) != 0;
   }

   // builds a string of 12 random decimal digits
   public static String generateRandomId() {
      String string = "";
      // Each pass appends the decimal text of FixedTrig.randomInRange(0, 9); the pass count comes
      // from constants[32].
      for (int i = constants[1]; isLess(i, constants[32]); i++) {
         String digit = Integer.toString(FixedTrig.randomInRange(constants[1], constants[33]));
         string = new StringBuffer().append(string).append(digit).toString();
      }
      return string;
   }
   
   private static void resetState() {
      // Connects only when GameState2 is not running, then always calls Screen.startLoading.
      if (isZero(GameState2.getInstance().running ? 1 : 0)) {
         Screen.connect();
      }
      Screen.startLoading();
   }

   public static void cinitclone() {
      // initConstants must run first, because every other read in this class indexes into
      // constants.
      initConstants();
      // Missing preferences become "", so the equals and startsWith calls on account and password
      // elsewhere get a non-null string.
      account = Prefs.getString("acc");
      password = Prefs.getString("pass");
      pendingAccount = "";
      pendingPassword = "";
      // Nulling the buttons makes the next show() rebuild them and buttonGroups.
      loginButton = null;
      registerButton = null;
      exitButton = null;
      serverButton = null;
      settingsButton = null;
      buttonGroups = null;
      if (isNull(account)) {
         account = "";
      }
      if (isNull(password)) {
         password = "";
      }
   }
  
   public static void clears() {
      
   }

   private static void initConstants() {
      // Positions are referenced by index throughout, so inserting or removing an entry shifts
      // every later index. Entries 16 and 19 to 23 are widget codes, 34 to 36 are dialog codes,
      // and 37 is the server-list base 20000.
      constants = new int[] {
            -1, 0, 2, 5, 6, 4, 1, 100, 170, 175,
            128, 208, 126, 160, 250, 10, 8885, 320, 88, 1000,
            1001, 1002, 1003, 1004, 3, 20, 50, 35, 28, 8,
            45, 140, 12, 9, 10001, 8882, 10004, 20000, 85, 112,
            97, 116, 101, 32, 7, 79, 75, 38, 114, 111,
            33, 86, 117, 11, 105, 13, 76, 14, 242, 15,
            110, 16, 103, 17, 18, 19, 7875, 21, 109, 22,
            23, 84, 24, 25, 26, 27, 7841, 29, 30, 31,
            7871, 34, 78, 36, 7889, 37
      };
   }

   /**
    * Each helper wraps one comparison, so isLess(row, labels.length) reads as row < labels.length
    * and isNonZero(x ? 1 : 0) is just x.
    */
   private static boolean isNull(Object obj) {
      return obj == null;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNegative(int a) {
      return a < 0;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }
}
