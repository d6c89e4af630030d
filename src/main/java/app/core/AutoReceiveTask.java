/*
 * Automates receiving a trade from a named player, checks a daily trigger time, and keeps its
 * settings in the record "V6Rec". Class initialization runs cinitclone, which fills the constants
 * table that execute and receiveForAccount index, creates the random source and loads saved
 * settings. receiveForAccount finds the partner, walks into range, offers inventory items whose
 * ids are listed in Account.itemIds, then waits for tradePhase to reach 1, confirms, and waits for
 * 2, cancelling on timeout. Config2.stopRequested aborts any of these waits.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Random;

public final class AutoReceiveTask extends Task {

    // ===== User Settings =====
    public static String username; // null = disabled
    public static byte hour;
    public static byte minute;
    public static int waitSeconds;
    public static byte repeatCount;
    public static boolean running;
    public static boolean paused;
    public static Random random;

    static {
        // cinitclone must run here because every static method reads constants or random;
        // constants is declared later without an initializer, so that declaration does not reset
        // the array.
        Static.regClass(72);
        cinitclone();
    }

    public static boolean isScheduled() {
        // Returns true for the whole matching minute, e.g. hour 8 and minute 30 match from
        // 08:30:00 to 08:30:59 on the TrigTable calendar.
        if(isNull(username)) return false;
        Calendar cal = TrigTable.getGmtPlus7Calendar();
        return isEqual(cal.get(Calendar.HOUR_OF_DAY), hour)
            && isEqual(cal.get(Calendar.MINUTE), minute);
    }

    // ===== Task Implementation =====
    public final void execute() {
        // While the player unit is busy, the task marks itself active (constants[2] is 1, so true)
        // and does nothing else on this call.
        if(isTrue(Unit.busy ? 1 : 0)) {
            setActive(constants[2] != 0);
            return;
        }
        // Only the receive state set by the constructor runs the inline trade; any other state
        // goes to runState with -1 for both extra arguments.
        if(isEqual(state, StateIds.receiveState) && isEqual(subState, StateIds.receiveSubState)) {
            Timer.waitMillis(-1L);
            // constants[3] is 0, so this clears any earlier stop request before waiting.
            Config2.stopRequested = constants[3] != 0;
            long t0 = System.currentTimeMillis();
            // Polls every 200 ms until tradePhase becomes 1, giving up after 20 s or on a stop
            // request; compareTimes returns a sign, so non-negative means elapsed >= 20000.
            while(notEqual(Assets.getInstance().tradePhase, constants[2])) {
                if(!isFalse(Config2.stopRequested ? 1 : 0) || isNonNegative(compareTimes(System.currentTimeMillis() - t0, 20000L))) return;
                delay(200L);
            }
            Assets.getInstance().tradeValue = constants[3];
            // Offers value 0 with a 12-slot array whose entries are all null, then flags ready,
            // waits 5 s and confirms.
            Assets.tradeItems = new Tracker[constants[1]];
            NetworkSender.getInstance().sendTradeItems(constants[3], (Tracker[]) Assets.tradeItems);
            Assets.getInstance().tradeReady = constants[2];
            delay(5000L);
            NetworkSender.getInstance().confirmTrade();
            Timer.waitMillis(20000L);
            return;
        }
        runState(state, subState, constants[4], constants[4]);
    }

    public final String toString() {
        return "Auto Nhận";
    }

    /**
     * Values used below: [1]=12 offer slots, [2]=1 as true or phase 1, [3]=0 as false or start
     * index, [4]=-1, [5]=50 distance limit, [6]=1500 and [7]=1000 for the random wait, [8]=2 as
     * the final phase.
     */
    public static void cinitclone() {
        constants = new int[]{
            11, 12, 1, 0, -1, 50, 1500, 1000, 2
        };
        random = new Random();
        loadSettings();
    }

    public static void clears() {
    }

    private static int[] constants;

    public AutoReceiveTask() {
        super.reset();
        // These ids make execute take the inline trade branch.
        state = StateIds.receiveState;
        subState = StateIds.receiveSubState;
    }

    // ===== Settings Persistence =====

    public static void loadSettings() {
        // Field order must match saveSettings exactly, and empty strings come back as null. Any
        // exception, including a missing record, is swallowed, so fields read before the failure
        // keep their new values and the rest stay unchanged.
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(RecordStorage.load("V6Rec"));
            DataInputStream dis = new DataInputStream(bais);
            String user = dis.readUTF(); username = user.equals("") ? null : user;
            String itemIds = dis.readUTF(); Account.itemIds = itemIds.equals("") ? null : itemIds;
            String extra = dis.readUTF(); Account.extra = extra.equals("") ? null : extra;
            hour = dis.readByte();
            minute = dis.readByte();
            waitSeconds = dis.readInt();
            repeatCount = dis.readByte();
            dis.close();
            bais.close();
        } catch (Exception e) {}
    }

    private static void loadSettingsVerbose() {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(RecordStorage.load("V6Rec"));
            DataInputStream dis = new DataInputStream(bais);
            String user = dis.readUTF(); username = user.equals("") ? null : user;
            String itemIds = dis.readUTF(); Account.itemIds = itemIds.equals("") ? null : itemIds;
            String extra = dis.readUTF(); Account.extra = extra.equals("") ? null : extra;
            hour = dis.readByte();
            minute = dis.readByte();
            waitSeconds = dis.readInt();
            repeatCount = dis.readByte();
            dis.close();
            bais.close();
        } catch (Exception e) { e.printStackTrace(); }
    }

    public static void saveSettings() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            // Null strings are written as empty strings, which the loaders turn back into null.
            dos.writeUTF(isNull(username) ? "" : username);
            dos.writeUTF(isNull(Account.itemIds) ? "" : Account.itemIds);
            dos.writeUTF(isNull(Account.extra) ? "" : Account.extra);
            dos.writeByte(hour);
            dos.writeByte(minute);
            dos.writeInt(waitSeconds);
            dos.writeByte(repeatCount);
            dos.flush();
            baos.flush();
            RecordStorage.save("V6Rec", baos.toByteArray());
        } catch (Exception e) { e.printStackTrace(); }
    }

    public static void receiveForAccount(String account) {
        Unit me = Unit.getPlayer();

        // Find the unit with the given name
        Unit target = null;
        // Linear scan that keeps the first unit whose name equals account.
        for(int i = constants[3]; !isAtLeast(i, Assets.units.size()); i++) {
            Unit u = (Unit) Assets.units.elementAt(i);
            if(!isTrue(u.name.equals(account) ? 1 : 0)) continue;
            target = u;
            break;
        }

        if(isNull(target)) {
            // Nothing to trade with, so only the flag is set.
            Controller.targetNotFound = constants[2] != 0;
            return;
        }

        // Walk into range, otherwise request a trade
        do {
            // At distance 50 or more the player walks toward the target and waits 1 s; closer, a
            // trade request is sent. The loop ends once a trade window opens or Timer.waitMillis
            // returns true.
            if(isAtLeast(TrigTable.distance(me.x, me.y, target.x, target.y), constants[5])) {
                Unit.moveTo(target.x, target.y);
                delay(1000L);
            } else {
                NetworkSender.getInstance().requestTrade(target.id);
            }
        } while(isFalse(Assets.tradeOpen ? 1 : 0) && !isTrue(Timer.waitMillis(random.nextInt(constants[6]) + constants[7]) ? 1 : 0)); // random wait of 1000-2499 ms

        // Build exchange items
        Tracker[] items = new Tracker[constants[1]];
        int ii = constants[3];
        // For each comma-separated id, in list order, every inventory slot is scanned and matching
        // non-dirty items fill up to 12 slots. An id listed twice adds the same item twice, and a
        // non-numeric id makes Integer.parseInt throw NumberFormatException.
        for(int i = constants[3]; isLess(i, Config.split(Account.itemIds, ",").length); i++)
            for(int ui = constants[3]; isLess(ui, me.items.length); ui++) {
                Tracker t = me.items[ui];
                if(!isLess(ii, constants[1]) ||
                   !isNotNull(t) ||
                   !isEqual(t.session.id, Integer.parseInt(Config.split(Account.itemIds, ",")[i])) ||
                   !isFalse(t.dirty ? 1 : 0)) continue;
                items[ii++] = t;
            }

        Assets.getInstance().tradeValue = constants[3];
        Assets.tradeItems = items;
        // The offer goes to the player's tradePartnerId, not to target.id.
        NetworkSender.getInstance().sendTradeItems(Unit.getPlayer().tradePartnerId, items);
        Assets.getInstance().tradeReady = constants[2];

        long t0 = System.currentTimeMillis();
        // The partner must reach phase 1 within 2 s, otherwise the trade is cancelled.
        while(notEqual(Assets.getInstance().tradePhase, constants[2])) {
            if(!isFalse(Config2.stopRequested ? 1 : 0) || isNonNegative(compareLong(System.currentTimeMillis() - t0, 2000L))) {
                NetworkSender.getInstance().cancelTrade();
                return;
            }
            delay(200L);
        }

        t0 = System.currentTimeMillis();
        // Fixed 2 s pause; a stop request here returns without cancelling the trade.
        while(isNegative(compareLong(System.currentTimeMillis() - t0, 2000L))) {
            if(isTrue(Config2.stopRequested ? 1 : 0)) return;
            delay(200L);
        }

        NetworkSender.getInstance().confirmTrade();
        t0 = System.currentTimeMillis();
        // After confirming, phase 2 must arrive within 5 s or the trade is cancelled.
        while(notEqual(Assets.getInstance().tradePhase, constants[8])) {
            if(!isFalse(Config2.stopRequested ? 1 : 0) || isNonNegative(compareLong(System.currentTimeMillis() - t0, 5000L))) {
                NetworkSender.getInstance().cancelTrade();
                return;
            }
            delay(200L);
        }

        // If this wait returns true, each offered item's rank is used as its inventory index and
        // that slot is cleared locally.
        if( isTrue(Timer.waitMillis(2000L) ? 1 : 0)) {
            for(int i = constants[3]; isLess(i, constants[1]); i++) {
                if(!isNotNull(items[i])) continue;
                int ri = items[i].rank;
                Unit.getPlayer().items[ri] = null;
            }
        }
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNull(Object o1) {
        return o1 == null;
    }

    private static boolean isNotNull(Object o1) {
        return o1 != null;
    }

    /**
     * Returns the sign of l - l1 as -1, 0 or 1 without subtracting; callers test elapsed >= limit
     * with isNonNegative.
     */
    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static int compareTimes(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isFalse(int i) {
        return i == 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isTrue(int i) {
        return i != 0;
    }

}
