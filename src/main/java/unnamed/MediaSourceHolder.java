package unnamed;

/** One entry of the player's playlist, with the timeline its media source last reported. */
public final class MediaSourceHolder {
    public Timeline timeline;

    public MediaSourceHolder(Timeline timeline) {
        this.timeline = timeline;
    }
}
