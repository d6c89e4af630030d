package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

public final class AccountScreen implements CommandListener {
    private static int[] constants;
  
    public List accountList;
    private Form addForm;
    private Command addAccountCommand, loginCommand, deleteCommand, exitCommand;
    private Command addCommand, cancelCommand;
    private TextField usernameField, passwordField;
    private Vector accounts = new Vector();
    private Vector passwords = new Vector();
    private int selectedIndex = constants[0];

    // Lưu và tải danh sách từ RMS
    private RecordStore recordStore;
    private ByteArrayOutputStream byteOut;
    private ByteArrayInputStream byteIn;
    private DataOutputStream dataOut;
    private DataInputStream dataIn;

    public AccountScreen() {
        // Khởi tạo form
        addForm = new Form("Thêm tài khoản");
        usernameField = new TextField("Tài khoản", "", constants[1], constants[2]);
        addForm.append(usernameField);
        passwordField = new TextField("Mật khẩu", "", constants[1], constants[3]);
        addForm.append(passwordField);
        addCommand = new Command("Thêm", Command.OK, constants[5]);
        addForm.addCommand(addCommand);
        cancelCommand = new Command("Hủy", Command.BACK, constants[5]);
        addForm.addCommand(cancelCommand);
        addForm.setCommandListener(this);

        // Tải tài khoản từ RMS
        loadAccounts();

        // Khởi tạo danh sách
        accountList = new List("Danh Sách", constants[6]);
        for (int i = constants[2]; i < accounts.size(); i++) {
            accountList.append((i + constants[7]) + " - " + accounts.elementAt(i), null);
        }
        addAccountCommand = new Command("Thêm", Command.BACK, constants[5]);
        accountList.addCommand(addAccountCommand);
       loginCommand = new Command("Đăng nhập", Command.OK, constants[7]);
        accountList.addCommand(loginCommand);
        deleteCommand = new Command("Xóa", Command.BACK, constants[7]);
        accountList.addCommand(deleteCommand);
        exitCommand = new Command("Thoát", Command.BACK, constants[7]);
        accountList.addCommand(exitCommand);
        accountList.setCommandListener(this);
    }

    // Xử lý sự kiện
    public final void commandAction(Command c, Displayable d) {
        if (c == loginCommand) {
            // Xử lý đăng nhập
                selectedIndex = accountList.getSelectedIndex();
  if (!(selectedIndex == constants[0])) {
    String u = String.valueOf(accounts.elementAt(selectedIndex));
    String p = String.valueOf(passwords.elementAt(selectedIndex));
    Prefs.put("acc", u);
    Prefs.put("pass", p);
    LoginScreen.account = u;
    LoginScreen.password = p;
    Display.getDisplay(MidletHolder.midlet).setCurrent(GameCanvas.getInstance());
	((LoginScreen) Screen.mainScreen).onEvent(1003, null);
  }
        } else if (c == addAccountCommand) {
            // Hiển thị form thêm tài khoản
            Display.getDisplay(MidletHolder.midlet).setCurrent(addForm);
        } else if (c == cancelCommand) {
            Display.getDisplay(MidletHolder.midlet).setCurrent(accountList);
            usernameField.setString("");
            passwordField.setString("");
        } else if (c == addCommand) {
            if (usernameField.getString().equals("") == false &&
                passwordField.getString().equals("") == false) {
                // Thêm tài khoản vào danh sách
                accounts.addElement(usernameField.getString());
                passwords.addElement(passwordField.getString());
                saveAccounts();
                accountList.append(accounts.size() + " - " + accounts.elementAt(accounts.size() - constants[7]), null);
                Display.getDisplay(MidletHolder.midlet).setCurrent(accountList);
                // Xóa các trường nhập
                usernameField.setString("");
                passwordField.setString("");
            }
        } else if (c == deleteCommand) {
            // Xóa tài khoản đã chọn
             int selectedIndex = accountList.getSelectedIndex();
  if (!(selectedIndex == constants[0])) {
    accounts.removeElementAt(selectedIndex);
    passwords.removeElementAt(selectedIndex);
    accountList.delete(selectedIndex);
  }
  saveAccounts();
        } else if (c == exitCommand) {
            // Quay lại màn hình chính
            Display.getDisplay(MidletHolder.midlet).setCurrent(GameCanvas.getInstance());
        }
    }

    // Lưu tài khoản vào RMS
    public void saveAccounts() {
        try {
            recordStore = javax.microedition.rms.RecordStore.openRecordStore("RecordStoreName", constants[7] != 0);
            byteOut = new ByteArrayOutputStream();
            dataOut = new DataOutputStream(byteOut);

            for (int i = constants[2]; i < accounts.size(); i++) {
                dataOut.writeUTF(accounts.elementAt(i) + ":" + passwords.elementAt(i));
            }
            byte[] data = byteOut.toByteArray();
           if (recordStore.getNumRecords() == constants[2]) {
    recordStore.addRecord(data, constants[2], data.length);
} else {
    recordStore.setRecord(constants[7], data, constants[2], data.length);
}
            dataOut.close();
            byteOut.close();
        } catch (Exception e) {
            // Bỏ qua lỗi khi lưu dữ liệu
        }
    }

    // Tải tài khoản từ RMS
    private void loadAccounts() {
        try {
            recordStore = javax.microedition.rms.RecordStore.openRecordStore("RecordStoreName", constants[7] != 0);
            if (recordStore.getNumRecords() == constants[7]) {
                byteIn = new ByteArrayInputStream(recordStore.getRecord(constants[7]));
                dataIn = new DataInputStream(byteIn);
                String data;
               while ((data = dataIn.readUTF()).equals("") == false) {
			  String[] parts = splitString(data, ":");
			  accounts.addElement(parts[constants[2]]);
			  passwords.addElement(parts[constants[7]]);
			}
                dataIn.close();
                byteIn.close();
            }
        } catch (Exception e) {
            // Bỏ qua lỗi khi tải dữ liệu
        }
    }
    
    // Hàm tách chuỗi
    public static String[] splitString(String str, String delimiter) {
	Vector nodes = new Vector();
	int index = str.indexOf(delimiter);
	while (index >= 0) {
	    nodes.addElement(str.substring(constants[2], index));
	    str = str.substring(index + delimiter.length());
	    index = str.indexOf(delimiter);
	}
	nodes.addElement(str);
	String[] result = new String[nodes.size()];
	if (nodes.size() > 0) {
	    for (int loop = 0; loop < nodes.size(); loop++) {
		result[loop] = (String) nodes.elementAt(loop);
	    }
	}
	return result;
    }

private static void initTable() {
	  constants = new int[8];
	  constants[0] = -" ".length();
	  constants[1] = 0x39F6 & ~0x3802;
	  constants[2] = (0x3F ^ 0x56 ^ (0xA2 ^ 0x96)) & (0x7C ^ 0x2C ^ (0x99 ^ 0x94) ^ -" ".length());
	  constants[3] = 0x16BE4 & ~0x6BE4;
	  constants[4] = 0xA3 ^ 0xA7;
	  constants[5] = "  ".length();
	  constants[6] = "   ".length();
	  constants[7] = " ".length();
	 }

public static void clears() {}  
public static void cinitclone() {
	  initTable();
	 }
static { Static.regClass(149); cinitclone(); } 
}
