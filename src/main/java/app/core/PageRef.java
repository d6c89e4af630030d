/*
 * Pairs a page number with a PageInfo taken from Game.pageInfos and formats it as text. describe
 * puts the number in place of '#' in the page label through Utils.replaceAll. describeRange does
 * the same, then appends a "(start-end)" range ending at the number when the page's pageCount
 * equals one of the constants in _obf. The static initializer fills _obf through cinitclone before
 * any instance exists.
 */
package app.core;

// Reference to a numbered page of a page definition
public final class PageRef {
    public int pageNumber;
    public PageInfo page;
    public byte slot;

    /**
     * Written only by _initObf; describeRange compares pageCount with entries 0 to 25 and uses
     * entries 0, 13, 15, 16 and 26 to size the range.
     */
    private static int[] _obf;

    static {
        // cinitclone must fill _obf inside this initializer, because describeRange indexes it and
        // would throw a NullPointerException if it were still null.
        Static.regClass(167);
        cinitclone();
    }

    // Constant table used by this class
    private static void _initObf() {
        _obf = new int[27];
        _obf[0]  = " ".length();
        _obf[1]  = 0xac ^ 0xb9;
        _obf[2]  = " ".length() ^ (0x53 ^ 0x44);
        _obf[3]  = 0x11 ^ 0x3b ^ (0x24 ^ 0x19);
        _obf[4]  = 11 + 17 - -95 + 13 ^ 8 + 32 - -82 + 22;
        _obf[5]  = 39 + 127 - 141 + 103 ^ 0 + 140 - 69 + 82;
        _obf[6]  = 0x60 ^ 0x6e ^ (0xa0 ^ 0xb4);
        _obf[7]  = 23 + 58 - 67 + 139 ^ 145 + 63 - 170 + 121;
        _obf[8]  = 0xa0 ^ 0xa7;
        _obf[9]  = 0x6a ^ 0x62;
        _obf[10] = 0x79 ^ 0x49 ^ (0x11 ^ 0x28);
        _obf[11] = 0x10 ^ 3;
        _obf[12] = "  ".length();
        _obf[13] = "   ".length();
        _obf[14] = 0x92 ^ 0x96;
        _obf[15] = 0xe ^ 0xb;
        _obf[16] = 0x8a ^ 0xc6 ^ (0x12 ^ 0x54);
        _obf[17] = 0x49 ^ 0x63 ^ (0x44 ^ 0x65);
        _obf[18] = 0x5a ^ 0x56;
        _obf[19] = 0xdf ^ 0xc7 ^ (0x2b ^ 0x3e);
        _obf[20] = 103 + 102 - 179 + 139 ^ 154 + 157 - 152 + 12;
        _obf[21] = 0x41 ^ 0x6f ^ (0x12 ^ 0x33);
        _obf[22] = 0x1e ^ 1 ^ (0x39 ^ 0x37);
        _obf[23] = 0x4c ^ 0x5e;
        _obf[24] = 121 + 91 - 98 + 62 ^ 84 + 93 - 140 + 127;
        _obf[25] = 76 + 49 - 79 + 134 ^ 105 + 76 - 23 + 6;
        _obf[26] = 21 + 70 - 78 + 230 ^ 28 + 57 - -86 + 22;
    }

    /**
     * pageIdx must be a valid index into Game.pageInfos, or an ArrayIndexOutOfBoundsException is
     * thrown. The PageInfo is shared, not copied, so later changes to its label or pageCount
     * change this reference's text.
     */
    public PageRef(int pageIdx, int num) {
        this.pageNumber = num;
        this.page = Game.pageInfos[pageIdx];
    }

    public static void cinitclone() {
        _initObf();
    }

    // Simple label — always shows just pageNumber
    public final String describe() {
        // Example: the label "Page #" with pageNumber 7 gives "Page 7"; pageCount plays no part
        // here.
        return Utils.replaceAll(this.page.label, "#", String.valueOf(this.pageNumber));
    }

    // Label, with an "(N-M)" range suffix for some values of pageCount
    public final String describeRange() {
        String label;
        StringBuffer sb;
        // Copied into a local, which the innermost range branch then reuses to hold the range
        // start.
        int pageCount = this.page.pageCount;

        // First group: pageCount zero or equal to one of _obf[0] to _obf[6]. Its start is
        // pageNumber minus (_obf[26] - _obf[0]); for pageNumber 20 and a difference d, the suffix
        // reads " (" + (20 - d) + "-20)".
        if (pageCount != 0 && pageCount != _obf[0]
                && pageCount != _obf[1] && pageCount != _obf[2] && pageCount != _obf[3]
                && pageCount != _obf[4] && pageCount != _obf[5] && pageCount != _obf[6]) {

            // Second group, _obf[7] to _obf[11], is checked only when the first group fails, so a
            // value listed in both takes the earlier branch. Its span is _obf[16] - _obf[0].
            if (pageCount != _obf[7] && pageCount != _obf[8] && pageCount != _obf[9]
                    && pageCount != _obf[10] && pageCount != _obf[11]) {

                // Third group, _obf[12] to _obf[24], uses a span of _obf[15] - _obf[0].
                if (pageCount != _obf[12] && pageCount != _obf[13] && pageCount != _obf[14]
                        && pageCount != _obf[15] && pageCount != _obf[16] && pageCount != _obf[17]
                        && pageCount != _obf[18] && pageCount != _obf[19] && pageCount != _obf[20]
                        && pageCount != _obf[21] && pageCount != _obf[22] && pageCount != _obf[23]
                        && pageCount != _obf[24]) {

                    // Only this single count gets the span _obf[13] - _obf[0]. Any other pageCount
                    // falls to the plain label, the same text describe returns.
                    if (pageCount == _obf[25]) {
                        // The start is not clamped, so a pageNumber smaller than the span prints a
                        // zero or negative start.
                        pageCount = this.pageNumber - (_obf[13] - _obf[0]);  // first page of the range
                        sb = new StringBuffer();
                        // The range always ends at pageNumber itself and counts back from it.
                        label = sb.append(Utils.replaceAll(this.page.label, "#", String.valueOf(this.pageNumber)))
                                  .append(" (").append(pageCount).append("-").append(this.pageNumber).append(")")
                                  .toString();
                    } else {
                        label = Utils.replaceAll(this.page.label, "#", String.valueOf(this.pageNumber));
                    }
                } else {
                    sb = new StringBuffer();
                    label = sb.append(Utils.replaceAll(this.page.label, "#", String.valueOf(this.pageNumber)))
                              .append(" (").append(this.pageNumber - (_obf[15] - _obf[0])).append("-")
                              .append(this.pageNumber).append(")").toString();
                }
            } else {
                sb = new StringBuffer();
                label = sb.append(Utils.replaceAll(this.page.label, "#", String.valueOf(this.pageNumber)))
                          .append(" (").append(this.pageNumber - (_obf[16] - _obf[0])).append("-")
                          .append(this.pageNumber).append(")").toString();
            }
        } else {
            sb = new StringBuffer();
            label = sb.append(Utils.replaceAll(this.page.label, "#", String.valueOf(this.pageNumber)))
                      .append(" (").append(this.pageNumber - (_obf[26] - _obf[0])).append("-")
                      .append(this.pageNumber).append(")").toString();
        }

        return label;
    }

    public static void clears() {}
}
