package app.core;

/** A task whose running thread an OwnerRunnable records while it runs. */
public abstract class TrackedTask implements Runnable {
}
