package app.core;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

/*
 * Scaling the orignal canvas by this class
 */

public final class GameCanvas  extends Canvas implements Runnable
{
	
	/**
	 * Only this class can change scale and it never does, so it stays 1: pointer coordinates pass
	 * through unchanged and the screen size getters return real sizes.
	 */
	private int scale=1;
	
	public static GameCanvas instance;

	public Game game;

	public static boolean running;

	static
	{
		Static.regClass(89);
		cinitclone();
	}

	public static void cinitclone()
	{
	}
	
	public GameCanvas()
	{
		// scale>0 holds for any positive scale, so full screen mode is on; ScaledGraphics takes
		// the same factor.
		setFullScreenMode(scale>0);
		ScaledGraphics.scale=this.scale;
		
	}
	
	
	protected final void PAINT(Graphics g)
	{
		game.paint( g );

	}; 
	
	public final void run() 
	{

		try {
			Thread.sleep(10);
		} catch (InterruptedException ex) {
			// an interrupted start delay is ignored
		} // end of try-catch

		running = true;	
		// running is static, so clearing it from any thread ends the loop after the current frame.
		while ( running )
		{
			try
			{
				long startTime = System.currentTimeMillis();
				
				game.reset();
				
				long elapsedTime =System.currentTimeMillis() - startTime;
				long sleepTime;
				// for wait
				if(elapsedTime<Unit.frameTime)
				{
					sleepTime=Unit.frameTime - elapsedTime;
				}
				else
				{
					sleepTime = 1;
				}
				
				try {
					Thread.sleep(sleepTime);
				} catch (InterruptedException ex) {
					// an interrupted wait just starts the next frame early
				} // end of try-catch
			}
			catch(Exception e)
			{
				// A failing frame does not end the loop; it waits a second and tries again.
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				} // end of try-catch 
				e.printStackTrace();
			}
		}
		
	}
	
	/*
	 * Forwards a drag in unscaled coordinates
	 */
	protected final void pointerDragged(int x, int y)
	{
		int tempX= x/scale;
		int tempY=y/scale;
		game.setPosition(tempX,tempY);

	}
	/*
	 * Forwards a press in unscaled coordinates
	 */
	
	protected final void pointerPressed( int x, int y )
	{		
		int tempX= x/scale;
		int tempY=y/scale;
		game.scrollBy( tempX, tempY );
	}
	
	/*
	 * Forwards a release in unscaled coordinates
	 */
	protected final void pointerReleased(int x, int y)
	{
		
		int tempX= x/scale;
		int tempY=y/scale;
		game.moveTo( tempX, tempY );
	}
	
	/*
	 * Forwards a pressed key
	 */

	protected final void leyPressed(int rzes)
	{
		game.setFrame(rzes);
	}

	
	/*
	 * Forwards a released key
	 */
	
	protected final void leyReleased(int rzes)
	{
		game.select(rzes);
	}

	/*
	 * return the canvas width and height, or 0 when scaled
	 */
	
	public final int getScreenWidth()
	{
		// With any scale other than 1 this reports 0 instead of a width.
		int k;
		if(scale==1)
		{
			k= getWidth();
		}
		else 
		{
			k=0;
		}
		return k;
	}
	public final int getScreenHeight() 
	{
		
		int k;
		if(scale==1)
		{
			k=getHeight();
		}
		else 
		{
			k=0;
		}
		return k;
	} 
	
	/*
	 * return the shared instance, creating it on first use
	 */
	
	public static GameCanvas getInstance()
	{
		
		if(instance==null)
		{
			instance=new GameCanvas();
		}
		return instance;
	}

	public static void clears()
	{
	}
	

}
