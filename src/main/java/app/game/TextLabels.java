/*
 * Builds two public static strings once, at class load, from a 104-entry int table. The static
 * initializer passes 2 to Static.regClass and then runs cinitclone. cinitclone first fills the
 * table through initConstants, then copies chosen entries into char arrays, using some entries as
 * positions and others as character codes. Reading primaryText or secondaryText from elsewhere
 * first triggers this initialization, so callers always see the built strings.
 */
package app.game;

public class TextLabels {
    /**
     * Set only by cinitclone, from a char array whose length is constantTable[0].
     */
    public static String primaryText;
    /**
     * Each entry is a fixed expression. Many entries are read both as array positions and as
     * character codes, so changing one entry alters every place it is used.
     */
    private static int[] constantTable;
    /**
     * Set only by cinitclone, from a char array whose length is constantTable[26].
     */
    public static String secondaryText;

    static {
        Static.regClass(2);
        cinitclone();
    }

    /**
     * initConstants must run first, because every array length, position and character below is
     * read from the table. Any position outside its array throws during class initialization,
     * leaving the class unusable. Calling cinitclone again yields the same strings, because every
     * entry is constant.
     */
    public static void cinitclone() {
        initConstants();
        // Both strings are assembled character by character from the constant table
        char[] chars = new char[constantTable[0]];
        // Each line stores one char: the left entry picks the slot, and the right entry, cast to
        // char, is the code. A slot that no line reaches keeps the default char zero, and a slot
        // reached twice keeps the later write.
        chars[constantTable[1]] = (char) constantTable[2];
        // constantTable[0] serves here as a character code as well as the array length above, so
        // those two uses are tied to one value.
        chars[constantTable[3]] = (char) constantTable[0];
        chars[constantTable[4]] = (char) constantTable[5];
        chars[constantTable[6]] = (char) constantTable[7];
        chars[constantTable[8]] = (char) constantTable[9];
        chars[constantTable[10]] = (char) constantTable[0];
        chars[constantTable[11]] = (char) constantTable[12];
        chars[constantTable[13]] = (char) constantTable[14];
        chars[constantTable[15]] = (char) constantTable[16];
        chars[constantTable[17]] = (char) constantTable[18];
        chars[constantTable[19]] = (char) constantTable[20];
        chars[constantTable[21]] = (char) constantTable[22];
        chars[constantTable[23]] = (char) constantTable[2];
        chars[constantTable[24]] = (char) constantTable[25];
        chars[constantTable[26]] = (char) constantTable[27];
        chars[constantTable[28]] = (char) constantTable[29];
        chars[constantTable[30]] = (char) constantTable[31];
        chars[constantTable[32]] = (char) constantTable[33];
        chars[constantTable[34]] = (char) constantTable[35];
        chars[constantTable[36]] = (char) constantTable[37];
        chars[constantTable[38]] = (char) constantTable[9];
        chars[constantTable[39]] = (char) constantTable[25];
        chars[constantTable[40]] = (char) constantTable[41];
        chars[constantTable[42]] = (char) constantTable[37];
        chars[constantTable[43]] = (char) constantTable[44];
        chars[constantTable[45]] = (char) constantTable[25];
        chars[constantTable[46]] = (char) constantTable[47];
        chars[constantTable[48]] = (char) constantTable[7];
        chars[constantTable[49]] = (char) constantTable[2];
        chars[constantTable[50]] = (char) constantTable[0];
        chars[constantTable[51]] = (char) constantTable[35];
        chars[constantTable[52]] = (char) constantTable[53];
        chars[constantTable[54]] = (char) constantTable[16];
        chars[constantTable[55]] = (char) constantTable[56];
        chars[constantTable[57]] = (char) constantTable[47];
        chars[constantTable[58]] = (char) constantTable[59];
        chars[constantTable[60]] = (char) constantTable[16];
        chars[constantTable[61]] = (char) constantTable[7];
        chars[constantTable[62]] = (char) constantTable[5];
        chars[constantTable[63]] = (char) constantTable[29];
        chars[constantTable[64]] = (char) constantTable[31];
        chars[constantTable[65]] = (char) constantTable[56];
        chars[constantTable[66]] = (char) constantTable[29];
        chars[constantTable[67]] = (char) constantTable[68];
        chars[constantTable[69]] = (char) constantTable[70];
        chars[constantTable[71]] = (char) constantTable[33];
        chars[constantTable[72]] = (char) constantTable[73];
        chars[constantTable[74]] = (char) constantTable[75];
        // constantTable[7] was read as a character code on an earlier line and is read here as a
        // position, so its value must also stay a valid index into chars; the same holds for
        // constantTable[25] two lines down.
        chars[constantTable[7]] = (char) constantTable[76];
        chars[constantTable[77]] = (char) constantTable[35];
        chars[constantTable[25]] = (char) constantTable[78];
        chars[constantTable[79]] = (char) constantTable[59];
        chars[constantTable[80]] = (char) constantTable[16];
        chars[constantTable[81]] = (char) constantTable[25];
        // Entries 14, 41 and 20 act as positions in these lines and as character codes on earlier
        // lines, as do 78 and 90 further down.
        chars[constantTable[14]] = (char) constantTable[81];
        chars[constantTable[82]] = (char) constantTable[83];
        chars[constantTable[41]] = (char) constantTable[31];
        chars[constantTable[20]] = (char) constantTable[56];
        chars[constantTable[84]] = (char) constantTable[83];
        chars[constantTable[85]] = (char) constantTable[29];
        chars[constantTable[86]] = (char) constantTable[9];
        // Entries 87 and 88 appear on both sides here and again, swapped, in the last assignment,
        // so each acts once as a position and once as a character code.
        chars[constantTable[87]] = (char) constantTable[88];
        chars[constantTable[89]] = (char) constantTable[90];
        chars[constantTable[91]] = (char) constantTable[83];
        chars[constantTable[92]] = (char) constantTable[31];
        chars[constantTable[78]] = (char) constantTable[53];
        chars[constantTable[93]] = (char) constantTable[81];
        chars[constantTable[94]] = (char) constantTable[7];
        chars[constantTable[95]] = (char) constantTable[96];
        chars[constantTable[97]] = (char) constantTable[0];
        chars[constantTable[90]] = (char) constantTable[98];
        chars[constantTable[88]] = (char) constantTable[87];
        // new String copies the chars, so later changes to the array do not reach primaryText.
        primaryText = new String(chars);
        // The second array is sized by constantTable[26], which is also a position in the first
        // array. Its 14 writes reuse the first 14 position entries of the first string, from entry
        // 1 through entry 24, so constantTable[26] must exceed each of them.
        char[] chars2 = new char[constantTable[26]];
        chars2[constantTable[1]] = (char) constantTable[68];
        chars2[constantTable[3]] = (char) constantTable[99];
        chars2[constantTable[4]] = (char) constantTable[100];
        chars2[constantTable[6]] = (char) constantTable[101];
        // constantTable[54] was a position in the first array and is a character code here;
        // entries 12, 29, 37 and 53 are character codes in both strings.
        chars2[constantTable[8]] = (char) constantTable[54];
        chars2[constantTable[10]] = (char) constantTable[12];
        chars2[constantTable[11]] = (char) constantTable[53];
        chars2[constantTable[13]] = (char) constantTable[101];
        chars2[constantTable[15]] = (char) constantTable[29];
        chars2[constantTable[17]] = (char) constantTable[54];
        chars2[constantTable[19]] = (char) constantTable[102];
        chars2[constantTable[21]] = (char) constantTable[29];
        chars2[constantTable[23]] = (char) constantTable[37];
        chars2[constantTable[24]] = (char) constantTable[103];
        // secondaryText is built from its own array, so the two strings share no storage.
        secondaryText = new String(chars2);
    }

