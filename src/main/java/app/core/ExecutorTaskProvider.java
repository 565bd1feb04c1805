/*
 * Submits a new ExecutorRunnable, tagged 1 and holding this provider, to the executor on each
 * getResult call; getCount always reports the fixed number 39.
 */
package app.core;

import android.content.Context;

public final class ExecutorTaskProvider implements ResultSource {
    public final AdFormat2 executor;
    public final Context context;

    public ExecutorTaskProvider(Context context, AdFormat2 adFormat2) {
        this.executor = adFormat2;
        this.context = context;
    }

    @Override
    public final Future2 getResult() {
        return this.executor.submit(new ExecutorRunnable(this, 1));
    }

    @Override
    public final int getCount() {
        return 39;
    }
}
