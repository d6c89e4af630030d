/*
 * Draws a jagged, branching line effect from a source cell out to a set of target cells. spawn
 * filters the candidates and build lays out one point list per target, in which each point's layer
 * indexes the point it links to; render draws those links. On odd ticks, tick clears the marks and
 * can move the source to the first target, then rebuilds the whole layout, so the shape is redrawn
 * every other frame. After its fifth rebuild the object leaves objectsB.
 */
package app.game;

public final class Snake extends GameObject {
	/**
	 * Constant table read by every member; the static block fills it through cinitclone, and the
	 * field has no initializer that could overwrite it.
	 */
	private static int VALUES[];
	/**
	 * Time of the last chained shift, in units of ten milliseconds.
	 */
	private long lastShiftTime;
	private GridCell source;
	private int colors[];
	private boolean enabled;
	/**
	 * One point list per target; render draws a point only when its layer is a valid index into
	 * the same list.
	 */
	private SyncVector segments[];
	private SyncVector targets;
	private int phase;
	private int drawnCount;
	/**
	 * Number of points a chained, enabled render may count before it stops; grows by VALUES[5]
	 * each time it is reached.
	 */
	private int revealLimit;
	private boolean chained;
	/**
	 * Rebuilds done so far; tick uses it to drop the object from objectsB.
	 */
	private int updateCount;
	
