
/**
 * Runs the single on-screen chat input line and its two soft-key buttons, which call back into
 * onEvent with an action code. Case 8000 sends the typed text to the listener at most once a
 * second and then clears the input. Case 8001 deletes a character and, once the text is empty,
 * hides the panel and tells the listener. Only open installs the listener, and it shows the panel
 * only after the forwarded key leaves some text and no Clock dialog is active. render draws
 * nothing while visible is false.
 */
public final class ChatPanelController implements Clickable
{
	public ChatListener listener;
	public CharPanel chatView;
	public MenuItem sendButton;
	public MenuItem clearButton;
	public MenuItem extraButton;
	public String draftText;
	public boolean visible;
	/**
	 * Milliseconds of the last accepted send; it starts at 0, so the first send passes the
	 * one-second check.
	 */
	private long lastSendTime;
	private static ChatPanelController instance;
	private static int[] constants;
	
	public static void clears() {
	}
	
	@Override
	public final void onEvent(final int n, final Object o) {
		switch (n) {
			case 8000: {
				if (isNotNull(this.listener)) {
					// Sends less than a second apart are ignored
					final long currentTimeMillis;
					// For example, with the last send at 5000 and now 5600, the gap of 600
					// compares as -1 and the send is dropped. At 6000 the gap of 1000 compares as
					// 0 and the send goes through.
					if (isNegative(longToIntCompare((currentTimeMillis = System.currentTimeMillis()) - this.lastSendTime, 1000L))) {
						break;
					}
					this.lastSendTime = currentTimeMillis;
					// The listener receives the typed text together with the draft given to open
					// or setDraft. The input is then emptied and the clear button relabelled.
					this.listener.onSend(this.chatView.getText(), this.draftText);
					this.chatView.setText("");
					this.clearButton.text = Strings.deleteLabel;
					break;
				}
				break;
			}
			case 8001: {
				this.chatView.deleteChar();
				// When deleting empties the text, the panel hides and the listener is told.
				if (isNonZero(this.chatView.getText().equals("") ? 1 : 0)) {
					this.visible = (ChatPanelController.constants[0] != 0);
					if (this.listener != null) {
						this.listener.onChatClosed();
					}
				}
				break;
			}
		}
	}
	
	/**
	 * Lazily built and not synchronized. The first call runs the constructor, which reads Clock
	 * and GameCanvas screen sizes, so it has to come after those are set.
	 */
	public static ChatPanelController getInstance() {
		if (isNull(ChatPanelController.instance)) {
			return ChatPanelController.instance = new ChatPanelController();
		}
		return ChatPanelController.instance;
	}
	
	/**
	 * Unlike open, this shows the panel without checking the text and leaves the listener as it
	 * was. Showing and focusing are skipped while a dialog is active, but the caption is updated
	 * either way.
	 */
	public final void setDraft(final String draftText) {
		this.clearButton.text = Strings.deleteLabel;
		this.draftText = draftText;
		if (isNull(Clock.activeDialog)) {
			this.visible = (ChatPanelController.constants[2] != 0);
			if (isNonZero(Clock.autoFocus ? 1 : 0)) {
				this.chatView.focus();
			}
		}
		this.chatView.caption = draftText;
	}
	
	public final void render(final ScaledGraphics graphics2D) {
		if (isNonZero(this.visible ? 1 : 0)) {
			this.chatView.render(graphics2D);
		}
	}
	
	public final void open(final int n, final ChatListener listener, final String draftText) {
		this.clearButton.text = Strings.deleteLabel;
		this.draftText = draftText;
		// The key is fed to the text field first, so the emptiness check below already includes
		// that key. A key that leaves the field empty keeps the old listener and visibility.
		this.chatView.keyPressed(n);
		"".length();
		if (isZero(this.chatView.getText().equals("") ? 1 : 0) && isNull(Clock.activeDialog)) {
			this.listener = listener;
			this.visible = (ChatPanelController.constants[2] != 0);
		}
		this.chatView.caption = draftText;
	}
	
	protected ChatPanelController() {
		this.lastSendTime = 0L;
		// Both buttons sit on the soft-key bar at the bottom of the screen, send at the left and
		// clear measured in from the right edge. Each is built with this controller as its
		// Clickable and an action code from the constants.
		this.sendButton = new MenuItem(Strings.sendLabel, this, ChatPanelController.constants[1], ChatPanelController.constants[2], Clock.screenHeight - MenuScreen.softKeyBarHeight + ChatPanelController.constants[2]);
		this.clearButton = new MenuItem(Strings.clearLabel, this, ChatPanelController.constants[3], Clock.screenWidth - ChatPanelController.constants[4], Clock.screenHeight - MenuScreen.softKeyBarHeight + ChatPanelController.constants[2]);
		this.extraButton = null;
		this.visible = (ChatPanelController.constants[0] != 0);
		this.chatView = new CharPanel();
		this.chatView.name = "chat";
		this.chatView.x = ChatPanelController.constants[5];
		this.chatView.width = GameCanvas.instance.getScreenWidth() - ChatPanelController.constants[6];
		this.chatView.height = MenuScreen.fontHeight + ChatPanelController.constants[7];
		this.chatView.active = (ChatPanelController.constants[2] != 0);
		this.chatView.setMaxLength(ChatPanelController.constants[8]);
	}
	
	/**
	 * Returns the sign of the comparison, so the long time difference is never cast to int, where
	 * a large gap could wrap.
	 */
	private static int longToIntCompare(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}
	
	private static void initConstants() {
		(ChatPanelController.constants = new int[9])[0] = ((0x90 ^ 0xA3) & ~(0x5E ^ 0x6D));
		ChatPanelController.constants[1] = -(0x58 ^ 0x6E) & (~0x4000 & 0x5F75);
		ChatPanelController.constants[2] = " ".length();
		ChatPanelController.constants[3] = (~0x40BA & 0x5FFB);
		ChatPanelController.constants[4] = (0x72 ^ 0x47);
		ChatPanelController.constants[5] = (0x43 ^ 0x53);
		ChatPanelController.constants[6] = ((0x0 ^ 0x32) ^ 0x37 ^ 0x25);
		ChatPanelController.constants[7] = "  ".length();
		ChatPanelController.constants[8] = (0x5C ^ 0x74);
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static boolean isNull(final Object o) {
		return o == null;
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	static {
		Static.regClass(154);
		cinitclone();
	}
}
