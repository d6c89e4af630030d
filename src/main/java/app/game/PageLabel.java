/*
 * Builds display labels for a page number from the text of a TextRange taken out of
 * GameState.textRanges. getLabel passes the text through TextUtil.replaceAll with "#" and the page
 * number. getRangeLabel appends a bracketed span of pages ending at pageNumber, and the width of
 * that span is chosen by the range's end value. Both methods read page at call time, so later
 * changes to the shared TextRange show up in later labels.
 */
package app.game;

public final class PageLabel {

    public int pageNumber;

    public byte kind;

    public TextRange page;

    private static int[] constants;

    static {
        Static.regClass(167);
        cinitclone();
    }

    public final String getLabel() {
        return TextUtil.replaceAll(this.page.text, "#", String.valueOf(this.pageNumber));
    }

    /**
     * Span widths by end value: 0, 1 and 21 to 26 give 50 pages; 6 to 9 and 19 give 10; 2 to 5, 10
     * to 15, 17, 18 and 20 give 5; 16 gives 3. Any other value returns the plain label with no
     * span.
     */
    public final String getRangeLabel() {
        String label;
        // This first test fails for the 50-page group, which sends control to the last else
        // branch.
        if (isNonZero(this.page.end) && notEqual(this.page.end, PageLabel.constants[0]) && notEqual(this.page.end, PageLabel.constants[1]) && notEqual(this.page.end, PageLabel.constants[2]) && notEqual(this.page.end, PageLabel.constants[3]) && notEqual(this.page.end, PageLabel.constants[4]) && notEqual(this.page.end, PageLabel.constants[5]) && notEqual(this.page.end, PageLabel.constants[6])) {
            // This test fails for 6, 7, 8, 9 and 19, the 10-page group, which is handled in its
            // else branch.
            if (notEqual(this.page.end, PageLabel.constants[7]) && notEqual(this.page.end, PageLabel.constants[8]) && notEqual(this.page.end, PageLabel.constants[9]) && notEqual(this.page.end, PageLabel.constants[10]) && notEqual(this.page.end, PageLabel.constants[11])) {
                // This test fails for the 5-page group, constants[12] through constants[24], which
                // is handled in its else branch.
                if (notEqual(this.page.end, PageLabel.constants[12]) && notEqual(this.page.end, PageLabel.constants[13]) && notEqual(this.page.end, PageLabel.constants[14]) && notEqual(this.page.end, PageLabel.constants[15]) && notEqual(this.page.end, PageLabel.constants[16]) && notEqual(this.page.end, PageLabel.constants[17]) && notEqual(this.page.end, PageLabel.constants[18]) && notEqual(this.page.end, PageLabel.constants[19]) && notEqual(this.page.end, PageLabel.constants[20]) && notEqual(this.page.end, PageLabel.constants[21]) && notEqual(this.page.end, PageLabel.constants[22]) && notEqual(this.page.end, PageLabel.constants[23]) && notEqual(this.page.end, PageLabel.constants[24])) {
                    if (equal(this.page.end, PageLabel.constants[25])) {
                        // Span of 3: with pageNumber 20 the start is 20 - 3 + 1 = 18, so the label
                        // is followed by " (18-20)".
                        final int startPage = this.pageNumber - PageLabel.constants[13] + PageLabel.constants[0];
                        label = new StringBuffer().append(TextUtil.replaceAll(this.page.text, "#", String.valueOf(this.pageNumber))).append(" (").append(startPage).append("-").append(this.pageNumber).append(")").toString();
                        "".length();
                        if (-(18 + 104 - 80 + 132 ^ 116 + 44 - 59 + 69) > 0) {
                            return null;
                        }
                    } else {
                        // No listed end value matched, so the result is the same text getLabel
                        // returns.
                        label = TextUtil.replaceAll(this.page.text, "#", String.valueOf(this.pageNumber));
                        "".length();
                        if (-(0x6d ^ 0xd ^ (0xc1 ^ 0xa5)) >= 0) {
                            return null;
                        }
                    }
                } else {
                    // Span of 5: pageNumber 12 gives a start of 8 and the suffix " (8-12)".
                    final int startPage = this.pageNumber - PageLabel.constants[15] + PageLabel.constants[0];
                    label = new StringBuffer().append(TextUtil.replaceAll(this.page.text, "#", String.valueOf(this.pageNumber))).append(" (").append(startPage).append("-").append(this.pageNumber).append(")").toString();
                    "".length();
                    if ("   ".length() <= ((0xd5 ^ 0xb3 ^ (0x5f ^ 0x2d))
                            & (103 + 99 - 71 + 16 ^ 11 + 85 - -33 + 6 ^ -" ".length()))) {
                        return null;
                    }
                }
            } else {
                // Span of 10: pageNumber 30 gives a start of 21.
                final int startPage = this.pageNumber - PageLabel.constants[16] + PageLabel.constants[0];
                label = new StringBuffer().append(TextUtil.replaceAll(this.page.text, "#", String.valueOf(this.pageNumber))).append(" (").append(startPage).append("-").append(this.pageNumber).append(")").toString();
                "".length();
                if ("   ".length() == 0) {
                    return null;
                }
            }
        } else {
            // Span of 50: pageNumber 50 gives a start of 1. Smaller page numbers produce a start
            // of zero or below, which is printed as it is, so pageNumber 10 gives " (-39-10)".
            final int startPage = this.pageNumber - PageLabel.constants[26] + PageLabel.constants[0];
            label = new StringBuffer().append(TextUtil.replaceAll(this.page.text, "#", String.valueOf(this.pageNumber))).append(" (").append(startPage).append("-").append(this.pageNumber).append(")").toString();
        }
        return label;
    }

