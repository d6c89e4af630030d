/*
 * Runs the login menu shown before play. show() sizes the panel, builds the shared command items
 * once and picks the row labels by whether a stored or pending account exists. paint() draws the
 * rows, while updateKeys() and onEnter() map the selected row to a command in one of two item
 * groups. handleCommand() then starts a connection and sends credentials, opens the register
 * screen or the server list, applies a chosen server, or reloads server data. The account and
 * password persist under Storage keys "acc" and "pass", and the chosen server id under
 * "indServer".
 */
import javax.microedition.lcdui.Image;

public final class ServerLoginScreen extends MenuScreen implements Clickable {

   // Layout sizes, command ids and character codes used by this screen.
   private static int[] consts;
   private static MenuItem cmdLogin = null;
   /**
    * Stored account name, loaded from "acc" and replaced by "" when absent, so the equals() calls
    * elsewhere do not meet null. An empty value, together with an empty pendingUser, selects the
    * four-row menu.
    */
   public static String account = null;
   /**
    * Account entered but not yet used. A login through command 1003 or 10001 moves it into
    * account, clears it and saves it. While non-empty it forces the five-row menu and is shown in
    * row 0.
    */
   public static String pendingUser = null;
   public static String password = null;
   public static String pendingPass = null;
   private static MenuItem cmdRegister = null;
   private static MenuItem cmdServers = null;
   /**
    * Row texts rebuilt by show(). Their count (4 or 5) matches the length of the menuItems group
    * chosen by the same account test, which keeps row index and command index aligned.
    */
   private static String[] labels = null;
   private static MenuItem cmdOptions = null;
   private static MenuItem cmdExit = null;
   /**
    * Two groups built once in show(): index 0 has four commands for the no-account menu, index 1
    * has five for the account menu. Row i fires group[i].
    */
   private static MenuItem[][] menuItems = (MenuItem[][])null;
   private int width;
   private int height;
   /**
    * -1 means no row is highlighted; show() sets this in touch mode. Reading consts here relies on
    * the static block having filled the array, which happens before any instance is built.
    */
   private int selectedIndex = consts[0];
   private int left;
   private int top;


   static {
      // cinitclone() must run here, before any instance exists, because the instance field
      // initializers and every method index into consts.
      Static.regClass(83);
      cinitclone();
   }

   public final void updateKeys() {
      // Key slots 2 and 4 move up one row and slots 8 and 6 move down one; both directions wrap.
      // For example, moving up from 0 with 5 labels gives 4, and moving down from 4 gives 0.
      if(Clock.keyStates[consts[2]] || Clock.keyStates[consts[5]]) {
         this.selectedIndex -= consts[6];
         if(this.selectedIndex < 0) {
            this.selectedIndex = labels.length - consts[6];
         }
      } else if(Clock.keyStates[consts[29]] || Clock.keyStates[consts[4]]) {
         this.selectedIndex += consts[6];
         if(this.selectedIndex > labels.length - consts[6]) {
            this.selectedIndex = consts[1];
         }
      }

      // The tap area starts 10 right of left and 45 below top, is width-10 wide and 35 pixels tall
      // per label. A tap fires the row's command right away, using the row held in selectedIndex.
      if(Clock.pointerTapped && Clock.pointerInRect(this.left + consts[15], this.top + consts[30], this.width - consts[15], labels.length * consts[27])) {
         if(Clock.pointerHeld) {
            // Row from pointer height. For example, pointerY = top+45+80 gives 80/35 = 2, the
            // third row.
            this.selectedIndex = (Clock.pointerY - (this.top + consts[30])) / consts[27];
         }

         // The same account test as in show() and paint() picks the group, so the fired command
         // matches the drawn label.
         if(account.equals("") && pendingUser.equals("")) {
            if(this.selectedIndex >= 0 && this.selectedIndex < menuItems[consts[1]].length) {
               menuItems[consts[1]][this.selectedIndex].fire();
            }
         } else if(this.selectedIndex >= 0 && this.selectedIndex < menuItems[consts[6]].length) {
            menuItems[consts[6]][this.selectedIndex].fire();
         }
      }

      super.updateKeys();
      // Key states are cleared after each update, so one press moves the selection only one row.
      Clock.resetKeys();
   }

