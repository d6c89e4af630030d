package app.game;

/**
 * Final class whose static part is a set of byte lookup tables and a shared SyncVector layer, all
 * built by cinitclone. Every table size, row key and stored value comes from constants16, never
 * from a literal, so changing a table means changing which constants16 entries are read.
 */
public final class Actor2 extends ObjectList
{

    /**
     * Source of every array length, row key, element index and stored value in cinitclone. It is
     * private, so only Actor2 can fill or replace it, and cinitclone reads it from the first line
     * to the last.
     */
    private static int[] constants16;

    /**
     * Jagged table published last by cinitclone. Its outer length is constants16[173], the same as
     * frameTable2. Row keys constants16[172] and below are valid here, but constants16[173] is
     * not, even though indexTable has a row at that key.
     */
    private static byte[][] frameTable;

    /**
     * Jagged table published second by cinitclone, with outer length constants16[173]. Every row
     * it defines except the one at constants16[172] has length constants16[8] and the same paired
     * content, so a reader gets the same bytes whichever of those rows it picks.
     */
    private static byte[][] frameTable2;

    /**
     * Jagged table published first by cinitclone, with outer length constants16[147]. It is the
     * only one of the three with a row at key constants16[173]. That row can exist only because
     * constants16[147] is larger than constants16[173]; otherwise the build throws before anything
     * is published.
     */
    private static byte[][] indexTable;

    /**
     * Public and replaced by a fresh SyncVector each time cinitclone runs. Code that kept the old
     * reference keeps the old contents, and the field itself starts empty again after every call.
     */
    public static SyncVector defaultLayer;

