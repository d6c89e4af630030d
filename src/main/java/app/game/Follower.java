/*
 * Moves a point (posX, posY) toward the owner's focus, or else its target, once per update call,
 * and paint draws a frame there chosen by the angle to that aim. Each axis adds a shifted gap into
 * a running velocity and then moves by that velocity shifted right, snapping once the gap is
 * small. The follow ends when focus and target are both null, when startX is zero, or when the
 * point is inside a box around the aim. Ending clears owner.follower, resets the motion fields to
 * constants[0] and calls finishFollow, then repeatAction if autoRepeat is set. cinitclone must
 * fill constants and the lookup arrays before update or paint reads them.
 */
package app.game;

public final class Follower {
	/**
	 * Current drawn position; update moves it toward targetX/targetY and paint draws at it.
	 */
	public int posX;
	public int posY;
	/**
	 * Running velocity per axis: each tick adds the acceleration and is then masked with
	 * constants[8], so only the masked bits carry into the next tick.
	 */
	private int velocityX;
	private int velocityY;
	/**
	 * Gap to the aim shifted left by constants[5], recomputed each moving tick and read only in
	 * the next line of update.
	 */
	private int accelX;
	private int accelY;
	/**
	 * Aim point, refreshed each update from focus or target and raised by a fraction of its
	 * height.
	 */
	private int targetX;
	private int targetY;
	/**
	 * Its focus and target give the aim, and its follower field is cleared when the follow ends.
	 */
	private Unit owner;
	private FollowerImages tiles;
	private static int[] constants;
	/**
	 * Angle bounds read in pairs by paint: sector k covers thresholds[k] to thresholds[k+1].
	 */
	private static int[] thresholds;
	/**
	 * Per-sector value passed to Draw.drawSprite; its length, constants[10], caps the sector index
	 * in paint.
	 */
	private static int[] offsets;
	/**
	 * Per-sector index into tiles.images.
	 */
	private static byte[] stepFlags;
	
	static {
		Static.regClass(0);
		cinitclone();
	}

	private static boolean greaterThan(int a, int b) {
		return a > b;
	}

	private static boolean greaterOrEqual(int a, int b) {
		return a >= b;
	}

	/**
	 * Every other member reads this table, so it must run first; cinitclone calls it before
	 * building the lookup arrays.
	 */
	private static void initConstants() {
		constants = new int[45];
		constants[0] = (0x6B^0x41^(0x8B^0x85))&(0x57^0x38^(0xFA^0xB1)^-" ".length());
		constants[1] = 0x69^0xc^(0xb^0x6a);
		constants[2] = 0xb6^0x88^"  ".length();
		constants[3] = "   ".length();
		constants[4] = 0xae^0xb0;
		constants[5] = "  ".length();
		constants[6] = 0x1b^0x1e;
		constants[7] = -(0x7c^0x79);
		constants[8] = 0x47^0x26^(0x15^0x7b);
		constants[9] = " ".length();
		constants[10] = 0xb^0x54^(0x18^0x57);
		constants[11] = 0x44^0x5d;
		constants[12] = 0x39^0x5c^(0xf6^0x95);
		constants[13] = 27+98-(-42)+9^77+130-189+165;
		constants[14] = 0x6e^0x4d^(0x18^0x33);
		constants[15] = 1^8;
		constants[16] = 0x49^9^(0x56^0x1c);
		constants[17] = 0xba^0xb1;
		constants[18] = 0x98^0x94;
		constants[19] = 0xdb^0x95^(0x5b^0x18);
		constants[20] = 0x99^0x97;
		constants[21] = 0x51^0xe^(0xcf^0x81);
		constants[22] = 107+64-20+31^58+92-57+71;
		constants[23] = 0x53^0x40;
		constants[24] = 35+102-0+23^134+174-283+155;
		constants[25] = 0xd9^0x8f^(0x1c^0x5f);
		constants[26] = 0xb8^0xae;
		constants[27] = 117+116-107+14^40+15-(-15)+85;
		constants[28] = 56+95-133+202^46+178-183+155;
		constants[29] = 0xb6^0x99^(0x3c^0x36);
		constants[30] = 0x11^0x49^(0xf8^0x94);
		constants[31] = 0x9f^0x8a^(0xd9^0x87);
		constants[32] = 0x6d^0x19^(1^0x1c);
		constants[33] = (0xb4^0x90)+(0x66^0x24)-(0x27^0xf)+(0x77^0x36);
		constants[34] = 78+122-129+71;
		constants[35] = (4^0x6e)+(0x6b^0x7c)-(0x8d^0xa6)+(0x59^0x16);
		constants[36] = (0xc^0x79)+(8+110-84+105)-(0x44^0x2a)+(0x29^0x18);
		constants[37] = 43+197-225+202;
		constants[38] = (0x4e^0x36)+(127+56-53+53)-(0x73^0x24)+(0x5d^0x4d);
		constants[39] = 182+45-13+41;
		constants[40] = -(~0x94c&0xd6f)&(~0x7a00&0x7f3f);
		constants[41] = ~0x4640&0x4773;
		constants[42] = -(~0x1220&0x3abd)&(~0x4421&0x6dff);
		constants[43] = ~0x7ca2&0x7dfb;
		constants[44] = ~0x4a09&0x4b7b;
	}

