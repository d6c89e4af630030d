/*
 * Decodes Base64 text into a String that holds one char per decoded byte. It collects alphabet
 * positions into a small buffer and flushes three chars each time the buffer fills. The character
 * in constants[2] stops the scan, and values still in the buffer afterwards are flushed as one or
 * two trailing chars.
 */
package app.game;

// Base64 decoding into one char per decoded byte; characters outside the alphabet are skipped and '=' ends the input
public class Base64Decoder {
   private static String      alphabet;
   private static int[]      constants;

   static {
      Static.regClass(90);
      cinitclone();
   }

   public static String decodeBase64(final String input) {
      StringBuffer sb = new StringBuffer();
      // v holds the positions of the current group and j counts how many are filled; both carry
      // across skipped characters, so line breaks or spaces inside a group do not split it.
      int[] v = new int[Base64Decoder.constants[0]];
      int j = Base64Decoder.constants[1];
      for (int i = Base64Decoder.constants[1]; Base64Decoder.isLess(i, input.length()); ++i) {
         char c = input.charAt(i);
         if (!Base64Decoder.isEqual(c, Base64Decoder.constants[2])) {
            int x = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(c);
            // indexOf returns -1 for a character outside the alphabet, which matches constants[3],
            // so such characters are dropped without touching v or j.
            if (Base64Decoder.isEqual(x, Base64Decoder.constants[3])) {
               continue;
            }
            v[j++] = x;
            if (Base64Decoder.isEqual(j, Base64Decoder.constants[0])) {
               // A full group packs four six-bit values into three chars; the 0xFF mask on the
               // last two keeps only the low eight bits after the left shifts.
               sb.append((char)(v[Base64Decoder.constants[1]] << Base64Decoder.constants[4] | v[Base64Decoder.constants[5]] >> Base64Decoder.constants[0]));
               sb.append((char)((v[Base64Decoder.constants[5]] << Base64Decoder.constants[0] | v[Base64Decoder.constants[4]] >> Base64Decoder.constants[4]) & 0xFF));
               sb.append((char)((v[Base64Decoder.constants[4]] << Base64Decoder.constants[6] | v[Base64Decoder.constants[7]]) & 0xFF));
               j = Base64Decoder.constants[1];
            }
         } else {
            break;
         }
      }
      // For leftovers after the scan, two or more values give the first char and three give the
      // second as well; a lone leftover value yields nothing.
      if (isGreater(j, Base64Decoder.constants[5])) {
         sb.append((char)(v[Base64Decoder.constants[1]] << Base64Decoder.constants[4] | v[Base64Decoder.constants[5]] >> Base64Decoder.constants[0]));
      }
      if (isGreater(j, Base64Decoder.constants[4])) {
         sb.append((char)((v[Base64Decoder.constants[5]] << Base64Decoder.constants[0] | v[Base64Decoder.constants[4]] >> Base64Decoder.constants[4]) & 0xFF));
      }
      return sb.toString();
   }

   public static void cinitclone() {
      initConstants();
      Base64Decoder.alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
   }

   private static void initConstants() {
      Base64Decoder.constants = new int[8];
      Base64Decoder.constants[0] = 0x8E ^ 0x8A;
      Base64Decoder.constants[1] = (0xEF ^ 0xA0) & ~(0xD8 ^ 0x97);
      Base64Decoder.constants[2] = 0x76 ^ 0x4B;
      Base64Decoder.constants[3] = -" ".length();
      Base64Decoder.constants[4] = "  ".length();
      Base64Decoder.constants[5] = " ".length();
      Base64Decoder.constants[6] = "  ".length() ^ (0xC7 ^ 0xC3);
      Base64Decoder.constants[7] = "   ".length();
   }

   private static boolean isGreater(final int first, final int second) {
      return first > second;
   }

   private static boolean isLess(final int first, final int second) {
      return first < second;
   }

   private static boolean isEqual(final int first, final int second) {
      return first == second;
   }
   
   public static void clears() {
   }
}
