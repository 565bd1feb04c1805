/*
 * Base for AsyncTasks that run one at a time from an AsyncQueueState. When a task's background
 * work ends, onPostExecute polls the next task from the state's deque, records it as current and
 * starts it on the state's executor. If no queue is set, finishing starts nothing.
 */
package app.core;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

import tasks.AsyncQueueState;

public abstract class AsyncQueueTask extends AsyncTask {
    public final Callback5 gate;
    public AsyncQueueState queue;

    public AsyncQueueTask(Callback5 callback5) {
        this.gate = callback5;
    }

    @Override
    public void onPostExecute(Object obj) {
        runNext((String) obj);
    }

    // Starts the next queued task, if any.
    public void runNext(String str) {
        AsyncQueueState state = this.queue;
        if (state != null) {
            state.current = null;
            AsyncTask asyncTask = (AsyncQueueTask) ((ArrayDeque) state.queue).poll();
            state.current = asyncTask;
            if (asyncTask != null) {
                asyncTask.executeOnExecutor((ThreadPoolExecutor) state.executor, new Object[0]);
            }
        }
    }
}
