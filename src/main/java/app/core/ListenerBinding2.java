package app.core;

import java.util.concurrent.Executor;

public final class ListenerBinding2 {
    public final Object listener;
    public final Executor executor;

    public ListenerBinding2(AdFormat2 adFormat2, Object listener) {
        this.executor = adFormat2;
        this.listener = listener;
    }
}
