package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds what a first-party app-open response is rendered with: the request component (which
 * builds the view's component graph), the context, the executor and the web view factory, each
 * read from its provider on every call.
 */
public final class AppOpenFactory implements TypedSupplier {
    public final ValueProvider2 componentProvider;
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 webViewFactoryProvider;

    public AppOpenFactory(ValueProvider2 componentProvider, ValueProvider2 contextProvider,
            ValueProvider2 executorProvider, ValueProvider2 webViewFactoryProvider) {
        this.componentProvider = componentProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.webViewFactoryProvider = webViewFactoryProvider;
    }

    @Override
    public final Object get() {
        return new ContextSignalLoader((RequestHandler) this.componentProvider.get(),
                (Context) this.contextProvider.get(), (Executor) this.executorProvider.get(),
                (PlayerFactory) this.webViewFactoryProvider.get());
    }
}
