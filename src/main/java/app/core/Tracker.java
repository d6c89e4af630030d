/*
 * Holds a tracked record whose integer code, shared session level and rarity, and list of PageRef
 * entries are classified by many small predicate methods. All of them compare against an
 * index-based constant table that is filled once during class initialization. advanceBy is the one
 * transforming step: it deep-copies the record through copy and scales each entry's page number by
 * the change in step, using a weight chosen by the entry's type id. The timestamp feeds two
 * formatters: formatDate shows it as a GMT+7 calendar time and formatAge as a coarse elapsed
 * duration. Methods that read session throw NullPointerException while it is unset, and copies
 * share the same session object.
 */
package app.core;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Tracker {
   /**
    * Replaces constants with a freshly allocated and filled array each time it is called.
    */
   public static void cinitclone() {
      fillConstantTable();
   }

   static {
      // Calls Static.regClass(140) and then fills the table. Every member indexes constants, so
      // the table must exist before any constructor or method runs.
      Static.regClass(140);
      cinitclone();
   }

   public Section timer;
   /**
    * Ordered PageRef list that may be null; copy rebuilds it with new PageRef objects and
    * advanceBy rescales their page numbers.
    */
   public SyncVector entries;
   public int count;
   public int rank;
   public int ready;
   public int span;
   /**
    * Read as epoch milliseconds by formatDate but as an elapsed duration in milliseconds by
    * formatAge; zero or negative means unset to both.
    */
   public long timestamp;
   /**
    * Set to true on every tracker that advanceBy returns.
    */
   public boolean dirty;
   public int mode;
   /**
    * Compared against getPhase by isCompleteSet, and its difference drives advanceBy.
    */
   public int step;
   public int marks;
   public int bonus;
   public int score;
   public int limit;
   public int code;
   public boolean locked;
   /**
    * Shared by reference between a tracker and its copies; its level and rarity feed most
    * predicates.
    */
   public TileInfo session;
   public boolean active;
   public int tier;
   public int level;
   public int extra;
   public Image icon;
   public long offset;
   private static int[] constants;

   public void clearTimestamp() {
      // Keeps the timestamp only while session.level lies in 29..33 inclusive; any other level
      // resets it to 0, which both formatters then report as GameData.er.
      if (!this.isInRange()) {
         this.timestamp = 0L;
      }

   }

   public String formatDate() {
      // Zero or negative timestamps short-circuit to GameData.er before any Calendar work.
      if (isNotPositive(compareLongs(this.timestamp, 0L))) {
         return GameData.er;
      } else {
         Calendar calendar;
         (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone("GMT+7"));
         calendar.setTime(new Date(this.timestamp));
         // The table entries passed to get are Calendar field numbers: 11 is HOUR_OF_DAY, 12
         // MINUTE, 5 DAY_OF_MONTH, 2 MONTH and 1 YEAR.
         int hour = calendar.get(constants[8]);
         int minute = calendar.get(constants[9]);
         int day = calendar.get(constants[25]);
         // Calendar months start at 0, so constants[1] (1) is added to print the first month as 1.
         int month = calendar.get(constants[29]) + constants[1];
         int year = calendar.get(constants[1]);
         // Nothing is zero-padded, so day 3, month 7, hour 9 and minute 5 give "3/7/<year> 9h5'".
         return (new StringBuffer(String.valueOf(day))).append("/").append(month).append("/").append(year).append(" ").append(hour).append("h").append(minute).append("'").toString();
      }
   }

   public Tracker() {
      // constants[0] is 0, so new trackers start inactive with tier 0 and offset 0; other fields
      // take Java defaults.
      this.active = constants[0] != 0;
      this.tier = constants[0];
      this.offset = 0L;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   /**
    * Returns a modified copy and leaves this tracker untouched, because copy builds new PageRef
    * objects for the result.
    */
   public Tracker advanceBy(int newStep) {
      Tracker result;
      (result = this.copy()).dirty = constants[1] != 0;
      int delta;
      // delta is signed, so lowering the step subtracts from page numbers.
      if ((delta = newStep - result.step) == 0) {
         return result;
      } else {
         result.step = newStep;
         if (result.entries != null) {
            int index = constants[0];

            while(index < result.entries.size()) {
               PageRef ref = (PageRef)result.entries.elementAt(index);
               int pages;
               int steps;
               int weight;
               // Weight by type id: 6 and 7 use 15; 8, 9 and 19 use 10; 10 to 15, 17, 18 and 20
               // use 5; 21 to 26 use 150; 16 uses 3; other type ids are left unchanged. For type 8
               // at page 100 going from step 2 to 4, delta 2 times weight 10 gives 120.
               if (ref.page.typeId == constants[2]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[12];
                  // The shift by 0 leaves the product unchanged; the int product wraps on
                  // overflow.
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[3]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[12];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[4]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[7];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[5]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[7];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[6]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[7];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[7]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[25];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[8]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[25];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[9]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[25];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[10]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[25];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[11]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[25];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[12]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[25];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[13]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[25];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[14]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[25];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[15]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[25];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[16]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[24];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[17]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[24];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[18]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[24];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[19]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[24];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[20]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[24];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[21]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[24];
                  ref.pageNumber = pages + (steps * weight << 0);
               } else if (ref.page.typeId == constants[22]) {
                  pages = ref.pageNumber;
                  steps = delta;
                  weight = constants[23];
                  ref.pageNumber = pages + (steps * weight << 0);
               }

               ++index;
            }
         }

         return result;
      }
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static int compareLongs(long left, long right) {
      // Returns -1, 0 or 1 so that callers can test the sign with isNotPositive or isNonNegative.
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   // Lookup table of the numeric constants used throughout this class.
   private static void fillConstantTable() {
      // Entries are read by index, and one index often serves unrelated checks. For example,
      // constants[25] (5) is the day-of-month field, a weight in advanceBy and a code in
      // isSpecial, so changing one value changes all of them.
      constants = new int[41];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 6;
      constants[3] = 7;
      constants[4] = 8;
      constants[5] = 9;
      constants[6] = 19;
      constants[7] = 10;
      constants[8] = 11;
      constants[9] = 12;
      constants[10] = 13;
      constants[11] = 14;
      constants[12] = 15;
      constants[13] = 17;
      constants[14] = 18;
      constants[15] = 20;
      constants[16] = 21;
      constants[17] = 22;
      constants[18] = 23;
      constants[19] = 24;
      constants[20] = 25;
      constants[21] = 26;
      constants[22] = 16;
      constants[23] = 3;
      constants[24] = 150;
      constants[25] = 5;
      constants[26] = 29;
      constants[27] = 33;
      constants[28] = 34;
      constants[29] = 2;
      constants[30] = 4;
      constants[31] = 39;
      constants[32] = 27;
      constants[33] = 28;
      constants[34] = 32;
      constants[35] = 40;
      constants[36] = 50;
      constants[37] = 60;
      constants[38] = 85;
      constants[39] = -1;
      constants[40] = 155;
   }

   private static int compareTimes(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public boolean hasSmallValue() {
      // True for session levels 0 through 15 inclusive.
      return isNonNegative(this.session.level) && isAtMost(this.session.level, constants[12]);
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   public String formatAge() {
      // Same guard as formatDate: a non-positive timestamp gives GameData.er.
      if (isNotPositive(compareTimes(this.timestamp, 0L))) {
         return GameData.er;
      } else {
         String text = "";
         // Picks the largest unit reached, with thresholds in seconds for 30 days, 7 days, 1 day,
         // 1 hour and 1 minute. Integer division truncates: 90,000,000 ms is 90,000 s, which
         // reaches 86,400 and prints "1 " followed by GameData.lb.
         if (isNonNegative(compareTimes(this.timestamp / 1000L, 2592000L))) {
            text = (new StringBuffer(String.valueOf(this.timestamp / 1000L / 2592000L))).append(" ").append(GameData.kz).toString();
         } else if (isNonNegative(compareTimes(this.timestamp / 1000L, 604800L))) {
            text = (new StringBuffer(String.valueOf(this.timestamp / 1000L / 604800L))).append(" ").append(GameData.la).toString();
         } else if (isNonNegative(compareTimes(this.timestamp / 1000L, 86400L))) {
            text = (new StringBuffer(String.valueOf(this.timestamp / 1000L / 86400L))).append(" ").append(GameData.lb).toString();
         } else if (isNonNegative(compareTimes(this.timestamp / 1000L, 3600L))) {
            text = (new StringBuffer(String.valueOf(this.timestamp / 1000L / 3600L))).append(" ").append(GameData.lc).toString();
         } else if (isNonNegative(compareTimes(this.timestamp / 1000L, 60L))) {
            text = (new StringBuffer(String.valueOf(this.timestamp / 1000L / 60L))).append(" ").append(GameData.le).toString();
         }

         // A positive timestamp below 60,000 ms matches no branch and returns the empty text.
         return text;
      }
   }

   public boolean isSpecial() {
      // Codes 5, 3, 4 and 39.
      return this.code == constants[25] || this.code == constants[23] || this.code == constants[30] || this.code == constants[31];
   }

   /**
    * The first non-null entry with type id 85 supplies its page number; -1 is returned when
    * entries is null or no entry matches.
    */
   public int findValueByKind() {
      if (this.entries != null) {
         for(int index = constants[0]; index < this.entries.size(); ++index) {
            PageRef ref;
            if ((ref = (PageRef)this.entries.elementAt(index)) != null && ref.page.typeId == constants[38]) {
               return ref.pageNumber;
            }
         }
      }

      return constants[39];
   }

   public boolean isStateOne() {
      // Session level 1.
      return this.session.level == constants[1];
   }

   public boolean isActive() {
      // Session levels 3, 5, 7 and 9.
      return this.session.level == constants[23] || this.session.level == constants[25] || this.session.level == constants[3] || this.session.level == constants[5];
   }

   public boolean isCompleteSetLike() {
      // Codes 2, 6, 8, 16 through 29, and 34.
      return this.code == constants[15] || this.code == constants[16] || this.code == constants[17] || this.code == constants[18] || this.code == constants[19] || this.code == constants[20] || this.code == constants[21] || this.code == constants[32] || this.code == constants[33] || this.code == constants[26] || this.code == constants[22] || this.code == constants[13] || this.code == constants[14] || this.code == constants[6] || this.code == constants[29] || this.code == constants[2] || this.code == constants[4] || this.code == constants[28];
   }

   public Tracker copy() {
      Tracker result;
      (result = new Tracker()).session = this.session;
      if (this.entries != null) {
         result.entries = new SyncVector();

         // Each entry is rebuilt from its type id and page number, so advanceBy can change the
         // copy's page numbers without touching this tracker's entries.
         for(int index = constants[0]; index < this.entries.size(); ++index) {
            PageRef source = (PageRef)this.entries.elementAt(index);
            int typeId = source.page.typeId;
            int pageNumber = source.pageNumber;
            result.entries.addElement(new PageRef(typeId, pageNumber));
         }
      }

      // timer, ready, active, tier, level, extra, icon and offset are not carried over and keep
      // the constructor's values.
      result.count = this.count;
      result.rank = this.rank;
      result.span = this.span;
      result.timestamp = this.timestamp;
      result.dirty = this.dirty;
      result.mode = this.mode;
      result.step = this.step;
      result.marks = this.marks;
      result.bonus = this.bonus;
      result.score = this.score;
      result.limit = this.limit;
      result.code = this.code;
      result.locked = this.locked;
      return result;
   }

   public boolean isKindB() {
      // Code 14.
      return this.code == constants[11];
   }

   public static void clears() {
   }

   public boolean isNew() {
      // Code 32.
      return this.code == constants[34];
   }

   public boolean isTypeN() {
      // Codes 7 or 9.
      return this.code == constants[3] || this.code == constants[5];
   }

   public boolean isCompleteSet() {
      // For example, rarity 45 gives phase 12, so this is true only when step is 12.
      return this.getPhase() == this.step;
   }

   public boolean isRangeMatch() {
      // Session levels 0, 2, 4, 6 and 8.
      return !isNonZero(this.session.level) || this.session.level == constants[29] || this.session.level == constants[30] || this.session.level == constants[2] || this.session.level == constants[4];
   }

   public boolean isComplete() {
      // Together these accept codes 2, 6, 8, 14, 15, 16 through 29, 32 and 34.
      return this.isCompleteSetLike() || this.isKindB() || this.isFlagged() || this.isNew() || this.isLocked();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * True when any non-null entry has type id 155; false when entries is null, empty or has none.
    */
   public boolean hasFinalEntry() {
      if (this.entries != null) {
         for(int index = constants[0]; index < this.entries.size(); ++index) {
            PageRef ref;
            if ((ref = (PageRef)this.entries.elementAt(index)) != null && ref.page.typeId == constants[40]) {
               return constants[1] != 0;
            }
         }
      }

      return constants[0] != 0;
   }

   public boolean isFlagged() {
      // Code 15.
      return this.code == constants[12];
   }

   public int getPhase() {
      // Rarity 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12 and 50 to 59 gives 14. Zero,
      // negative and 60 or more all give 20.
      if (isPositive(this.session.rarity) && isLessThan(this.session.rarity, constants[15])) {
         return constants[30];
      } else if (isAtLeast(this.session.rarity, constants[15]) && isLessThan(this.session.rarity, constants[35])) {
         return constants[4];
      } else if (isAtLeast(this.session.rarity, constants[35]) && isLessThan(this.session.rarity, constants[36])) {
         return constants[9];
      } else {
         return isAtLeast(this.session.rarity, constants[36]) && isLessThan(this.session.rarity, constants[37]) ? constants[11] : constants[15];
      }
   }

   public boolean isLocked() {
      // Code 34, which isCompleteSetLike also accepts.
      return this.code == constants[28];
   }

   public boolean isStateC() {
      // Session level 34.
      return this.session.level == constants[28];
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public boolean isInRange() {
      // Session levels 29 through 33 inclusive; clearTimestamp keeps the timestamp only in this
      // range.
      return isAtMost(constants[26], this.session.level) && isAtMost(this.session.level, constants[27]);
   }
}
