/*
 * Holds one creature's state: public flags and coordinates, private animation counters, and
 * references to two Unit objects. All numeric literals in the logic are read from a 174-entry
 * static int table, filled once when the class is initialised. A static search walks the shared
 * Assets.creatures list backwards for a live creature at a given altitude. attach resets motion
 * and animation fields and picks a starting frame from the creature's kind through an ordered
 * chain of comparisons; one branch depends on the global Settings.level.
 */
package app.core;

/**
 * Creatures are kept in Assets.creatures, which findSlot scans; of the code shown, attach is the
 * only place frameIndex, afterLimit and currentSeg are assigned.
 */
public final class Creature extends ComponentGroup {
    /**
     * Compared in attach against entries of the constants table to choose the starting frame; a
     * kind matching no listed entry falls through to the final default frame.
     */
    public int kind;
    /**
     * Every comparison and assignment in this class reads a fixed index of this array, so
     * reordering, removing or resizing entries silently changes behaviour wherever that index is
     * used; valid indexes run from 0 to 173.
     */
    private static int[] constants;

    static {
        // Runs once during class initialisation, before any static method such as findSlot or any
        // constructor can run, so every read of the table sees filled entries.
        initConstants();
    }

    /**
     * Horizontal speed; attach resets it from the same table entry used for afterLimit and
     * currentSeg.
     */
    private int velocityX;
    /**
     * findSlot skips any creature whose removed flag is true; done is set by attach from whether
     * table entry 0 is nonzero.
     */
    public boolean removed, done;
    /**
     * lastTarget is written only by setOwner and anchor only by attach; both are stored as given,
     * with no copy and no null check.
     */
    private Unit lastTarget, anchor;
    /**
     * Stored as a short but compared in findSlot against an int argument, so the short value is
     * widened before the comparison.
     */
    public short altitude;
    public static SpriteData[] TYPES;
    /**
     * attach resets afterLimit, frameIndex and currentSeg but does not touch animDelay, which
     * keeps whatever value it had when a creature is attached again.
     */
    private int animDelay, afterLimit, frameIndex, currentSeg;
    /**
     * attach sets state from table entry 12; posX is public and written from outside this class.
     */
    public int state, posX;

