/*
 * Keeps two integer settings, a sheet count and a flip speed, in public static fields that stay
 * readable while no screen exists, and stores them together as one record in the "Menu" record
 * store. Loading runs once when the class initialises: it sets defaults first, then replaces them
 * with the stored record if the store has one. The screen shows both values in text fields. Saving
 * parses them and writes them back as two consecutive ints, and every command returns to the game
 * canvas.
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

public final class SettingsScreen2 implements CommandListener {
   private static RecordStore recordStore;
   private static DataOutputStream dataOut;
   private static ByteArrayOutputStream byteOut;
   private static ByteArrayInputStream recordInput;
   private static DataInputStream dataIn;
   /**
    * Filled by initConstants, which must run before the constructor or loadSettings reads this
    * array.
    */
   private static int[] constants;
   public static int SheetLeft;
   public static int flipSpeed;
   private final Form form = new Form("Cài Đặt Chung");
   private final Command saveCommand;
   private final Command cancelCommand;
   private TextField sheetField;
   private TextField speedField;

   public void show() {
      this.form.append(this.sheetField);
      this.form.append(this.speedField);
      this.form.addCommand(this.saveCommand);
      this.form.addCommand(this.cancelCommand);
      this.form.setCommandListener(this);
      Display.getDisplay(AppMidlet.instance).setCurrent(this.form);
   }

   public SettingsScreen2() {
      // In MIDP, command type 4 is OK and 3 is CANCEL, both here at priority 1.
      this.saveCommand = new Command("Lưu", constants[0], constants[1]);
      this.cancelCommand = new Command("Hủy", constants[2], constants[1]);
      // Both fields allow up to 10 characters with the NUMERIC constraint (2), so only integer
      // text can be typed.
      this.sheetField = new TextField("Số Phiếu Lật", String.valueOf(SheetLeft), constants[3], constants[4]);
      this.speedField = new TextField("Tốc Độ Lật", String.valueOf(flipSpeed), constants[3], constants[4]);
   }

   public static void loadSettings() {
      initConstants();
      // These defaults of 100 sheets and speed 10 remain if the store is empty or opening or
      // reading it throws.
      SheetLeft = constants[6];
      flipSpeed = constants[3];

      try {
         recordStore = lib.RecordStore.bpenRecordStore("Menu", constants[1] != 0);
         if (recordStore.getNumRecords() != 0) {
            // The settings are kept in record id 1, the first record added to the store; the read
            // order must match the write order in commandAction.
            recordInput = new ByteArrayInputStream(recordStore.getRecord(constants[1]));
            dataIn = new DataInputStream(recordInput);
            SheetLeft = dataIn.readInt();
            flipSpeed = dataIn.readInt();
         }

         recordStore.closeRecordStore();
      } catch (Exception e) {
      }

   }

   public void commandAction(Command cmd, Displayable displayable) {
      if (cmd == this.saveCommand) {
         try {
            // Empty or non-numeric text throws NumberFormatException here, which skips the write
            // and the success message; the screen still closes below.
            SheetLeft = Integer.parseInt(this.sheetField.getString());
            flipSpeed = Integer.parseInt(this.speedField.getString());
            byteOut = new ByteArrayOutputStream();
            dataOut = new DataOutputStream(byteOut);

            try {
               dataOut.writeInt(SheetLeft);
               dataOut.writeInt(flipSpeed);
               dataOut.flush();
               dataOut.close();
               byteOut.flush();
               recordStore = lib.RecordStore.bpenRecordStore("Menu", constants[1] != 0);
               byte[] data = byteOut.toByteArray();
               byteOut.close();
               // The first save adds the record, which gets id 1; later saves overwrite that same
               // record.
               if (recordStore.getNumRecords() == 0) {
                  recordStore.addRecord(data, constants[5], data.length);
               } else {
                  recordStore.setRecord(constants[1], data, constants[5], data.length);
               }

               recordStore.closeRecordStore();
            } catch (Exception e) {
            }

            Clock.showMessage("Lưu cài đặt thành công");
         } catch (NumberFormatException e) {
            // invalid input: just go back to the game screen
         }
      }

      // Runs for every command, including cancel, so only the save path changes the settings.
      Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas.getInstance());
   }

   // command types, priority, text field size and constraints, record offset, default sheet count
   private static void initConstants() {
      constants = new int[7];
      constants[0] = 4;
      constants[1] = 1;
      constants[2] = 3;
      constants[3] = 10;
      constants[4] = 2;
      constants[5] = 0;
      constants[6] = 100;
   }

   public static void clears() {
   }

   static {
      Static.regClass(183);
      // Runs at class load, so the defaults and any stored values are set before a screen is
      // built.
      loadSettings();
   }
}
