/*
 * Encodes byte arrays into Base64 text and decodes that text back into bytes, using one
 * 64-character alphabet and an int table. The static block fills both before either method can
 * run. encodeBase64 walks the input three bytes at a time and emits four characters for each
 * group, writing a fill character for each byte missing from the last group. decodeBase64 builds a
 * reverse lookup from the same alphabet, sizes its output from the text length and its trailing
 * "=" characters, then walks the text four characters at a time.
 */
package app.game;

// Base64 encoding and decoding of byte arrays
public class Base64Codec {
   private static char[] alphabet;
   private static int[]  constants;

   static {
      Static.regClass(57);
      // cinitclone fills constants before the alphabet, and both public methods read constants, so
      // the table must exist before any call; calling cinitclone again rebuilds both.
      cinitclone();
   }

   public static String encodeBase64(final byte[] array) {
      StringBuffer sb = new StringBuffer();
      int padding = Base64Codec.constants[0];
      // b indexes the first byte of the current three-byte group; each pass packs up to three
      // bytes into one int, most significant byte first.
      int b = Base64Codec.constants[0];
      while (Base64Codec.isLess(b, array.length)) {
         int r1 = (array[b] & Base64Codec.constants[1]) << Base64Codec.constants[2];
         int r2;
         // A missing second or third byte adds zero bits, so a trailing partial group still takes
         // its leading characters from real data.
         if (Base64Codec.isLess(b + Base64Codec.constants[3], array.length)) {
            r2 = (array[b + Base64Codec.constants[3]] & Base64Codec.constants[1]) << Base64Codec.constants[4];
         }
         else {
            r2 = Base64Codec.constants[0];
         }
         final int n = r1 | r2;
         int r3;
         if (Base64Codec.isLess(b + Base64Codec.constants[5], array.length)) {
            r3 = (array[b + Base64Codec.constants[5]] & Base64Codec.constants[1]);
         }
         else {
            r3 = Base64Codec.constants[0];
         }
         final int n2 = n | r3;
         // Each output character takes a six-bit slice of the packed int, from the top slice down;
         // four characters are appended on every pass, so a 4-byte input runs two passes and gives
         // 8 characters.
         sb.append(Base64Codec.alphabet[n2 >> Base64Codec.constants[6] & Base64Codec.constants[7]]);
         sb.append(Base64Codec.alphabet[n2 >> Base64Codec.constants[8] & Base64Codec.constants[7]]);
         // The third and fourth characters come from data only when the matching input byte
         // exists; otherwise the fill character in constants[10] takes their place, so every group
         // stays four characters long.
         if (Base64Codec.isLess(b + Base64Codec.constants[3], array.length)) {
            sb.append(Base64Codec.alphabet[n2 >> Base64Codec.constants[9] & Base64Codec.constants[7]]);
         }
         else {
            sb.append((char) Base64Codec.constants[10]);
            ++padding;
         }
         if (Base64Codec.isLess(b + Base64Codec.constants[5], array.length)) {
            sb.append(Base64Codec.alphabet[n2 & Base64Codec.constants[7]]);
         }
         else {
            sb.append((char) Base64Codec.constants[10]);
            ++padding;
         }
         b += 3;
      }
      return sb.toString();
   }

   private static boolean notEqual(final int first, final int second) {
      return first != second;
   }

   public static void cinitclone() {
      initConstants();
      Base64Codec.alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
   }

   private static boolean isLess(final int first, final int second) {
      return first < second;
   }

   private static void initConstants() {
      Base64Codec.constants = new int[14];
      Base64Codec.constants[0] = (121 + 43 - -11 + 13 ^ 136 + 34 - 11 + 16) & (0xC9 ^ 0x98 ^ (0x2A ^ 0x68) ^ -" ".length());
      Base64Codec.constants[1] = 136 + 34 - 96 + 83 + (134 + 64 - 73 + 26) - (0x3F ^ 7) + "   ".length();
      Base64Codec.constants[2] = 0xAC ^ 0xBC;
      Base64Codec.constants[3] = " ".length();
      Base64Codec.constants[4] = 0xA2 ^ 0xAA;
      Base64Codec.constants[5] = "  ".length();
      Base64Codec.constants[6] = 148 + 5 - 106 + 110 ^ 82 + 38 - 7 + 30;
      Base64Codec.constants[7] = 0x40 ^ 0x2D ^ (0xCA ^ 0x98);
      Base64Codec.constants[8] = 0x9D ^ 0x91;
      Base64Codec.constants[9] = 0x2A ^ 0x2C;
      Base64Codec.constants[10] = 0xDA ^ 0xAB ^ (0xF7 ^ 0xBB);
      Base64Codec.constants[11] = (7 ^ 0x66) + (3 ^ 0x44) - (0x76 ^ 0x11) + (0x38 ^ 7);
      Base64Codec.constants[12] = "   ".length();
      Base64Codec.constants[13] = 122 + 18 - 38 + 26 ^ 128 + 12 - 134 + 126;
   }

