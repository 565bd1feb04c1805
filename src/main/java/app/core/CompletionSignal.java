package app.core;

/**
 * Binding of the renderer graphs over completionAdapter, completionSource, completionProvider, contextProvider, contextHolderRef, toolbarProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class CompletionSignal implements Provider2 {
    public final CompletionAdapter completionAdapter;
    public final Provider2 completionSource;
    public final Provider2 completionProvider;
    public final Provider2 contextProvider;
    public final AppContextHolder contextHolderRef;
    public final Provider2 toolbarProvider;

    public CompletionSignal(CompletionAdapter completionAdapter, Provider2 completionSource, Provider2 completionProvider, Provider2 contextProvider, AppContextHolder contextHolderRef, Provider2 toolbarProvider) {
        this.completionAdapter = completionAdapter;
        this.completionSource = completionSource;
        this.completionProvider = completionProvider;
        this.contextProvider = contextProvider;
        this.contextHolderRef = contextHolderRef;
        this.toolbarProvider = toolbarProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, completionAdapter, completionSource, completionProvider, contextProvider, contextHolderRef, toolbarProvider);
    }
}
