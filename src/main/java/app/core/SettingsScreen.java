/*
 * Edits and stores five integer settings kept in static fields. When the class loads, each field
 * is given a default from constants. If the "Menu" record store holds any records, record 1 then
 * overwrites those defaults. The constructor seeds one numeric text field per setting from the
 * current statics. buildForm shows those fields with save and cancel commands. On save,
 * commandAction parses and writes the values back, and every path it takes finishes by showing the
 * GameCanvas instance.
 */
package app.core;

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

public final class SettingsScreen implements CommandListener
{
    /**
     * The five settings are static so every SettingsScreen instance sees the same values, and
     * storage writes and reads them in this declaration order.
     */
    public static int slotCount;

    public static int commandCount;

    public static int autoSpeed;

    public static int openSpeed;

    public static int useSpeed;

    private final Form form;

    private TextField slotCountField;

    private TextField commandCountField;

    private TextField autoSpeedField;

    private TextField openSpeedField;

    private TextField useSpeedField;

    private final Command cancelCommand;

    private final Command saveCommand;

    /**
     * These stream and store handles are recreated on each load or save, so no value carries over
     * between calls.
     */
    private static ByteArrayOutputStream byteOut;

    private static DataOutputStream dataOut;

    private static ByteArrayInputStream byteIn;

    private static DataInputStream dataIn;

    private static RecordStore recordStore;

    /**
     * Filled by initConstants, which cinitclone runs first so the defaults and the constructor can
     * read it.
     */
    private static int[] constants;

    static
    {
        Static.regClass(10);
        cinitclone();
    }

