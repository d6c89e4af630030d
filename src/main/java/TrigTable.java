/*
 * Integer fixed-point trigonometry on whole degrees, plus a set of standalone helpers. At class
 * load the static initializer fills the constants array, a 91-entry sine table for 0..90 degrees
 * and the shared Random. The cosine and tangent tables stay null until buildTables is called, so
 * buildTables must run before cos or arcTan2 are used. sin and cos pass the angle through
 * normalizeAngle, fold it into the first quadrant and set the sign by quadrant, while arcTan2
 * searches the tangent table and maps the hit back to the vector's quadrant. Every private
 * predicate compares against constants[1], which is 0, and the other public methods share only the
 * Random.
 */
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigTable {

    /**
     * Tangent for each degree 0..90, computed as sine shifted left by 10 and divided by cosine, so
     * 45 degrees gives 1024 where the two entries are equal. The 90-degree slot holds
     * Integer.MAX_VALUE because the cosine there is 0, and arcTan2 relies on that entry to end its
     * search.
     */
    private static int[] tanTable;
    /**
     * Integer values read in place of literals: index 1 is 0, 2 is 90, 5/6/7 are 180/270/360, 4 is
     * the fixed-point shift of 10, 8 and 9 are 1 and 2, and 0 is the table length 91. Most other
     * entries form degree/value pairs that initStatics copies into the sine table.
     */
    private static int[] constants;
    /**
     * Indexed by degree 0..90; sin and cos fold any angle in 0..359 into this range before reading
     * it.
     */
    private static short[] sinTable;
    /**
     * cosTable[a] equals sinTable[90 - a]; null until buildTables runs.
     */
    private static short[] cosTable;
    /**
     * Shared by randomRange and randomInt; created in initStatics with no fixed seed.
     */
    private static Random random;

    static {
        Static.regClass(5);
        // Fills constants, sinTable and random as soon as the class loads; cosTable and tanTable
        // are left to buildTables.
        initStatics();
    }

    // Derives the cosine and tangent tables (0..90 degrees) from the sine table.
    public static void buildTables() {
        // Both tables get 91 slots, one per degree from 0 through 90 inclusive, matching the loop
        // bounds below.
        cosTable = new short[constants[0]];
        tanTable = new int[constants[0]];
        int angle = constants[1];
        while (isAtMost(angle, constants[2])) {
            // Mirror identity cos(a) = sin(90 - a): angle 0 takes sinTable[90] and angle 90 takes
            // sinTable[0].
            cosTable[angle] = sinTable[constants[2] - angle];
            // cosTable[90] comes from sinTable[0], which is 0, so this branch stores
            // Integer.MAX_VALUE there instead of dividing by zero.
            if (isZero(cosTable[angle])) {
                tanTable[angle] = constants[3];
            } else {
                // Shifting the sine left by 10 before the integer division keeps the quotient in
                // the same 1024 scale as the tables; at 45 degrees the equal entries give exactly
                // 1024.
                tanTable[angle] = (sinTable[angle] << constants[4]) / cosTable[angle];
            }
            angle++;
        }
    }

    /**
     * Like the other private predicates, compares against constants[1], which is 0, so it only
     * works after initConstants has run.
     */
    private static boolean isZero(int value) {
        return value == constants[1];
    }

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    /**
     * Calendar for the current moment in the fixed-offset zone GMT+7; a custom offset ID like this
     * carries no daylight-saving rules.
     */
    public static Calendar gmt7Calendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }

    /**
     * Splits text at every occurrence of separator by recursing on the rest after each match. The
     * deepest call, which finds no separator, allocates the array with one slot per piece plus the
     * starting index, and each call stores its own leading piece on the way back. From index 0,
     * "a,b,c" with "," yields {"a","b","c"}, and "a," yields {"a",""}; slots below a non-zero
     * starting index stay null.
     */
    public static String[] splitString(String text, String separator, int index) {
        int separatorIndex = 0;
        String[] parts;
        if (isNonNegative(separatorIndex = text.indexOf(separator))) {
            parts = splitString(text.substring(separatorIndex + separator.length()), separator, index + constants[8]);
        } else {
            // No separator left, so the whole remaining text is the last piece; setting
            // separatorIndex to its length lets the shared substring below take all of it.
            parts = new String[index + constants[8]];
            separatorIndex = text.length();
        }
        // Runs after the recursive call returns, so pieces are stored from last to first.
        parts[index] = text.substring(constants[1], separatorIndex);
        return parts;
    }

    /**
     * Must run before anything reads constants, which is why initStatics calls it first. Several
     * entries serve as both an index and a value: constants[10] = 18 is the value stored for
     * degree 1 and also the index for degree 18, and constants[4] = 10 is both the tangent shift
     * and the index for degree 10. Editing one entry changes every use of it.
     */
    private static void initConstants() {
        constants = new int[179];
        constants[0] = 91;
        constants[1] = 0;
        constants[2] = 90;
        // Integer.MAX_VALUE, the tangent stored where the cosine entry is 0.
        constants[3] = 2147483647;
        constants[4] = 10;
        constants[5] = 180;
        constants[6] = 270;
        constants[7] = 360;
        constants[8] = 1;
        constants[9] = 2;
        constants[10] = 18;
        constants[11] = 36;
        constants[12] = 3;
        constants[13] = 54;
        constants[14] = 4;
        constants[15] = 71;
        constants[16] = 5;
        constants[17] = 89;
        constants[18] = 6;
        constants[19] = 107;
        constants[20] = 7;
        constants[21] = 125;
        constants[22] = 8;
        constants[23] = 143;
        constants[24] = 9;
        constants[25] = 160;
        constants[26] = 178;
        constants[27] = 11;
        constants[28] = 195;
        constants[29] = 12;
        constants[30] = 213;
        constants[31] = 13;
        constants[32] = 230;
        constants[33] = 14;
        constants[34] = 248;
        constants[35] = 15;
        constants[36] = 265;
        constants[37] = 16;
        constants[38] = 282;
        constants[39] = 17;
        constants[40] = 299;
        constants[41] = 316;
        constants[42] = 19;
        constants[43] = 333;
        constants[44] = 20;
        constants[45] = 350;
        constants[46] = 21;
        constants[47] = 367;
        constants[48] = 22;
        constants[49] = 384;
        constants[50] = 23;
        constants[51] = 400;
        constants[52] = 24;
        constants[53] = 416;
        constants[54] = 25;
        constants[55] = 433;
        constants[56] = 26;
        constants[57] = 449;
        constants[58] = 27;
        constants[59] = 465;
        constants[60] = 28;
        constants[61] = 481;
        constants[62] = 29;
        constants[63] = 496;
        constants[64] = 30;
        constants[65] = 512;
        constants[66] = 31;
        constants[67] = 527;
        constants[68] = 32;
        constants[69] = 543;
        constants[70] = 33;
        constants[71] = 558;
        constants[72] = 34;
        constants[73] = 573;
        constants[74] = 35;
        constants[75] = 587;
        constants[76] = 602;
        constants[77] = 37;
        constants[78] = 616;
        constants[79] = 38;
        constants[80] = 630;
        constants[81] = 39;
        constants[82] = 644;
        constants[83] = 40;
        constants[84] = 658;
        constants[85] = 41;
        constants[86] = 672;
        constants[87] = 42;
        constants[88] = 685;
        constants[89] = 43;
        constants[90] = 698;
        constants[91] = 44;
        constants[92] = 711;
        constants[93] = 45;
        constants[94] = 724;
        constants[95] = 46;
        constants[96] = 737;
        constants[97] = 47;
        constants[98] = 749;
        constants[99] = 48;
        constants[100] = 761;
        constants[101] = 49;
        constants[102] = 773;
        constants[103] = 50;
        constants[104] = 784;
        constants[105] = 51;
        constants[106] = 796;
        constants[107] = 52;
        constants[108] = 807;
        constants[109] = 53;
        constants[110] = 818;
        constants[111] = 828;
        constants[112] = 55;
        constants[113] = 839;
        constants[114] = 56;
        constants[115] = 849;
        constants[116] = 57;
        constants[117] = 859;
        constants[118] = 58;
        constants[119] = 868;
        constants[120] = 59;
        constants[121] = 878;
        constants[122] = 60;
        constants[123] = 887;
        constants[124] = 61;
        constants[125] = 896;
        constants[126] = 62;
        constants[127] = 904;
        constants[128] = 63;
        constants[129] = 912;
        constants[130] = 64;
        constants[131] = 920;
        constants[132] = 65;
        constants[133] = 928;
        constants[134] = 66;
        constants[135] = 935;
        constants[136] = 67;
        constants[137] = 943;
        constants[138] = 68;
        constants[139] = 949;
        constants[140] = 69;
        constants[141] = 956;
        constants[142] = 70;
        constants[143] = 962;
        constants[144] = 968;
        constants[145] = 72;
        constants[146] = 974;
        constants[147] = 73;
        constants[148] = 979;
        constants[149] = 74;
        constants[150] = 984;
        constants[151] = 75;
        constants[152] = 989;
        constants[153] = 76;
        constants[154] = 994;
        constants[155] = 77;
        constants[156] = 998;
        constants[157] = 78;
        constants[158] = 1002;
        constants[159] = 79;
        constants[160] = 1005;
        constants[161] = 80;
        constants[162] = 1008;
        constants[163] = 81;
        constants[164] = 1011;
        constants[165] = 82;
        constants[166] = 1014;
        constants[167] = 83;
        constants[168] = 1016;
        constants[169] = 84;
        constants[170] = 1018;
        constants[171] = 85;
        constants[172] = 1020;
        constants[173] = 86;
        constants[174] = 1022;
        constants[175] = 87;
        constants[176] = 1023;
        constants[177] = 88;
        constants[178] = 1024;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Folds the normalized angle into 0..90 by quadrant: 0..89 reads the table directly, 90..179
     * reads 180 - n, 180..269 negates n - 180, and 270..359 negates 360 - n. For example sin(200)
     * is -sinTable[20], and sin(-30) normalizes to 330 and returns -sinTable[30]; results keep the
     * 1024 scale.
     */
    public static final int sin(int angle) {
        int normalized = 0;
        if (isNonNegative(normalized = normalizeAngle(angle)) && isLess(normalized, constants[2])) {
            return sinTable[normalized];
        }
        if (isAtLeast(normalized, constants[2]) && isLess(normalized, constants[5])) {
            return sinTable[constants[5] - normalized];
        }
        // This final branch assumes 270..359 but also catches any value the earlier tests
        // rejected, so callers keep angles within normalizeAngle's range of -360..719.
        return isAtLeast(normalized, constants[5]) && isLess(normalized, constants[6]) ? -sinTable[normalized - constants[5]] : -sinTable[constants[7] - normalized];
    }

    // Undoes the current translation and clips to the full screen area.
    public static void negatePosition(ScaledGraphics graphics) {
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.setClip(constants[1], constants[1], Clock.screenWidth, Clock.screenHeight);
    }

    /**
     * Result lies in min..max-1 with max exclusive: randomRange(5, 8) yields 5, 6 or 7.
     * Random.nextInt throws IllegalArgumentException when max is not greater than min.
     */
    public static int randomRange(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /**
     * Returns null when the resource is not found; otherwise the caller owns the stream and must
     * close it.
     */
    public static DataInputStream openResource(String path) {
        DataInputStream stream = null;
        InputStream input = null;
        // The lookup goes through String's Class, so a path without a leading slash resolves
        // relative to the java.lang package.
        if (isNotNull(input = "".getClass().getResourceAsStream(path))) {
            stream = new DataInputStream(input);
        }
        return stream;
    }

    private static boolean isNegative(int value) {
        return value < constants[1];
    }

    /**
     * Adds or subtracts 360 at most once, so only inputs from -360 to 719 end in 0..359: -30
     * becomes 330 and 400 becomes 40.
     */
    public static final int normalizeAngle(int angleInDegrees) {
        if (isAtLeast(angleInDegrees, constants[7])) {
            angleInDegrees -= 360;
        }
        if (isNegative(angleInDegrees)) {
            angleInDegrees += 360;
        }
        return angleInDegrees;
    }

    // Angle in degrees (0..359) of the vector (x, y), looked up in the tangent table.
    public static final int arcTan2(int x, int y) {
        // A vertical vector has no ratio to divide by, so it answers directly: positive y gives
        // 90, and zero or negative y gives 270, including the zero vector.
        if (isZero(x)) {
            return isPositive(y) ? constants[2] : constants[6];
        }
        // Tangent of the reference angle in the table's 1024 scale, taken without sign because the
        // quadrant is restored below. |y| should stay below 2^21 so the shift fits in an int; x =
        // -10, y = 10 gives 1024.
        int ratio = Math.abs((y << constants[4]) / x);
        int angle = constants[1];
        // Linear search for the first degree whose tangent reaches the ratio. tanTable[90] is
        // Integer.MAX_VALUE, which any int ratio reaches, so the search stops by 90. The ratio
        // 1024 stops at 45, since tanTable[44] is 711 * 1024 / 737 = 987.
        while (!isGreater(angle, constants[2])) {
            if (isAtLeast(tanTable[angle], ratio)) {
                break;
            }
            angle++;
        }
        if (isGreater(angle, constants[2])) {
            angle = constants[1];
        }
        // Maps the reference angle into the vector's quadrant: negative x with non-negative y
        // gives 180 - angle, 135 in the example; both negative adds 180; negative y with
        // non-negative x gives 360 - angle.
        if (isNonNegative(y) && isNegative(x)) {
            angle = constants[5] - angle;
        }
        if (isNegative(y) && isNegative(x)) {
            angle += 180;
        }
        if (isNegative(y) && isNonNegative(x)) {
            angle = constants[7] - angle;
        }
        return angle;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Tests whether the point (x1, y1) lies in the rectangle at (x2, y2) of the given size. Left
     * and top edges are inclusive and right and bottom edges exclusive, so (4, 4) against (0, 0,
     * 5, 5) is true and (5, 5) is false.
     */
    public static boolean rectIntersects(int x1, int y1, int x2, int y2, int width, int height) {
        return isAtLeast(x1, x2) && isLess(x1, x2 + width) && isAtLeast(y1, y2) && isLess(y1, y2 + height);
    }

    /**
     * Result lies in 0..max-1; Random.nextInt throws IllegalArgumentException for max of 0 or
     * less.
     */
    public static int randomInt(int max) {
        return random.nextInt(max);
    }

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    private static boolean isNonNegative(int value) {
        return value >= constants[1];
    }

    // Remaining time until startMillis + durationMillis, as e.g. "2d05h", "3h20m", "4m07s" or "09s".
    public static String formatCountdown(long startMillis, int durationMillis) {
        // The int duration is widened to long in the sum, and the division truncates, so less than
        // one full second remaining gives 0.
        long remainingSeconds = (startMillis + durationMillis - System.currentTimeMillis()) / 1000L;
        String result = "";
        // Expired or exactly-due countdowns return the empty string, not "00s".
        if (isNonPositive(compareLong(remainingSeconds, 0))) {
            return "";
        }
        long days = 0L;
        long hours = 0L;
        // These defaults suit the under-an-hour cases: minutes starts as the total minutes, and
        // the branches below replace it only when larger units are shown.
        long minutes = remainingSeconds / 60L;
        long seconds = remainingSeconds;
        // Only the two leading units are computed for each size: days with hours, hours with
        // minutes, minutes with seconds, or seconds alone.
        if (isNonNegative(compareLong(remainingSeconds, 86400L))) {
            days = remainingSeconds / 86400L;
            hours = remainingSeconds % 86400L / 3600L;
        } else if (isNonNegative(compareLong(remainingSeconds, 3600L))) {
            hours = remainingSeconds / 3600L;
            minutes = remainingSeconds % 3600L / 60L;
        } else if (isNonNegative(compareLong(remainingSeconds, 60))) {
            seconds = remainingSeconds % 60;
        } else {
            seconds = remainingSeconds;
        }
        String formatted = null;
        // Days take priority. Hours are padded to two digits and dropped when 0, so 190800 seconds
        // gives days 2 and hours 5, printed as "2d05h", while exactly 172800 gives "2d".
        if (isPositive(compareLong(days, 0))) {
            if (isNonNegative(compareLong(days, 10))) {
                if (isNegative(compareLong(hours, 1))) {
                    formatted = new StringBuffer().append(days).append("d").toString();
                } else if (isNegative(compareLong(hours, 10))) {
                    formatted = new StringBuffer().append(days).append("d0").append(hours).append("h").toString();
                } else {
                    formatted = new StringBuffer().append(days).append("d").append(hours).append("h").toString();
                }
            } else {
                if (isNonNegative(compareLong(days, 10))) {
                    return result;
                }
                if (isNegative(compareLong(hours, 1))) {
                    formatted = new StringBuffer().append(days).append("d").toString();
                } else if (isNegative(compareLong(hours, 10))) {
                    formatted = new StringBuffer().append(days).append("d0").append(hours).append("h").toString();
                } else {
                    formatted = new StringBuffer().append(days).append("d").append(hours).append("h").toString();
                }
            }
        } else if (isPositive(compareLong(hours, 0))) {
            if (isNonNegative(compareLong(hours, 10))) {
                if (isNegative(compareLong(minutes, 1))) {
                    formatted = new StringBuffer().append(hours).append("h").toString();
                } else if (isNegative(compareLong(minutes, 10))) {
                    formatted = new StringBuffer().append(hours).append("h0").append(minutes).append("m").toString();
                } else {
                    formatted = new StringBuffer().append(hours).append("h").append(minutes).append("m").toString();
                }
            } else {
                if (isNonNegative(compareLong(hours, 10))) {
                    return result;
                }
                if (isNegative(compareLong(minutes, 1))) {
                    formatted = new StringBuffer().append(hours).append("h").toString();
                } else if (isNegative(compareLong(minutes, 10))) {
                    formatted = new StringBuffer().append(hours).append("h0").append(minutes).append("m").toString();
                } else {
                    formatted = new StringBuffer().append(hours).append("h").append(minutes).append("m").toString();
                }
            }
        } else if (isPositive(compareLong(minutes, 0))) {
            if (isNonNegative(compareLong(minutes, 10))) {
                if (isNonNegative(compareLong(seconds, 10))) {
                    formatted = new StringBuffer().append(minutes).append("m").append(seconds).append("s").toString();
                } else {
                    if (isNonNegative(compareLong(seconds, 10))) {
                        return result;
                    }
                    formatted = new StringBuffer().append(minutes).append("m0").append(seconds).append("s").toString();
                }
            } else {
                if (isNonNegative(compareLong(minutes, 10))) {
                    return result;
                }
                if (isNonNegative(compareLong(seconds, 10))) {
                    formatted = new StringBuffer().append(minutes).append("m").append(seconds).append("s").toString();
                } else {
                    if (isNonNegative(compareLong(seconds, 10))) {
                        return result;
                    }
                    formatted = new StringBuffer().append(minutes).append("m0").append(seconds).append("s").toString();
                }
            }
        } else if (isNegative(compareLong(seconds, 10))) {
            formatted = new StringBuffer().append("0").append(seconds).append("s").toString();
        } else {
            formatted = new StringBuffer().append(seconds).append("s").toString();
        }
        result = formatted;
        return result;
    }

    private static boolean isPositive(int value) {
        return value > constants[1];
    }

    /**
     * Euclidean distance truncated toward zero by the cast: (0,0) to (3,4) gives 5, and (0,0) to
     * (1,1) gives 1. The sum of the squared differences must fit in an int.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        return (int) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    /**
     * Zero takes the negation branch and stays 0; Integer.MIN_VALUE stays negative because its
     * negation overflows.
     */
    public static int abs(int value) {
        return isPositive(value) ? value : -value;
    }

    // Fills the sine table for 0..90 degrees, scaled by 1024.
    public static void initStatics() {
        // initConstants must come first because every index and value below is read from
        // constants.
        initConstants();
        short[] table = new short[constants[0]];
        // Each assignment stores the value entry of a constants pair at the degree named by its
        // index entry; degree 0 gets 0, and degrees 89 and 90 both get constants[178].
        table[constants[1]] = (short) constants[1];
        table[constants[8]] = (short) constants[10];
        table[constants[9]] = (short) constants[11];
        table[constants[12]] = (short) constants[13];
        table[constants[14]] = (short) constants[15];
        table[constants[16]] = (short) constants[17];
        table[constants[18]] = (short) constants[19];
        table[constants[20]] = (short) constants[21];
        table[constants[22]] = (short) constants[23];
        table[constants[24]] = (short) constants[25];
        table[constants[4]] = (short) constants[26];
        table[constants[27]] = (short) constants[28];
        table[constants[29]] = (short) constants[30];
        table[constants[31]] = (short) constants[32];
        table[constants[33]] = (short) constants[34];
        table[constants[35]] = (short) constants[36];
        table[constants[37]] = (short) constants[38];
        table[constants[39]] = (short) constants[40];
        table[constants[10]] = (short) constants[41];
        table[constants[42]] = (short) constants[43];
        table[constants[44]] = (short) constants[45];
        table[constants[46]] = (short) constants[47];
        table[constants[48]] = (short) constants[49];
        table[constants[50]] = (short) constants[51];
        table[constants[52]] = (short) constants[53];
        table[constants[54]] = (short) constants[55];
        table[constants[56]] = (short) constants[57];
        table[constants[58]] = (short) constants[59];
        table[constants[60]] = (short) constants[61];
        table[constants[62]] = (short) constants[63];
        table[constants[64]] = (short) constants[65];
        table[constants[66]] = (short) constants[67];
        table[constants[68]] = (short) constants[69];
        table[constants[70]] = (short) constants[71];
        table[constants[72]] = (short) constants[73];
        table[constants[74]] = (short) constants[75];
        table[constants[11]] = (short) constants[76];
        table[constants[77]] = (short) constants[78];
        table[constants[79]] = (short) constants[80];
        table[constants[81]] = (short) constants[82];
        table[constants[83]] = (short) constants[84];
        table[constants[85]] = (short) constants[86];
        table[constants[87]] = (short) constants[88];
        table[constants[89]] = (short) constants[90];
        table[constants[91]] = (short) constants[92];
        table[constants[93]] = (short) constants[94];
        table[constants[95]] = (short) constants[96];
        table[constants[97]] = (short) constants[98];
        table[constants[99]] = (short) constants[100];
        table[constants[101]] = (short) constants[102];
        table[constants[103]] = (short) constants[104];
        table[constants[105]] = (short) constants[106];
        table[constants[107]] = (short) constants[108];
        table[constants[109]] = (short) constants[110];
        table[constants[13]] = (short) constants[111];
        table[constants[112]] = (short) constants[113];
        table[constants[114]] = (short) constants[115];
        table[constants[116]] = (short) constants[117];
        table[constants[118]] = (short) constants[119];
        table[constants[120]] = (short) constants[121];
        table[constants[122]] = (short) constants[123];
        table[constants[124]] = (short) constants[125];
        table[constants[126]] = (short) constants[127];
        table[constants[128]] = (short) constants[129];
        table[constants[130]] = (short) constants[131];
        table[constants[132]] = (short) constants[133];
        table[constants[134]] = (short) constants[135];
        table[constants[136]] = (short) constants[137];
        table[constants[138]] = (short) constants[139];
        table[constants[140]] = (short) constants[141];
        table[constants[142]] = (short) constants[143];
        table[constants[15]] = (short) constants[144];
        table[constants[145]] = (short) constants[146];
        table[constants[147]] = (short) constants[148];
        table[constants[149]] = (short) constants[150];
        table[constants[151]] = (short) constants[152];
        table[constants[153]] = (short) constants[154];
        table[constants[155]] = (short) constants[156];
        table[constants[157]] = (short) constants[158];
        table[constants[159]] = (short) constants[160];
        table[constants[161]] = (short) constants[162];
        table[constants[163]] = (short) constants[164];
        table[constants[165]] = (short) constants[166];
        table[constants[167]] = (short) constants[168];
        table[constants[169]] = (short) constants[170];
        table[constants[171]] = (short) constants[172];
        table[constants[173]] = (short) constants[174];
        table[constants[175]] = (short) constants[176];
        table[constants[177]] = (short) constants[176];
        table[constants[17]] = (short) constants[178];
        table[constants[2]] = (short) constants[178];
        // The table is published to the field only after all 91 entries are filled.
        sinTable = table;
        random = new Random();
    }

    /**
     * Returns -1, 0 or 1 so the int sign predicates can test a comparison of two longs, as
     * formatCountdown does throughout.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Newton iteration with truncating division, starting at (value + 1) / 2. It stops when two
     * estimates differ by at most 1: 16 goes 8, 5, 4, 4 and returns 4. Non-positive input
     * returns 0.
     */
    public static int isqrt(int value) {
        if (isNonPositive(value)) {
            return constants[1];
        }
        // For value 1 this starts at 1 and the next estimate is also 1, so the answer is 1; value
        // 2 likewise starts at 1 and returns 1.
        int estimate = (value + constants[8]) / constants[9];
        while (true) {
            int next = (estimate + value / estimate) / constants[9];
            if (isAtMost(Math.abs(estimate - next), constants[8])) {
                return next;
            }
            estimate = next;
        }
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    private static boolean isNonPositive(int value) {
        return value <= constants[1];
    }

    /**
     * Same quadrant folding as sin, with cosine signs: 90..179 and 180..269 are negated, while
     * 0..89 and 270..359 stay positive. For example cos(120) is -cosTable[60] and cos(300) is
     * cosTable[60]. Reads cosTable, so buildTables must have run first.
     */
    public static final int cos(int angle) {
        int normalized = 0;
        if (isNonNegative(normalized = normalizeAngle(angle)) && isLess(normalized, constants[2])) {
            return cosTable[normalized];
        }
        if (isAtLeast(normalized, constants[2]) && isLess(normalized, constants[5])) {
            return -cosTable[constants[5] - normalized];
        }
        return isAtLeast(normalized, constants[5]) && isLess(normalized, constants[6]) ? -cosTable[normalized - constants[5]] : cosTable[constants[7] - normalized];
    }

    public static void clears() {
    }
}