	private static void initValues() {
		VALUES = new int[16];
		VALUES[0] = 2;
		VALUES[1] = 0;
		VALUES[2] = 0xfcfcfd;
		VALUES[3] = 1;
		VALUES[4] = 0xaab7fc;
		VALUES[5] = 7;
		VALUES[6] = 100;
		VALUES[7] = 50;
		VALUES[8] = -1;
		VALUES[9] = 15;
		VALUES[10] = 10;
		VALUES[11] = 5;
		VALUES[12] = 20;
		VALUES[13] = 180;
		VALUES[14] = 3;
		VALUES[15] = 12;
	}
	private static boolean isZero(final int n) {
		return n == 0;
	}
	public final void tick() {
		// A null source means build never ran, because its targets were empty. The entity then
		// goes to objectsA instead of updating.
		if (isNull(this.source)) {
			GameObject.objectsA.addElement(this);
			return;
		}
		try {
			// VALUES[0] is 2 and VALUES[3] is 1, so the body runs only when Screen.tick % 2 == 1;
			// a negative tick gives -1 and never matches.
			if (equal(Screen.tick % VALUES[0], VALUES[3])) {
				// Setting every target's defaultIndex to -1 makes all of them free again for the
				// random pick in build's unchained path.
				this.source.layer = (byte)VALUES[8];
				this.source.defaultIndex = (short)VALUES[8];
				for (int i = VALUES[1]; lessThan(i, this.targets.size()); ++i) {
					final GridCell target = (GridCell)this.targets.elementAt(i);
					target.defaultIndex = (short)VALUES[8];
					target.layer = (byte)VALUES[8];
				}
				// Shifts only when chained and enabled, with two or more targets, and more than 30
				// units (over 300 ms) since the last shift. The first target becomes the source
				// and leaves the list. Needing two targets keeps the list non-empty for build.
				if (notZero(this.chained ? 1 : 0) && notZero(this.enabled ? 1 : 0) && greaterThan(this.targets.size(), VALUES[3]) && isPositive(compareLong(System.currentTimeMillis() / 10L - this.lastShiftTime, 30L))) {
					this.lastShiftTime = System.currentTimeMillis() / 10L;
					this.source = (GridCell)this.targets.elementAt(VALUES[1]);
					this.targets.removeElementAt(VALUES[1]);
				}
				this.build(this.targets, this.source, this.chained);
				// The check comes before the increment, so counts 0 to 3 pass and removal happens
				// on the fifth rebuild.
				if (greaterThan(this.updateCount, VALUES[14])) {
					this.revealLimit = VALUES[5];
					GameObject.objectsB.removeElement(this);
				}
				this.updateCount += VALUES[3];
			}
		}
		catch (Exception ex) {}
	}
	private static boolean greaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}
	private static boolean notZero(final int n) {
		return n != 0;
	}
	private static boolean greaterThan(final int n, final int n2) {
		return n > n2;
	}
	public final void render(final ScaledGraphics scaledGraphics) {
		// drawnCount restarts each frame while revealLimit persists, so chained drawing shows more
		// points every frame.
		this.drawnCount = VALUES[1];
		++this.phase;
		if (greaterOrEqual(this.phase, VALUES[15])) {
			this.phase = VALUES[1];
		}
		if (notNull(this.segments)) {
			for (int i = VALUES[1]; lessThan(i, this.segments.length); ++i) {
				for (int j = VALUES[1]; lessThan(j, this.segments[i].size()); ++j) {
					final GridCell point = (GridCell)this.segments[i].elementAt(j);
					// The range check skips points whose parent index is -1, such as the first
					// point of every segment except segment 0.
					if (nonNegative(point.layer) && lessThan(point.layer, this.segments[i].size())) {
						final GridCell parent = (GridCell)this.segments[i].elementAt(point.layer);
						if (notZero(GameState.isOnScreen(point.tileX, point.tileY) ? 1 : 0) && notZero(GameState.isOnScreen(parent.tileX, parent.tileY) ? 1 : 0)) {
							scaledGraphics.setColor(this.colors[VALUES[1]]);
							scaledGraphics.drawLine(point.tileX, point.tileY, parent.tileX, parent.tileY);
							// Points marked -1, such as the end point build appends, get a second
							// line one unit left in colors[1], and a third one unit right when
							// chained.
							if (equal(point.defaultIndex, VALUES[8])) {
								scaledGraphics.setColor(this.colors[VALUES[3]]);
								scaledGraphics.drawLine(point.tileX - VALUES[3], point.tileY, parent.tileX - VALUES[3], parent.tileY);
								if (notZero(this.chained ? 1 : 0) && notZero(this.enabled ? 1 : 0)) {
									scaledGraphics.drawLine(point.tileX + VALUES[3], point.tileY, parent.tileX + VALUES[3], parent.tileY);
								}
							}
						}
						// Off-screen points count too. Example: with revealLimit 7 the frame ends
						// right after the 7th counted point and the limit becomes 14. The early
						// return also skips the flags update for the remaining targets.
						if (notZero(this.chained ? 1 : 0) && notZero(this.enabled ? 1 : 0)) {
							this.drawnCount += VALUES[3];
							if (greaterOrEqual(this.drawnCount, this.revealLimit)) {
								this.revealLimit += VALUES[5];
								return;
							}
						}
					}
				}
				// Reads targets by segment index, which lines up because build sizes segments from
				// targets; the flags counter wraps from 12 back to 0.
				final GridCell target = (GridCell)this.targets.elementAt(i);
				target.flags += VALUES[3];
				if (greaterOrEqual(target.flags, VALUES[15])) {
					target.flags = (byte)VALUES[1];
				}
			}
		}
	}
	
	public static void cinitclone() {
		initValues();
	}
	
	public Snake() {
		// Two-entry palette: colors[0] for every link, colors[1] for the extra edge lines, which
		// spawn overrides.
		final int[] palette = new int[Snake.VALUES[0]];
		palette[Snake.VALUES[1]] = Snake.VALUES[2];
		palette[Snake.VALUES[3]] = Snake.VALUES[4];
		this.colors = palette;
		this.targets = new SyncVector();
		this.enabled = (Snake.VALUES[3] != 0);
		this.revealLimit = Snake.VALUES[5];
	}
	// Builds a jagged path from the source to each target, then adds short side sparks along it.
	private void build(final SyncVector targets, GridCell source, final boolean chain) {
		// An empty target list leaves every field untouched, so a new object keeps a null source.
		if (notZero(targets.size())) {
			this.chained = chain;
			// Unchained targets are sorted by ascending tileX, moving the smallest remaining
			// element to position i on each outer pass.
			if (isZero(chain ? 1 : 0)) {
				final SyncVector synchronizedVector = targets;
				for (int size = targets.size(), i = VALUES[1]; lessThan(i, size - VALUES[3]); ++i) {
					GridCell smallest = (GridCell)synchronizedVector.elementAt(i);
					for (int j = i + VALUES[3]; lessThan(j, size); ++j) {
						final GridCell other = (GridCell)synchronizedVector.elementAt(j);
						if (greaterThan(smallest.tileX, other.tileX)) {
							synchronizedVector.setElementAt(smallest, j);
							synchronizedVector.setElementAt(other, i);
							smallest = other;
						}
					}
				}
			}
			this.targets = targets;
			this.source = source;
			this.segments = new SyncVector[targets.size()];
			for (int k = VALUES[1]; lessThan(k, this.segments.length); ++k) {
				this.segments[k] = new SyncVector();
			}
			// Layer -1 keeps render from drawing a line out of source, while source can still be
			// the parent of segment 0's first point.
			source.layer = (byte)VALUES[8];
			this.segments[VALUES[1]].addElement(source);
			// -1 means no target reached yet, so in chained mode the first arc starts at source
			// and each later arc starts at the previous target.
			int current = VALUES[8];
			for (int count = VALUES[1]; lessThan(count, targets.size()); ++count) {
				int startX = source.tileX;
				int startY = source.tileY;
				if (notZero(chain ? 1 : 0) && notEqual(current, VALUES[8])) {
					final GridCell previous = (GridCell)targets.elementAt(current);
					startX = previous.tileX;
					startY = previous.tileY;
				}
				int next;
				if (notZero(chain ? 1 : 0)) {
					next = current + VALUES[3];
				}
				else {
					// Picks the randomInt-th free target (defaultIndex -1) and marks it 0 so it is
					// not picked again. Example: free targets at indexes 1 and 3 and randomInt 1:
					// index 1 raises to to 1, then index 3 is taken.
					final SyncVector pool = targets;
					int free = VALUES[1];
					for (int p = VALUES[1]; lessThan(p, pool.size()); ++p) {
						if (equal(((GridCell)pool.elementAt(p)).defaultIndex, VALUES[8])) {
							++free;
						}
					}
					if (notZero(free)) {
						final int randomInt = FixedTrig.randomBelow(free);
						int to = VALUES[1];
						int index = VALUES[1];
						while (true) {
							if (greaterOrEqual(index, pool.size())) {
								next = VALUES[8];
								break;
							}
							final GridCell candidate = (GridCell)pool.elementAt(index);
							if (equal(candidate.defaultIndex, VALUES[8])) {
								if (equal(randomInt, to)) {
									candidate.defaultIndex = (short)VALUES[1];
									next = index;
									break;
								}
								++to;
							}
							++index;
						}
					}
					else {
						next = VALUES[8];
					}
				}
				current = next;
				// Each segment is visited once, so this is 0 for segment 0, linking its first
				// point to source, and -1 for every other segment.
				int parentIndex = this.segments[current].size() - VALUES[3];
				final GridCell target = (GridCell)targets.elementAt(current);
				final int arcTan2 = FixedTrig.atan2Degrees(target.tileX - startX, -(target.tileY - startY));
				final int stepLength = FixedTrig.randomBelow(VALUES[9]) + VALUES[10];
				// Step 0 uses angle 0 and a zero offset, so the first point sits at the start.
				// Later steps turn the heading by -VALUES[11] plus randomBelow(VALUES[10]), and
				// each point links to the one before it through parentIndex++.
				for (int step = VALUES[1]; ; ++step) {
					int to = VALUES[1];
					if (notZero(step)) {
						to = arcTan2 - VALUES[11] + FixedTrig.randomBelow(VALUES[10]);
					}
					final int normalizeAngle = FixedTrig.normalizeAngle(to);
					final int dx = stepLength * step * FixedTrig.cosDegrees(normalizeAngle) >> VALUES[10];
					final int dy = -(stepLength * step * FixedTrig.sinDegrees(normalizeAngle)) >> VALUES[10];
					final GridCell point = new GridCell(startX + dx, startY + dy, parentIndex++);
					this.segments[current].addElement(point);
					// Stops at the first point at least the target distance minus 20 from the
					// start, e.g. a target 100 away ends at a point 80 or more out; the end point
					// added below closes the gap.
					if (greaterOrEqual(FixedTrig.distance(startX, startY, startX + dx, startY + dy), FixedTrig.distance(startX, startY, target.tileX, target.tileY) - VALUES[12])) {
						break;
					}
				}
			}
			for (int seg = VALUES[1]; lessThan(seg, this.segments.length); ++seg) {
				// baseSize is taken before the end point and sparks are added, so sparks grow only
				// from path points 1 to baseSize-1.
				final int baseSize = this.segments[seg].size();
				final GridCell target = (GridCell)targets.elementAt(seg);
				// The end point links to the last path point and is marked -1 so render adds edge
				// lines to it; each target is also marked free again.
				target.layer = (byte)(this.segments[seg].size() - VALUES[3]);
				target.defaultIndex = (short)VALUES[8];
				final GridCell end = new GridCell(target.tileX, target.tileY, target.layer);
				end.defaultIndex = (short)VALUES[8];
				this.segments[seg].addElement(end);
				for (int p = VALUES[3]; lessThan(p, baseSize); ++p) {
					final GridCell point = (GridCell)this.segments[seg].elementAt(p);
					// Each point gets randomBelow(VALUES[0]) sparks. Each is angled VALUES[13]
					// plus randomBelow(VALUES[13]), is VALUES[11] plus randomBelow(VALUES[10])
					// long, links to point p, and is marked 0 so it gets no edge lines.
					for (int sparks = FixedTrig.randomBelow(VALUES[0]), s = VALUES[1]; lessThan(s, sparks); ++s) {
						final int angle = VALUES[13] + FixedTrig.randomBelow(VALUES[13]);
						final int length = VALUES[11] + FixedTrig.randomBelow(VALUES[10]);
						final int dx = length * FixedTrig.cosDegrees(FixedTrig.normalizeAngle(angle)) >> VALUES[10];
						final int dy = -(length * FixedTrig.sinDegrees(FixedTrig.normalizeAngle(angle))) >> VALUES[10];
						final GridCell spark = new GridCell(point.tileX + dx, point.tileY + dy, p);
						spark.defaultIndex = (short)VALUES[1];
						this.segments[seg].addElement(spark);
					}
				}
			}
		}
	}
	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}
	private static boolean notNull(final Object o) {
		return o != null;
	}
	private static boolean equal(final int n, final int n2) {
		return n == n2;
	}
	public static void spawn(final SyncVector synchronizedVector, final GridCell tileRecord, final boolean chain, final int red) {
		// Removes each non-null candidate that is 100 or more from tileRecord in x or 50 or more
		// in y, in the caller's vector. Stepping i back after a removal keeps the next element
		// from being skipped. That same vector becomes the snake's targets, so tick later shrinks
		// it too. The snake builds with chaining on and joins objectsB.
		final Snake snake = new Snake();
		snake.colors[Snake.VALUES[3]] = red;
		for (int i = Snake.VALUES[1]; lessThan(i, synchronizedVector.size()); ++i) {
			final GridCell candidate = (GridCell)synchronizedVector.elementAt(i);
			if (notNull(candidate) && (!lessThan(FixedTrig.abs(candidate.tileX - tileRecord.tileX), Snake.VALUES[6]) || greaterOrEqual(FixedTrig.abs(candidate.tileY - tileRecord.tileY), Snake.VALUES[7]))) {
				synchronizedVector.removeElementAt(i);
				--i;
			}
		}
		snake.build(synchronizedVector, tileRecord, Snake.VALUES[3] != 0);
		GameObject.objectsB.addElement(snake);
	}
	private static boolean isNull(final Object o) {
		return o == null;
	}
	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}
	private static boolean nonNegative(final int n) {
		return n >= 0;
	}
	static {
		Static.regClass(45);
		cinitclone();
	}
	public static void clears(){}
}
