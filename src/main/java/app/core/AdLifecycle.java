package app.core;

/** The ad listener a web view hands out through getLifecycle. */
public interface AdLifecycle {
}
