/**
 * Builds three static two-level byte tables and a new SynchronizedVector in one pass of initData.
 * Every row index, row length and cell value comes from the int array constants22, never from a
 * literal. The steps run in a fixed order: initConstants20 runs first, spriteSheet is replaced
 * next, and then dataCache, frameList and alternateFrames are each built in a local array. Each
 * table is stored in its field only after its last row is set. All three tables are filled through
 * the same sequence of index constants, so a row position in one matches the same position in the
 * others, and many rows repeat one of a few cell layouts.
 */
public final class Actor extends ListenerRegistry {
    /**
     * Every index, array length and cell value in initData is read from this array. It must be
     * non-null and hold at least 174 entries by the first read after initConstants20, because
     * position 173 is read. Changing one entry can move a row, resize rows or change cell values
     * in all three tables at once, since the same positions are reused throughout.
     */
    private static int[] constants22;
    /**
     * Assigned only as the very last step of initData, so it keeps its earlier value while the
     * method runs. Most of its rows are placeholders of length constants22[1]. Five rows hold a
     * reversed run of constants, and ten rows hold the eight-slot paired layout that also appears
     * in dataCache and frameList.
     */
    private static byte[][] alternateFrames;
    /**
     * Filled from table2. Every row up to the one at constants22[171] is its own newly allocated
     * eight-slot array with the same paired contents, so a write into one row never shows in
     * another. Only the row at constants22[172] differs: it is a bare array of length
     * constants22[0].
     */
    private static byte[][] frameList;
    /**
     * Holds the most varied table, with rows of two to ten written slots and ten bare rows of
     * length constants22[0]. Its length is constants22[147], and its last written index is
     * constants22[173]. frameList and alternateFrames are sized by that same constant, so their
     * highest usable index stops one position earlier.
     */
    private static byte[][] dataCache;
    /**
     * Public, and given a new instance on each initData call. A reference taken before the call
     * still points at the old object, because reassigning the field does not change what earlier
     * readers hold.
     */
    public static SynchronizedVector spriteSheet;

