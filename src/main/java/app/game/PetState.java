/*
 * Holds one pet's mutable stats and answers yes/no questions about it. Predicates compare the
 * state field, or the shared profile's tier, against entries of a static integer table, and two
 * helpers scan the effects list of page labels by page id. The static initializer fills that table
 * before any instance exists, and every method depends on it. copy duplicates the stats and the
 * effects list but shares the profile. advance builds on copy and returns a phase-shifted instance
 * whose effect values are scaled by the phase difference, leaving the receiver untouched. Two
 * formatters render the timestamp field, one as a coarse elapsed duration and one as a GMT+7
 * calendar date.
 */
package app.game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class PetState {
    public long deadline;
    /**
     * Shared, not duplicated, by copy and advance, so a change to it shows through every copy; the
     * tier predicates and getPhase dereference it without a null check.
     */
    public Item2 profile;
    public int stage;
    public int strength;
    public int age;
    public int mood;
    /**
     * Compared against table entries by isIdle, isHungry, isPaused, isSick, isNew, isFinished and
     * isReady; the tier predicates read profile.tier instead.
     */
    public int state;
    public int hunger;
    public int energy;
    public int cycles;
    public int happiness;
    public boolean paused;
    public int score;
    public int health;
    public boolean alive;
    /**
     * Stored phase that advance overwrites and isPhaseDone compares with the phase derived from
     * profile.slots.
     */
    public int phase;
    public Image icon;
    public int fatigue;
    public SlotTable tracker;
    /**
     * Null means no effects; each entry is a PageLabel whose page.id selects the effect and whose
     * pageNumber holds its value.
     */
    public SyncVector effects;
    public boolean dirty;
    /**
     * Read in milliseconds: formatElapsed treats it as a duration, formatDate as an instant since
     * the epoch; zero or below gives the no-time text in both.
     */
    public long timestamp;

    // Lookup table of integer constants used throughout the class
    private static int[] constants;

    static {
        Static.regClass(140);
        // Builds the constants table once at class load; the constructor and every predicate index
        // it.
        cinitclone();
    }

    public static void clears() {
    }
    /**
     * Health and alive both come from constants[0] and deadline starts at zero; copy never
     * overwrites these three, so every copy gets these defaults.
     */
    public PetState() {
        this.health = PetState.constants[0];
        this.alive = (PetState.constants[0] != 0);
        this.deadline = 0L;
    }

    /**
     * Keeps the timestamp while the tier lies inside isInWindow's range; otherwise it clears it
     * only when constants[0] is zero, the entry the predicates use in their false branch.
     */
    public final void resetTimestamp() {
        if (isZero(this.isInWindow() ? 1 : PetState.constants[0])) {
            this.timestamp = 0L;
        }
    }

    /**
     * Each predicate maps its test to constants[1] & 0x1 (constants[1] is one) or constants[0] &
     * 0x1 and reports whether the result is non-zero; here the test is the tier matching any of
     * four table entries.
     */
    public final boolean isActive() {
        return isNonZero((equalInts(this.profile.tier, PetState.constants[23]) || equalInts(this.profile.tier, PetState.constants[25]) || equalInts(this.profile.tier, PetState.constants[3]) || equalInts(this.profile.tier, PetState.constants[5])) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1));
    }

    public final boolean isIdle() {
        return isNonZero((equalInts(this.state, PetState.constants[12]) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1)));
    }

    public final boolean isLowEnergy() {
        return isNonZero((equalInts(this.profile.tier, PetState.constants[28]) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1)));
    }

    public final boolean isWithinRange() {
        // Inclusive range: a tier from zero through constants[12] passes, a negative tier fails.
        return isNonZero(((isNonNegative(this.profile.tier) && lessOrEqual(this.profile.tier, PetState.constants[12])) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1)));
    }

    public final boolean isInWindow() {
        // Both bounds are inclusive, from constants[26] up to constants[27].
        return isNonZero(((lessOrEqual(PetState.constants[26], this.profile.tier) && lessOrEqual(this.profile.tier, PetState.constants[27])) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1)));
    }

    public final boolean isHungry() {
        return isNonZero((equalInts(this.state, PetState.constants[11]) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1)));
    }

    public final boolean hasStatus() {
        // Linear scan that skips null entries and stops at the first label whose page id equals
        // constants[40]; a null list gives the false result without scanning.
        if (isNotNull(this.effects)) {
            for (int i = PetState.constants[0]; lessThan(i, this.effects.size()); ++i) {
                final PageLabel pageLabel;
                if (isNotNull(pageLabel = (PageLabel) this.effects.elementAt(i)) && equalInts(pageLabel.page.id, PetState.constants[40])) {
                    return PetState.constants[1] != 0;
                }
            }
        }
        return PetState.constants[0] != 0;
    }

    public final boolean isPaused() {
        return isNonZero((equalInts(this.state, PetState.constants[28]) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1)));
    }

    public final boolean isSick() {
        // The first test is a double negative, so this is true when state equals constants[3] or
        // constants[5].
        return isNonZero((!notEqualInts(this.state, PetState.constants[3]) || equalInts(this.state, PetState.constants[5])) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1));
    }

    public final boolean isNew() {
        return isNonZero((equalInts(this.state, PetState.constants[34]) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1)));
    }

    public final boolean isFinished() {
        // True when state equals any one of eighteen table entries; the chain short-circuits at
        // the first match.
        return isNonZero((!notEqualInts(this.state, PetState.constants[15]) || !notEqualInts(this.state, PetState.constants[16]) || !notEqualInts(this.state, PetState.constants[17]) || !notEqualInts(this.state, PetState.constants[18]) || !notEqualInts(this.state, PetState.constants[19]) || !notEqualInts(this.state, PetState.constants[20]) || !notEqualInts(this.state, PetState.constants[21]) || !notEqualInts(this.state, PetState.constants[32]) || !notEqualInts(this.state, PetState.constants[33]) || !notEqualInts(this.state, PetState.constants[26]) || !notEqualInts(this.state, PetState.constants[22]) || !notEqualInts(this.state, PetState.constants[13]) || !notEqualInts(this.state, PetState.constants[14]) || !notEqualInts(this.state, PetState.constants[6]) || !notEqualInts(this.state, PetState.constants[29]) || !notEqualInts(this.state, PetState.constants[2]) || !notEqualInts(this.state, PetState.constants[4]) || equalInts(this.state, PetState.constants[28])) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1));
    }

    public final boolean isDeparting() {
        // Besides four table entries, a tier of zero also counts, through the negated isNonZero
        // test.
        return isNonZero((!isNonZero(this.profile.tier) || !notEqualInts(this.profile.tier, PetState.constants[29]) || !notEqualInts(this.profile.tier, PetState.constants[30]) || !notEqualInts(this.profile.tier, PetState.constants[2]) || equalInts(this.profile.tier, PetState.constants[4])) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1));
    }

    public final boolean hasEffect() {
        return isNonZero((equalInts(this.profile.tier, PetState.constants[1]) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1)));
    }

    public final boolean isPhaseDone() {
        // Compares the phase getPhase derives from the current profile.slots with the stored phase
        // field, so it turns false once slots move into another band and stays false until phase
        // is updated.
        return isNonZero((equalInts(this.getPhase(), this.phase) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1)));
    }

    /**
     * Same scan as hasStatus but for page id constants[38], returning the first match's
     * pageNumber; when the list is null or has no match it returns constants[39], which is -1.
     */
    public final int findEffectValue() {
        if (isNotNull(this.effects)) {
            for (int i = PetState.constants[0]; lessThan(i, this.effects.size()); ++i) {
                final PageLabel pageLabel;
                if (isNotNull(pageLabel = (PageLabel) this.effects.elementAt(i)) && equalInts(pageLabel.page.id, PetState.constants[38])) {
                    return pageLabel.pageNumber;
                }
            }
        }
        return PetState.constants[39];
    }

    public final boolean isReady() {
        return isNonZero((!notEqualInts(this.state, PetState.constants[25]) || !notEqualInts(this.state, PetState.constants[23]) || !notEqualInts(this.state, PetState.constants[30]) || equalInts(this.state, PetState.constants[31])) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1));
    }

    public final int getPhase() {
        // Bands are half-open, with an inclusive lower bound and an exclusive upper bound, and are
        // tested in order, so the first band that holds wins. Example: slots equal to
        // constants[15] fails the first test, lands in the second band and returns constants[4].
        if (isPositive(this.profile.slots) && lessThan(this.profile.slots, PetState.constants[15])) {
            return PetState.constants[30];
        }
        if (greaterOrEqual(this.profile.slots, PetState.constants[15]) && lessThan(this.profile.slots, PetState.constants[35])) {
            return PetState.constants[4];
        }
        if (greaterOrEqual(this.profile.slots, PetState.constants[35]) && lessThan(this.profile.slots, PetState.constants[36])) {
            return PetState.constants[9];
        }
        // Slots in the last band give constants[11]; any value matching no band, including one at
        // or above constants[37], falls back to constants[15].
        return (greaterOrEqual(this.profile.slots, PetState.constants[36]) && lessThan(this.profile.slots, PetState.constants[37])) ? PetState.constants[11] : PetState.constants[15];
    }

    public final boolean canEvolve() {
        // True if any of five state predicates holds; each boolean is turned into 1 or
        // constants[0] before the zero tests.
        return isNonZero((!isZero(this.isFinished() ? 1 : PetState.constants[0]) || !isZero(this.isHungry() ? 1 : PetState.constants[0]) || !isZero(this.isIdle() ? 1 : PetState.constants[0]) || !isZero(this.isNew() ? 1 : PetState.constants[0]) || isNonZero(this.isPaused() ? 1 : PetState.constants[0])) ? (PetState.constants[1] & 0x1) : (PetState.constants[0] & 0x1));
    }

    public final String formatElapsed() {
        // Non-positive timestamps return the no-time text before any division.
        if (isNotPositive(compareTimes(this.timestamp, 0L))) {
            return Assets.noTimeText;
        }
        // Units are tried from largest to smallest with truncating division, and 30 days (2592000
        // seconds) counts as a month. Example: 10 days is 864000 seconds, which reaches 604800, so
        // the result is 1 followed by the weeks text.
        if (isNonNegative(compareTimes(this.timestamp / 1000L, 2592000L))) {
            return new StringBuffer().append(this.timestamp / 1000L / 2592000L).append(" ").append(Assets.monthsText).toString();
        }
        if (isNonNegative(compareTimes(this.timestamp / 1000L, 604800L))) {
            return new StringBuffer().append(this.timestamp / 1000L / 604800L).append(" ").append(Assets.weeksText).toString();
        }
        if (isNonNegative(compareTimes(this.timestamp / 1000L, 86400L))) {
            return new StringBuffer().append(this.timestamp / 1000L / 86400L).append(" ").append(Assets.daysText).toString();
        }
        // Example: 7200000 ms is 7200 seconds, below a day but at least 3600, so the result is 2
        // followed by the hours text.
        if (isNonNegative(compareTimes(this.timestamp / 1000L, 3600L))) {
            return new StringBuffer().append(this.timestamp / 1000L / 3600L).append(" ").append(Assets.hoursText).toString();
        }
        // A positive duration under one minute gives an empty string, not the no-time text.
        return isNonNegative(compareTimes(this.timestamp / 1000L, 60L)) ? new StringBuffer().append(this.timestamp / 1000L / 60L).append(" ").append(Assets.minutesText).toString() : "";
    }

    public final String formatDate() {
        if (isNotPositive(compareLongs(this.timestamp, 0L))) {
            return Assets.noTimeText;
        }
        final Calendar instance = Calendar.getInstance();
        // The zone is fixed at GMT+7 whatever the device default, so a given timestamp always
        // prints the same fields.
        instance.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        instance.setTime(new Date(this.timestamp));
        // Calendar field numbers come from the table; constants[1] is one and constants[29] is
        // two, which are Calendar.YEAR and Calendar.MONTH.
        final int hour = instance.get(PetState.constants[8]);
        final int minute = instance.get(PetState.constants[9]);
        final int day = instance.get(PetState.constants[25]);
        // Calendar months start at zero, hence the added one, so January prints as 1.
        final int month = instance.get(PetState.constants[29]) + PetState.constants[1];
        final int year = instance.get(PetState.constants[1]);
        // Output runs in day/month/year order, and no field is zero-padded, so a minute value of
        // five prints as 5 before the apostrophe.
        return new StringBuffer().append(day).append("/").append(month).append("/").append(year).append(" ").append(hour).append("h").append(minute).append("'").toString();
    }

    public final PetState copy() {
        // Built through the constructor, so health, alive and deadline keep their defaults, while
        // cycles, score, icon and tracker are left unset.
        final PetState petState = new PetState();
        petState.profile = this.profile;
        if (isNotNull(this.effects)) {
            // Each label is rebuilt from its page id and pageNumber, so advance can change the
            // copy's values without touching the receiver's list; entries must be non-null here,
            // because page is dereferenced without a check.
            petState.effects = new SyncVector();
            for (int i = PetState.constants[0]; lessThan(i, this.effects.size()); ++i) {
                final PageLabel pageLabel = (PageLabel) this.effects.elementAt(i);
                petState.effects.addElement(new PageLabel(pageLabel.page.id, pageLabel.pageNumber));
            }
        }
        petState.stage = this.stage;
        petState.strength = this.strength;
        petState.age = this.age;
        petState.timestamp = this.timestamp;
        petState.dirty = this.dirty;
        petState.fatigue = this.fatigue;
        petState.phase = this.phase;
        petState.mood = this.mood;
        petState.energy = this.energy;
        petState.hunger = this.hunger;
        petState.happiness = this.happiness;
        petState.state = this.state;
        petState.paused = this.paused;
        return petState;
    }

    // Returns a copy moved to the given phase, scaling each effect's value by the phase difference
    public final PetState advance(final int newPhase) {
        final PetState copy = this.copy();
        // The copy is marked dirty even when the phase does not change.
        copy.dirty = (PetState.constants[1] != 0);
        final int delta;
        // A zero delta returns right after marking dirty and skips the effect pass.
        if (isZero(delta = newPhase - copy.phase)) {
            return copy;
        }
        copy.phase = newPhase;
        if (isNotNull(copy.effects)) {
            for (int i = PetState.constants[0]; lessThan(i, copy.effects.size()); ++i) {
                final PageLabel pageLabel = (PageLabel) copy.effects.elementAt(i);
                // The nested tests form ordered groups of page ids, each with its own multiplier:
                // the constants[2] and [3] group scales by constants[12], the next three ids by
                // constants[7], the next nine by constants[25] and the next six by constants[24].
                // Only constants[22] scales by constants[23], and every other id keeps its value.
                // The first group that matches wins.
                if (notEqualInts(pageLabel.page.id, PetState.constants[2]) && notEqualInts(pageLabel.page.id, PetState.constants[3])) {
                    if (notEqualInts(pageLabel.page.id, PetState.constants[4]) && notEqualInts(pageLabel.page.id, PetState.constants[5]) && notEqualInts(pageLabel.page.id, PetState.constants[6])) {
                        if (notEqualInts(pageLabel.page.id, PetState.constants[7]) && notEqualInts(pageLabel.page.id, PetState.constants[8]) && notEqualInts(pageLabel.page.id, PetState.constants[9]) && notEqualInts(pageLabel.page.id, PetState.constants[10]) && notEqualInts(pageLabel.page.id, PetState.constants[11]) && notEqualInts(pageLabel.page.id, PetState.constants[12]) && notEqualInts(pageLabel.page.id, PetState.constants[13]) && notEqualInts(pageLabel.page.id, PetState.constants[14]) && notEqualInts(pageLabel.page.id, PetState.constants[15])) {
                            if (notEqualInts(pageLabel.page.id, PetState.constants[16]) && notEqualInts(pageLabel.page.id, PetState.constants[17]) && notEqualInts(pageLabel.page.id, PetState.constants[18]) && notEqualInts(pageLabel.page.id, PetState.constants[19]) && notEqualInts(pageLabel.page.id, PetState.constants[20]) && notEqualInts(pageLabel.page.id, PetState.constants[21])) {
                                if (equalInts(pageLabel.page.id, PetState.constants[22])) {
                                    // constants[23] is three, so moving two phases forward adds 6
                                    // and moving one phase back subtracts 3.
                                    pageLabel.pageNumber += delta * PetState.constants[23];
                                }
                                continue;
                            }
                            pageLabel.pageNumber += delta * PetState.constants[24];
                        } else {
                            pageLabel.pageNumber += delta * PetState.constants[25];
                        }
                    } else {
                        pageLabel.pageNumber += delta * PetState.constants[7];
                    }
                } else {
                    pageLabel.pageNumber += delta * PetState.constants[12];
                }
            }
        }
        return copy;
    }

    private static boolean equalInts(final int x, final int y) {
        return x == y;
    }

    private static boolean notEqualInts(final int x, final int y) {
        return x != y;
    }

    private static boolean isZero(final int x) {
        return x == 0;
    }

    private static boolean isNonZero(final int x) {
        return x != 0;
    }

    private static boolean isNotPositive(final int x) {
        return x <= 0;
    }

    private static boolean isPositive(final int x) {
        return x > 0;
    }

    private static boolean isNonNegative(final int x) {
        return x >= 0;
    }

    private static boolean lessThan(final int x, final int y) {
        return x < y;
    }

    private static boolean lessOrEqual(final int x, final int y) {
        return x <= y;
    }

    private static boolean greaterOrEqual(final int x, final int y) {
        return x >= y;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static int compareTimes(final long x, final long y) {
        // Returns the sign of x minus y as -1, 0 or 1 without subtracting, so extreme longs cannot
        // overflow; compareLongs is identical.
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    private static int compareLongs(final long x, final long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    /**
     * Public entry that rebuilds the table; calling it again after class load writes the same
     * values back.
     */
    public static void cinitclone() {
        buildConstants();
    }

    /**
     * Fills all 41 entries indexed by the rest of the class; entries 1, 23, 29 and 39 come from
     * string lengths and are 1, 3, 2 and -1.
     */
    private static void buildConstants() {
        (constants = new int[41])[0] = ((0x27 ^ 0x1d) & ~(0x28 ^ 0x12));
        PetState.constants[1] = " ".length();
        PetState.constants[2] = (0x4e ^ 0x48);
        PetState.constants[3] = (0x76 ^ 0x71);
        PetState.constants[4] = (0xa6 ^ 0xae);
        PetState.constants[5] = (0x39 ^ 0x30);
        PetState.constants[6] = (0x44 ^ 0x4d ^ (0x39 ^ 0x23));
        PetState.constants[7] = (0xb1 ^ 0xbb);
        PetState.constants[8] = (0xf3 ^ 0x91 ^ (0x29 ^ 0x40));
        PetState.constants[9] = (0x1d ^ 0x75 ^ (0x38 ^ 0x5c));
        PetState.constants[10] = (0xb ^ 0x29 ^ (0x26 ^ 9));
        PetState.constants[11] = (0x75 ^ 0x7b);
        PetState.constants[12] = (0x6a ^ 0x65);
        PetState.constants[13] = (18 + 8 - -81 + 44 ^ 0 + 107 - 13 + 40);
        PetState.constants[14] = (0x42 ^ 0x6f ^ (0x6e ^ 0x51));
        PetState.constants[15] = (32 + 158 - 120 + 102 ^ 158 + 85 - 220 + 161);
        PetState.constants[16] = ((0xa6 ^ 0xab) & ~(0 ^ 0xd) ^ (1 ^ 0x14));
        PetState.constants[17] = (81 + 179 - 214 + 169 ^ 93 + 79 - 58 + 79);
        PetState.constants[18] = (0x4a ^ 0x3d ^ (0x26 ^ 0x46));
        PetState.constants[19] = (0xb3 ^ 0xab);
        PetState.constants[20] = (0x16 ^ 0x34 ^ (0xfc ^ 0xc7));
        PetState.constants[21] = (0xb6 ^ 0x95 ^ (0xfe ^ 0xc7));
        PetState.constants[22] = (0xd1 ^ 0xc1 ^ (0x6d ^ 0x65) & ~(0x59 ^ 0x51));
        PetState.constants[23] = "   ".length();
        PetState.constants[24] = (140 + 116 - 243 + 133 + (29 + 2 - -80 + 28) - (177 + 104 - 266 + 163) + (0xba ^ 0x91));
        PetState.constants[25] = (0xd0 ^ 0x9a ^ (0x20 ^ 0x6f));
        PetState.constants[26] = (0x58 ^ 0x20 ^ (0xd3 ^ 0xb6));
        PetState.constants[27] = (0x19 ^ 0x38);
        PetState.constants[28] = (0x46 ^ 0x64);
        PetState.constants[29] = "  ".length();
        PetState.constants[30] = (0xd7 ^ 0xa3 ^ (8 ^ 0x78));
        PetState.constants[31] = (0x2a ^ 0xd);
        PetState.constants[32] = (0x97 ^ 0x8c);
        PetState.constants[33] = (2 + 54 - 25 + 187 ^ 30 + 95 - 102 + 175);
        PetState.constants[34] = (0xaa ^ 0x8a);
        PetState.constants[35] = (0x6e ^ 0x7c ^ (0x4a ^ 0x70));
        PetState.constants[36] = (0xf1 ^ 0xc3);
        PetState.constants[37] = (0x24 ^ 0x3d ^ (0x59 ^ 0x7c));
        PetState.constants[38] = (0x68 ^ 0x4a ^ (0x3a ^ 0x4d));
        PetState.constants[39] = -" ".length();
        PetState.constants[40] = (113 + 85 - 149 + 92 + (0xa7 ^ 0x8f) - (116 + 132 - 135 + 21) + (0x31 ^ 0x5d));
    }
}
