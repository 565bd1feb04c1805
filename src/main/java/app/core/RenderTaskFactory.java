/*
 * Holds nine inputs for the renderer's task graph and passes them to BoundValues.of under kind 0
 * on every get. It hands over the providers themselves, not their values, and keeps no result
 * between calls.
 */
package app.core;

/**
 * Binding of the renderer graphs over appContextHolder, taskRenderer, rendererCoreProvider, requestParams, taskRegistry, taskErrors, taskTiming, taskWorker, renderSourceProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class RenderTaskFactory implements Provider2 {
    /**
     * appContextHolder is the only input held as an AppContextHolder; the other eight are
     * Provider2 instances.
     */
    public final AppContextHolder appContextHolder;
    public final Provider2 taskRenderer;
    public final Provider2 rendererCoreProvider;
    public final Provider2 requestParams;
    public final Provider2 taskRegistry;
    public final Provider2 taskErrors;
    public final Provider2 taskTiming;
    public final Provider2 taskWorker;
    public final Provider2 renderSourceProvider;

    public RenderTaskFactory(AppContextHolder appContextHolder, Provider2 taskRenderer, Provider2 rendererCoreProvider, Provider2 requestParams, Provider2 taskRegistry, Provider2 taskErrors, Provider2 taskTiming, Provider2 taskWorker, Provider2 renderSourceProvider) {
        this.appContextHolder = appContextHolder;
        this.taskRenderer = taskRenderer;
        this.rendererCoreProvider = rendererCoreProvider;
        this.requestParams = requestParams;
        this.taskRegistry = taskRegistry;
        this.taskErrors = taskErrors;
        this.taskTiming = taskTiming;
        this.taskWorker = taskWorker;
        this.renderSourceProvider = renderSourceProvider;
    }

    @Override
    public final Object get() {
        // Kind 0 goes first and the inputs follow in constructor order. This method calls no get
        // on the providers.
        return BoundValues.of(0, appContextHolder, taskRenderer, rendererCoreProvider, requestParams, taskRegistry, taskErrors, taskTiming, taskWorker, renderSourceProvider);
    }
}
