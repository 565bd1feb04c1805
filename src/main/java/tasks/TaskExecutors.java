package tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * The executors completion listeners run on.
 */
public final class TaskExecutors {
    /** Posts each listener to the main thread. */
    public static final TaskExecutor DEFAULT = new MainThreadExecutor();

    private TaskExecutors() {
    }

    static final class MainThreadExecutor implements TaskExecutor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            this.handler.post(command);
        }
    }
}