   public static boolean hasTmpAccount() {
      // True for an empty account or one starting with "tmpusr", and false for null. Callers add
      // !account.equals("") to single out the "tmpusr" case.
      return account != null && (account.startsWith("tmpusr") || account.equals(""));
   }

   public static String randomDigits() {
      String digits = "";

      // Makes 12 calls, each appending the decimal text of TrigTable.randomRange(0, 9); an empty
      // range result would still append its text.
      for(int i = consts[1]; i < consts[32]; ++i) {
         String digit = Integer.toString(TrigTable.randomRange(consts[1], consts[33]));
         digits = digits + digit;
      }

      return digits;
   }

   public final void handleCommand(int command, Object param) {
      switch(command) {
      case 1000:
         // With a "tmpusr" account, login first asks for confirmation. The confirm item fires
         // 10001 back here and cancel sends 8882 to the default listener. Otherwise it connects
         // and sends the fixed credentials "-1"/"12345" straight away.
         if(hasTmpAccount() && !account.equals("")) {
            Clock.showDialog(Strings.confirmMessage, new MenuItem(Strings.accountLabel, this, consts[34], (Object)null), new MenuItem(Strings.cancelLabel, Clock.defaultListener, consts[35], (Object)null));
            return;
         } else {
            prepareConnection();
            PacketSender.getInstance().sendLoginCredentials("-1", "12345", "1.8.8");
            return;
         }
      case 1001:
         // Registering over a "tmpusr" account with no pending user needs confirmation through
         // 10004. That case breaks to the end of the switch, which clears the dialog and shows the
         // register screen.
         if(hasTmpAccount() && !account.equals("") && pendingUser.equals("")) {
            Clock.showDialog(Strings.confirmMessage, new MenuItem(Strings.confirmRegisterLabel, this, consts[36], (Object)null), new MenuItem(Strings.cancelLabel, Clock.defaultListener, consts[35], (Object)null));
            return;
         }

         Clock.registerScreen.show();
         return;
      case 1002:
         SynchronizedVector items = new SynchronizedVector();

         // Each server in display order becomes an item with command id 20000 + position; the
         // default branch maps that id back through ServerData.order.
         for(int i = consts[1]; i < ServerData.order.length; ++i) {
            items.addElement(new MenuItem(ServerData.names[ServerData.order[i]], this, i + consts[37], (Object)null));
         }

         Clock.serverList.setItems(items);
         // The saved server index is restored only when one was stored (not -1) and not in touch
         // mode.
         if(Storage.getInt("indServer") != consts[0] && !Clock.touchMode) {
            Clock.serverList.selectedServer = Storage.getInt("indServer");
         }

         return;
      case 1003:
         prepareConnection();
         // A pending account is promoted and saved before sending, so the login below uses the new
         // credentials; with none pending it sends the stored account and password.
         if(!pendingUser.equals("")) {
            account = pendingUser;
            password = pendingPass;
            pendingUser = "";
            pendingPass = "";
            Storage.putString("acc", account);
            Storage.putString("pass", password);
         }

         PacketSender sender = PacketSender.getInstance();
         String user = account;
         String pass = password;
         sender.sendLoginCredentials(user, pass, "1.8.8");
         return;
      case 1004:
         // Reloads server data, drops the connection and resets game and key state before telling
         // the user the outcome. The message id 8882 is the one the cancel items use.
         boolean reloaded = ServerData.reload();
         Connection2.getInstance().disconnect();
         Clock.resetGame();
         Clock.resetKeys();
         String message;
         // Message text is assembled from character codes.
         if(reloaded) {
            // Nine-character message used when ServerData.reload() returned true.
            char[] chars = new char[consts[33]];
            chars[consts[1]] = (char)consts[38];
            chars[consts[6]] = (char)consts[39];
            chars[consts[2]] = (char)consts[7];
            chars[consts[24]] = (char)consts[40];
            chars[consts[5]] = (char)consts[41];
            chars[consts[3]] = (char)consts[42];
            chars[consts[4]] = (char)consts[43];
            chars[consts[44]] = (char)consts[45];
            chars[consts[29]] = (char)consts[46];
            message = (new String(chars));
         } else {
            // 38-character message used when the reload returned false.
            char[] chars = new char[consts[47]];
            chars[consts[1]] = (char)consts[42];
            chars[consts[6]] = (char)consts[48];
            chars[consts[2]] = (char)consts[48];
            chars[consts[24]] = (char)consts[49];
            chars[consts[5]] = (char)consts[48];
            chars[consts[3]] = (char)consts[43];
            chars[consts[4]] = (char)consts[50];
            chars[consts[44]] = (char)consts[50];
            chars[consts[29]] = (char)consts[43];
            chars[consts[33]] = (char)consts[51];
            chars[consts[15]] = (char)consts[52];
            chars[consts[53]] = (char)consts[54];
            chars[consts[32]] = (char)consts[43];
            chars[consts[55]] = (char)consts[56];
            chars[consts[57]] = (char)consts[58];
            chars[consts[59]] = (char)consts[60];
            chars[consts[61]] = (char)consts[62];
            chars[consts[63]] = (char)consts[43];
            chars[consts[64]] = (char)consts[46];
            chars[consts[65]] = (char)consts[54];
            chars[consts[25]] = (char)consts[66];
            chars[consts[67]] = (char)consts[68];
            chars[consts[69]] = (char)consts[43];
            chars[consts[70]] = (char)consts[71];
            chars[consts[72]] = (char)consts[48];
            chars[consts[73]] = (char)consts[40];
            chars[consts[74]] = (char)consts[43];
            chars[consts[75]] = (char)consts[56];
            chars[consts[28]] = (char)consts[76];
            chars[consts[77]] = (char)consts[54];
            chars[consts[78]] = (char)consts[43];
            chars[consts[79]] = (char)consts[46];
            chars[consts[43]] = (char)consts[80];
            chars[consts[50]] = (char)consts[41];
            chars[consts[81]] = (char)consts[43];
            chars[consts[27]] = (char)consts[82];
            chars[consts[83]] = (char)consts[84];
            chars[consts[85]] = (char)consts[54];
            message = (new String(chars));
         }

         Clock.showMessage(message, consts[35]);
         return;
      case 10001:
         // Confirmed login over a "tmpusr" account. It sends the fixed credentials first, then
         // promotes any pending account. With a pending account it returns; otherwise it breaks to
         // clear the dialog and open the register screen.
         prepareConnection();
         PacketSender.getInstance().sendLoginCredentials("-1", "12345", "1.8.8");
         if(!pendingUser.equals("")) {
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
         // Only ids in [20000, 20000 + order.length) are server picks. For example, id 20002
         // selects ServerData.order[2], closes the list (open becomes false because consts[1] is
         // 0), copies host, port and setting into ServerConfig and saves the server id. Other ids
         // are ignored.
         if(command >= consts[37] && command < consts[37] + ServerData.order.length) {
            int serverId = ServerData.order[command - consts[37]];
            Clock.serverList.open = consts[1] != 0;
            ServerConfig.host = ServerData.hosts[serverId];
            ServerConfig.port = ServerData.ports[serverId];
            ServerConfig.setting = ServerData.settings[serverId];
            Storage.putInt("indServer", serverId);
         }

         return;
      }

      // Reached only from 10004 and from 10001 with no pending account.
      Clock.dialog = (null);
      Clock.registerScreen.show();
   }

   private static void prepareConnection() {
      // Connects only when Connection2 reports no connection, so repeated logins reuse the open
      // one; the loading state starts in both cases.
      if(!Connection2.getInstance().connected) {
         Clock.connect();
      }

      Clock.beginLoading();
   }

   public ServerLoginScreen() {
      // Starts from the first server in display order, then switches to the saved one if it
      // appears in ServerData.order.
      Clock.serverList.selectedServer = ServerData.order[consts[1]];
      ServerConfig.host = ServerData.hosts[Clock.serverList.selectedServer];
      int savedServer = Storage.getInt("indServer");

      for(int i = consts[1]; i < ServerData.order.length; ++i) {
         if(savedServer == ServerData.order[i]) {
            Clock.serverList.selectedServer = ServerData.order[i];
            ServerConfig.host = ServerData.hosts[i];
            break;
         }
      }

   }

   public static void cinitclone() {
      // Holds 86 values. Entries 19 to 23 are the command ids 1000 to 1004, 34 and 36 are the
      // confirm ids 10001 and 10004, and 37 is the server id base 20000. Most of the rest are
      // layout sizes, key slots and character codes.
      consts = new int[86];
      consts[0] = -1;
      consts[1] = 0;
      consts[2] = 2;
      consts[3] = 5;
      consts[4] = 6;
      consts[5] = 4;
      consts[6] = 1;
      consts[7] = 100;
      consts[8] = 170;
      consts[9] = 175;
      consts[10] = 128;
      consts[11] = 208;
      consts[12] = 126;
      consts[13] = 160;
      consts[14] = 250;
      consts[15] = 10;
      consts[16] = 8885;
      consts[17] = 320;
      consts[18] = 88;
      consts[19] = 1000;
      consts[20] = 1001;
      consts[21] = 1002;
      consts[22] = 1003;
      consts[23] = 1004;
      consts[24] = 3;
      consts[25] = 20;
      consts[26] = 50;
      consts[27] = 35;
      consts[28] = 28;
      consts[29] = 8;
      consts[30] = 45;
      consts[31] = 140;
      consts[32] = 12;
      consts[33] = 9;
      consts[34] = 10001;
      consts[35] = 8882;
      consts[36] = 10004;
      consts[37] = 20000;
      consts[38] = 85;
      consts[39] = 112;
      consts[40] = 97;
      consts[41] = 116;
      consts[42] = 101;
      consts[43] = 32;
      consts[44] = 7;
      consts[45] = 79;
      consts[46] = 75;
      consts[47] = 38;
      consts[48] = 114;
      consts[49] = 111;
      consts[50] = 33;
      consts[51] = 86;
      consts[52] = 117;
      consts[53] = 11;
      consts[54] = 105;
      consts[55] = 13;
      consts[56] = 76;
      consts[57] = 14;
      consts[58] = 242;
      consts[59] = 15;
      consts[60] = 110;
      consts[61] = 16;
      consts[62] = 103;
      consts[63] = 17;
      consts[64] = 18;
      consts[65] = 19;
      consts[66] = 7875;
      consts[67] = 21;
      consts[68] = 109;
      consts[69] = 22;
      consts[70] = 23;
      consts[71] = 84;
      consts[72] = 24;
      consts[73] = 25;
      consts[74] = 26;
      consts[75] = 27;
      consts[76] = 7841;
      consts[77] = 29;
      consts[78] = 30;
      consts[79] = 31;
      consts[80] = 7871;
      consts[81] = 34;
      consts[82] = 78;
      consts[83] = 36;
      consts[84] = 7889;
      consts[85] = 37;
      account = Storage.getString("acc");
      password = Storage.getString("pass");
      pendingUser = "";
      pendingPass = "";
      cmdLogin = null;
      cmdRegister = null;
      cmdServers = null;
      cmdOptions = null;
      cmdExit = null;
      // Clearing the items makes the next show() rebuild both groups.
      menuItems = null;
      if(account == null) {
         account = "";
      }

      if(password == null) {
         password = "";
      }

   }

   public final void paint(ScaledGraphics g) {
      g.setColor(consts[1]);
      // Clears the whole screen with color 0 before the background and logo are drawn.
      g.fillRect(consts[1], consts[1], Clock.screenWidth, Clock.screenHeight);
      Clock.drawBackground(g);
      Image logo = LogoImage.get();
      // Centers the logo horizontally, with its vertical midpoint 20 pixels above the panel top.
      g.drawImage(logo, Clock.centerX - logo.getWidth() / consts[2], this.top - logo.getHeight() / consts[2] - consts[25], consts[1]);
      // -1 would be an invalid index into ServerData.names below, so it falls back to server 0.
      if(Clock.serverList.selectedServer == consts[0]) {
         Clock.serverList.selectedServer = consts[1];
      }

      // Rows start 50 below top and sit 35 apart, each 28 tall and width-20 wide. For example,
      // with top = 40, row 2 spans y 160 to 188.
      int rowsTop = this.top + consts[26];
      for(int row = consts[1]; row < labels.length; ++row) {
         g.setColor(FrameRenderer.colorPrimary);
         g.fillRect(this.left + consts[15], rowsTop + row * consts[27], this.width - consts[25], consts[28]);
         FrameRenderer.drawShadowBox(this.left + consts[15], rowsTop + row * consts[27], this.width - consts[25], consts[28], g);
         // The selected row is redrawn over the plain one in the shadow color.
         if(row == this.selectedIndex) {
            g.setColor(FrameRenderer.colorShadow);
            g.fillRect(this.left + consts[15], rowsTop + row * consts[27], this.width - consts[25], consts[28]);
            FrameRenderer.drawShadowBox(this.left + consts[15], rowsTop + row * consts[27], this.width - consts[25], consts[28], g);
         }

         if(row < labels.length) {
            // Without an account, row 2 is the server row and gets the selected server's name
            // appended.
            if(account.equals("") && pendingUser.equals("")) {
               if(row == consts[2]) {
                  Fonts.regular.drawString(g, labels[row] + ServerData.names[Clock.serverList.selectedServer], this.left + this.width / consts[2], rowsTop + row * consts[27] + consts[29], consts[2]);
               } else {
                  Fonts.regular.drawString(g, labels[row], this.left + this.width / consts[2], rowsTop + row * consts[27] + consts[29], consts[2]);
               }
            } else if(row == 0) {
               String suffix;
               // The row 0 suffix shows the pending user first, hides "tmpusr" names and otherwise
               // shows the stored account.
               if(!pendingUser.equals("")) {
                  suffix = ": " + pendingUser;
               } else if(account.startsWith("tmpusr")) {
                  suffix = "";
               } else {
                  suffix = ": " + account;
               }

               Fonts.regular.drawString(g, labels[row] + suffix, this.left + this.width / consts[2], rowsTop + row * consts[27] + consts[29], consts[2]);
            } else if(row == consts[24]) {
               Fonts.regular.drawString(g, labels[row] + ServerData.names[Clock.serverList.selectedServer], this.left + this.width / consts[2], rowsTop + row * consts[27] + consts[29], consts[2]);
            } else {
               Fonts.regular.drawString(g, labels[row], this.left + this.width / consts[2], rowsTop + row * consts[27] + consts[29], consts[2]);
            }
         }
      }

      if(Clock.dialog == null) {
         FrameRenderer.drawDirectionalLabels(g, this.leftCommand, this.centerCommand, this.rightCommand);
      }

      super.paint(g);
   }

   public final void onEnter() {
      if(account.equals("") && pendingUser.equals("")) {
         // The centre command tracks the highlighted row from the same group that updateKeys()
         // fires; -1 leaves it unchanged.
         if(this.selectedIndex >= 0 && this.selectedIndex < menuItems[consts[1]].length) {
            this.centerCommand = menuItems[consts[1]][this.selectedIndex];
         }
      } else if(this.selectedIndex >= 0 && this.selectedIndex < menuItems[consts[6]].length) {
         this.centerCommand = menuItems[consts[6]][this.selectedIndex];
      }

      // Advances the background scroll by one per call and wraps back to 100. For example, a
      // 240-wide screen wraps once scrollX passes 820.
      if(++Game.scrollX > Clock.screenWidth * consts[24] + consts[7]) {
         Game.scrollX = consts[7];
      }

      super.onEnter();
   }

   public final void show() {
      Game.viewHeight = Clock.screenHeight;
      // The background is set from the previous backgroundId before a new one is picked below, so
      // the new value takes effect on a later show().
      if(Clock.displayMode == consts[2]) {
         Clock.setBackground(consts[1]);
      } else {
         Clock.setBackground(GameState.backgroundId);
      }

      super.show();
      if(Game.pendingData != null) {
         Game.pendingData = (null);
      }

      // Picks 0 to 8 from the clock, turning 5 and 6 into 4, so only 0 to 4, 7 and 8 result.
      GameState.backgroundId = (byte)((int)(System.currentTimeMillis() % 9L));
      if(GameState.backgroundId == consts[3] || GameState.backgroundId == consts[4]) {
         GameState.backgroundId = (byte)consts[5];
      }

      Game.setActive(consts[6] != 0);
      Game.scrollX = consts[7];
      this.width = consts[8];
      this.height = consts[9];
      // Default panel is 170x175. On screens 128 wide or at most 208 tall it shrinks to 126x160.
      if(Clock.screenWidth == consts[10] || Clock.screenHeight <= consts[11]) {
         this.width = consts[12];
         this.height = consts[13];
      }

      // Centers the panel. For example, 240x320 with the default size gives left 35 and top 72;
      // screens at most 250 tall raise it 10 more.
      this.left = Clock.screenWidth / consts[2] - this.width / consts[2];
      this.top = Clock.screenHeight / consts[2] - this.height / consts[2];
      if(Clock.screenHeight <= consts[14]) {
         this.top -= consts[15];
      }

      this.rightCommand = new MenuItem(Strings.exitLabel, Clock.defaultListener, consts[16], (Object)null);
      this.selectedIndex = consts[0];
      // Touch mode starts with no highlighted row; key mode highlights the first.
      if(!Clock.touchMode) {
         this.selectedIndex = consts[1];
      }

      if(Clock.touchMode && Clock.screenWidth >= consts[17]) {
         this.rightCommand.x = Clock.screenWidth / consts[2] + consts[18];
      }

      // The shared items are built only once, since cmdLogin stays non-null afterwards; in touch
      // mode their labels are empty.
      if(cmdLogin == null) {
         String label;
         if(Clock.touchMode) {
            label = "";
         } else {
            label = Strings.selectLabel;
         }

         cmdLogin = new MenuItem(label, this, consts[19], (Object)null);
         if(Clock.touchMode) {
            label = "";
         } else {
            label = Strings.selectLabel;
         }

         cmdRegister = new MenuItem(label, this, consts[20], (Object)null);
         if(Clock.touchMode) {
            label = "";
         } else {
            label = Strings.selectLabel;
         }

         cmdServers = new MenuItem(label, this, consts[21], (Object)null);
         if(Clock.touchMode) {
            label = "";
         } else {
            label = Strings.selectLabel;
         }

         cmdOptions = new MenuItem(label, this, consts[22], (Object)null);
         if(Clock.touchMode) {
            label = "";
         } else {
            label = Strings.selectLabel;
         }

         cmdExit = new MenuItem(label, this, consts[23], (Object)null);
         MenuItem[][] groups = new MenuItem[consts[2]][];
         MenuItem[] withoutAccount = new MenuItem[consts[5]];
         withoutAccount[consts[1]] = cmdLogin;
         withoutAccount[consts[6]] = cmdRegister;
         withoutAccount[consts[2]] = cmdServers;
         withoutAccount[consts[24]] = cmdExit;
         groups[consts[1]] = withoutAccount;
         MenuItem[] withAccount = new MenuItem[consts[3]];
         withAccount[consts[1]] = cmdOptions;
         withAccount[consts[6]] = cmdLogin;
         withAccount[consts[2]] = cmdRegister;
         withAccount[consts[24]] = cmdServers;
         withAccount[consts[5]] = cmdExit;
         groups[consts[6]] = withAccount;
         menuItems = groups;
      }

      // Evaluated as (account non-empty) OR (pendingUser non-empty); either gives five rows with
      // the account row first, otherwise four.
      if(account != null && !account.equals("") || !pendingUser.equals("")) {
         labels = new String[consts[3]];
         labels[consts[1]] = Strings.accountLabel;
         labels[consts[6]] = Strings.playLabel;
         labels[consts[2]] = Strings.registerLabel;
         labels[consts[24]] = Strings.serverLabel;
         labels[consts[5]] = Strings.updateLabel;
      } else {
         labels = new String[consts[5]];
         labels[consts[1]] = Strings.playLabel;
         labels[consts[6]] = Strings.registerLabel;
         labels[consts[2]] = Strings.serverLabel;
         labels[consts[24]] = Strings.updateLabel;
      }

      Clock.serverList.selectedServer = ServerData.order[consts[1]];
      ServerConfig.host = ServerData.hosts[Clock.serverList.selectedServer];
      int savedServer = Storage.getInt("indServer");

      for(int i = consts[1]; i < ServerData.order.length; ++i) {
         if(savedServer == ServerData.order[i]) {
            Clock.serverList.selectedServer = ServerData.order[i];
            // Finding the saved server returns at once, so the code below runs only when no saved
            // server matched.
            ServerConfig.host = ServerData.hosts[ServerData.order[i]];
            return;
         }
      }

      // Stores a random digit string under "random" only when none is saved yet.
      if(Storage.getString("random") == null) {
         Storage.putString("random", randomDigits());
      }

   }

   /**
    * Has no body; calling it changes no state.
    */
   public static void clears() {
   }
}
