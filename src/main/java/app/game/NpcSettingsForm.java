/*
 * Provides an LCDUI form with four numeric text fields, loaded from the record store at class load
 * and written back on save. cinitclone sets defaults from constants, then overwrites them from the
 * first record when the store holds records. A caller constructs the form and calls show, which
 * appends the fields and commands and makes the form current. commandAction then parses the fields
 * on save, serializes four ints and adds or replaces the record. Every path through commandAction
 * ends by showing GameCanvas.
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

/**
 * Edits four numbers kept in static fields and stores them as record 1 of the "MenuNpc" record store.
 * The values outlive any single form instance.
 */
public final class NpcSettingsForm implements CommandListener {
    /**
     * Shared by the load in cinitclone and the save in commandAction; each of them opens it anew.
     */
    private static RecordStore recordStore;
    /**
     * The static stream fields are replaced on every load or save, and each is read only inside
     * the method that sets it.
     */
    private static DataOutputStream recordWriter;
    private TextField autoSpeedField;
    public static int npcId;
    private final Form settingsForm = new Form("C\u00e0i \u0110\u1eb7t NPC");
    private TextField menu2Field;
    /**
     * Save command; its command type and priority come from constants[0] and constants[1].
     */
    private final Command saveCommand = new Command("L\u01b0u", NpcSettingsForm.constants[0], NpcSettingsForm.constants[1]);
    private TextField npcIdField;
    public static int menu2Value;
    public static int autoSpeed;
    private static int[] constants;
    /**
     * Cancel command, with its type from constants[2] and the same priority as save.
     */
    private final Command cancelCommand = new Command("H\u1ee7y", NpcSettingsForm.constants[2], NpcSettingsForm.constants[1]);
    private static DataInputStream recordReader;
    public static int menu1Value;
    private TextField menu1Field;
    private static ByteArrayInputStream recordBytesIn;
    private static ByteArrayOutputStream recordBytesOut;

    static {
        Static.regClass(127);
        cinitclone();
    }

    private static void showScreen(Displayable displayable) {
        Display.getDisplay(MidletHolder.midlet).setCurrent(displayable);
    }

    /**
     * Each field is seeded with the current static value as text, so a new instance shows the
     * latest saved values. The maximum size and input constraints come from constants[3] and
     * constants[4].
     */
    public NpcSettingsForm() {
        npcIdField = new TextField("IDNPC", new StringBuffer().append("").append(npcId).toString(), NpcSettingsForm.constants[3], NpcSettingsForm.constants[4]);
        menu1Field = new TextField("MENU 1", new StringBuffer().append("").append(menu1Value).toString(), NpcSettingsForm.constants[3], NpcSettingsForm.constants[4]);
        menu2Field = new TextField("MENU 2", new StringBuffer().append("").append(menu2Value).toString(), NpcSettingsForm.constants[3], NpcSettingsForm.constants[4]);
        autoSpeedField = new TextField("T\u1ed1c \u0110\u1ed9 Auto", new StringBuffer().append("").append(autoSpeed).toString(), NpcSettingsForm.constants[3], NpcSettingsForm.constants[4]);
    }

