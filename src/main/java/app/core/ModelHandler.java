package app.core;

/**
 * An overlay host's model with the offline database executor and ad preferences it is handled
 * with, as one entry of a listener set.
 */
public final class ModelHandler {
    public final Model model;
    public final ExecutorPreferencePair state;

    public ModelHandler(Model model, ExecutorPreferencePair state) {
        this.model = model;
        this.state = state;
    }
}