    // Builds the three static lookup tables; each one is filled in a local first and then published.
    public static void cinitclone()
    {
        // Every length, index and value below reads constants16, so this call has to stay first.
        // Moving any table line above it would read the array before it is set.
        Actor2.initConstants14();

        // Made before the tables, so if a table line throws, defaultLayer has already been
        // replaced while the table fields keep whatever they held before this call.
        defaultLayer = new SyncVector();

        // The outer length constants16[147] must be larger than every row key assigned below,
        // including constants16[173], or the build stops with ArrayIndexOutOfBoundsException. If
        // that happens, none of the three tables is published. Any outer slot that no assignment
        // here touches stays null, so a reader must check a row before indexing into it.
        byte[][] table = new byte[constants16[147]][];
        // Every row gets its own new array, even where two rows hold the same bytes, so a later
        // write to one row never shows up in another. A row's length must be larger than each
        // element index written into it; here constants16[45] must exceed constants16[1], [0],
        // [18] and [12]. Each stored int is narrowed by the byte cast, so a value outside
        // -128..127 wraps, for example 200 is stored as -56, and a reader wanting 0..255 has to
        // mask with 0xFF. The value run [12], [45], [17], [44] here is repeated in the row at key
        // constants16[152]. Changing one copy leaves the other as it was.
        table[constants16[1]] = new byte[constants16[45]];
        table[constants16[1]][constants16[1]] = (byte) Actor2.constants16[12];
        table[constants16[1]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[1]][constants16[18]] = (byte) Actor2.constants16[17];
        table[constants16[1]][constants16[12]] = (byte) Actor2.constants16[44];
        // This row gets a length but no element writes, so every element it has is zero by Java's
        // array default. The rows at keys constants16[44], [8], [111], [98], [155], [156], [123],
        // [158] and [159] follow the same rule.
        table[constants16[0]] = new byte[constants16[0]];
        // Eight positions are written here, so constants16[8] must exceed each of the eight index
        // entries used. The first four positions all get constants16[18] and the last four get
        // constants16[12].
        table[constants16[18]] = new byte[constants16[8]];
        table[constants16[18]][constants16[1]] = (byte) Actor2.constants16[18];
        table[constants16[18]][constants16[0]] = (byte) Actor2.constants16[18];
        table[constants16[18]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[18]][constants16[12]] = (byte) Actor2.constants16[18];
        table[constants16[18]][constants16[45]] = (byte) Actor2.constants16[12];
        table[constants16[18]][constants16[17]] = (byte) Actor2.constants16[12];
        table[constants16[18]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[18]][constants16[46]] = (byte) Actor2.constants16[12];
        // The element at index constants16[k] is set to constants16[k] itself, so after the byte
        // cast this row maps each written position to its own key. The rows at keys
        // constants16[45], [43], [139], [53], [148], [149], [52], [151], [127], [47], [140],
        // [124], [153], [126], [154], [157], [172] and [173] follow the same rule over their
        // lengths.
        table[constants16[12]] = new byte[constants16[18]];
        table[constants16[12]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[12]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[45]] = new byte[constants16[18]];
        table[constants16[45]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[45]][constants16[0]] = (byte) Actor2.constants16[0];
        // Holds the first three values of the run in the row at key constants16[1]. The rows at
        // keys constants16[16] and [138] are identical copies with their own arrays.
        table[constants16[17]] = new byte[constants16[12]];
        table[constants16[17]][constants16[1]] = (byte) Actor2.constants16[12];
        table[constants16[17]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[17]][constants16[18]] = (byte) Actor2.constants16[17];
        table[constants16[44]] = new byte[constants16[0]];
        // Values come in equal pairs: [12] twice, then [45] twice, then [17] twice. The row at key
        // constants16[49] holds the same six bytes, so any edit to this row has to be made to that
        // one as well.
        table[constants16[46]] = new byte[constants16[44]];
        table[constants16[46]][constants16[1]] = (byte) Actor2.constants16[12];
        table[constants16[46]][constants16[0]] = (byte) Actor2.constants16[12];
        table[constants16[46]][constants16[18]] = (byte) Actor2.constants16[45];
        table[constants16[46]][constants16[12]] = (byte) Actor2.constants16[45];
        table[constants16[46]][constants16[45]] = (byte) Actor2.constants16[17];
        table[constants16[46]][constants16[17]] = (byte) Actor2.constants16[17];
        table[constants16[8]] = new byte[constants16[0]];
        table[constants16[16]] = new byte[constants16[12]];
        table[constants16[16]][constants16[1]] = (byte) Actor2.constants16[12];
        table[constants16[16]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[16]][constants16[18]] = (byte) Actor2.constants16[17];
        table[constants16[43]] = new byte[constants16[17]];
        table[constants16[43]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[43]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[43]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[43]][constants16[12]] = (byte) Actor2.constants16[12];
        table[constants16[43]][constants16[45]] = (byte) Actor2.constants16[45];
        table[constants16[138]] = new byte[constants16[12]];
        table[constants16[138]][constants16[1]] = (byte) Actor2.constants16[12];
        table[constants16[138]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[138]][constants16[18]] = (byte) Actor2.constants16[17];
        // The run here is the one from the row at key constants16[1] shifted by one: [45], [17],
        // [44].
        table[constants16[54]] = new byte[constants16[12]];
        table[constants16[54]][constants16[1]] = (byte) Actor2.constants16[45];
        table[constants16[54]][constants16[0]] = (byte) Actor2.constants16[17];
        table[constants16[54]][constants16[18]] = (byte) Actor2.constants16[44];
        table[constants16[111]] = new byte[constants16[0]];
        table[constants16[139]] = new byte[constants16[18]];
        table[constants16[139]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[139]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[53]] = new byte[constants16[18]];
        table[constants16[53]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[53]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[49]] = new byte[constants16[44]];
        table[constants16[49]][constants16[1]] = (byte) Actor2.constants16[12];
        table[constants16[49]][constants16[0]] = (byte) Actor2.constants16[12];
        table[constants16[49]][constants16[18]] = (byte) Actor2.constants16[45];
        table[constants16[49]][constants16[12]] = (byte) Actor2.constants16[45];
        table[constants16[49]][constants16[45]] = (byte) Actor2.constants16[17];
        table[constants16[49]][constants16[17]] = (byte) Actor2.constants16[17];
        table[constants16[148]] = new byte[constants16[12]];
        table[constants16[148]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[148]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[148]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[149]] = new byte[constants16[12]];
        table[constants16[149]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[149]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[149]][constants16[18]] = (byte) Actor2.constants16[18];
        // The run continues past the others: [17], [44], [46], [8]. So constants16[45] must exceed
        // constants16[12], the highest position written in this row.
        table[constants16[150]] = new byte[constants16[45]];
        table[constants16[150]][constants16[1]] = (byte) Actor2.constants16[17];
        table[constants16[150]][constants16[0]] = (byte) Actor2.constants16[44];
        table[constants16[150]][constants16[18]] = (byte) Actor2.constants16[46];
        table[constants16[150]][constants16[12]] = (byte) Actor2.constants16[8];
        table[constants16[52]] = new byte[constants16[12]];
        table[constants16[52]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[52]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[52]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[151]] = new byte[constants16[12]];
        table[constants16[151]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[151]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[151]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[127]] = new byte[constants16[12]];
        table[constants16[127]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[127]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[127]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[152]] = new byte[constants16[45]];
        table[constants16[152]][constants16[1]] = (byte) Actor2.constants16[12];
        table[constants16[152]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[152]][constants16[18]] = (byte) Actor2.constants16[17];
        table[constants16[152]][constants16[12]] = (byte) Actor2.constants16[44];
        table[constants16[47]] = new byte[constants16[12]];
        table[constants16[47]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[47]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[47]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[140]] = new byte[constants16[45]];
        table[constants16[140]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[140]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[140]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[140]][constants16[12]] = (byte) Actor2.constants16[12];
        table[constants16[124]] = new byte[constants16[12]];
        table[constants16[124]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[124]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[124]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[153]] = new byte[constants16[12]];
        table[constants16[153]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[153]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[153]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[126]] = new byte[constants16[12]];
        table[constants16[126]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[126]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[126]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[154]] = new byte[constants16[12]];
        table[constants16[154]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[154]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[154]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[98]] = new byte[constants16[0]];
        table[constants16[155]] = new byte[constants16[0]];
        table[constants16[156]] = new byte[constants16[0]];
        table[constants16[123]] = new byte[constants16[0]];
        table[constants16[157]] = new byte[constants16[12]];
        table[constants16[157]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[157]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[157]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[158]] = new byte[constants16[0]];
        table[constants16[159]] = new byte[constants16[0]];
        // The paired pattern starts here: [1] twice, [0] twice, [18] twice. Each later row in this
        // group extends it by more pairs.
        table[constants16[160]] = new byte[constants16[44]];
        table[constants16[160]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[160]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[160]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[160]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[160]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[160]][constants16[17]] = (byte) Actor2.constants16[18];
        // The only row sized constants16[43]. It carries five pairs, ending with [45] twice at
        // positions [8] and [16], so constants16[43] must exceed both of those indices.
        table[constants16[161]] = new byte[constants16[43]];
        table[constants16[161]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[161]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[161]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[161]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[161]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[161]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[161]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[161]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[161]][constants16[8]] = (byte) Actor2.constants16[45];
        table[constants16[161]][constants16[16]] = (byte) Actor2.constants16[45];
        // From here to the row at key constants16[51] and on through key constants16[171], every
        // row is the same four-pair pattern: [1], [1], [0], [0], [18], [18], [12], [12].
        // frameTable2 and the later rows of frameTable copy this pattern, so changing it in only
        // one table makes the tables disagree.
        table[constants16[162]] = new byte[constants16[8]];
        table[constants16[162]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[162]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[162]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[162]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[162]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[162]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[162]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[162]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[63]] = new byte[constants16[8]];
        table[constants16[63]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[63]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[63]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[63]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[63]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[63]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[63]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[63]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[163]] = new byte[constants16[8]];
        table[constants16[163]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[163]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[163]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[163]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[163]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[163]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[163]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[163]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[164]] = new byte[constants16[8]];
        table[constants16[164]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[164]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[164]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[164]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[164]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[164]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[164]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[164]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[165]] = new byte[constants16[8]];
        table[constants16[165]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[165]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[165]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[165]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[165]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[165]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[165]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[165]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[166]] = new byte[constants16[8]];
        table[constants16[166]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[166]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[166]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[166]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[166]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[166]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[166]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[166]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[167]] = new byte[constants16[8]];
        table[constants16[167]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[167]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[167]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[167]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[167]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[167]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[167]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[167]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[168]] = new byte[constants16[8]];
        table[constants16[168]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[168]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[168]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[168]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[168]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[168]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[168]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[168]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[169]] = new byte[constants16[8]];
        table[constants16[169]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[169]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[169]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[169]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[169]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[169]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[169]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[169]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[51]] = new byte[constants16[8]];
        table[constants16[51]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[51]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[51]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[51]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[51]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[51]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[51]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[51]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[170]] = new byte[constants16[8]];
        table[constants16[170]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[170]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[170]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[170]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[170]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[170]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[170]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[170]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[171]] = new byte[constants16[8]];
        table[constants16[171]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[171]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[171]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[171]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[171]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[171]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[171]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[171]][constants16[46]] = (byte) Actor2.constants16[12];
        // The last two rows use the identity rule over two positions. The row at key
        // constants16[173] exists only in this table.
        table[constants16[172]] = new byte[constants16[18]];
        table[constants16[172]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[172]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[173]] = new byte[constants16[18]];
        table[constants16[173]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[173]][constants16[0]] = (byte) Actor2.constants16[0];
        // The first table is published only after every row is filled, so a reader of indexTable
        // never sees it partly built from this call. If anything below throws, indexTable stays
        // published while frameTable2 and frameTable keep their earlier values.
        indexTable = table;
        // The local is reused for the next table. The outer length constants16[173] must be larger
        // than constants16[172], the highest row key written below, and row keys follow the same
        // order as in indexTable.
        table = new byte[constants16[173]][];
        // Every row of this table from key constants16[1] through constants16[171] is the
        // four-pair pattern in its own array of length constants16[8].
        table[constants16[1]] = new byte[constants16[8]];
        table[constants16[1]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[1]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[1]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[1]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[1]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[1]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[1]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[1]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[0]] = new byte[constants16[8]];
        table[constants16[0]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[0]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[0]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[0]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[0]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[0]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[0]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[0]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[18]] = new byte[constants16[8]];
        table[constants16[18]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[18]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[18]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[18]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[18]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[18]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[18]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[18]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[12]] = new byte[constants16[8]];
        table[constants16[12]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[12]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[12]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[12]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[12]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[12]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[12]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[12]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[45]] = new byte[constants16[8]];
        table[constants16[45]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[45]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[45]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[45]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[45]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[45]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[45]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[45]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[17]] = new byte[constants16[8]];
        table[constants16[17]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[17]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[17]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[17]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[17]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[17]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[17]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[17]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[44]] = new byte[constants16[8]];
        table[constants16[44]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[44]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[44]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[44]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[44]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[44]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[44]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[44]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[46]] = new byte[constants16[8]];
        table[constants16[46]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[46]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[46]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[46]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[46]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[46]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[46]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[46]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[8]] = new byte[constants16[8]];
        table[constants16[8]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[8]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[8]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[8]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[8]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[8]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[8]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[8]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[16]] = new byte[constants16[8]];
        table[constants16[16]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[16]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[16]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[16]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[16]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[16]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[16]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[16]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[43]] = new byte[constants16[8]];
        table[constants16[43]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[43]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[43]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[43]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[43]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[43]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[43]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[43]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[138]] = new byte[constants16[8]];
        table[constants16[138]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[138]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[138]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[138]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[138]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[138]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[138]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[138]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[54]] = new byte[constants16[8]];
        table[constants16[54]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[54]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[54]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[54]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[54]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[54]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[54]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[54]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[111]] = new byte[constants16[8]];
        table[constants16[111]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[111]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[111]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[111]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[111]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[111]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[111]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[111]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[139]] = new byte[constants16[8]];
        table[constants16[139]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[139]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[139]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[139]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[139]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[139]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[139]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[139]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[53]] = new byte[constants16[8]];
        table[constants16[53]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[53]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[53]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[53]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[53]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[53]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[53]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[53]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[49]] = new byte[constants16[8]];
        table[constants16[49]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[49]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[49]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[49]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[49]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[49]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[49]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[49]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[148]] = new byte[constants16[8]];
        table[constants16[148]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[148]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[148]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[148]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[148]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[148]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[148]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[148]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[149]] = new byte[constants16[8]];
        table[constants16[149]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[149]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[149]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[149]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[149]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[149]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[149]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[149]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[150]] = new byte[constants16[8]];
        table[constants16[150]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[150]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[150]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[150]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[150]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[150]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[150]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[150]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[52]] = new byte[constants16[8]];
        table[constants16[52]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[52]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[52]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[52]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[52]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[52]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[52]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[52]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[151]] = new byte[constants16[8]];
        table[constants16[151]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[151]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[151]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[151]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[151]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[151]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[151]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[151]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[127]] = new byte[constants16[8]];
        table[constants16[127]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[127]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[127]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[127]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[127]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[127]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[127]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[127]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[152]] = new byte[constants16[8]];
        table[constants16[152]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[152]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[152]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[152]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[152]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[152]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[152]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[152]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[47]] = new byte[constants16[8]];
        table[constants16[47]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[47]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[47]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[47]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[47]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[47]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[47]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[47]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[140]] = new byte[constants16[8]];
        table[constants16[140]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[140]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[140]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[140]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[140]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[140]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[140]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[140]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[124]] = new byte[constants16[8]];
        table[constants16[124]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[124]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[124]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[124]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[124]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[124]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[124]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[124]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[153]] = new byte[constants16[8]];
        table[constants16[153]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[153]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[153]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[153]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[153]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[153]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[153]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[153]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[126]] = new byte[constants16[8]];
        table[constants16[126]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[126]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[126]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[126]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[126]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[126]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[126]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[126]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[154]] = new byte[constants16[8]];
        table[constants16[154]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[154]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[154]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[154]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[154]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[154]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[154]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[154]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[98]] = new byte[constants16[8]];
        table[constants16[98]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[98]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[98]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[98]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[98]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[98]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[98]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[98]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[155]] = new byte[constants16[8]];
        table[constants16[155]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[155]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[155]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[155]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[155]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[155]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[155]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[155]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[156]] = new byte[constants16[8]];
        table[constants16[156]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[156]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[156]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[156]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[156]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[156]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[156]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[156]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[123]] = new byte[constants16[8]];
        table[constants16[123]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[123]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[123]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[123]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[123]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[123]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[123]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[123]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[157]] = new byte[constants16[8]];
        table[constants16[157]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[157]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[157]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[157]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[157]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[157]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[157]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[157]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[158]] = new byte[constants16[8]];
        table[constants16[158]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[158]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[158]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[158]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[158]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[158]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[158]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[158]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[159]] = new byte[constants16[8]];
        table[constants16[159]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[159]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[159]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[159]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[159]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[159]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[159]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[159]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[160]] = new byte[constants16[8]];
        table[constants16[160]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[160]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[160]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[160]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[160]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[160]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[160]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[160]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[161]] = new byte[constants16[8]];
        table[constants16[161]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[161]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[161]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[161]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[161]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[161]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[161]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[161]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[162]] = new byte[constants16[8]];
        table[constants16[162]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[162]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[162]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[162]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[162]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[162]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[162]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[162]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[63]] = new byte[constants16[8]];
        table[constants16[63]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[63]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[63]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[63]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[63]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[63]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[63]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[63]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[163]] = new byte[constants16[8]];
        table[constants16[163]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[163]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[163]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[163]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[163]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[163]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[163]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[163]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[164]] = new byte[constants16[8]];
        table[constants16[164]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[164]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[164]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[164]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[164]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[164]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[164]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[164]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[165]] = new byte[constants16[8]];
        table[constants16[165]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[165]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[165]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[165]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[165]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[165]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[165]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[165]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[166]] = new byte[constants16[8]];
        table[constants16[166]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[166]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[166]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[166]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[166]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[166]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[166]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[166]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[167]] = new byte[constants16[8]];
        table[constants16[167]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[167]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[167]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[167]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[167]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[167]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[167]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[167]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[168]] = new byte[constants16[8]];
        table[constants16[168]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[168]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[168]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[168]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[168]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[168]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[168]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[168]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[169]] = new byte[constants16[8]];
        table[constants16[169]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[169]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[169]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[169]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[169]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[169]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[169]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[169]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[51]] = new byte[constants16[8]];
        table[constants16[51]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[51]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[51]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[51]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[51]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[51]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[51]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[51]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[170]] = new byte[constants16[8]];
        table[constants16[170]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[170]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[170]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[170]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[170]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[170]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[170]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[170]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[171]] = new byte[constants16[8]];
        table[constants16[171]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[171]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[171]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[171]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[171]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[171]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[171]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[171]][constants16[46]] = (byte) Actor2.constants16[12];
        // The final row has length constants16[0] and no writes, so its elements are all zero.
        // Unlike the indexTable row at this key, it does not use the identity rule.
        table[constants16[172]] = new byte[constants16[0]];
        // Published second. By this point indexTable is already assigned, and frameTable still
        // holds whatever it held before this call.
        frameTable2 = table;
        // Same outer length as frameTable2, constants16[173], and the same row keys, but most rows
        // here hold no values at all.
        table = new byte[constants16[173]][];
        // Rows of length constants16[17] store, at positions [1], [0], [18], [12] and [45], the
        // values [17], [45], [12], [18] and [0]. That is the key run [0], [18], [12], [45], [17]
        // read backwards. The rows at keys constants16[46], [8], [16] and [138] repeat it.
        table[constants16[1]] = new byte[constants16[17]];
        table[constants16[1]][constants16[1]] = (byte) Actor2.constants16[17];
        table[constants16[1]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[1]][constants16[18]] = (byte) Actor2.constants16[12];
        table[constants16[1]][constants16[12]] = (byte) Actor2.constants16[18];
        table[constants16[1]][constants16[45]] = (byte) Actor2.constants16[0];
        // These rows get length constants16[1] and no element writes, so every element is zero.
        // That holds for each row sized constants16[1] in this table, through the row at key
        // constants16[63].
        table[constants16[0]] = new byte[constants16[1]];
        table[constants16[18]] = new byte[constants16[1]];
        table[constants16[12]] = new byte[constants16[1]];
        table[constants16[45]] = new byte[constants16[1]];
        table[constants16[17]] = new byte[constants16[1]];
        table[constants16[44]] = new byte[constants16[1]];
        table[constants16[46]] = new byte[constants16[17]];
        table[constants16[46]][constants16[1]] = (byte) Actor2.constants16[17];
        table[constants16[46]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[46]][constants16[18]] = (byte) Actor2.constants16[12];
        table[constants16[46]][constants16[12]] = (byte) Actor2.constants16[18];
        table[constants16[46]][constants16[45]] = (byte) Actor2.constants16[0];
        table[constants16[8]] = new byte[constants16[17]];
        table[constants16[8]][constants16[1]] = (byte) Actor2.constants16[17];
        table[constants16[8]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[8]][constants16[18]] = (byte) Actor2.constants16[12];
        table[constants16[8]][constants16[12]] = (byte) Actor2.constants16[18];
        table[constants16[8]][constants16[45]] = (byte) Actor2.constants16[0];
        table[constants16[16]] = new byte[constants16[17]];
        table[constants16[16]][constants16[1]] = (byte) Actor2.constants16[17];
        table[constants16[16]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[16]][constants16[18]] = (byte) Actor2.constants16[12];
        table[constants16[16]][constants16[12]] = (byte) Actor2.constants16[18];
        table[constants16[16]][constants16[45]] = (byte) Actor2.constants16[0];
        table[constants16[43]] = new byte[constants16[1]];
        table[constants16[138]] = new byte[constants16[17]];
        table[constants16[138]][constants16[1]] = (byte) Actor2.constants16[17];
        table[constants16[138]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[138]][constants16[18]] = (byte) Actor2.constants16[12];
        table[constants16[138]][constants16[12]] = (byte) Actor2.constants16[18];
        table[constants16[138]][constants16[45]] = (byte) Actor2.constants16[0];
        table[constants16[54]] = new byte[constants16[1]];
        table[constants16[111]] = new byte[constants16[1]];
        table[constants16[139]] = new byte[constants16[1]];
        table[constants16[53]] = new byte[constants16[1]];
        table[constants16[49]] = new byte[constants16[1]];
        table[constants16[148]] = new byte[constants16[1]];
        table[constants16[149]] = new byte[constants16[1]];
        table[constants16[150]] = new byte[constants16[1]];
        table[constants16[52]] = new byte[constants16[1]];
        table[constants16[151]] = new byte[constants16[1]];
        table[constants16[127]] = new byte[constants16[1]];
        table[constants16[152]] = new byte[constants16[1]];
        table[constants16[47]] = new byte[constants16[1]];
        table[constants16[140]] = new byte[constants16[1]];
        table[constants16[124]] = new byte[constants16[1]];
        table[constants16[153]] = new byte[constants16[1]];
        table[constants16[126]] = new byte[constants16[1]];
        table[constants16[154]] = new byte[constants16[1]];
        table[constants16[98]] = new byte[constants16[1]];
        table[constants16[155]] = new byte[constants16[1]];
        table[constants16[156]] = new byte[constants16[1]];
        table[constants16[123]] = new byte[constants16[1]];
        table[constants16[157]] = new byte[constants16[1]];
        table[constants16[158]] = new byte[constants16[1]];
        table[constants16[159]] = new byte[constants16[1]];
        table[constants16[160]] = new byte[constants16[1]];
        table[constants16[161]] = new byte[constants16[1]];
        table[constants16[162]] = new byte[constants16[1]];
        table[constants16[63]] = new byte[constants16[1]];
        // From this key through constants16[171], the rows repeat the four-pair pattern used
        // throughout frameTable2, in separate arrays.
        table[constants16[163]] = new byte[constants16[8]];
        table[constants16[163]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[163]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[163]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[163]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[163]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[163]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[163]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[163]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[164]] = new byte[constants16[8]];
        table[constants16[164]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[164]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[164]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[164]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[164]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[164]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[164]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[164]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[165]] = new byte[constants16[8]];
        table[constants16[165]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[165]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[165]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[165]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[165]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[165]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[165]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[165]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[166]] = new byte[constants16[8]];
        table[constants16[166]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[166]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[166]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[166]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[166]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[166]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[166]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[166]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[167]] = new byte[constants16[8]];
        table[constants16[167]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[167]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[167]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[167]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[167]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[167]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[167]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[167]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[168]] = new byte[constants16[8]];
        table[constants16[168]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[168]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[168]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[168]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[168]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[168]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[168]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[168]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[169]] = new byte[constants16[8]];
        table[constants16[169]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[169]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[169]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[169]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[169]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[169]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[169]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[169]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[51]] = new byte[constants16[8]];
        table[constants16[51]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[51]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[51]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[51]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[51]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[51]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[51]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[51]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[170]] = new byte[constants16[8]];
        table[constants16[170]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[170]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[170]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[170]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[170]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[170]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[170]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[170]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[171]] = new byte[constants16[8]];
        table[constants16[171]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[171]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[171]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[171]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[171]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[171]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[171]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[171]][constants16[46]] = (byte) Actor2.constants16[12];
        // Ends with a constants16[0]-length row that gets no writes, matching the last row of
        // frameTable2.
        table[constants16[172]] = new byte[constants16[0]];
        // Published last. Once frameTable is assigned, all three tables come from this call.
        frameTable = table;
    }
}
