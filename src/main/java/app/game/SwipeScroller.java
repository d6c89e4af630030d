/*
 * Tracks a touch-scrolled list or grid along one axis. advance() reads the shared Screen pointer
 * state on each call: it drags the offset, detects taps and holds that pick an item index, and
 * starts a fling on release. update() then applies the fling momentum and eases posX/posY toward
 * targetX/targetY, while drawTo or drawRect clips a ScaledGraphics and shifts it by the offset.
 * When horizontal is true, pointer X movement changes posY and targetY; otherwise pointer Y
 * movement changes posX and targetX. configure must run before advance, since scale is a divisor
 * and the limits bound the target.
 */
package app.game;

public final class SwipeScroller {

/**
 * Scroll area passed to setClip and isPointerIn; right and bottom also serve as the visible extent
 * subtracted in configure and scrollTo.
 */
public  int     left;
public  int     top;
public  int     right;
public  int     bottom;
public  int     posX;
public  int     posY;
/**
 * Size of one item along the scroll axis; it divides pointer offsets into indices, so it must be
 * nonzero before a press lands inside the area.
 */
public  int     scale;
private int     targetX;
private int     targetY;

/**
 * Scaled gap used by the easing in update; velocityX/Y keep only their low four bits between calls
 * as a fractional carry.
 */
private int     deltaX;
private int     deltaY;
private int     velocityX;
private int     velocityY;
/**
 * Largest allowed target offset, set by configure; it is 0 when the content fits.
 */
private int     limitX;
private int     limitY;
private int     columns;
/**
 * Item index picked by a hold or tap, or -1 (constants[3]) when there is none.
 */
private int     frame;
/**
 * Counts advance calls while the pointer stays down; more than 5 turns a still press into a hold.
 */
private int     frameCount;
/**
 * Last three pointer coordinates on the drag axis, newest at index 0; their spread sets the fling
 * direction on release.
 */
private int[]   history = new int[3];
/**
 * Holds the press coordinate, then -1000 once a hold or tap picks an item, so the hold test fires
 * once and the release tap test no longer matches.
 */
private int     lastTime;
private boolean active;
/**
 * True when the press interrupted a fling; such a gesture can drag but never picks an item or
 * flings.
 */
private boolean bounced;
private boolean horizontal = true;
/**
 * Fling momentum scaled by 100; each update adds swipe/100 to the target and keeps nine tenths of
 * it.
 */
private int     swipe;
private static int[] constants;

static {
	Static.regClass(180);
	cinitclone();
}

private static boolean isZero(int i) {
	return i == 0;
}

/**
 * Index 2 (0) is the zero used throughout, 3 (-1) means no item, 5 (-1000) marks lastTime after a
 * pick, 7 (20) is the tap tolerance, 8 and 9 (±10) are the fling clamp, and 10 (100) is the swipe
 * scale.
 */
private static void initTable() {
	constants = new int[15];
	constants[0] = 3;
	constants[1] = 1;
	constants[2] = 0;
	constants[3] = -1;
	constants[4] = 5;
	constants[5] = -1000;
	constants[6] = 2;
	constants[7] = 20;
	constants[8] = 10;
	constants[9] = -10;
	constants[10] = 100;
	constants[11] = 9;
	constants[12] = -100;
	constants[13] = 4;
	constants[14] = 15;
}

/**
 * Zeros offsets, targets, motion, limits, right and bottom; left, top, scale, axis, columns,
 * swipe, history and the drag flags are kept, and configure sets the limits again.
 */
public final void reset() {

	this.targetX = constants[2];
	this.targetY = constants[2];
	this.posX = constants[2];
	this.posY = constants[2];
	this.deltaX = constants[2];
	this.deltaY = constants[2];
	this.velocityX = constants[2];
	this.velocityY = constants[2];
	this.limitX = constants[2];
	this.limitY = constants[2];
	this.right = constants[2];
	this.bottom = constants[2];
}

public static void cinitclone() {

	initTable();
}


// clips to the scroll area and moves the origin by the current scroll position
public final void drawTo(final ScaledGraphics scaledGraphics) {

	scaledGraphics.setClip(this.left, this.top, this.right, this.bottom - constants[1]);
	// Subtracting the reported origin first puts the scroll offset on a fixed base instead of
	// stacking it on earlier translations.
	scaledGraphics.translate(-(scaledGraphics).getOriginX(), -(scaledGraphics).getOriginY());
	scaledGraphics.translate(-this.posX, -this.posY);
}


private static boolean isLess(int a, int b) {
	return a < b;
}

private static boolean isNonNegative(int i) {
	return !(i < 0);
}

// applies the fling momentum to the target and eases the position toward it
public final void update() {

	// Momentum runs only while no drag is active; a new press in advance sets swipe to 0.
	if (isNonZero(this.swipe) && (isZero(this.active ? 1 : 0))) {
		if ((isNonZero(this.horizontal ? 1 : 0))) {
			// Example: swipe -1000 moves targetY by -10 on this call; the position jumps to the
			// target only while it stays in range, otherwise the target is clamped and the easing
			// below takes over.
			this.targetY += this.swipe / constants[10];

			if ((isNegative(this.targetY))) {
				this.targetY = constants[2];

			} else if ((isGreater(this.targetY, this.limitY))) {
				this.targetY = this.limitY;

			} else {
				this.posY = this.targetY;
			}
		} else {
			this.targetX += this.swipe / constants[10];

			if ((isNegative(this.targetX))) {
				this.targetX = constants[2];

			} else if ((isGreater(	this.targetX, this.limitX))) {
				this.targetX = this.limitX;

			} else {
				this.posX = this.targetX;
			}
		}

		// Decays by 9/10 in integer math (-1000, -900, -810, ...); once the value is strictly
		// between -100 and 100 it is zeroed, which ends the fling.
		this.swipe = this.swipe * constants[11] / constants[8];

		if ((isLess(this.swipe, constants[10]) && isGreater(this.swipe, constants[12]))) {
			this.swipe = constants[2];
		}
	}
	if ((isNotEqual(this.posX, this.targetX) && isZero(this.active ? 1 : 0))) {
		// The gap times 4 is added to velocity, a sixteenth of velocity moves the position, and
		// the low bits stay as carry: target 100 and pos 0 give velocity 400, pos 25, carry 0; the
		// next gap of 75 gives 300, pos 43, carry 12.
		this.deltaX = this.targetX - this.posX << constants[6];
		this.velocityX += this.deltaX;
		this.posX += this.velocityX >> constants[13];
		this.velocityX &= constants[14];
	}
	if ((isNotEqual(this.posY, this.targetY) && isZero(this.active ? 1 : 0))) {
		// Same easing on Y; each call closes roughly a quarter of the remaining gap.
		this.deltaY = this.targetY - this.posY << constants[6];
		this.velocityY += this.deltaY;
		this.posY += this.velocityY >> constants[13];
		this.velocityY &= constants[14];
	}
}

private static boolean isNotEqual(int a, int b) {
	return a != b;
}

private static boolean isNonZero(int i) {
	return i != 0;
}

private static boolean isPositive(int i) {
	return i > 0;
}

private static boolean isNull(Object obj) {
	return obj == null;
}


/**
 * Same translation as drawTo but with a caller-supplied clip; s4 is reduced by 1, as bottom is
 * there.
 */
public final void drawRect(final ScaledGraphics scaledGraphics, 
		                   final int s1, final int s2, final int s3, final int s4) {

		scaledGraphics.setClip(s1, s2, s3, s4 - constants[1]);
		scaledGraphics.translate(-(scaledGraphics).getOriginX(), -(scaledGraphics).getOriginY());
		scaledGraphics.translate(-this.posX, -this.posY);
	}


private static boolean isGreater(int a, int b) {
	return a > b;
}

// handles press, drag and release; lastTime is set to a sentinel once a selection is made
public final ScrollState advance() {

	// Both branches follow the same steps: this one reads pointerX, scrolls posY/targetY and
	// supports grid columns; the other reads pointerY and scrolls posX/targetX.
	if ((isNonZero(this.horizontal ? 1 : 0))) {
		if ((isNonZero(Screen.pointerDown ? 1 : 0))) {
			// A press starts a drag only inside the area; history is filled with the press
			// coordinate so the first movement delta is zero.
			if ((isZero(this.active ? 1 : 0) && (isNonZero(Screen.isPointerIn(this.left, this.top, this.right, this.bottom) ? 1 : 0)))) {
				int i = constants[2];

				while ((isLess(i, this.history.length))) {
					this.history[i] = Screen.pointerX;
					i++;
				}
				this.lastTime = Screen.pointerX;
				this.active = (constants[1] != 0);
				this.frame = constants[3];
				// A press made during a fling stops it and marks the gesture as bounced.
				this.bounced = (((isNonZero(this.swipe) ? constants[1] : constants[2]) & 1) != 0);
				this.swipe = constants[2];

			} else if ((isNonZero(this.active ? 1 : 0))) {
				this.frameCount += constants[1];

				// Hold: after more than 5 calls with the pointer still at its press coordinate,
				// pick the item under it once.
				if ((isGreater(this.frameCount, constants[4]) && isEqual(this.lastTime, Screen.pointerX) && isZero(this.bounced ? 1 : 0))) {
					this.lastTime = constants[5];

					if ((isGreater(this.columns, constants[1]))) {
						// The grid index is row times columns plus column; e.g. posY 80, pointerX
						// 130, top 10 and scale 40 give row 5, and the one-column case uses the
						// row alone.
						int row = (this.posY + Screen.pointerX - this.top) / this.scale;
						int col = (this.posX + Screen.pointerY - this.left) / this.scale;
						this.frame = row * this.columns + col;

					} else {
						this.frame = (this.posY + Screen.pointerX - this.top) / this.scale;
					}
				}
				// Movement since the previous call; any movement drops an item picked by a hold.
				int i2 = Screen.pointerX - this.history[constants[2]];

				if (!isZero(i2) && (isNotEqual(this.frame, constants[3]))) {
					this.frame = constants[3];
				}
				// Shift history so index 0 can take the current coordinate while the older samples
				// move down.
				for (int i3 = this.history.length - constants[1]; isPositive(i3); i3--) {
					this.history[i3] = this.history[i3 - constants[1]];
				}
				this.history[constants[2]] = Screen.pointerX;
				// The target is clamped to [0, limitY] but posY is not, so the list can be pulled
				// past its ends; there each drag step is halved, and update later eases posY back
				// to the clamped target.
				this.targetY -= i2;

				if ((isNegative(this.targetY))) {
					this.targetY = constants[2];
				}
				if ((isGreater(this.targetY, this.limitY))) {
					this.targetY = this.limitY;
				}
				if (!isNonNegative(this.posY) || isGreater(this.posY, this.limitY)) {
					i2 /= constants[6];
				}
				this.posY -= i2;
			}
		}
		int flag = constants[2];

		if ((isNonZero(Screen.pointerReleased ? 1 : 0))) {
			if ((isNonZero(this.active ? 1 : 0))) {
				// On release, movement in the last call (i4) and distance from the press
				// coordinate both under 20, without a bounce, count as a tap.
				int i4 = Screen.pointerX - this.history[constants[2]];
				// The shared release flag is cleared here and again below, which consumes the
				// event.
				Screen.pointerReleased = (constants[2] != 0);

				if ((isLess(FixedTrig.abs(i4), constants[7]) && isLess(FixedTrig.abs(Screen.pointerX - this.lastTime), constants[7])
						&& isZero(this.bounced ? 1 : 0))) {
					this.swipe = constants[2];
					// A tap stops any motion at the current spot, clamped into range, and picks
					// the item under the pointer; changed is then reported as true.
					this.targetY = Math.max(0, Math.min(this.posY, this.limitY));
					this.lastTime = constants[5];

					if ((isGreater(this.columns, constants[1]))) {
						int row2 = (this.posY + Screen.pointerX - this.top) / this.scale;
						int col2 = (this.targetX + Screen.pointerY - this.left) / this.scale;
						this.frame = row2 * this.columns + col2;

					} else {
						this.frame = (this.posY + Screen.pointerX - this.top) / this.scale;
					}
					this.frameCount = constants[2];
					flag = constants[1];

				} else if ((isNotEqual(this.frame, constants[3]) && isGreater(this.frameCount, constants[4]))) {
					this.frameCount = constants[2];
					flag = constants[1];

				} else if ((isEqual(this.frame, constants[3]) && isZero(this.bounced ? 1 : 0))) {
					int n;

					if ((isNegative(this.posY))) {
						this.targetY = constants[2];

					} else if ((isGreater(this.posY, this.limitY))) {
						this.targetY = this.limitY;

					} else {
						// The three differences telescope to pointerX minus history[2], the travel
						// over recent calls; beyond ±10 it gives a fixed fling of ∓1000 (25 gives
						// swipe -1000), and anything from -10 to 10 gives none.
						int i5 = (Screen.pointerX - this.history[constants[2]] + (this.history[constants[2]] - this.history[constants[1]]) + (this.history[constants[1]] - this.history[constants[6]]));

						if ((isGreater(i5, constants[8]))) {
							n = constants[8];

						} else if (isLess(i5, constants[9])) {
							n = constants[9];

						} else {
							n = constants[2];
						}
						this.swipe = -n * constants[10];
					}
				}
				// Every release of an active drag ends it and resets the hold counter.
				this.active = (constants[2] != 0);
				this.frameCount = constants[2];
				Screen.pointerReleased = (constants[2] != 0);
			}
		}
		// A fresh ScrollState is built on each call: frame stays set until the next press or
		// movement clears it, and changed is true only on the call that completed a tap or hold.
		ScrollState scrollState = new ScrollState();
		scrollState.frame = this.frame;
		scrollState.changed = ((flag & 1) != 0);
		scrollState.active = this.active;

		return scrollState;

	} else {
		if ((isNonZero(Screen.pointerDown ? 1 : 0))) {
			if ((isZero(this.active ? 1 : 0) && (isNonZero(Screen.isPointerIn(this.left, this.top, this.right, this.bottom) ? 1 : 0)))) {
				int j = constants[2];

				while ((isLess(j, this.history.length))) {
					this.history[j] = Screen.pointerY;
					j++;
				}
				this.lastTime = Screen.pointerY;
				this.active = (constants[1] != 0);
				this.frame = constants[3];
				this.bounced = (((isNonZero(this.swipe) ? constants[1] : constants[2]) & 1) != 0);
				this.swipe = constants[2];

			} else if ((isNonZero(this.active ? 1 : 0))) {
				this.frameCount += constants[1];

				if ((isGreater(this.frameCount, constants[4]) && isEqual(this.lastTime, Screen.pointerY) && isZero(this.bounced ? 1 : 0))) {
					this.lastTime = constants[5];
					this.frame = (this.posX + Screen.pointerY - this.left) / this.scale;
				}
				int i2 = Screen.pointerY - this.history[constants[2]];

				if ((!isZero(i2) && isNotEqual(this.frame, constants[3]))) {
					this.frame = constants[3];
				}
				for (int i3 = this.history.length - constants[1]; isPositive(i3); i3--) {
					this.history[i3] = this.history[i3 - constants[1]];
				}
				this.history[constants[2]] = Screen.pointerY;
				this.targetX -= i2;

				if ((isNegative(this.targetX))) {
					this.targetX = constants[2];
				}
				if ((isGreater(this.targetX, this.limitX))) {
					this.targetX = this.limitX;
				}
				if (!isNonNegative(this.posX) || isGreater(this.posX, this.limitX)) {
					i2 /= constants[6];
				}
				this.posX -= i2;
			}
		}
		int flag = constants[2];

		if ((isNonZero(Screen.pointerReleased ? 1 : 0))) {
			if ((isNonZero(this.active ? 1 : 0))) {
				int i4 = Screen.pointerY - this.history[constants[2]];
				Screen.pointerReleased = (constants[2] != 0);

				if ((isLess(FixedTrig.abs(i4), constants[7]) && isLess(FixedTrig.abs(Screen.pointerY - this.lastTime), constants[7])
						&& isZero(this.bounced ? 1 : 0))) {
					this.swipe = constants[2];
					this.targetX = Math.max(0, Math.min(this.posX, this.limitX));
					this.lastTime = constants[5];
					this.frame = (this.posX + Screen.pointerY - this.left) / this.scale;
					this.frameCount = constants[2];
					flag = constants[1];

				} else if ((isNotEqual(this.frame, constants[3]) && isGreater(this.frameCount, constants[4]))) {
					this.frameCount = constants[2];
					flag = constants[1];

				} else if ((isEqual(this.frame, constants[3]) && isZero(this.bounced ? 1 : 0))) {
					int n;

					if ((isNegative(this.posX))) {
						this.targetX = constants[2];

					} else if ((isGreater(this.posX, this.limitX))) {
						this.targetX = this.limitX;

					} else {
						// Same telescoping travel check as above, on pointerY.
						int i5 = (Screen.pointerY - this.history[constants[2]] + (this.history[constants[2]] - this.history[constants[1]]) + (this.history[constants[1]] - this.history[constants[6]]));

						if ((isGreater(i5, constants[8]))) {
							n = constants[8];

						} else if (isLess(i5, constants[9])) {
							n = constants[9];

						} else {
							n = constants[2];
						}
						this.swipe = -n * constants[10];
					}
				}
				this.active = (constants[2] != 0);
				this.frameCount = constants[2];
				Screen.pointerReleased = (constants[2] != 0);
			}
		}
		ScrollState scrollState = new ScrollState();
		scrollState.frame = this.frame;
		scrollState.changed = ((flag & 1) != 0);
		scrollState.active = this.active;

		return scrollState;
	}
}


/**
 * Stores the area and axis, then derives the limit for the active axis as n*scale minus the
 * visible extent (n5 or n4), floored at 0: n 10, scale 40 and n5 300 give limitY 100. The other
 * axis limit keeps its previous value.
 */
public final void configure(final int n,  final int scale, final int n2, final int n3, final int n4, final int n5, final boolean horizontal, final int columns) {

	this.left = n2;
	this.top = n3;
	this.scale = scale;
	this.right = n4;
	this.bottom = n5;
	this.horizontal = horizontal;
	this.columns = columns;

	if ((isNonZero(horizontal ? 1 : 0))) {
		this.limitY = n * scale - n5;

	} else {
		this.limitX = n * scale - n4;
	}
	if ((isNegative(this.limitY))) {
		this.limitY = constants[2];
	}
	if ((isNegative(this.limitX))) {
		this.limitX = constants[2];
	}
}

/**
 * Creates the shared instance on the first call and returns that same one afterwards.
 */
public static SwipeScroller getInstance() {
	if (isNull(instance)) {
		instance = new SwipeScroller();
	}
	return instance;
}

private static SwipeScroller instance;

/**
 * Sets only the target, so update eases toward it; n minus half of (visible extent less one item)
 * centres the item: n 400, bottom 300 and scale 40 give 270, which is then clamped to [0, limitY].
 */
public final void scrollTo(final int n) {

	if ((isNonZero(this.horizontal ? 1 : 0))) {
		this.targetY = n - (this.bottom - this.scale) / constants[6];

		if ((isNegative(this.targetY))) {
			this.targetY = constants[2];
		}
		if ((isGreater(this.targetY, this.limitY))) {
			this.targetY = this.limitY;
		}
	} else {

		this.targetX = n - (this.right - this.scale) / constants[6];

		if ((isNegative(this.targetX))) {
			this.targetX = constants[2];
		}
		if ((isGreater(this.targetX, this.limitX))) {
			this.targetX = this.limitX;
		}
	}
}

private static boolean isEqual(int a, int b) {
	return a == b;
}

private static boolean isNegative(int i) {
	return i < 0;
}






public static void clears() {
}



}
