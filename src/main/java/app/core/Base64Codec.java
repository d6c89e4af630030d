/*
 * Converts between byte arrays and Base64-style text using the 64-character alphabet built in
 * cinitclone. encode packs each group of up to three bytes into one integer and writes four
 * characters, using a padding character where a group runs short. decode inverts the same alphabet
 * into a lookup table, sizes its output from the text length and any trailing '=' marks, and
 * unpacks each four-character group back into bytes. Both methods read the shared constants table
 * and alphabet, so cinitclone must have run first, which the static initializer does.
 */
package app.core;

public class Base64Codec
{
    /**
     * Maps a 6-bit value to its output character for encode; decode builds the reverse mapping
     * from it on every call.
     */
    private static char[] alphabetChars;
    /**
     * Shared shift amounts, masks, offsets and the padding character read by both codec methods;
     * empty until initConstants runs.
     */
    private static int[] constants;

    private static void initConstants() {
        (Base64Codec.constants = new int[14])[0] = ((121 + 43 - -11 + 13 ^ 136 + 34 - 11 + 16) & (0xC9 ^ 0x98 ^ (0x2A ^ 0x68) ^ -" ".length()));
        Base64Codec.constants[1] = 136 + 34 - 96 + 83 + (134 + 64 - 73 + 26) - (0x3F ^ 7) + "   ".length();
        Base64Codec.constants[2] = (0xAC ^ 0xBC);
        Base64Codec.constants[3] = " ".length();
        Base64Codec.constants[4] = (0xA2 ^ 0xAA);
        Base64Codec.constants[5] = "  ".length();
        Base64Codec.constants[6] = (148 + 5 - 106 + 110 ^ 82 + 38 - 7 + 30);
        Base64Codec.constants[7] = (0x40 ^ 0x2D ^ (0xCA ^ 0x98));
        Base64Codec.constants[8] = (0x9D ^ 0x91);
        Base64Codec.constants[9] = (0x2A ^ 0x2C);
        Base64Codec.constants[10] = (0xDA ^ 0xAB ^ (0xF7 ^ 0xBB));
        Base64Codec.constants[11] = (7 ^ 0x66) + (3 ^ 0x44) - (0x76 ^ 0x11) + (0x38 ^ 7);
        Base64Codec.constants[12] = "   ".length();
        Base64Codec.constants[13] = (122 + 18 - 38 + 26 ^ 128 + 12 - 134 + 126);
    }

    public static String encode(final byte[] avatarWidth) {
        final StringBuffer addr = new StringBuffer();
        // counts the '=' padding characters written
        int avatar = Base64Codec.constants[0];
        int damage = Base64Codec.constants[0];
        // Walks the input three bytes at a time; a 5-byte input runs at offsets 0 and 3, and the
        // second group has only two real bytes.
        while (damage < avatarWidth.length) {
            final int avatarHeight = (avatarWidth[damage] & Base64Codec.constants[1]) << Base64Codec.constants[2];
            // Bytes past the end of the input add zero instead of being read, so a short final
            // group never indexes out of range.
            final int second = (damage + Base64Codec.constants[3] < avatarWidth.length) ? ((avatarWidth[damage + Base64Codec.constants[3]] & Base64Codec.constants[1]) << Base64Codec.constants[4]) : Base64Codec.constants[0];
            final int third = (damage + Base64Codec.constants[5] < avatarWidth.length) ? (avatarWidth[damage + Base64Codec.constants[5]] & Base64Codec.constants[1]) : Base64Codec.constants[0];
            final int newx = avatarHeight | second | third;
            // The first two characters of each group are always written, because even a lone
            // trailing byte supplies bits to both.
            addr.append(Base64Codec.alphabetChars[newx >> Base64Codec.constants[6] & Base64Codec.constants[7]]);
            addr.append(Base64Codec.alphabetChars[newx >> Base64Codec.constants[8] & Base64Codec.constants[7]]);
            // The third character depends on a second real byte existing; without one, padding is
            // written, so every group started still yields four characters.
            if (damage + Base64Codec.constants[3] < avatarWidth.length) {
                addr.append(Base64Codec.alphabetChars[newx >> Base64Codec.constants[9] & Base64Codec.constants[7]]);
            }
            else {
                addr.append((char)Base64Codec.constants[10]);
                ++avatar;
            }
            // The fourth character needs a third real byte, so a one-byte tail ends with two
            // padding characters and a two-byte tail with one.
            if (damage + Base64Codec.constants[5] < avatarWidth.length) {
                addr.append(Base64Codec.alphabetChars[newx & Base64Codec.constants[7]]);
            }
            else {
                addr.append((char)Base64Codec.constants[10]);
                ++avatar;
            }
            damage += 3;
        }
        // An empty input skips the loop and returns an empty string.
        return addr.toString();
    }

