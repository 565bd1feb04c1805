package app.core;

/**
 * The player's listener for its audio renderer's events, as the renderer's event dispatcher holds
 * it: its owner is the player, whose analytics collector (pipeline) gets the events.
 */
public class PipelineListener {
    public final Owner owner;

    public PipelineListener(Owner owner) {
        this.owner = owner;
    }

    /** The player part the listener reports to: its analytics collector. */
    public static final class Owner {
        public final Connection pipeline;

        public Owner(Connection pipeline) {
            this.pipeline = pipeline;
        }
    }
}
