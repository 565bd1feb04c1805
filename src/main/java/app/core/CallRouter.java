package app.core;

/** Hears a child source's new timeline together with the id the child was prepared under. */
public interface CallRouter {
    void route(Object childId, MediaSourceApi source, Encoder timeline);
}
