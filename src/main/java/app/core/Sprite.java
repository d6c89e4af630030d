/*
 * A tappable on-screen button: a label or image at x,y, sized from GameScreen's item width and row
 * height, carrying an action id and optional argument. update asks overlapsViewport whether
 * Settings reports a tap inside a padded box. If so, it calls dispatch, which sends actionId and
 * argument to the callback or, without one, to Assets.performAction. draw renders either the image
 * or a normal or pressed button background under the label. parameters holds layout constants set
 * in the static block.
 */
package app.core;

import javax.microedition.lcdui.Image;

public final class Sprite
{

    public Image image;
    public int y;
    public Callback callback;
    public String label;
    public Object argument;
    public int x;
    public int height;
    public String lines[];
    public int actionId;
    public int width;
    /**
     * True while the pointer is held over the button, which selects the pressed background. Each
     * overlapsViewport call clears it first.
     */
    private boolean pressed;

    public static void cinitclone()
    {
        initConstants();
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    public Sprite(String label, Callback callback, int actionId, int x, int y)
    {
        this.x = parameters[0];
        this.y = parameters[0];
        // Size is copied from GameScreen at construction, so later changes there do not resize
        // existing sprites.
        width = GameScreen.itemWidth;
        height = GameScreen.rowHeight;
        pressed = parameters[0] != 0;
        this.label = label;
        this.actionId = actionId;
        this.callback = callback;
        argument = null;
        this.x = x;
        this.y = y;
        width = GameScreen.itemWidth;
        height = GameScreen.rowHeight;
    }

    public Sprite(String label, int actionId, Object argument)
    {
        x = parameters[0];
        y = parameters[0];
        width = GameScreen.itemWidth;
        height = GameScreen.rowHeight;
        pressed = parameters[0] != 0;
        this.label = label;
        this.actionId = actionId;
        this.argument = argument;
    }

    public Sprite(String label, int actionId)
    {
        x = parameters[0];
        y = parameters[0];
        width = GameScreen.itemWidth;
        height = GameScreen.rowHeight;
        pressed = parameters[0] != 0;
        this.label = label;
        this.actionId = actionId;
    }

    Sprite(String label, Settings settings, int actionId, Object argument, int x, int y)
    {
        this.x = parameters[0];
        this.y = parameters[0];
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Sprite(String label, Callback callback, int actionId, Object argument)
    {
        x = parameters[0];
        y = parameters[0];
        width = GameScreen.itemWidth;
        height = GameScreen.rowHeight;
        pressed = parameters[0] != 0;
        this.label = label;
        this.actionId = actionId;
        this.callback = callback;
        this.argument = argument;
    }

    public final void dispatch()
    {
        // An actionId of 0 or less does nothing. The (label, x, y) constructor sets 0, making that
        // sprite a plain label.
        if (actionId > 0)
        {
            if (callback != null)
            {
                callback.handle(actionId, argument);
            } else
            {
                Assets.getInstance().performAction(actionId, argument);
            }
        }
    }

    public Sprite(String label, int x, int y)
    {
        this.x = parameters[0];
        this.y = parameters[0];
        width = GameScreen.itemWidth;
        height = GameScreen.rowHeight;
        pressed = parameters[0] != 0;
        this.label = label;
        actionId = parameters[0];
        this.x = x;
        this.y = y;
    }

    public final void draw(ScaledGraphics gfx)
    {
        if (isNotNull(image))
        {
            // The image is offset by half its scaled size. For example, a 40x20 scaled image at
            // (10,10) is drawn at (30,20), passing the value 3 as the last argument.
            gfx.drawScaledImage(image, x + ScaledGraphics.getScaledWidth(image) / parameters[1], y + ScaledGraphics.getScaledHeight(image) / parameters[1], parameters[2]);
        } else
        {
            // An empty label gets no button background, but the empty string is still passed to
            // drawString.
            if (!"".equals(label))
            {
                if (!pressed)
                {
                    gfx.drawScaledImage(Assets.buttonImage, x, y, parameters[0]);
                } else
                {
                    gfx.drawScaledImage(Assets.buttonPressedImage, x, y, parameters[0]);
                }
            }
            // The label is drawn 36 right of and 6 below the sprite origin, with 2 passed as the
            // last argument.
            FontRenderer.defaultFont.drawString(gfx, label, x + parameters[3], y + parameters[4], parameters[1]);
        }
    }

    private static void initConstants()
    {
        // Index 0 is the zero and false default. Index 1 is the image halving divisor. Index 2 is
        // the hit-box margin. Indexes 3 and 4 are label offsets, and index 4 is also the hit-box
        // growth.
        parameters = new int[6];
        parameters[0] = 0;
        parameters[1] = 2;
        parameters[2] = 3;
        parameters[3] = 36;
        parameters[4] = 6;
        parameters[5] = 1;
    }

    public final boolean overlapsViewport()
    {
        pressed = parameters[0] != 0;
        // The hit box starts 3 left of and above the sprite and is 6 wider and taller. For
        // example, a button at (10,20) sized 80x30 is hit-tested over (7,17) sized 86x36.
        if (Settings.isPointerInside(x - parameters[2], y - parameters[2], width + parameters[4], height + parameters[4]))
        {
            if (Settings.pointerDown)
            {
                pressed = true;
            }
            // A true result needs both pointerReleased and pointerTapped at once; otherwise
            // parameters[0] makes the result false.
            if (Settings.pointerReleased && Settings.pointerTapped)
            {
                return true;
            }
        }
        return parameters[0] != 0;
    }

    public final void update()
    {
        // Both coordinates must be positive, so a sprite left at 0 in either axis, as the
        // constructors without a position leave it, never fires.
        if (x > 0 && y > 0 && overlapsViewport())
        {
            dispatch();
            // pointerDown is shared static state, so sprites updated later in the same pass see it
            // cleared.
            Settings.pointerDown = parameters[0] != 0;
            pressed = parameters[0] != 0;
        }
    }

    public static void clears()
    {
    }

    private static int parameters[];

    static 
    {
        Static.regClass(123);
        cinitclone();
    }
}
