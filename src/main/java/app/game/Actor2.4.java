package app.game;

/**
 * Instances are looked up in Scene.objects by altX through findTile, so every element of that list
 * is expected to be an Actor2. The cast there fails with a ClassCastException on any other element
 * type.
 */
public final class Actor2
extends ObjectList {
    private static int[] constants16;
    public int paletteIndex;
    public static SpriteData[] frameSets;
    public int frameIndex;
    private int phase;
    private int stateStep;
    public int state;
    public int posX;
    public boolean finished;
    private int animTimer;
    public boolean dirty;
    private int posY;
    public short altX;
    private Unit anchorBody;
    private Unit aiTarget;
    private int texIndex;

    // Fills the integer constant table used throughout the class
    private static void initConstants14() {
        // Every other method reads this table by index, so entries must keep their positions and
        // the size must stay at 174. The method has to run before findTile or configure touch the
        // table, otherwise constants16 is still null and the first read throws a
        // NullPointerException.
        constants16 = new int[174];
        // Index 0 is 1, because a one-space string has length 1. findTile relies on this to start
        // at size() - 1, and configure relies on it to set dirty to true.
        Actor2.constants16[0] = " ".length();
        // Index 1 is 0, because 0xde ^ 0x8d and 0xf2 ^ 0xa1 are both 0x53, and 0x53 & ~0x53 is 0.
        // configure uses it as the reset value for its counters.
        Actor2.constants16[1] = (0xde ^ 0x8d) & ~(0xf2 ^ 0xa1);
        // Index 2 is -1, the negation of index 0.
        Actor2.constants16[2] = -Actor2.constants16[0];
        Actor2.constants16[3] = 3 + 67 - 45 + 121 + (0x27 ^ 0x3c) - (0x4a ^ 0xa) + (0xba ^ 0x81);
        Actor2.constants16[4] = 146 + 117 - 211 + 127;
        Actor2.constants16[5] = 57 + 145 - 119 + 92;
        Actor2.constants16[6] = 166 + 38 - 159 + 132;
        Actor2.constants16[7] = 195 + 186 - 280 + 101;
        Actor2.constants16[8] = 0x56 ^ 0x24 ^ (0xe3 ^ 0x99);
        Actor2.constants16[9] = 0x9e ^ 0xb1 ^ (0x61 ^ 0x2a);
        Actor2.constants16[10] = ~0x3822 & 0x3ff2;
        Actor2.constants16[11] = -(~0x2888 & 0x7ad9) & (~0x2001 & 0x7ffd);
        // Index 12 is 3, from the length of a three-space string. configure uses it as the
        // starting state.
        Actor2.constants16[12] = "   ".length();
        Actor2.constants16[13] = 0x4f ^ 0x2d;
        Actor2.constants16[14] = 0xf0 ^ 0x93;
        Actor2.constants16[15] = 0x6b ^ 0x32 ^ (0x2d ^ 0x3c);
        Actor2.constants16[16] = 122 + 25 - 142 + 127 ^ 100 + 138 - 233 + 136;
        Actor2.constants16[17] = 0x60 ^ 0x65;
        // Index 18 is 2, from the length of a two-space string.
        Actor2.constants16[18] = "  ".length();
        Actor2.constants16[19] = 204 + 96 - 252 + 161;
        Actor2.constants16[20] = 119 + 149 - 244 + 186;
        Actor2.constants16[21] = 26 + 86 - 66 + 130;
        Actor2.constants16[22] = 158 + 65 - 184 + 141;
        Actor2.constants16[23] = 22 + 65 - -93 + 5 + (0x7c ^ 8) - (~0x3401 & 0x3505) + (44 + 68 - 83 + 121);
        Actor2.constants16[24] = 136 + 90 - 186 + 122 + "  ".length() - (0x75 ^ 8) + (3 + 5 - -52 + 79);
        Actor2.constants16[25] = (0xb7 ^ 0x81) + (132 + 170 - 130 + 8) - (47 + 25 - -70 + 73) + (48 + 118 - 69 + 65);
        Actor2.constants16[26] = 103 + 42 - 111 + 149;
        Actor2.constants16[27] = 119 + 24 - 11 + 53;
        Actor2.constants16[28] = (8 ^ 0x5c) + (0x8c ^ 0x91) - -(0x59 ^ 0x6d) + (0x17 ^ 0);
        Actor2.constants16[29] = (0x7f ^ 0x62) + (0xf ^ 0x61) - -(0x98 ^ 0x8a) + (0x52 ^ 0x71);
        Actor2.constants16[30] = 80 + 112 - 126 + 128;
        Actor2.constants16[31] = 60 + 156 - 170 + 127;
        Actor2.constants16[32] = 36 + 23 - -76 + 49;
        Actor2.constants16[33] = 94 + 168 - 153 + 61;
        Actor2.constants16[34] = 108 + 152 - 79 + 3 + (31 + 119 - 20 + 25) - (244 + 128 - 132 + 5) + (0x3e ^ 0x5b);
        Actor2.constants16[35] = (0x65 ^ 0x51) + (0x71 ^ 0x52) - (0xb ^ 0x44) + (67 + 90 - 68 + 99);
        Actor2.constants16[36] = 115 + 98 - 106 + 90;
        Actor2.constants16[37] = 57 + 182 - 138 + 85;
        Actor2.constants16[38] = (0x7a ^ 0x4a) + (0xdb ^ 0xa9) - (7 ^ 0x76) + (86 + 65 - 120 + 109);
        Actor2.constants16[39] = 5 + 70 - -50 + 9 + (0xa2 ^ 0xc6) - (130 + 113 - 147 + 44) + (0xfa ^ 0x9a);
        Actor2.constants16[40] = 123 + 182 - 218 + 100;
        Actor2.constants16[41] = 8 + 1 - -34 + 150;
        Actor2.constants16[42] = (0x11 ^ 0x1a) + (0xd4 ^ 0x8d) - -(0x75 ^ 0x31) + (0x1e ^ 0x18);
        Actor2.constants16[43] = 0x29 ^ 0x23;
        Actor2.constants16[44] = 92 + 144 - 49 + 0 ^ 78 + 167 - 150 + 94;
        Actor2.constants16[45] = 0xb8 ^ 0x97 ^ (0x9d ^ 0xb6);
        Actor2.constants16[46] = 0x21 ^ 0x26;
        Actor2.constants16[47] = 0x86 ^ 0x9e;
        Actor2.constants16[48] = -(24 + 167 - 63 + 60 ^ 138 + 125 - 251 + 172);
        Actor2.constants16[49] = 0x3c ^ 0x2c;
        Actor2.constants16[50] = 0x58 ^ 0x5d ^ (0xe1 ^ 0x81);
        Actor2.constants16[51] = 0xb1 ^ 0x83 ^ "  ".length();
        Actor2.constants16[52] = 127 + 19 - 127 + 160 ^ 70 + 52 - 13 + 58;
        Actor2.constants16[53] = 0x57 ^ 0x4a ^ (0x4b ^ 0x59);
        Actor2.constants16[54] = 0x29 ^ 0x25;
        Actor2.constants16[55] = (0x85 ^ 0x88) + (0x24 ^ 0x72) - (0xd1 ^ 0x84) + (97 + 86 - 175 + 144);
        Actor2.constants16[56] = (0xd4 ^ 0xb0) + (0xe1 ^ 0xb0) - (0xa3 ^ 0x91) + (0x33 ^ 0x17);
        Actor2.constants16[57] = 129 + 90 - 177 + 100;
        Actor2.constants16[58] = 25 + 86 - 104 + 244 ^ 140 + 148 - 188 + 51;
        Actor2.constants16[59] = "   ".length() ^ (0x64 ^ 0x15);
        Actor2.constants16[60] = 110 + 185 - 183 + 100 ^ 1 + 74 - -42 + 38;
        Actor2.constants16[61] = 0x4d ^ 0x3e;
        Actor2.constants16[62] = 0x7e ^ 0x2f;
        Actor2.constants16[63] = 0x18 ^ 0x29 ^ (0x2f ^ 0x36);
        Actor2.constants16[64] = 0xeb ^ 0x8b ^ (0x54 ^ 0x40);
        Actor2.constants16[65] = 45 + 68 - -55 + 61 ^ 139 + 99 - 209 + 150;
        Actor2.constants16[66] = 0x8c ^ 0xa4 ^ (0xea ^ 0x9a);
        Actor2.constants16[67] = 0xd ^ 0x77 ^ (0x43 ^ 0x6e);
        Actor2.constants16[68] = (0xb0 ^ 0xc6) + (0x3f ^ 0x4d) - (128 + 137 - 231 + 117) + (0x79 ^ 0x40);
        Actor2.constants16[69] = 0x46 ^ 0x4b ^ (0xf9 ^ 0xad);
        Actor2.constants16[70] = 0x67 ^ 0x20 ^ (0xa6 ^ 0xbb);
        Actor2.constants16[71] = (0x2a ^ 0x36) + (2 ^ 0x78) - (0x5c ^ 0x4a) + (0x1f ^ 0x14);
        Actor2.constants16[72] = 0x20 ^ 0x7b;
        Actor2.constants16[73] = (0x15 ^ 0x39) + (0x7b ^ 0x31) - (0x40 ^ 0x55) + (0x6b ^ 0x40);
        Actor2.constants16[74] = (0x39 ^ 0x30) + (0x75 ^ 0x19) - (0x42 ^ 0x74) + (0x35 ^ 0x57);
        Actor2.constants16[75] = (0x65 ^ 0x16) + (0x86 ^ 0xae) - (0x34 ^ 0x11) + (0x54 ^ 0x43);
        Actor2.constants16[76] = 135 + 78 - 202 + 151;
        Actor2.constants16[77] = (0xca ^ 0xa6) + (0xa6 ^ 0xbf) - (0x4b ^ 0x64) + (0x1e ^ 0x24);
        Actor2.constants16[78] = 67 + 44 - 73 + 90 + (132 + 146 - 143 + 20) - (~0x2430 & 0x2537) + (80 + 115 - 81 + 29);
        Actor2.constants16[79] = 127 + 138 - 106 + 1;
        Actor2.constants16[80] = 0x4e ^ 0x35;
        Actor2.constants16[81] = 131 + 75 - 115 + 73;
        Actor2.constants16[82] = (0xfd ^ 0x87) + (0x2f ^ 0x6f) - (0x5b ^ 0x6f) + (0x7b ^ 0x64);
        Actor2.constants16[83] = 0xed ^ 0x97 ^ (0x43 ^ 0x44);
        Actor2.constants16[84] = (0x4c ^ 0x69) + ((0x51 ^ 0xb) & ~(0xc4 ^ 0x9e)) - -(0x56 ^ 1) + (0xc0 ^ 0x8a);
        Actor2.constants16[85] = 98 + 75 - 109 + 79;
        Actor2.constants16[86] = (0xee ^ 0xc3) + (0x41 ^ 0xe) - (0x2c ^ 0x1c) + (0x34 ^ 0x4f);
        Actor2.constants16[87] = (0x5f ^ 0x78) + (0x60 ^ 0x19) - (0x2d ^ 0x36) + (0x48 ^ 0xb);
        Actor2.constants16[88] = 184 + 189 - 350 + 178;
        Actor2.constants16[89] = 73 + 143 - 77 + 27 + (142 + 18 - 24 + 24) - (~0x2885 & 0x29b7) + (148 + 81 - 207 + 161);
        Actor2.constants16[90] = 73 + 32 - 57 + 111;
        Actor2.constants16[91] = (0x1a ^ 0x21) + (7 ^ 0x38) - (0xc9 ^ 0xbb) + (13 + 101 - 66 + 100);
        Actor2.constants16[92] = 202 + 135 - 279 + 146;
        Actor2.constants16[93] = 31 + 134 - 92 + 125 ^ 45 + 129 - -7 + 1;
        Actor2.constants16[94] = 0x63 ^ 0xe;
        Actor2.constants16[95] = 194 + 239 - 221 + 36 ^ 37 + 99 - 112 + 106;
        Actor2.constants16[96] = 0x47 ^ 0x13;
        Actor2.constants16[97] = 0x28 ^ 0x6a ^ (0x2b ^ 0x3a);
        Actor2.constants16[98] = 0xda ^ 0xa0 ^ (0x3f ^ 0x5b);
        Actor2.constants16[99] = 0x63 ^ 0x1f;
        Actor2.constants16[100] = 0x9e ^ 0xc2;
        Actor2.constants16[101] = (0xe1 ^ 0x98) + (0x4b ^ 0x63) - (5 ^ 0x27) + (4 ^ 0x12);
        Actor2.constants16[102] = (0x19 ^ 0x1e) + (121 + 33 - 94 + 92) - (0xf0 ^ 0x9b) + (0xc ^ 0x69);
        Actor2.constants16[103] = 0x7f ^ 0x7a ^ (0xe3 ^ 0x98);
        Actor2.constants16[104] = 0xea ^ 0x93;
        Actor2.constants16[105] = 0xc6 ^ 0x84 ^ (0xea ^ 0xc6);
        Actor2.constants16[106] = 174 + 48 - 85 + 103 ^ 26 + 33 - -90 + 3;
        Actor2.constants16[107] = 155 + 95 - 144 + 63;
        Actor2.constants16[108] = (0xb ^ 0x7d) + (0x32 ^ 0x2a) - (0xeb ^ 0xab) + (0xd1 ^ 0x8c);
        Actor2.constants16[109] = (0x49 ^ 0x50) + (0x48 ^ 8) - -(0x92 ^ 0xb2) + (0x41 ^ 0x72);
        Actor2.constants16[110] = 81 + 159 - 149 + 91;
        Actor2.constants16[111] = 0x7a ^ 0xd ^ (0x31 ^ 0x4b);
        Actor2.constants16[112] = -(0x4d ^ 0x7d ^ (0x8f ^ 0xba));
        Actor2.constants16[113] = 18 + 130 - 70 + 127;
        Actor2.constants16[114] = 39 + 77 - -80 + 10;
        Actor2.constants16[115] = (0x37 ^ 0x17) + (0x8a ^ 0xa0) - (0x9b ^ 0xa1) + (146 + 10 - 16 + 51);
        Actor2.constants16[116] = (0x82 ^ 0xc3) + (0xf2 ^ 0x90) - (0x3d ^ 0x20) + (0x5d ^ 0x17);
        Actor2.constants16[117] = 63 + 40 - -1 + 44 + (80 + 50 - 123 + 166) - (139 + 155 - 116 + 12) + (0x9e ^ 0xc6);
        Actor2.constants16[118] = ~0x5810 & 0x59d9;
        Actor2.constants16[119] = -(~0xcd8 & 0x4efe) & (~0x2800 & 0x6bef);
        Actor2.constants16[120] = -(~0x4142 & 0x6b67) & (~0x1400 & 0x3fef);
        Actor2.constants16[121] = -" ".length() & (~0 & 0xffffff);
        Actor2.constants16[122] = ~0x823 & 0xbff;
        Actor2.constants16[123] = 7 ^ 0x7e ^ (0x30 ^ 0x68);
        Actor2.constants16[124] = 0x79 ^ 0x11 ^ (0xf8 ^ 0x8a);
        Actor2.constants16[125] = ~0x7211 & 0x73ff;
        Actor2.constants16[126] = 0 + 66 - -75 + 81 ^ 0 + 124 - 65 + 135;
        Actor2.constants16[127] = 0x2d ^ 0x3b;
        Actor2.constants16[128] = ~0x105 & 0x53f;
        Actor2.constants16[129] = ~0x2ac0 & 0x2efc;
        Actor2.constants16[130] = ~0x6004 & 0x6126;
        Actor2.constants16[131] = ~0x3001 & 0x33e9;
        Actor2.constants16[132] = -(~0xd52 & 0x2d5b) & (~0x5410 & 0x77ff);
        Actor2.constants16[133] = -(~0xa66 & 0x3a7f) & (~0xc01 & 0x3fff);
        Actor2.constants16[134] = ~0x6c08 & 0x6ffd;
        Actor2.constants16[135] = -(~0x6f16 & 0x7f1f) & (~0x4801 & 0x5bff);
        Actor2.constants16[136] = -(~0x1902 & 0x5d0b) & (~0x3000 & 0x77ff);
        Actor2.constants16[137] = ~0xc04 & 0xffc;
        Actor2.constants16[138] = 83 ^ 88;
        Actor2.constants16[139] = " ".length() ^ (0x98 ^ 0x97);
        Actor2.constants16[140] = 102 + 70 - 40 + 12 ^ 23 + 69 - -39 + 6;
        Actor2.constants16[141] = -(~0x60c & 0x6e0d) & (~0x700 & 0xefff);
        Actor2.constants16[142] = -(~0x14b6 & 0x7cbf) & (~0x294 & 0x71ffff);
        Actor2.constants16[143] = ~0x1100 & 0xff1100;
        Actor2.constants16[144] = 0x67 ^ 0x5c;
        Actor2.constants16[145] = 0x37 ^ 0x50;
        Actor2.constants16[146] = 44 + 212 - 110 + 89 ^ 5 + 98 - 76 + 103;
        Actor2.constants16[147] = 0x61 ^ 0x54;
        Actor2.constants16[148] = 0x8e ^ 0x9f;
        Actor2.constants16[149] = 131 + 5 - 106 + 106 ^ 24 + 82 - 93 + 141;
        Actor2.constants16[150] = 0x99 ^ 0xc3 ^ (0x2b ^ 0x62);
        Actor2.constants16[151] = 0x17 ^ 2;
        Actor2.constants16[152] = 0xb3 ^ 0xab ^ (0xa1 ^ 0xae);
        Actor2.constants16[153] = 0xa8 ^ 0xb3;
        Actor2.constants16[154] = 0x6e ^ 0x7e ^ (0x5c ^ 0x51);
        Actor2.constants16[155] = 0x2d ^ 0x32;
        Actor2.constants16[156] = 49 + 101 - 84 + 74 ^ 136 + 4 - 79 + 111;
        Actor2.constants16[157] = 0xe1 ^ 0xc3;
        Actor2.constants16[158] = 0xab ^ 0x88;
        Actor2.constants16[159] = 0x9f ^ 0x98 ^ (0x37 ^ 0x14);
        Actor2.constants16[160] = 1 ^ 0x35 ^ (0x9b ^ 0x8a);
        Actor2.constants16[161] = 0x6e ^ 0x6a ^ (0xaf ^ 0x8d);
        Actor2.constants16[162] = 0xe0 ^ 0xc7;
        Actor2.constants16[163] = 0x56 ^ 0x11 ^ (0x2c ^ 0x42);
        Actor2.constants16[164] = 0x6b ^ 0x41;
        Actor2.constants16[165] = 0x75 ^ 0x2f ^ (0x6f ^ 0x1e);
        Actor2.constants16[166] = 0x1b ^ 0x37;
        Actor2.constants16[167] = 0x9a ^ 0xb4 ^ "   ".length();
        Actor2.constants16[168] = 0x1b ^ 0x35;
        Actor2.constants16[169] = 0x65 ^ 0x4a;
        Actor2.constants16[170] = 0xc ^ 0x3d;
        Actor2.constants16[171] = 0x29 ^ 0x5c ^ (0x24 ^ 0x63);
        Actor2.constants16[172] = 15 + 127 - 37 + 63 ^ 9 + 131 - 28 + 43;
        Actor2.constants16[173] = 0x63 ^ 0x57;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * The scan runs from the last element down to index 0, so when several live entries share the
     * same altX, the one added last is returned. An empty list skips the loop and returns null.
     * Null is also returned when nothing matches.
     */
    public static Actor2 findTile(final int n) {
        // The start is size() - 1 because index 0 holds 1. isNonNegative keeps index 0 inside the
        // scan.
        for (int i = Scene.objects.size() - Actor2.constants16[0]; isNonNegative(i); --i) {
            Actor2 tile;
            // altX is a short and is compared with the int argument. A match also needs a non-null
            // element and finished to be false, passed as 0 or 1.
            if (isNotNull13(tile = (Actor2) Scene.objects.elementAt(i)) && intsEqual(tile.altX, n) && isZero12(tile.finished ? 1 : 0)) {
                return tile;
            }
            "".length();
            if (((0xED ^ 0xAD) & ~(0x28 ^ 0x68) & ~(0x24 ^ 0x3C ^ (0xD6 ^ 0x8C) ^ -" ".length())) != 0x0) {
                return null;
            }
        }
        return null;
    }

    /**
     * The argument is stored as aiTarget, not as anchorBody. configure sets the anchor separately.
     */
    public final void setOwner(final Unit aiTarget) {
        this.aiTarget = aiTarget;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    /**
     * Resets the actor for a new anchor. dirty becomes true, animTimer and posY become 0, state
     * becomes 3 and stateStep becomes 0. texIndex is derived from paletteIndex, so paletteIndex
     * must already hold its final value before this call.
     */
    public final void configure(final Unit anchorBody) {
        this.dirty = (Actor2.constants16[0] != 0);
        this.anchorBody = anchorBody;
        this.animTimer = Actor2.constants16[1];
        this.posY = Actor2.constants16[1];
        this.state = Actor2.constants16[12];
        // The texture index is chosen by the palette index
        if (isNotEqual(this.paletteIndex, Actor2.constants16[19]) && isNotEqual(this.paletteIndex, Actor2.constants16[20])) {
            // The chain below is first-match. Values at indices 3, 21 and 4 are caught here. Index
            // 5 is caught by the single-value test further down. So in the Screen.level branch
            // only the values at indices 40 and 42 can still arrive, and the repeated entries
            // there never decide anything. Moving a test earlier or later changes which texIndex
            // those values get.
            if (!isNotEqual(this.paletteIndex, Actor2.constants16[3]) || !isNotEqual(this.paletteIndex, Actor2.constants16[21]) || !isNotEqual(this.paletteIndex, Actor2.constants16[6]) || !isNotEqual(this.paletteIndex, Actor2.constants16[4])) {
                this.texIndex = Actor2.constants16[44];
                "".length();
                if (((3 + 187 - 100 + 143 ^ 34 + 45 - -78 + 4) & (0x88 ^ 0x99 ^ (0x98 ^ 0xc1) ^ -" ".length())) != 0) {
                    return;
                }
            }
            else if (!isNotEqual(this.paletteIndex, Actor2.constants16[107]) || !isNotEqual(this.paletteIndex, Actor2.constants16[108]) || !isNotEqual(this.paletteIndex, Actor2.constants16[109]) || !isNotEqual(this.paletteIndex, Actor2.constants16[110])) {
                this.texIndex = Actor2.constants16[18];
                "".length();
                if ((58 + 137 - 172 + 120 ^ 93 + 85 - 96 + 57) <= ((0x48 ^ 0x17 ^ "   ".length()) & (0x1a ^ 0x43 ^ (0x43 ^ 0x46) ^ -" ".length()))) {
                    return;
                }
            }
            else if (intsEqual(this.paletteIndex, Actor2.constants16[5])) {
                this.texIndex = Actor2.constants16[46];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
            else if (!isNotEqual(this.paletteIndex, Actor2.constants16[25]) || !isNotEqual(this.paletteIndex, Actor2.constants16[27]) || !isNotEqual(this.paletteIndex, Actor2.constants16[28]) || !isNotEqual(this.paletteIndex, Actor2.constants16[30]) || !isNotEqual(this.paletteIndex, Actor2.constants16[29])) {
                this.texIndex = Actor2.constants16[12];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            }
            else if (!isNotEqual(this.paletteIndex, Actor2.constants16[26]) || !isNotEqual(this.paletteIndex, Actor2.constants16[33]) || !isNotEqual(this.paletteIndex, Actor2.constants16[41])) {
                this.texIndex = Actor2.constants16[45];
                "".length();
                if ((0x6b ^ 0x6f) != (0x72 ^ 0x76)) {
                    return;
                }
            }
            else if (!isNotEqual(this.paletteIndex, Actor2.constants16[40]) || !isNotEqual(this.paletteIndex, Actor2.constants16[3]) || !isNotEqual(this.paletteIndex, Actor2.constants16[5]) || !isNotEqual(this.paletteIndex, Actor2.constants16[21]) || !isNotEqual(this.paletteIndex, Actor2.constants16[4]) || !isNotEqual(this.paletteIndex, Actor2.constants16[42])) {
                // This is the only branch whose result depends on Screen.level rather than on
                // paletteIndex alone. Calling configure again at a different level can give a
                // different texIndex.
                this.texIndex = this.lookupValue(Screen.level);
                "".length();
                if (((0x9d ^ 0xb5) & ~(0xb ^ 0x23)) > "   ".length()) {
                    return;
                }
            }
            else {
                "".length();
                if (-(0x44 ^ 0x37 ^ (0xdc ^ 0xaa)) >= 0) {
                    return;
                }
                // Any palette value not listed above falls back to texIndex 0.
                this.texIndex = Actor2.constants16[1];
            }
        }
        else {
            this.texIndex = Actor2.constants16[1];
        }
        // Every palette branch reaches this reset, so stateStep always starts at 0 after
        // configure.
        this.stateStep = Actor2.constants16[1];
    }
}
