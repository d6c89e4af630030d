/*
 * Edits and stores five integer settings held in public statics. At class load cinitclone sets
 * defaults from the constants table, then replaces them from the first record of the "Menu" record
 * store if that store has records. showForm fills the form and makes it current; on Save,
 * commandAction parses all five fields, writes them as five big-endian ints into that record and
 * shows a success message. Every path through commandAction ends by returning the display to the
 * game canvas.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class SettingsScreen implements CommandListener {
    private final Form form = new Form("Cài Đặt Chung");
    private final Command cancelCommand;
    private final Command saveCommand;
    /**
     * Current settings: class load fills them with defaults or stored values, and Save updates
     * them before writing.
     */
    public static int commandCount, slotCount, autoSpeed, openAllSpeed, useSpeed;
    private TextField commandCountField, slotCountField, autoSpeedField, openAllSpeedField, useSpeedField;

    static {
        Static.regClass(10);
        cinitclone();
    }

    public SettingsScreen() {
        saveCommand = new Command("Lưu", Command.OK, 1);
        cancelCommand = new Command("Hủy", Command.CANCEL, 1);
        // Each field starts from the current static value and takes numeric input of up to 10
        // characters.
        commandCountField = new TextField("Ô Cổ Lệnh", "" + commandCount, 10, TextField.NUMERIC);
        slotCountField = new TextField("Số Cổ Lệnh", "" + slotCount, 10, TextField.NUMERIC);
        autoSpeedField = new TextField("Tốc Độ Tự TL", "" + autoSpeed, 10, TextField.NUMERIC);
        openAllSpeedField = new TextField("Tốc Độ Mở All", "" + openAllSpeed, 10, TextField.NUMERIC);
        useSpeedField = new TextField("Tốc Độ Tự Dùng", "" + useSpeed, 10, TextField.NUMERIC);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Only Save parses and stores; Cancel and any other command skip straight to returning to
        // the canvas.
        if (isSame(command, saveCommand)) {
            try {
                // A blank or out-of-range field throws NumberFormatException, caught below;
                // statics parsed before that field keep their new values even though nothing is
                // written.
                commandCount = Integer.parseInt(commandCountField.getString());
                slotCount = Integer.parseInt(slotCountField.getString());
                autoSpeed = Integer.parseInt(autoSpeedField.getString());
                openAllSpeed = Integer.parseInt(openAllSpeedField.getString());
                useSpeed = Integer.parseInt(useSpeedField.getString());
                byteOutput = new ByteArrayOutputStream();
                outputStream = new DataOutputStream(byteOutput);
                try {
                    // The write order must match the read order in cinitclone, since the record
                    // has no field tags.
                    outputStream.writeInt(commandCount);
                    outputStream.writeInt(slotCount);
                    outputStream.writeInt(autoSpeed);
                    outputStream.writeInt(openAllSpeed);
                    outputStream.writeInt(useSpeed);
                    outputStream.flush();
                    outputStream.close();
                    byteOutput.flush();
                    // Opens "Menu", creating it if missing; constants[1] is 1, so the create flag
                    // is true.
                    recordStore = javax.microedition.rms.RecordStore.openRecordStore("Menu", constants[1] != 0);
                    byte[] bs = byteOutput.toByteArray();
                    byteOutput.close();
                    // An empty store gets a new record, which is id 1 in a fresh store; otherwise
                    // id 1 is overwritten, and id 1 is the only record cinitclone reads back.
                    if (isZero(recordStore.getNumRecords()))
                        recordStore.addRecord(bs, constants[5], bs.length);
                    else
                        recordStore.setRecord(constants[1], bs, constants[5], bs.length);
                    recordStore.closeRecordStore();
                }
                catch (Exception exception) {
                    // A storage failure skips the success message and just returns to the canvas.
                    showDisplay(GameCanvas.getInstance());
                    return;
                }
                Screen.showMessage("Lưu cài đặt thành công");
            }
            catch (NumberFormatException ex) {
                showDisplay(GameCanvas.getInstance());
                return;
            }
        }
        // Reached after a successful save as well as for every non-Save command.
        showDisplay(GameCanvas.getInstance());
    }

    public final void showForm() {
        form.append(commandCountField);
        form.append(slotCountField);
        form.append(autoSpeedField);
        form.append(openAllSpeedField);
        form.append(useSpeedField);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        showDisplay(form);
    }

    private static RecordStore recordStore;
    private static ByteArrayInputStream byteInput;
    private static DataInputStream dataInput;
    private static ByteArrayOutputStream byteOutput;
    private static DataOutputStream outputStream;
    private static int[] constants;

    public static void cinitclone() {
        initConstants();
        // Defaults stay in effect when the store is empty or cannot be read; slotCount's default
        // is 2, from constants[4].
        commandCount = constants[6];
        slotCount = constants[4];
        autoSpeed = constants[7];
        openAllSpeed = constants[8];
        useSpeed = constants[9];
        try {
            recordStore = javax.microedition.rms.RecordStore.openRecordStore("Menu", constants[1] != 0);
            // Reads record 1 in the order commandAction writes it; if the record is shorter,
            // readInt throws and the remaining fields keep their defaults.
            if (isNonZero(recordStore.getNumRecords())) {
                byteInput = new ByteArrayInputStream(recordStore.getRecord(constants[1]));
                dataInput = new DataInputStream(byteInput);
                commandCount = dataInput.readInt();
                slotCount = dataInput.readInt();
                autoSpeed = dataInput.readInt();
                openAllSpeed = dataInput.readInt();
                useSpeed = dataInput.readInt();
            }
            recordStore.closeRecordStore();
        }
        catch (Exception ex) {
        }
    }

    /**
     * Ten-entry table: entries 1 and 4 are 1 and 2 from string lengths, and the others feed the
     * defaults and the record offset.
     */
    private static void initConstants() {
        constants = new int[10];
        constants[0] = 49 + 10 - 19 + 102 ^ 96 + 108 - 86 + 20;
        constants[1] = " ".length();
        constants[2] = "   ".length();
        constants[3] = 117 + 23 - 90 + 126 ^ 118 + 10 - 32 + 90;
        constants[4] = "  ".length();
        constants[5] = (58 ^ 92 ^ (248 ^ 136)) & (103 + 56 - 29 + 14 ^ 42 + 104 - 125 + 113 ^ -" ".length());
        constants[6] = 189 ^ 155 ^ (107 ^ 81);
        constants[7] = -(~0x2b4 & 0x6abc) & (~0x1410 & 0x7fff);
        constants[8] = 144 + 204 - 211 + 69 ^ 130 + 144 - 142 + 38;
        constants[9] = ~42 & 2042;
    }

    private static void showDisplay(Displayable displayable) {
        // Switches the MIDlet's display to the given screen.
        Display.getDisplay(MidletHolder.midlet).setCurrent(displayable);
    }

    private static boolean isSame(Object a, Object b) {
        // Commands are matched by reference, so only the exact saveCommand instance counts as
        // Save.
        return a == b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void clears() {
    }
}
