/*
 * Decodes Base64-style text into a String whose chars carry the decoded byte values. decode scans
 * one character at a time, stops at a terminator character taken from the constants table, skips
 * characters outside the alphabet, and collects alphabet positions into a small buffer. Each time
 * the buffer fills it is flushed into three chars. After the scan, a partly filled buffer is
 * flushed into at most two more chars. cinitclone must run first, which the static initializer
 * does.
 */
package app.core;

public class Base64Decoder
{
    /**
     * Position of a character in this string is the value stored in the buffer.
     */
    private static String alphabet;
    private static int[] constants;

    private static void initConstants() {
        (Base64Decoder.constants = new int[8])[0] = (0x8A ^ 0x8E);
        Base64Decoder.constants[1] = ((0xEF ^ 0xA0) & ~(0xD8 ^ 0x97));
        Base64Decoder.constants[2] = (0x76 ^ 0x4B);
        Base64Decoder.constants[3] = -" ".length();
        Base64Decoder.constants[4] = "  ".length();
        Base64Decoder.constants[5] = " ".length();
        Base64Decoder.constants[6] = ("  ".length() ^ (0xC7 ^ 0xC3));
        Base64Decoder.constants[7] = "   ".length();
    }

    public static String decode(final String sitem) {
        final StringBuffer nextChar = new StringBuffer();
        // Holds alphabet positions for the current group; matrix counts the filled slots and
        // returns to its start value after each flush.
        final int[] randomThreshold = new int[Base64Decoder.constants[0]];
        int matrix = Base64Decoder.constants[1];
        int keyState = Base64Decoder.constants[1];
        while (keyState < sitem.length()) {
            final char sret = sitem.charAt(keyState);
            // Reaching the terminator ends decoding at once, so anything after it is ignored.
            if (sret == Base64Decoder.constants[2]) {
                break;
            }
            final int i = Base64Decoder.alphabet.indexOf(sret);
            if (i == Base64Decoder.constants[3]) {
                // characters outside the alphabet are skipped
                ++keyState;
                continue;
            }
            randomThreshold[matrix++] = i;
            if (matrix == Base64Decoder.constants[0]) {
                // A full group gives three chars by joining neighbouring positions with shifts;
                // the second and third are masked to eight bits.
                nextChar.append((char)((randomThreshold[Base64Decoder.constants[1]] << Base64Decoder.constants[4]) | randomThreshold[Base64Decoder.constants[5]] >> Base64Decoder.constants[0]));
                nextChar.append((char)(((randomThreshold[Base64Decoder.constants[5]] << Base64Decoder.constants[0]) | randomThreshold[Base64Decoder.constants[4]] >> Base64Decoder.constants[4]) & 0xFF));
                nextChar.append((char)(((randomThreshold[Base64Decoder.constants[4]] << Base64Decoder.constants[6]) | randomThreshold[Base64Decoder.constants[7]]) & 0xFF));
                matrix = Base64Decoder.constants[1];
            }
            ++keyState;
        }
        // Leftover positions from an incomplete group give one char, and a second only when more
        // positions remain; too few give nothing.
        if (matrix > Base64Decoder.constants[5]) {
            nextChar.append((char)((randomThreshold[Base64Decoder.constants[1]] << Base64Decoder.constants[4]) | randomThreshold[Base64Decoder.constants[5]] >> Base64Decoder.constants[0]));
        }
        if (matrix > Base64Decoder.constants[4]) {
            nextChar.append((char)(((randomThreshold[Base64Decoder.constants[5]] << Base64Decoder.constants[0]) | randomThreshold[Base64Decoder.constants[4]] >> Base64Decoder.constants[4]) & 0xFF));
        }
        // Empty input, or input starting with the terminator, returns an empty string.
        return nextChar.toString();
    }

    public static void cinitclone() {
        initConstants();
        Base64Decoder.alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" + "+/";
    }

    public static void clears() {
    }

    static {
        Static.regClass(90);
        cinitclone();
    }
}
