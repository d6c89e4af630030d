/*
 * Holds five integer game settings in static fields, shows them on an editable form, and saves
 * them to the "Menu" record store. When the class loads, defaults are set from a constants table
 * and then replaced by any stored record. The constructor builds one text field per setting from
 * the current static values. showForm puts those fields and the save and cancel commands on
 * screen. On save, commandAction parses the fields, writes all five values as one record and
 * returns to the game canvas.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import lib.Display;
import lib.Form;

public final class SettingsScreen implements CommandListener {
	static {
		Static.regClass(10);
		cinitclone();
	}

	/**
	 * Static, so other classes read the current settings without an instance; the class-load step
	 * and every successful save overwrite them.
	 */
	public static int autoUseSpeed;

	private TextField handCountField;

	private final Command cancelCommand;

	public static int autoSpeed;

	private final Command saveCommand;

	private final Form form = new Form("C\u00e0i \u0110\u1eb7t Chung");

	/**
	 * Scratch streams for the save path; each save creates new ones and does not reuse the old
	 * ones.
	 */
	private static DataOutputStream recordWriter;

	private static ByteArrayOutputStream recordBuffer;

	public static int handCount;

	public static int cardCount;
	private TextField openAllSpeedField;
	public static int openAllSpeed;
	/**
	 * Read-side streams, set only when a stored record exists at class load.
	 */
	private static ByteArrayInputStream recordInput;
	/**
	 * Filled by initConstants before any other static code uses it; it supplies defaults, command
	 * types and priorities, text field size and constraints, and the record id.
	 */
	private static int[] constants;
	private TextField autoSpeedField;

	private TextField cardCountField;

	/**
	 * Opened and closed within each load or save rather than held open between them.
	 */
	private static RecordStore recordStore;

	private TextField autoUseSpeedField;

	private static DataInputStream recordReader;

	/**
	 * Any command other than save, including cancel, skips straight to the final return to the
	 * game canvas.
	 */
	public final void commandAction(Command command, Displayable displayable) {
		if (isSameObject((Object) command, (Object) saveCommand))
			try {
				// Each parse assigns straight to its static, so if a later field fails, the
				// earlier ones keep their new values in memory while nothing is stored.
				handCount = Integer.parseInt(this.handCountField.getString());
				cardCount = Integer.parseInt(cardCountField.getString());
				autoSpeed = Integer.parseInt(autoSpeedField.getString());
				openAllSpeed = Integer.parseInt(openAllSpeedField.getString());
				autoUseSpeed = Integer.parseInt(autoUseSpeedField.getString());
				SettingsScreen.recordBuffer = new ByteArrayOutputStream();
				SettingsScreen.recordWriter = new DataOutputStream(recordBuffer);
				// Persist all five settings as a single record
				try {
					// The write order must match the read order in cinitclone, because the record
					// is just five raw ints with no tags: 5 × 4 = 20 bytes.
					recordWriter.writeInt(handCount);
					recordWriter.writeInt(cardCount);
					recordWriter.writeInt(autoSpeed);
					recordWriter.writeInt(openAllSpeed);
					recordWriter.writeInt(autoUseSpeed);
					recordWriter.flush();
					recordWriter.close();
					recordBuffer.flush();
					SettingsScreen.recordStore = lib.RecordStore.apenRecordStore("Menu", (constants[1] != 0));
					byte[] data = recordBuffer.toByteArray();
					recordBuffer.close();
					// An empty store gets its first record added; otherwise record id constants[1]
					// is overwritten, so repeated saves replace the record rather than append to
					// it.
					if (isZero(SettingsScreen.recordStore.getNumRecords())) {
						SettingsScreen.recordStore.addRecord(data, constants[5], data.length);
					} else {
						recordStore.setRecord(constants[1], data, constants[5], data.length);
					}
					recordStore.closeRecordStore();
				} catch (Exception e) {
					// On any storage error the success message is skipped, and the early return
					// avoids switching screens a second time.
					showDisplayable(GameCanvas.getInstance());
					return;
				}
				Clock.showMessage("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng");
			} catch (NumberFormatException e) {
			}
		// Reached after a successful save or after a parse failure; a parse failure shows no
		// message.
		showDisplayable(GameCanvas.getInstance());
	}

	private static boolean isZero(int value) {
		return (value == 0);
	}

	/**
	 * Setting this object as the listener routes the save and cancel commands to commandAction.
	 */
	public final void showForm() {
		this.form.append(this.handCountField);
		this.form.append(this.cardCountField);
		this.form.append(this.autoSpeedField);
		this.form.append(this.openAllSpeedField);
		this.form.append(this.autoUseSpeedField);
		form.addCommand(this.saveCommand);
		form.addCommand(this.cancelCommand);
		form.setCommandListener(this);
		showDisplayable(this.form);
	}

	public static void cinitclone() {
		initConstants();
		// The defaults stay when the store is empty or cannot be opened; a short record keeps the
		// defaults for any values not yet read.
		handCount = constants[6];
		cardCount = constants[4];
		autoSpeed = constants[7];
		openAllSpeed = constants[8];
		autoUseSpeed = constants[9];
		// Load saved settings, keeping the defaults when nothing is stored
		try {
			SettingsScreen.recordStore = lib.RecordStore.apenRecordStore("Menu", (constants[1] != 0));
			if (isNonZero(SettingsScreen.recordStore.getNumRecords())) {
				// Reads the same record id that the save path overwrites.
				SettingsScreen.recordInput = new ByteArrayInputStream(recordStore.getRecord(constants[1]));
				SettingsScreen.recordReader = new DataInputStream(SettingsScreen.recordInput);
				SettingsScreen.handCount = recordReader.readInt();
				SettingsScreen.cardCount = recordReader.readInt();
				SettingsScreen.autoSpeed = recordReader.readInt();
				SettingsScreen.openAllSpeed = recordReader.readInt();
				SettingsScreen.autoUseSpeed = recordReader.readInt();
			}
			SettingsScreen.recordStore.closeRecordStore();
		} catch (Exception e) {
		}
	}

	private static void initConstants() {
		constants = new int[10];
		constants[0] = 49 + 10 - 19 + 102 ^ 96 + 108 - 86 + 20;
		constants[1] = " ".length();
		constants[2] = "   ".length();
		constants[3] = 117 + 23 - 90 + 126 ^ 118 + 10 - 32 + 90;
		constants[4] = "  ".length();
		constants[5] = (0x3a ^ 0x5c ^ (0xf8 ^ 0x88)) & (103 + 56 - 29 + 14 ^ 42 + 104 - 125 + 113 ^ -" ".length());
		constants[6] = 0xbd ^ 0x9b ^ (0x6b ^ 0x51);
		constants[7] = -(~0x2b4 & 0x6abc) & (~0x1410 & 0x7fff);
		constants[8] = 144 + 204 - 211 + 69 ^ 130 + 144 - 142 + 38;
		constants[9] = ~0x2a & 0x7fa;
	}

	private static boolean isNonZero(int value) {
		return (value != 0);
	}

	/**
	 * Switches the screen through the display of the shared AppMidlet instance.
	 */
	private static void showDisplayable(Displayable displayable) {
		Display.getDisplay(AppMidlet.instance).setCurrent(displayable);
	}

	/**
	 * Each text field is seeded from the static values as they stand at construction, so a form
	 * built after a save shows the saved values.
	 */
	public SettingsScreen() {
		this.saveCommand = new Command("L\u01b0u", constants[0], constants[1]);
		this.cancelCommand = new Command("H\u1ee7y", constants[2], constants[1]);
		this.handCountField = new TextField("\u00d4 C\u1ed5 L\u1ec7nh", new StringBuffer().append("").append(handCount).toString(),
				constants[3], constants[4]);
		this.cardCountField = new TextField("S\u1ed1 C\u1ed5 L\u1ec7nh",
				new StringBuffer().append("").append(cardCount).toString(), constants[3], constants[4]);
		this.autoSpeedField = new TextField("T\u1ed1c \u0110\u1ed9 T\u1ef1 TL", new StringBuffer().append("").append(autoSpeed).toString(),
				constants[3], constants[4]);
		this.openAllSpeedField = new TextField("T\u1ed1c \u0110\u1ed9 M\u1edf All",
				new StringBuffer().append("").append(openAllSpeed).toString(), constants[3], constants[4]);
		this.autoUseSpeedField = new TextField("T\u1ed1c \u0110\u1ed9 T\u1ef1 D\u00f9ng",
				new StringBuffer().append("").append(autoUseSpeed).toString(), constants[3], constants[4]);
	}

	private static boolean isSameObject(Object left, Object right) {
		return (left == right);
	}

	public static void clears() {
	}
}
