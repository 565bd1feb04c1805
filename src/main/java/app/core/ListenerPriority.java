package app.core;

/** Who added a listener; API for listeners the app set through the public API. */
public enum ListenerPriority {
    API
}
