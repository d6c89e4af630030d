/*
 * Popup message widget. setMssg wraps the text, attaches up to three child sprites on a row near
 * the bottom of the screen, and sizes the window. transform draws a bordered frame above that row
 * and centres the wrapped lines inside it. update counts down and can close the popup by itself.
 */
package app.core;

/**
 *class for screen to display a popup message. 
 */
public final class MessageScreen extends Widget {

	/**
	 * Horizontal margin on each side of the window; the constructor lowers it to 10 on screens 176
	 * pixels wide or less.
	 */
	private int inset = 30;
		
	public boolean highlighted;
	/**
	 * ticks left before the popup closes itself
	 */
	public int countdown;
	
	private String[] lines;

	private int height;

	static
	{
		Static.regClass(75);
		cinitclone();
	}

	/**
	 * shows the default message and makes this the current popup
	 */
	public final void show()
	{
		setMssg(Texts.popupMessage, null, null, null);
		Screen.popup = this;
	}


	public final void setMssg(String mssg, Sprite leftSprite, Sprite rightSprite, Sprite startSkinTick) 
	{

		// Wrap width is the screen width minus both insets minus 40. For example, a 240-wide
		// screen with inset 30 wraps at 140 pixels.
		this.lines = TextFont.main.wrapText(mssg,Screen.width-((inset<<1)+40));
		this.leftChild = leftSprite;
		this.rightChild = rightSprite;
		this.centerChild = startSkinTick;
		
		// With a right child, slots sit at centre -115, -35 and +45; on a 240-wide screen that is
		// 5, 85 and 165. Without one, left and centre use -80 and +10.
		if((this.rightChild!=null))
		{
			this.rightChild.x = (Screen.width/2)-35;
			this.rightChild.y =  (Screen.height-26);
			
			if((leftSprite!=null))
			{
				this.leftChild.x = (Screen.width/2)-115;
				this.leftChild.y = (Screen.height-26);
			}

			if((startSkinTick!=null))
			{	
				this.centerChild.x = (Screen.width/2)+45;
				this.centerChild.y = (Screen.height-26);
			}
			
		}
		else
		{
			if((leftSprite!=null))
			{
				this.leftChild.x = (Screen.width/2)-80;
				this.leftChild.y = (Screen.height-26);
			}

			if((startSkinTick!=null))
			{	
				this.centerChild.x = (Screen.width/2)+10;
				this.centerChild.y = (Screen.height-26);
			}
		}
		
		this.highlighted= false;

		// Height stays 80 for up to four lines. From five lines on, it grows to lines times line
		// height plus 20.
		this.height = 80;

		if(this.lines.length>=5)
		{
			this.height=(this.lines.length*TextFont.main.lineHeight())+20;
		}
	}


	public final void update()
	{
		if(countdown>0)
		{
			countdown -=  1;
			// The check runs after the decrement. A countdown of 3 closes the popup on the second
			// update, while a countdown of 1 just drops to 0 without closing.
			if(countdown==1)
			{
				Screen.closePopup();
				countdown=0;
			}
		}
		super.update();
	}
	
	public MessageScreen()
	{
		if(Screen.width<=176)
		{
			inset=10;
		}
	}

	public static void cinitclone()
	{
	}
	
	public final void transform(ScaledGraphics g)
	{
		//draw window
		
		int y=Screen.height-this.height-38;

		// The frame's bottom edge sits 38 pixels above the screen bottom. The text block is then
		// centred vertically in it and raised by 2.
		Frames.drawBorderedFrame(inset,y,Screen.width-(inset<<1),this.height,g);
		
		//draw message
		y+=(this.height-this.lines.length*TextFont.main.lineHeight())/2-2;

		if(highlighted)
		{
			// When highlighted, the text moves down 8 and an icon is drawn 12 pixels above the
			// first line.
			y+=8;
			Screen.drawIcon( Screen.centerX, y-12, g );
		}
		
		for(int i=0; i < this.lines.length; i++)
		{
			TextFont.main.drawString(g, this.lines[i], Screen.centerX, y, 2);
			y+= TextFont.main.lineHeight();
		}
		super.transform(g);
		
	}

	public static void clears()
	{
	}
	


}
