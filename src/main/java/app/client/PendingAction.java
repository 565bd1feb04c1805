package app.client;

/**
 * Something the user is sent to later, for example an activity started for a result.
 */
public abstract class PendingAction {
    public abstract void launch();
}
