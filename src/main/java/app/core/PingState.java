package app.core;

/**
 * The media period queue as last reported: the whole queue, its first (playing) item, the item
 * being read, the item matched to the player, and the timeline it was last updated with.
 */
public final class PingState {
    public final PeriodState owner;
    public SourceConfig converted = SourceConfig.of();
    public TimedValue firstItem;
    public TimedValue currentItem;
    public TimedValue match;
    public Encoder placement = Encoder.DEFAULT;

    public PingState(PeriodState owner) {
        this.owner = owner;
    }

    /**
     * The item of the queue the player is on: the head of the queue, or the playing item when the
     * queue is empty; null when neither exists or the player has no timeline.
     */
    public static TimedValue create(Manager manager, SourceConfig queue, TimedValue playing, PeriodState period) {
        Encoder timeline = manager.getPlacement();
        if (timeline == null || timeline.isEnded()) {
            return null;
        }
        if (!queue.isEmpty()) {
            return (TimedValue) queue.get(0);
        }
        return playing;
    }

    /** Keeps the player's current timeline. */
    public void updatePlacement(Encoder timeline) {
        this.placement = timeline;
    }
}
