
/**
 * Holds one message for MessageQueue: its text, the font used to measure and draw it, and an int
 * that MessageQueue.update reads as the number of frames to hold it still.
 */
public final class ChatMessage
{
    static
    {
        Static.regClass(155);
        cinitclone();
    }

    public ChatMessage()
    {
    }

    public ChatMessage(String text)
    {
        this.font = Font.body;
        this.text = text;
        // Gives a hold of 20 frames in MessageQueue.
        this.color = 20;
    }

    public ChatMessage(String text, Font font, int color)
    {
        this.font = font;
        this.text = text;
        this.color = color;
    }

    public Font font;
    public String text;
    public int color;

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
