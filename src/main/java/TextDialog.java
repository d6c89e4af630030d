/**
 * Message dialog that wraps its text to the screen width less two margins and 40 pixels; margins
 * are 30, or 10 on screens at most 176 wide, so a 240-wide screen wraps at 140. Setup puts up to
 * three MenuItem buttons 26 above the bottom, spaced about the centre by which ones exist, and
 * makes the box 80 high, or lines times line height plus 20 from five lines up. Update counts the
 * timer down and closes the dialog when it drops to 1. Draw centres the lines in the frame and
 * shifts them 8 down under an indicator when selectable.
 */
public final class TextDialog extends ChildGroup {

    private String[] lines;

    private int height;

    public int timer;

    public boolean selectable;

    private int left;

    static {
        Static.regClass(75);
        cinitclone();
    }

    public final void open() {
        setup(Texts.waitMessage, null, null, null);
        Ui.activeDialog = this;
    }

    public final void setup(final String s,
            final MenuItem primaryChild,
            final MenuItem secondaryChild,
            final MenuItem tertiaryChild) {
        this.lines = Fonts.main.wrapText(s, Ui.screenWidth - ((this.left << 1) + 40));
        this.primaryChild = primaryChild;
        this.secondaryChild = secondaryChild;
        this.tertiaryChild = tertiaryChild;
        if (secondaryChild != null) {
            this.secondaryChild.x = Ui.screenWidth / 2 - 35;
            this.secondaryChild.y = Ui.screenHeight - 26;
            if (primaryChild != null) {
                this.primaryChild.x = Ui.screenWidth / 2 - 115;
                this.primaryChild.y = Ui.screenHeight - 26;
            }
            if (tertiaryChild != null) {
                this.tertiaryChild.x = Ui.screenWidth / 2 + 45;
                this.tertiaryChild.y = Ui.screenHeight - 26;
            }
        }
        else {
            if (primaryChild != null) {
                this.primaryChild.x = Ui.screenWidth / 2 - 80;
                this.primaryChild.y = Ui.screenHeight - 26;
            }
            if (tertiaryChild != null) {
                this.tertiaryChild.x = Ui.screenWidth / 2 + 10;
                this.tertiaryChild.y = Ui.screenHeight - 26;
            }
        }
        this.selectable = false;
        this.height = 80;
        if (this.lines.length >= 5) {
            this.height = this.lines.length * Fonts.main.getLineHeight() + 20;
        }
    }

    public TextDialog() {
        super();
        this.left = 30;
        if (Ui.screenWidth <= 176) {
            this.left = 10;
        }
    }

    public final void update() {
        if (this.timer > 0) {
            this.timer -= " ".length();
            if (this.timer == " ".length()) {
                Ui.closeDialog();
                this.timer = 0;
            }
        }
        super.update();
    }

    public final void draw(final ScaledGraphics scaledGraphics) {
        final int n = Ui.screenHeight - this.height - 38;
        BoxPainter.drawFrame(this.left, n, Ui.screenWidth - (this.left << " ".length()), this.height, scaledGraphics);
        int n2 = n + (this.height - this.lines.length * Fonts.main.getLineHeight()) / "  ".length() - "  ".length();
        if (this.selectable) {
            n2 += 8;
            Ui.drawIndicator(Ui.centerX, n2 - 12, scaledGraphics);
        }
        for (int i = 0; i < this.lines.length; ++i, n2 += Fonts.main.getLineHeight()) {
            Fonts.main.drawString(scaledGraphics, this.lines[i], Ui.centerX, n2, "  ".length());
        }
        super.draw(scaledGraphics);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
