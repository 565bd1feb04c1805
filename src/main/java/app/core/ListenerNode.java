package app.core;

import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

/**
 * One listener of a {@link Future2}: the task, the executor it runs on, and the next node of the
 * list. TOMBSTONE marks a list whose listeners have already run.
 */
public final class ListenerNode {
    public static final ListenerNode TOMBSTONE = new ListenerNode();

    @CheckForNull public final Runnable task;
    @CheckForNull public final Executor executor;
    @CheckForNull public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    // Builds the sentinel, which holds no task.
    public ListenerNode() {
        this.task = null;
        this.executor = null;
    }
}
