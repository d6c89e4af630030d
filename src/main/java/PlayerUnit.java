/*
 * Holds one unit's numbers, an owning Item and a list of PageRef entries, and answers status
 * questions by testing fixed sets of its own state codes or its owner's kind and tier. advance
 * builds on copy to return a flagged unit whose page values are shifted by the change in offset,
 * scaled by each entry's item id, without touching the receiver's entries. The two formatters read
 * timestamp differently: one as a coarse duration, the other as a GMT+7 calendar date.
 */
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class PlayerUnit {

	public Item owner;
	public PlayerDeviceRecord data;
	public boolean flagged;
	public int level;
	public int rank;
	public int kind;
	public int extra;
	public int power;
	public int cost;
	public int bonus;

	public int state;
	public int phase;
	public int offset;
	public int score;
	public boolean locked;
	public int speed;

	public long timestamp;

	public boolean active = false;

	public SynchronizedVector events;

	public int limit = 0;
	public Image icon;
	public long elapsed = 0;

	static {
		Static.regClass(140);
		cinitclone();
	}

	public PlayerUnit() {
	}

	// Static initialisation hook; there are no tables left to build.
	public static void cinitclone() {
	}

	public static void clears() {
	}

	/**
	 * True for the owner's even kinds 0 through 8; it reads owner, so owner must already be set.
	 */
	public boolean isSpecial() {
		return owner.kind == 0 || owner.kind == 2 || owner.kind == 4 || owner.kind == 6 || owner.kind == 8;
	}

	public boolean isFinal() {
		return state == 20 || state == 21 || state == 22 || state == 23 || state == 24 || state == 25
				|| state == 26 || state == 27 || state == 28 || state == 29 || state == 16 || state == 17
				|| state == 18 || state == 19 || state == 2 || state == 6 || state == 8 || state == 34;
	}

	public boolean isComplete() {
		return isFinal() || isBlocked() || isMaxed() || isFinished() || isSuspended();
	}

	public boolean isWaiting() {
		return owner.kind == 34;
	}

	public boolean isWithinWindow() {
		return 29 <= owner.kind && owner.kind <= 33;
	}

	public boolean isReady() {
		return owner.kind == 3 || owner.kind == 5 || owner.kind == 7 || owner.kind == 9;
	}

	public boolean isFinished() {
		return state == 32;
	}

	public boolean isFirst() {
		return owner.kind == 1;
	}

	public boolean hasLowValue() {
		return owner.kind >= 0 && owner.kind <= 15;
	}

	public boolean isSuspended() {
		return state == 34;
	}

	public boolean isBlocked() {
		return state == 14;
	}

	public boolean isNew() {
		return state == 5 || state == 3 || state == 4 || state == 39;
	}

	public boolean isMaxed() {
		return state == 15;
	}

	public boolean isPending() {
		return state == 7 || state == 9;
	}

	/**
	 * Compares the band from computePhase with offset; tier 45 gives 12, so only offset 12
	 * matches.
	 */
	public boolean isAtPhase() {
		return computePhase() == offset;
	}

	/**
	 * Bands of owner tier: 1–19 gives 4, 20–39 gives 8, 40–49 gives 12, 50–59 gives 14, and
	 * everything else, including 0, negatives and 60 upward, gives 20.
	 */
	public int computePhase() {
		if (owner.tier > 0 && owner.tier < 20) return 4;
		if (owner.tier >= 20 && owner.tier < 40) return 8;
		if (owner.tier >= 40 && owner.tier < 50) return 12;
		if (owner.tier >= 50 && owner.tier < 60) return 14;
		return 20;
	}

	/**
	 * Stops at the first non-null entry whose book has item id 155; false when events is null or
	 * empty.
	 */
	public boolean hasMarker() {
		if (events != null) {
			int index = 0;
			while (index < events.size()) {
				PageRef ref = (PageRef) events.elementAt(index);
				if (ref != null && ref.book.itemId == 155) return true;
				index++;
			}
		}
		return false;
	}

	/**
	 * Page of the first entry with item id 85, or -1 when events is null or has no such entry.
	 */
	public int findValue() {
		if (events != null) {
			int index = 0;
			while (index < events.size()) {
				PageRef ref = (PageRef) events.elementAt(index);
				if (ref != null && ref.book.itemId == 85) return ref.page;
				index++;
			}
		}
		return -1;
	}

	// Returns a flagged copy whose pages are shifted by the offset change, scaled per item id.
	public PlayerUnit advance(int newOffset) {
		PlayerUnit result = copy();
		result.flagged = true;
		// Offset 2 to 5 gives delta 3: ids 6 and 7 gain 45 pages, 8, 9 and 19 gain 30, 10–15, 17,
		// 18 and 20 gain 15, 21–26 gain 450, 16 gains 9, and other ids keep their page.
		int delta = newOffset - result.offset;
		if (delta == 0) return result;
		result.offset = newOffset;
		if (result.events != null) {
			int index = 0;
			// copy() keeps only non-null entries, so ref.book is read here without a null check.
			while (index < result.events.size()) {
				PageRef ref = (PageRef) result.events.elementAt(index);
				if (ref.book.itemId != 6 && ref.book.itemId != 7) {
					if (ref.book.itemId == 8 || ref.book.itemId == 9 || ref.book.itemId == 19) ref.page += delta * 10;
					else if (ref.book.itemId == 10 || ref.book.itemId == 11 || ref.book.itemId == 12 || ref.book.itemId == 13 || ref.book.itemId == 14 || ref.book.itemId == 15 || ref.book.itemId == 17 || ref.book.itemId == 18 || ref.book.itemId == 20) ref.page += delta * 5;
					else if (ref.book.itemId == 21 || ref.book.itemId == 22 || ref.book.itemId == 23 || ref.book.itemId == 24 || ref.book.itemId == 25 || ref.book.itemId == 26) ref.page += delta * 150;
					else if (ref.book.itemId == 16) ref.page += delta * 3;
				} else ref.page += delta * 15;
				index++;
			}
		}
		return result;
	}

	/**
	 * Rebuilds each non-null entry as a new PageRef from item id and page but shares owner by
	 * reference; power, phase, data, icon, active, limit and elapsed keep their defaults.
	 */
	public PlayerUnit copy() {
		PlayerUnit result = new PlayerUnit();
		result.owner = owner;
		if (events != null) {
			result.events = new SynchronizedVector();
			int index = 0;
			while (index < events.size()) {
				PageRef ref = (PageRef) events.elementAt(index);
				if (ref != null) result.events.addElement(new PageRef(ref.book.itemId, ref.page));
				index++;
			}
		}
		result.kind = kind;
		result.level = level;
		result.cost = cost;
		result.timestamp = timestamp;
		result.flagged = flagged;
		result.score = score;
		result.offset = offset;
		result.rank = rank;
		result.extra = extra;
		result.speed = speed;
		result.bonus = bonus;
		result.state = state;
		result.locked = locked;
		return result;
	}

	public void resetTimestamp() {
		if (!isWithinWindow()) timestamp = 0;
	}

	/**
	 * Prints only the largest whole unit reached, truncating: 200,000,000 ms is 200,000 s, at
	 * least a day but under a week, so it gives 2 and the day unit. A month counts as 30 days, and
	 * under 60 seconds yields no text.
	 */
	public String formatElapsed() {
		if (timestamp <= 0) return Strings.unsetTime;
		if (timestamp / 1000 >= 30 * 24 * 60 * 60) return (timestamp / 1000 / (30 * 24 * 60 * 60)) + (" ") + Strings.monthUnit;
		if (timestamp / 1000 >= 7 * 24 * 60 * 60) return (timestamp / 1000 / (7 * 24 * 60 * 60)) + (" ") + Strings.weekUnit;
		if (timestamp / 1000 >= 24 * 60 * 60) return (timestamp / 1000 / (24 * 60 * 60)) + (" ") + Strings.dayUnit;
		if (timestamp / 1000 >= 60 * 60) return (timestamp / 1000 / (60 * 60)) + (" ") + Strings.hourUnit;
		String text = "";
		if (timestamp / 1000 >= 60) text = (timestamp / 1000 / 60) + (" ") + Strings.minuteUnit;
		return text;
	}

	/**
	 * Calendar months start at 0, hence the + 1 below.
	 */
	public String formatDate() {
		if (timestamp <= 0) return Strings.unsetTime;
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
		calendar.setTime(new Date(timestamp));
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int month = calendar.get(Calendar.MONTH) + 1;
		int year = calendar.get(Calendar.YEAR);
		return day + ("/") + month + ("/") + year + (" ") + hour + ("h") + minute + ("\'");
	}
}
