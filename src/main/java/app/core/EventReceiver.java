package app.core;

/** Hears a player event: its reason code and the event data before and after it. */
public interface EventReceiver {
    void receive(int reason, EventData before, EventData after);
}
