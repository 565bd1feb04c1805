package app.core;

import java.util.concurrent.Executor;

public final class ListenerBinding2 {
    public final BoundListener listener;
    public final Executor executor;

    public ListenerBinding2(AdFormat2 adFormat2, BoundListener listener) {
        this.executor = adFormat2;
        this.listener = listener;
    }
}
