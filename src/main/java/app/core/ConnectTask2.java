/*
 * Runs one connection attempt for an owning Connection, meant to be executed on its own thread. It
 * starts a DelayedInterruptTask thread, opens a socket to the URL, attaches data streams, and
 * starts the owner's reader and writer threads. It then reports success to the listener. On any
 * exception it closes the owner and reports failure.
 */
package app.core;

import javax.microedition.io.SocketConnection;

import lib.Connector;

/**
 * class called thread object for connect opearation  
 */
public final class ConnectTask2 implements Runnable
{

	private final String url;
	
	public final Connection owner;

	static
	{
		Static.regClass(98);
		cinitclone();
	}
	
	public ConnectTask2(Connection connection2, String url)
	{

		this.owner = connection2;
		this.url = url;
	}

	public final void run()
	{
		try
		{
			// Started before Connector.open, so this thread is already running while the open call
			// may block.
			owner.superThread = new Thread(new DelayedInterruptTask(this)); owner.superThread.start();
			owner.lastResetTime = System.currentTimeMillis();
			owner.connecting = true;
			owner.isRuning = true;
			owner.connection = (SocketConnection) Connector.open( url );
			owner.output = owner.connection.openDataOutputStream();
			owner.input = owner.connection.openDataInputStream();

			// The reader and writer threads start only after both streams have been assigned on
			// the owner.
			owner.readerThread = new Thread(owner.reader);
			owner.writerThread = new Thread(owner.writer);
			owner.readerThread.start();
			owner.writerThread.start();			
			
	        owner.lastUpTime = System.currentTimeMillis();
	        owner.sequence = new Packet((byte)-27);
			owner.connecting = false;

	        owner.listener.onConnected();
		}
		catch(Exception e)
		{
			owner.close();
			if(owner.listener!=null)
			{
				owner.listener.onConnectFailed();
			}
		}
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
