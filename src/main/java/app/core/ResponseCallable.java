/*
 * Callable that, when run, wraps the delegate's adRequest in a new RenderSettingsBundler; the
 * request is read at call time, not at construction.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ResponseCallable implements Callable {
    public ResponseCallable(TaskDelegate taskdelegate) {
        provider = taskdelegate;
    }

    @Override
    public final Object call() {
        TaskDelegate taskdelegate = provider;
        return new RenderSettingsBundler(taskdelegate.adRequest);
    }

    public final TaskDelegate provider;
}
