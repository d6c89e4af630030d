/*
 * Drives an automated item-receiving routine for a game client, plus its stored settings.
 * autoReceive marks the task active when a player is logged in. From the READY/MENU state it
 * instead waits for one pending exchange, answers it with an empty twelve-slot offer and closes;
 * in any other state it defers to step. claimByName walks to a named player, offers the unflagged
 * items owned by ids in SessionData.groupIds, and polls Game.current().pendingCount through stages
 * 1 and 2, leaving with sendExit on timeout. loadSettings and saveSettings share one "V6Rec"
 * record layout, and loading runs once when the class is initialised.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Random;

public final class AutoReceiver extends BaseTask {
    public static boolean enabled;
    public static boolean active;
    /**
     * Null when unset, and stored as an empty string; isScheduledTime only returns true while this
     * is non-null.
     */
    public static String savedAccount;
    /**
     * Compared with the GMT+7 calendar hour in isScheduledTime and stored as a single byte, like
     * scheduledMinute.
     */
    public static byte scheduledHour;
    public static byte scheduledMinute;
    public static int savedCounter;
    public static byte savedFlag;
    public static Random random = new Random();

    static {
        Static.regClass(72);
        // Loads the stored settings as soon as the class is initialised.
        cinitclone();
    }

    public AutoReceiver() {
        super.init();
        super.state = States.READY;
        super.mode = States.MENU;
    }

    public void autoReceive() {
        if (Player.loggedIn) {
            BaseTask.setActive(true);
        } else if (super.state == States.READY && super.mode == States.MENU) {
            GameAction.waitFor(-1L);
            // Cleared first so that only a connection change seen during the following poll ends
            // the wait early.
            Status.connected = false;
            long eTimer = System.currentTimeMillis();
            // Polls every 200 ms for exactly one pending exchange, giving up after 20 seconds or
            // once Status.connected turns true.
            while (Game.current().pendingCount != 1) {
                if (Status.connected || System.currentTimeMillis() - eTimer >= 20000L) {
                    return;
                }
                BaseTask.sleep(200L);
            }
            Game.current().pendingSlot = 0;
            // An all-null twelve-slot array is both remembered in Game.pendingItems and sent, with
            // 0 where claimByName passes the player's bag id.
            Game.pendingItems = new PlayerUnit[12];
            PacketSender.getInstance().sendCountedItems(0, (PlayerUnit[]) Game.pendingItems);
            Game.current().phase = 1;
            BaseTask.sleep(5000L);
            PacketSender.getInstance().sendClose();
            GameAction.waitFor(20000L);
        } else {
            step(super.state, super.mode, -1, -1);
        }
    }

    public static void claimByName(String nameToClaim) {
        Player myPlayer = Player.current();
        Player targetPlayer = null;
        int i = 0;
        // Linear search by exact, case-sensitive name, where the first match wins.
        while (i < Game.players.size()) {
            Player p = (Player) Game.players.elementAt(i);
            if (p.name.equals(nameToClaim)) {
                targetPlayer = p;
                break;
            }
            i++;
        }
        // A missing target only raises Globals.pendingFlag, and no packets are sent.
        if (targetPlayer == null) {
            Globals.pendingFlag = true;
            return;
        }
        // Moves toward the target until within 50 distance units, then repeats sendCount with its
        // id; the loop ends when Game.busy is set or when waitFor, given a random 1000 to 2499 ms,
        // returns true.
        for (;;) {
            if (TrigTable.distance(myPlayer.x, myPlayer.y, targetPlayer.x, targetPlayer.y) < 50) {
                PacketSender.getInstance().sendCount(targetPlayer.id);
            } else {
                Player.moveTo(targetPlayer.x, targetPlayer.y);
                BaseTask.sleep(1000L);
            }
            if (Game.busy) {
                break;
            }
            if (GameAction.waitFor(random.nextInt(1500) + 1000)) {
                break;
            }
        }
        PlayerUnit[] items = new PlayerUnit[12];
        int count = 0;
        int g = 0;
        // Groups are visited in list order, so with groupIds "3,7" items owned by 3 take slots
        // before those owned by 7; flagged items are skipped and collection stops at 12.
        while (g < StringUtil.split(SessionData.groupIds, ",").length) {
            int s = 0;
            while (s < myPlayer.items.length) {
                PlayerUnit item = myPlayer.items[s];
                if (count < 12 && item != null &&
                    item.owner.id == Integer.parseInt(StringUtil.split(SessionData.groupIds, ",")[g]) &&
                    !item.flagged) {
                    items[count++] = item;
                }
                s++;
            }
            g++;
        }
        Game.current().pendingSlot = 0;
        Game.pendingItems = items;
        PacketSender.getInstance().sendCountedItems(Player.current().bagId, items);
        Game.current().phase = 1;
        // Stage 1: the exchange must report one pending entry within 2 seconds, or it is abandoned
        // with sendExit.
        long sTimer = System.currentTimeMillis();
        while (Game.current().pendingCount != 1) {
            if (Status.connected || System.currentTimeMillis() - sTimer >= 2000L) {
                PacketSender.getInstance().sendExit();
                return;
            }
            BaseTask.sleep(200L);
        }
        // Fixed 2-second pause before closing; a connection change during it returns without
        // sending close or exit.
        long dTimer = System.currentTimeMillis();
        while (System.currentTimeMillis() - dTimer < 2000L) {
            if (Status.connected) return;
            BaseTask.sleep(200L);
        }
        PacketSender.getInstance().sendClose();
        long cTimer = System.currentTimeMillis();
        // Stage 2: pendingCount must reach 2 within 5 seconds after the close.
        while (Game.current().pendingCount != 2) {
            if (Status.connected || System.currentTimeMillis() - cTimer >= 5000L) {
                PacketSender.getInstance().sendExit();
                return;
            }
            BaseTask.sleep(200L);
        }
        if (GameAction.waitFor(2000L)) {
            // the handed-over items leave the local inventory
            int slot = 0;
            while (slot < 12) {
                if (items[slot] != null) {
                    // The item's level field serves as its index in the player's item array.
                    Player.current().items[items[slot].level] = null;
                }
                slot++;
            }
        }
    }

    public static boolean isScheduledTime() {
        if (savedAccount != null) {
            // The match is per minute, so with hour 8 and minute 30 every call from 08:30:00
            // through 08:30:59 returns true.
            Calendar cal = TrigTable.gmt7Calendar();
            if (cal.get(Calendar.HOUR_OF_DAY) == scheduledHour &&
                cal.get(Calendar.MINUTE) == scheduledMinute) {
                return true;
            }
        }
        return false;
    }

    public static void loadSettings() {
        try {
            // If reading fails part way, fields read before the failure keep their new values and
            // the rest keep their old ones.
            ByteArrayInputStream inputBAIS = new ByteArrayInputStream(Storage.read("V6Rec"));
            DataInputStream inputDataDIS = new DataInputStream(inputBAIS);
            savedAccount = inputDataDIS.readUTF();
            // saveSettings writes nulls as empty strings, so these are mapped back to null.
            if (savedAccount.equals("")) {
                savedAccount = null;
            }
            SessionData.groupIds = inputDataDIS.readUTF();
            if (SessionData.groupIds.equals("")) {
                SessionData.groupIds = null;
            }
            SessionData.token = inputDataDIS.readUTF();
            if (SessionData.token.equals("")) {
                SessionData.token = null;
            }
            // Read order must match saveSettings exactly: three strings, hour, minute, counter
            // int, flag byte.
            scheduledHour = inputDataDIS.readByte();
            scheduledMinute = inputDataDIS.readByte();
            savedCounter = inputDataDIS.readInt();
            savedFlag = inputDataDIS.readByte();
            inputDataDIS.close();
            inputBAIS.close();
        } catch (Exception e) {
            // settings that cannot be read are left as they are
        }
    }

    public static void saveSettings() {
        ByteArrayOutputStream outputBAOS = new ByteArrayOutputStream();
        DataOutputStream outputDataDOS = new DataOutputStream(outputBAOS);
        try {
            // writeUTF needs a string, so nulls are written as empty strings.
            outputDataDOS.writeUTF(savedAccount == null ? "" : savedAccount);
            outputDataDOS.writeUTF(SessionData.groupIds == null ? "" : SessionData.groupIds);
            outputDataDOS.writeUTF(SessionData.token == null ? "" : SessionData.token);
            outputDataDOS.writeByte(scheduledHour);
            outputDataDOS.writeByte(scheduledMinute);
            outputDataDOS.writeInt(savedCounter);
            outputDataDOS.writeByte(savedFlag);
            outputDataDOS.flush();
            outputBAOS.flush();
            // Replaces the whole record under the same key that loadSettings reads.
            Storage.write("V6Rec", outputBAOS.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "Auto Nh\u1eadn";
    }

    public static void cinitclone() {
        // Runs from the static initialiser; calling it again overwrites current values with the
        // stored ones.
        loadSettings();
    }

    public static void clears() {}
}
