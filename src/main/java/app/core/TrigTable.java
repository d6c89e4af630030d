/*
 * Provides whole-degree fixed-point trigonometry plus small shared helpers for strings, countdown
 * text, random numbers, resource streams, rectangle hits and distances. The static initializer
 * fills the constants table, builds the sine table from it and creates the random generator. Sine
 * and cosine values are scaled by 1024. The cosine and tangent tables stay null until
 * buildTangentTable runs, so cos and atan2 must not be called before it. All state is static and
 * shared by every caller.
 */
package app.core;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigTable {
    // tan(deg) << 10 for 0..90 degrees, filled by buildTangentTable
    private static int[] tangentTable;
    /**
     * Cosine values scaled by 1024 for 0..90 degrees, mirrored from sinTable by buildTangentTable;
     * cos indexes it directly.
     */
    private static short[] cosTable;
    /**
     * Shared integer table filled by initConstants. Index 0 holds the table length 91, index 1
     * holds 0, index 2 holds 90, index 3 holds Integer.MAX_VALUE, index 4 holds the shift of 10,
     * indexes 5 to 7 hold 180, 270 and 360, and indexes 8 and 9 hold 1 and 2. Most of the
     * remaining entries are degree and value pairs that initSinTable reads.
     */
    private static int[] constants;
    /**
     * Created in initSinTable and used by randomInt and randomRange, so it exists once class
     * initialization has finished.
     */
    private static Random random;
    // sin(deg) * 1024 for 0..90 degrees
    private static short[] sinTable;
    
    static {
        Static.regClass(5);
        // Fills constants and sinTable before any static method can run, because sin and the later
        // tables all read them.
        TrigTable.initSinTable();
    }
    
    /**
     * Derives cosTable and tangentTable from sinTable for 0..90 degrees. It must run after
     * initSinTable, which the static initializer guarantees, and before any call to cos or atan2.
     */
    public static void buildTangentTable() {
        TrigTable.cosTable = new short[TrigTable.constants[0]];
        TrigTable.tangentTable = new int[TrigTable.constants[0]];
        // The loop is inclusive, so all 91 entries from 0 to 90 are written.
        int i = TrigTable.constants[1];
        while (lessOrEqual(i, TrigTable.constants[2])) {
            // Uses cos(i) = sin(90 - i), so cosTable[0] is sinTable[90] = 1024 and cosTable[90] is
            // sinTable[0] = 0.
            TrigTable.cosTable[i] = TrigTable.sinTable[TrigTable.constants[2] - i];
            if (isZero(TrigTable.cosTable[i])) {
                // At 90 degrees the cosine entry is 0, so the tangent is set to Integer.MAX_VALUE
                // rather than dividing by zero.
                TrigTable.tangentTable[i] = TrigTable.constants[3];
                "".length();
                if ((0x87 ^ 0x83) != (0x1f ^ 0x1b)) {
                    return;
                }
            }
            else {
                // Shifting by 10 keeps the quotient scaled by 1024. For 45 degrees this gives (724
                // << 10) / 724 = 1024, and for 30 degrees it gives (512 << 10) / 887 = 591.
                TrigTable.tangentTable[i] = (TrigTable.sinTable[i] << TrigTable.constants[4]) / TrigTable.cosTable[i];
            }
            ++i;
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    public static Calendar getGmtPlus7Calendar() {
        // Returns a calendar at the current time in the fixed GMT+7 zone, which ignores the
        // device's own zone.
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }
    
    /**
     * Recursively splits substring on every occurrence of s. The first call passes n = 0, and n
     * counts the pieces already found. The array is allocated only at the deepest call, once its
     * size is known, and each level fills its own slot on the way back. For example, "a,b,c" on
     * "," gives ["a","b","c"], "a," gives ["a",""], and "" gives [""]. s must be non-empty for the
     * string to shrink at each step.
     */
    public static String[] split(String substring, final String s, final int n) {
        String[] array;
        int index = substring.indexOf(s);
        if (isNonNegative(index)) {
            final String substring2 = substring.substring(index + s.length());
            array = split(substring2, s, n + TrigTable.constants[8]);
        }
        else {
            // No more separators remain, so this call holds the last piece; the array holds n + 1
            // slots and index is set to the full remaining length.
            array = new String[n + TrigTable.constants[8]];
            index = substring.length();
        }
        // Takes the text before the separator, or the whole remainder at the deepest level, as
        // piece n.
        array[n] = substring.substring(TrigTable.constants[1], index);
        return array;
    }
    
    /**
     * Must run before initSinTable reads any entry, and initSinTable calls it first for that
     * reason.
     */
    private static void initConstants() {
        (TrigTable.constants = new int[179])[0] = 91;
        TrigTable.constants[1] = 0;
        TrigTable.constants[2] = 90;
        TrigTable.constants[3] = Integer.MAX_VALUE;
        TrigTable.constants[4] = 10;
        TrigTable.constants[5] = 180;
        TrigTable.constants[6] = 270;
        TrigTable.constants[7] = 360;
        TrigTable.constants[8] = 1;
        TrigTable.constants[9] = 2;
        TrigTable.constants[10] = 18;
        TrigTable.constants[11] = 36;
        TrigTable.constants[12] = 3;
        TrigTable.constants[13] = 54;
        TrigTable.constants[14] = 4;
        TrigTable.constants[15] = 71;
        TrigTable.constants[16] = 5;
        TrigTable.constants[17] = 89;
        TrigTable.constants[18] = 6;
        TrigTable.constants[19] = 107;
        TrigTable.constants[20] = 7;
        TrigTable.constants[21] = 125;
        TrigTable.constants[22] = 8;
        TrigTable.constants[23] = 143;
        TrigTable.constants[24] = 9;
        TrigTable.constants[25] = 160;
        TrigTable.constants[26] = 178;
        TrigTable.constants[27] = 11;
        TrigTable.constants[28] = 195;
        TrigTable.constants[29] = 12;
        TrigTable.constants[30] = 213;
        TrigTable.constants[31] = 13;
        TrigTable.constants[32] = 230;
        TrigTable.constants[33] = 14;
        TrigTable.constants[34] = 248;
        TrigTable.constants[35] = 15;
        TrigTable.constants[36] = 265;
        TrigTable.constants[37] = 16;
        TrigTable.constants[38] = 282;
        TrigTable.constants[39] = 17;
        TrigTable.constants[40] = 299;
        TrigTable.constants[41] = 316;
        TrigTable.constants[42] = 19;
        TrigTable.constants[43] = 333;
        TrigTable.constants[44] = 20;
        TrigTable.constants[45] = 350;
        TrigTable.constants[46] = 21;
        TrigTable.constants[47] = 367;
        TrigTable.constants[48] = 22;
        TrigTable.constants[49] = 384;
        TrigTable.constants[50] = 23;
        TrigTable.constants[51] = 400;
        TrigTable.constants[52] = 24;
        TrigTable.constants[53] = 416;
        TrigTable.constants[54] = 25;
        TrigTable.constants[55] = 433;
        TrigTable.constants[56] = 26;
        TrigTable.constants[57] = 449;
        TrigTable.constants[58] = 27;
        TrigTable.constants[59] = 465;
        TrigTable.constants[60] = 28;
        TrigTable.constants[61] = 481;
        TrigTable.constants[62] = 29;
        TrigTable.constants[63] = 496;
        TrigTable.constants[64] = 30;
        TrigTable.constants[65] = 512;
        TrigTable.constants[66] = 31;
        TrigTable.constants[67] = 527;
        TrigTable.constants[68] = 32;
        TrigTable.constants[69] = 543;
        TrigTable.constants[70] = 33;
        TrigTable.constants[71] = 558;
        TrigTable.constants[72] = 34;
        TrigTable.constants[73] = 573;
        TrigTable.constants[74] = 35;
        TrigTable.constants[75] = 587;
        TrigTable.constants[76] = 602;
        TrigTable.constants[77] = 37;
        TrigTable.constants[78] = 616;
        TrigTable.constants[79] = 38;
        TrigTable.constants[80] = 630;
        TrigTable.constants[81] = 39;
        TrigTable.constants[82] = 644;
        TrigTable.constants[83] = 40;
        TrigTable.constants[84] = 658;
        TrigTable.constants[85] = 41;
        TrigTable.constants[86] = 672;
        TrigTable.constants[87] = 42;
        TrigTable.constants[88] = 685;
        TrigTable.constants[89] = 43;
        TrigTable.constants[90] = 698;
        TrigTable.constants[91] = 44;
        TrigTable.constants[92] = 711;
        TrigTable.constants[93] = 45;
        TrigTable.constants[94] = 724;
        TrigTable.constants[95] = 46;
        TrigTable.constants[96] = 737;
        TrigTable.constants[97] = 47;
        TrigTable.constants[98] = 749;
        TrigTable.constants[99] = 48;
        TrigTable.constants[100] = 761;
        TrigTable.constants[101] = 49;
        TrigTable.constants[102] = 773;
        TrigTable.constants[103] = 50;
        TrigTable.constants[104] = 784;
        TrigTable.constants[105] = 51;
        TrigTable.constants[106] = 796;
        TrigTable.constants[107] = 52;
        TrigTable.constants[108] = 807;
        TrigTable.constants[109] = 53;
        TrigTable.constants[110] = 818;
        TrigTable.constants[111] = 828;
        TrigTable.constants[112] = 55;
        TrigTable.constants[113] = 839;
        TrigTable.constants[114] = 56;
        TrigTable.constants[115] = 849;
        TrigTable.constants[116] = 57;
        TrigTable.constants[117] = 859;
        TrigTable.constants[118] = 58;
        TrigTable.constants[119] = 868;
        TrigTable.constants[120] = 59;
        TrigTable.constants[121] = 878;
        TrigTable.constants[122] = 60;
        TrigTable.constants[123] = 887;
        TrigTable.constants[124] = 61;
        TrigTable.constants[125] = 896;
        TrigTable.constants[126] = 62;
        TrigTable.constants[127] = 904;
        TrigTable.constants[128] = 63;
        TrigTable.constants[129] = 912;
        TrigTable.constants[130] = 64;
        TrigTable.constants[131] = 920;
        TrigTable.constants[132] = 65;
        TrigTable.constants[133] = 928;
        TrigTable.constants[134] = 66;
        TrigTable.constants[135] = 935;
        TrigTable.constants[136] = 67;
        TrigTable.constants[137] = 943;
        TrigTable.constants[138] = 68;
        TrigTable.constants[139] = 949;
        TrigTable.constants[140] = 69;
        TrigTable.constants[141] = 956;
        TrigTable.constants[142] = 70;
        TrigTable.constants[143] = 962;
        TrigTable.constants[144] = 968;
        TrigTable.constants[145] = 72;
        TrigTable.constants[146] = 974;
        TrigTable.constants[147] = 73;
        TrigTable.constants[148] = 979;
        TrigTable.constants[149] = 74;
        TrigTable.constants[150] = 984;
        TrigTable.constants[151] = 75;
        TrigTable.constants[152] = 989;
        TrigTable.constants[153] = 76;
        TrigTable.constants[154] = 994;
        TrigTable.constants[155] = 77;
        TrigTable.constants[156] = 998;
        TrigTable.constants[157] = 78;
        TrigTable.constants[158] = 1002;
        TrigTable.constants[159] = 79;
        TrigTable.constants[160] = 1005;
        TrigTable.constants[161] = 80;
        TrigTable.constants[162] = 1008;
        TrigTable.constants[163] = 81;
        TrigTable.constants[164] = 1011;
        TrigTable.constants[165] = 82;
        TrigTable.constants[166] = 1014;
        TrigTable.constants[167] = 83;
        TrigTable.constants[168] = 1016;
        TrigTable.constants[169] = 84;
        TrigTable.constants[170] = 1018;
        TrigTable.constants[171] = 85;
        TrigTable.constants[172] = 1020;
        TrigTable.constants[173] = 86;
        TrigTable.constants[174] = 1022;
        TrigTable.constants[175] = 87;
        TrigTable.constants[176] = 1023;
        TrigTable.constants[177] = 88;
        TrigTable.constants[178] = 1024;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Returns sine scaled by 1024 by folding the angle into the 0..90 table with the quadrant
     * symmetries. For example, sin(30) = 512, sin(150) = sinTable[30] = 512, sin(210) = -512 and
     * sin(330) = -sinTable[30] = -512.
     */
    public static final int sin(final int n) {
        // normalizeAngle shifts by 360 at most once, so only inputs from -360 to 719 end up in
        // 0..359.
        final int normalizeAngle = normalizeAngle(n);
        int n2;
        if (isNonNegative(normalizeAngle) && lessThan(normalizeAngle, TrigTable.constants[2])) {
            n2 = TrigTable.sinTable[normalizeAngle];
        }
        else if (greaterOrEqual(normalizeAngle, TrigTable.constants[2]) && lessThan(normalizeAngle, TrigTable.constants[5])) {
            // Covers the second quadrant, where sin(a) = sin(180 - a).
            n2 = TrigTable.sinTable[TrigTable.constants[5] - normalizeAngle];
        }
        else if (greaterOrEqual(normalizeAngle, TrigTable.constants[5]) && lessThan(normalizeAngle, TrigTable.constants[6])) {
            // Covers the third quadrant, where sin(a) = -sin(a - 180).
            n2 = -TrigTable.sinTable[normalizeAngle - TrigTable.constants[5]];
            "".length();
            if (null != null) {
                return (57 - 56 - 29 + 131 ^ 25 + 8 + 4 + 55) & (-" ".length() & (81 + 5 + 13 - 17 ^ 74 - 8 - 27 + 58 ^ -" ".length()));
            }
        }
        else {
            // Covers 270..359 and any value left outside 0..359 by normalizeAngle, using sin(a) =
            // -sin(360 - a).
            n2 = -TrigTable.sinTable[TrigTable.constants[7] - normalizeAngle];
        }
        return n2;
    }
    
    /**
     * Translates by the negated current offsets from scaledGraphics, then sets the clip to start
     * at 0,0 and span Settings.screenWidth by Settings.screenHeight.
     */
    public static void negate(final ScaledGraphics scaledGraphics) {
        scaledGraphics.translateScaled(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
        scaledGraphics.setScaledClip(TrigTable.constants[1], TrigTable.constants[1], Settings.screenWidth, Settings.screenHeight);
    }
    
    /**
     * Returns a value in the half-open range [n, n2). n2 must be greater than n, because
     * Random.nextInt rejects a bound of zero or less.
     */
    public static int randomRange(final int n, final int n2) {
        return n + TrigTable.random.nextInt(n2 - n);
    }
    
    /**
     * Returns null instead of throwing when the resource is missing, so callers have to check the
     * result.
     */
    public static DataInputStream openResourceStream(final String s) {
        // Class.getResourceAsStream resolves names without a leading slash relative to the package
        // of String, so callers pass absolute paths that start with "/".
        final InputStream resourceAsStream = "".getClass().getResourceAsStream(s);
        DataInputStream dataInputStream = null;
        if (isNotNull(resourceAsStream)) {
            dataInputStream = new DataInputStream(resourceAsStream);
        }
        return dataInputStream;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * Brings an angle into 0..359 with at most one adjustment in each direction. For example, 370
     * becomes 10 and -30 becomes 330, but 800 becomes 440.
     */
    public static final int normalizeAngle(int n) {
        if (greaterOrEqual(n, TrigTable.constants[7])) {
            n -= 360;
        }
        if (isNegative(n)) {
            n += 360;
        }
        return n;
    }
    
    /**
     * Returns an angle in whole degrees from 0 to 359 for divisor n and dividend n2, where n2/n is
     * the tangent. It searches tangentTable linearly for the first angle whose tangent reaches the
     * ratio, then places the result in the right quadrant from the signs. It depends on
     * buildTangentTable having run.
     */
    public static final int atan2(final int n, final int n2) {
        int n3;
        // A zero divisor would fail in the division, so vertical directions are answered directly:
        // a positive n2 gives 90, and zero or negative gives 270, which includes atan2(0, 0).
        if (isZero(n)) {
            if (isPositive(n2)) {
                n3 = TrigTable.constants[2];
            }
            else {
                n3 = TrigTable.constants[6];
            }
            return n3;
        }
        // The ratio is scaled by 1024 to match tangentTable. For example, atan2(100, 100) gives
        // (100 << 10) / 100 = 1024. The shift overflows once |n2| exceeds about 2 million.
        final int abs = Math.abs((n2 << TrigTable.constants[4]) / n);
        int i = TrigTable.constants[1];
        // first angle whose tangent reaches the ratio
        while (true) {
            if (greaterThan(i, TrigTable.constants[2])) {
                // Falls back to 0 degrees when no entry from 0 to 90 reaches the ratio.
                n3 = TrigTable.constants[1];
                "".length();
                if ("   ".length() == 0) {
                    return (0x14 ^ 0x6E ^ (0x9D ^ 0xA3)) & (-" ".length() & (88 - 86 - 19 + 146 ^ 53 - 25 - 10 + 60 ^ -" ".length()));
                }
                break;
            }
            else {
                // For a ratio of 1024, entry 44 is 987 and entry 45 is 1024, so the search stops
                // at 45 degrees.
                if (greaterOrEqual(TrigTable.tangentTable[i], abs)) {
                    n3 = i;
                    "".length();
                    if ((152 - 131 + 94 - 35 ^ 40 + 80 - 93 + 134) <= (0x2 ^ 0x7 ^ (0x5C ^ 0x5F) ^ -" ".length())) {
                        return (0x4F ^ 0x7C) & (-" ".length() & (0x8A ^ 0xAD ^ (0x60 ^ 0x47) ^ -" ".length()));
                    }
                    break;
                }
                else {
                    ++i;
                    "".length();
                    if ("   ".length() < 0) {
                        return (0xE5 ^ 0x88) & (-" ".length() & (0xB8 ^ 0x8E ^ (0xB8 ^ 0xA8) ^ -" ".length()));
                    }
                    continue;
                }
            }
        }
        // Positive n2 with a negative divisor is the second quadrant. For example, atan2(-100,
        // 100) gives 180 - 45 = 135.
        if (isNonNegative(n2) && isNegative(n)) {
            n3 = TrigTable.constants[5] - n3;
        }
        // Both values negative is the third quadrant. For example, atan2(-100, -100) gives 45 +
        // 180 = 225.
        if (isNegative(n2) && isNegative(n)) {
            n3 += 180;
        }
        int n4;
        // Negative n2 with a non-negative divisor is the fourth quadrant. For example, atan2(100,
        // -100) gives 360 - 45 = 315.
        if (isNegative(n2) && isNonNegative(n)) {
            n4 = TrigTable.constants[7] - n3;
        }
        else {
            n4 = n3;
        }
        return n4;
    }
    
    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Tests point (n, n2) against the rectangle at (n3, n4) with width n5 and height n6. The left
     * and top edges count as inside, but the right and bottom edges do not. For example, x = n3 +
     * n5 is outside.
     */
    public static boolean isPointInRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        int n7;
        if (greaterOrEqual(n, n3) && lessThan(n, n3 + n5) && greaterOrEqual(n2, n4) && lessThan(n2, n4 + n6)) {
            n7 = TrigTable.constants[8];
            "".length();
            if (null != null) {
                return ((19 - 14 - 36 + 176 ^ 39 - 10 + 12 + 64) & (0xA3 ^ 0xB3 ^ (0x31 ^ 0x42) ^ -" ".length())) != 0x0;
            }
        }
        else {
            n7 = TrigTable.constants[1];
        }
        // n7 is 1 or 0 here, so masking with 1 turns it back into the boolean result.
        return (n7 & " ".length()) != 0x0;
    }
    
    /**
     * Returns a value from 0 to n - 1. n must be positive for Random.nextInt.
     */
    public static int randomInt(final int n) {
        return TrigTable.random.nextInt(n);
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * Formats the time left until n + n2 milliseconds as a short label with two units and no
     * spaces. It returns "" once that time has passed or is less than a second away.
     */
    public static String formatCountdown(final long n, final int n2) {
        String s2;
        String s = s2 = "";
        // Integer division truncates toward zero, so anything under one second left counts as 0
        // and returns "".
        final long n3 = (n + n2 - System.currentTimeMillis()) / 1000L;
        if (isNotPositive(compareLong(n3, 0L))) {
            return "";
        }
        long n6 = 0L;
        long n4 = 0L;
        // These start as the full-minute and full-second totals. They are narrowed only in the
        // branch that uses them, and the day branch never reads them.
        long n5 = n3 / 60L;
        long n7 = n3;
        // Only one of the three branches below runs, so at most one of days or hours is set. That
        // choice decides which format block follows.
        if (isNonNegative(compareLong(n3, 86400L))) {
            n6 = n3 / 86400L;
            n4 = n3 % 86400L / 3600L;
            "".length();
            if (-"  ".length() > 0) {
                return null;
            }
        }
        else if (isNonNegative(compareLong(n3, 3600L))) {
            n4 = n3 / 3600L;
            n5 = n3 % 3600L / 60L;
            "".length();
            if (-" ".length() > " ".length()) {
                return null;
            }
        }
        else if (isNonNegative(compareLong(n3, 60L))) {
            n7 = n3 % 60L;
            "".length();
            if ("   ".length() == (0xB0 ^ 0xB5)) {
                return null;
            }
        }
        // Days are shown with hours padded to two digits, and zero hours are dropped. For example,
        // 90061 seconds is 1 day and 3661 seconds left over, which gives 1 hour and "1d01h". The
        // two branches on ten or more days build the same text.
        if (isPositive(compareLong(n6, 0L))) {
            if (isNonNegative(compareLong(n6, 10L))) {
                if (isNegative(compareLong(n4, 1L))) {
                    s = new StringBuffer().append(n6).append("d").toString();
                    "".length();
                    if (" ".length() < 0) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(n4, 10L))) {
                    s = new StringBuffer().append(n6).append("d0").append(n4).append("h").toString();
                    "".length();
                    if ("  ".length() < "  ".length()) {
                        return null;
                    }
                }
                else {
                    s = new StringBuffer().append(n6).append("d").append(n4).append("h").toString();
                }
                s2 = s;
                "".length();
                if ("  ".length() > "  ".length()) {
                    return null;
                }
            }
            else if (!isNonNegative(compareLong(n6, 10L))) {
                if (isNegative(compareLong(n4, 1L))) {
                    s = new StringBuffer().append(n6).append("d").toString();
                }
                else if (isNegative(compareLong(n4, 10L))) {
                    s = new StringBuffer().append(n6).append("d0").append(n4).append("h").toString();
                }
                else {
                    s = new StringBuffer().append(n6).append("d").append(n4).append("h").toString();
                }
                s2 = s;
                "".length();
                if ("   ".length() < "   ".length()) {
                    return null;
                }
            }
        }
        else if (isPositive(compareLong(n4, 0L))) {
            if (isNonNegative(compareLong(n4, 10L))) {
                if (isNegative(compareLong(n5, 1L))) {
                    s = new StringBuffer().append(n4).append("h").toString();
                }
                else if (isNegative(compareLong(n5, 10L))) {
                    s = new StringBuffer().append(n4).append("h0").append(n5).append("m").toString();
                    "".length();
                    if ("   ".length() < 0) {
                        return null;
                    }
                }
                else {
                    s = new StringBuffer().append(n4).append("h").append(n5).append("m").toString();
                }
                s2 = s;
                "".length();
                if ("  ".length() <= 0) {
                    return null;
                }
            }
            else if (!isNonNegative(compareLong(n4, 10L))) {
                if (isNegative(compareLong(n5, 1L))) {
                    s = new StringBuffer().append(n4).append("h").toString();
                    "".length();
                    if (-" ".length() > "  ".length()) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(n5, 10L))) {
                    s = new StringBuffer().append(n4).append("h0").append(n5).append("m").toString();
                    "".length();
                    if ((0x61 ^ 0x39 ^ (0x33 ^ 0x5C)) < (0xBF ^ 0x8C ^ (0x89 ^ 0xB0) ^ -" ".length())) {
                        return null;
                    }
                }
                else {
                    s = new StringBuffer().append(n4).append("h").append(n5).append("m").toString();
                }
                s2 = s;
                "".length();
                if ("  ".length() > "  ".length()) {
                    return null;
                }
            }
        }
        else if (isPositive(compareLong(n5, 0L))) {
            if (isNonNegative(compareLong(n5, 10L))) {
                if (isNonNegative(compareLong(n7, 10L))) {
                    s = new StringBuffer().append(n5).append("m").append(n7).append("s").toString();
                    "".length();
                    if ((0xBF ^ 0x8A) <= 0) {
                        return null;
                    }
                }
                else {
                    if (isNonNegative(compareLong(n7, 10L))) {
                        return s2;
                    }
                    s = new StringBuffer().append(n5).append("m0").append(n7).append("s").toString();
                }
            }
            else {
                if (isNonNegative(compareLong(n5, 10L))) {
                    return s2;
                }
                if (isNonNegative(compareLong(n7, 10L))) {
                    s = new StringBuffer().append(n5).append("m").append(n7).append("s").toString();
                }
                else {
                    if (isNonNegative(compareLong(n7, 10L))) {
                        return s2;
                    }
                    s = new StringBuffer().append(n5).append("m0").append(n7).append("s").toString();
                }
            }
            s2 = s;
        }
        else {
            // Under a minute, only seconds are shown, padded to two digits. For example, 7 seconds
            // gives "07s" and 42 seconds gives "42s".
            if (isNegative(compareLong(n7, 10L))) {
                s = new StringBuffer().append("0").append(n7).append("s").toString();
            }
            else {
                s = new StringBuffer().append(n7).append("s").toString();
            }
            s2 = s;
        }
        return s2;
    }

private static boolean isPositive(final int n) {
    return n > 0;
}

/**
 * Returns the truncated Euclidean distance. The squares are computed in int, so each axis
 * difference must stay under about 46340 to avoid overflow.
 */
public static int distance(final int n, final int n2, final int n3, final int n4) {
    return (int)Math.sqrt((n - n3) * (n - n3) + (n2 - n4) * (n2 - n4));
}

/**
 * Zero takes the negation branch and still returns 0. Integer.MIN_VALUE negates to itself and
 * stays negative.
 */
public static int abs(final int n) {
    int n2;
    if (isPositive(n)) {
        n2 = n;
        "".length();
        if ((0x75 ^ 0x1C ^ (0x42 ^ 0x3E)) == (113 + 102 - 149 + 56 ^ 23 + 36 - -18 + 32)) {
            return (44 + 54 - -49 + 5 ^ 53 + 89 - 54 + 36) & (-" ".length() & (106 + 101 - -39 + 0 ^ 72 + 92 - 153 + 113 ^ -" ".length()));
        }
    }
    else {
        n2 = -n;
    }
    return n2;
}

/**
 * Builds the 91-entry sine table scaled by 1024 from degree and value pairs in constants. For
 * example, entry 30 is 512 and entry 90 is 1024. It then creates the shared random generator.
 * Entries 87 and 88 both hold 1023, and entries 89 and 90 both hold 1024.
 */
public static void initSinTable() {
    // The table indexes and values below are all read from constants, so constants has to be
    // filled first.
    initConstants();
    final short[] sinTable = new short[TrigTable.constants[0]];
    sinTable[TrigTable.constants[1]] = (short)TrigTable.constants[1];
    sinTable[TrigTable.constants[8]] = (short)TrigTable.constants[10];
    sinTable[TrigTable.constants[9]] = (short)TrigTable.constants[11];
    sinTable[TrigTable.constants[12]] = (short)TrigTable.constants[13];
    sinTable[TrigTable.constants[14]] = (short)TrigTable.constants[15];
    sinTable[TrigTable.constants[16]] = (short)TrigTable.constants[17];
    sinTable[TrigTable.constants[18]] = (short)TrigTable.constants[19];
    sinTable[TrigTable.constants[20]] = (short)TrigTable.constants[21];
    sinTable[TrigTable.constants[22]] = (short)TrigTable.constants[23];
    sinTable[TrigTable.constants[24]] = (short)TrigTable.constants[25];
    sinTable[TrigTable.constants[4]] = (short)TrigTable.constants[26];
    sinTable[TrigTable.constants[27]] = (short)TrigTable.constants[28];
    sinTable[TrigTable.constants[29]] = (short)TrigTable.constants[30];
    sinTable[TrigTable.constants[31]] = (short)TrigTable.constants[32];
    sinTable[TrigTable.constants[33]] = (short)TrigTable.constants[34];
    sinTable[TrigTable.constants[35]] = (short)TrigTable.constants[36];
    sinTable[TrigTable.constants[37]] = (short)TrigTable.constants[38];
    sinTable[TrigTable.constants[39]] = (short)TrigTable.constants[40];
    sinTable[TrigTable.constants[10]] = (short)TrigTable.constants[41];
    sinTable[TrigTable.constants[42]] = (short)TrigTable.constants[43];
    sinTable[TrigTable.constants[44]] = (short)TrigTable.constants[45];
    sinTable[TrigTable.constants[46]] = (short)TrigTable.constants[47];
    sinTable[TrigTable.constants[48]] = (short)TrigTable.constants[49];
    sinTable[TrigTable.constants[50]] = (short)TrigTable.constants[51];
    sinTable[TrigTable.constants[52]] = (short)TrigTable.constants[53];
    sinTable[TrigTable.constants[54]] = (short)TrigTable.constants[55];
    sinTable[TrigTable.constants[56]] = (short)TrigTable.constants[57];
    sinTable[TrigTable.constants[58]] = (short)TrigTable.constants[59];
    sinTable[TrigTable.constants[60]] = (short)TrigTable.constants[61];
    sinTable[TrigTable.constants[62]] = (short)TrigTable.constants[63];
    sinTable[TrigTable.constants[64]] = (short)TrigTable.constants[65];
    sinTable[TrigTable.constants[66]] = (short)TrigTable.constants[67];
    sinTable[TrigTable.constants[68]] = (short)TrigTable.constants[69];
    sinTable[TrigTable.constants[70]] = (short)TrigTable.constants[71];
    sinTable[TrigTable.constants[72]] = (short)TrigTable.constants[73];
    sinTable[TrigTable.constants[74]] = (short)TrigTable.constants[75];
    sinTable[TrigTable.constants[11]] = (short)TrigTable.constants[76];
    sinTable[TrigTable.constants[77]] = (short)TrigTable.constants[78];
    sinTable[TrigTable.constants[79]] = (short)TrigTable.constants[80];
    sinTable[TrigTable.constants[81]] = (short)TrigTable.constants[82];
    sinTable[TrigTable.constants[83]] = (short)TrigTable.constants[84];
    sinTable[TrigTable.constants[85]] = (short)TrigTable.constants[86];
    sinTable[TrigTable.constants[87]] = (short)TrigTable.constants[88];
    sinTable[TrigTable.constants[89]] = (short)TrigTable.constants[90];
    sinTable[TrigTable.constants[91]] = (short)TrigTable.constants[92];
    sinTable[TrigTable.constants[93]] = (short)TrigTable.constants[94];
    sinTable[TrigTable.constants[95]] = (short)TrigTable.constants[96];
    sinTable[TrigTable.constants[97]] = (short)TrigTable.constants[98];
    sinTable[TrigTable.constants[99]] = (short)TrigTable.constants[100];
    sinTable[TrigTable.constants[101]] = (short)TrigTable.constants[102];
    sinTable[TrigTable.constants[103]] = (short)TrigTable.constants[104];
    sinTable[TrigTable.constants[105]] = (short)TrigTable.constants[106];
    sinTable[TrigTable.constants[107]] = (short)TrigTable.constants[108];
    sinTable[TrigTable.constants[109]] = (short)TrigTable.constants[110];
    sinTable[TrigTable.constants[13]] = (short)TrigTable.constants[111];
    sinTable[TrigTable.constants[112]] = (short)TrigTable.constants[113];
    sinTable[TrigTable.constants[114]] = (short)TrigTable.constants[115];
    sinTable[TrigTable.constants[116]] = (short)TrigTable.constants[117];
    sinTable[TrigTable.constants[118]] = (short)TrigTable.constants[119];
    sinTable[TrigTable.constants[120]] = (short)TrigTable.constants[121];
    sinTable[TrigTable.constants[122]] = (short)TrigTable.constants[123];
    sinTable[TrigTable.constants[124]] = (short)TrigTable.constants[125];
    sinTable[TrigTable.constants[126]] = (short)TrigTable.constants[127];
    sinTable[TrigTable.constants[128]] = (short)TrigTable.constants[129];
    sinTable[TrigTable.constants[130]] = (short)TrigTable.constants[131];
    sinTable[TrigTable.constants[132]] = (short)TrigTable.constants[133];
    sinTable[TrigTable.constants[134]] = (short)TrigTable.constants[135];
    sinTable[TrigTable.constants[136]] = (short)TrigTable.constants[137];
    sinTable[TrigTable.constants[138]] = (short)TrigTable.constants[139];
    sinTable[TrigTable.constants[140]] = (short)TrigTable.constants[141];
    sinTable[TrigTable.constants[142]] = (short)TrigTable.constants[143];
    sinTable[TrigTable.constants[15]] = (short)TrigTable.constants[144];
    sinTable[TrigTable.constants[145]] = (short)TrigTable.constants[146];
    sinTable[TrigTable.constants[147]] = (short)TrigTable.constants[148];
    sinTable[TrigTable.constants[149]] = (short)TrigTable.constants[150];
    sinTable[TrigTable.constants[151]] = (short)TrigTable.constants[152];
    sinTable[TrigTable.constants[153]] = (short)TrigTable.constants[154];
    sinTable[TrigTable.constants[155]] = (short)TrigTable.constants[156];
    sinTable[TrigTable.constants[157]] = (short)TrigTable.constants[158];
    sinTable[TrigTable.constants[159]] = (short)TrigTable.constants[160];
    sinTable[TrigTable.constants[161]] = (short)TrigTable.constants[162];
    sinTable[TrigTable.constants[163]] = (short)TrigTable.constants[164];
    sinTable[TrigTable.constants[165]] = (short)TrigTable.constants[166];
    sinTable[TrigTable.constants[167]] = (short)TrigTable.constants[168];
    sinTable[TrigTable.constants[169]] = (short)TrigTable.constants[170];
    sinTable[TrigTable.constants[171]] = (short)TrigTable.constants[172];
    sinTable[TrigTable.constants[173]] = (short)TrigTable.constants[174];
    sinTable[TrigTable.constants[175]] = (short)TrigTable.constants[176];
    sinTable[TrigTable.constants[177]] = (short)TrigTable.constants[176];
    sinTable[TrigTable.constants[17]] = (short)TrigTable.constants[178];
    sinTable[TrigTable.constants[2]] = (short)TrigTable.constants[178];
    // The table is published to the static field only after every entry is set.
    TrigTable.sinTable = sinTable;
    TrigTable.random = new Random();
}

/**
 * Reduces a long comparison to -1, 0 or 1 so that the int sign helpers can test it.
 */
private static int compareLong(final long n, final long n2) {
    int n3;
    if (n < n2) {
        n3 = -1;
    }
    else if (n == n2) {
        n3 = 0;
    }
    else {
        n3 = 1;
    }
    return n3;
}

// integer square root by Newton iteration
public static int sqrt(final int n) {
    // Zero and negative inputs return 0, which also keeps the division below from seeing a zero
    // estimate.
    if (isNotPositive(n)) {
        return TrigTable.constants[1];
    }
    // Starts from (n + 1) / 2, which is at least the root for any positive n. For n = 1 the first
    // step gives 1, which does not shrink, so 1 is returned.
    int n2 = (n + TrigTable.constants[8]) / TrigTable.constants[9];
    do {
        final int n3 = (n2 + n / n2) / TrigTable.constants[9];
        // Stops once the estimate no longer shrinks, so the result is the truncated root. For 16
        // the estimates run 8, 5, 4, 4, and 4 is returned.
        if (greaterOrEqual(n3, n2)) {
            return n2;
        }
        n2 = n3;
        "".length();
    } while (" ".length() > 0);
    return (0x51 ^ 0x6E ^ (0xAF ^ 0x8C)) & (-" ".length() & (0x84 ^ 0x5D ^ (0xAD ^ 0x89) ^ -" ".length()));
}

private static boolean lessOrEqual(final int n, final int n2) {
    return n <= n2;
}

private static boolean isNotPositive(final int n) {
    return n <= 0;
}

/**
 * Returns cosine scaled by 1024 from cosTable, folding by quadrant as sin does. For example,
 * cos(60) = 512, cos(120) = -512, cos(240) = -cosTable[60] = -512 and cos(300) = cosTable[60] =
 * 512. It requires buildTangentTable to have run.
 */
public static final int cos(final int n) {
    final int normalizeAngle = normalizeAngle(n);
    int n2;
    if (isNonNegative(normalizeAngle) && lessThan(normalizeAngle, TrigTable.constants[2])) {
        n2 = TrigTable.cosTable[normalizeAngle];
    }
    else if (greaterOrEqual(normalizeAngle, TrigTable.constants[2]) && lessThan(normalizeAngle, TrigTable.constants[5])) {
        // Second quadrant, using cos(a) = -cos(180 - a).
        n2 = -TrigTable.cosTable[TrigTable.constants[5] - normalizeAngle];
        "".length();
        if (" ".length() < 0) {
            return (104 - 29 - 26 + 25 ^ 9 + 47 - 23 + 99) & (-" ".length() & (4 + 67 + 17 + 49 ^ 144 - 98 + 39 + 10 ^ -" ".length()));
        }
    }
    else if (greaterOrEqual(normalizeAngle, TrigTable.constants[5]) && lessThan(normalizeAngle, TrigTable.constants[6])) {
        // Third quadrant, using cos(a) = -cos(a - 180).
        n2 = -TrigTable.cosTable[normalizeAngle - TrigTable.constants[5]];
    }
    else {
        // Fourth quadrant, using cos(a) = cos(360 - a). This branch also catches angles left
        // outside 0..359 by normalizeAngle.
        n2 = TrigTable.cosTable[TrigTable.constants[7] - normalizeAngle];
    }
    return n2;
}

public static void clears() {
}
}
