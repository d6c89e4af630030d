
/**
 * Draws a speech bubble above a Player and manages paged text shown one bubble at a time. create
 * wraps the text, links the bubble to its owner through owner.textBubble and adds it to
 * RenderableEntity.idleState. update follows the owner each tick and counts down time and the
 * slide-in offset. It takes the bubble out of both entity lists once the owner points elsewhere,
 * the owner has no bubble, or time reaches zero. For multi-page text, showText keeps the shown
 * bubble in the static current, and the Next button's event replaces it page by page.
 */
public final class TextBubble extends RenderableEntity implements Clickable
{
	/**
	 * Set only for multi-page text; onEvent reads this field rather than this, so whichever bubble
	 * the button was built with, the page that is actually showing is the one advanced.
	 */
	public static TextBubble current;
	
	private int width = TextBubble.constants[0];
	private String[] lines;
	/**
	 * Decreases by 1 per update only while positive and expires at exactly 0, so a bubble created
	 * with a negative time is never removed by time.
	 */
	private int timeLeft;
	private Player owner;
	private int posX;
	private int posY;
	private int baseY;
	/**
	 * Starts at constants[8] and drops by 1 per update while above 1, so it settles at 1. Because
	 * it is added to every y below, the box moves toward smaller y as it settles.
	 */
	private int scrollOffset;
	private String[] pages;
	private int pageIndex;
	public MenuItem panel;
	
	private static int[] constants;
	
	public static void clears() {
	}
	
	@Override
	public final void update() 
	{
		if (isNotNull(this.owner)) 
		{
			this.posX = this.owner.x;
			this.posY = this.owner.y;
			// Recomputed each tick so the bubble stays clear of the owner even if its height
			// changes.
			this.baseY = this.owner.height + TextBubble.constants[5];
		}
		if (isPositive(this.timeLeft)) 
		{
			this.timeLeft -= TextBubble.constants[2];
		}
		if (isGreater(this.scrollOffset, TextBubble.constants[2])) 
		{
			this.scrollOffset -= TextBubble.constants[2];
		}
		// The second case arises after the last page, when onEvent has nulled owner.textBubble.
		// The first arises when create makes a newer bubble for the same owner, so the old one
		// removes itself.
		if ((isNotNull(this.owner) && isNotNull(this.owner.textBubble) && !isSame(this.owner.textBubble, this))
				|| (isNotNull(this.owner) && !isNotNull(this.owner.textBubble))
				|| isZero(this.timeLeft)) 
		{
			RenderableEntity.attackState.removeElement(this);
			"".length();
			RenderableEntity.idleState.removeElement(this);
			"".length();
		}
	}
	
	@Override
	public final void onEvent(final int type, final Object arguments) {
		if (isEqual(type, TextBubble.constants[4])) {
			// Past the last page the sequence ends; otherwise the next page becomes a new bubble.
			final int next = TextBubble.current.pageIndex + TextBubble.constants[2];
			if (isAtLeast(next, TextBubble.current.pages.length)) {
				TextBubble.current.owner.textBubble = null;
				TextBubble.current = null;
			} else {
				// The new bubble inherits the remaining time, the shared pages array and the
				// button. Because create points the owner at it, the previous bubble drops out on
				// its next update.
				final TextBubble bubble = create(TextBubble.current.pages[next], TextBubble.current.timeLeft, TextBubble.current.owner);
				bubble.pageIndex = next;
				bubble.pages = TextBubble.current.pages;
				bubble.panel = TextBubble.current.panel;
				TextBubble.current = bubble;
			}
		}
	}
	
	@Override
	public final void render(final ScaledGraphics graphics2D) {
		final int x = this.posX;
		final int y = this.posY;
		graphics2D.setColor(TextBubble.constants[9]);
		// constants[10] is 2, so the box is centred on x at width plus 2. Its height is one row
		// per line plus one spare row, measured upward from the owner; with 3 lines it spans 4
		// rows plus 1.
		graphics2D.fillRoundRect(x - this.width / TextBubble.constants[10] - TextBubble.constants[2], y - this.baseY - TextBubble.constants[11] + this.scrollOffset - this.lines.length * TextBubble.constants[12] - TextBubble.constants[5], this.width + TextBubble.constants[10], (this.lines.length + TextBubble.constants[2]) * TextBubble.constants[12] + TextBubble.constants[2], TextBubble.constants[12], TextBubble.constants[12]);
		graphics2D.setColor(TextBubble.constants[1]);
		graphics2D.drawRoundRect(x - this.width / TextBubble.constants[10] - TextBubble.constants[2], y - this.baseY - TextBubble.constants[11] + this.scrollOffset - this.lines.length * TextBubble.constants[12] - TextBubble.constants[5], this.width + TextBubble.constants[2], (this.lines.length + TextBubble.constants[2]) * TextBubble.constants[12], TextBubble.constants[12], TextBubble.constants[12]);
		// The tail image is drawn just below the box, shifted 3 pixels left of the owner's x.
		Renderer.drawImage(graphics2D, TextBubble.constants[13], x - TextBubble.constants[14], y - this.baseY - TextBubble.constants[11] + this.scrollOffset + TextBubble.constants[10], TextBubble.constants[1], TextBubble.constants[15]);
		for (int i = TextBubble.constants[1]; isLess(i, this.lines.length); ++i) {
			// Line i is placed i rows below the top of the box, which the lines.length term puts
			// that many rows above the base.
			Fonts.bubbleFont.drawString(graphics2D, this.lines[i], x, y - this.baseY - TextBubble.constants[11] + this.scrollOffset + i * TextBubble.constants[12] - this.lines.length * TextBubble.constants[12] - TextBubble.constants[16], TextBubble.constants[10]);
			"".length();
			if ("  ".length() <= 0) {
				return;
			}
		}
	}
	