    /**
     * Each slot receives a constant integer expression; changing one entry affects every
     * comparison that reads its index, so entries should be edited with attach's branch list in
     * view.
     */
    private static void initConstants() {
        (constants = new int[174])[0] = " ".length();
        // Entry 1 serves as the reset value for velocityX, afterLimit, currentSeg and the default
        // frameIndex in attach.
        Creature.constants[1] = (0xde ^ 0x8d) & ~(0xf2 ^ 0xa1);
        Creature.constants[2] = -" ".length();
        Creature.constants[3] = 3 + 67 - 45 + 121 + (0x27 ^ 0x3c) - (0x4a ^ 0xa) + (0xba ^ 0x81);
        Creature.constants[4] = 146 + 117 - 211 + 127;
        Creature.constants[5] = 57 + 145 - 119 + 92;
        Creature.constants[6] = 166 + 38 - 159 + 132;
        Creature.constants[7] = 195 + 186 - 280 + 101;
        Creature.constants[8] = 0x56 ^ 0x24 ^ (0xe3 ^ 0x99);
        Creature.constants[9] = 0x9e ^ 0xb1 ^ (0x61 ^ 0x2a);
        Creature.constants[10] = ~0x3822 & 0x3ff2;
        Creature.constants[11] = -(~0x2888 & 0x7ad9) & (~0x2001 & 0x7ffd);
        Creature.constants[12] = "   ".length();
        Creature.constants[13] = 0x4f ^ 0x2d;
        Creature.constants[14] = 0xf0 ^ 0x93;
        Creature.constants[15] = 0x6b ^ 0x32 ^ (0x2d ^ 0x3c);
        Creature.constants[16] = 122 + 25 - 142 + 127 ^ 100 + 138 - 233 + 136;
        Creature.constants[17] = 0x60 ^ 0x65;
        Creature.constants[18] = "  ".length();
        // Entries 19 to 21 are kind values: 19 and 20 bypass the frame selection in attach, while
        // 21 is matched by its first branch.
        Creature.constants[19] = 204 + 96 - 252 + 161;
        Creature.constants[20] = 119 + 149 - 244 + 186;
        Creature.constants[21] = 26 + 86 - 66 + 130;
        Creature.constants[22] = 158 + 65 - 184 + 141;
        Creature.constants[23] = 22 + 65 - -93 + 5 + (0x7c ^ 8) - (~0x3401 & 0x3505) + (44 + 68 - 83 + 121);
        Creature.constants[24] = 136 + 90 - 186 + 122 + "  ".length() - (0x75 ^ 8) + (3 + 5 - -52 + 79);
        Creature.constants[25] = (0xb7 ^ 0x81) + (132 + 170 - 130 + 8) - (47 + 25 - -70 + 73) + (48 + 118 - 69 + 65);
        Creature.constants[26] = 103 + 42 - 111 + 149;
        Creature.constants[27] = 119 + 24 - 11 + 53;
        Creature.constants[28] = (8 ^ 0x5c) + (0x8c ^ 0x91) - -(0x59 ^ 0x6d) + (0x17 ^ 0);
        Creature.constants[29] = (0x7f ^ 0x62) + (0xf ^ 0x61) - -(0x98 ^ 0x8a) + (0x52 ^ 0x71);
        Creature.constants[30] = 80 + 112 - 126 + 128;
        Creature.constants[31] = 60 + 156 - 170 + 127;
        Creature.constants[32] = 36 + 23 - -76 + 49;
        Creature.constants[33] = 94 + 168 - 153 + 61;
        Creature.constants[34] = 108 + 152 - 79 + 3 + (31 + 119 - 20 + 25) - (244 + 128 - 132 + 5) + (0x3e ^ 0x5b);
        Creature.constants[35] = (0x65 ^ 0x51) + (0x71 ^ 0x52) - (0xb ^ 0x44) + (67 + 90 - 68 + 99);
        Creature.constants[36] = 115 + 98 - 106 + 90;
        Creature.constants[37] = 57 + 182 - 138 + 85;
        Creature.constants[38] = (0x7a ^ 0x4a) + (0xdb ^ 0xa9) - (7 ^ 0x76) + (86 + 65 - 120 + 109);
        Creature.constants[39] = 5 + 70 - -50 + 9 + (0xa2 ^ 0xc6) - (130 + 113 - 147 + 44) + (0xfa ^ 0x9a);
        // Entries 40 to 42 hold kind values compared in attach; entries 44 to 46 are assigned
        // directly as frame indexes.
        Creature.constants[40] = 123 + 182 - 218 + 100;
        Creature.constants[41] = 8 + 1 - -34 + 150;
        Creature.constants[42] = (0x11 ^ 0x1a) + (0xd4 ^ 0x8d) - -(0x75 ^ 0x31) + (0x1e ^ 0x18);
        Creature.constants[43] = 0x29 ^ 0x23;
        Creature.constants[44] = 92 + 144 - 49 + 0 ^ 78 + 167 - 150 + 94;
        Creature.constants[45] = 0xb8 ^ 0x97 ^ (0x9d ^ 0xb6);
        Creature.constants[46] = 0x21 ^ 0x26;
        Creature.constants[47] = 0x86 ^ 0x9e;
        Creature.constants[48] = -(24 + 167 - 63 + 60 ^ 138 + 125 - 251 + 172);
        Creature.constants[49] = 0x3c ^ 0x2c;
        Creature.constants[50] = 0x58 ^ 0x5d ^ (0xe1 ^ 0x81);
        Creature.constants[51] = 0xb1 ^ 0x83 ^ "  ".length();
        Creature.constants[52] = 127 + 19 - 127 + 160 ^ 70 + 52 - 13 + 58;
        Creature.constants[53] = 0x57 ^ 0x4a ^ (0x4b ^ 0x59);
        Creature.constants[54] = 0x29 ^ 0x25;
        Creature.constants[55] = (0x85 ^ 0x88) + (0x24 ^ 0x72) - (0xd1 ^ 0x84) + (97 + 86 - 175 + 144);
        Creature.constants[56] = (0xd4 ^ 0xb0) + (0xe1 ^ 0xb0) - (0xa3 ^ 0x91) + (0x33 ^ 0x17);
        Creature.constants[57] = 129 + 90 - 177 + 100;
        Creature.constants[58] = 25 + 86 - 104 + 244 ^ 140 + 148 - 188 + 51;
        Creature.constants[59] = "   ".length() ^ (0x64 ^ 0x15);
        Creature.constants[60] = 110 + 185 - 183 + 100 ^ 1 + 74 - -42 + 38;
        Creature.constants[61] = 0x4d ^ 0x3e;
        Creature.constants[62] = 0x7e ^ 0x2f;
        Creature.constants[63] = 0x18 ^ 0x29 ^ (0x2f ^ 0x36);
        Creature.constants[64] = 0xeb ^ 0x8b ^ (0x54 ^ 0x40);
        Creature.constants[65] = 45 + 68 - -55 + 61 ^ 139 + 99 - 209 + 150;
        Creature.constants[66] = 0x8c ^ 0xa4 ^ (0xea ^ 0x9a);
        Creature.constants[67] = 0xd ^ 0x77 ^ (0x43 ^ 0x6e);
        Creature.constants[68] = (0xb0 ^ 0xc6) + (0x3f ^ 0x4d) - (128 + 137 - 231 + 117) + (0x79 ^ 0x40);
        Creature.constants[69] = 0x46 ^ 0x4b ^ (0xf9 ^ 0xad);
        Creature.constants[70] = 0x67 ^ 0x20 ^ (0xa6 ^ 0xbb);
        Creature.constants[71] = (0x2a ^ 0x36) + (2 ^ 0x78) - (0x5c ^ 0x4a) + (0x1f ^ 0x14);
        Creature.constants[72] = 0x20 ^ 0x7b;
        Creature.constants[73] = (0x15 ^ 0x39) + (0x7b ^ 0x31) - (0x40 ^ 0x55) + (0x6b ^ 0x40);
        Creature.constants[74] = (0x39 ^ 0x30) + (0x75 ^ 0x19) - (0x42 ^ 0x74) + (0x35 ^ 0x57);
        Creature.constants[75] = (0x65 ^ 0x16) + (0x86 ^ 0xae) - (0x34 ^ 0x11) + (0x54 ^ 0x43);
        Creature.constants[76] = 135 + 78 - 202 + 151;
        Creature.constants[77] = (0xca ^ 0xa6) + (0xa6 ^ 0xbf) - (0x4b ^ 0x64) + (0x1e ^ 0x24);
        Creature.constants[78] = 67 + 44 - 73 + 90 + (132 + 146 - 143 + 20) - (~0x2430 & 0x2537) + (80 + 115 - 81 + 29);
        Creature.constants[79] = 127 + 138 - 106 + 1;
        Creature.constants[80] = 0x4e ^ 0x35;
        Creature.constants[81] = 131 + 75 - 115 + 73;
        Creature.constants[82] = (0xfd ^ 0x87) + (0x2f ^ 0x6f) - (0x5b ^ 0x6f) + (0x7b ^ 0x64);
        Creature.constants[83] = 0xed ^ 0x97 ^ (0x43 ^ 0x44);
        Creature.constants[84] = (0x4c ^ 0x69) + ((0x51 ^ 0xb) & ~(0xc4 ^ 0x9e)) - -(0x56 ^ 1) + (0xc0 ^ 0x8a);
        Creature.constants[85] = 98 + 75 - 109 + 79;
        Creature.constants[86] = (0xee ^ 0xc3) + (0x41 ^ 0xe) - (0x2c ^ 0x1c) + (0x34 ^ 0x4f);
        Creature.constants[87] = (0x5f ^ 0x78) + (0x60 ^ 0x19) - (0x2d ^ 0x36) + (0x48 ^ 0xb);
        Creature.constants[88] = 184 + 189 - 350 + 178;
        Creature.constants[89] = 73 + 143 - 77 + 27 + (142 + 18 - 24 + 24) - (~0x2885 & 0x29b7) + (148 + 81 - 207 + 161);
        Creature.constants[90] = 73 + 32 - 57 + 111;
        Creature.constants[91] = (0x1a ^ 0x21) + (7 ^ 0x38) - (0xc9 ^ 0xbb) + (13 + 101 - 66 + 100);
        Creature.constants[92] = 202 + 135 - 279 + 146;
        Creature.constants[93] = 31 + 134 - 92 + 125 ^ 45 + 129 - -7 + 1;
        Creature.constants[94] = 0x63 ^ 0xe;
        Creature.constants[95] = 194 + 239 - 221 + 36 ^ 37 + 99 - 112 + 106;
        Creature.constants[96] = 0x47 ^ 0x13;
        Creature.constants[97] = 0x28 ^ 0x6a ^ (0x2b ^ 0x3a);
        Creature.constants[98] = 0xda ^ 0xa0 ^ (0x3f ^ 0x5b);
        Creature.constants[99] = 0x63 ^ 0x1f;
        Creature.constants[100] = 0x9e ^ 0xc2;
        Creature.constants[101] = (0xe1 ^ 0x98) + (0x4b ^ 0x63) - (5 ^ 0x27) + (4 ^ 0x12);
        Creature.constants[102] = (0x19 ^ 0x1e) + (121 + 33 - 94 + 92) - (0xf0 ^ 0x9b) + (0xc ^ 0x69);
        Creature.constants[103] = 0x7f ^ 0x7a ^ (0xe3 ^ 0x98);
        Creature.constants[104] = 0xea ^ 0x93;
        Creature.constants[105] = 0xc6 ^ 0x84 ^ (0xea ^ 0xc6);
        Creature.constants[106] = 174 + 48 - 85 + 103 ^ 26 + 33 - -90 + 3;
        // Entries 107 to 110 are the kind values that make attach use frame entry 18.
        Creature.constants[107] = 155 + 95 - 144 + 63;
        Creature.constants[108] = (0xb ^ 0x7d) + (0x32 ^ 0x2a) - (0xeb ^ 0xab) + (0xd1 ^ 0x8c);
        Creature.constants[109] = (0x49 ^ 0x50) + (0x48 ^ 8) - -(0x92 ^ 0xb2) + (0x41 ^ 0x72);
        Creature.constants[110] = 81 + 159 - 149 + 91;
        Creature.constants[111] = 0x7a ^ 0xd ^ (0x31 ^ 0x4b);
        Creature.constants[112] = -(0x4d ^ 0x7d ^ (0x8f ^ 0xba));
        Creature.constants[113] = 18 + 130 - 70 + 127;
        Creature.constants[114] = 39 + 77 - -80 + 10;
        Creature.constants[115] = (0x37 ^ 0x17) + (0x8a ^ 0xa0) - (0x9b ^ 0xa1) + (146 + 10 - 16 + 51);
        Creature.constants[116] = (0x82 ^ 0xc3) + (0xf2 ^ 0x90) - (0x3d ^ 0x20) + (0x5d ^ 0x17);
        Creature.constants[117] = 63 + 40 - -1 + 44 + (80 + 50 - 123 + 166) - (139 + 155 - 116 + 12) + (0x9e ^ 0xc6);
        Creature.constants[118] = ~0x5810 & 0x59d9;
        Creature.constants[119] = -(~0xcd8 & 0x4efe) & (~0x2800 & 0x6bef);
        Creature.constants[120] = -(~0x4142 & 0x6b67) & (~0x1400 & 0x3fef);
        Creature.constants[121] = -" ".length() & (~0 & 0xffffff);
        Creature.constants[122] = ~0x823 & 0xbff;
        Creature.constants[123] = 7 ^ 0x7e ^ (0x30 ^ 0x68);
        Creature.constants[124] = 0x79 ^ 0x11 ^ (0xf8 ^ 0x8a);
        Creature.constants[125] = ~0x7211 & 0x73ff;
        Creature.constants[126] = 0 + 66 - -75 + 81 ^ 0 + 124 - 65 + 135;
        Creature.constants[127] = 0x2d ^ 0x3b;
        Creature.constants[128] = ~0x105 & 0x53f;
        Creature.constants[129] = ~0x2ac0 & 0x2efc;
        Creature.constants[130] = ~0x6004 & 0x6126;
        Creature.constants[131] = ~0x3001 & 0x33e9;
        Creature.constants[132] = -(~0xd52 & 0x2d5b) & (~0x5410 & 0x77ff);
        Creature.constants[133] = -(~0xa66 & 0x3a7f) & (~0xc01 & 0x3fff);
        Creature.constants[134] = ~0x6c08 & 0x6ffd;
        Creature.constants[135] = -(~0x6f16 & 0x7f1f) & (~0x4801 & 0x5bff);
        Creature.constants[136] = -(~0x1902 & 0x5d0b) & (~0x3000 & 0x77ff);
        Creature.constants[137] = ~0xc04 & 0xffc;
        Creature.constants[138] = 0x53 ^ 0x58;
        Creature.constants[139] = " ".length() ^ (0x98 ^ 0x97);
        Creature.constants[140] = 102 + 70 - 40 + 12 ^ 23 + 69 - -39 + 6;
        Creature.constants[141] = -(~0x60c & 0x6e0d) & (~0x700 & 0xefff);
        Creature.constants[142] = -(~0x14b6 & 0x7cbf) & (~0x294 & 0x71ffff);
        Creature.constants[143] = ~0x1100 & 0xff1100;
        Creature.constants[144] = 0x67 ^ 0x5c;
        Creature.constants[145] = 0x37 ^ 0x50;
        Creature.constants[146] = 44 + 212 - 110 + 89 ^ 5 + 98 - 76 + 103;
        Creature.constants[147] = 0x61 ^ 0x54;
        Creature.constants[148] = 0x8e ^ 0x9f;
        Creature.constants[149] = 131 + 5 - 106 + 106 ^ 24 + 82 - 93 + 141;
        Creature.constants[150] = 0x99 ^ 0xc3 ^ (0x2b ^ 0x62);
        Creature.constants[151] = 0x17 ^ 2;
        Creature.constants[152] = 0xb3 ^ 0xab ^ (0xa1 ^ 0xae);
        Creature.constants[153] = 0xa8 ^ 0xb3;
        Creature.constants[154] = 0x6e ^ 0x7e ^ (0x5c ^ 0x51);
        Creature.constants[155] = 0x2d ^ 0x32;
        Creature.constants[156] = 49 + 101 - 84 + 74 ^ 136 + 4 - 79 + 111;
        Creature.constants[157] = 0xe1 ^ 0xc3;
        Creature.constants[158] = 0xab ^ 0x88;
        Creature.constants[159] = 0x9f ^ 0x98 ^ (0x37 ^ 0x14);
        Creature.constants[160] = 1 ^ 0x35 ^ (0x9b ^ 0x8a);
        Creature.constants[161] = 0x6e ^ 0x6a ^ (0xaf ^ 0x8d);
        Creature.constants[162] = 0xe0 ^ 0xc7;
        Creature.constants[163] = 0x56 ^ 0x11 ^ (0x2c ^ 0x42);
        Creature.constants[164] = 0x6b ^ 0x41;
        Creature.constants[165] = 0x75 ^ 0x2f ^ (0x6f ^ 0x1e);
        Creature.constants[166] = 0x1b ^ 0x37;
        Creature.constants[167] = 0x9a ^ 0xb4 ^ "   ".length();
        Creature.constants[168] = 0x1b ^ 0x35;
        Creature.constants[169] = 0x65 ^ 0x4a;
        Creature.constants[170] = 0xc ^ 0x3d;
        Creature.constants[171] = 0x29 ^ 0x5c ^ (0x24 ^ 0x63);
        Creature.constants[172] = 15 + 127 - 37 + 63 ^ 9 + 131 - 28 + 43;
        Creature.constants[173] = 0x63 ^ 0x57;
    }

