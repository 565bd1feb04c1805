package tasks;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A queue of tasks run one at a time on an executor: the task running now and those waiting.
 */
public final class AsyncQueueState {
    public final Executor executor;
    public final ArrayDeque queue = new ArrayDeque();
    /** The task running now; null when none is. */
    public AsyncTask current;

    public AsyncQueueState(Executor executor) {
        this.executor = executor;
    }
}
