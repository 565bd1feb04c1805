package app.core;

import java.util.concurrent.Executor;

/**
 * Kind 4 builds a KeyRecord from the context holder and the id provider; any other kind binds the
 * listener from the first provider to the executor from the second, as one entry of a listener
 * set. Both providers are read on every call.
 */
public final class TimedSourceFactory implements Provider2 {
    public final ValueProvider2 first;
    public final ValueProvider2 second;
    public final int kind;

    public TimedSourceFactory(ValueProvider2 first, ValueProvider2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 4:
                return new KeyRecord(((ContextHolder) this.first).getContext(), this.second.get());
            default:
                Executor executor = (Executor) this.second.get();
                Checks.requireNonNullProvides(executor);
                return new AdRequest(this.first.get(), executor);
        }
    }
}
