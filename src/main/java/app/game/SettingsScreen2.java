/*
 * Edits and stores two shared game settings, a ticket count and a flip speed, which are kept in
 * static fields. The static initializer fills the constant table. It then loads any saved values
 * from the "MenuFlip" record store before a constructor can read them, so new forms start from the
 * last saved state. show() builds and displays the form. commandAction parses the fields on save,
 * writes both ints as one record, and afterwards always returns the display to the game canvas.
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

public final class SettingsScreen2 implements CommandListener {
   private final Form settingsForm;
   private final Command saveCommand;
   private final Command cancelCommand;
   /**
    * Shared by all instances and public to other code; the defaults come from the constant table
    * and are then replaced by the stored record if one exists.
    */
   public static int ticketCount;
   public static int flipSpeed;
   private TextField ticketField;
   private TextField speedField;
   private static ByteArrayOutputStream outBuffer;
   private static DataOutputStream dataOut;
   private static ByteArrayInputStream recordInput;
   private static DataInputStream dataIn;
   private static RecordStore recordStore;
   private static int[] constants;

   /**
    * Depends on the static initializer having already filled constants; each text field starts out
    * showing the current static value.
    */
   public SettingsScreen2() {
       settingsForm = new Form("Cài Đặt Chung");
       saveCommand = new Command("Lưu", constants[0], constants[1]);
       cancelCommand = new Command("Hủy", constants[2], constants[1]);

       ticketField = new TextField("Số Phiếu Lật", "" + ticketCount, constants[3], constants[4]);
       speedField = new TextField("Tốc Độ Lật", "" + flipSpeed, constants[3], constants[4]);
   }

   /**
    * Sets the defaults, then replaces them with the two ints from the store's record when any
    * record exists. Any exception stops loading and keeps the values assigned so far, so a record
    * too short for the second int leaves a loaded ticket count with the default speed.
    */
   public static void cinitclone() {
       initConstants();
       ticketCount = constants[6];
       flipSpeed = constants[3];

       try {
           // Mở RecordStore "MenuFlip" (each settings form keeps its own store)
           recordStore = javax.microedition.rms.RecordStore.openRecordStore("MenuFlip", constants[1] != 0);
           int numRecords = recordStore.getNumRecords();

           if (isNonZero(numRecords)) {
               byte[] data = recordStore.getRecord(constants[1]);
               recordInput = new ByteArrayInputStream(data);
               dataIn = new DataInputStream(recordInput);
               // The read order must match the write order in commandAction: ticket count first,
               // then speed.
               ticketCount = dataIn.readInt();
               flipSpeed = dataIn.readInt();
           }

           recordStore.closeRecordStore();
       } catch (Exception e) {
           return;
       }
   }

   /**
    * Call at most once per instance, because Form.append throws IllegalStateException for an item
    * that already belongs to a form.
    */
   public void show() {
       this.settingsForm.append(this.ticketField);
       this.settingsForm.append(this.speedField);
       this.settingsForm.addCommand(this.saveCommand);
       this.settingsForm.addCommand(this.cancelCommand);
       this.settingsForm.setCommandListener(this);
       display(this.settingsForm);
   }

   public void commandAction(Command c, Displayable d) {
       if (isSame(c, this.saveCommand)) {
           try {
               // If this parse succeeds and the speed parse then fails, the new ticket count stays
               // in the static field even though nothing is written.
               ticketCount = Integer.parseInt(this.ticketField.getString());
               flipSpeed = Integer.parseInt(this.speedField.getString());
               outBuffer = new ByteArrayOutputStream();
               dataOut = new DataOutputStream(outBuffer);

               try {
                   // The two writeInt calls produce an eight-byte big-endian record that
                   // cinitclone reads back in the same order.
                   dataOut.writeInt(ticketCount);
                   dataOut.writeInt(flipSpeed);
                   dataOut.flush();
                   dataOut.close();
                   outBuffer.flush();
                   recordStore = javax.microedition.rms.RecordStore.openRecordStore("MenuFlip", constants[1] != 0);
                   byte[] data = outBuffer.toByteArray();
                   outBuffer.close();
                   // An empty store gets its first record through addRecord; otherwise the
                   // existing record is overwritten in place, so the store keeps a single record.
                   if (isZero(recordStore.getNumRecords())) {
                       recordStore.addRecord(data, constants[5], data.length);
                   } else {
                       recordStore.setRecord(constants[1], data, constants[5], data.length);
                   }

                   recordStore.closeRecordStore();
               } catch (Exception e) {
                   // a failed write still falls through to the message below
               }

               Screen.showMessage("Lưu cài đặt thành công");
           } catch (NumberFormatException e) {
               // Invalid input skips both saving and the success message.
               display(GameCanvas.getInstance());
               return;
           }
       }

       // Reached after the save path and for any other command, such as cancel.
       display(GameCanvas.getInstance());
   }

   static {
       // Runs when the class loads, before any constructor, so constants is already set when the
       // constructor reads it.
       Static.regClass(183);
       cinitclone();
   }

   private static void display(Displayable d) {
       Display.getDisplay(MidletHolder.midlet).setCurrent(d);
   }

   // command types, priority, field size and input mode, record offset, default ticket count
   private static void initConstants() {
       constants = new int[7];
       constants[0] = 0xa2 ^ 0xbd ^ 0x40 ^ 0x5b;
       constants[1] = " ".length();
       constants[2] = "   ".length();
       constants[3] = 0x4a ^ 0x44 ^ 0x77 ^ 0x73;
       constants[4] = "  ".length();
       constants[5] = (0x70 ^ 0x60) & ~(0x9 ^ 0x19);
       constants[6] = 157 + 83 - 227 + 232 ^ 42 + 39 - 13 + 77;
   }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isSame(Object first, Object second) {
       return first == second;
    }

    public static void clears() {
    }
}
