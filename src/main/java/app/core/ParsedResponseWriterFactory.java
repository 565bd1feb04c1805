package app.core;

import java.util.Collections;
import java.util.concurrent.Executor;

/**
 * Active-view entry of a listener set: when the response carries active-view JSON, the set holds
 * the response parser bound to the executor the graph gives it; otherwise it is empty. kind is
 * kept as given.
 */
public final class ParsedResponseWriterFactory implements Provider2 {
    public final ValueProvider2 parserProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 activeViewProvider;
    public final int kind;

    public ParsedResponseWriterFactory(ValueProvider2 parserProvider, ValueProvider2 executorProvider,
            ValueProvider2 activeViewProvider, int kind) {
        this.parserProvider = parserProvider;
        this.executorProvider = executorProvider;
        this.activeViewProvider = activeViewProvider;
        this.kind = kind;
    }

    /** Each call reads the providers afresh. */
    @Override
    public final Object get() {
        Object activeView = this.activeViewProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        Checks.requireNonNullProvides(executor);
        if (activeView == null) {
            return Collections.emptySet();
        }
        return Collections.singleton(new AdRequest(this.parserProvider.get(), executor));
    }
}
