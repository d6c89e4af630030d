package app.game;

/**
 * The UI strings in the chosen language (0 Vietnamese, 1 English); load() fills them for
 * languageIndex.
 */
public final class Assets {
    public static int languageIndex;
    public static final String[] languageNames = { "Tiếng Việt", "English" };
    /** Sent to the server with the client's details. */
    public static byte locale;

    public static String languageTitle;
    public static String selectLabel;
    public static String exitLabel;
    public static String okLabel;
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
        languageTitle = pick("Ngôn ngữ", "Language");
        selectLabel = pick("Chọn", "Select");
        exitLabel = pick("Thoát", "Exit");
        okLabel = pick("Đồng ý", "OK");
        confirmLabel = okLabel;
        waitText = pick("Vui lòng chờ...", "Please wait...");
        defaultPendingText = pick("Chạm góc trái dưới để di chuyển", "Drag in the lower left corner to walk");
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
