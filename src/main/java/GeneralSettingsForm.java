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

public final class GeneralSettingsForm implements CommandListener {

   public static int flipCount; // số phiếu lật cơ bản
   public static int flipSpeed; // tốc độ lật
   
   private static int[] constants;
   
   private static RecordStore recordStore;
   private final Command saveCommand;
   private final Command cancelCommand;
   private final Form form;
   private TextField flipCountField;
   private TextField flipSpeedField;
   private static ByteArrayOutputStream bytesOut;
   private static DataOutputStream dataOut;
   private static ByteArrayInputStream recordInput;
   private static DataInputStream dataIn;

   static {
      Static.regClass(183);
      loadSettings();
   }

   /**
    * This instance becomes the listener, so Save and Cancel both arrive in commandAction.
    */
   public final void show() {
      this.form.append(flipCountField);
      this.form.append(flipSpeedField);
      this.form.addCommand(saveCommand);
      this.form.addCommand(cancelCommand);
      this.form.setCommandListener(this);
      Display.getDisplay(AppMidlet.midlet).setCurrent(form);
   }
   

   /**
    * Relies on the static block having run loadSettings, so constants is filled; the fields start
    * with the current values.
    */
   public GeneralSettingsForm() {
      this.form = new Form("Cài Đặt Chung"); //General Settings
      this.saveCommand = new Command("Lưu", constants[0], constants[1]); //Save
      this.cancelCommand = new Command("Hủy", constants[2], constants[1]); //Cancel
      this.flipCountField = new TextField("Số Phiếu Lật", "" + GeneralSettingsForm.flipCount, constants[3],
            constants[4]); //Flip count
      this.flipSpeedField = new TextField("Tốc Độ Lật", "" + GeneralSettingsForm.flipSpeed, constants[3],
            constants[4]); //Flip speed


   }

   public static void clears() {
   }

   public static void loadSettings() {
      initConstants();
   	// Defaults go in first, so they remain when the store is empty or cannot be opened.
   	GeneralSettingsForm.flipCount = constants[6];
      GeneralSettingsForm.flipSpeed = constants[3];
      try {
         recordStore = lib.RecordStore.apenRecordStore("Menu", constants[1] != 0);	//open record store
         if ((recordStore.getNumRecords()) != 0) {											//- if the number of records > 0
            recordInput = new ByteArrayInputStream(recordStore.getRecord(constants[1]));//get byte array of record 1 and create input stream
            dataIn = new DataInputStream(recordInput);										// create data input stream
            // Record layout is two 4-byte ints, flipCount then flipSpeed; the writes in
            // commandAction must keep this order.
            GeneralSettingsForm.flipCount = dataIn.readInt();								// get data
            GeneralSettingsForm.flipSpeed = dataIn.readInt();								// get data
         }
         recordStore.closeRecordStore();														// close connection
      } catch (Exception e) {
         return;
      }

   }

   public final void commandAction(Command command, Displayable displayable) {
      if ((command ) == this.saveCommand) {
         try {

            // Both fields are parsed before anything is written. If the second parse fails,
            // flipCount has already changed in memory but nothing is stored and no message is
            // shown.
            GeneralSettingsForm.flipCount = Integer.parseInt(this.flipCountField.getString());
            GeneralSettingsForm.flipSpeed = Integer.parseInt(this.flipSpeedField.getString());
            bytesOut = new ByteArrayOutputStream();																			// create output stream
            dataOut = new DataOutputStream(bytesOut);																			// create data output stream to write data
            try {
               dataOut.writeInt(GeneralSettingsForm.flipCount);																// write to data output stream
               dataOut.writeInt(GeneralSettingsForm.flipSpeed);																// write to data output stream
               dataOut.flush();
               dataOut.close();
               bytesOut.flush();
               recordStore = lib.RecordStore.apenRecordStore("Menu", constants[1] != 0);									// get record connection
               byte[] data = bytesOut.toByteArray();																		// get byte array from output stream.
               bytesOut.close();
               // A new store gives its first added record id 1, which matches the id read back in
               // loadSettings and overwritten here later.
               if ((recordStore.getNumRecords()) == 0) {																			// if the number of records == 0
                  recordStore.addRecord(data, constants[5], data.length);														// add the first record
               } else {
                  recordStore.setRecord(constants[1], data, constants[5], data.length);										// overwrite record 1
               }
               recordStore.closeRecordStore();
            } catch (Exception ex) {
               // storage errors are ignored; the message below is still shown
            }
            Clock.showMessage("Lưu cài đặt thành công");
         } catch (NumberFormatException ex) {
            Display.getDisplay(AppMidlet.midlet).setCurrent(doa.getInstance());
            return;
         }
      }
      // any command will return to main menu
      Display.getDisplay(AppMidlet.midlet).setCurrent(doa.getInstance());
   }

   /**
    * One value serves several roles: constants[1] = 1 is the command priority, the record id and
    * the create-if-missing flag, so changing it moves all three.
    */
   private static void initConstants() {
      constants = new int[7];
      constants[0] = 4;														// Save command type
      constants[1] = 1;														// Command priority, record id
      constants[2] = 3;														// Cancel command type
      constants[3] = 10;													// TextField max length, default flip speed
      constants[4] = 2;														// TextField type
      constants[5] = 0;														// Record data offset
      constants[6] = 100;													// default flip count
   }
}
