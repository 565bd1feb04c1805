package app.core;

/** Queue of the player's listener events: events are queued, then delivered by flushEvents(). */
public interface EventQueue {
    /** Queues the event of the given type for delivery to the listeners. */
    void queueEvent(int eventType, Object event);

    /** Delivers every queued event. */
    void flushEvents();

    /** Queues the event and delivers it at once. */
    default void sendEvent(int eventType, Object event) {
        queueEvent(eventType, event);
        flushEvents();
    }
}
