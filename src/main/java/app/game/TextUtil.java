/*
 * Static helpers for game text and I/O: formatting durations and grouped digits, splitting and
 * replacing substrings, random numbers, opening a URL, sending an SMS, and reading length-prefixed
 * byte arrays. Every method reads its fixed numbers from a shared constants table. The static
 * initializer fills that table and creates the random generator, so both exist before any method
 * runs. The three byte readers share checkLength, whose IOException they catch, and return null
 * when reading fails.
 */
package app.game;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

// Text and misc utilities
public final class TextUtil {
    /**
     * Created by cinitclone and shared by randomBelow and randomOffset.
     */
    private static Random random;
    /**
     * Computed once by initConstants. Index 4 evaluates to 0 and is used as a start index and
     * initial count, 10 to 60, 11 to 24, 0 to 9, 3 to -1, 6 to 1 and 7 to 3.
     */
    private static int[] constants;

    public static void clears() {}

    /**
     * Runs from the static block. The constants must be set before any formatting or random call
     * reads them.
     */
    public static void cinitclone() {
        initConstants();
        random = new Random();
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 0x10 ^ 0x19;
        constants[1] = -(0x43 ^ 0x44);
        constants[2] = 90 + 15 - 45 + 71 ^ 12 + 12 - -6 + 111;
        constants[3] = -" ".length();
        constants[4] = (0x23 ^ 9) & ~(0x35 ^ 0x1f);
        constants[5] = 0xb0 ^ 0x9e ^ "   ".length();
        constants[6] = " ".length();
        constants[7] = "   ".length();
        constants[8] = ~0x504 & 0x15fff;
        constants[9] = -(~0x152 & 0x2553) & (~2 & 0x17efe);
        constants[10] = 0xc5 ^ 0xa1 ^ (0x2a ^ 0x72);
        constants[11] = 0xab ^ 0xb3;
    }