    /**
     * Strictly greater than zero; zero and negative values both give false.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }

    // Searches the creature list from the end for one with the given altitude that is not removed.
    public static Creature findSlot(final int value) {
        // The loop starts at the last index because entry 0 is 1; for a list of size 3 the scan
        // visits 2, 1, 0. With an empty list a starts at -1, the loop body never runs and null is
        // returned.
        int a = Assets.creatures.size() - Creature.constants[0];
        while (isNonNegative(a)) {
            final Creature creature;
            // The null check skips empty slots before the altitude test, the removed flag is
            // mapped to 1 or 0 so isZero accepts only creatures not removed, and the cast requires
            // every element to be a Creature or a ClassCastException is thrown. Because the scan
            // runs backwards, when several live creatures share an altitude the one with the
            // highest index is returned.
            if (isNotNull(creature = (Creature) Assets.creatures.elementAt(a)) && isEqual(creature.altitude, value)
                    && isZero(creature.removed ? 1 : 0)) {
                return creature;
            }
            // Moving down one index each pass means the loop ends after index 0 is checked, when
            // isNonNegative turns false.
            --a;
            "".length();
            if (((" ".length() ^ (0x92 ^ 0xb8)) & (0xf1 ^ 0x91 ^ (0xe1 ^ 0xaa) ^ -" ".length())) != 0) {
                return null;
            }
        }
        // Reached when no element passes all three tests, so callers must handle a null result.
        return null;
    }

    /**
     * Replaces any previous reference with the one given; passing null clears it.
     */
    public final void setOwner(final Unit lastTarget2) {
        this.lastTarget = lastTarget2;
    }

