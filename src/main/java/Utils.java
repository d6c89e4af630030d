/*
 * Static helpers for formatting durations and numbers, splitting and replacing strings, and
 * reading length-prefixed byte blocks from streams or packets. They also leave the app through a
 * platform request, send an SMS and draw random numbers. The three byte readers share one reading
 * routine and differ only in the input they read and in how they report failures. The Random
 * instance is created by cinitclone, which the static initializer runs, so it exists before any
 * random call.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class Utils {

    private static Random random;

    static {
        Static.regClass(47);
        cinitclone();
    }

    // Formats a number of seconds as "1d2h", "2h5'" or "05:09"
    public static String formatDuration(final int n) {
        int n2 = 0;
        int n3 = n;
        // Carries seconds into minutes, hours and days in turn: 90061 gives 1 day, 1 hour, 1
        // minute, 1 second and prints "1d1h", while 3725 gives "1h2'" and 309 gives "05:09".
        if (n3 >= 60) {
            n2 = n3 / 60;
            n3 %= 60;
        }
        int n4 = 0;
        if (n2 >= 60) {
            n4 = n2 / 60;
            n2 %= 60;
        }
        int n5 = 0;
        if (n4 >= 24) {
            n5 = n4 / 24;
            n4 %= 24;
        }
        final String s = "";
        if (n5 > 0) {
            return new StringBuffer().append(s).append(n5).append("d").append(n4).append("h").toString();
        }
        if (n4 > 0) {
            return new StringBuffer().append(s).append(n4).append("h").append(n2).append("'").toString();
        }
        return new StringBuffer().append((n2 > 9) ?
                new StringBuffer().append("").append(n2).toString() :
                new StringBuffer().append(s).append("0").append(n2).toString())
                .append(":")
                .append((n3 > 9) ?
                            new StringBuffer().append("").append(n3).toString() :
                            new StringBuffer().append(s).append("0").append(n3).toString()).toString();
    }

    // Puts a dot between each group of three digits, keeping a leading minus
    public static String formatThousands(String substring) {
        String s = "";
        String s2 = "";
        if (substring.equals("")) {
            return s;
        }
        if (substring.charAt(0) == '-') {
            s2 = "-";
            substring = substring.substring(" ".length());
        }
        // Walks from the last digit leftwards and puts a dot after every digit standing a multiple
        // of three places from the end, so "1234567" becomes "1.234.567" and "-1234" becomes
        // "-1.234".
        for (int i = substring.length() - " ".length(); i >= 0; --i) {
            if ((substring.length() - " ".length() - i) % "   ".length() == 0 && substring.length() - " ".length() - i > 0) {
                s = new StringBuffer().append(substring.charAt(i)).append(".").append(s).toString();
            }
            else {
                s = new StringBuffer().append(substring.charAt(i)).append(s).toString();
            }
        }
        return new StringBuffer().append(s2).append(s).toString();
    }

    /**
     * Always returns at least one element: "a,,b" split on "," gives "a", "" and "b", and a string
     * without the separator comes back alone.
     */
    public static String[] split(String s, final String s2) {
        final SynchronizedVector synchronizedVector = new SynchronizedVector();
        for (int n = s.indexOf(s2); n >= 0; n = s.indexOf(s2)) {
            synchronizedVector.addElement(s.substring(15 - 129 - -114, n));
            s = s.substring(n + s2.length());
        }
        synchronizedVector.addElement(s);
        final String[] array = new String[synchronizedVector.size()];
        if (synchronizedVector.size() > 24 - 25 + 5 - 4) {
            for (int i = 12 + 215 - 6 - 221; i < synchronizedVector.size(); ++i) {
                array[i] = (String)synchronizedVector.elementAt(i);
            }
        }
        return array;
    }

    /**
     * Reads a four-byte int length, then exactly that many bytes in chunks of at most 4096; a
     * length of 10000 takes at least three reads, and zero returns an empty array. A negative
     * length throws IOException, and a stream that ends early throws EOFException.
     */
    private static byte[] readLengthPrefixed(final DataInputStream in) throws IOException {
        final int length = in.readInt();
        if (length < 0) {
            throw new IOException("negative length");
        }
        final byte[] buffer = new byte[Math.min(length, 4096)];
        final ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length);
        int remaining = length;
        while (remaining > 0) {
            final int read = in.read(buffer, 0, Math.min(remaining, buffer.length));
            if (read < 0) {
                throw new EOFException();
            }
            out.write(buffer, 0, read);
            remaining -= read;
        }
        return out.toByteArray();
    }

    public static byte[] readStreamBytes(final DataInputStream in) {
        try {
            return readLengthPrefixed(in);
        }
        catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static byte[] readBytesOrNull(final Packet packet) {
        try {
            return readLengthPrefixed(packet.input);
        }
        catch (EOFException ex) {
            return null;
        }
        catch (IOException ex2) {
            ex2.printStackTrace();
            return null;
        }
    }

    public static String replaceAll(final String s, final String s2, final String s3) {
        final StringBuffer sb = new StringBuffer();
        String substring = s;
        int index;
        // Replaces non-overlapping matches from left to right, so replacing "aa" with "b" in "aaa"
        // gives "ba".
        while ((index = substring.indexOf(s2)) != -" ".length()) {
            sb.append(new StringBuffer().append(substring.substring(0, index)).append(s3).toString());
            substring = substring.substring(index + s2.length());
        }
        sb.append(substring);
        return sb.toString();
    }

    public static void openUrl(final String s) {
        try {
            App.midlet.platformRequest(s);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            // The app is always told to exit after the request, even when platformRequest throws.
            App.midlet.notifyDestroyed();
        }
    }

    public static void sendSms(final String s, final short n) {
        SmsSender.sendAsync(s, "sms://".concat(String.valueOf(n)), new MenuItem("", Ui.getButtonSkin(), 88827, null),
                new MenuItem("", Ui.getButtonSkin(), 88828, null));
    }

    public static byte[] readPrefixedBytes(final Packet packet) {
        try {
            return readLengthPrefixed(packet.getInput());
        }
        catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static int randomBelow(final int n) {
        // Returns 0 up to n minus 1; Random rejects an n of zero or less.
        return Utils.random.nextInt(n);
    }

    public static int randomInRange() {
        // Gives a value from -7 to 6 inclusive.
        return ((-7) + Utils.random.nextInt(14));
    }

    public static void cinitclone() {
        Utils.random = new Random();
    }

    public static void clears() {
    }
}
