package app.game;

/**
 * Something attached to an actor and kept in its ObjectList: ticked once a frame, drawn behind
 * and in front of the actor at the actor's position, and dropped from the list once finished.
 */
public abstract class Task {
    /** Set when the task is over; ObjectList.removeEntries then drops it. */
    public boolean finished;

    /** Advances the task by one frame. */
    public abstract void tick();

    /** Draws the part that goes behind the actor at x, y. */
    public abstract void paintBack(ScaledGraphics g, int x, int y);

    /** Draws the part that goes in front of the actor at x, y. */
    public abstract void paint(ScaledGraphics g, int x, int y);
}
