package app.core;

/** Provider of a renderer scope's view-event listener, which the screen graph binds for a banner. */
public interface ViewEventConfig extends TypedSupplier {
}