    /**
     * Commands are matched by reference, so only this instance's saveCommand triggers a save.
     * Cancel and any other command fall through and return to GameCanvas.
     */
    public final void commandAction(Command command, Displayable displayable) {
        if (isSameRef(command, saveCommand)) {
            try {
                // Each parse assigns its static at once. A NumberFormatException in a later field
                // therefore leaves the earlier values changed in memory, with nothing written to
                // the store.
                npcId = Integer.parseInt(npcIdField.getString());
                menu1Value = Integer.parseInt(menu1Field.getString());
                menu2Value = Integer.parseInt(menu2Field.getString());
                autoSpeed = Integer.parseInt(autoSpeedField.getString());
                // Four ints are written in a fixed order (npcId, menu1, menu2, autoSpeed), 16
                // bytes in all. cinitclone reads them back in the same order, so the two must
                // change together.
                recordBytesOut = new ByteArrayOutputStream();
                recordWriter = new DataOutputStream(recordBytesOut);
                l1:
                {
                    try {
                        recordWriter.writeInt(npcId);
                        recordWriter.writeInt(menu1Value);
                        recordWriter.writeInt(menu2Value);
                        recordWriter.writeInt(autoSpeed);
                        recordWriter.flush();
                        recordWriter.close();
                        recordBytesOut.flush();
                        // The second argument is true because constants[1] is 1, so the store is
                        // created if it does not exist.
                        recordStore = javax.microedition.rms.RecordStore.openRecordStore("MenuNpc", NpcSettingsForm.constants[1] != 0);
                        byte[] bs = recordBytesOut.toByteArray();
                        recordBytesOut.close();
                        // An empty store gets the bytes added as a new record; in a store that
                        // never held records, RMS numbers it 1, the id used by setRecord and
                        // getRecord. Otherwise record constants[1] is overwritten in place,
                        // reading from offset constants[5].
                        if (isZero(recordStore.getNumRecords())) {
                            recordStore.addRecord(bs, NpcSettingsForm.constants[5], bs.length);
                            "".length();
                            if ("".length() != " ".length()) {
                                ;
                            } else {
                                return;
                            }
                        } else {
                            recordStore.setRecord(NpcSettingsForm.constants[1], bs, NpcSettingsForm.constants[5], bs.length);
                        }
                        // Any exception from the writes or store calls is caught below, and in
                        // that case this close is skipped.
                        recordStore.closeRecordStore();
                    } catch (Exception e) {
                        break l1;
                    }
                    "".length();
                    if ((0x58 ^ 0x5c) < " ".length()) {
                        return;
                    }
                }
                Screen.showMessage("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng");
            } catch (NumberFormatException e) {
                // An empty or non-numeric field returns to the game canvas without writing the
                // store.
                showScreen(GameCanvas.getInstance());
                return;
            }
            "".length();
            if ("  ".length() >= "   ".length()) {
                return;
            }
        }
        // Reached after a save and for cancel or any other command.
        showScreen(GameCanvas.getInstance());
    }

    private static boolean isSameRef(Object obj, Object obj2) {
        return obj == obj2;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Defaults from constants[5..7] are set first, so they stay in force when the store is empty
     * or reading fails. A record shorter than 16 bytes throws partway, leaving the values read so
     * far and defaults for the rest.
     */
    public static void cinitclone() {
        initConstants();
        npcId = constants[6];
        menu1Value = constants[5];
        menu2Value = constants[5];
        autoSpeed = constants[7];
        try {
            recordStore = javax.microedition.rms.RecordStore.openRecordStore("MenuNpc", NpcSettingsForm.constants[1] != 0);
            // Only record 1 is read; its layout must match the four writeInt calls in
            // commandAction.
            if (isNonZero(recordStore.getNumRecords())) {
                NpcSettingsForm.recordBytesIn = new ByteArrayInputStream(recordStore.getRecord(NpcSettingsForm.constants[1]));
                recordReader = new DataInputStream(NpcSettingsForm.recordBytesIn);
                npcId = recordReader.readInt();
                menu1Value = recordReader.readInt();
                menu2Value = recordReader.readInt();
                autoSpeed = recordReader.readInt();
            }
            recordStore.closeRecordStore();
        } catch (Exception e) {
            return;
        }
        "".length();
        if (((0xda ^ 0x85) & (((0xba ^ 0x8b) | 0xe3 | 0xbc) ^ -1)) == ((0x37 ^ 0x56) & ((0xad ^ 0xb5) | 0xcb | 0xaa ^ -1))) {
            return;
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Fills the eight-entry table used for command types, priority, record id, offset, field size,
     * constraints and defaults. It runs during static initialization, before any instance field
     * initializer reads the table.
     */
    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0x13 ^ 0x17;
        constants[1] = " ".length();
        constants[2] = "   ".length();
        constants[3] = 0xe1 ^ 0x94 ^ 123 + 40 - 51 + 15;
        constants[4] = "  ".length();
        constants[5] = (71 + 115 - 64 + 99 ^ 112 + 77 - 169 + 122) & (((0x38 ^ 0x77 ^ (0xb5 ^ 0x9b)) | 0x77 | 0x6b) ^ -" ".length());
        constants[6] = 0x91 ^ 0xb0;
        constants[7] = -(~0x23b9 & 0x67ff) & (~2 & 0x57cf);
    }

    /**
     * Fills the form when called rather than in the constructor. It sets this object as the
     * command listener before making the form current, so no command is missed.
     */
    public final void show() {
        settingsForm.append(npcIdField);
        "".length();
        settingsForm.append(menu1Field);
        "".length();
        settingsForm.append(menu2Field);
        "".length();
        settingsForm.append(autoSpeedField);
        "".length();
        settingsForm.addCommand(saveCommand);
        settingsForm.addCommand(cancelCommand);
        settingsForm.setCommandListener(this);
        showScreen(settingsForm);
    }

    public static void clears() {
    }
}