    /**
     * Zero counts as non-negative, which lets findSlot examine index 0.
     */
    private static boolean isNonNegative(final int i) {
        return i >= 0;
    }

    // Resets the state and picks the starting frame from the creature kind.
    public final void attach(final Unit anchor) {
        // Entry 0 is 1, so done becomes true on every attach.
        this.done = (0 != Creature.constants[0]);
        // The anchor reference is kept as passed; attach does no null check on it.
        this.anchor = anchor;
        this.afterLimit = Creature.constants[1];
        this.velocityX = Creature.constants[1];
        this.state = Creature.constants[12];
        // Kinds equal to entry 19 or 20 skip the whole chain and take the else branch, which uses
        // the same default frame as the final fallback.
        if (notEqual(this.kind, Creature.constants[19]) && notEqual(this.kind, Creature.constants[20])) {
            // Branches are tested in order and the first match wins, so a kind listed in more than
            // one branch gets the frame of the earliest one.
            if (!notEqual(this.kind, Creature.constants[3]) || !notEqual(this.kind, Creature.constants[21])
                    || !notEqual(this.kind, Creature.constants[6]) || !notEqual(this.kind, Creature.constants[4])) {
                // Kinds equal to entries 3, 21, 6 or 4 start on the frame from entry 44.
                this.frameIndex = Creature.constants[44];
                "".length();
                if (((3 + 187 - 100 + 143 ^ 34 + 45 - -78 + 4) & (0x88 ^ 0x99 ^ (0x98 ^ 0xc1) ^ -" ".length())) != 0) {
                    return;
                }
            } else if (!notEqual(this.kind, Creature.constants[107]) || !notEqual(this.kind, Creature.constants[108])
                    || !notEqual(this.kind, Creature.constants[109]) || !notEqual(this.kind, Creature.constants[110])) {
                // Kinds equal to entries 107 to 110 start on the frame from entry 18.
                this.frameIndex = Creature.constants[18];
                "".length();
                if ((58 + 137 - 172 + 120 ^ 93 + 85 - 96 + 57)
                        <= ((0x48 ^ 0x17 ^ "   ".length()) & (0x1a ^ 0x43 ^ (0x43 ^ 0x46) ^ -" ".length()))) {
                    return;
                }
            } else if (isEqual(this.kind, Creature.constants[5])) {
                // Only a kind equal to entry 5 reaches here, since the earlier branch does not
                // list it.
                this.frameIndex = Creature.constants[46];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            } else if (!notEqual(this.kind, Creature.constants[25]) || !notEqual(this.kind, Creature.constants[27])
                    || !notEqual(this.kind, Creature.constants[28]) || !notEqual(this.kind, Creature.constants[30])
                    || !notEqual(this.kind, Creature.constants[29])) {
                // Kinds equal to entries 25, 27, 28, 30 or 29 start on the frame from entry 12,
                // the same entry used for state.
                this.frameIndex = Creature.constants[12];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            } else if (!notEqual(this.kind, Creature.constants[26]) || !notEqual(this.kind, Creature.constants[33])
                    || !notEqual(this.kind, Creature.constants[41])) {
                // Kinds equal to entries 26, 33 or 41 start on the frame from entry 45.
                this.frameIndex = Creature.constants[45];
                "".length();
                if ((0x6b ^ 0x6f) != (0x72 ^ 0x76)) {
                    return;
                }
            } else if (!notEqual(this.kind, Creature.constants[40]) || !notEqual(this.kind, Creature.constants[3])
                    || !notEqual(this.kind, Creature.constants[5]) || !notEqual(this.kind, Creature.constants[21])
                    || !notEqual(this.kind, Creature.constants[4]) || !notEqual(this.kind, Creature.constants[42])) {
                // This branch lists entries 3, 5, 21 and 4, but earlier branches already claim
                // those kinds, so only kinds equal to entries 40 or 42 reach it. Their starting
                // frame is the only one computed from Settings.level, read at the moment attach
                // runs.
                this.frameIndex = this.lookup(Settings.level);
                "".length();
                if (((0x9d ^ 0xb5) & ~(0xb ^ 0x23)) > "   ".length()) {
                    return;
                }
            } else {
                "".length();
                if (-(0x44 ^ 0x37 ^ (0xdc ^ 0xaa)) >= 0) {
                    return;
                }
                // Any kind not matched above gets the default frame from entry 1.
                this.frameIndex = Creature.constants[1];
            }
        } else {
            // Kinds equal to entry 19 or 20 land here with the same default frame as the fallback
            // branch.
            this.frameIndex = Creature.constants[1];
        }
        // Resets the segment counter to entry 1, the same reset value used for velocityX and
        // afterLimit.
        this.currentSeg = Creature.constants[1];
    }
}
