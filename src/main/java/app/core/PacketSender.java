/*
 * Builds and sends the client's outgoing network messages. Each public send method creates a
 * Packet whose first byte comes from the static opcodes table. It may add a second sub-command
 * byte through startPacketA, startPacketB or startPacketC, then writes its arguments in a fixed
 * order through getOutput(). The finished packet goes to the EventListener taken from
 * Network.getConnection() and is then closed. The opcodes table is filled once in the static
 * initializer, so every command byte is in place before any instance exists. Most methods catch
 * and print exceptions instead of throwing, so callers get no failure signal.
 */
package app.core;

import java.io.IOException;

/**
 * One shared instance is normally reached through getInstance. The connection is captured once
 * when that instance is built and is never reassigned in this class, so every later send goes to
 * that same listener.
 */
public final class PacketSender {
   /**
    * Y of the last position that sendPosition actually sent. It starts at 0 and changes only when
    * sendPosition builds a packet.
    */
   private int lastY;
   /**
    * Holds 139 int entries, read by index as command bytes, sub-command bytes, loop bounds,
    * thresholds and fixed payload values. Several indexes serve more than one role, so editing one
    * entry can change the bytes of many methods.
    */
   private static int[] opcodes;
   /**
    * Created on the first getInstance call and returned by every later call.
    */
   private static PacketSender instance;
   /**
    * Assigned when the object is constructed, so it holds whatever Network.getConnection()
    * returned at that moment.
    */
   private EventListener connection = Network.getConnection();
   /**
    * X of the last position that sendPosition sent, paired with lastY. It also starts at 0.
    */
   private int lastX;

   static {
      // Runs once at class load, before any static or instance method can run, so the opcodes
      // table always exists by the time a send method reads it.
      Static.regClass(106);
      initStatics();
   }