    /**
     * Allocates a fresh array and fills all 104 entries with fixed integer expressions, so a
     * second call replaces the table rather than editing it.
     */
    private static void initConstants() {
        constantTable = new int[104];
        constantTable[0] = 0xe8 ^ 0xa0;
        // Entries 1, 3, 4 and 6 are the first four positions used by both strings; entries 3, 4
        // and 6 are lengths of space-only literals.
        constantTable[1] = (0xd7 ^ 0x83 ^ (0x27 ^ 0x3c)) & (83 + 130 - 179 + 103 ^ 4 + 127 - -54 + 13 ^ -" ".length());
        constantTable[2] = 0xf6 ^ 0x97;
        constantTable[3] = " ".length();
        constantTable[4] = "  ".length();
        constantTable[5] = 0x11 ^ 0x43;
        constantTable[6] = "   ".length();
        constantTable[7] = 0xb5 ^ 0x85;
        constantTable[8] = 0x7c ^ 0x78;
        constantTable[9] = 0x23 ^ 0x40;
        constantTable[10] = 0x68 ^ 0x2b ^ (0x25 ^ 0x63);
        constantTable[11] = 0x7b ^ 0x7d;
        constantTable[12] = 0xc9 ^ 0xb0 ^ (0x6f ^ 0x5b);
        constantTable[13] = 0x2c ^ 0x2b;
        constantTable[14] = 0xbe ^ 0x88;
        constantTable[15] = 0xa0 ^ 0xa8;
        constantTable[16] = 21 + 213 - 132 + 152 ^ 92 + 9 - 43 + 120;
        constantTable[17] = 0xac ^ 0xa5;
        constantTable[18] = 41 + 5 - -178 + 30 ^ 49 + 4 - 51 + 133;
        constantTable[19] = 44 + 104 - 88 + 97 ^ 113 + 70 - 76 + 44;
        constantTable[20] = 0x2a ^ 0x60 ^ (0xdd ^ 0xae);
        constantTable[21] = 97 + 48 - -36 + 23 ^ 22 + 61 - -21 + 95;
        constantTable[22] = 0xf2 ^ 0x86;
        constantTable[23] = 0xa0 ^ 0xac;
        constantTable[24] = 0x77 ^ 0x23 ^ (0x22 ^ 0x7b);
        constantTable[25] = 0x27 ^ 0x4d ^ (0x45 ^ 0x1d);
        constantTable[26] = 0x84 ^ 0x8a;
        constantTable[27] = 0xd8 ^ 0xbc;
        constantTable[28] = 0x3f ^ 0x11 ^ (0x8f ^ 0xae);
        constantTable[29] = 0x4f ^ 0x27;
        constantTable[30] = 0x74 ^ 0x64;
        constantTable[31] = 0x6b ^ 0xf ^ (0x9f ^ 0x99);
        constantTable[32] = 0xd0 ^ 0xc1;
        constantTable[33] = 32 + 45 - 55 + 105 ^ (0x83 ^ 0xab);
        constantTable[34] = 0xf ^ 0x1d;
        constantTable[35] = 0xfe ^ 0xa8;
        constantTable[36] = 23 + 8 - 28 + 127 ^ 49 + 144 - 69 + 21;
        constantTable[37] = 0x23 ^ 0x56;
        constantTable[38] = 148 + 179 - 302 + 156 ^ 137 + 27 - 28 + 25;
        constantTable[39] = 0x5a ^ 0x37 ^ (0xbf ^ 0xc7);
        constantTable[40] = 0xa3 ^ 0xb5;
        constantTable[41] = 4 + 59 - 27 + 110 ^ 109 + 41 - 129 + 149;
        constantTable[42] = 0x64 ^ 0x73;
        constantTable[43] = 0x2b ^ 0x2d ^ (0xa0 ^ 0xbe);
        constantTable[44] = 0xe0 ^ 0xba;
        constantTable[45] = 150 + 11 - 19 + 12 ^ 27 + 83 - 103 + 124;
        constantTable[46] = 0x9c ^ 0x86;
        constantTable[47] = 0xd4 ^ 0xb8;
        constantTable[48] = 0xb8 ^ 0xa3;
        constantTable[49] = 0x51 ^ 0x27 ^ (0xdd ^ 0xb7);
        constantTable[50] = 0x29 ^ 0x34;
        constantTable[51] = 0x4e ^ 0x11 ^ (0x51 ^ 0x10);
        constantTable[52] = 0x13 ^ 0xc;
        constantTable[53] = 0x39 ^ 0x2a ^ (0xcb ^ 0xb1);
        constantTable[54] = 0x77 ^ 0 ^ (0x10 ^ 0x47);
        constantTable[55] = 0x48 ^ 0x69;
        constantTable[56] = 0x44 ^ 0x29;
        constantTable[57] = 112 + 121 - 173 + 113 ^ 119 + 55 - 62 + 31;
        constantTable[58] = 92 + 139 - 163 + 108 ^ 85 + 141 - 106 + 27;
        constantTable[59] = 0x70 ^ 0x53 ^ (0x17 ^ 0x42);
        constantTable[60] = 0x64 ^ 0x40;
        constantTable[61] = 0x52 ^ 0x6e ^ (4 ^ 0x1d);
        constantTable[62] = 0xab ^ 0x8d;
        constantTable[63] = 0xb3 ^ 0x94;
        constantTable[64] = 0x4f ^ 0x67;
        constantTable[65] = 113 + 128 - 229 + 124 ^ 35 + 140 - 174 + 160;
        constantTable[66] = 0x39 ^ 0x13;
        constantTable[67] = 0x43 ^ 0x68;
        constantTable[68] = 3 ^ 0x57;
        constantTable[69] = 0x64 ^ 0x48;
        constantTable[70] = 0xe8 ^ 0x99 ^ (6 ^ 0x2e);
        constantTable[71] = 0x2b ^ 6;
        constantTable[72] = 0x13 ^ 0x3d;
        constantTable[73] = 0xd5 ^ 0x96 ^ (0x1b ^ 0x16);
        constantTable[74] = 199 + 133 - 240 + 143 ^ 174 + 38 - 110 + 94;
        constantTable[75] = "  ".length() ^ (0x38 ^ 0x55);
        constantTable[76] = 0x75 ^ 0x26;
        constantTable[77] = 12 + 128 - 37 + 72 ^ 156 + 5 - 118 + 115;
        constantTable[78] = 0x1b ^ 0x1c ^ (0x1e ^ 0x58);
        constantTable[79] = 0xd ^ 0x69 ^ (0x51 ^ 6);
        constantTable[80] = 0xcf ^ 0x95 ^ (0x4c ^ 0x22);
        constantTable[81] = 2 ^ 0x37;
        constantTable[82] = 0x25 ^ 0x12;
        constantTable[83] = 0x5b ^ 0x2b;
        constantTable[84] = 36 + 92 - 15 + 38 ^ 116 + 82 - 99 + 74;
        constantTable[85] = 0x12 ^ 0x29;
        constantTable[86] = 0x2b ^ 0x1c ^ (0x5e ^ 0x55);
        constantTable[87] = 0x81 ^ 0xbc;
        constantTable[88] = 0x1e ^ 0x59;
        constantTable[89] = 0xc1 ^ 0xa1 ^ (0x76 ^ 0x28);
        constantTable[90] = 97 + 22 - -6 + 98 ^ 20 + 59 - 12 + 86;
        constantTable[91] = 0x33 ^ 0xc;
        constantTable[92] = 0xc6 ^ 0x86;
        constantTable[93] = 0x31 ^ 0x73;
        constantTable[94] = 191 + 36 - 168 + 183 ^ 165 + 173 - 232 + 71;
        constantTable[95] = 0xdc ^ 0x98;
        constantTable[96] = 0x3c ^ 0x59;
        constantTable[97] = 0x8c ^ 0xb5 ^ (0xd7 ^ 0xab);
        constantTable[98] = 7 ^ 0x56;
        constantTable[99] = 6 ^ 0x5e ^ (0 ^ 0x2a);
        // Entries 100 and 103 are built with subtraction, negation or masks rather than XOR, but
        // both are still fixed int values. The cast to char where they are used keeps only the low
        // 16 bits.
        constantTable[100] = -(~0xa26 & 0x6b3f) & (~0x40 & 0x7fff);
        constantTable[101] = 0xdb ^ 0xb5;
        constantTable[102] = 0x68 ^ 0x23;
        constantTable[103] = 233 + 140 - 179 + 40;
    }

    public static void clears() {
    }
}
