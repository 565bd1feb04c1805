package app.service;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An intent waiting for a service to handle it; finish completes its task.
 */
public final class QueuedIntent {
    public final Intent intent;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    public QueuedIntent(Intent intent) {
        this.intent = intent;
    }

    public final void finish() {
        this.completion.trySetResult(null);
    }
}
