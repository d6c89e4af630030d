package app.game;

/**
 * The UI strings in the chosen language (0 Vietnamese, 1 English); load() fills them for
 * languageIndex.
 */
public final class Assets {
    /** The labels over a mob of rank 1 to 3. */
    public static String[] kindNames;
    /** The numbered texts the server sends (its text table). */
    public static String[] texts = new String[0];

    /** Text number id of the server's table, or "" while it has not come. */
    public static String getText(int id) {
        return id >= 0 && id < texts.length && texts[id] != null ? texts[id] : "";
    }
    /** Character creation: the name prompt, the create button, the three rows (name, gender, hair), the gender and hair names. */
    public static String nameLabel;
    public static String createText;
    public static String[] createCharOptions;
    public static String[] classNames;
    public static String[][] lookNames;
    /** Character select: the name and level captions. */
    public static String[] slotLabels;
    public static String nextLabel;
    /** Chat tabs: each array is the tab's name, then its opening lines. */
    public static String[] firstTabTexts;
    public static String[] secondTabTexts;
    public static String[] thirdTabTexts;
    public static String[] fourthTabTexts;
    public static String newChatNotice;
    /** Words of the transaction log lines (ScriptParser): 0 joins the amount to the unit, 1-6 name the kind. */
    public static String[] logWords;
    public static int languageIndex;
    public static final String[] languageNames = { "Tiếng Việt", "English" };
    /** Sent to the server with the client's details. */
    public static byte locale;

    public static String languageTitle;
    public static String selectLabel;
    public static String exitLabel;
    public static String okLabel;
    public static String typeLabel;
    public static String confirmLabel;
    public static String waitText;
    public static String defaultPendingText;
    public static String labelConfirm;
    public static String labelCancel;
    public static String labelRegister;
    public static String dialogTitle;
    public static String dialogText;
    public static String menuLogin;
    public static String menuRegister;
    public static String menuServer;
    public static String menuSettings;
    public static String connectionError;
    public static String sendLabel;
    public static String clearLabel;
    public static String backLabel;
    public static String monthsText;
    public static String weeksText;
    public static String daysText;
    public static String hoursText;
    public static String minutesText;
    public static String noTimeText;

    private static String pick(String vietnamese, String english) {
        return languageIndex == 1 ? english : vietnamese;
    }

    public static void load() {
        locale = (byte) languageIndex;
        kindNames = languageIndex == 1 ? new String[] { "", "Elite", "Leader", "Boss" } : new String[] { "", "Tinh anh", "Thủ lĩnh", "Trùm" };
        nameLabel = pick("Tên", "Name");
        createText = pick("Tạo", "Create");
        createCharOptions = new String[] { nameLabel, pick("Giới tính", "Gender"), pick("Kiểu tóc", "Hair") };
        classNames = new String[] { pick("Nam", "Male"), pick("Nữ", "Female") };
        lookNames = new String[][] {
            { pick("Tóc 1", "Hair 1"), pick("Tóc 2", "Hair 2"), pick("Tóc 3", "Hair 3"), pick("Tóc 4", "Hair 4") },
            { pick("Tóc 1", "Hair 1"), pick("Tóc 2", "Hair 2"), pick("Tóc 3", "Hair 3"), pick("Tóc 4", "Hair 4") } };
        slotLabels = new String[] { pick("Nhân vật", "Character"), pick("Cấp", "Level") };
        nextLabel = pick("Tiếp", "Next");
        firstTabTexts = new String[] { pick("Thế giới", "World"), pick("Tin nhắn gửi cho mọi người.", "Messages to everyone.") };
        secondTabTexts = new String[] { pick("Bang", "Clan"), pick("Tin nhắn trong bang.", "Messages within your clan.") };
        thirdTabTexts = new String[] { pick("Hệ thống", "System"), pick("Thông báo của máy chủ.", "Notices from the server."),
            pick("Chọn một thẻ để xem tin nhắn.", "Choose a tab to read its messages."), pick("Tin nhắn riêng mở thẻ mới.", "Private messages open a new tab.") };
        fourthTabTexts = new String[] { pick("Đội", "Party"), pick("Tin nhắn trong đội.", "Messages within your party.") };
        newChatNotice = pick("Trò chuyện riêng", "Private chat");
        logWords = new String[] { pick("từ", "from"), pick(":", ":"), pick("nhận", "received"), pick("tiêu", "spent"),
            pick("bán", "sold"), pick(":", ":"), pick("mất", "lost") };
        languageTitle = pick("Ngôn ngữ", "Language");
        selectLabel = pick("Chọn", "Select");
        exitLabel = pick("Thoát", "Exit");
        okLabel = pick("Đồng ý", "OK");
        typeLabel = pick("Nhập", "Type");
        confirmLabel = okLabel;
        waitText = pick("Vui lòng chờ...", "Please wait...");
        defaultPendingText = pick("Kéo góc trái dưới để đi", "Drag lower left to walk");
        labelConfirm = pick("Đăng nhập", "Log in");
        labelCancel = pick("Hủy", "Cancel");
        labelRegister = pick("Đăng ký", "Register");
        dialogTitle = pick("Tài khoản chơi thử sẽ bị thay thế. Tiếp tục?", "Your trial account will be replaced. Go on?");
        dialogText = pick("Vui lòng chờ...", "Please wait...");
        menuLogin = pick("Chơi ngay", "Quick play");
        menuRegister = pick("Đăng ký", "Register");
        menuServer = pick("Máy chủ: ", "Server: ");
        menuSettings = pick("Cập nhật máy chủ", "Update servers");
        connectionError = pick("Không kết nối được máy chủ", "Cannot reach the server");
        sendLabel = pick("Gửi", "Send");
        clearLabel = pick("Xóa", "Delete");
        backLabel = pick("Đóng", "Close");
        monthsText = pick(" tháng", " months");
        weeksText = pick(" tuần", " weeks");
        daysText = pick(" ngày", " days");
        hoursText = pick(" giờ", " hours");
        minutesText = pick(" phút", " minutes");
        noTimeText = pick("Hết hạn", "Expired");
    }
}
