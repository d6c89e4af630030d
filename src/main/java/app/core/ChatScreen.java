/*
 * Runs a singleton chat overlay with a text panel, a send button and a close button. open or
 * setDraft show the panel and record the draft, and render paints it only while visible. The
 * buttons report back through handle, which forwards sent text to the PairListener given to open
 * and calls its onDone when the panel closes empty.
 */
package app.core;

public final class ChatScreen implements Callback
{
	static
	{
		Static.regClass(154);
		initStatics();
	}

	public ButtonPanel chatView;
	public Sprite sendButton;
	public Sprite closeButton;
	public String draft;
	private static ChatScreen instance;
	public Sprite helpButton;
	public PairListener sender;
	/**
	 * Starts at 0, so the first send always passes the one-second check.
	 */
	private long lastSendTime = 0l;
	public boolean visible = 0 != constants[0];

	public final void handle(int type, Object args)
	{
		switch( type )
		{
			case 8000 :
				{
					long time = System.currentTimeMillis();
					long delta = time - lastSendTime;
						// sends less than a second apart are ignored
						if( 	(isNotNull(sender)) 
						&&	!isNegative(compareLong(delta, 1000l))
)
						{
							lastSendTime = time;
							sender.onPair(chatView.getText(), draft);
							chatView.setText("");
							closeButton.text = GameData.statusText;
						}
					
				}
				break;
			case 8001 :
				chatView.close();
					// Only closing with an empty field hides the screen and ends the session
					// through onDone.
					if( isNonZero(chatView.getText().equals("") ? 1 : 0) )
					{
						visible = 0 != constants[0];
						sender.onDone();
					}
				

				break;
		}
	}

	public final void render(ScaledGraphics g)
	{
			if( isNonZero(visible ? 1 : 0) )
			{
				chatView.paint(g);
			}
		
	}

	public final void setDraft(String draft)
	{
		closeButton.text = GameData.statusText;
		this.draft = draft;
			// A pending draft in Settings leaves visibility unchanged; otherwise the panel is
			// shown and, when connected, reset.
			if( isNull(Settings.pendingDraft) )
			{
				visible = constants[2] != 0;
					if( isNonZero(Settings.connected ? 1 : 0) )
					{
						chatView.reset();
					}
				
			}
		
		chatView.draft = draft;
	}

	public final void open(int mode, PairListener sender, String draft)
	{
		closeButton.text = GameData.statusText;
		this.draft = draft;
		chatView.setMode(mode);
			// The sender is replaced and the panel shown only when the field already holds text
			// and no draft is pending; the mode and draft are set either way.
			if( 	(isZero(chatView.getText().equals("") ? 1 : 0))
			&&	isNull(Settings.pendingDraft)
)
			{
				this.sender = sender;
				visible = constants[2] != 0;
			}
		
		chatView.draft = draft;
	}

	protected ChatScreen()
	{
		// Button ids 8000 and 8001 select the branches in handle.
		sendButton = new Sprite(GameData.sendLabel, this, constants[1], constants[2], Settings.screenHeight - Metrics.itemHeight + constants[2]);
		closeButton = new Sprite(GameData.closeLabel, this, constants[3], Settings.screenWidth - constants[4], Settings.screenHeight - Metrics.itemHeight + constants[2]);
		this.helpButton = null;
		this.chatView = new ButtonPanel();
		this.chatView.title = "chat";
		this.chatView.x = constants[5];
		this.chatView.width = GameCanvas.instance.getScreenWidth() - constants[6];
		this.chatView.y = Metrics.fontHeight + constants[7];
		this.chatView.wrap = constants[2] != 0;
		this.chatView.setRows(constants[8]);
	}

	public static ChatScreen getInstance()
	{
		ChatScreen result;
			if( isNull(instance) )
			{
				result = instance = new ChatScreen();
			}
			else
			{
				result = instance;
			}
		
		return result;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	private static boolean isNull(Object value)
	{
		return value == null;
	}

	private static boolean isNegative(int value)
	{
		return value < 0;
	}

	private static boolean isNotNull(Object value)
	{
		return value != null;
	}

	private static int compareLong(long a, long b)
	{
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static int[] constants;
	public static void clearStatics()
	{
	}

	public static void initStatics()
	{
		initConstantTable();
	}

	private static void initConstantTable()
	{
		constants = new int[9];
		constants[0] = 0;
		constants[1] = 8000;
		constants[2] = 16 >> 4;
		constants[3] = 8001;
		constants[4] = 53;
		constants[5] = 16;
		constants[6] = 32;
		constants[7] = 182 >> 6;
		constants[8] = 40;
	}
}
