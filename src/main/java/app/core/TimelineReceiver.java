package app.core;

/** Hears the timeline of a period once it is known. */
public interface TimelineReceiver {
    void handleEvent(InitialSeekPoint timeline);
}
