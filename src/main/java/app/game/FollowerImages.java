package app.game;

/**
 * The images of a Follower, the missile that flies from a character to its focus: images[0] is
 * drawn while it flies level, images[1] on a diagonal and images[2] steeply, each turned to the
 * heading by a sprite transform.
 */
public final class FollowerImages {
    /** Image ids (see Draw) for the three headings. */
    public int[] images;
}
