package app.core;

import java.util.List;

/**
 * The futures the tasks of one factory wait for: a TaskFactory built from it runs its tasks once
 * all of them have succeeded.
 */
public final class TaskSource {
    public final List futures;

    public TaskSource(List futures) {
        this.futures = futures;
    }
}
