package app.core;

/**
 * Holds the owner that is told when the queue of media periods changes.
 */
public class QueueUpdater {
    public final PingOwner owner;

    public QueueUpdater(PingOwner owner) {
        this.owner = owner;
    }
}
