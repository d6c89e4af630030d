/*
 * Drives a BaseTask that trades items with other players and keeps its settings in the "V6Rec"
 * preference record. update() pauses the task while Unit.connected is set. If the configured map
 * and zone have not been reached, it travels there. Once there, it waits for the game state to
 * report one pending entry, sends an empty twelve-slot item list, then sends command 46.
 * receiveForUnit walks to a named player and sends command 43 for them, then offers matching
 * inventory items and clears their slots after a confirmed exchange. The static block fills the
 * constants table, creates the Random and loads the saved settings.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Random;

public final class AutoGiftReceiver extends BaseTask {

    /**
     * Null means no player is configured, and isScheduledTime then returns false at any time.
     */
    public static String playerName;
    public static int storedCount;
    public static byte storedFlag;
    public static boolean autoEnabled;
    /**
     * storedHour and storedMinute are compared with calendar fields in isScheduledTime and are
     * persisted as single bytes.
     */
    public static byte storedHour;
    public static boolean busy;
    public static byte storedMinute;
    private static int[] constants;
    /**
     * Supplies the random delay passed to ActionThrottle in receiveForUnit; cinitclone creates it.
     */
    public static Random random;

    private static boolean isLessThan(int value, int limit) {
        return value < limit;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public final void update() {
        if (isNonZero(Unit.connected ? 1 : 0)) {
            BaseTask.setPaused(constants[2] != 0);
        } else if (intsEqual(mapId, GameConfig.mapId) && intsEqual(zone, GameConfig.zoneId)) {
            ActionThrottle.throttle(-1L);
            // Clears AppFlags.running so that the wait below ends early if anything sets it again.
            AppFlags.running = constants[3] != 0;
            long startTime = System.currentTimeMillis();
            // Polls every 200 ms until pendingCount reaches 1 and gives up after 20 s, which is
            // about 100 polls.
            while (notEquals(GameState.getInstance().pendingCount, constants[2])) {
                if (!isZero(AppFlags.running ? 1 : 0)
                        || nonNegative(compareMillis(System.currentTimeMillis() - startTime, 20000L))) {
                    return;
                }
                BaseTask.sleep(200L);
            }
            GameState.getInstance().pendingIndex = constants[3];
            // An all-null array of 12 entries is sent with a count of 0.
            GameState.selectedItems = new PetState[constants[1]];
            ServerSender.getInstance().sendItemListWithCount(constants[3], (PetState[]) GameState.selectedItems);
            GameState.getInstance().pendingMode = constants[2];
            BaseTask.sleep(5000L);
            ServerSender.getInstance().sendCommand46();
            ActionThrottle.throttle(20000L);
        } else {
            // Passes -1 for both trailing arguments.
            travelTo(mapId, zone, constants[4], constants[4]);
        }
    }

    public static boolean isScheduledTime() {
        Calendar calendar;
        int result;
        // Example: with storedHour 8 and storedMinute 30, every call during 08:30 of the returned
        // calendar yields true and a call at 08:31 yields false, so one scheduled minute can match
        // on many calls.
        if (isNotNull(playerName) && intsEqual((calendar = FixedTrig.getGmtPlus7Calendar()).get(constants[0]), storedHour)
                && intsEqual(calendar.get(constants[1]), storedMinute)) {
            result = constants[2];
        } else {
            result = constants[3];
        }
        return (result & 1) != 0;
    }

    /**
     * Reads the same record layout as loadSettings but prints failures; fields read before an
     * exception keep their new values.
     */
    private static void loadSettingsLogged() {
        try {
            ByteArrayInputStream byteStream = new ByteArrayInputStream(Prefs.read("V6Rec"));
            DataInputStream dataStream = new DataInputStream(byteStream);
            AutoGiftReceiver.playerName = dataStream.readUTF();
            if (AutoGiftReceiver.playerName.equals("")) {
                AutoGiftReceiver.playerName = null;
            }
            SettingsHolder.primary = dataStream.readUTF();
            if (SettingsHolder.primary.equals("")) {
                SettingsHolder.primary = null;
            }
            SettingsHolder.secondary = dataStream.readUTF();
            if (SettingsHolder.secondary.equals("")) {
                SettingsHolder.secondary = null;
            }
            storedHour = dataStream.readByte();
            storedMinute = dataStream.readByte();
            storedCount = dataStream.readInt();
            storedFlag = dataStream.readByte();
            dataStream.close();
            byteStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes fields in the order the loaders read them; a null string is saved as "" and reads
     * back as null.
     */
    public static void saveSettings() {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        DataOutputStream dataStream = new DataOutputStream(byteStream);
        try {
            dataStream.writeUTF(AutoGiftReceiver.playerName == null ? "" : AutoGiftReceiver.playerName);
            dataStream.writeUTF(SettingsHolder.primary == null ? "" : SettingsHolder.primary);
            dataStream.writeUTF(SettingsHolder.secondary == null ? "" : SettingsHolder.secondary);
            dataStream.writeByte(storedHour);
            dataStream.writeByte(storedMinute);
            dataStream.writeInt(storedCount);
            dataStream.writeByte(storedFlag);
            dataStream.flush();
            byteStream.flush();
            Prefs.write("V6Rec", byteStream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void receiveForUnit(String name) {
        Unit self = Unit.getInstance();
        Unit target = null;
        int index = constants[3];
        do {
            // Linear scan of GameState.players; the first unit whose name matches wins.
            if (isAtLeast(index, GameState.players.size())) break;
            Unit candidate = (Unit) GameState.players.elementAt(index);
            if (isNonZero(candidate.name.equals(name) ? 1 : 0)) {
                target = candidate;
                break;
            }
            ++index;
        } while (true);
        // No player has that name: the method sets Preferences.autoCompleted and returns without
        // moving or sending anything.
        if (isNull(target)) {
            Preferences.autoCompleted = constants[2] != 0;
            return;
        }
        // walk towards the target until close enough, then keep requesting until throttled
        do {
            // At a distance of 50 or more, the unit steps toward the target and sleeps 1 s; when
            // closer, it sends command 43 with the target's id on each pass.
            if (isAtLeast(FixedTrig.distance(self.x, self.y, target.x, target.y), constants[5])) {
                Unit.moveTo(target.x, target.y);
                BaseTask.sleep(1000L);
            } else {
                ServerSender.getInstance().sendCommand43(target.id);
            }
        } while (isZero(GameState.transferring ? 1 : 0)
                && !isNonZero(ActionThrottle.throttle(random.nextInt(constants[6]) + constants[7]) ? 1 : 0));
        PetState[] selected = new PetState[constants[1]];
        int count = constants[3];
        int idIndex = constants[3];
        // Groups matches by the order of ids in SettingsHolder.primary, skips dirty items and
        // stops at 12. Example: primary "5,9", with id 5 in slots 3 and 7 and id 9 in slot 1,
        // yields the items from slots 3, 7 and 1 in that order.
        while (isLessThan(idIndex, TextUtil.split(SettingsHolder.primary, ",").length)) {
            int slot = constants[3];
            while (isLessThan(slot, self.items.length)) {
                PetState item = self.items[slot];
                if (isLessThan(count, constants[1]) && isNotNull(item)
                        && intsEqual(item.profile.id, Integer.parseInt(TextUtil.split(SettingsHolder.primary, ",")[idIndex]))
                        && isZero(item.dirty ? 1 : 0)) {
                    selected[count++] = item;
                }
                ++slot;
            }
            ++idIndex;
        }
        GameState.getInstance().pendingIndex = constants[3];
        GameState.selectedItems = selected;
        // Here rangeLimit is passed as the count, where update passes 0.
        ServerSender.getInstance().sendItemListWithCount(Unit.getInstance().rangeLimit, selected);
        GameState.getInstance().pendingMode = constants[2];
        long startTime = System.currentTimeMillis();
        // Waits up to 2 s for pendingCount 1; a timeout or AppFlags.running being set sends
        // command 57 and returns.
        while (notEquals(GameState.getInstance().pendingCount, constants[2])) {
            if (!isZero(AppFlags.running ? 1 : 0)
                    || nonNegative(compareLongs(System.currentTimeMillis() - startTime, 2000L))) {
                ServerSender.getInstance().sendCommand57();
                return;
            }
            BaseTask.sleep(200L);
        }
        long waitStart = System.currentTimeMillis();
        // A fixed 2 s pause; if AppFlags.running is set during it, the method returns without
        // sending command 57.
        while (isNegative(compareLongs(System.currentTimeMillis() - waitStart, 2000L))) {
            if (isNonZero(AppFlags.running ? 1 : 0)) {
                return;
            }
            BaseTask.sleep(200L);
        }
        ServerSender.getInstance().sendCommand46();
        long confirmStart = System.currentTimeMillis();
        // After command 46, waits up to 5 s for pendingCount to reach 2 before cancelling with
        // command 57.
        while (notEquals(GameState.getInstance().pendingCount, constants[8])) {
            if (!isZero(AppFlags.running ? 1 : 0)
                    || nonNegative(compareLongs(System.currentTimeMillis() - confirmStart, 5000L))) {
                ServerSender.getInstance().sendCommand57();
                return;
            }
            BaseTask.sleep(200L);
        }
        // Slots are cleared only when throttle returns true; each selected item's strength field
        // serves as its slot index, and unfilled null entries are skipped.
        if (isNonZero(ActionThrottle.throttle(2000L) ? 1 : 0)) {
            int i = constants[3];
            while (isLessThan(i, constants[1])) {
                if (isNotNull(selected[i])) {
                    int slot = selected[i].strength;
                    Unit.getInstance().items[slot] = null;
                }
                ++i;
            }
        }
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Returns -1, 0 or 1, exactly as compareLongs does.
     */
    private static int compareMillis(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static boolean intsEqual(int first, int second) {
        return first == second;
    }

    private static int compareLongs(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static boolean nonNegative(int value) {
        return value >= 0;
    }

    private static boolean notEquals(int first, int second) {
        return first != second;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public final String toString() {
        return "Auto Nh\u1eadn";
    }

    private static void initConstants() {
        // Roles as used: [2] 1 for true and the expected pending count, [3] 0 for false and start
        // indexes, [4] -1 for travel arguments, [5] the 50-unit approach distance, [6] and [7] the
        // random delay span and base, and [8] the pending count awaited after command 46.
        AutoGiftReceiver.constants = new int[9];
        AutoGiftReceiver.constants[0] = 11; // Calendar.HOUR_OF_DAY
        AutoGiftReceiver.constants[1] = 12; // Calendar.MINUTE, also the item batch size
        AutoGiftReceiver.constants[2] = 1;
        AutoGiftReceiver.constants[3] = 0;
        AutoGiftReceiver.constants[4] = -1;
        AutoGiftReceiver.constants[5] = 50;
        AutoGiftReceiver.constants[6] = 1500;
        AutoGiftReceiver.constants[7] = 1000;
        AutoGiftReceiver.constants[8] = 2;
    }

    static {
        // The class is registered first; cinitclone then runs so that constants, random and
        // settings exist before any static method is used.
        Static.regClass(72);
        AutoGiftReceiver.cinitclone();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public static void clears() {
    }

    /**
     * The order is constants, then random, then settings; receiveForUnit depends on random being
     * set.
     */
    public static void cinitclone() {
        AutoGiftReceiver.initConstants();
        random = new Random();
        AutoGiftReceiver.loadSettings();
    }

    /**
     * Any exception, such as an absent or truncated record, is ignored; fields not yet read keep
     * their earlier values, which are null or 0 on the first load.
     */
    public static void loadSettings() {
        try {
            ByteArrayInputStream byteStream = new ByteArrayInputStream(Prefs.read("V6Rec"));
            DataInputStream dataStream = new DataInputStream(byteStream);
            AutoGiftReceiver.playerName = dataStream.readUTF();
            if (AutoGiftReceiver.playerName.equals("")) {
                AutoGiftReceiver.playerName = null;
            }
            SettingsHolder.primary = dataStream.readUTF();
            if (SettingsHolder.primary.equals("")) {
                SettingsHolder.primary = null;
            }
            SettingsHolder.secondary = dataStream.readUTF();
            if (SettingsHolder.secondary.equals("")) {
                SettingsHolder.secondary = null;
            }
            storedHour = dataStream.readByte();
            storedMinute = dataStream.readByte();
            storedCount = dataStream.readInt();
            storedFlag = dataStream.readByte();
            dataStream.close();
            byteStream.close();
        } catch (Exception e) {
            return;
        }
    }

    /**
     * reset() runs before mapId and zone are set, so those two values come from GameConfig as of
     * construction.
     */
    public AutoGiftReceiver() {
        super.reset();
        this.mapId = GameConfig.mapId;
        this.zone = GameConfig.zoneId;
    }
}