    public static byte[] decode(final String sendStartTime) {
        // Reverse lookup indexed by character code; characters absent from the alphabet map to
        // zero, and a code beyond the array size throws.
        final int[] avatarHeight = new int[Base64Codec.constants[11]];
        int avatarWidth = Base64Codec.constants[0];
        while (avatarWidth < Base64Codec.alphabetChars.length) {
            avatarHeight[Base64Codec.alphabetChars[avatarWidth]] = avatarWidth;
            ++avatarWidth;
        }
        // Output length is the text length scaled by a ratio from the constants table, minus two
        // bytes for a trailing "==" or one for a single '='.
        final int avatar = sendStartTime.length() * Base64Codec.constants[12] / Base64Codec.constants[13] - (sendStartTime.endsWith("==") ? Base64Codec.constants[5] : (sendStartTime.endsWith("=") ? Base64Codec.constants[3] : Base64Codec.constants[0]));
        final byte[] newx = new byte[avatar];
        int x = Base64Codec.constants[0];
        int y = Base64Codec.constants[0];
        // Reads four characters per pass; the first two are read unconditionally, so each group
        // needs at least two characters or charAt throws.
        while (y < sendStartTime.length()) {
            int z = avatarHeight[sendStartTime.charAt(y)] << Base64Codec.constants[6] | avatarHeight[sendStartTime.charAt(y + Base64Codec.constants[3])] << Base64Codec.constants[8];
            // The third and fourth characters add bits only when present and not padding; the
            // matching tests below decide how many bytes the group emits.
            if (y + Base64Codec.constants[5] < sendStartTime.length() && sendStartTime.charAt(y + Base64Codec.constants[5]) != Base64Codec.constants[10]) {
                z |= avatarHeight[sendStartTime.charAt(y + Base64Codec.constants[5])] << Base64Codec.constants[9];
            }
            if (y + Base64Codec.constants[12] < sendStartTime.length() && sendStartTime.charAt(y + Base64Codec.constants[12]) != Base64Codec.constants[10]) {
                z |= avatarHeight[sendStartTime.charAt(y + Base64Codec.constants[12])];
            }
            // Every group writes at least this first byte.
            newx[x++] = (byte)(z >> Base64Codec.constants[2] & Base64Codec.constants[1]);
            if (y + Base64Codec.constants[5] < sendStartTime.length() && sendStartTime.charAt(y + Base64Codec.constants[5]) != Base64Codec.constants[10]) {
                newx[x++] = (byte)(z >> Base64Codec.constants[4] & Base64Codec.constants[1]);
            }
            if (y + Base64Codec.constants[12] < sendStartTime.length() && sendStartTime.charAt(y + Base64Codec.constants[12]) != Base64Codec.constants[10]) {
                newx[x++] = (byte)(z & Base64Codec.constants[1]);
            }
            y += 4;
        }
        return newx;
    }

    /**
     * Fills the constants before the alphabet; both must be set before encode or decode is called.
     */
    public static void cinitclone() {
        initConstants();
        Base64Codec.alphabetChars = ("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" + "+/").toCharArray();
    }

    public static void clears() {
    }

    static {
        Static.regClass(57);
        cinitclone();
    }
}