	/**
	 * The width is chosen in order: a text shorter than constants[5] characters gets the narrower
	 * constants[6], but a screen exactly constants[7] wide overrides either choice. Wrapping then
	 * leaves constants[5] pixels of margin.
	 */
	public static TextBubble create(final String text, final int timeLeft, final Player owner) {
		final TextBubble bubble = new TextBubble();
		if (isLess(text.length(), TextBubble.constants[5])) {
			bubble.width = TextBubble.constants[6];
		}
		if (isEqual(Clock.screenWidth, TextBubble.constants[7])) {
			bubble.width = TextBubble.constants[7];
		}
		bubble.lines = Fonts.bubbleLayoutFont.wrapLines(text, bubble.width - TextBubble.constants[5]);
		bubble.timeLeft = timeLeft;
		bubble.owner = owner;
		bubble.posX = owner.x;
		bubble.posY = owner.y;
		owner.textBubble = bubble;
		bubble.scrollOffset = TextBubble.constants[8];
		// Only idleState receives the bubble, and update later removes it from both lists.
		RenderableEntity.idleState.addElement(bubble);
		return bubble;
	}
	
	public static void showText(final String text, final Player owner) {
		// A text without newlines gives one page and a plain timed bubble, leaving current
		// untouched.
		final String[] pages = TrigTable.splitString(text, "\n", TextBubble.constants[1]);
		if (isEqual(pages.length, TextBubble.constants[2])) {
			create(pages[TextBubble.constants[1]], TextBubble.constants[3], owner);
			"".length();
			if ("  ".length() <= 0) {
				return;
			}
		} else {
			// Several pages: the bubble gets a button that moves on to the next page
			(TextBubble.current = create(pages[TextBubble.constants[1]], TextBubble.constants[3], owner)).pageIndex = TextBubble.constants[1];
			TextBubble.current.pages = pages;
			// The button's action code constants[4] is the one onEvent checks, and the button
			// calls back on the bubble current holds at this moment.
			TextBubble.current.panel = new MenuItem(Strings.nextLabel, TextBubble.current, TextBubble.constants[4], null);
		}
	}
	
	private static void initConstants() {
		(TextBubble.constants = new int[17])[0] = (0x52 ^ 0x5E ^ (0xAB ^ 0xC3));
		TextBubble.constants[1] = (0x6E ^ 0x5C) & ~(0x10 ^ 0x22);
		TextBubble.constants[2] = " ".length();
		TextBubble.constants[3] = -(~0x121 & 0x7927) & (~0x410 & 0x7FFD);
		TextBubble.constants[4] = -(~0x14C & 0x41EF) & (~0x2001 & 0x7FE3);
		TextBubble.constants[5] = (0x6A ^ 0x60);
		TextBubble.constants[6] = (180 + 223 - 289 + 129 ^ 90 + 131 - 132 + 90);
		TextBubble.constants[7] = ((0xC2 ^ 0x8D) + (0xB ^ 0x6B) - (0x60 ^ 0x3A) + (0x47 ^ 0x6C));
		TextBubble.constants[8] = (0x4E ^ 0x49);
		TextBubble.constants[9] = (~0 & 0xFFFFFF);
		TextBubble.constants[10] = "  ".length();
		TextBubble.constants[11] = (0x42 ^ 0x4D);
		TextBubble.constants[12] = (0x26 ^ 0x2A);
		TextBubble.constants[13] = -(~0x4942 & 0x7D53) & (~0x840 & 0x3FFD);
		TextBubble.constants[14] = "   ".length();
		TextBubble.constants[15] = (0x72 ^ 0x63);
		TextBubble.constants[16] = (0x36 ^ 0x2A ^ (0xA3 ^ 0xBB));
	}
	
	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	
	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}
	
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	static {
		Static.regClass(73);
		cinitclone();
	}
}