   /**
    * Second-group message with sub-command opcodes[92] and two UTF strings in argument order. The
    * finally block closes the packet whether the send succeeded or failed.
    */
   public final void sendPairStrings(String first, String second) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[92])).getOutput().writeUTF(first);
         packet.getOutput().writeUTF(second);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Single command opcodes[29] with no sub-command byte, followed by three one-byte fields in
    * argument order.
    */
   public final void sendThreeBytes(int first, int second, int third) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[29])).getOutput().writeByte(first);
         packet.getOutput().writeByte(second);
         packet.getOutput().writeByte(third);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Output is the index of the first tracker whose info.type equals opcodes[121] or opcodes[20],
    * then the indexes of all trackers whose type equals opcodes[122] or opcodes[123]. Both loops
    * run to opcodes[21] rather than trackers.length, so a shorter array throws inside the try and
    * the exception is printed. No count byte precedes the indexes.
    */
   public final void sendUnitList(Tracker[] trackers) {
      Packet packet = null;

      try {
         try {
            packet = new Packet((byte)opcodes[120]);

            int i;
            // only the first matching tracker is written here
            for(i = opcodes[4]; isLess(i, opcodes[21]); ++i) {
               // !isNotEqual(a, b) is the same test as isEqual(a, b). Example: with types
               // [opcodes[20], opcodes[121]] only slot 0 is written here, because the break ends
               // this loop at the first match.
               if (isNotNull(trackers[i]) && (!isNotEqual(trackers[i].info.type, opcodes[121]) || isEqual(trackers[i].info.type, opcodes[20]))) {
                  packet.getOutput().writeByte(trackers[i].index);
                  break;
               }
            }

            // This loop has no break, so every matching slot adds one byte. A tracker whose type
            // matches both groups is written once in each loop.
            for(i = opcodes[4]; isLess(i, opcodes[21]); ++i) {
               if (isNotNull(trackers[i]) && (!isNotEqual(trackers[i].info.type, opcodes[122]) || isEqual(trackers[i].info.type, opcodes[123]))) {
                  packet.getOutput().writeByte(trackers[i].index);
               }
            }

            this.connection.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         }

      } finally {
         packet.close();
      }
   }

   /**
    * Second-group message with sub-command opcodes[98]. The two header bytes from startPacketB are
    * the whole packet.
    */
   public final void sendPing() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[98]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group message with sub-command opcodes[33] and no payload after the header.
    */
   public final void sendSimpleRequest() {
      Packet packet = null;

      try {
         packet = startPacketC((byte)opcodes[33]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[13] followed by two one-byte fields in argument order.
    */
   public final void sendTwoBytes(int first, int second) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[13])).getOutput().writeByte(first);
         packet.getOutput().writeByte(second);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[76] carrying one byte.
    */
   public final void sendByteValue(int value) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[76])).getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[35] carrying a four-byte int. sendCharge uses the same index
    * under the second-group header, so the two packets differ only in their first byte.
    */
   public final void sendInt(int value) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[35])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[17] carrying one byte.
    */
   public final void sendByte(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[17])).getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   // packet of the third group, followed by its sub-command byte
   private static Packet startPacketC(byte command) {
      // Returns the packet with its two header bytes written. On IOException it prints the trace
      // and returns null instead of throwing, and the calling method's next getOutput() call then
      // raises inside that caller's own try.
      try {
         Packet packet;
         (packet = new Packet((byte)opcodes[2])).getOutput().writeByte(command);
         return packet;
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Command opcodes[45] carrying a four-byte int.
    */
   public final void sendScore(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[45])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[31] with a short first and then a UTF string. sendNamedShort writes the same
    * two fields under the same command and appends a type byte.
    */
   public final void sendShortString(short value, String text) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[31])).getOutput().writeShort(value);
         packet.getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[79] carrying one boolean byte.
    */
   public final void sendFlag(boolean flag) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[79])).getOutput().writeBoolean(flag);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Reads the player's slot when the method is called. If Unit.getPlayer() returns null, the
    * exception is caught and printed and nothing is sent.
    */
   public final void sendOwnId() {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[77])).getOutput().writeByte(Unit.getPlayer().slot);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[88] carrying one UTF string.
    */
   public final void sendName(String text) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[88])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Used only by getInstance to decide whether the shared instance still has to be built.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Command opcodes[67] carrying one UTF string.
    */
   public final void sendText(String text) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[67])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[16] carrying one byte.
    */
   public final void sendSmallValue(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[16])).getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[66] carrying a four-byte int.
    */
   public final void sendCount(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[66])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[82] carrying one byte.
    */
   public final void sendSlot(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[82])).getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Unlike the other senders this has no try block. Any exception from construction, onEvent or
    * close propagates to the caller, and the packet has no payload beyond command opcodes[8].
    */
   public final void sendHeartbeat() {
      Packet packet = new Packet((byte)opcodes[8]);
      this.connection.onEvent(packet);
      packet.close();
   }

   /**
    * Takes an int but writes it with writeShort, so only a two-byte field goes out under command
    * opcodes[55].
    */
   public final void sendLevel(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[55])).getOutput().writeShort(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * First-group sub-command opcodes[7] with one UTF name. close sits inside the try, so it runs
    * only when every earlier step succeeded. sendRefresh uses opcodes[7] under the second-group
    * header instead.
    */
   public final void sendRequestWithName(String name) {
      try {
         Packet packet;
         (packet = startPacketA((byte)opcodes[7])).getOutput().writeUTF(name);
         this.connection.onEvent(packet);
         packet.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Second-group sub-command opcodes[15] carrying one byte. sendPlace puts the same index under
    * the third-group header.
    */
   public final void sendIndex(int value) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[15])).getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * First-group sub-command opcodes[3] describing the device. The fields are client type,
    * graphics scale, touch flag, screen width and height as ints, button-panel flag, full-screen
    * flag and platform name. Then come two fixed fields, language, numeric client version and
    * version name. sendLogin calls this before sending credentials.
    */
   public final void sendLoginInfo() {
      try {
         Packet packet;
         (packet = startPacketA((byte)opcodes[3])).getOutput().writeByte(App.clientType);
         packet.getOutput().writeByte(ScaledGraphics.scale);
         packet.getOutput().writeBoolean(Settings.touchScreen);
         packet.getOutput().writeInt(Settings.screenWidth);
         packet.getOutput().writeInt(Settings.screenHeight);
         packet.getOutput().writeBoolean(ButtonPanel.enabled);
         packet.getOutput().writeBoolean(Settings.fullScreen);
         // Reads the standard Java ME system property that names the device platform. Whatever it
         // returns is passed straight to writeUTF.
         packet.getOutput().writeUTF(System.getProperty("microedition.platform"));
         // Two fixed values from opcodes[4], first as one byte and then as a four-byte int, rather
         // than any caller or device data.
         packet.getOutput().writeByte(opcodes[4]);
         packet.getOutput().writeInt(opcodes[4]);
         packet.getOutput().writeByte(GameData.language);
         packet.getOutput().writeInt(App.clientVersion);
         packet.getOutput().writeUTF(App.clientVersionName);
         this.connection.onEvent(packet);
         packet.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Command opcodes[59] carrying two one-byte fields in argument order.
    */
   public final void sendCoords(int first, int second) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[59])).getOutput().writeByte(first);
         packet.getOutput().writeByte(second);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[72] carrying an int. sendCancel uses opcodes[72] as a
    * second-group sub-command with no payload.
    */
   public final void sendTimestamp(int value) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[72])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[103] with no payload. sendDraw uses the same index under the
    * third-group header with an int.
    */
   public final void sendAck() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[103]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Joins the two strings with a single space before sending. Example: "red" and "team" become
    * "red team", and a null argument is appended as the text "null" by StringBuffer. The type byte
    * follows the string, and the catch block drops failures without printing anything.
    */
   public final void sendMessageWithType(String first, String second, byte type) {
      Packet packet = null;
      StringBuffer buffer = new StringBuffer();

      String message = buffer.append(first).append(" ").append(second).toString();

      try {
         (packet = new Packet((byte)opcodes[89])).getOutput().writeUTF(message);
         packet.getOutput().writeByte(type);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         // failures are ignored here
      } finally {
         packet.close();
      }
   }

   /**
    * Used by sendStateSync to pick a branch from the two list sizes.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   // packet of the second group, followed by its sub-command byte
   private static Packet startPacketB(byte command) {
      // Writes the second-group header byte opcodes[1] and then the given sub-command. As in
      // startPacketC, an IOException yields null rather than an exception.
      try {
         Packet packet;
         (packet = new Packet((byte)opcodes[1])).getOutput().writeByte(command);
         return packet;
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Command opcodes[6] with the UTF string first and the short second, the reverse of
    * sendShortString's order. sendRegister also uses opcodes[6] with three strings.
    */
   public final void sendShortNamed(short value, String text) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[6])).getOutput().writeUTF(text);
         packet.getOutput().writeShort(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Lazily builds the one shared instance and returns it on every call. Its connection is
    * therefore fixed by the connection that existed at the first call.
    */
   public static PacketSender getInstance() {
      if (isNull(instance)) {
         instance = new PacketSender();
      }

      return instance;
   }

   /**
    * Closes Settings.menu before building the packet, so the menu closes even when the send then
    * fails. The payload is the tracker's index under command opcodes[40].
    */
   public final void sendUnit(Tracker tracker) {
      Settings.menu.close();
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[40])).getOutput().writeByte(tracker.index);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends the device packet from sendLoginInfo first, as a separate message, and then the
    * credential packet under first-group sub-command opcodes[5]. That packet carries the three
    * caller strings, two empty strings, the stored "random" record, App.loginType and a fixed
    * string. A failure inside sendLoginInfo is printed there and this method still continues.
    */
   public final void sendLogin(String first, String second, String third) {
      this.sendLoginInfo();

      try {
         Packet packet;
         (packet = startPacketA((byte)opcodes[5])).getOutput().writeUTF(first);
         packet.getOutput().writeUTF(second);
         packet.getOutput().writeUTF(third);
         packet.getOutput().writeUTF("");
         packet.getOutput().writeUTF("");
         packet.getOutput().writeUTF(RecordStorage.getString("random"));
         packet.getOutput().writeByte(App.loginType);
         packet.getOutput().writeUTF("VALID_CLIENT_KEY");
         this.connection.onEvent(packet);
         packet.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Length-prefixed payload under third-group sub-command opcodes[93]. Example: a 3-byte array
    * writes the name, the int 3, the three raw bytes and then the type byte. A null array throws
    * at data.length, and the exception is printed.
    */
   public final void sendBytesWithName(String name, byte[] data, byte type) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[93])).getOutput().writeUTF(name);
         packet.getOutput().writeInt(data.length);
         packet.getOutput().write(data);
         packet.getOutput().writeByte(type);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[99] with no payload.
    */
   public final void sendLogout() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[99]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[106] with a UTF string followed by one byte.
    */
   public final void sendStringWithByte(String text, int value) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[106])).getOutput().writeUTF(text);
         packet.getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[71] carrying a four-byte int.
    */
   public final void sendCounter(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[71])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Allocates a fresh 139-entry array and assigns every index from a constant expression, so
    * repeated calls always produce the same values. Send methods read entries by index, so the
    * meaning of each entry is fixed by the index alone.
    */
   private static void initOpcodes() {
      opcodes = new int[139];
      opcodes[0] = -(155 ^ 167 ^ (188 ^ 157));
      opcodes[1] = -(185 ^ 165);
      opcodes[2] = -(82 ^ 43 ^ (100 ^ 3));
      opcodes[3] = -(17 + 199 - -8 + 24 ^ 110 + 17 - 105 + 111);
      opcodes[4] = (26 ^ 5 ^ (118 ^ 8)) & (98 + 22 - 22 + 150 ^ 90 + 73 - 59 + 49 ^ -" ".length());
      opcodes[5] = -(44 + 53 - -22 + 8);
      opcodes[6] = 142 + 46 - 21 + 79 ^ 121 + 59 - 164 + 112;
      opcodes[7] = -(36 ^ 94);
      opcodes[8] = -(69 ^ 84);
      opcodes[9] = 21 ^ 67 ^ (107 ^ 33);
      opcodes[10] = " ".length();
      opcodes[11] = -(11 ^ 117);
      opcodes[12] = -(175 ^ 158 ^ (26 ^ 71));
      opcodes[13] = 82 ^ 120;
      opcodes[14] = 97 + 183 - 140 + 104 ^ 111 + 84 - 105 + 80;
      opcodes[15] = -(12 ^ 97);
      opcodes[16] = 191 ^ 176;
      opcodes[17] = 157 + 66 - 214 + 238 ^ 96 + 7 - 51 + 103;
      opcodes[18] = 29 + 101 - 76 + 77 ^ 2 + 16 - -98 + 31;
      opcodes[19] = 97 + 41 - 60 + 61 ^ 105 + 20 - 34 + 63;
      opcodes[20] = 205 ^ 186 ^ (108 ^ 16);
      opcodes[21] = 112 ^ 104;
      opcodes[22] = 70 + 99 - 31 + 26 ^ 19 + 27 - -1 + 123;
      opcodes[23] = 2 + 139 - 61 + 63 ^ 123 + 8 - 66 + 65;
      opcodes[24] = 172 ^ 133;
      opcodes[25] = -(112 ^ 61);
      opcodes[26] = 130 ^ 135 ^ (169 ^ 136);
      opcodes[27] = 100 ^ 104;
      opcodes[28] = 92 ^ 68 ^ (57 ^ 9);
      opcodes[29] = 138 ^ 151;
      opcodes[30] = 39 + 56 - -59 + 14 ^ 127 + 116 - 207 + 102;
      opcodes[31] = 234 ^ 182;
      opcodes[32] = -(42 ^ 77);
      opcodes[33] = -(173 ^ 198);
      opcodes[34] = -(220 ^ 182);
      opcodes[35] = -(222 ^ 183);
      opcodes[36] = -(96 ^ 8);
      opcodes[37] = 218 ^ 159 ^ (228 ^ 178);
      opcodes[38] = 74 ^ 95;
      opcodes[39] = 154 ^ 187 ^ (242 ^ 199);
      opcodes[40] = 152 ^ 142;
      opcodes[41] = "   ".length() ^ (160 ^ 143);
      opcodes[42] = 127 + 115 - 189 + 142 ^ 83 + 120 - 43 + 0;
      opcodes[43] = 108 ^ 6;
      opcodes[44] = 102 ^ 13;
      opcodes[45] = 96 ^ 65 ^ (1 ^ 98);
      opcodes[46] = 108 ^ 84;
      opcodes[47] = 192 ^ 196 ^ (30 ^ 35);
      opcodes[48] = 111 ^ 65;
      opcodes[49] = 1 ^ 108 ^ (62 ^ 126);
      opcodes[50] = 130 + 78 - 192 + 126 ^ 2 + 72 - 47 + 111;
      opcodes[51] = 136 ^ 193;
      opcodes[52] = -" ".length();
      opcodes[53] = 69 ^ 121;
      opcodes[54] = 99 ^ 42 ^ (99 ^ 23);
      opcodes[55] = -(103 ^ 105);
      opcodes[56] = -(4 + 42 - -128 + 27 ^ 35 + 75 - 62 + 149);
      opcodes[57] = -(95 ^ 86);
      opcodes[58] = -(130 ^ 136);
      opcodes[59] = 51 ^ 28;
      opcodes[60] = -(86 ^ 65);
      opcodes[61] = -(89 ^ 23);
      opcodes[62] = -(54 ^ 33 ^ (203 ^ 165));
      opcodes[63] = -(52 ^ 76);
      opcodes[64] = -(208 ^ 167);
      opcodes[65] = -(36 ^ 65);
      opcodes[66] = 125 + 11 - -6 + 92 ^ 91 + 104 - 184 + 182;
      opcodes[67] = 186 ^ 129;
      opcodes[68] = 114 ^ 73 ^ (53 ^ 94);
      opcodes[69] = 177 ^ 174 ^ (224 ^ 174);
      opcodes[70] = 168 ^ 188 ^ (84 ^ 1);
      opcodes[71] = 5 ^ 65;
      opcodes[72] = -(41 ^ 102);
      opcodes[73] = 23 ^ 88;
      opcodes[74] = -(9 ^ 98 ^ (174 ^ 152));
      opcodes[75] = -(70 ^ 100 ^ (239 ^ 154));
      opcodes[76] = -(120 + 21 - 12 + 71 ^ 10 + 69 - 75 + 154);
      opcodes[77] = 68 ^ 87 ^ (221 ^ 132);
      opcodes[78] = -(113 ^ 41);
      opcodes[79] = -(28 ^ 80);
      opcodes[80] = 79 ^ 28;
      opcodes[81] = -(74 ^ 31);
      opcodes[82] = 13 ^ 43 ^ (117 ^ 55);
      opcodes[83] = 7 ^ 111 ^ (116 ^ 5);
      opcodes[84] = -(193 ^ 149);
      opcodes[85] = -(214 ^ 133);
      opcodes[86] = 137 + 63 - 130 + 78 ^ 56 + 72 - 82 + 85;
      opcodes[87] = 83 ^ 121 ^ (84 ^ 35);
      opcodes[88] = -(139 ^ 159);
      opcodes[89] = -(91 + 138 - 213 + 195 ^ 16 + 123 - -50 + 9);
      opcodes[90] = -(170 ^ 188);
      opcodes[91] = -(179 ^ 147 ^ (8 ^ 59));
      opcodes[92] = -(106 + 77 - -22 + 46 ^ 70 + 48 - 7 + 41);
      opcodes[93] = -(239 + 91 - 252 + 176 ^ 169 + 46 - 157 + 131);
      opcodes[94] = -(4 + 71 - 32 + 85 ^ 175 + 42 - 155 + 131);
      opcodes[95] = -(23 ^ 74 ^ (254 ^ 194));
      opcodes[96] = -(227 ^ 133 ^ (102 ^ 115));
      opcodes[97] = -(90 ^ 59 ^ (157 ^ 141));
      opcodes[98] = -(249 ^ 137);
      opcodes[99] = -(66 ^ 45);
      opcodes[100] = -(68 ^ 36 ^ (155 ^ 137));
      opcodes[101] = -(69 ^ 122);
      opcodes[102] = -(251 ^ 135 ^ (225 ^ 160));
      opcodes[103] = -(76 + 118 - 32 + 26 ^ 30 + 37 - 13 + 76);
      opcodes[104] = -(67 ^ 127);
      opcodes[105] = -(30 ^ 65);
      opcodes[106] = -(47 ^ 113);
      opcodes[107] = -(77 ^ 17);
      opcodes[108] = -(132 ^ 189 ^ (80 ^ 51));
      opcodes[109] = -(200 ^ 145);
      opcodes[110] = -(10 ^ 81);
      opcodes[111] = -(16 + 39 - -21 + 51 ^ 110 ^ 87);
      opcodes[112] = -(52 ^ 26 ^ (98 ^ 8));
      opcodes[113] = -(53 ^ 100 ^ (43 ^ 63));
      opcodes[114] = -(255 ^ 153);
      opcodes[115] = -(9 ^ 115 ^ (146 ^ 186));
      opcodes[116] = 201 ^ 175;
      opcodes[117] = 125 ^ 31 ^ (190 ^ 180);
      opcodes[118] = 98 ^ 11;
      opcodes[119] = -(213 ^ 157);
      opcodes[120] = 159 ^ 190 ^ (48 ^ 127);
      opcodes[121] = 187 ^ 177;
      opcodes[122] = -(~4128 & 5681) & (~6176 & 8183);
      opcodes[123] = -(~7336 & 23725) & (~5665 & 22509);
      opcodes[124] = 211 ^ 188;
      opcodes[125] = ~26672 & 27129;
      opcodes[126] = 2 ^ 114;
      opcodes[127] = ~1033 & 1487;
      opcodes[128] = 100 ^ 21;
      opcodes[129] = 121 ^ 76 ^ (73 ^ 11);
      opcodes[130] = -(117 ^ 28 ^ (77 ^ 95));
      opcodes[131] = 29 ^ 125 ^ (144 ^ 137);
      opcodes[132] = 95 + 108 - 114 + 160 ^ 46 + 52 - 69 + 102;
      opcodes[133] = 226 ^ 153;
      opcodes[134] = 127 ^ 92 ^ (22 ^ 73);
      opcodes[135] = "  ".length();
      opcodes[136] = "   ".length();
      opcodes[137] = 242 ^ 140;
      opcodes[138] = 45 ^ 80;
   }

   /**
    * First-group sub-command opcodes[130] carrying three UTF strings in argument order. close runs
    * only when all writes and the send succeed.
    */
   public final void sendTripleStrings(String first, String second, String third) {
      try {
         Packet packet;
         (packet = startPacketA((byte)opcodes[130])).getOutput().writeUTF(first);
         packet.getOutput().writeUTF(second);
         packet.getOutput().writeUTF(third);
         this.connection.onEvent(packet);
         packet.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Builds the second-group header by hand: the packet is constructed with opcodes[1], and
    * opcodes[3] is written as a byte. These are the same two bytes startPacketB((byte)opcodes[3])
    * would write, followed by the text and two single bytes. Both the normal path and the catch
    * path hand the packet to onEvent, and no close call follows.
    */
   public final void sendStringAndBytes(String text, int first, int second) {
      Packet packet = new Packet((byte)opcodes[1]);

      try {
         packet.getOutput().writeByte(opcodes[3]);
         packet.getOutput().writeUTF(text);
         packet.getOutput().writeByte(first);
         packet.getOutput().writeByte(second);
      } catch (Exception e) {
         e.printStackTrace();
         this.connection.onEvent(packet);
         return;
      }

      this.connection.onEvent(packet);
   }

   /**
    * Command opcodes[19] carrying one byte.
    */
   public final void sendTarget(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[19])).getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[74] carrying one byte. sendFind puts opcodes[74] under the
    * second-group header with a string.
    */
   public final void sendAction(int value) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[74])).getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[105] carrying one UTF string.
    */
   public final void sendChat(String text) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[105])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * The layout depends on mode. Mode 0 writes source, target and every non-null tracker. A mode
    * equal to opcodes[10] writes target and then the trackers. A mode equal to opcodes[135] or
    * opcodes[136] writes target only, and any other mode sends just the mode byte. source is read
    * only when mode is 0. Example: mode 0 with trackers [a, null, b] sends mode, source, target,
    * a, b.
    */
   public final void sendUnitsMove(byte mode, Tracker source, Tracker target, Tracker[] trackers) {
      Settings.menu.close();
      Packet packet = null;

      try {
         try {
            (packet = new Packet((byte)opcodes[134])).getOutput().writeByte(mode);
            int i;
            if (isZero(mode)) {
               packet.getOutput().writeByte(source.index);
               packet.getOutput().writeByte(target.index);

               for(i = opcodes[4]; isLess(i, trackers.length); ++i) {
                  if (isNotNull(trackers[i])) {
                     packet.getOutput().writeByte(trackers[i].index);
                  }
               }
            } else if (isEqual(mode, opcodes[10])) {
               packet.getOutput().writeByte(target.index);

               for(i = opcodes[4]; isLess(i, trackers.length); ++i) {
                  if (isNotNull(trackers[i])) {
                     packet.getOutput().writeByte(trackers[i].index);
                  }
               }
            } else if (!isNotEqual(mode, opcodes[135]) || isEqual(mode, opcodes[136])) {
               packet.getOutput().writeByte(target.index);
            }

            this.connection.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         }

      } finally {
         packet.close();
      }
   }

   public final void sendClose() {
      Packet packet = null;

      try {
         packet = startPacketC((byte)opcodes[25]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   public final void sendTag(String text) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[111])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   public final void sendEquip(int value) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[32])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   public final void sendStop() {
      Packet packet = null;

      try {
         packet = startPacketC((byte)opcodes[78]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Closes the menu, then writes two bytes under command opcodes[23]. The short extra is added
    * only when it is strictly greater than opcodes[10], so the payload is two or four bytes long.
    * sendAttack produces the same bytes without closing the menu.
    */
   public final void sendIntsWithShort(int first, int second, int extra) {
      Settings.menu.close();
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[23])).getOutput().writeByte(first);
         packet.getOutput().writeByte(second);
         if (isGreater(extra, opcodes[10])) {
            packet.getOutput().writeShort(extra);
         }

         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[32] carrying one byte. sendEquip uses opcodes[32] under the
    * second-group header with an int.
    */
   public final void sendItem(int value) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[32])).getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Two passes over the array let the count come before the indexes. Example: value 7 with
    * trackers [a, null, b] writes 7 as an int, then 2 as a byte, then a.index and b.index.
    */
   public final void sendUnitCount(int value, Tracker[] trackers) {
      Packet packet = null;

      try {
         try {
            (packet = new Packet((byte)opcodes[49])).getOutput().writeInt(value);
            int count = opcodes[4];

            for(int i = opcodes[4]; isLess(i, trackers.length); ++i) {
               if (isNotNull(trackers[i])) {
                  ++count;
               }
            }

            packet.getOutput().writeByte(count);

            for(int i = opcodes[4]; isLess(i, trackers.length); ++i) {
               if (isNotNull(trackers[i])) {
                  packet.getOutput().writeByte(trackers[i].index);
               }
            }

            this.connection.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         }

      } finally {
         packet.close();
      }
   }

   /**
    * Plain int equality used by the tracker type filters, sendStateSync's branch choice and
    * sendUnlockSlot.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   /**
    * Command opcodes[6] carrying three UTF strings in order. close runs only after a successful
    * send, so a failure leaves the packet unclosed in this method.
    */
   public final void sendRegister(String first, String second, String third) {
      try {
         Packet packet;
         (packet = new Packet((byte)opcodes[6])).getOutput().writeUTF(first);
         packet.getOutput().writeUTF(second);
         packet.getOutput().writeUTF(third);
         this.connection.onEvent(packet);
         packet.close();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Sends nothing when mode is 0 or both lists are empty. When both lists are non-empty, mode 1
    * picks opcodes[50] and mode 2 picks opcodes[51]. Example: mode 1, creatures [c with index 4],
    * units [u with id 9, null] writes count 1, index 4, int 9, then opcodes[52]. When only one
    * list has entries, its values are written with no count byte.
    */
   public final void sendStateSync(EntityList creatures, EntityList units, int mode) {
      Packet packet = null;

      try {
         if (isNonZero(mode)) {
            if (isPositive(creatures.size()) && isPositive(units.size())) {
               switch(mode) {
               case 1:
                  packet = new Packet((byte)opcodes[50]);
                  break;
               case 2:
                  packet = new Packet((byte)opcodes[51]);
               }

               // The creature count goes out as one byte. No count is written for units, so their
               // number follows from the packet length.
               packet.getOutput().writeByte(creatures.size());

               for(int i = opcodes[4]; isLess(i, creatures.size()); ++i) {
                  Creature creature = (Creature)creatures.elementAt(i);
                  packet.getOutput().writeByte(creature.index);
               }

               for(int i = opcodes[4]; isLess(i, units.size()); ++i) {
                  Unit unit;
                  // A null slot still takes four bytes, filled with opcodes[52], so each unit
                  // position stays aligned with its slot in the list.
                  if (isNotNull(unit = (Unit)units.elementAt(i))) {
                     packet.getOutput().writeInt(unit.id);
                  } else {
                     packet.getOutput().writeInt(opcodes[52]);
                  }
               }
            } else if (isPositive(creatures.size())) {
               // Creatures-only case: command opcodes[53] followed by one index byte per creature.
               packet = new Packet((byte)opcodes[53]);

               for(int i = opcodes[4]; isLess(i, creatures.size()); ++i) {
                  Creature creature = (Creature)creatures.elementAt(i);
                  packet.getOutput().writeByte(creature.index);
               }
            } else if (isPositive(units.size())) {
               // Units-only case: command opcodes[54] followed by one int id per unit, read
               // straight from each element.
               packet = new Packet((byte)opcodes[54]);

               for(int i = opcodes[4]; isLess(i, units.size()); ++i) {
                  int unitId = ((Unit)units.elementAt(i)).id;
                  packet.getOutput().writeInt(unitId);
               }
            }

            // packet is still null here when both lists are empty, so the check is what keeps a
            // call with no data from sending anything.
            if (isNotNull(packet)) {
               this.connection.onEvent(packet);
            }
            return;
         }
      } catch (Exception e) {
         // Failures print a short message with the exception text and then the stack trace. They
         // are not rethrown.
         System.out.println(new StringBuffer().append("loi send attt ").append(e.getMessage()).toString());
         e.printStackTrace();
      }

   }

   /**
    * Third-group sub-command opcodes[85] carrying one UTF string.
    */
   public final void sendMessage(String text) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[85])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[48] with no payload.
    */
   public final void sendJoin() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[48]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[119] carrying Assets.zoneId as one byte, read when the
    * method is called.
    */
   public final void sendReady() {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[119])).getOutput().writeByte(Assets.zoneId);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[47] with no payload.
    */
   public final void sendQuit() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[47]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Public entry that rebuilds the opcodes table. A second call replaces the array with a new one
    * holding the same values.
    */
   public static void initStatics() {
      initOpcodes();
   }

   /**
    * Second-group sub-command opcodes[109] carrying a four-byte int.
    */
   public final void sendBet(int value) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[109])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[36] carrying two ints in argument order. sendCollect uses
    * opcodes[36] under the third-group header with one int.
    */
   public final void sendPairInt(int first, int second) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[36])).getOutput().writeInt(first);
         packet.getOutput().writeInt(second);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[7] with no payload. Compare sendRequestWithName, which puts
    * opcodes[7] under the first-group header.
    */
   public final void sendRefresh() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[7]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Used by sendUnitsMove for mode 0 and by sendPosition for its change test.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Second-group sub-command opcodes[102]: the current Assets.zoneId byte comes first, then the
    * text.
    */
   public final void sendNick(String text) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[102])).getOutput().writeByte(Assets.zoneId);
         packet.getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[101] carrying a four-byte int.
    */
   public final void sendVersion(int value) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[101])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[84] with no payload.
    */
   public final void sendSync() {
      Packet packet = null;

      try {
         packet = startPacketC((byte)opcodes[84]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[124] with a type byte and two ints. The two-byte header makes
    * this packet differ from the plain opcodes[124] packets of sendUnitAndList and
    * sendUnitsTargets.
    */
   public final void sendDrag(int type, int first, int second) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[124])).getOutput().writeByte(type);
         packet.getOutput().writeInt(first);
         packet.getOutput().writeInt(second);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[42] carrying a four-byte int.
    */
   public final void sendCredit(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[42])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Same byte layout and filters as sendUnitList. Here both loops are bounded by trackers.length
    * instead of opcodes[21], and the menu is closed first.
    */
   public final void sendSelection(Tracker[] trackers) {
      Settings.menu.close();
      Packet packet = null;

      try {
         try {
            packet = new Packet((byte)opcodes[120]);

            int i;
            // only the first matching tracker is written here
            for(i = opcodes[4]; isLess(i, trackers.length); ++i) {
               if (isNotNull(trackers[i]) && (!isNotEqual(trackers[i].info.type, opcodes[121]) || isEqual(trackers[i].info.type, opcodes[20]))) {
                  packet.getOutput().writeByte(trackers[i].index);
                  break;
               }
            }

            for(i = opcodes[4]; isLess(i, trackers.length); ++i) {
               if (isNotNull(trackers[i]) && (!isNotEqual(trackers[i].info.type, opcodes[122]) || isEqual(trackers[i].info.type, opcodes[123]))) {
                  packet.getOutput().writeByte(trackers[i].index);
               }
            }

            this.connection.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         }

      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[21] carrying one UTF string. The same entry also serves as a loop bound and a
    * state value elsewhere in this class.
    */
   public final void sendFriend(String text) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[21])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[46] with no payload.
    */
   public final void sendPoll() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[46]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * A strict comparison, used to decide whether an optional trailing field is written.
    */
   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   /**
    * Command opcodes[56] carrying one byte.
    */
   public final void sendRank(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[56])).getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[43] carrying a four-byte int.
    */
   public final void sendGold(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[43])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Writes tracker's index, then the index of every tracker among the first opcodes[21] slots
    * whose type equals opcodes[122], opcodes[123] or opcodes[125]. The array must hold at least
    * opcodes[21] slots. sendUnitsTargets sends the same layout over the whole array and closes the
    * menu.
    */
   public final void sendUnitAndList(Tracker tracker, Tracker[] trackers) {
      Packet packet = null;

      try {
         try {
            (packet = new Packet((byte)opcodes[124])).getOutput().writeByte(tracker.index);

            int i;
            for(i = opcodes[4]; isLess(i, opcodes[21]); ++i) {
               if (isNotNull(trackers[i]) && (!isNotEqual(trackers[i].info.type, opcodes[122]) || !isNotEqual(trackers[i].info.type, opcodes[123]) || isEqual(trackers[i].info.type, opcodes[125]))) {
                  packet.getOutput().writeByte(trackers[i].index);
               }
            }

            this.connection.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         }

      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[132]: opcodes[50] goes out as the first payload byte and
    * mode as the second. sendPlay uses the same sub-command but lets the caller choose the first
    * byte.
    */
   public final void sendMode(byte mode) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[132])).getOutput().writeByte(opcodes[50]);
         packet.getOutput().writeByte(mode);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[70] carrying a four-byte int.
    */
   public final void sendExp(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[70])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[15] with a byte and then the second value as a two-byte
    * short.
    */
   public final void sendPlace(int first, int second) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[15])).getOutput().writeByte(first);
         packet.getOutput().writeShort(second);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[81] with no payload. sendUnlock uses opcodes[81] under the
    * second-group header.
    */
   public final void sendSkip() {
      Packet packet = null;

      try {
         packet = startPacketC((byte)opcodes[81]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[26] with no payload.
    */
   public final void sendSurrender() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[26]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[75] carrying one byte. sendLabel uses opcodes[75] under the
    * second-group header with a string.
    */
   public final void sendDefend(int value) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[75])).getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Same bytes as sendIntsWithShort: two single bytes, plus the short only when extra is greater
    * than opcodes[10]. The menu is left open here.
    */
   public final void sendAttack(int first, int second, int extra) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[23])).getOutput().writeByte(first);
         packet.getOutput().writeByte(second);
         if (isGreater(extra, opcodes[10])) {
            packet.getOutput().writeShort(extra);
         }

         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Closes the menu, writes tracker's index, then the index of every tracker in the array whose
    * type matches opcodes[122], opcodes[123] or opcodes[125].
    */
   public final void sendUnitsTargets(Tracker tracker, Tracker[] trackers) {
      Settings.menu.close();
      Packet packet = null;

      try {
         try {
            (packet = new Packet((byte)opcodes[124])).getOutput().writeByte(tracker.index);

            int i;
            for(i = opcodes[4]; isLess(i, trackers.length); ++i) {
               if (isNotNull(trackers[i]) && (!isNotEqual(trackers[i].info.type, opcodes[122]) || !isNotEqual(trackers[i].info.type, opcodes[123]) || isEqual(trackers[i].info.type, opcodes[125]))) {
                  packet.getOutput().writeByte(trackers[i].index);
               }
            }

            this.connection.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         }

      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[104] carrying an int. sendEndTurn uses opcodes[104] under the
    * second-group header.
    */
   public final void sendDiscard(int value) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[104])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[9] with two single bytes. Failures are dropped without a trace, and close
    * runs only when the send succeeded.
    */
   public final void sendClick(int first, int second) {
      Packet packet = new Packet((byte)opcodes[9]);

      try {
         packet.getOutput().writeByte(first);
         packet.getOutput().writeByte(second);
         this.connection.onEvent(packet);
         packet.close();
      } catch (Exception e) {
      }
   }

   /**
    * Second-group sub-command opcodes[78] carrying three single bytes. sendStop uses opcodes[78]
    * under the third-group header with no payload.
    */
   public final void sendBuild(int first, int second, int third) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[78])).getOutput().writeByte(first);
         packet.getOutput().writeByte(second);
         packet.getOutput().writeByte(third);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[73] carrying one UTF string.
    */
   public final void sendLobby(String text) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[73])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Used by sendGather to compare its match count with the required minimum.
    */
   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   /**
    * Second-group sub-command opcodes[81] with a type byte followed by a four-byte int.
    */
   public final void sendUnlock(int type, int value) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[81])).getOutput().writeByte(type);
         packet.getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[89] with the text alone. sendMessageWithType uses the same command and adds a
    * type byte after the string.
    */
   public final void sendTrade(String text) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[89])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[72] with no payload.
    */
   public final void sendCancel() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[72]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[128] with the int written as a two-byte short.
    */
   public final void sendPurge(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[128])).getOutput().writeShort(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[63] with no payload.
    */
   public final void sendSave() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[63]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[103] carrying a four-byte int.
    */
   public final void sendDraw(int value) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[103])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Takes a short but writes it with writeByte under command opcodes[129], so only a one-byte
    * field goes out.
    */
   public final void sendWeapon(short value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[129])).getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Closes the menu, then sends the same bytes as sendSize(int, int): a type byte, plus the int
    * only when value is greater than opcodes[10].
    */
   public final void sendScale(int type, int value) {
      Settings.menu.close();
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[22])).getOutput().writeByte(type);
         if (isGreater(value, opcodes[10])) {
            packet.getOutput().writeInt(value);
         }

         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[118] carrying a four-byte int.
    */
   public final void sendUpgrade(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[118])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[112] with no payload.
    */
   public final void sendRestart() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[112]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[14] with the int value first and the type byte after it.
    */
   public final void sendCost(int value, int type) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[14])).getOutput().writeInt(value);
         packet.getOutput().writeByte(type);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[104] carrying the current Assets.zoneId as one byte.
    */
   public final void sendEndTurn() {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[104])).getOutput().writeByte(Assets.zoneId);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[132] with the type byte and then value written as a single
    * byte, even though value is a short.
    */
   public final void sendPlay(byte type, short value) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[132])).getOutput().writeByte(type);
         packet.getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[100] with no payload.
    */
   public final void sendBreak() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[100]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Loop bound test, used against either trackers.length or a fixed bound from the table.
    */
   private static boolean isLess(int first, int second) {
      return first < second;
   }

   /**
    * Second-group sub-command opcodes[96] carrying a four-byte int.
    */
   public final void sendWait(int value) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[96])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[64] with no payload.
    */
   public final void sendPass() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[64]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[36] carrying one int.
    */
   public final void sendCollect(int value) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[36])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[113] with no payload.
    */
   public final void sendUndo() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[113]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[61] carrying one UTF string.
    */
   public final void sendSay(String text) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[61])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Closes the menu, then writes one index byte for each non-null tracker under command
    * opcodes[37], with no count prefix. An empty or all-null array sends the command byte alone.
    */
   public final void sendUnits(Tracker[] trackers) {
      Settings.menu.close();
      Packet packet = null;

      try {
         try {
            packet = new Packet((byte)opcodes[37]);

            for(int i = opcodes[4]; isLess(i, trackers.length); ++i) {
               if (isNotNull(trackers[i])) {
                  packet.getOutput().writeByte(trackers[i].index);
               }
            }

            this.connection.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         }

      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[116] with the tracker's index byte followed by a four-byte int.
    */
   public final void sendDeploy(Tracker tracker, int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[116])).getOutput().writeByte(tracker.index);
         packet.getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[57] with no payload.
    */
   public final void sendNext() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[57]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[30] carrying a two-byte short.
    */
   public final void sendSelect(short value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[30])).getOutput().writeShort(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[131] with the type byte before the UTF text.
    */
   public final void sendEmote(byte type, String text) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[131])).getOutput().writeByte(type);
         packet.getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Closes the menu, then writes every non-null tracker index under command opcodes[39].
    * sendGroupArray writes the same bytes without touching the menu.
    */
   public final void sendGroup(Tracker[] trackers) {
      Settings.menu.close();
      Packet packet = null;

      try {
         try {
            packet = new Packet((byte)opcodes[39]);

            for(int i = opcodes[4]; isLess(i, trackers.length); ++i) {
               if (isNotNull(trackers[i])) {
                  packet.getOutput().writeByte(trackers[i].index);
               }
            }

            this.connection.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         }

      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[74] carrying one UTF string.
    */
   public final void sendFind(String text) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[74])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[41] carrying a four-byte int.
    */
   public final void sendSeed(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[41])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends the slot byte under command opcodes[20], then inspects the player's item in that slot
    * regardless of whether the send worked. The check sits outside any try, so a slot outside the
    * items array, or a null player, throws to the caller.
    */
   public final void sendUnlockSlot(int slot) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[20])).getOutput().writeByte(slot);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

      // Runs only when the slot holds an item whose info.state equals opcodes[21]. It then resets
      // the Assets singleton and shows an empty message through CursorMover.
      if (isNotNull(Unit.getPlayer().items[slot]) && isEqual(Unit.getPlayer().items[slot].info.state, opcodes[21])) {
         Assets.getInstance().reset();
         CursorMover.showMessage("");
      }
   }

   /**
    * Command opcodes[91] carrying one UTF string.
    */
   public final void sendNotify(String text) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[91])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[95] with the int written before the key string, the opposite
    * of the parameter order.
    */
   public final void sendKeyValue(String key, int value) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[95])).getOutput().writeInt(value);
         packet.getOutput().writeUTF(key);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[44] carrying one byte.
    */
   public final void sendEquipSlot(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[44])).getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[86] carrying one UTF string.
    */
   public final void sendOwner(String text) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[86])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[68] carrying a four-byte int.
    */
   public final void sendTrack(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[68])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[28] with the int written as a two-byte short. The two-argument overload uses
    * a different command and layout.
    */
   public final void sendSize(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[28])).getOutput().writeShort(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[24] with the int written as a two-byte short.
    */
   public final void sendRotate(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[24])).getOutput().writeShort(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[31], like sendShortString, with a type byte appended after the string.
    */
   public final void sendNamedShort(short value, String text, byte type) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[31])).getOutput().writeShort(value);
         packet.getOutput().writeUTF(text);
         packet.getOutput().writeByte(type);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[34] with no payload.
    */
   public final void sendHold() {
      Packet packet = null;

      try {
         packet = startPacketC((byte)opcodes[34]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[12] with a two-byte short and then one byte. sendToggle uses
    * opcodes[12] under the second-group header.
    */
   public final void sendAim(int first, int second) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[12])).getOutput().writeShort(first);
         packet.getOutput().writeByte(second);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[62] with no payload.
    */
   public final void sendTick() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[62]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   // packet of the first group, followed by its sub-command byte
   private static Packet startPacketA(byte command) {
      // Writes the first-group header byte opcodes[0] and the sub-command. Among the shown
      // methods, only the login, device-info, triple-string and name-request packets use this
      // group. It returns null on IOException.
      try {
         Packet packet;
         (packet = new Packet((byte)opcodes[0])).getOutput().writeByte(command);
         return packet;
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Second-group sub-command opcodes[12] carrying one byte.
    */
   public final void sendToggle(int value) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[12])).getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Hand-built second-group header with sub-command opcodes[11], followed by the name. As in
    * sendStringAndBytes, the packet reaches onEvent from both the normal and the catch path, and
    * no close call follows.
    */
   public final void sendRequestWithNameShort(String name) {
      Packet packet = new Packet((byte)opcodes[1]);

      try {
         packet.getOutput().writeByte(opcodes[11]);
         packet.getOutput().writeUTF(name);
      } catch (Exception e) {
         e.printStackTrace();
         this.connection.onEvent(packet);
         return;
      }

      this.connection.onEvent(packet);
   }

   /**
    * The null test used for every tracker slot, unit slot and the optional packet in
    * sendStateSync.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Third-group sub-command opcodes[94] carrying one UTF string.
    */
   public final void sendNamed(String text) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[94])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[110] with no payload.
    */
   public final void sendBlock() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[110]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[27] with two single bytes in argument order.
    */
   public final void sendMarker(int first, int second) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[27])).getOutput().writeByte(first);
         packet.getOutput().writeByte(second);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[87] with the text and then a fixed byte taken from opcodes[4].
    */
   public final void sendHost(String text) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[87])).getOutput().writeUTF(text);
         packet.getOutput().writeByte(opcodes[4]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[22] with the type byte, plus a four-byte value only when value is strictly
    * greater than opcodes[10]. Two calls whose values fall on opposite sides of that threshold
    * therefore produce packets of different lengths.
    */
   public final void sendSize(int type, int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[22])).getOutput().writeByte(type);
         if (isGreater(value, opcodes[10])) {
            packet.getOutput().writeInt(value);
         }

         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Writes the list size as one byte, then each unit's id as an int. A null element throws when
    * its id is read, the exception is printed, and the packet is not sent.
    */
   public final void sendList(EntityList units) {
      Packet packet = null;

      try {
         try {
            (packet = new Packet((byte)opcodes[83])).getOutput().writeByte(units.size());

            for(int i = opcodes[4]; isLess(i, units.size()); ++i) {
               Unit unit = (Unit)units.elementAt(i);
               packet.getOutput().writeInt(unit.id);
            }

            this.connection.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         }

      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[107] with no payload.
    */
   public final void sendAbort() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[107]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[65] with no payload.
    */
   public final void sendMark() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[65]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Closes the menu, then writes the caller's flag, tracker's index and every non-null tracker
    * index under command opcodes[38]. sendPair shares this command with a fixed flag.
    */
   public final void sendFormation(Tracker tracker, Tracker[] trackers, boolean flag) {
      Settings.menu.close();
      Packet packet = null;

      try {
         try {
            (packet = new Packet((byte)opcodes[38])).getOutput().writeBoolean(flag);
            packet.getOutput().writeByte(tracker.index);

            for(int i = opcodes[4]; isLess(i, trackers.length); ++i) {
               if (isNotNull(trackers[i])) {
                  packet.getOutput().writeByte(trackers[i].index);
               }
            }

            this.connection.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         }

      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[114] carrying a four-byte int.
    */
   public final void sendFee(int value) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[114])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[115] with no payload.
    */
   public final void sendPoke() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[115]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[18] carrying one byte.
    */
   public final void sendVote(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[18])).getOutput().writeByte(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[138] with selector byte opcodes[135] and then a two-byte short. sendDelay
    * shares the command and uses opcodes[10] as its selector, so the first payload byte tells the
    * two apart.
    */
   public final void sendFocus(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[138])).getOutput().writeByte(opcodes[135]);
         packet.getOutput().writeShort(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[90] carrying two UTF strings in argument order.
    */
   public final void sendCredentials(String first, String second) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[90])).getOutput().writeUTF(first);
         packet.getOutput().writeUTF(second);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[75] carrying one UTF string.
    */
   public final void sendLabel(String text) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[75])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[133] carrying seven UTF strings in argument order. close is reached only if
    * every write and the send succeed.
    */
   public final void sendProfile(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
      try {
         Packet packet;
         (packet = new Packet((byte)opcodes[133])).getOutput().writeUTF(first);
         packet.getOutput().writeUTF(second);
         packet.getOutput().writeUTF(third);
         packet.getOutput().writeUTF(fourth);
         packet.getOutput().writeUTF(fifth);
         packet.getOutput().writeUTF(sixth);
         packet.getOutput().writeUTF(seventh);
         this.connection.onEvent(packet);
         packet.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Second-group sub-command opcodes[108] carrying a four-byte int.
    */
   public final void sendPick(int value) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[108])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[39] with every non-null tracker index and no count. This matches sendGroup
    * except that the menu stays open.
    */
   public final void sendGroupArray(Tracker[] trackers) {
      Packet packet = null;

      try {
         try {
            packet = new Packet((byte)opcodes[39]);

            for(int i = opcodes[4]; isLess(i, trackers.length); ++i) {
               if (isNotNull(trackers[i])) {
                  packet.getOutput().writeByte(trackers[i].index);
               }
            }

            this.connection.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         }

      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[80] with no payload.
    */
   public final void sendWake() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[80]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[97] with no payload.
    */
   public final void sendSave2() {
      Packet packet = null;

      try {
         packet = startPacketB((byte)opcodes[97]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Always used negated in this class, where !isNotEqual(a, b) reads as a equals b.
    */
   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * Command opcodes[58] with no payload.
    */
   public final void sendLeave() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[58]);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Same layout as sendFormation without closing the menu, except the leading boolean is fixed:
    * it is true exactly when opcodes[4] is non-zero.
    */
   public final void sendPair(Tracker tracker, Tracker[] trackers) {
      Packet packet = null;

      try {
         try {
            (packet = new Packet((byte)opcodes[38])).getOutput().writeBoolean(opcodes[4] != 0);
            packet.getOutput().writeByte(tracker.index);

            for(int i = opcodes[4]; isLess(i, trackers.length); ++i) {
               if (isNotNull(trackers[i])) {
                  packet.getOutput().writeByte(trackers[i].index);
               }
            }

            this.connection.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         }

      } finally {
         packet.close();
      }
   }

   /**
    * Second-group sub-command opcodes[35] carrying a four-byte int.
    */
   public final void sendCharge(int value) {
      Packet packet = null;

      try {
         (packet = startPacketB((byte)opcodes[35])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[138] with selector byte opcodes[10], then the short value.
    */
   public final void sendDelay(short value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[138])).getOutput().writeByte(opcodes[10]);
         packet.getOutput().writeShort(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Closes the menu and writes tracker's index. It then writes and counts each tracker whose
    * info.type equals opcodes[127], and sends only if that count is at least opcodes[39]. Example:
    * with a minimum of m and m - 1 matches, the player sees GameData.minUnitsMessage and nothing
    * goes out.
    */
   public final void sendGather(Tracker tracker, Tracker[] trackers) {
      Settings.menu.close();
      Packet packet = null;

      try {
         try {
            (packet = new Packet((byte)opcodes[126])).getOutput().writeByte(tracker.index);
            int count = opcodes[4];

            for(int i = opcodes[4]; isLess(i, trackers.length); ++i) {
               if (isNotNull(trackers[i]) && isEqual(trackers[i].info.type, opcodes[127])) {
                  packet.getOutput().writeByte(trackers[i].index);
                  ++count;
               }
            }

            // too few matching trackers: show a notice instead of sending
            if (!isAtLeast(count, opcodes[39])) {
               // The early return still passes through the outer finally, so the unsent packet is
               // closed as well.
               Settings.showMessage(GameData.minUnitsMessage);
               return;
            }

            this.connection.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         }

      } finally {
         packet.close();
      }
   }

   /**
    * Third-group sub-command opcodes[102] carrying a four-byte int.
    */
   public final void sendOption(int value) {
      Packet packet = null;

      try {
         (packet = startPacketC((byte)opcodes[102])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[117] carrying a four-byte int.
    */
   public final void sendItemId(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[117])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Used by sendStateSync for the mode gate and by sendPosition for its change test.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Closes the menu, then writes every non-null tracker index under command opcodes[137], with no
    * count.
    */
   public final void sendDeployAll(Tracker[] trackers) {
      Settings.menu.close();
      Packet packet = null;

      try {
         try {
            packet = new Packet((byte)opcodes[137]);

            for(int i = opcodes[4]; isLess(i, trackers.length); ++i) {
               if (isNotNull(trackers[i])) {
                  packet.getOutput().writeByte(trackers[i].index);
               }
            }

            this.connection.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         }

      } finally {
         packet.close();
      }
   }

   /**
    * Sends y and x as two shorts under command opcodes[10], but only when either differs from the
    * last values sent. Example: after sending (10, 5), a call with (10, 5) sends nothing, and (10,
    * 6) sends and records the new pair. On a fresh instance a call with (0, 0) sends nothing,
    * because both fields start at 0.
    */
   public final void sendPosition(int y, int x) {
      try {
         // only sent when the position changed since the last call
         if (!isZero(y - this.lastY) || isNonZero(x - this.lastX)) {
            Packet packet;
            (packet = new Packet((byte)opcodes[10])).getOutput().writeShort(y);
            packet.getOutput().writeShort(x);
            // The new position is recorded before onEvent runs, so if onEvent throws, a repeat
            // call with the same coordinates is still treated as unchanged and is not resent.
            this.lastY = y;
            this.lastX = x;
            this.connection.onEvent(packet);
            packet.close();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Command opcodes[60] carrying one UTF string.
    */
   public final void sendStatus(String text) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[60])).getOutput().writeUTF(text);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Command opcodes[69] carrying a four-byte int.
    */
   public final void sendPoints(int value) {
      Packet packet = null;

      try {
         (packet = new Packet((byte)opcodes[69])).getOutput().writeInt(value);
         this.connection.onEvent(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   public static void clears() {
   }
}
