package ads.events;

/**
 * Receives the app events an ad sends: the event's name and its data.
 */
public interface AppEventSink {
    void onEvent(String name, String info);
}
