package app.core;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * A signal's work, run on an executor: kind tells which source it reads. Kind 1 reads a
 * {@link BundleTask} and yields a callback that copies the task's extra arguments into the
 * request bundle it is given.
 */
public final class IndexedCallable implements Callable {
    public final int kind;
    public final Object source;

    public IndexedCallable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 1: {
                final Bundle args = ((BundleTask) this.source).args;
                return new ResultCallback() {
                    @Override
                    public void accept(Object obj) {
                        if (args != null) {
                            ((Bundle) obj).putAll(args);
                        }
                    }
                };
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
