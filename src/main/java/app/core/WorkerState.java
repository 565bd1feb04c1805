package app.core;

/** A worker's state: set stopped to tell it to stop. */
public final class WorkerState {
    public volatile boolean stopped;
}
