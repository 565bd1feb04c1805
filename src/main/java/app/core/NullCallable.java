/*
 * A Callable whose call always returns null, shared as EMPTY.
 */
package app.core;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    public static final NullCallable EMPTY;

    static {
        EMPTY = new NullCallable();
    }

    @Override
    public final Object call() {
        return null;
    }

}
