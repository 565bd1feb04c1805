package app.core;

/** A listener of statistics events; a graph binds it to the shared cached executor. */
public interface StatsEventClient {
}
