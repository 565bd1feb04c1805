package app.core;

/**
 * An event name paired with the filter it is reported through.
 */
public final class TrackedEvent {
    public final String name;
    public final CsiFilterAdapter filter;

    public TrackedEvent(String name, CsiFilterAdapter filter) {
        this.name = name;
        this.filter = filter;
    }
}