    // The five settings are stored as ints in record 1 of the "Menu" record store
    @Override
    public final void commandAction(final Command command, final Displayable displayable) {
        // Commands are matched by identity, so only this instance's saveCommand triggers parsing
        // and storage; any other command skips straight to the final showDisplay.
        if (isSame(command, this.saveCommand)) {
            try {
                // Fields are parsed one by one into the statics. If a later field fails, the
                // earlier settings keep their new values but nothing is written to the store.
                SettingsScreen.slotCount = Integer.parseInt(this.slotCountField.getString());
                SettingsScreen.commandCount = Integer.parseInt(this.commandCountField.getString());
                SettingsScreen.autoSpeed = Integer.parseInt(this.autoSpeedField.getString());
                SettingsScreen.openSpeed = Integer.parseInt(this.openSpeedField.getString());
                SettingsScreen.useSpeed = Integer.parseInt(this.useSpeedField.getString());
                SettingsScreen.byteOut = new ByteArrayOutputStream();
                SettingsScreen.dataOut = new DataOutputStream(SettingsScreen.byteOut);
                saveRecord: {
                    try {
                        // Five ints of four bytes each make a twenty-byte record, in the same
                        // order cinitclone reads them back.
                        SettingsScreen.dataOut.writeInt(SettingsScreen.slotCount);
                        SettingsScreen.dataOut.writeInt(SettingsScreen.commandCount);
                        SettingsScreen.dataOut.writeInt(SettingsScreen.autoSpeed);
                        SettingsScreen.dataOut.writeInt(SettingsScreen.openSpeed);
                        SettingsScreen.dataOut.writeInt(SettingsScreen.useSpeed);
                        // Flushing and closing the data stream before toByteArray makes sure all
                        // twenty bytes are in the buffer.
                        SettingsScreen.dataOut.flush();
                        SettingsScreen.dataOut.close();
                        SettingsScreen.byteOut.flush();
                        // constants[1] is " ".length(), which is 1, so the store is created if it
                        // does not exist yet.
                        SettingsScreen.recordStore = lib.RecordStore.bpenRecordStore("Menu", SettingsScreen.constants[1] != 0);
                        final byte[] byteArray = SettingsScreen.byteOut.toByteArray();
                        SettingsScreen.byteOut.close();
                        // An empty store gets the bytes as a new record; otherwise record ID
                        // constants[1], which is 1, is overwritten, the same ID cinitclone reads.
                        if (isZero(SettingsScreen.recordStore.getNumRecords())) {
                            SettingsScreen.recordStore.addRecord(byteArray, SettingsScreen.constants[5], byteArray.length);
                            "".length();
                            "".length();
                            if ("  ".length() < " ".length()) {
                                return;
                            }
                        }
                        else {
                            SettingsScreen.recordStore.setRecord(SettingsScreen.constants[1], byteArray, SettingsScreen.constants[5], byteArray.length);
                        }
                        SettingsScreen.recordStore.closeRecordStore();
                    }
                    catch (Exception ex) {
                        // A record store or stream failure abandons the save, but the statics
                        // already hold the parsed values.
                        showDisplay(GameCanvas.getInstance());
                        return;
                    }
                    "".length();
                    if ("   ".length() <= 0) {
                        return;
                    }
                }
                // The confirmation is shown only after the record store has been written and
                // closed; control then falls through to the final showDisplay.
                Settings.showMessage("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng");
            }
            catch (NumberFormatException ex2) {
                // A field that is empty or cannot be parsed ends the save before anything is
                // written.
                showDisplay(GameCanvas.getInstance());
                return;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
        showDisplay(GameCanvas.getInstance());
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    /**
     * Switches the screen through the Display of App.midlet.
     */
    private static void showDisplay(final Displayable displayable) {
        Display.getDisplay(App.midlet).setCurrent(displayable);
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static void initConstants() {
        (SettingsScreen.constants = new int[10])[0] = 49 + 10 - 19 + 102 ^ 96 + 108 - 86 + 20;
        SettingsScreen.constants[1] = " ".length();
        SettingsScreen.constants[2] = "   ".length();
        SettingsScreen.constants[3] = 117 + 23 - 90 + 126 ^ 118 + 10 - 32 + 90;
        SettingsScreen.constants[4] = " ".length() << " ".length();
        SettingsScreen.constants[5] = (0x3a ^ 0x5c ^ (0xf8 ^ 0x88)) & (103 + 56 - 29 + 14 ^ 42 + 104 - 125 + 113 ^ -" ".length());
        SettingsScreen.constants[6] = 0xbd ^ 0x9b ^ (0x6b ^ 0x51);
        SettingsScreen.constants[7] = -(~0x2b4 & 0x6abc) & (~0x1410 & 0x7fff);
        SettingsScreen.constants[8] = 144 + 204 - 211 + 69 ^ 130 + 144 - 142 + 38;
        SettingsScreen.constants[9] = ~0x2a & 0x7fa;
    }

    // Sets the defaults, then loads any saved values from the record store
    public static void cinitclone() {
        initConstants();
        // The defaults are set first so they remain whenever the store is empty or cannot be
        // opened.
        SettingsScreen.slotCount = SettingsScreen.constants[6];
        SettingsScreen.commandCount = SettingsScreen.constants[4];
        SettingsScreen.autoSpeed = SettingsScreen.constants[7];
        SettingsScreen.openSpeed = SettingsScreen.constants[8];
        SettingsScreen.useSpeed = SettingsScreen.constants[9];
        try {
            SettingsScreen.recordStore = lib.RecordStore.bpenRecordStore("Menu", SettingsScreen.constants[1] != 0);
            if (isNonZero(SettingsScreen.recordStore.getNumRecords())) {
                // readInt order must match the write order in commandAction. A record shorter than
                // twenty bytes throws at the first missing int; the catch below then keeps the
                // ints already read and the defaults for the rest.
                SettingsScreen.byteIn = new ByteArrayInputStream(SettingsScreen.recordStore.getRecord(SettingsScreen.constants[1]));
                SettingsScreen.dataIn = new DataInputStream(SettingsScreen.byteIn);
                SettingsScreen.slotCount = SettingsScreen.dataIn.readInt();
                SettingsScreen.commandCount = SettingsScreen.dataIn.readInt();
                SettingsScreen.autoSpeed = SettingsScreen.dataIn.readInt();
                SettingsScreen.openSpeed = SettingsScreen.dataIn.readInt();
                SettingsScreen.useSpeed = SettingsScreen.dataIn.readInt();
            }
            SettingsScreen.recordStore.closeRecordStore();
        }
        catch (Exception ex) {
            // Any failure while loading keeps the values set so far.
            return;
        }
        "".length();
        if (((0x4c ^ 0x24 ^ (0x54 ^ 0x12)) & (0x2f ^ 0x3e ^ (0x18 ^ 0x27) ^ -" ".length())) != 0) {
            return;
        }
    }

    public SettingsScreen() {
        this.form = new Form("C\u00e0i \u0110\u1eb7t Chung");
        // The cancel command's type is " ".length() tripled, which is 3 (Command.CANCEL), and both
        // commands have priority 1.
        this.cancelCommand = new Command("H\u1ee7y", SettingsScreen.constants[2], SettingsScreen.constants[1]);
        this.saveCommand = new Command("L\u01b0u", SettingsScreen.constants[0], SettingsScreen.constants[1]);
        // Constraint value 2, built as 1 << 1, is TextField.NUMERIC, so entry is limited to an
        // integer; an empty field still makes parseInt throw in commandAction.
        this.slotCountField = new TextField("\u00d4 C\u1ed5 L\u1ec7nh", new StringBuffer().append("").append(SettingsScreen.slotCount).toString(), SettingsScreen.constants[3], SettingsScreen.constants[4]);
        this.commandCountField = new TextField("S\u1ed1 C\u1ed5 L\u1ec7nh", new StringBuffer().append("").append(SettingsScreen.commandCount).toString(), SettingsScreen.constants[3], SettingsScreen.constants[4]);
        this.autoSpeedField = new TextField("T\u1ed1c \u0110\u1ed9 T\u1ef1 TL", new StringBuffer().append("").append(SettingsScreen.autoSpeed).toString(), SettingsScreen.constants[3], SettingsScreen.constants[4]);
        this.openSpeedField = new TextField("T\u1ed1c \u0110\u1ed9 M\u1edf All", new StringBuffer().append("").append(SettingsScreen.openSpeed).toString(), SettingsScreen.constants[3], SettingsScreen.constants[4]);
        this.useSpeedField = new TextField("T\u1ed1c \u0110\u1ed9 T\u1ef1 D\u00f9ng", new StringBuffer().append("").append(SettingsScreen.useSpeed).toString(), SettingsScreen.constants[3], SettingsScreen.constants[4]);
    }

    /**
     * Adds the five fields and both commands, then makes this object the listener so that either
     * command reaches commandAction, and shows the form.
     */
    public final void buildForm() {
        this.form.append(this.slotCountField);
        "".length();
        this.form.append(this.commandCountField);
        "".length();
        this.form.append(this.autoSpeedField);
        "".length();
        this.form.append(this.openSpeedField);
        "".length();
        this.form.append(this.useSpeedField);
        "".length();
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener(this);
        showDisplay(this.form);
    }

    public static void clears() {
    }
}