    // Fills the static byte tables, indexing and sizing everything through the shared constant table.
    public static void initData() {
        // This call must stay first because every following line indexes constants22. If
        // constants22 is still null at the first read below, a NullPointerException ends initData
        // before any table or spriteSheet is touched.
        initConstants20();
        // Replaced before any table is built. If a later index is out of range and initData
        // throws, spriteSheet is already new, but the three tables are not all updated. Depending
        // on where the failure happens, none or only some of dataCache, frameList and
        // alternateFrames have been reassigned.
        spriteSheet = new SynchronizedVector();
        // The length constants22[147] must exceed every index written into this table, including
        // constants22[173] at the very end. Otherwise an ArrayIndexOutOfBoundsException stops the
        // method before dataCache is assigned. Any slot never written stays null, because Java
        // fills a new array of arrays with null references.
        byte[][] table = new byte[constants22[147]][];
        // Each row is built in a local byte array and attached to the table only after its cells
        // are set. Slot positions are always taken in the order constants22[1], constants22[0],
        // constants22[18], [12], [45], [17], [44], [46], [8], [16]. The row length is the constant
        // that comes next in that order after the last slot written. For example, a row whose last
        // slot is constants22[12] is sized constants22[45], and one ending at constants22[46] is
        // sized constants22[8].
        int idx = constants22[1];
        byte[] row1 = new byte[constants22[45]];
        // The (byte) cast keeps only the low eight bits of the int, so any entry outside -128 to
        // 127 would be stored wrapped. This row's four values are constants22[12], [45], [17] and
        // [44]. Each slot gets the constant three places later in the slot order than its own
        // position constant: the first slot, constants22[1], receives the fourth constant,
        // constants22[12].
        row1[constants22[1]] = (byte) constants22[12];
        row1[constants22[0]] = (byte) constants22[45];
        row1[constants22[18]] = (byte) constants22[17];
        row1[constants22[12]] = (byte) constants22[44];
        table[idx] = row1;
        // A bare row of length constants22[0] rather than null. Java fills a new byte array with
        // zero bytes, so a reader of this index gets a real array object whose length is that
        // constant. The same bare row appears at constants22[44], [8], [111], [98], [155], [156],
        // [123], [158] and [159].
        table[constants22[0]] = new byte[constants22[0]];
        int idx1 = constants22[18];
        // Eight slots, but unlike the paired rows further down, the first four all hold
        // constants22[18] and the last four all hold constants22[12]. Only two distinct values
        // appear, in two blocks of four.
        byte[] row2 = new byte[constants22[8]];
        row2[constants22[1]] = (byte) constants22[18];
        row2[constants22[0]] = (byte) constants22[18];
        row2[constants22[18]] = (byte) constants22[18];
        row2[constants22[12]] = (byte) constants22[18];
        row2[constants22[45]] = (byte) constants22[12];
        row2[constants22[17]] = (byte) constants22[12];
        row2[constants22[44]] = (byte) constants22[12];
        row2[constants22[46]] = (byte) constants22[12];
        table[idx1] = row2;
        int idx2 = constants22[12];
        // A two-slot row in which each slot holds the same constant that names its position:
        // constants22[1] in the first slot and constants22[0] in the second. The rows at
        // constants22[45], [139], [53], [172] and [173] are built with identical contents, each in
        // its own array.
        byte[] row3 = new byte[constants22[18]];
        row3[constants22[1]] = (byte) constants22[1];
        row3[constants22[0]] = (byte) constants22[0];
        table[idx2] = row3;
        int idx3 = constants22[45];
        byte[] row4 = new byte[constants22[18]];
        row4[constants22[1]] = (byte) constants22[1];
        row4[constants22[0]] = (byte) constants22[0];
        table[idx3] = row4;
        int idx4 = constants22[17];
        // Three slots hold constants22[12], [45] and [17], the first three values of the row at
        // constants22[1] without its fourth. The rows at constants22[16] and constants22[138]
        // repeat this layout exactly, each in a separate array, so changing one of them leaves the
        // others alone.
        byte[] row5 = new byte[constants22[12]];
        row5[constants22[1]] = (byte) constants22[12];
        row5[constants22[0]] = (byte) constants22[45];
        row5[constants22[18]] = (byte) constants22[17];
        table[idx4] = row5;
        table[constants22[44]] = new byte[constants22[0]];
        int idx5 = constants22[46];
        // Six slots hold constants22[12], [45] and [17], each written twice in turn, so
        // neighbouring slot pairs share a value. The length constants22[44] follows the sixth slot
        // constant, constants22[17], in the slot order. The row at constants22[49] repeats this
        // layout.
        byte[] row6 = new byte[constants22[44]];
        row6[constants22[1]] = (byte) constants22[12];
        row6[constants22[0]] = (byte) constants22[12];
        row6[constants22[18]] = (byte) constants22[45];
        row6[constants22[12]] = (byte) constants22[45];
        row6[constants22[45]] = (byte) constants22[17];
        row6[constants22[17]] = (byte) constants22[17];
        table[idx5] = row6;
        table[constants22[8]] = new byte[constants22[0]];
        int idx6 = constants22[16];
        // Same three values as the row at constants22[17]. Because it is a fresh array, sharing
        // the contents does not mean sharing the object.
        byte[] row7 = new byte[constants22[12]];
        row7[constants22[1]] = (byte) constants22[12];
        row7[constants22[0]] = (byte) constants22[45];
        row7[constants22[18]] = (byte) constants22[17];
        table[idx6] = row7;
        int idx7 = constants22[43];
        // A five-slot identity row: for each of the five positions, the slot holds the very
        // constant used as its position. Reading row8 at constants22[45] therefore gives
        // constants22[45] cast to byte. The length constants22[17] is the next constant in the
        // order after constants22[45].
        byte[] row8 = new byte[constants22[17]];
        row8[constants22[1]] = (byte) constants22[1];
        row8[constants22[0]] = (byte) constants22[0];
        row8[constants22[18]] = (byte) constants22[18];
        row8[constants22[12]] = (byte) constants22[12];
        row8[constants22[45]] = (byte) constants22[45];
        table[idx7] = row8;
        int idx8 = constants22[138];
        byte[] row9 = new byte[constants22[12]];
        row9[constants22[1]] = (byte) constants22[12];
        row9[constants22[0]] = (byte) constants22[45];
        row9[constants22[18]] = (byte) constants22[17];
        table[idx8] = row9;
        int idx9 = constants22[54];
        // The three values constants22[45], [17] and [44] are shifted one place further along the
        // order than the row at constants22[17]. Each slot gets the constant four places after its
        // own position constant.
        byte[] row10 = new byte[constants22[12]];
        row10[constants22[1]] = (byte) constants22[45];
        row10[constants22[0]] = (byte) constants22[17];
        row10[constants22[18]] = (byte) constants22[44];
        table[idx9] = row10;
        // One more bare row of length constants22[0], placed between the shifted row above and the
        // two identity rows that follow.
        table[constants22[111]] = new byte[constants22[0]];
        int idx10 = constants22[139];
        // The rows at constants22[139] and constants22[53] are both two-slot identity rows,
        // matching the one at constants22[12].
        byte[] row11 = new byte[constants22[18]];
        row11[constants22[1]] = (byte) constants22[1];
        row11[constants22[0]] = (byte) constants22[0];
        table[idx10] = row11;
        int idx11 = constants22[53];
        byte[] row12 = new byte[constants22[18]];
        row12[constants22[1]] = (byte) constants22[1];
        row12[constants22[0]] = (byte) constants22[0];
        table[idx11] = row12;
        int idx12 = constants22[49];
        // The same six-slot pairing as the row at constants22[46], allocated separately. Editing
        // one does not affect the other, even though the two read alike.
        byte[] row13 = new byte[constants22[44]];
        row13[constants22[1]] = (byte) constants22[12];
        row13[constants22[0]] = (byte) constants22[12];
        row13[constants22[18]] = (byte) constants22[45];
        row13[constants22[12]] = (byte) constants22[45];
        row13[constants22[45]] = (byte) constants22[17];
        row13[constants22[17]] = (byte) constants22[17];
        table[idx12] = row13;
        int idx13 = constants22[148];
        // Three-slot identity rows start here. The rows at constants22[148], [149], [52], [151],
        // [127], [47], [124], [153], [126], [154] and [157] all hold constants22[1], [0] and [18]
        // in that order. Each is sized constants22[12], the constant that follows constants22[18]
        // in the slot order.
        byte[] row14 = new byte[constants22[12]];
        row14[constants22[1]] = (byte) constants22[1];
        row14[constants22[0]] = (byte) constants22[0];
        row14[constants22[18]] = (byte) constants22[18];
        table[idx13] = row14;
        int idx14 = constants22[149];
        byte[] row15 = new byte[constants22[12]];
        row15[constants22[1]] = (byte) constants22[1];
        row15[constants22[0]] = (byte) constants22[0];
        row15[constants22[18]] = (byte) constants22[18];
        table[idx14] = row15;
        int idx15 = constants22[150];
        // The four values constants22[17], [44], [46] and [8] start five places along the order
        // from each slot's own position constant. This is the furthest-shifted run in dataCache:
        // the first slot, constants22[1], receives the sixth constant in the order.
        byte[] row16 = new byte[constants22[45]];
        row16[constants22[1]] = (byte) constants22[17];
        row16[constants22[0]] = (byte) constants22[44];
        row16[constants22[18]] = (byte) constants22[46];
        row16[constants22[12]] = (byte) constants22[8];
        table[idx15] = row16;
        int idx16 = constants22[52];
        byte[] row17 = new byte[constants22[12]];
        row17[constants22[1]] = (byte) constants22[1];
        row17[constants22[0]] = (byte) constants22[0];
        row17[constants22[18]] = (byte) constants22[18];
        table[idx16] = row17;
        int idx17 = constants22[151];
        // Another three-slot identity row, sharing contents with the one at constants22[148] but
        // not its array.
        byte[] row18 = new byte[constants22[12]];
        row18[constants22[1]] = (byte) constants22[1];
        row18[constants22[0]] = (byte) constants22[0];
        row18[constants22[18]] = (byte) constants22[18];
        table[idx17] = row18;
        int idx18 = constants22[127];
        byte[] row19 = new byte[constants22[12]];
        row19[constants22[1]] = (byte) constants22[1];
        row19[constants22[0]] = (byte) constants22[0];
        row19[constants22[18]] = (byte) constants22[18];
        table[idx18] = row19;
        int idx19 = constants22[152];
        // The same four values as the row at constants22[1] (constants22[12], [45], [17], [44]) in
        // a new array of length constants22[45].
        byte[] row20 = new byte[constants22[45]];
        row20[constants22[1]] = (byte) constants22[12];
        row20[constants22[0]] = (byte) constants22[45];
        row20[constants22[18]] = (byte) constants22[17];
        row20[constants22[12]] = (byte) constants22[44];
        table[idx19] = row20;
        int idx20 = constants22[47];
        byte[] row21 = new byte[constants22[12]];
        row21[constants22[1]] = (byte) constants22[1];
        row21[constants22[0]] = (byte) constants22[0];
        row21[constants22[18]] = (byte) constants22[18];
        table[idx20] = row21;
        int idx21 = constants22[140];
        // A four-slot identity row: slots constants22[1], [0], [18] and [12] each hold their own
        // position constant. The length constants22[45] is the next constant in the order.
        byte[] row22 = new byte[constants22[45]];
        row22[constants22[1]] = (byte) constants22[1];
        row22[constants22[0]] = (byte) constants22[0];
        row22[constants22[18]] = (byte) constants22[18];
        row22[constants22[12]] = (byte) constants22[12];
        table[idx21] = row22;
        int idx22 = constants22[124];
        byte[] row23 = new byte[constants22[12]];
        row23[constants22[1]] = (byte) constants22[1];
        row23[constants22[0]] = (byte) constants22[0];
        row23[constants22[18]] = (byte) constants22[18];
        table[idx22] = row23;
        int idx23 = constants22[153];
        // The identity rows at constants22[153], [126] and [154] follow, all the same three-slot
        // layout in separate arrays.
        byte[] row24 = new byte[constants22[12]];
        row24[constants22[1]] = (byte) constants22[1];
        row24[constants22[0]] = (byte) constants22[0];
        row24[constants22[18]] = (byte) constants22[18];
        table[idx23] = row24;
        int idx24 = constants22[126];
        byte[] row25 = new byte[constants22[12]];
        row25[constants22[1]] = (byte) constants22[1];
        row25[constants22[0]] = (byte) constants22[0];
        row25[constants22[18]] = (byte) constants22[18];
        table[idx24] = row25;
        int idx25 = constants22[154];
        byte[] row26 = new byte[constants22[12]];
        row26[constants22[1]] = (byte) constants22[1];
        row26[constants22[0]] = (byte) constants22[0];
        row26[constants22[18]] = (byte) constants22[18];
        table[idx25] = row26;
        // Four bare rows of length constants22[0] in a row, at constants22[98], [155], [156] and
        // [123]. In frameList these same four positions receive full eight-slot paired rows
        // instead.
        table[constants22[98]] = new byte[constants22[0]];
        table[constants22[155]] = new byte[constants22[0]];
        table[constants22[156]] = new byte[constants22[0]];
        table[constants22[123]] = new byte[constants22[0]];
        int idx26 = constants22[157];
        // The last three-slot identity row in dataCache. It sits between the bare rows at
        // constants22[123] and constants22[158].
        byte[] row27 = new byte[constants22[12]];
        row27[constants22[1]] = (byte) constants22[1];
        row27[constants22[0]] = (byte) constants22[0];
        row27[constants22[18]] = (byte) constants22[18];
        table[idx26] = row27;
        // Two more bare rows, at constants22[158] and constants22[159]. They close the stretch of
        // bare rows before the paired layouts begin.
        table[constants22[158]] = new byte[constants22[0]];
        table[constants22[159]] = new byte[constants22[0]];
        int idx27 = constants22[160];
        // The paired layout starts here. Each of constants22[1], [0] and [18] is written into two
        // neighbouring slots, so six slots carry three values. The rows that follow extend the
        // same pairing to ten and eight slots.
        byte[] row28 = new byte[constants22[44]];
        row28[constants22[1]] = (byte) constants22[1];
        row28[constants22[0]] = (byte) constants22[1];
        row28[constants22[18]] = (byte) constants22[0];
        row28[constants22[12]] = (byte) constants22[0];
        row28[constants22[45]] = (byte) constants22[18];
        row28[constants22[17]] = (byte) constants22[18];
        table[idx27] = row28;
        int idx28 = constants22[161];
        // Ten slots, sized constants22[43], which is the only row of that length anywhere in the
        // three tables. The five values constants22[1], [0], [18], [12] and [45] appear twice
        // each, and the length constant is the one that follows constants22[16], the tenth slot
        // constant.
        byte[] row29 = new byte[constants22[43]];
        row29[constants22[1]] = (byte) constants22[1];
        row29[constants22[0]] = (byte) constants22[1];
        row29[constants22[18]] = (byte) constants22[0];
        row29[constants22[12]] = (byte) constants22[0];
        row29[constants22[45]] = (byte) constants22[18];
        row29[constants22[17]] = (byte) constants22[18];
        row29[constants22[44]] = (byte) constants22[12];
        row29[constants22[46]] = (byte) constants22[12];
        row29[constants22[8]] = (byte) constants22[45];
        row29[constants22[16]] = (byte) constants22[45];
        table[idx28] = row29;
        int idx29 = constants22[162];
        // From here through the row at constants22[171], twelve rows share this eight-slot layout:
        // four values, constants22[1], [0], [18] and [12], written twice each. frameList uses the
        // same layout for every row except its last.
        byte[] row30 = new byte[constants22[8]];
        row30[constants22[1]] = (byte) constants22[1];
        row30[constants22[0]] = (byte) constants22[1];
        row30[constants22[18]] = (byte) constants22[0];
        row30[constants22[12]] = (byte) constants22[0];
        row30[constants22[45]] = (byte) constants22[18];
        row30[constants22[17]] = (byte) constants22[18];
        row30[constants22[44]] = (byte) constants22[12];
        row30[constants22[46]] = (byte) constants22[12];
        table[idx29] = row30;
        int idx30 = constants22[63];
        // constants22[63] falls between [162] and [163] in build order. The three tables line up
        // by this order of index constants, not by where each constant sits inside constants22.
        byte[] row31 = new byte[constants22[8]];
        row31[constants22[1]] = (byte) constants22[1];
        row31[constants22[0]] = (byte) constants22[1];
        row31[constants22[18]] = (byte) constants22[0];
        row31[constants22[12]] = (byte) constants22[0];
        row31[constants22[45]] = (byte) constants22[18];
        row31[constants22[17]] = (byte) constants22[18];
        row31[constants22[44]] = (byte) constants22[12];
        row31[constants22[46]] = (byte) constants22[12];
        table[idx30] = row31;
        int idx31 = constants22[163];
        // The rows at constants22[163] through [171], with constants22[51] among them, are built
        // with the same contents again in alternateFrames, each as its own array.
        byte[] row32 = new byte[constants22[8]];
        row32[constants22[1]] = (byte) constants22[1];
        row32[constants22[0]] = (byte) constants22[1];
        row32[constants22[18]] = (byte) constants22[0];
        row32[constants22[12]] = (byte) constants22[0];
        row32[constants22[45]] = (byte) constants22[18];
        row32[constants22[17]] = (byte) constants22[18];
        row32[constants22[44]] = (byte) constants22[12];
        row32[constants22[46]] = (byte) constants22[12];
        table[idx31] = row32;
        int idx32 = constants22[164];
        byte[] row33 = new byte[constants22[8]];
        row33[constants22[1]] = (byte) constants22[1];
        row33[constants22[0]] = (byte) constants22[1];
        row33[constants22[18]] = (byte) constants22[0];
        row33[constants22[12]] = (byte) constants22[0];
        row33[constants22[45]] = (byte) constants22[18];
        row33[constants22[17]] = (byte) constants22[18];
        row33[constants22[44]] = (byte) constants22[12];
        row33[constants22[46]] = (byte) constants22[12];
        table[idx32] = row33;
        int idx33 = constants22[165];
        byte[] row34 = new byte[constants22[8]];
        row34[constants22[1]] = (byte) constants22[1];
        row34[constants22[0]] = (byte) constants22[1];
        row34[constants22[18]] = (byte) constants22[0];
        row34[constants22[12]] = (byte) constants22[0];
        row34[constants22[45]] = (byte) constants22[18];
        row34[constants22[17]] = (byte) constants22[18];
        row34[constants22[44]] = (byte) constants22[12];
        row34[constants22[46]] = (byte) constants22[12];
        table[idx33] = row34;
        int idx34 = constants22[166];
        byte[] row35 = new byte[constants22[8]];
        row35[constants22[1]] = (byte) constants22[1];
        row35[constants22[0]] = (byte) constants22[1];
        row35[constants22[18]] = (byte) constants22[0];
        row35[constants22[12]] = (byte) constants22[0];
        row35[constants22[45]] = (byte) constants22[18];
        row35[constants22[17]] = (byte) constants22[18];
        row35[constants22[44]] = (byte) constants22[12];
        row35[constants22[46]] = (byte) constants22[12];
        table[idx34] = row35;
        int idx35 = constants22[167];
        byte[] row36 = new byte[constants22[8]];
        row36[constants22[1]] = (byte) constants22[1];
        row36[constants22[0]] = (byte) constants22[1];
        row36[constants22[18]] = (byte) constants22[0];
        row36[constants22[12]] = (byte) constants22[0];
        row36[constants22[45]] = (byte) constants22[18];
        row36[constants22[17]] = (byte) constants22[18];
        row36[constants22[44]] = (byte) constants22[12];
        row36[constants22[46]] = (byte) constants22[12];
        table[idx35] = row36;
        int idx36 = constants22[168];
        byte[] row37 = new byte[constants22[8]];
        row37[constants22[1]] = (byte) constants22[1];
        row37[constants22[0]] = (byte) constants22[1];
        row37[constants22[18]] = (byte) constants22[0];
        row37[constants22[12]] = (byte) constants22[0];
        row37[constants22[45]] = (byte) constants22[18];
        row37[constants22[17]] = (byte) constants22[18];
        row37[constants22[44]] = (byte) constants22[12];
        row37[constants22[46]] = (byte) constants22[12];
        table[idx36] = row37;
        int idx37 = constants22[169];
        byte[] row38 = new byte[constants22[8]];
        row38[constants22[1]] = (byte) constants22[1];
        row38[constants22[0]] = (byte) constants22[1];
        row38[constants22[18]] = (byte) constants22[0];
        row38[constants22[12]] = (byte) constants22[0];
        row38[constants22[45]] = (byte) constants22[18];
        row38[constants22[17]] = (byte) constants22[18];
        row38[constants22[44]] = (byte) constants22[12];
        row38[constants22[46]] = (byte) constants22[12];
        table[idx37] = row38;
        int idx38 = constants22[51];
        // constants22[51] breaks the run of positions 163 to 171 in build order, but the row built
        // here is the same eight-slot paired layout as its neighbours.
        byte[] row39 = new byte[constants22[8]];
        row39[constants22[1]] = (byte) constants22[1];
        row39[constants22[0]] = (byte) constants22[1];
        row39[constants22[18]] = (byte) constants22[0];
        row39[constants22[12]] = (byte) constants22[0];
        row39[constants22[45]] = (byte) constants22[18];
        row39[constants22[17]] = (byte) constants22[18];
        row39[constants22[44]] = (byte) constants22[12];
        row39[constants22[46]] = (byte) constants22[12];
        table[idx38] = row39;
        int idx39 = constants22[170];
        byte[] row40 = new byte[constants22[8]];
        row40[constants22[1]] = (byte) constants22[1];
        row40[constants22[0]] = (byte) constants22[1];
        row40[constants22[18]] = (byte) constants22[0];
        row40[constants22[12]] = (byte) constants22[0];
        row40[constants22[45]] = (byte) constants22[18];
        row40[constants22[17]] = (byte) constants22[18];
        row40[constants22[44]] = (byte) constants22[12];
        row40[constants22[46]] = (byte) constants22[12];
        table[idx39] = row40;
        int idx40 = constants22[171];
        byte[] row41 = new byte[constants22[8]];
        row41[constants22[1]] = (byte) constants22[1];
        row41[constants22[0]] = (byte) constants22[1];
        row41[constants22[18]] = (byte) constants22[0];
        row41[constants22[12]] = (byte) constants22[0];
        row41[constants22[45]] = (byte) constants22[18];
        row41[constants22[17]] = (byte) constants22[18];
        row41[constants22[44]] = (byte) constants22[12];
        row41[constants22[46]] = (byte) constants22[12];
        table[idx40] = row41;
        int idx41 = constants22[172];
        // Two-slot identity rows at constants22[172] and then constants22[173]. The second is the
        // last write into this table and is why constants22[147] must be larger than
        // constants22[173].
        byte[] row42 = new byte[constants22[18]];
        row42[constants22[1]] = (byte) constants22[1];
        row42[constants22[0]] = (byte) constants22[0];
        table[idx41] = row42;
        int idx42 = constants22[173];
        byte[] row43 = new byte[constants22[18]];
        row43[constants22[1]] = (byte) constants22[1];
        row43[constants22[0]] = (byte) constants22[0];
        table[idx42] = row43;
        // Assigned only after every row is in place. A failure at any earlier row leaves dataCache
        // pointing at its previous table rather than a partly filled one.
        dataCache = table;
        // Sized by constants22[173], the last index written into dataCache, while the highest
        // index written here is constants22[172]. That constant, and every other index below, must
        // be smaller than constants22[173], or the build throws before frameList is assigned.
        byte[][] table2 = new byte[constants22[173]][];
        int idx43 = constants22[1];
        // Every table2 row from here through constants22[171] is a newly allocated eight-slot
        // paired array. Because no array is shared, changing the layout means changing every
        // block. Leaving one block out would leave that position null.
        byte[] row45 = new byte[constants22[8]];
        row45[constants22[1]] = (byte) constants22[1];
        row45[constants22[0]] = (byte) constants22[1];
        row45[constants22[18]] = (byte) constants22[0];
        row45[constants22[12]] = (byte) constants22[0];
        row45[constants22[45]] = (byte) constants22[18];
        row45[constants22[17]] = (byte) constants22[18];
        row45[constants22[44]] = (byte) constants22[12];
        row45[constants22[46]] = (byte) constants22[12];
        table2[idx43] = row45;
        int idx44 = constants22[0];
        // At constants22[0], dataCache holds a bare row of length constants22[0], while frameList
        // holds a full paired row. The same index means different shapes in the two tables.
        byte[] row46 = new byte[constants22[8]];
        row46[constants22[1]] = (byte) constants22[1];
        row46[constants22[0]] = (byte) constants22[1];
        row46[constants22[18]] = (byte) constants22[0];
        row46[constants22[12]] = (byte) constants22[0];
        row46[constants22[45]] = (byte) constants22[18];
        row46[constants22[17]] = (byte) constants22[18];
        row46[constants22[44]] = (byte) constants22[12];
        row46[constants22[46]] = (byte) constants22[12];
        table2[idx44] = row46;
        int idx45 = constants22[18];
        byte[] row47 = new byte[constants22[8]];
        row47[constants22[1]] = (byte) constants22[1];
        row47[constants22[0]] = (byte) constants22[1];
        row47[constants22[18]] = (byte) constants22[0];
        row47[constants22[12]] = (byte) constants22[0];
        row47[constants22[45]] = (byte) constants22[18];
        row47[constants22[17]] = (byte) constants22[18];
        row47[constants22[44]] = (byte) constants22[12];
        row47[constants22[46]] = (byte) constants22[12];
        table2[idx45] = row47;
        int idx46 = constants22[12];
        byte[] row48 = new byte[constants22[8]];
        row48[constants22[1]] = (byte) constants22[1];
        row48[constants22[0]] = (byte) constants22[1];
        row48[constants22[18]] = (byte) constants22[0];
        row48[constants22[12]] = (byte) constants22[0];
        row48[constants22[45]] = (byte) constants22[18];
        row48[constants22[17]] = (byte) constants22[18];
        row48[constants22[44]] = (byte) constants22[12];
        row48[constants22[46]] = (byte) constants22[12];
        table2[idx46] = row48;
        int idx47 = constants22[45];
        byte[] row49 = new byte[constants22[8]];
        row49[constants22[1]] = (byte) constants22[1];
        row49[constants22[0]] = (byte) constants22[1];
        row49[constants22[18]] = (byte) constants22[0];
        row49[constants22[12]] = (byte) constants22[0];
        row49[constants22[45]] = (byte) constants22[18];
        row49[constants22[17]] = (byte) constants22[18];
        row49[constants22[44]] = (byte) constants22[12];
        row49[constants22[46]] = (byte) constants22[12];
        table2[idx47] = row49;
        int idx48 = constants22[17];
        byte[] row50 = new byte[constants22[8]];
        row50[constants22[1]] = (byte) constants22[1];
        row50[constants22[0]] = (byte) constants22[1];
        row50[constants22[18]] = (byte) constants22[0];
        row50[constants22[12]] = (byte) constants22[0];
        row50[constants22[45]] = (byte) constants22[18];
        row50[constants22[17]] = (byte) constants22[18];
        row50[constants22[44]] = (byte) constants22[12];
        row50[constants22[46]] = (byte) constants22[12];
        table2[idx48] = row50;
        int idx49 = constants22[44];
        // In dataCache, constants22[44] and constants22[8] are bare rows. Here, as at every index
        // up to constants22[171], they get the paired layout.
        byte[] row51 = new byte[constants22[8]];
        row51[constants22[1]] = (byte) constants22[1];
        row51[constants22[0]] = (byte) constants22[1];
        row51[constants22[18]] = (byte) constants22[0];
        row51[constants22[12]] = (byte) constants22[0];
        row51[constants22[45]] = (byte) constants22[18];
        row51[constants22[17]] = (byte) constants22[18];
        row51[constants22[44]] = (byte) constants22[12];
        row51[constants22[46]] = (byte) constants22[12];
        table2[idx49] = row51;
        int idx50 = constants22[46];
        byte[] row52 = new byte[constants22[8]];
        row52[constants22[1]] = (byte) constants22[1];
        row52[constants22[0]] = (byte) constants22[1];
        row52[constants22[18]] = (byte) constants22[0];
        row52[constants22[12]] = (byte) constants22[0];
        row52[constants22[45]] = (byte) constants22[18];
        row52[constants22[17]] = (byte) constants22[18];
        row52[constants22[44]] = (byte) constants22[12];
        row52[constants22[46]] = (byte) constants22[12];
        table2[idx50] = row52;
        int idx51 = constants22[8];
        byte[] row53 = new byte[constants22[8]];
        row53[constants22[1]] = (byte) constants22[1];
        row53[constants22[0]] = (byte) constants22[1];
        row53[constants22[18]] = (byte) constants22[0];
        row53[constants22[12]] = (byte) constants22[0];
        row53[constants22[45]] = (byte) constants22[18];
        row53[constants22[17]] = (byte) constants22[18];
        row53[constants22[44]] = (byte) constants22[12];
        row53[constants22[46]] = (byte) constants22[12];
        table2[idx51] = row53;
        int idx52 = constants22[16];
        byte[] row54 = new byte[constants22[8]];
        row54[constants22[1]] = (byte) constants22[1];
        row54[constants22[0]] = (byte) constants22[1];
        row54[constants22[18]] = (byte) constants22[0];
        row54[constants22[12]] = (byte) constants22[0];
        row54[constants22[45]] = (byte) constants22[18];
        row54[constants22[17]] = (byte) constants22[18];
        row54[constants22[44]] = (byte) constants22[12];
        row54[constants22[46]] = (byte) constants22[12];
        table2[idx52] = row54;
        int idx53 = constants22[43];
        // dataCache keeps a five-slot identity row at constants22[43]. frameList replaces it with
        // the common eight-slot paired row, so the two tables agree on position but not content.
        byte[] row55 = new byte[constants22[8]];
        row55[constants22[1]] = (byte) constants22[1];
        row55[constants22[0]] = (byte) constants22[1];
        row55[constants22[18]] = (byte) constants22[0];
        row55[constants22[12]] = (byte) constants22[0];
        row55[constants22[45]] = (byte) constants22[18];
        row55[constants22[17]] = (byte) constants22[18];
        row55[constants22[44]] = (byte) constants22[12];
        row55[constants22[46]] = (byte) constants22[12];
        table2[idx53] = row55;
        int idx54 = constants22[138];
        byte[] row56 = new byte[constants22[8]];
        row56[constants22[1]] = (byte) constants22[1];
        row56[constants22[0]] = (byte) constants22[1];
        row56[constants22[18]] = (byte) constants22[0];
        row56[constants22[12]] = (byte) constants22[0];
        row56[constants22[45]] = (byte) constants22[18];
        row56[constants22[17]] = (byte) constants22[18];
        row56[constants22[44]] = (byte) constants22[12];
        row56[constants22[46]] = (byte) constants22[12];
        table2[idx54] = row56;
        int idx55 = constants22[54];
        byte[] row57 = new byte[constants22[8]];
        row57[constants22[1]] = (byte) constants22[1];
        row57[constants22[0]] = (byte) constants22[1];
        row57[constants22[18]] = (byte) constants22[0];
        row57[constants22[12]] = (byte) constants22[0];
        row57[constants22[45]] = (byte) constants22[18];
        row57[constants22[17]] = (byte) constants22[18];
        row57[constants22[44]] = (byte) constants22[12];
        row57[constants22[46]] = (byte) constants22[12];
        table2[idx55] = row57;
        int idx56 = constants22[111];
        // constants22[111] is another position that is bare in dataCache and full here, in a row
        // of length constants22[8].
        byte[] row58 = new byte[constants22[8]];
        row58[constants22[1]] = (byte) constants22[1];
        row58[constants22[0]] = (byte) constants22[1];
        row58[constants22[18]] = (byte) constants22[0];
        row58[constants22[12]] = (byte) constants22[0];
        row58[constants22[45]] = (byte) constants22[18];
        row58[constants22[17]] = (byte) constants22[18];
        row58[constants22[44]] = (byte) constants22[12];
        row58[constants22[46]] = (byte) constants22[12];
        table2[idx56] = row58;
        int idx57 = constants22[139];
        byte[] row59 = new byte[constants22[8]];
        row59[constants22[1]] = (byte) constants22[1];
        row59[constants22[0]] = (byte) constants22[1];
        row59[constants22[18]] = (byte) constants22[0];
        row59[constants22[12]] = (byte) constants22[0];
        row59[constants22[45]] = (byte) constants22[18];
        row59[constants22[17]] = (byte) constants22[18];
        row59[constants22[44]] = (byte) constants22[12];
        row59[constants22[46]] = (byte) constants22[12];
        table2[idx57] = row59;
        int idx58 = constants22[53];
        byte[] row60 = new byte[constants22[8]];
        row60[constants22[1]] = (byte) constants22[1];
        row60[constants22[0]] = (byte) constants22[1];
        row60[constants22[18]] = (byte) constants22[0];
        row60[constants22[12]] = (byte) constants22[0];
        row60[constants22[45]] = (byte) constants22[18];
        row60[constants22[17]] = (byte) constants22[18];
        row60[constants22[44]] = (byte) constants22[12];
        row60[constants22[46]] = (byte) constants22[12];
        table2[idx58] = row60;
        int idx59 = constants22[49];
        byte[] row61 = new byte[constants22[8]];
        row61[constants22[1]] = (byte) constants22[1];
        row61[constants22[0]] = (byte) constants22[1];
        row61[constants22[18]] = (byte) constants22[0];
        row61[constants22[12]] = (byte) constants22[0];
        row61[constants22[45]] = (byte) constants22[18];
        row61[constants22[17]] = (byte) constants22[18];
        row61[constants22[44]] = (byte) constants22[12];
        row61[constants22[46]] = (byte) constants22[12];
        table2[idx59] = row61;
        int idx60 = constants22[148];
        byte[] row62 = new byte[constants22[8]];
        row62[constants22[1]] = (byte) constants22[1];
        row62[constants22[0]] = (byte) constants22[1];
        row62[constants22[18]] = (byte) constants22[0];
        row62[constants22[12]] = (byte) constants22[0];
        row62[constants22[45]] = (byte) constants22[18];
        row62[constants22[17]] = (byte) constants22[18];
        row62[constants22[44]] = (byte) constants22[12];
        row62[constants22[46]] = (byte) constants22[12];
        table2[idx60] = row62;
        int idx61 = constants22[149];
        byte[] row63 = new byte[constants22[8]];
        row63[constants22[1]] = (byte) constants22[1];
        row63[constants22[0]] = (byte) constants22[1];
        row63[constants22[18]] = (byte) constants22[0];
        row63[constants22[12]] = (byte) constants22[0];
        row63[constants22[45]] = (byte) constants22[18];
        row63[constants22[17]] = (byte) constants22[18];
        row63[constants22[44]] = (byte) constants22[12];
        row63[constants22[46]] = (byte) constants22[12];
        table2[idx61] = row63;
        int idx62 = constants22[150];
        byte[] row64 = new byte[constants22[8]];
        row64[constants22[1]] = (byte) constants22[1];
        row64[constants22[0]] = (byte) constants22[1];
        row64[constants22[18]] = (byte) constants22[0];
        row64[constants22[12]] = (byte) constants22[0];
        row64[constants22[45]] = (byte) constants22[18];
        row64[constants22[17]] = (byte) constants22[18];
        row64[constants22[44]] = (byte) constants22[12];
        row64[constants22[46]] = (byte) constants22[12];
        table2[idx62] = row64;
        int idx63 = constants22[52];
        // At constants22[52] frameList uses the same paired cells as everywhere else in this
        // table, even though dataCache has a three-slot identity row at this position.
        byte[] row65 = new byte[constants22[8]];
        row65[constants22[1]] = (byte) constants22[1];
        row65[constants22[0]] = (byte) constants22[1];
        row65[constants22[18]] = (byte) constants22[0];
        row65[constants22[12]] = (byte) constants22[0];
        row65[constants22[45]] = (byte) constants22[18];
        row65[constants22[17]] = (byte) constants22[18];
        row65[constants22[44]] = (byte) constants22[12];
        row65[constants22[46]] = (byte) constants22[12];
        table2[idx63] = row65;
        int idx64 = constants22[151];
        byte[] row66 = new byte[constants22[8]];
        row66[constants22[1]] = (byte) constants22[1];
        row66[constants22[0]] = (byte) constants22[1];
        row66[constants22[18]] = (byte) constants22[0];
        row66[constants22[12]] = (byte) constants22[0];
        row66[constants22[45]] = (byte) constants22[18];
        row66[constants22[17]] = (byte) constants22[18];
        row66[constants22[44]] = (byte) constants22[12];
        row66[constants22[46]] = (byte) constants22[12];
        table2[idx64] = row66;
        int idx65 = constants22[127];
        byte[] row67 = new byte[constants22[8]];
        row67[constants22[1]] = (byte) constants22[1];
        row67[constants22[0]] = (byte) constants22[1];
        row67[constants22[18]] = (byte) constants22[0];
        row67[constants22[12]] = (byte) constants22[0];
        row67[constants22[45]] = (byte) constants22[18];
        row67[constants22[17]] = (byte) constants22[18];
        row67[constants22[44]] = (byte) constants22[12];
        row67[constants22[46]] = (byte) constants22[12];
        table2[idx65] = row67;
        int idx66 = constants22[152];
        byte[] row68 = new byte[constants22[8]];
        row68[constants22[1]] = (byte) constants22[1];
        row68[constants22[0]] = (byte) constants22[1];
        row68[constants22[18]] = (byte) constants22[0];
        row68[constants22[12]] = (byte) constants22[0];
        row68[constants22[45]] = (byte) constants22[18];
        row68[constants22[17]] = (byte) constants22[18];
        row68[constants22[44]] = (byte) constants22[12];
        row68[constants22[46]] = (byte) constants22[12];
        table2[idx66] = row68;
        int idx67 = constants22[47];
        byte[] row69 = new byte[constants22[8]];
        row69[constants22[1]] = (byte) constants22[1];
        row69[constants22[0]] = (byte) constants22[1];
        row69[constants22[18]] = (byte) constants22[0];
        row69[constants22[12]] = (byte) constants22[0];
        row69[constants22[45]] = (byte) constants22[18];
        row69[constants22[17]] = (byte) constants22[18];
        row69[constants22[44]] = (byte) constants22[12];
        row69[constants22[46]] = (byte) constants22[12];
        table2[idx67] = row69;
        int idx68 = constants22[140];
        byte[] row70 = new byte[constants22[8]];
        row70[constants22[1]] = (byte) constants22[1];
        row70[constants22[0]] = (byte) constants22[1];
        row70[constants22[18]] = (byte) constants22[0];
        row70[constants22[12]] = (byte) constants22[0];
        row70[constants22[45]] = (byte) constants22[18];
        row70[constants22[17]] = (byte) constants22[18];
        row70[constants22[44]] = (byte) constants22[12];
        row70[constants22[46]] = (byte) constants22[12];
        table2[idx68] = row70;
        int idx69 = constants22[124];
        byte[] row71 = new byte[constants22[8]];
        row71[constants22[1]] = (byte) constants22[1];
        row71[constants22[0]] = (byte) constants22[1];
        row71[constants22[18]] = (byte) constants22[0];
        row71[constants22[12]] = (byte) constants22[0];
        row71[constants22[45]] = (byte) constants22[18];
        row71[constants22[17]] = (byte) constants22[18];
        row71[constants22[44]] = (byte) constants22[12];
        row71[constants22[46]] = (byte) constants22[12];
        table2[idx69] = row71;
        int idx70 = constants22[153];
        byte[] row72 = new byte[constants22[8]];
        row72[constants22[1]] = (byte) constants22[1];
        row72[constants22[0]] = (byte) constants22[1];
        row72[constants22[18]] = (byte) constants22[0];
        row72[constants22[12]] = (byte) constants22[0];
        row72[constants22[45]] = (byte) constants22[18];
        row72[constants22[17]] = (byte) constants22[18];
        row72[constants22[44]] = (byte) constants22[12];
        row72[constants22[46]] = (byte) constants22[12];
        table2[idx70] = row72;
        int idx71 = constants22[126];
        byte[] row73 = new byte[constants22[8]];
        row73[constants22[1]] = (byte) constants22[1];
        row73[constants22[0]] = (byte) constants22[1];
        row73[constants22[18]] = (byte) constants22[0];
        row73[constants22[12]] = (byte) constants22[0];
        row73[constants22[45]] = (byte) constants22[18];
        row73[constants22[17]] = (byte) constants22[18];
        row73[constants22[44]] = (byte) constants22[12];
        row73[constants22[46]] = (byte) constants22[12];
        table2[idx71] = row73;
        int idx72 = constants22[154];
        byte[] row74 = new byte[constants22[8]];
        row74[constants22[1]] = (byte) constants22[1];
        row74[constants22[0]] = (byte) constants22[1];
        row74[constants22[18]] = (byte) constants22[0];
        row74[constants22[12]] = (byte) constants22[0];
        row74[constants22[45]] = (byte) constants22[18];
        row74[constants22[17]] = (byte) constants22[18];
        row74[constants22[44]] = (byte) constants22[12];
        row74[constants22[46]] = (byte) constants22[12];
        table2[idx72] = row74;
        int idx73 = constants22[98];
        // The stretch constants22[98], [155], [156] and [123] matches the four bare rows in
        // dataCache. Here each receives its own eight-slot paired array.
        byte[] row75 = new byte[constants22[8]];
        row75[constants22[1]] = (byte) constants22[1];
        row75[constants22[0]] = (byte) constants22[1];
        row75[constants22[18]] = (byte) constants22[0];
        row75[constants22[12]] = (byte) constants22[0];
        row75[constants22[45]] = (byte) constants22[18];
        row75[constants22[17]] = (byte) constants22[18];
        row75[constants22[44]] = (byte) constants22[12];
        row75[constants22[46]] = (byte) constants22[12];
        table2[idx73] = row75;
        int idx74 = constants22[155];
        byte[] row76 = new byte[constants22[8]];
        row76[constants22[1]] = (byte) constants22[1];
        row76[constants22[0]] = (byte) constants22[1];
        row76[constants22[18]] = (byte) constants22[0];
        row76[constants22[12]] = (byte) constants22[0];
        row76[constants22[45]] = (byte) constants22[18];
        row76[constants22[17]] = (byte) constants22[18];
        row76[constants22[44]] = (byte) constants22[12];
        row76[constants22[46]] = (byte) constants22[12];
        table2[idx74] = row76;
        int idx75 = constants22[156];
        byte[] row77 = new byte[constants22[8]];
        row77[constants22[1]] = (byte) constants22[1];
        row77[constants22[0]] = (byte) constants22[1];
        row77[constants22[18]] = (byte) constants22[0];
        row77[constants22[12]] = (byte) constants22[0];
        row77[constants22[45]] = (byte) constants22[18];
        row77[constants22[17]] = (byte) constants22[18];
        row77[constants22[44]] = (byte) constants22[12];
        row77[constants22[46]] = (byte) constants22[12];
        table2[idx75] = row77;
        int idx76 = constants22[123];
        byte[] row78 = new byte[constants22[8]];
        row78[constants22[1]] = (byte) constants22[1];
        row78[constants22[0]] = (byte) constants22[1];
        row78[constants22[18]] = (byte) constants22[0];
        row78[constants22[12]] = (byte) constants22[0];
        row78[constants22[45]] = (byte) constants22[18];
        row78[constants22[17]] = (byte) constants22[18];
        row78[constants22[44]] = (byte) constants22[12];
        row78[constants22[46]] = (byte) constants22[12];
        table2[idx76] = row78;
        int idx77 = constants22[157];
        byte[] row79 = new byte[constants22[8]];
        row79[constants22[1]] = (byte) constants22[1];
        row79[constants22[0]] = (byte) constants22[1];
        row79[constants22[18]] = (byte) constants22[0];
        row79[constants22[12]] = (byte) constants22[0];
        row79[constants22[45]] = (byte) constants22[18];
        row79[constants22[17]] = (byte) constants22[18];
        row79[constants22[44]] = (byte) constants22[12];
        row79[constants22[46]] = (byte) constants22[12];
        table2[idx77] = row79;
        int idx78 = constants22[158];
        // constants22[158] and [159] continue the pattern: bare in dataCache, paired here, each
        // row freshly allocated.
        byte[] row80 = new byte[constants22[8]];
        row80[constants22[1]] = (byte) constants22[1];
        row80[constants22[0]] = (byte) constants22[1];
        row80[constants22[18]] = (byte) constants22[0];
        row80[constants22[12]] = (byte) constants22[0];
        row80[constants22[45]] = (byte) constants22[18];
        row80[constants22[17]] = (byte) constants22[18];
        row80[constants22[44]] = (byte) constants22[12];
        row80[constants22[46]] = (byte) constants22[12];
        table2[idx78] = row80;
        int idx79 = constants22[159];
        byte[] row81 = new byte[constants22[8]];
        row81[constants22[1]] = (byte) constants22[1];
        row81[constants22[0]] = (byte) constants22[1];
        row81[constants22[18]] = (byte) constants22[0];
        row81[constants22[12]] = (byte) constants22[0];
        row81[constants22[45]] = (byte) constants22[18];
        row81[constants22[17]] = (byte) constants22[18];
        row81[constants22[44]] = (byte) constants22[12];
        row81[constants22[46]] = (byte) constants22[12];
        table2[idx79] = row81;
        int idx80 = constants22[160];
        byte[] row82 = new byte[constants22[8]];
        row82[constants22[1]] = (byte) constants22[1];
        row82[constants22[0]] = (byte) constants22[1];
        row82[constants22[18]] = (byte) constants22[0];
        row82[constants22[12]] = (byte) constants22[0];
        row82[constants22[45]] = (byte) constants22[18];
        row82[constants22[17]] = (byte) constants22[18];
        row82[constants22[44]] = (byte) constants22[12];
        row82[constants22[46]] = (byte) constants22[12];
        table2[idx80] = row82;
        int idx81 = constants22[161];
        byte[] row83 = new byte[constants22[8]];
        row83[constants22[1]] = (byte) constants22[1];
        row83[constants22[0]] = (byte) constants22[1];
        row83[constants22[18]] = (byte) constants22[0];
        row83[constants22[12]] = (byte) constants22[0];
        row83[constants22[45]] = (byte) constants22[18];
        row83[constants22[17]] = (byte) constants22[18];
        row83[constants22[44]] = (byte) constants22[12];
        row83[constants22[46]] = (byte) constants22[12];
        table2[idx81] = row83;
        int idx82 = constants22[162];
        byte[] row84 = new byte[constants22[8]];
        row84[constants22[1]] = (byte) constants22[1];
        row84[constants22[0]] = (byte) constants22[1];
        row84[constants22[18]] = (byte) constants22[0];
        row84[constants22[12]] = (byte) constants22[0];
        row84[constants22[45]] = (byte) constants22[18];
        row84[constants22[17]] = (byte) constants22[18];
        row84[constants22[44]] = (byte) constants22[12];
        row84[constants22[46]] = (byte) constants22[12];
        table2[idx82] = row84;
        int idx83 = constants22[63];
        // From constants22[63] onward, the paired rows here also match dataCache cell for cell.
        // They are still separate arrays.
        byte[] row85 = new byte[constants22[8]];
        row85[constants22[1]] = (byte) constants22[1];
        row85[constants22[0]] = (byte) constants22[1];
        row85[constants22[18]] = (byte) constants22[0];
        row85[constants22[12]] = (byte) constants22[0];
        row85[constants22[45]] = (byte) constants22[18];
        row85[constants22[17]] = (byte) constants22[18];
        row85[constants22[44]] = (byte) constants22[12];
        row85[constants22[46]] = (byte) constants22[12];
        table2[idx83] = row85;
        int idx84 = constants22[163];
        byte[] row86 = new byte[constants22[8]];
        row86[constants22[1]] = (byte) constants22[1];
        row86[constants22[0]] = (byte) constants22[1];
        row86[constants22[18]] = (byte) constants22[0];
        row86[constants22[12]] = (byte) constants22[0];
        row86[constants22[45]] = (byte) constants22[18];
        row86[constants22[17]] = (byte) constants22[18];
        row86[constants22[44]] = (byte) constants22[12];
        row86[constants22[46]] = (byte) constants22[12];
        table2[idx84] = row86;
        int idx85 = constants22[164];
        byte[] row87 = new byte[constants22[8]];
        row87[constants22[1]] = (byte) constants22[1];
        row87[constants22[0]] = (byte) constants22[1];
        row87[constants22[18]] = (byte) constants22[0];
        row87[constants22[12]] = (byte) constants22[0];
        row87[constants22[45]] = (byte) constants22[18];
        row87[constants22[17]] = (byte) constants22[18];
        row87[constants22[44]] = (byte) constants22[12];
        row87[constants22[46]] = (byte) constants22[12];
        table2[idx85] = row87;
        int idx86 = constants22[165];
        byte[] row88 = new byte[constants22[8]];
        row88[constants22[1]] = (byte) constants22[1];
        row88[constants22[0]] = (byte) constants22[1];
        row88[constants22[18]] = (byte) constants22[0];
        row88[constants22[12]] = (byte) constants22[0];
        row88[constants22[45]] = (byte) constants22[18];
        row88[constants22[17]] = (byte) constants22[18];
        row88[constants22[44]] = (byte) constants22[12];
        row88[constants22[46]] = (byte) constants22[12];
        table2[idx86] = row88;
        int idx87 = constants22[166];
        byte[] row89 = new byte[constants22[8]];
        row89[constants22[1]] = (byte) constants22[1];
        row89[constants22[0]] = (byte) constants22[1];
        row89[constants22[18]] = (byte) constants22[0];
        row89[constants22[12]] = (byte) constants22[0];
        row89[constants22[45]] = (byte) constants22[18];
        row89[constants22[17]] = (byte) constants22[18];
        row89[constants22[44]] = (byte) constants22[12];
        row89[constants22[46]] = (byte) constants22[12];
        table2[idx87] = row89;
        int idx88 = constants22[167];
        byte[] row90 = new byte[constants22[8]];
        row90[constants22[1]] = (byte) constants22[1];
        row90[constants22[0]] = (byte) constants22[1];
        row90[constants22[18]] = (byte) constants22[0];
        row90[constants22[12]] = (byte) constants22[0];
        row90[constants22[45]] = (byte) constants22[18];
        row90[constants22[17]] = (byte) constants22[18];
        row90[constants22[44]] = (byte) constants22[12];
        row90[constants22[46]] = (byte) constants22[12];
        table2[idx88] = row90;
        int idx89 = constants22[168];
        byte[] row91 = new byte[constants22[8]];
        row91[constants22[1]] = (byte) constants22[1];
        row91[constants22[0]] = (byte) constants22[1];
        row91[constants22[18]] = (byte) constants22[0];
        row91[constants22[12]] = (byte) constants22[0];
        row91[constants22[45]] = (byte) constants22[18];
        row91[constants22[17]] = (byte) constants22[18];
        row91[constants22[44]] = (byte) constants22[12];
        row91[constants22[46]] = (byte) constants22[12];
        table2[idx89] = row91;
        int idx90 = constants22[169];
        byte[] row92 = new byte[constants22[8]];
        row92[constants22[1]] = (byte) constants22[1];
        row92[constants22[0]] = (byte) constants22[1];
        row92[constants22[18]] = (byte) constants22[0];
        row92[constants22[12]] = (byte) constants22[0];
        row92[constants22[45]] = (byte) constants22[18];
        row92[constants22[17]] = (byte) constants22[18];
        row92[constants22[44]] = (byte) constants22[12];
        row92[constants22[46]] = (byte) constants22[12];
        table2[idx90] = row92;
        int idx91 = constants22[51];
        // constants22[51] again sits between [169] and [170], keeping the same build order as
        // dataCache so that positions stay aligned across the tables.
        byte[] row93 = new byte[constants22[8]];
        row93[constants22[1]] = (byte) constants22[1];
        row93[constants22[0]] = (byte) constants22[1];
        row93[constants22[18]] = (byte) constants22[0];
        row93[constants22[12]] = (byte) constants22[0];
        row93[constants22[45]] = (byte) constants22[18];
        row93[constants22[17]] = (byte) constants22[18];
        row93[constants22[44]] = (byte) constants22[12];
        row93[constants22[46]] = (byte) constants22[12];
        table2[idx91] = row93;
        int idx92 = constants22[170];
        byte[] row94 = new byte[constants22[8]];
        row94[constants22[1]] = (byte) constants22[1];
        row94[constants22[0]] = (byte) constants22[1];
        row94[constants22[18]] = (byte) constants22[0];
        row94[constants22[12]] = (byte) constants22[0];
        row94[constants22[45]] = (byte) constants22[18];
        row94[constants22[17]] = (byte) constants22[18];
        row94[constants22[44]] = (byte) constants22[12];
        row94[constants22[46]] = (byte) constants22[12];
        table2[idx92] = row94;
        int idx93 = constants22[171];
        byte[] row95 = new byte[constants22[8]];
        row95[constants22[1]] = (byte) constants22[1];
        row95[constants22[0]] = (byte) constants22[1];
        row95[constants22[18]] = (byte) constants22[0];
        row95[constants22[12]] = (byte) constants22[0];
        row95[constants22[45]] = (byte) constants22[18];
        row95[constants22[17]] = (byte) constants22[18];
        row95[constants22[44]] = (byte) constants22[12];
        row95[constants22[46]] = (byte) constants22[12];
        table2[idx93] = row95;
        // Only the row at constants22[172] differs in frameList: a bare array of length
        // constants22[0], whereas dataCache holds a two-slot identity row at that position.
        table2[constants22[172]] = new byte[constants22[0]];
        // Stored after the whole table is built. If the method throws before this point, dataCache
        // may already be new while frameList still holds its old value.
        frameList = table2;
        // Sized like frameList, so the same bound applies: every index written below must be
        // smaller than constants22[173].
        byte[][] table3 = new byte[constants22[173]][];
        int idx94 = constants22[1];
        byte[] row97 = new byte[constants22[17]];
        // Five slots hold a reversed run of constants. The slot at the i-th place of the slot
        // order receives the (7 - i)-th constant of that order. The first slot, constants22[1],
        // gets constants22[17], the sixth in the order, and the fifth slot, constants22[45], gets
        // constants22[0], the second.
        row97[constants22[1]] = (byte) constants22[17];
        row97[constants22[0]] = (byte) constants22[45];
        row97[constants22[18]] = (byte) constants22[12];
        row97[constants22[12]] = (byte) constants22[18];
        row97[constants22[45]] = (byte) constants22[0];
        table3[idx94] = row97;
        // Bare rows in this table have length constants22[1], while dataCache and frameList use
        // constants22[0] for theirs. The two kinds of bare row need not share a length.
        table3[constants22[0]] = new byte[constants22[1]];
        table3[constants22[18]] = new byte[constants22[1]];
        table3[constants22[12]] = new byte[constants22[1]];
        table3[constants22[45]] = new byte[constants22[1]];
        table3[constants22[17]] = new byte[constants22[1]];
        table3[constants22[44]] = new byte[constants22[1]];
        int idx95 = constants22[46];
        // The rows at constants22[46], [8], [16] and [138] repeat the reversed five-slot layout of
        // the row at constants22[1]. That makes five such rows in all, each a separate array.
        byte[] row98 = new byte[constants22[17]];
        row98[constants22[1]] = (byte) constants22[17];
        row98[constants22[0]] = (byte) constants22[45];
        row98[constants22[18]] = (byte) constants22[12];
        row98[constants22[12]] = (byte) constants22[18];
        row98[constants22[45]] = (byte) constants22[0];
        table3[idx95] = row98;
        int idx96 = constants22[8];
        byte[] row99 = new byte[constants22[17]];
        row99[constants22[1]] = (byte) constants22[17];
        row99[constants22[0]] = (byte) constants22[45];
        row99[constants22[18]] = (byte) constants22[12];
        row99[constants22[12]] = (byte) constants22[18];
        row99[constants22[45]] = (byte) constants22[0];
        table3[idx96] = row99;
        int idx97 = constants22[16];
        byte[] row100 = new byte[constants22[17]];
        row100[constants22[1]] = (byte) constants22[17];
        row100[constants22[0]] = (byte) constants22[45];
        row100[constants22[18]] = (byte) constants22[12];
        row100[constants22[12]] = (byte) constants22[18];
        row100[constants22[45]] = (byte) constants22[0];
        table3[idx97] = row100;
        // constants22[43] is bare here but holds a five-slot identity row in dataCache and a
        // paired row in frameList, so the three tables differ at this position.
        table3[constants22[43]] = new byte[constants22[1]];
        int idx98 = constants22[138];
        byte[] row101 = new byte[constants22[17]];
        row101[constants22[1]] = (byte) constants22[17];
        row101[constants22[0]] = (byte) constants22[45];
        row101[constants22[18]] = (byte) constants22[12];
        row101[constants22[12]] = (byte) constants22[18];
        row101[constants22[45]] = (byte) constants22[0];
        table3[idx98] = row101;
        // Every row from constants22[54] through constants22[63] in build order is a bare row of
        // length constants22[1]: twenty-nine separate arrays, one per position.
        table3[constants22[54]] = new byte[constants22[1]];
        table3[constants22[111]] = new byte[constants22[1]];
        table3[constants22[139]] = new byte[constants22[1]];
        table3[constants22[53]] = new byte[constants22[1]];
        table3[constants22[49]] = new byte[constants22[1]];
        table3[constants22[148]] = new byte[constants22[1]];
        table3[constants22[149]] = new byte[constants22[1]];
        table3[constants22[150]] = new byte[constants22[1]];
        table3[constants22[52]] = new byte[constants22[1]];
        table3[constants22[151]] = new byte[constants22[1]];
        table3[constants22[127]] = new byte[constants22[1]];
        table3[constants22[152]] = new byte[constants22[1]];
        table3[constants22[47]] = new byte[constants22[1]];
        table3[constants22[140]] = new byte[constants22[1]];
        table3[constants22[124]] = new byte[constants22[1]];
        table3[constants22[153]] = new byte[constants22[1]];
        table3[constants22[126]] = new byte[constants22[1]];
        table3[constants22[154]] = new byte[constants22[1]];
        table3[constants22[98]] = new byte[constants22[1]];
        table3[constants22[155]] = new byte[constants22[1]];
        table3[constants22[156]] = new byte[constants22[1]];
        table3[constants22[123]] = new byte[constants22[1]];
        table3[constants22[157]] = new byte[constants22[1]];
        table3[constants22[158]] = new byte[constants22[1]];
        table3[constants22[159]] = new byte[constants22[1]];
        table3[constants22[160]] = new byte[constants22[1]];
        table3[constants22[161]] = new byte[constants22[1]];
        table3[constants22[162]] = new byte[constants22[1]];
        table3[constants22[63]] = new byte[constants22[1]];
        int idx99 = constants22[163];
        // The paired eight-slot rows return for constants22[163] through [171]. Here they match
        // dataCache and frameList cell for cell, in new arrays.
        byte[] row102 = new byte[constants22[8]];
        row102[constants22[1]] = (byte) constants22[1];
        row102[constants22[0]] = (byte) constants22[1];
        row102[constants22[18]] = (byte) constants22[0];
        row102[constants22[12]] = (byte) constants22[0];
        row102[constants22[45]] = (byte) constants22[18];
        row102[constants22[17]] = (byte) constants22[18];
        row102[constants22[44]] = (byte) constants22[12];
        row102[constants22[46]] = (byte) constants22[12];
        table3[idx99] = row102;
        int idx100 = constants22[164];
        byte[] row103 = new byte[constants22[8]];
        row103[constants22[1]] = (byte) constants22[1];
        row103[constants22[0]] = (byte) constants22[1];
        row103[constants22[18]] = (byte) constants22[0];
        row103[constants22[12]] = (byte) constants22[0];
        row103[constants22[45]] = (byte) constants22[18];
        row103[constants22[17]] = (byte) constants22[18];
        row103[constants22[44]] = (byte) constants22[12];
        row103[constants22[46]] = (byte) constants22[12];
        table3[idx100] = row103;
        int idx101 = constants22[165];
        byte[] row104 = new byte[constants22[8]];
        row104[constants22[1]] = (byte) constants22[1];
        row104[constants22[0]] = (byte) constants22[1];
        row104[constants22[18]] = (byte) constants22[0];
        row104[constants22[12]] = (byte) constants22[0];
        row104[constants22[45]] = (byte) constants22[18];
        row104[constants22[17]] = (byte) constants22[18];
        row104[constants22[44]] = (byte) constants22[12];
        row104[constants22[46]] = (byte) constants22[12];
        table3[idx101] = row104;
        int idx102 = constants22[166];
        byte[] row105 = new byte[constants22[8]];
        row105[constants22[1]] = (byte) constants22[1];
        row105[constants22[0]] = (byte) constants22[1];
        row105[constants22[18]] = (byte) constants22[0];
        row105[constants22[12]] = (byte) constants22[0];
        row105[constants22[45]] = (byte) constants22[18];
        row105[constants22[17]] = (byte) constants22[18];
        row105[constants22[44]] = (byte) constants22[12];
        row105[constants22[46]] = (byte) constants22[12];
        table3[idx102] = row105;
        int idx103 = constants22[167];
        byte[] row106 = new byte[constants22[8]];
        row106[constants22[1]] = (byte) constants22[1];
        row106[constants22[0]] = (byte) constants22[1];
        row106[constants22[18]] = (byte) constants22[0];
        row106[constants22[12]] = (byte) constants22[0];
        row106[constants22[45]] = (byte) constants22[18];
        row106[constants22[17]] = (byte) constants22[18];
        row106[constants22[44]] = (byte) constants22[12];
        row106[constants22[46]] = (byte) constants22[12];
        table3[idx103] = row106;
        int idx104 = constants22[168];
        byte[] row107 = new byte[constants22[8]];
        row107[constants22[1]] = (byte) constants22[1];
        row107[constants22[0]] = (byte) constants22[1];
        row107[constants22[18]] = (byte) constants22[0];
        row107[constants22[12]] = (byte) constants22[0];
        row107[constants22[45]] = (byte) constants22[18];
        row107[constants22[17]] = (byte) constants22[18];
        row107[constants22[44]] = (byte) constants22[12];
        row107[constants22[46]] = (byte) constants22[12];
        table3[idx104] = row107;
        int idx105 = constants22[169];
        byte[] row108 = new byte[constants22[8]];
        row108[constants22[1]] = (byte) constants22[1];
        row108[constants22[0]] = (byte) constants22[1];
        row108[constants22[18]] = (byte) constants22[0];
        row108[constants22[12]] = (byte) constants22[0];
        row108[constants22[45]] = (byte) constants22[18];
        row108[constants22[17]] = (byte) constants22[18];
        row108[constants22[44]] = (byte) constants22[12];
        row108[constants22[46]] = (byte) constants22[12];
        table3[idx105] = row108;
        int idx106 = constants22[51];
        // constants22[51] keeps its place between [169] and [170], mirroring the other two tables.
        byte[] row109 = new byte[constants22[8]];
        row109[constants22[1]] = (byte) constants22[1];
        row109[constants22[0]] = (byte) constants22[1];
        row109[constants22[18]] = (byte) constants22[0];
        row109[constants22[12]] = (byte) constants22[0];
        row109[constants22[45]] = (byte) constants22[18];
        row109[constants22[17]] = (byte) constants22[18];
        row109[constants22[44]] = (byte) constants22[12];
        row109[constants22[46]] = (byte) constants22[12];
        table3[idx106] = row109;
        int idx107 = constants22[170];
        byte[] row110 = new byte[constants22[8]];
        row110[constants22[1]] = (byte) constants22[1];
        row110[constants22[0]] = (byte) constants22[1];
        row110[constants22[18]] = (byte) constants22[0];
        row110[constants22[12]] = (byte) constants22[0];
        row110[constants22[45]] = (byte) constants22[18];
        row110[constants22[17]] = (byte) constants22[18];
        row110[constants22[44]] = (byte) constants22[12];
        row110[constants22[46]] = (byte) constants22[12];
        table3[idx107] = row110;
        int idx108 = constants22[171];
        byte[] row111 = new byte[constants22[8]];
        row111[constants22[1]] = (byte) constants22[1];
        row111[constants22[0]] = (byte) constants22[1];
        row111[constants22[18]] = (byte) constants22[0];
        row111[constants22[12]] = (byte) constants22[0];
        row111[constants22[45]] = (byte) constants22[18];
        row111[constants22[17]] = (byte) constants22[18];
        row111[constants22[44]] = (byte) constants22[12];
        row111[constants22[46]] = (byte) constants22[12];
        table3[idx108] = row111;
        // The last row, at constants22[172], is bare with length constants22[0], unlike the
        // constants22[1] bare rows earlier in this table.
        table3[constants22[172]] = new byte[constants22[0]];
        // The final store. Only after it do all three fields and spriteSheet point at objects
        // created by this call.
        alternateFrames = table3;
    }
}
