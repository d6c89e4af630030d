// Excerpt of the Actor class. This section sets up the shared constant table, looks up an
// active actor by health value, and configures an actor's state from its context. The
// members it uses from other sections are listed below:
//   public final boolean isBlocked()
//   private static boolean isNotNull(Object value)
//   private static boolean intsEqual(int first, int second)
//   private int frameFor(int index)
//   private static boolean isZero17(int value)
//   private static boolean notEquals(int first, int second)
public final class Actor extends ListenerRegistry {
    public int kind;
    /**
     * Type code that configure compares, through notEquals and intsEqual, with entries of
     * constants22 to choose animIndex2; kinds equal to entry 19 or 20 skip that choice.
     */
    private static int[] constants22;
    public int posX;
    private int savedFlags;
    public boolean onScreen;
    private Player target;
    public short health;
    public boolean dead;
    public static SpriteSheet[] frames;
    private int index;
    public int state;
    public int level;
    private int animTimer;
    private int animIndex2;
    private Player context;
    private int animIndex;

    // Fills the shared table of integer constants used throughout the class.
    private static void initConstants() {
        // The table has 174 slots, so each index from 0 to 173 is filled once below. Every lookup
        // in findActive and configure reads this array, so initConstants must have run before
        // either is called, or the read throws NullPointerException.
        constants22 = new int[174];
        // Entries 0, 2, 12 and 18 come from string lengths and equal 1, -1, 3 and 2. Entry 0 is
        // the step findActive uses to turn the vector size into its last index, and configure uses
        // it to set dead.
        constants22[0] = " ".length();
        // Entry 1 is the reset value configure writes into animTimer, savedFlags and animIndex,
        // and the animIndex2 it uses when no kind group applies.
        constants22[1] = (0xde ^ 0x8d) & ~(0xf2 ^ 0xa1);
        constants22[2] = -" ".length();
        // Entries 3, 4, 5, 6, 19, 20 and 21 are kind codes that configure checks, some of them in
        // more than one branch.
        constants22[3] = 3 + 67 - 45 + 121 + (0x27 ^ 0x3c) - (0x4a ^ 0xa) + (0xba ^ 0x81);
        constants22[4] = 146 + 117 - 211 + 127;
        constants22[5] = 57 + 145 - 119 + 92;
        constants22[6] = 166 + 38 - 159 + 132;
        constants22[7] = 195 + 186 - 280 + 101;
        constants22[8] = 0x56 ^ 0x24 ^ (0xe3 ^ 0x99);
        constants22[9] = 0x9e ^ 0xb1 ^ (0x61 ^ 0x2a);
        constants22[10] = ~0x3822 & 0x3ff2;
        constants22[11] = -(~0x2888 & 0x7ad9) & (~0x2001 & 0x7ffd);
        // Entry 12 is the starting state configure gives every actor. It is also the animIndex2
        // value for the group built from entries 25, 27, 28, 29 and 30.
        constants22[12] = "   ".length();
        constants22[13] = 0x4f ^ 0x2d;
        constants22[14] = 0xf0 ^ 0x93;
        constants22[15] = 0x6b ^ 0x32 ^ (0x2d ^ 0x3c);
        constants22[16] = 122 + 25 - 142 + 127 ^ 100 + 138 - 233 + 136;
        constants22[17] = 0x60 ^ 0x65;
        // Entry 18 is the animIndex2 value for kinds equal to entries 107 to 110.
        constants22[18] = "  ".length();
        constants22[19] = 204 + 96 - 252 + 161;
        constants22[20] = 119 + 149 - 244 + 186;
        constants22[21] = 26 + 86 - 66 + 130;
        constants22[22] = 158 + 65 - 184 + 141;
        constants22[23] = 22 + 65 - -93 + 5 + (0x7c ^ 8) - (~0x3401 & 0x3505) + (44 + 68 - 83 + 121);
        constants22[24] = 136 + 90 - 186 + 122 + "  ".length() - (0x75 ^ 8) + (3 + 5 - -52 + 79);
        constants22[25] = (0xb7 ^ 0x81) + (132 + 170 - 130 + 8) - (47 + 25 - -70 + 73) + (48 + 118 - 69 + 65);
        constants22[26] = 103 + 42 - 111 + 149;
        constants22[27] = 119 + 24 - 11 + 53;
        constants22[28] = (8 ^ 0x5c) + (0x8c ^ 0x91) - -(0x59 ^ 0x6d) + (0x17 ^ 0);
        constants22[29] = (0x7f ^ 0x62) + (0xf ^ 0x61) - -(0x98 ^ 0x8a) + (0x52 ^ 0x71);
        constants22[30] = 80 + 112 - 126 + 128;
        constants22[31] = 60 + 156 - 170 + 127;
        constants22[32] = 36 + 23 - -76 + 49;
        constants22[33] = 94 + 168 - 153 + 61;
        constants22[34] = 108 + 152 - 79 + 3 + (31 + 119 - 20 + 25) - (244 + 128 - 132 + 5) + (0x3e ^ 0x5b);
        constants22[35] = (0x65 ^ 0x51) + (0x71 ^ 0x52) - (0xb ^ 0x44) + (67 + 90 - 68 + 99);
        constants22[36] = 115 + 98 - 106 + 90;
        constants22[37] = 57 + 182 - 138 + 85;
        constants22[38] = (0x7a ^ 0x4a) + (0xdb ^ 0xa9) - (7 ^ 0x76) + (86 + 65 - 120 + 109);
        constants22[39] = 5 + 70 - -50 + 9 + (0xa2 ^ 0xc6) - (130 + 113 - 147 + 44) + (0xfa ^ 0x9a);
        constants22[40] = 123 + 182 - 218 + 100;
        constants22[41] = 8 + 1 - -34 + 150;
        constants22[42] = (0x11 ^ 0x1a) + (0xd4 ^ 0x8d) - -(0x75 ^ 0x31) + (0x1e ^ 0x18);
        constants22[43] = 0x29 ^ 0x23;
        // Entries 44 and 45 are animIndex2 values that configure picks for two of its kind groups.
        constants22[44] = 92 + 144 - 49 + 0 ^ 78 + 167 - 150 + 94;
        constants22[45] = 0xb8 ^ 0x97 ^ (0x9d ^ 0xb6);
        constants22[46] = 0x21 ^ 0x26;
        constants22[47] = 0x86 ^ 0x9e;
        constants22[48] = -(24 + 167 - 63 + 60 ^ 138 + 125 - 251 + 172);
        constants22[49] = 0x3c ^ 0x2c;
        constants22[50] = 0x58 ^ 0x5d ^ (0xe1 ^ 0x81);
        constants22[51] = 0xb1 ^ 0x83 ^ "  ".length();
        constants22[52] = 127 + 19 - 127 + 160 ^ 70 + 52 - 13 + 58;
        constants22[53] = 0x57 ^ 0x4a ^ (0x4b ^ 0x59);
        constants22[54] = 0x29 ^ 0x25;
        constants22[55] = (0x85 ^ 0x88) + (0x24 ^ 0x72) - (0xd1 ^ 0x84) + (97 + 86 - 175 + 144);
        constants22[56] = (0xd4 ^ 0xb0) + (0xe1 ^ 0xb0) - (0xa3 ^ 0x91) + (0x33 ^ 0x17);
        constants22[57] = 129 + 90 - 177 + 100;
        constants22[58] = 25 + 86 - 104 + 244 ^ 140 + 148 - 188 + 51;
        constants22[59] = "   ".length() ^ (0x64 ^ 0x15);
        constants22[60] = 110 + 185 - 183 + 100 ^ 1 + 74 - -42 + 38;
        constants22[61] = 0x4d ^ 0x3e;
        constants22[62] = 0x7e ^ 0x2f;
        constants22[63] = 0x18 ^ 0x29 ^ (0x2f ^ 0x36);
        constants22[64] = 0xeb ^ 0x8b ^ (0x54 ^ 0x40);
        constants22[65] = 45 + 68 - -55 + 61 ^ 139 + 99 - 209 + 150;
        constants22[66] = 0x8c ^ 0xa4 ^ (0xea ^ 0x9a);
        constants22[67] = 0xd ^ 0x77 ^ (0x43 ^ 0x6e);
        constants22[68] = (0xb0 ^ 0xc6) + (0x3f ^ 0x4d) - (128 + 137 - 231 + 117) + (0x79 ^ 0x40);
        constants22[69] = 0x46 ^ 0x4b ^ (0xf9 ^ 0xad);
        constants22[70] = 0x67 ^ 0x20 ^ (0xa6 ^ 0xbb);
        constants22[71] = (0x2a ^ 0x36) + (2 ^ 0x78) - (0x5c ^ 0x4a) + (0x1f ^ 0x14);
        constants22[72] = 0x20 ^ 0x7b;
        constants22[73] = (0x15 ^ 0x39) + (0x7b ^ 0x31) - (0x40 ^ 0x55) + (0x6b ^ 0x40);
        constants22[74] = (0x39 ^ 0x30) + (0x75 ^ 0x19) - (0x42 ^ 0x74) + (0x35 ^ 0x57);
        constants22[75] = (0x65 ^ 0x16) + (0x86 ^ 0xae) - (0x34 ^ 0x11) + (0x54 ^ 0x43);
        constants22[76] = 135 + 78 - 202 + 151;
        constants22[77] = (0xca ^ 0xa6) + (0xa6 ^ 0xbf) - (0x4b ^ 0x64) + (0x1e ^ 0x24);
        constants22[78] = 67 + 44 - 73 + 90 + (132 + 146 - 143 + 20) - (~0x2430 & 0x2537) + (80 + 115 - 81 + 29);
        constants22[79] = 127 + 138 - 106 + 1;
        constants22[80] = 0x4e ^ 0x35;
        constants22[81] = 131 + 75 - 115 + 73;
        constants22[82] = (0xfd ^ 0x87) + (0x2f ^ 0x6f) - (0x5b ^ 0x6f) + (0x7b ^ 0x64);
        constants22[83] = 0xed ^ 0x97 ^ (0x43 ^ 0x44);
        constants22[84] = (0x4c ^ 0x69) + ((0x51 ^ 0xb) & ~(0xc4 ^ 0x9e)) - -(0x56 ^ 1) + (0xc0 ^ 0x8a);
        constants22[85] = 98 + 75 - 109 + 79;
        constants22[86] = (0xee ^ 0xc3) + (0x41 ^ 0xe) - (0x2c ^ 0x1c) + (0x34 ^ 0x4f);
        constants22[87] = (0x5f ^ 0x78) + (0x60 ^ 0x19) - (0x2d ^ 0x36) + (0x48 ^ 0xb);
        constants22[88] = 184 + 189 - 350 + 178;
        constants22[89] = 73 + 143 - 77 + 27 + (142 + 18 - 24 + 24) - (~0x2885 & 0x29b7) + (148 + 81 - 207 + 161);
        constants22[90] = 73 + 32 - 57 + 111;
        constants22[91] = (0x1a ^ 0x21) + (7 ^ 0x38) - (0xc9 ^ 0xbb) + (13 + 101 - 66 + 100);
        constants22[92] = 202 + 135 - 279 + 146;
        constants22[93] = 31 + 134 - 92 + 125 ^ 45 + 129 - -7 + 1;
        constants22[94] = 0x63 ^ 0xe;
        constants22[95] = 194 + 239 - 221 + 36 ^ 37 + 99 - 112 + 106;
        constants22[96] = 0x47 ^ 0x13;
        constants22[97] = 0x28 ^ 0x6a ^ (0x2b ^ 0x3a);
        constants22[98] = 0xda ^ 0xa0 ^ (0x3f ^ 0x5b);
        constants22[99] = 0x63 ^ 0x1f;
        constants22[100] = 0x9e ^ 0xc2;
        constants22[101] = (0xe1 ^ 0x98) + (0x4b ^ 0x63) - (5 ^ 0x27) + (4 ^ 0x12);
        constants22[102] = (0x19 ^ 0x1e) + (121 + 33 - 94 + 92) - (0xf0 ^ 0x9b) + (0xc ^ 0x69);
        constants22[103] = 0x7f ^ 0x7a ^ (0xe3 ^ 0x98);
        constants22[104] = 0xea ^ 0x93;
        constants22[105] = 0xc6 ^ 0x84 ^ (0xea ^ 0xc6);
        constants22[106] = 174 + 48 - 85 + 103 ^ 26 + 33 - -90 + 3;
        // Entries 107 to 110 form one kind group in configure. Entries 25 to 30, 33, 40, 41 and 42
        // form others.
        constants22[107] = 155 + 95 - 144 + 63;
        constants22[108] = (0xb ^ 0x7d) + (0x32 ^ 0x2a) - (0xeb ^ 0xab) + (0xd1 ^ 0x8c);
        constants22[109] = (0x49 ^ 0x50) + (0x48 ^ 8) - -(0x92 ^ 0xb2) + (0x41 ^ 0x72);
        constants22[110] = 81 + 159 - 149 + 91;
        constants22[111] = 0x7a ^ 0xd ^ (0x31 ^ 0x4b);
        constants22[112] = -(0x4d ^ 0x7d ^ (0x8f ^ 0xba));
        constants22[113] = 18 + 130 - 70 + 127;
        constants22[114] = 39 + 77 - -80 + 10;
        constants22[115] = (0x37 ^ 0x17) + (0x8a ^ 0xa0) - (0x9b ^ 0xa1) + (146 + 10 - 16 + 51);
        constants22[116] = (0x82 ^ 0xc3) + (0xf2 ^ 0x90) - (0x3d ^ 0x20) + (0x5d ^ 0x17);
        constants22[117] = 63 + 40 - -1 + 44 + (80 + 50 - 123 + 166) - (139 + 155 - 116 + 12) + (0x9e ^ 0xc6);
        constants22[118] = ~0x5810 & 0x59d9;
        constants22[119] = -(~0xcd8 & 0x4efe) & (~0x2800 & 0x6bef);
        constants22[120] = -(~0x4142 & 0x6b67) & (~0x1400 & 0x3fef);
        constants22[121] = -" ".length() & (~0 & 0xffffff);
        constants22[122] = ~0x823 & 0xbff;
        constants22[123] = 7 ^ 0x7e ^ (0x30 ^ 0x68);
        constants22[124] = 0x79 ^ 0x11 ^ (0xf8 ^ 0x8a);
        constants22[125] = ~0x7211 & 0x73ff;
        constants22[126] = 0 + 66 - -75 + 81 ^ 0 + 124 - 65 + 135;
        constants22[127] = 0x2d ^ 0x3b;
        constants22[128] = ~0x105 & 0x53f;
        constants22[129] = ~0x2ac0 & 0x2efc;
        constants22[130] = ~0x6004 & 0x6126;
        constants22[131] = ~0x3001 & 0x33e9;
        constants22[132] = -(~0xd52 & 0x2d5b) & (~0x5410 & 0x77ff);
        constants22[133] = -(~0xa66 & 0x3a7f) & (~0xc01 & 0x3fff);
        constants22[134] = ~0x6c08 & 0x6ffd;
        constants22[135] = -(~0x6f16 & 0x7f1f) & (~0x4801 & 0x5bff);
        constants22[136] = -(~0x1902 & 0x5d0b) & (~0x3000 & 0x77ff);
        constants22[137] = ~0xc04 & 0xffc;
        constants22[138] = 0x53 ^ 0x58;
        constants22[139] = " ".length() ^ (0x98 ^ 0x97);
        constants22[140] = 102 + 70 - 40 + 12 ^ 23 + 69 - -39 + 6;
        constants22[141] = -(~0x60c & 0x6e0d) & (~0x700 & 0xefff);
        constants22[142] = -(~0x14b6 & 0x7cbf) & (~0x294 & 0x71ffff);
        constants22[143] = ~0x1100 & 0xff1100;
        constants22[144] = 0x67 ^ 0x5c;
        constants22[145] = 0x37 ^ 0x50;
        constants22[146] = 44 + 212 - 110 + 89 ^ 5 + 98 - 76 + 103;
        constants22[147] = 0x61 ^ 0x54;
        constants22[148] = 0x8e ^ 0x9f;
        constants22[149] = 131 + 5 - 106 + 106 ^ 24 + 82 - 93 + 141;
        constants22[150] = 0x99 ^ 0xc3 ^ (0x2b ^ 0x62);
        constants22[151] = 0x17 ^ 2;
        constants22[152] = 0xb3 ^ 0xab ^ (0xa1 ^ 0xae);
        constants22[153] = 0xa8 ^ 0xb3;
        constants22[154] = 0x6e ^ 0x7e ^ (0x5c ^ 0x51);
        constants22[155] = 0x2d ^ 0x32;
        constants22[156] = 49 + 101 - 84 + 74 ^ 136 + 4 - 79 + 111;
        constants22[157] = 0xe1 ^ 0xc3;
        constants22[158] = 0xab ^ 0x88;
        constants22[159] = 0x9f ^ 0x98 ^ (0x37 ^ 0x14);
        constants22[160] = 1 ^ 0x35 ^ (0x9b ^ 0x8a);
        constants22[161] = 0x6e ^ 0x6a ^ (0xaf ^ 0x8d);
        constants22[162] = 0xe0 ^ 0xc7;
        constants22[163] = 0x56 ^ 0x11 ^ (0x2c ^ 0x42);
        constants22[164] = 0x6b ^ 0x41;
        constants22[165] = 0x75 ^ 0x2f ^ (0x6f ^ 0x1e);
        constants22[166] = 0x1b ^ 0x37;
        constants22[167] = 0x9a ^ 0xb4 ^ "   ".length();
        constants22[168] = 0x1b ^ 0x35;
        constants22[169] = 0x65 ^ 0x4a;
        constants22[170] = 0xc ^ 0x3d;
        constants22[171] = 0x29 ^ 0x5c ^ (0x24 ^ 0x63);
        constants22[172] = 15 + 127 - 37 + 63 ^ 9 + 131 - 28 + 43;
        constants22[173] = 0x63 ^ 0x57;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Scans World.actors from the last index down to 0 and returns the first entry found whose
     * health equals the argument and whose onScreen flag, passed as 1 or 0, satisfies isZero17.
     * Because the scan runs backwards, the entry with the highest index wins when several match.
     * An empty list makes the start index -1, so the loop never runs and the method returns null,
     * as it does when nothing matches.
     */
    public static Actor findActive(int health) {
        Actor candidate;
        // Size minus entry 0 (which is 1) is the last valid index. For example, a size of 5 starts
        // the scan at index 4.
        int idx = World.actors.size() - constants22[0];
        while (isNonNegative((idx))) {
            // Entries are tested only when isNotNull accepts them. The cast throws
            // ClassCastException if World.actors holds something other than an Actor.
            if (isNotNull(candidate = (Actor) World.actors.elementAt((idx)))) {
                // The short health field is widened to int before it is compared with the
                // argument.
                if (intsEqual(candidate.health, health)) {
                    if (isZero17((candidate.onScreen ? 1 : 0))) {
                        return candidate;
                    }

                }

            }
            // Steps one index lower each pass. Together with the isNonNegative guard, this makes
            // index 0 the last entry checked.
            idx = idx - " ".length();
            "".length();
            if (((" ".length() ^ (0x92 ^ 0xb8)) & (0xf1 ^ 0x91 ^ (0xe1 ^ 0xaa) ^ -" ".length())) != 0) {
                return null;
            }
        }
        return null;
    }

    public final void setContext(final Player v) {
        // Stores the player in target, not in context. configure sets context separately, so
        // calling one does not change the field the other sets.
        this.target = v;
    }

    /**
     * Loop guard for findActive. It accepts zero, so the first element of World.actors is still
     * examined.
     */
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    /**
     * Puts the actor into its starting state. It marks it dead, stores the given player in
     * context, clears the animation timer and saved flags, and sets state to 3. It then chooses
     * animIndex2 by matching kind against groups of table entries in a fixed order, and finally
     * resets animIndex. Only the first matching group takes effect, so reordering the branches
     * changes the result for kinds listed in more than one group.
     */
    public final void configure(final Player context) {
        // Entry 0 is 1, which is nonzero, so dead always becomes true here.
        this.dead = (Actor.constants22[0] != 0);
        this.context = context;
        this.animTimer = Actor.constants22[1];
        this.savedFlags = Actor.constants22[1];
        this.state = Actor.constants22[12];
        // Kinds equal to entry 19 or entry 20 bypass every group and fall through to the plain
        // assignment further down.
        if (notEquals(this.kind, Actor.constants22[19]) && notEquals(this.kind, Actor.constants22[20])) {
            // The first group matches kinds equal to entries 3, 21, 6 or 4. Because it is tested
            // first, these kinds never reach the later groups that list entries 3, 4 and 21 again.
            if (!notEquals(this.kind, Actor.constants22[3]) || !notEquals(this.kind, Actor.constants22[21]) || !notEquals(this.kind, Actor.constants22[6]) || !notEquals(this.kind, Actor.constants22[4])) {
                this.animIndex2 = Actor.constants22[44];
                "".length();
                if (((3 + 187 - 100 + 143 ^ 34 + 45 - -78 + 4) & (0x88 ^ 0x99 ^ (0x98 ^ 0xc1) ^ -" ".length())) != 0) {
                    return;
                }
            } else if (!notEquals(this.kind, Actor.constants22[107]) || !notEquals(this.kind, Actor.constants22[108]) || !notEquals(this.kind, Actor.constants22[109]) || !notEquals(this.kind, Actor.constants22[110])) {
                // Kinds equal to entries 107, 108, 109 or 110 get entry 18, which is 2.
                this.animIndex2 = Actor.constants22[18];
                "".length();
                if ((58 + 137 - 172 + 120 ^ 93 + 85 - 96 + 57) <= ((0x48 ^ 0x17 ^ "   ".length()) & (0x1a ^ 0x43 ^ (0x43 ^ 0x46) ^ -" ".length()))) {
                    return;
                }
            } else if (intsEqual(this.kind, Actor.constants22[5])) {
                this.animIndex2 = Actor.constants22[46];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            } else if (!notEquals(this.kind, Actor.constants22[25]) || !notEquals(this.kind, Actor.constants22[27]) || !notEquals(this.kind, Actor.constants22[28]) || !notEquals(this.kind, Actor.constants22[30]) || !notEquals(this.kind, Actor.constants22[29])) {
                // Kinds equal to entries 25, 27, 28, 29 or 30 get entry 12, which is 3, the same
                // value given to state.
                this.animIndex2 = Actor.constants22[12];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            } else if (!notEquals(this.kind, Actor.constants22[26]) || !notEquals(this.kind, Actor.constants22[33]) || !notEquals(this.kind, Actor.constants22[41])) {
                // Kinds equal to entries 26, 33 or 41 get entry 45.
                this.animIndex2 = Actor.constants22[45];
                "".length();
                if ((0x6b ^ 0x6f) != (0x72 ^ 0x76)) {
                    return;
                }
            } else if (!notEquals(this.kind, Actor.constants22[40]) || !notEquals(this.kind, Actor.constants22[3]) || !notEquals(this.kind, Actor.constants22[5]) || !notEquals(this.kind, Actor.constants22[21]) || !notEquals(this.kind, Actor.constants22[4]) || !notEquals(this.kind, Actor.constants22[42])) {
                // The only choice that depends on outside state. It asks frameFor for the value
                // matching Game.currentMode at the time of the call, so a later mode change does
                // not update animIndex2 here. Entries 3, 4, 5 and 21 in this group are taken by
                // earlier branches, so this branch is reached only for kinds equal to entry 40 or
                // entry 42 and to none of the earlier entries.
                this.animIndex2 = this.frameFor(Game.currentMode);
                "".length();
                if (((0x9d ^ 0xb5) & ~(0xb ^ 0x23)) > "   ".length()) {
                    return;
                }
            } else {
                "".length();
                if (-(0x44 ^ 0x37 ^ (0xdc ^ 0xaa)) >= 0) {
                    return;
                }
                // A kind outside every group gets entry 1, the same value used for excluded kinds.
                this.animIndex2 = Actor.constants22[1];
            }
        } else {
            // The value given to kinds equal to entry 19 or entry 20.
            this.animIndex2 = Actor.constants22[1];
        }
        // Runs after every branch that completes normally, so animIndex starts from entry 1
        // whatever animIndex2 became.
        this.animIndex = Actor.constants22[1];
    }

}
