/*
 * A shared stateless Callable whose call builds a new QueryInfoWriter from 0 and null each time it
 * runs.
 */
package app.core;

import java.util.concurrent.Callable;

public final class EmptyCallable implements Callable {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override 
    public final Object call() {
        return new QueryInfoWriter(0, null);
    }
}