    public PageLabel(final int index, final int pageNumber) {
        this.pageNumber = pageNumber;
        // Keeps a reference to the shared array element rather than a copy. An index outside the
        // array throws ArrayIndexOutOfBoundsException.
        this.page = GameState.textRanges[index];
    }

    public static void clears() {}

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        // Values used: [0] is 1; [1] to [6] are 21 to 26; [7] to [10] are 6 to 9; [11] is 19; [12]
        // to [15] are 2 to 5; [16] to [21] are 10 to 15; [22] is 17; [23] is 18; [24] is 20; [25]
        // is 16; and [26] is 50.
        PageLabel.constants = new int[27];
        PageLabel.constants[0] = " ".length();
        PageLabel.constants[1] = 0xac ^ 0xb9;
        PageLabel.constants[2] = " ".length() ^ (0x53 ^ 0x44);
        PageLabel.constants[3] = 0x11 ^ 0x3b ^ (0x24 ^ 0x19);
        PageLabel.constants[4] = 11 + 17 - -95 + 13 ^ 8 + 32 - -82 + 22;
        PageLabel.constants[5] = 39 + 127 - 141 + 103 ^ 0 + 140 - 69 + 82;
        PageLabel.constants[6] = '`' ^ 'n' ^ (' ' ^ '4');
        PageLabel.constants[7] = 23 + 58 - 67 + 139 ^ 145 + 63 - 170 + 121;
        PageLabel.constants[8] = 0xa0 ^ 0xa7;
        PageLabel.constants[9] = 0x6a ^ 0x62;
        PageLabel.constants[10] = 0x79 ^ 0x49 ^ (0x11 ^ 0x28);
        PageLabel.constants[11] = 0x10 ^ 3;
        PageLabel.constants[12] = "  ".length();
        PageLabel.constants[13] = "   ".length();
        PageLabel.constants[14] = 0x92 ^ 0x96;
        PageLabel.constants[15] = 0xe ^ 0xb;
        PageLabel.constants[16] = 0x8a ^ 0xc6 ^ (0x12 ^ 0x54);
        PageLabel.constants[17] = 0x49 ^ 0x63 ^ (0x44 ^ 0x65);
        PageLabel.constants[18] = 0x5a ^ 0x56;
        PageLabel.constants[19] = 0xdf ^ 0xc7 ^ (0x2b ^ 0x3e);
        PageLabel.constants[20] = 103 + 102 - 179 + 139 ^ 154 + 157 - 152 + 12;
        PageLabel.constants[21] = 0x41 ^ 0x6f ^ (0x12 ^ 0x33);
        PageLabel.constants[22] = 0x1e ^ 1 ^ (0x39 ^ 0x37);
        PageLabel.constants[23] = 0x4c ^ 0x5e;
        PageLabel.constants[24] = 121 + 91 - 98 + 62 ^ 84 + 93 - 140 + 127;
        PageLabel.constants[25] = 76 + 49 - 79 + 134 ^ 105 + 76 - 23 + 6;
        PageLabel.constants[26] = 21 + 70 - 78 + 230 ^ 28 + 57 - -86 + 22;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
}
