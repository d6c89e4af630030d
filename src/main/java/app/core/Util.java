package app.core;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

/**
 * Utility class 
 */
public final class Util 
{
	private static Random random;

	static
	{
		Static.regClass(47);
		cinitclone();
	}

	/**
	 *to format a number of seconds as a short duration
	 */
	public static String formatDuration(int time) 
	{
		// Examples: 75 gives "01:15", 3725 gives "1h2'", 90000 gives "1d1h"; seconds are dropped
		// once hours show.
		String temp = "", s = "";
		
		int min = 0, hr = 0, day = 0;
		
		if (time >= 60)//seconds to min
		{
			min = time / 60;
			time %= 60;
		}
		if (min >= 60)//minutes to hours
		{
			hr = min / 60;
			min %= 60;
		}
		if (hr >= 24)//hour to day
		{
			day = hr / 24;
			hr %= 24;
		}
		if (day > 0) 
		{
			s = s + day;
			s = s + "d";
			s = s + hr;
			s = s + "h";
		} 
		else if (hr > 0)
		{
			s = s + hr;
			s = s + "h";
			s = s + min;
			s = s + "'";	
		}
		else 
		{
			if (min > 9) 
			{
				s = s + min;			
			} 
			else
			{
				s = s + "" + "0" + min;
			}	
			s = s + ":";
			if (time > 9) 
			{
				s = s + time;			
			}
			else
			{
				s = s + "" + "0" + time;
			}
		}
		return s;
	}

	/**
	 *to format any number with seperator at appropriate place
	 */
	public static String formatWithSeparators(String s) 
	{
		// A dot goes before every third digit from the right: "1234567" gives "1.234.567", "-1234"
		// gives "-1.234".
		String str="";
		String t = "";
		if(s.equals(""))
		{			
			return str;
		}
		else
		{
			if (s.charAt(0) == '-')
			{
				t = "-";
				s = s.substring(1);
			}
			for (int i = s.length()-1;i >= 0;i--)
			{
				if(((s.length()-1-i) % 3) == 0 && (s.length()-1-i) > 0)
				{
					str = s.charAt(i) + "." + str;	
				}
				else
				{
					str = s.charAt(i) + str;
				}
			}
			return t + str;
		}			
	}

	/**
	 *read and return bytes from packet
	 */
	public static byte[] readSizedBytes(Packet packet) 
	{

		try{

			return readLengthPrefixed(packet.getInput());
		}
		catch(IOException e)
		{
			e.printStackTrace();
			return null;
		}


	}

	/**
	 *split string in substring of entered parameter
	 */
	public static String[] splitString(String s, String s1)
	{
		SyncVector vector = new SyncVector();
		int i = 0;
		// s1 must not be empty, because indexOf("") is always 0 and the loop never ends. "a,,b"
		// gives {"a","","b"}, and the result always has at least one element.
		for(; (i = s.indexOf(s1)) >= 0;)
		{
			vector.addElement(s.substring(0, i));
			s = s.substring(i + s1.length());
		}

		vector.addElement(s);
		String as[] = new String[vector.size()];
		if(vector.size() > 0)
		{
			for(int j = 0; j < vector.size(); j++)
			{
				as[j] = (String)vector.elementAt(j);
			}

		}
		return as;
	}

	/**
	 *read and return bytes from packet
	 */
	public static byte[] readFrame(Packet packet)
	{

		try 
		{
			// Unlike readSizedBytes, this reads the input field directly and returns null on end
			// of stream without printing.
			return readLengthPrefixed(packet.input);
		} 
		catch (EOFException e) 
		{
			return null;
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			return null;
		}

	}

	/**
	 *string var p with all occurrences of string var k replaced by string var newKey
	 */
	public static String replaceAll(String p, String k, String newKey)
	{
		StringBuffer out = new StringBuffer();
		int i = -1;
		// k must not be empty, for the same reason; matches are replaced from left to right
		// without overlap.
		while((i = p.indexOf(k)) != -1) 
		{
			out.append(p.substring(0, i) + newKey);
			p = p.substring(i + k.length());
		}
		out.append(p);
		return out.toString();
	}

	/*
	 * Send sms
	 */

	public static void sendSms(String reciver, short Number) 
	{
		String url = "sms://"  + Number;
		String t =  "";

		SmsSender.send(reciver, url,new Sprite(t, Screen.buttonImage(),88827, null),new Sprite(t, Screen.buttonImage(), 88828, null));
	}

	public static void openUrl(String url) {

		try {
			GameMidlet.instance.platformRequest(url);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The midlet exits whether or not the platform request succeeded.
			GameMidlet.instance.notifyDestroyed();
		}
	}

	/*
	 *read and return bytes from Stream	
	 */

	public static byte[]readStreamBytes(DataInputStream stream) 
	{
		try {
			return readLengthPrefixed(stream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/*
	 * reads an int length followed by that many bytes, growing the buffer
	 * only as the bytes actually arrive
	 */
	private static byte[] readLengthPrefixed(DataInputStream in) throws IOException
	{
		// Length 0 gives an empty array. The buffer starts at no more than 1024 bytes and doubles
		// as it fills, never past length: 3000 grows 1024, 2048, 3000.
		int length = in.readInt();
		if (length < 0)
		{
			throw new IOException("negative length");
		}
		byte[] data = new byte[Math.min(length, 1024)];
		int count = 0;
		while (count < length)
		{
			if (count == data.length)
			{
				byte[] grown = new byte[data.length + Math.min(data.length, length - data.length)];
				System.arraycopy(data, 0, grown, 0, count);
				data = grown;
			}
			int n = in.read(data, count, data.length - count);
			if (n < 0)
			{
				throw new EOFException();
			}
			count += n;
		}
		return data;
	}

	public static int randomSpan() {
		// Returns -7 to 6 inclusive.
		return -7 + random.nextInt(14);
	}
	
	public static int randomBelow(int range) { return random.nextInt(range); }
	
	/**
	 * Called from the static block, so random exists before any method uses it.
	 */
	public static void cinitclone() { random = new Random(); }

	public static void clears() { }
}
