package app.core;

/** A listener of an ad's loads; a graph binds it, in a one-element set, to the main executor. */
public interface AdLoadObserver {
}