   private static boolean isNonZero(final int value) {
      return value != 0;
   }

   public static byte[] decodeBase64(final String s) {
      // Reverse table indexed by character code, holding each character's alphabet position;
      // characters outside the alphabet read as 0, and a character whose code is not below the
      // table length throws ArrayIndexOutOfBoundsException.
      int[] array = new int[Base64Codec.constants[11]];
      for (int i = Base64Codec.constants[0]; Base64Codec.isLess(i, Base64Codec.alphabet.length); ++i) {
         array[Base64Codec.alphabet[i]] = i;
      }
      // The output size is the text length scaled by constants[12] over constants[13], less n2,
      // which the branches below set to two for a trailing "==", one for a single trailing "=",
      // and zero otherwise.
      final int n = s.length() * Base64Codec.constants[12] / Base64Codec.constants[13];
      int n2;
      if (isNonZero(s.endsWith("==") ? 1 : 0)) {
         n2 = Base64Codec.constants[5];
      }
      else if (isNonZero(s.endsWith("=") ? 1 : 0)) {
         n2 = Base64Codec.constants[3];
      }
      else {
         n2 = Base64Codec.constants[0];
      }
      byte[] array2 = new byte[n - n2];
      int j = Base64Codec.constants[0];
      int k = Base64Codec.constants[0];
      // k steps four characters at a time; the first two characters of a group are read with no
      // bounds check, so text that leaves a single character in its last group throws
      // StringIndexOutOfBoundsException.
      while (Base64Codec.isLess(k, s.length())) {
         int i2 = array[s.charAt(k)] << Base64Codec.constants[6] | array[s.charAt(k + Base64Codec.constants[3])] << Base64Codec.constants[8];
         int r1;
         // A third or fourth character adds bits only if it exists and is not the fill value in
         // constants[10]; otherwise it adds zero.
         if (Base64Codec.isLess(k + Base64Codec.constants[5], s.length()) && Base64Codec.notEqual(s.charAt(k + Base64Codec.constants[5]), Base64Codec.constants[10])) {
            r1 = array[s.charAt(k + Base64Codec.constants[5])] << Base64Codec.constants[9];
         }
         else {
            r1 = Base64Codec.constants[0];
         }
         final int n3 = i2 | r1;
         int r2;
         if (Base64Codec.isLess(k + Base64Codec.constants[12], s.length()) && Base64Codec.notEqual(s.charAt(k + Base64Codec.constants[12]), Base64Codec.constants[10])) {
            r2 = array[s.charAt(k + Base64Codec.constants[12])];
         }
         else {
            r2 = Base64Codec.constants[0];
         }
         final int n4 = n3 | r2;
         // The first byte of a group is always written, and the second and third only when the
         // third and fourth characters hold data, so a padded group writes fewer bytes, in line
         // with the n2 reduction.
         array2[j++] = (byte)(n4 >> Base64Codec.constants[2] & Base64Codec.constants[1]);
         if (Base64Codec.isLess(k + Base64Codec.constants[5], s.length()) && Base64Codec.notEqual(s.charAt(k + Base64Codec.constants[5]), Base64Codec.constants[10])) {
            array2[j++] = (byte)(n4 >> Base64Codec.constants[4] & Base64Codec.constants[1]);
         }
         if (Base64Codec.isLess(k + Base64Codec.constants[12], s.length()) && Base64Codec.notEqual(s.charAt(k + Base64Codec.constants[12]), Base64Codec.constants[10])) {
            array2[j++] = (byte)(n4 & Base64Codec.constants[1]);
         }
         k += 4;
      }
      return array2;
   }
   
   public static void clears() {
   }
}
