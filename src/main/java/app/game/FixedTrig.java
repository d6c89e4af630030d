/*
 * Provides integer-only helpers for a game: table-driven sine, cosine and arctangent in whole
 * degrees, an integer square root and a distance, a countdown formatter, random numbers, a
 * point-in-rectangle test, resource loading and string splitting. A static block calls init when
 * the class loads. init fills the _const array through initConstants, then builds the sine table
 * and the random generator from it. initTables must run after that to build the cosine and tangent
 * tables that cosDegrees and atan2Degrees read. All state is static and shared, and most methods,
 * including the small comparison predicates at the end, read _const.
 */
package app.game;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class FixedTrig {
   /**
    * Tangent for each table index, computed by initTables as the sine shifted left by _const[4]
    * bits and divided by the cosine. atan2Degrees builds its ratio with the same shift so the two
    * can be compared directly.
    */
   private static int[] _tanTable;
   /**
    * Filled by initTables as the sine table read from the far end, and null until that method
    * runs.
    */
   private static short[] _cosTable;
   /**
    * Filled once by init; read by sinDegrees and by initTables.
    */
   private static short[] _sinTable;
   /**
    * Created by init with the default constructor, so sequences differ from run to run; shared by
    * randomBelow and randomInRange.
    */
   private static Random _random;
   /**
    * Holds every number the class uses for sizes, indices, bounds and comparisons. It is set by
    * initConstants and indexed everywhere, so renumbering or reordering entries changes every
    * method that reads them.
    */
   private static int[] _const;
   

   
   /**
    * Each adjustment happens at most once: a value at or above _const[7] loses 360 a single time,
    * then a value that tests negative gains 360 a single time. An input more than one turn out of
    * range is therefore moved only one step, and the result is still used directly as a table
    * index by the callers.
    */
   public static final int normalizeAngle(int nAngle)
   {
      if (isAtLeast(nAngle, _const[7]))
    	  nAngle = nAngle - 360;
      if (isNegative(nAngle))
         nAngle = nAngle + 360;
      return nAngle;
   }
   
   /**
    * Normalizes the angle, then picks one of four ranges split at _const[2], _const[5] and
    * _const[6]. Each range reads the table either directly or at a reflected index, and the last
    * two ranges negate the entry, so one table serves the whole turn. The result keeps the table's
    * scale.
    */
   public final static int sinDegrees(int nAngle) { 
      int nIndex = normalizeAngle(nAngle);
      return (isNonNegative(nIndex) && isLess(nIndex, _const[2]))
             ? _sinTable[nIndex]
             : (isAtLeast(nIndex, _const[2]) && isLess(nIndex, _const[5]))
               ?
               _sinTable[_const[5] - nIndex]
               : (isAtLeast(nIndex, _const[5]) && isLess(nIndex, _const[6]))
                 ?
                 -_sinTable[nIndex - _const[5]]
                 :
                 -_sinTable[_const[7] - nIndex];
   }
   
   
   /**
    * Uses the same normalization and range split as sinDegrees but reads _cosTable, with the sign
    * pattern plus, minus, minus, plus across the four ranges. It requires initTables to have
    * filled _cosTable first.
    */
   public final static int cosDegrees(int nAngle) {
      int nIndex = normalizeAngle(nAngle);
      return (isNonNegative(nIndex) && isLess(nIndex, _const[2]))
             ?
             _cosTable[nIndex]
             :
             (isAtLeast(nIndex, _const[2]) && isLess(nIndex, _const[5]))
             ?
             -_cosTable[_const[5] - nIndex]
             :
             (isAtLeast(nIndex, _const[5]) && isLess(nIndex, _const[6]))
             ?
             -_cosTable[nIndex - _const[5]]
             :
             _cosTable[_const[7] - nIndex];
   }
   
   /**
    * Returns the angle for the direction (x, y) in table degrees. When x is zero it returns
    * _const[2] for y that tests positive and _const[6] otherwise, which also keeps the division
    * below from ever dividing by zero.
    */
   public final static int atan2Degrees(int x, int y) {
      if (isZero(x)){
    	  return (isPositive(y)) ? _const[2] : _const[6];
      }  
      // The result kept when no tangent entry reaches the ratio.
      int temp = _const[1];
      // Scales y by the same left shift that was used to build _tanTable, so the integer quotient
      // is in the table's units. Math.abs folds every sign case into the first range, and the sign
      // tests below restore the quadrant.
      int nRatioEx = Math.abs((y << _const[4]) / x);
      int i = 0;
      // Scans indices _const[1] through _const[2] in order and stops at the first tangent entry at
      // least as large as the ratio.
      for (i = _const[1]; !isGreater(i, _const[2]); i++){
    	  if (isAtLeast(_tanTable[i], nRatioEx )) { temp = i; break; }
      } 
      // Mirrors or offsets the first-range angle according to which of x and y test negative. When
      // neither does, the scanned angle is returned unchanged.
      if (isNonNegative(y) && isNegative(x)){
         temp = _const[5] - temp;
      }
      if (isNegative(y) && isNegative(x)){
         temp = temp + _const[5];
      }
      if (isNegative(y) && isNonNegative(x)){
         temp = _const[7] - temp;
      }
      return temp;
   }
   
   /**
    * Delegates to Random.nextInt, which returns a value from zero up to but not including nMax and
    * throws IllegalArgumentException when nMax is not positive.
    */
   public static int randomBelow(int nMax) {
      return _random.nextInt(nMax);
   }
   
   /**
    * Turns the time left until nEndDate plus nPendingOffset, measured in the millisecond units of
    * System.currentTimeMillis, into a short label of at most two units, such as days with hours or
    * minutes with seconds. A result that isNonPositive accepts returns an empty string.
    */
   public static String formatCountdown(long nEndDate, int nPendingOffset) {
      String result = "";
      // Integer division truncates, so a remainder under 1000 ms adds nothing to the second count.
      long diff = (nEndDate + nPendingOffset - System.currentTimeMillis()) / 1000; // remaining seconds
      if(isNonPositive(compareLong(diff, 0))) {
         return "";
      }
      long nCount = diff;
      // m and s start from the whole input, and only the branch below that matches the size of
      // nCount overwrites them. Each output branch later reads only the pair of fields that its
      // own range set.
      long d = 0, h = 0, m = nCount / 60, s = nCount;
      // Whole days and leftover hours: for 90061 seconds, d is 90061 / 86400 = 1 and h is 3661 /
      // 3600 = 1.
      if(isNonNegative(compareLong(nCount, 3600 * 24))) {
         d = nCount / (3600 * 24);
         h = nCount % (3600 * 24) / 3600;
      }
      else if(isNonNegative(compareLong(nCount, 3600))) {
         // Hours and leftover minutes: for 3725 seconds, h is 1 and m is 125 / 60 = 2.
         h = nCount / 3600;
         m = nCount % 3600 / 60;
      }
      else if(isNonNegative(compareLong(nCount, 60))) {
         // m keeps nCount / 60 and s becomes the leftover seconds: for 125 seconds, m is 2 and s
         // is 5.
         s = nCount % 60;
      }
      
      
      
      
      // The day label is "Nd", "Nd0Hh" or "NdHh", depending on how compareLong ranks h against 1
      // and against 10, so the middle form pads a single-digit hour with a zero.
      if(isPositive(compareLong(d, 0))) {
         if(isNonNegative(compareLong(d, 10))) {
            if(isNegative(compareLong(h, 1)))  { 
               result = new StringBuffer().append(d).append("d").toString();
            }
            else if(isNegative(compareLong(h, 10))) {
               result = new StringBuffer().append(d).append("d0").append(h).append("h").toString();
            }
            else {
               result = new StringBuffer().append(d).append("d").append(h).append("h").toString();
            }
         }
         else {
            if(isNonNegative(compareLong(d, 10))) {
               return result;
            }
            else {
               if(isNegative(compareLong(h, 1))) {
                  result = new StringBuffer().append(d).append("d").toString();
               }
               else if(isNegative(compareLong(h, 10))) {
                  result = new StringBuffer().append(d).append("d0").append(h).append("h").toString();
               }
               else { 
                  result = new StringBuffer().append(d).append("d").append(h).append("h").toString();
               }
            }
         }
      }
      else {
         // The hour label follows the same three forms with minutes: "Nh", "Nh0Mm" or "NhMm".
         if(isPositive(compareLong(h, 0))) {
            if(isNonNegative(compareLong(h, 10))) {
               if(isNegative(compareLong(m, 1)))  {
                  result = new StringBuffer().append(h).append("h").toString();
               }
               else if(isNegative(compareLong(m, 10))) {
                  result = new StringBuffer().append(h).append("h0").append(m).append("m").toString();
               }
               else {
                  result = new StringBuffer().append(h).append("h").append(m).append("m").toString();
               }
            }
            else {
               if(isNonNegative(compareLong(h, 10))) {
                  return result;
               }
               else {
                  if(isNegative(compareLong(m, 1))) {
                     result = new StringBuffer().append(h).append("h").toString();
                  }
                  else if(isNegative(compareLong(m, 10))) {
                     result = new StringBuffer().append(h).append("h0").append(m).append("m").toString();
                  }
                  else { 
                     result = new StringBuffer().append(h).append("h").append(m).append("m").toString();
                  }
               }
            }
         }
         else {
            // The minute label always includes seconds, as "MmSs" or with the seconds padded as
            // "Mm0Ss", so it never drops a zero second count the way the day and hour forms drop
            // their second unit.
            if(isPositive(compareLong(m, 0))) {
               if(isNonNegative(compareLong(m, 10))) {
                  if(isNonNegative(compareLong(s, 10))) {
                     result = new StringBuffer().append(m).append("m").append(s).append("s").toString();
                  }
                  else {
                     if(isNonNegative(compareLong(s, 10))) {
                        return result;
                     }
                     else {
                        result = new StringBuffer().append(m).append("m0").append(s).append("s").toString();
                     }
                  }
               }
               else {
                  if(isNonNegative(compareLong(m, 10))) {
                     return result;
                  }
                  else {
                     if(isNonNegative(compareLong(s, 10))) {
                        result = new StringBuffer().append(m).append("m").append(s).append("s").toString();
                     }
                     else {
                        if(isNonNegative(compareLong(s, 10))) {
                           return result;
                        }
                        else {
                           result = new StringBuffer().append(m).append("m0").append(s).append("s").toString();
                        }
                     }
                  }
               }
            }
            else {
               // Seconds alone are written as "0Ss" or "Ss", depending on how compareLong ranks s
               // against 10.
               if(isNegative(compareLong(s, 10))) {
                  result = new StringBuffer().append("0").append(s).append("s").toString();
               }
               else {
                  result = new StringBuffer().append(s).append("s").toString();
               }
            }
         }
      }
      return result;
   }
   
  
   /**
    * Ranks two longs as -1, 0 or 1, so the int predicates at the end of the class can test long
    * comparisons without narrowing the operands.
    */
   static private int compareLong(long n1, long n2) {
      if(n1 < n2) return -1;
      else if(n1 == n2) return 0;
      else return 1;
   } 
   
   

   

   // Integer square root by Newton iteration
   public static int isqrt(int r) {
      int i;
      // Inputs accepted by isNonPositive return _const[1] without iterating.
      if(isNonPositive(r))
         return _const[1];
      
      // The starting estimate comes from r plus _const[8], divided by _const[9]. Each pass of the
      // loop replaces it with the next Newton estimate.
      int s = (r + _const[8]) / _const[9];
      while(true) {
        
         // The Newton step (s + r/s)/2 truncates r/s and then halves the sum. The loop
         // stops once two successive estimates differ by at most one.
         i = (s + r / s) / _const[9];
         if(isAtMost(Math.abs(s-i), _const[8])) {
            break;
         }
         s = i;
      }
      // Returns i, the newer of the last two close estimates.
      return i;
   }  
   
   /**
    * The int cast rounds the Euclidean distance down: (0,0) to (3,4) gives sqrt(25) = 5, while
    * (0,0) to (1,1) gives sqrt(2) ≈ 1.41, returned as 1. The sum of squares is computed in int
    * arithmetic before it is widened to double.
    */
   static public int distance(int x1, int y1, int x2, int y2) {
      return (int)Math.sqrt((x1-x2)*(x1-x2) + (y1-y2)*(y1-y2));  
   }
   
   /**
    * Has an empty body, so calling it has no effect.
    */
   static public void clears() {}
   
   

   /**
    * Passes the negated current origin of sg to translate, then sets the clip to a Screen.width by
    * Screen.height rectangle at (_const[1], _const[1]).
    */
   public static void rotateVector(ScaledGraphics sg) {
      sg.translate(-sg.getOriginX(), -sg.getOriginY());
      sg.setClip(_const[1], _const[1], Screen.width, Screen.height); // back in the origin coordinate system
   }    
   
   

   // cosine and tangent tables derived from the sine table
   public static void initTables() {
      // Both tables are sized _const[0], like the sine table in init, and this loop writes only
      // indices _const[1] through _const[2]. It reads _sinTable, which the static block fills
      // before any caller can reach this method.
      _cosTable = new short[_const[0]];
      _tanTable = new int[_const[0]];
      int i = 0;
      for (i = _const[1] ; isAtMost(i, _const[2]); i++){
         // Index i takes the sine stored at _const[2] - i.
         _cosTable[i] = _sinTable[_const[2] - i];
         if (isZero(_cosTable[i])){
            // Dividing by a zero cosine would throw ArithmeticException, so such an entry receives
            // _const[3] instead of a quotient.
            _tanTable[i] = _const[3];
            // check for infinity 
         } else 
            _tanTable[i] = (_sinTable[i] << _const[4]) / _cosTable[i];
      }
   }

   static {
	   // Runs when the class is initialized, which Java guarantees happens before the first use of
	   // any static method or field of FixedTrig, so _const, _sinTable and _random are ready for
	   // the first call.
	   Static.regClass(5);
	   init();
   }

	/**
	 * initConstants must run first because every array size and index below comes from _const. The
	 * table is built in a local array and assigned to _sinTable only after all entries are set.
	 * This method does not build the cosine or tangent tables; initTables does that.
	 */
	public static void init() {
	      initConstants();
	      // sine of 0..90 degrees, scaled by 1024
	      short[] table = new short[_const[0]];
	      // Each line sets one entry, reading both the index and the value from _const. Entries
	      // not named keep the default 0 from array creation, and the short cast keeps only the
	      // low 16 bits of each value.
	      table[_const[1]] = (short) _const[1];
	      table[_const[8]] = (short) _const[10];
	      table[_const[9]] = (short) _const[11];
	      table[_const[12]] = (short) _const[13];
	      table[_const[14]] = (short) _const[15];
	      table[_const[16]] = (short) _const[17];
	      table[_const[18]] = (short) _const[19];
	      table[_const[20]] = (short) _const[21];
	      table[_const[22]] = (short) _const[23];
	      table[_const[24]] = (short) _const[25];
	      table[_const[4]] = (short) _const[26];
	      table[_const[27]] = (short) _const[28];
	      table[_const[29]] = (short) _const[30];
	      table[_const[31]] = (short) _const[32];
	      table[_const[33]] = (short) _const[34];
	      table[_const[35]] = (short) _const[36];
	      table[_const[37]] = (short) _const[38];
	      table[_const[39]] = (short) _const[40];
	      table[_const[10]] = (short) _const[41];
	      table[_const[42]] = (short) _const[43];
	      table[_const[44]] = (short) _const[45];
	      table[_const[46]] = (short) _const[47];
	      table[_const[48]] = (short) _const[49];
	      table[_const[50]] = (short) _const[51];
	      table[_const[52]] = (short) _const[53];
	      table[_const[54]] = (short) _const[55];
	      table[_const[56]] = (short) _const[57];
	      table[_const[58]] = (short) _const[59];
	      table[_const[60]] = (short) _const[61];
	      table[_const[62]] = (short) _const[63];
	      table[_const[64]] = (short) _const[65];
	      table[_const[66]] = (short) _const[67];
	      table[_const[68]] = (short) _const[69];
	      table[_const[70]] = (short) _const[71];
	      table[_const[72]] = (short) _const[73];
	      table[_const[74]] = (short) _const[75];
	      table[_const[11]] = (short) _const[76];
	      table[_const[77]] = (short) _const[78];
	      table[_const[79]] = (short) _const[80];
	      table[_const[81]] = (short) _const[82];
	      table[_const[83]] = (short) _const[84];
	      table[_const[85]] = (short) _const[86];
	      table[_const[87]] = (short) _const[88];
	      table[_const[89]] = (short) _const[90];
	      table[_const[91]] = (short) _const[92];
	      table[_const[93]] = (short) _const[94];
	      table[_const[95]] = (short) _const[96];
	      table[_const[97]] = (short) _const[98];
	      table[_const[99]] = (short) _const[100];
	      table[_const[101]] = (short) _const[102];
	      table[_const[103]] = (short) _const[104];
	      table[_const[105]] = (short) _const[106];
	      table[_const[107]] = (short) _const[108];
	      table[_const[109]] = (short) _const[110];
	      table[_const[13]] = (short) _const[111];
	      table[_const[112]] = (short) _const[113];
	      table[_const[114]] = (short) _const[115];
	      table[_const[116]] = (short) _const[117];
	      table[_const[118]] = (short) _const[119];
	      table[_const[120]] = (short) _const[121];
	      table[_const[122]] = (short) _const[123];
	      table[_const[124]] = (short) _const[125];
	      table[_const[126]] = (short) _const[127];
	      table[_const[128]] = (short) _const[129];
	      table[_const[130]] = (short) _const[131];
	      table[_const[132]] = (short) _const[133];
	      table[_const[134]] = (short) _const[135];
	      table[_const[136]] = (short) _const[137];
	      table[_const[138]] = (short) _const[139];
	      table[_const[140]] = (short) _const[141];
	      table[_const[142]] = (short) _const[143];
	      table[_const[15]] = (short) _const[144];
	      table[_const[145]] = (short) _const[146];
	      table[_const[147]] = (short) _const[148];
	      table[_const[149]] = (short) _const[150];
	      table[_const[151]] = (short) _const[152];
	      table[_const[153]] = (short) _const[154];
	      table[_const[155]] = (short) _const[156];
	      table[_const[157]] = (short) _const[158];
	      table[_const[159]] = (short) _const[160];
	      table[_const[161]] = (short) _const[162];
	      table[_const[163]] = (short) _const[164];
	      table[_const[165]] = (short) _const[166];
	      table[_const[167]] = (short) _const[168];
	      table[_const[169]] = (short) _const[170];
	      table[_const[171]] = (short) _const[172];
	      table[_const[173]] = (short) _const[174];
	      table[_const[175]] = (short) _const[176];
	      table[_const[177]] = (short) _const[176];
	      table[_const[17]] = (short) _const[178];
	      table[_const[2]] = (short) _const[178];
	      _sinTable = table;
	      // Each call to init replaces the generator, so any sequence already in progress is
	      // discarded.
	      _random = new Random();
	}
   
   /**
    * Allocates the 179 entries and evaluates each expression once. In Java, + and - bind more
    * tightly than ^, and ^ more tightly than &, so a line such as a + b ^ c + d means (a + b) ^ (c
    * + d). Entries built from " ".length() depend on the exact number of spaces inside the
    * literal.
    */
   private static void initConstants() {
      _const = new int[179];
      _const[0] = 127 + 33 - -39 + 37 ^ 14 + 90 - 27 + 106;
      _const[1] = (0x3a ^ 0x3d) & ~(0x9c ^ 0x9b);
      _const[2] = 68 + 2 - 53 + 200 ^ 70 + 13 - 26 + 74;
      _const[3] = -" ".length() & (~0 & 0x7fffffff);
      _const[4] = 28 + 33 - -69 + 37 ^ 87 + 132 - 77 + 31;
      _const[5] = (0x23 ^ 0x71) + (0x22 ^ 0x39) - (0x25 ^ 0x7e) + (76 + 10 - -58 + 18);
      _const[6] = ~0x4c51 & 0x4d5f;
      _const[7] = -(~0x6221 & 0x7aa3) & (~0x4612 & 0x5ffb);
      _const[8] = " ".length();
      _const[9] = "  ".length();
      _const[10] = 0xfe ^ 0xac ^ (0x1c ^ 0x5c);
      _const[11] = 0x21 ^ 5;
      _const[12] = "   ".length();
      _const[13] = 0x96 ^ 0xa0;
      _const[14] = 0x29 ^ 0x2d;
      _const[15] = 0xe6 ^ 0xa6 ^ (0x5c ^ 0x5b);
      _const[16] = 0xd8 ^ 0x85 ^ (0xde ^ 0x86);
      _const[17] = 0x73 ^ 0x38 ^ (0x18 ^ 0xa);
      _const[18] = 0xc ^ 0xa;
      _const[19] = 0xc9 ^ 0xa4 ^ (0x54 ^ 0x52);
      _const[20] = 126 + 77 - 93 + 21 ^ 131 + 94 - 98 + 5;
      _const[21] = 0xf ^ 0x36 ^ (0x1b ^ 0x5f);
      _const[22] = 0x3d ^ 0x35;
      _const[23] = 120 + 61 - 118 + 65 + (0xa ^ 0x4d) - (181 + 110 - 179 + 82) + (104 + 50 - 49 + 33);
      _const[24] = 0xea ^ 0x8f ^ (0xf9 ^ 0x95);
      _const[25] = (0x9d ^ 0x99) + (145 + 52 - 186 + 135) - (0xd6 ^ 0x86) + (0xf1 ^ 0xab);
      _const[26] = 10 + 35 - -46 + 87;
      _const[27] = 0x4e ^ 0x45;
      _const[28] = 113 + 166 - 130 + 46;
      _const[29] = 0x65 ^ 0x69;
      _const[30] = 9 + 128 - -55 + 21;
      _const[31] = 0x64 ^ 0x5b ^ (0xaf ^ 0x9d);
      _const[32] = 44 + 159 - 160 + 187;
      _const[33] = 0x63 ^ 0x4a ^ (0x2c ^ 0xb);
      _const[34] = 158 + 182 - 261 + 169;
      _const[35] = 0xcc ^ 0xc3;
      _const[36] = ~0x4430 & 0x4539;
      _const[37] = 0x91 ^ 0x81;
      _const[38] = ~0x5845 & 0x595f;
      _const[39] = 0xbe ^ 0xaf;
      _const[40] = -(~0x88a & 0x4adb) & (~0x2004 & 0x637f);
      _const[41] = ~0x6680 & 0x67bc;
      _const[42] = 93 + 60 - 135 + 168 ^ 167 + 125 - 194 + 71;
      _const[43] = -(~0x34c & 0x2fdd) & (~0x4002 & 0x6ddf);
      _const[44] = 0x7a ^ 0x65 ^ (0x52 ^ 0x59);
      _const[45] = ~0x22a1 & 0x23ff;
      _const[46] = 0x80 ^ 0x95;
      _const[47] = -(~0x21e2 & 0x3bf3) & (~0x80 & 0x1bff);
      _const[48] = 41 + 64 - -32 + 36 ^ 88 + 131 - 129 + 97;
      _const[49] = -(~0x484 & 0x7eef) & (~0x14 & 0x7bfe);
      _const[50] = 0x1c ^ 0xb;
      _const[51] = -(~0x1090 & 0x56f1) & (~0x280c & 0x6ffc);
      _const[52] = 0x4a ^ 0x17 ^ (0xe3 ^ 0xa6);
      _const[53] = -(~0x6138 & 0x7f3d) & (~0x6043 & 0x7fe7);
      _const[54] = 0x76 ^ 0x6f;
      _const[55] = ~0xa08 & 0xbb9;
      _const[56] = 0x48 ^ 0x52;
      _const[57] = ~0x4c34 & 0x4df5;
      _const[58] = 5 + 7 - -19 + 110 ^ 17 + 118 - -8 + 7;
      _const[59] = ~0x3e02 & 0x3fd3;
      _const[60] = 0x6b ^ 0x77;
      _const[61] = ~0x580c & 0x59ed;
      _const[62] = 0x19 ^ 0x73 ^ (0x39 ^ 0x4e);
      _const[63] = ~0x1209 & 0x13f9;
      _const[64] = 147 + 4 - 65 + 75 ^ 7 + 74 - 58 + 168;
      _const[65] = ~0x4895 & 0x4a95;
      _const[66] = 0xb9 ^ 0xa6;
      _const[67] = ~0x2590 & 0x279f;
      _const[68] = 0x2d ^ 0x4b ^ (0x75 ^ 0x33);
      _const[69] = -(~0x4e58 & 0x7f79) & (~0x480 & 0x37bf);
      _const[70] = 0x26 ^ 7;
      _const[71] = ~0x44d0 & 0x46fe;
      _const[72] = 0x91 ^ 0xb3;
      _const[73] = ~0x100 & 0x33d;
      _const[74] = 0xb0 ^ 0x93;
      _const[75] = -(~0x1000 & 0x7d95) & (~0x20 & 0x6fff);
      _const[76] = -(~0x48d1 & 0x59d7) & (~0x6c00 & 0x7f5f);
      _const[77] = 0x29 ^ 0xc;
      _const[78] = -(~0x224 & 0x3626) & (~0x992 & 0x3ffb);
      _const[79] = 0x17 ^ 0x1c ^ (0x10 ^ 0x3d);
      _const[80] = -(~0x4102 & 0x6d83) & (~1 & 0x2ef7);
      _const[81] = 0xa9 ^ 0x8e;
      _const[82] = ~0x1019 & 0x129d;
      _const[83] = 0x93 ^ 0xbb;
      _const[84] = -(~0xa88 & 0x7fea) & (~0x80c & 0x7fff);
      _const[85] = 0xab ^ 0x82;
      _const[86] = -(~0x24 & 0x7d77) & (~0xd & 0x7fff);
      _const[87] = 0x63 ^ 0x20 ^ (0xa8 ^ 0xc1);
      _const[88] = -(~0xa14 & 0x7f15) & (~0x852 & 0x7fff);
      _const[89] = 101 + 129 - 149 + 55 ^ 86 + 108 - 110 + 79;
      _const[90] = ~0x2441 & 0x26fb;
      _const[91] = 0x52 ^ 0xc ^ (0x14 ^ 0x66);
      _const[92] = ~0x2038 & 0x22ff;
      _const[93] = " ".length() ^ (0x28 ^ 4);
      _const[94] = ~0x2403 & 0x26d7;
      _const[95] = 0x9a ^ 0xb4;
      _const[96] = ~0x2d14 & 0x2ff5;
      _const[97] = 0xab ^ 0x84;
      _const[98] = -(~0xabc & 0x1fbf) & (~0x4800 & 0x5fef);
      _const[99] = 0xf0 ^ 0xc4 ^ (0x9d ^ 0x99);
      _const[100] = ~0x1902 & 0x1bfb;
      _const[101] = 0xb2 ^ 0xad ^ (0xbe ^ 0x90);
      _const[102] = -(~0x1984 & 0x79e5) & (~0x1408 & 0x776d);
      _const[103] = 0x58 ^ 0x6c ^ (0xba ^ 0xbc);
      _const[104] = -(~0x1230 & 0x3afa) & (~0x20 & 0x2bf9);
      _const[105] = 31 + 72 - -32 + 18 ^ 103 + 91 - 107 + 83;
      _const[106] = -(~0x400 & 0x7cc1) & (~0x402 & 0x7fde);
      _const[107] = 0x20 ^ 0x14;
      _const[108] = -(~0x6948 & 0x7d59) & (~0x6000 & 0x7737);
      _const[109] = 9 ^ 0x3c;
      _const[110] = -(~0x79c & 0x5fdd) & (~0x400 & 0x5f72);
      _const[111] = -(~0x3044 & 0x74c7) & (~0 & 0x47be);
      _const[112] = 0x75 ^ 0x3e ^ (0x5f ^ 0x23);
      _const[113] = ~0x1830 & 0x1b77;
      _const[114] = 0xf6 ^ 0xba ^ (0x59 ^ 0x2d);
      _const[115] = -(~0x6502 & 0x75ab) & (~0x6c06 & 0x7fff);
      _const[116] = 0x9e ^ 0xa7;
      _const[117] = ~0x6820 & 0x6b7b;
      _const[118] = 20 + 19 - -9 + 92 ^ 7 + 22 - -59 + 94;
      _const[119] = -(~0x1261 & 0x7afb) & (~0x1400 & 0x7ffd);
      _const[120] = 0x33 ^ 8;
      _const[121] = ~0x1810 & 0x1b7e;
      _const[122] = 0x25 ^ 0x1b ^ "  ".length();
      _const[123] = -(~0x1252 & 0x765b) & (~0x800 & 0x6f7f);
      _const[124] = 0x5d ^ 0x4b ^ (0x53 ^ 0x78);
      _const[125] = ~0x1801 & 0x1b81;
      _const[126] = 0x82 ^ 0xbc;
      _const[127] = ~0x3864 & 0x3bec;
      _const[128] = 0x84 ^ 0xc3 ^ (0xe7 ^ 0x9f);
      _const[129] = -(~0x25c2 & 0x6de7) & (~0x3003 & 0x7bb7);
      _const[130] = 0x75 ^ 0x33 ^ (0x3d ^ 0x3b);
      _const[131] = -(~0x1cd1 & 0x7cf5) & (~0x840 & 0x6bfb);
      _const[132] = 0xf0 ^ 0xb1;
      _const[133] = ~0x7855 & 0x7bf5;
      _const[134] = 0x42 ^ 0;
      _const[135] = ~0x3850 & 0x3bf7;
      _const[136] = 0x74 ^ 0x37;
      _const[137] = -(~0x5a0 & 0x75f1) & (~0x800 & 0x7bff);
      _const[138] = 0x14 ^ 0x53 ^ "   ".length();
      _const[139] = -(~0x670 & 0x7679) & (~0x802 & 0x7bbf);
      _const[140] = 1 ^ 0x2f ^ (0x75 ^ 0x1e);
      _const[141] = -(~0x430c & 0x5b4e) & (~0x6002 & 0x7bff);
      _const[142] = 0x33 ^ 0x75;
      _const[143] = ~0x5c31 & 0x5ff3;
      _const[144] = -(~0x455 & 0x647d) & (~0x400 & 0x67ef);
      _const[145] = 0x6a ^ 0x38 ^ (0x6e ^ 0x74);
      _const[146] = ~0x4800 & 0x4bce;
      _const[147] = 0xd9 ^ 0x90;
      _const[148] = ~0x702c & 0x73ff;
      _const[149] = 157 + 154 - 262 + 147 ^ 112 + 94 - 74 + 10;
      _const[150] = ~0x2823 & 0x2bfb;
      _const[151] = 3 ^ 0x20 ^ (0x19 ^ 0x71);
      _const[152] = ~0x5420 & 0x57fd;
      _const[153] = 0x46 ^ 0x65 ^ (0x41 ^ 0x2e);
      _const[154] = ~0x740d & 0x77ef;
      _const[155] = 226 + 2 - 117 + 133 ^ 153 + 8 - 39 + 63;
      _const[156] = -(~0x142 & 0x7d5b) & (~0 & 0x7ffe);
      _const[157] = 0x73 ^ 0x3d;
      _const[158] = ~0x5810 & 0x5bfa;
      _const[159] = 153 + 90 - 158 + 121 ^ 83 + 34 - 39 + 51;
      _const[160] = ~0x6010 & 0x63fd;
      _const[161] = 0x11 ^ 0x41;
      _const[162] = -(~0x924 & 0x2d26) & (~0 & 0x27f1);
      _const[163] = 0x5c ^ 0x30 ^ (0x99 ^ 0xa4);
      _const[164] = -(~0x660 & 0x6665) & (~0x400 & 0x67f7);
      _const[165] = 0xa5 ^ 0xbf ^ (0x4a ^ 2);
      _const[166] = ~0x6c09 & 0x6fff;
      _const[167] = 0xcd ^ 0x9e;
      _const[168] = -(~0x2342 & 0x3b4a) & (~0x6400 & 0x7fff);
      _const[169] = 65 + 195 - 91 + 76 ^ 136 + 64 - 40 + 1;
      _const[170] = -(~0x2a5c & 0x3e5d) & (~0x2800 & 0x3ffa);
      _const[171] = 0x4a ^ 0x6b ^ (0x61 ^ 0x15);
      _const[172] = -(~0x25e8 & 0x7dea) & (~2 & 0x5bff);
      _const[173] = 0x17 ^ 0x6e ^ (0xad ^ 0x82);
      _const[174] = -(~0x86 & 0x3c87) & (~1 & 0x3fff);
      _const[175] = 0x55 ^ 0x3a ^ (7 ^ 0x3f);
      _const[176] = ~0x4c00 & 0x4fff;
      _const[177] = 0x55 ^ 0xd;
      _const[178] = ~0x1106 & 0x1506;
   }
   
        
    /**
     * Tests whether the point lies in the rectangle, counting the left and top edges but not the
     * right and bottom ones. With a_iRX 10 and a_iRW 5, x values 10 through 14 match and 15 does
     * not. A zero or negative width or height matches nothing.
     */
    public static boolean rectOverlap(int a_iX, int a_iY, int a_iRX, int a_iRY, int a_iRW, int a_iRH)
        {
        boolean result;
        result = (isAtLeast(a_iX,a_iRX)) && (isLess(a_iX,a_iRX+a_iRW)) && 
                 (isAtLeast(a_iY,a_iRY))  && (isLess(a_iY,a_iRY+a_iRH));
        return result;
        }   
    
    
    /**
     * Looks up the name through the Class object of a String literal, so Class.getResourceAsStream
     * rules for that class decide how the name resolves. A resource that is not found yields null;
     * otherwise the caller owns the returned stream and must close it.
     */
    public static DataInputStream openResource(String nameResource) 
    { 
        DataInputStream stream = null;
        InputStream inpStream = "".getClass().getResourceAsStream(nameResource);
        if (isNotNull(inpStream))
        {
        stream = new DataInputStream(inpStream);
        }
        return stream;
    }
    
    
    /**
     * Builds a new Calendar at the current time in the fixed offset zone parsed from the custom ID
     * GMT+7, which has no daylight-saving shifts.
     */
    public static Calendar getGmtPlus7Calendar() {

        TimeZone timeZone = TimeZone.getTimeZone( "GMT+7" );
        Calendar myCalendar  = Calendar.getInstance(timeZone);
        return myCalendar;
    }   
    
    
    /**
     * min is included and max is excluded, so (5, 8) returns 5, 6 or 7. Random.nextInt throws
     * IllegalArgumentException when max is not above min, and also when max - min overflows to a
     * negative int.
     */
    public static int randomInRange(int min, int max)
    {
    	return min + _random.nextInt(max - min);
    }
    
    
    /**
     * Each level of the recursion finds the first delimiter and recurses on the text after it with
     * count advanced by _const[8]. On the way back, each level stores its own leading piece at
     * index count. Only the deepest level, which finds no delimiter, allocates the array, sized
     * from its count. Adjacent delimiters produce empty pieces. An empty delims is found at index
     * 0 every time and never shortens the string, so that recursion does not end.
     */
    public static String[] splitString(String str, String delims, int count) {
        String[] temp;
        int i = str.indexOf(delims);
        if(isNonNegative(i))
        { 
            temp = splitString(str.substring(i + delims.length()), delims,  count + _const[8]);
        }
        else
        { 
            // + 1 because we don't call recursively.
            temp = new String[count + _const[8]]; 
            // With no delimiter left, the whole remainder is the last piece.
            i = str.length();
        }
        // Runs after the recursive call returns, so later pieces are stored before earlier ones.
        temp[count] = str.substring(_const[1], i);
        return temp;
    }
    

    public static int abs(int x) {
    // Negates anything isPositive rejects. Integer.MIN_VALUE is rejected by every threshold and
    // negates to itself in int arithmetic, so that input comes back negative.
    return isPositive(x) ? x : -x;
    }
    
    
    private static boolean isNotNull(Object o) {
       return o != null ? true : false;
    }
    
    /**
     * The sign predicates compare against _const[1], not a literal, so they throw
     * NullPointerException if called before initConstants has set _const.
     */
    private static boolean isNonNegative(int i) {
       return i >= _const[1] ? true : false;
    }
    
    private static boolean isNonPositive(int i) {
       return i <= _const[1] ? true : false;
    }
    
    private static boolean isNegative(int i) {
       return i < _const[1] ? true : false;
    }
    
    private static boolean isPositive(int i) {
       return i > _const[1] ? true : false;
    }
    
  
    /**
     * Plain relational tests between two ints that read no constant; isLess and isAtLeast give the
     * half-open bounds used by rectOverlap and the trig range checks.
     */
    private static boolean isAtMost(int i, int j) {
       return i <= j ? true : false;
    }
    
    private static boolean isAtLeast(int i, int j) {
       return i >= j ? true : false;
    }
    
    private static boolean isLess(int i, int j) {
       return i < j ? true : false;
    }
    
    
    private static boolean isGreater(int i, int j) {
        return i > j ? true : false;
     }
    
    
    private static boolean isZero(int i) {
       return i == _const[1] ? true : false;
    }
    
} // end of class FixedTrig