	private static boolean lessOrEqual(int a, int b) {
		return a <= b;
	}

	/**
	 * Only stores collaborators; posX and posY start at the int default and startX at
	 * constants[0], with no aim or speed set.
	 */
	public Follower(Unit owner, FollowerImages tiles) {
		this.owner = owner;
		this.tiles = tiles;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	public void update() {
		// With nothing to aim at, the follow ends before any movement and without touching startX.
		if(!isNull(this.owner.focus) || isNotNull(this.owner.target)) {}
		else {
			// Same teardown as at the end of update: detach, reset every motion field, then
			// finishFollow and, if autoRepeat is set, repeatAction.
			this.owner.follower = null;

			this.posX = constants[0];

			this.posY = constants[0];

			this.targetX = constants[0];

			this.targetY = constants[0];

			this.accelX = constants[0];

			this.accelY = constants[0];

			this.velocityX = constants[0];

			this.velocityY = constants[0];

			this.owner.finishFollow();

			if(isNonZero(this.owner.autoRepeat ? 1 : 0)) {
				this.owner.repeatAction();
			}
			return ;
		}

		if(isNotNull(this.owner.focus)) {
			this.targetX = this.owner.focus.posX;
			// The mob in focus wins over the character in focus; aim y is raised by height / constants[1].
			this.targetY = this.owner.focus.posY - ( this.owner.focus.offsetY / constants[1] );
		}
		else if(isNotNull(this.owner.target)) {
			// A plain target aims at its x and at y raised by height / constants[1].
			this.targetX = this.owner.target.x;
			this.targetY = this.owner.target.y - ( this.owner.target.height / constants[1] );
		}

		// Signed gaps; their sum, not their size, picks the shift below, so a large negative gap
		// lands in the first case just like a small positive one.
		int gapX = this.targetX - this.posX;
		int gapY = this.targetY - this.posY;

		// Right shift applied to velocity: constants[3] when the gap sum is under constants[2],
		// else constants[5] when under constants[4], else constants[1]; a larger shift gives a
		// smaller step from the same velocity.
		int bigger = constants[1];
		if(lessThan(gapX + gapY, constants[2])) {
			bigger = constants[3];
		}
		else if(lessThan(gapX + gapY, constants[4])){
			bigger = constants[5];
		}
		// A nonzero x gap strictly between constants[7] and constants[6] snaps straight to the
		// target; any other gap accelerates instead.
		if(notEqual(this.posX, this.targetX)) {
			if(isPositive(gapX) && lessThan(gapX, constants[6])) {
				this.posX = this.targetX;
			}
			else if(isNegative(gapX) && greaterThan(gapX, constants[7])) {
				this.posX = this.targetX;
			}
			else {
				// Velocity accumulates across ticks, so a steady gap speeds the point up; the
				// shift by bigger scales it into a step and the mask trims what carries over.
				this.accelX = (this.targetX - this.posX) << constants[5];
				this.velocityX += this.accelX;
				this.posX += this.velocityX >> bigger;
				this.velocityX &= constants[8];
			}
		}
		// Same scheme as x, with the shift chosen from both gaps.
		if(notEqual(this.posY, this.targetY)) {
			if(isPositive(gapY) && lessThan(gapY, constants[6])) {
				this.posY = this.targetY;
			}
			else if(isNegative(gapY) && greaterThan(gapY, constants[7])) {
				this.posY = this.targetY;
			}
			else {
				this.accelY = (this.targetY - this.posY) << constants[5];
				this.velocityY += this.accelY;
				this.posY += this.velocityY >> bigger;
				this.velocityY &= constants[8];
			}
		}

		// Arrival box centred on the aim: depth / constants[1] either side in x and offsetY /
		// constants[1] in y for a focus, width and height for a target.
		int left = constants[0];
		int right = constants[0];
		int top = constants[0];
		int bottom = constants[0];
		if(isNotNull(this.owner.focus)) {
			left = this.targetX - ( this.owner.focus.depth / constants[1]);
			right = this.targetX + ( this.owner.focus.depth / constants[1]);
			top = this.targetY - ( this.owner.focus.offsetY / constants[1]);
			bottom = this.targetY + ( this.owner.focus.offsetY / constants[1]);
		}
		else if(isNotNull(this.owner.target)) {
			left = this.targetX - ( this.owner.target.width / constants[1]);
			right = this.targetX + ( this.owner.target.width / constants[1]);
			top = this.targetY - ( this.owner.target.height / constants[1]);
			bottom = this.targetY + ( this.owner.target.height / constants[1]);
		}

		// A negative startX is never decremented, so it stays nonzero and only entering the box
		// can end the follow.
		if(isPositive(this.startX)) {
			--this.startX;
		}

		// 남은 틱이 있고 대상 범위 밖이면 계속 추적
		if(isNonZero(this.startX) &&
				(!greaterOrEqual(this.posX, left) ||
				!lessOrEqual(this.posX, right) ||
				!greaterOrEqual(this.posY, top) ||
				greaterThan(this.posY, bottom))) {
			return ;
		}

		this.owner.follower = null;
		// One chained assignment resets all eight motion fields.
		this.targetY = this.targetX = this.posY = this.posX = this.accelX = this.accelY = this.velocityX = this.velocityY = constants[0];

		this.owner.finishFollow();

		if(isNonZero(this.owner.autoRepeat ? 1 : 0)) {
			this.owner.repeatAction();
		}
	}

	private static boolean isNonZero(int owner) {
		return owner != 0;
	}

	private static boolean isNegative(int a) {
		return a < 0;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}



	public void paint(ScaledGraphics g) {
		// 해당 좌표를 바라보는 각도
		int angle = FixedTrig.atan2Degrees(this.targetX - this.posX, -(this.targetY - this.posY));

		// Finds the first k with thresholds[k] <= angle <= thresholds[k+1]; no match leaves k at
		// constants[0], and a match at or past constants[10], the length of offsets, is folded to
		// constants[0] too.
		int k = constants[0];
		while (true) {
			if( greaterOrEqual( k , thresholds.length - constants[9] ) ) {
				k = constants[0];
				break;
			}
			if( ( greaterOrEqual( angle , thresholds[ k ] ) ) && ( lessOrEqual( angle , thresholds[ k + constants[9] ] ) ) ) {
				k = greaterOrEqual( k , constants[10] )?  constants[0]: k ;
				break;
			}
			++k;
		}

		// Any exception from the lookup or the draw is swallowed, so a bad frame only skips
		// drawing for this call.
		try{
			Draw.drawSprite(g, tiles.images[ stepFlags[k] ], this.posX, this.posY, offsets[ k ], constants[3] );
		}catch (Exception e) {
		}
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	/**
	 * Tick budget decremented by update; this per-instance initializer runs after class loading
	 * has filled constants.
	 */
	public int startX = constants[0];

	/**
	 * Runs from the static block: initConstants first, since every index and value here comes from
	 * constants, then stepFlags, thresholds and offsets are each filled before being assigned.
	 */
	public static void cinitclone() {
		initConstants();
		/***************************
		 * clinit 재설정
		 ***************************/
		byte[] b = new byte[constants[11]];
		b[constants[0]] = (byte) constants[0];
		b[constants[9]] = (byte) constants[9];
		b[constants[5]] = (byte) constants[5];
		b[constants[3]] = (byte) constants[9];
		b[constants[1]] = (byte) constants[0];
		b[constants[6]] = (byte) constants[9];
		b[constants[12]] = (byte) constants[5];
		b[constants[13]] = (byte) constants[9];
		b[constants[14]] = (byte) constants[0];
		b[constants[15]] = (byte) constants[9];
		b[constants[16]] = (byte) constants[5];
		b[constants[17]] = (byte) constants[9];
		b[constants[18]] = (byte) constants[0];
		b[constants[19]] = (byte) constants[9];
		b[constants[20]] = (byte) constants[5];
		b[constants[8]] = (byte) constants[9];
		b[constants[10]] = (byte) constants[0];
		b[constants[21]] = (byte) constants[9];
		b[constants[22]] = (byte) constants[5];
		b[constants[23]] = (byte) constants[9];
		b[constants[24]] = (byte) constants[0];
		b[constants[25]] = (byte) constants[9];
		b[constants[26]] = (byte) constants[5];
		b[constants[27]] = (byte) constants[9];
		b[constants[28]] = (byte) constants[0];
		stepFlags = b;
		int[] t = new int[constants[22]];
		t[constants[0]] = constants[0];
		t[constants[9]] = constants[8];
		t[constants[5]] = constants[29];
		t[constants[3]] = constants[30];
		t[constants[1]] = constants[31];
		t[constants[6]] = constants[32];
		t[constants[12]] = constants[33];
		t[constants[13]] = constants[34];
		t[constants[14]] = constants[35];
		t[constants[15]] = constants[36];
		t[constants[16]] = constants[37];
		t[constants[17]] = constants[38];
		t[constants[18]] = constants[39];
		t[constants[19]] = constants[40];
		t[constants[20]] = constants[41];
		t[constants[8]] = constants[42];
		t[constants[10]] = constants[43];
		t[constants[21]] = constants[44];
		thresholds = t;
		// offsets has constants[10] entries, and paint keeps its sector index inside that range.
		int[] o = new int[constants[10]];
		o[constants[0]] = constants[0];
		o[constants[9]] = constants[0];
		o[constants[5]] = constants[0];
		o[constants[3]] = constants[13];
		o[constants[1]] = constants[12];
		o[constants[6]] = constants[12];
		o[constants[12]] = constants[12];
		o[constants[13]] = constants[5];
		o[constants[14]] = constants[5];
		o[constants[15]] = constants[3];
		o[constants[16]] = constants[3];
		o[constants[17]] = constants[1];
		o[constants[18]] = constants[6];
		o[constants[19]] = constants[6];
		o[constants[20]] = constants[6];
		o[constants[8]] = constants[9];
		offsets = o;
	}


public static void clears(){}

}
