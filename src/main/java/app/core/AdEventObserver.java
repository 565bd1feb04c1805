package app.core;

/** A listener of an ad's events; a graph binds it to the executor its events run on. */
public interface AdEventObserver {
}