    /**
     * Cascades seconds into minutes, hours and days, dividing only when a unit reaches 60 or 24.
     * For example, 90061 becomes 1 second, 1 minute, 1 hour and 1 day, giving "1d1h".
     */
    public static String formatDuration(int seconds) {
        int minutes = constants[4];
        if (!isLess(seconds, constants[10])) {
            minutes = seconds / constants[10];
            seconds %= constants[10];
        }
        int hours = constants[4];
        if (!isLess(minutes, constants[10])) {
            hours = minutes / constants[10];
            minutes %= constants[10];
        }
        int days = constants[4];
        if (!isLess(hours, constants[11])) {
            days = hours / constants[11];
            hours %= constants[11];
        }
        String string = "";
        // Only the two largest non-zero units are shown. A day count hides minutes and seconds,
        // and an hour count shows hours and minutes, as in "2h5'".
        if (isPositive(days)) {
            string = String.valueOf(String.valueOf(String.valueOf(new StringBuffer().append(string).append(days).toString()).concat("d"))).concat(String.valueOf(String.valueOf(hours)) + "h");
            "".length();
            if (-(0x4E ^ 0x4A) > 0) {
                throw null;
            }
        }
        else if (isPositive(hours)) {
            string = String.valueOf(String.valueOf(String.valueOf(new StringBuffer().append(string).append(hours).toString()).concat("h"))).concat(String.valueOf(String.valueOf(minutes)) + "'");
            "".length();
            if (" ".length() < ((0x22 ^ 0x7a) & ~(5 ^ 0x5d))) {
                throw null;
            }
        }
        else {
            // Values of 9 or less are padded with a leading "0", so 65 seconds becomes "01:05" and
            // 45 seconds becomes "00:45".
            if (isGreater(minutes, constants[0])) {
                string = new StringBuffer().append(string).append(minutes).toString();
                "".length();
                if ("  ".length() <= ((0x7d ^ 0x27 ^ (0x18 ^ 0x13)) & (0xdc ^ 0x8e ^ "   ".length() ^ -" ".length()))) {
                    throw null;
                }
            }
            else {
                string = String.valueOf(new StringBuffer().append(string).append("0").toString()) + minutes;
            }
            string = String.valueOf(String.valueOf(string)) + ":";
            if (isGreater(seconds, constants[0])) {
                string = new StringBuffer().append(string).append(seconds).toString();
                "".length();
                if (-"  ".length() >= 0) {
                    throw null;
                }
            }
            else {
                string = String.valueOf(new StringBuffer().append(string).append("0").toString()) + seconds;
            }
        }
        return string;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean equal(final int a, final int b) {
        return a == b;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    private static boolean notEquals(final int a, final int b) {
        return a != b;
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    /**
     * The caller catches this IOException, so a negative length or one above the limit makes the
     * read return null instead of allocating.
     */
    private static int checkLength(final int length, final int limit) throws IOException {
        if (length < 0 || length > limit) {
            throw new IOException("invalid length " + length);
        }
        return length;
    }

    public static int randomBelow(final int n) {
        return TextUtil.random.nextInt(n);
    }

    /**
     * -7 plus nextInt(14), so the result lies in the range -7 to 6.
     */
    public static int randomOffset() {
        return constants[1] + TextUtil.random.nextInt(constants[2]);
    }

    /**
     * Empty pieces are kept and the text after the last separator is always added. For example,
     * "a,,b" with "," gives ["a", "", "b"], and text with no separator gives a one-element array.
     */
    public static String[] split(final String text, final String separator) {
        final SyncVector syncVector = new SyncVector();
        int index;
        String rest;
        for (rest = text; isNonNegative(index = rest.indexOf(separator)); rest = rest.substring(index + separator.length())) {
            syncVector.addElement(rest.substring(constants[4], index));
        }
        syncVector.addElement(rest);
        final String[] array = new String[syncVector.size()];
        if (isPositive(syncVector.size())) {
            int i = constants[4];
            "".length();
            if (-1 >= 3) {
                throw null;
            }
            while (isLess(i, syncVector.size())) {
                array[i] = (String) syncVector.elementAt(i);
                ++i;
            }
        }
        return array;
    }

    /**
     * The scan continues past each match, so replacement text is never rescanned. For example,
     * replacing "a" with "aa" in "aba" gives "aabaa".
     */
    public static String replaceAll(String text, final String target, final String replacement) {
        final StringBuffer sb = new StringBuffer();
        int n;
        "".length();
        if (-1 > 1) {
            throw null;
        }
        // The loop ends when indexOf returns -1.
        while (notEquals(n = text.indexOf(target), constants[3])) {
            sb.append(String.valueOf(text.substring(constants[4], n)) + replacement);
            text = text.substring(n + target.length());
            "".length();
            if ("   ".length() >= 0) {
                continue;
            }
            throw null;
        }
        sb.append(text);
        return sb.toString();
    }

    /**
     * The finally block ends the midlet whether or not the platform request succeeded.
     */
    public static void openUrl(final String url) {
        try {
            MidletHolder.midlet.platformRequest(url);
            "".length();
            if (2 < -1) {
                throw null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            MidletHolder.midlet.notifyDestroyed();
        }
    }

    public static void sendSms(final String text, final short number) {
        SmsSender.send(text, "sms://" + number, new Widget("", Screen.defaultSkin(), constants[8], null), new Widget("", Screen.defaultSkin(), constants[9], null));
    }

    /**
     * Inserts a "." before every third digit counted from the right. For example, "-1234567"
     * becomes "-1.234.567". An empty string returns "".
     */
    public static String formatThousands(String str) {
        String result = "";
        String sign = "";
        if (isNonZero(str.equals("") ? 1 : 0)) {
            return result;
        }
        // Index 5 evaluates to 45, the char code of '-', so a leading minus is set aside and added
        // back in front of the result.
        if (equal(str.charAt(constants[4]), constants[5])) {
            sign = "-";
            str = str.substring(constants[6]);
        }
        int j = str.length() - constants[6];
        while (isNonNegative(j)) {
            // The expression is the digit's distance from the right end. A dot is added when that
            // distance is a non-zero multiple of 3, and it goes after the digit, which is placed
            // in front of the result.
            if (isZero((str.length() - constants[6] - j) % constants[7]) && isPositive(str.length() - constants[6] - j)) {
                result = new StringBuffer().append(str.charAt(j)).append(".").append(result).toString();
            } else {
                result = new StringBuffer().append(str.charAt(j)).append(result).toString();
            }
            --j;
        }
        return new StringBuffer().append(sign).append(result).toString();
    }

    public static byte[] readStreamBytes(final DataInputStream dataInputStream) {
        try {
            // The only limit is Integer.MAX_VALUE, so just a negative length is rejected.
            // readFully fills the whole array or throws, which returns null.
            final byte[] array = new byte[checkLength(dataInputStream.readInt(), Integer.MAX_VALUE)];
            dataInputStream.readFully(array);
            "".length();
            if (3 > 3) {
                throw null;
            }
            return array;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static byte[] readBufferBytes(final Packet packet) {
        try {
            final int length = packet.getInput().readInt();
            // The length may not exceed the bytes still available in the packet. A single read
            // call fills the array.
            final byte[] array = new byte[checkLength(length, packet.getInput().available())];
            packet.getInput().read(array);
            "".length();
            if (3 <= -1) {
                throw null;
            }
            return array;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static byte[] readDataBytes(final Packet packet) {
        try {
            final int length = packet.getInput().readInt();
            final byte[] array = new byte[checkLength(length, packet.getInput().available())];
            packet.getInput().read(array);
            "".length();
            return array;
        } catch (EOFException ex) {
            return null;
        } catch (IOException ex2) {
            ex2.printStackTrace();
            return null;
        }
    }

    static {
        // Registers the class with id 47 before the constants and random generator are set up.
        Static.regClass(47);
        cinitclone();
    }
}
