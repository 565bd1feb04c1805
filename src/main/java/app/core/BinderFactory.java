package app.core;

/**
 * Binding of the renderer graphs over clock, pool, dispatcher, settingHandlers, loadCoordinator, loadPipeline, emptyProvider, taskPair, adRenderer, taskSet, viewability: each call hands out
 * the load's Presenter, which the renderer components (RendererRegistry.getRenderer,
 * AppComponent3.getPageRouter, ...) cast it to. The project holds no load pipeline, so the
 * presenter is the stand-in ServerLoadPresenter (stubs/) over clock (the component's request
 * source) and pool (its request parameters).
 */
public final class BinderFactory implements Provider2 {
    public final Object clock;
    public final AppContextHolder pool;
    public final Object dispatcher;
    public final SettingsProvider settingHandlers;
    public final Provider2 loadCoordinator;
    public final Object loadPipeline;
    public final Object emptyProvider;
    public final Provider2 taskPair;
    public final PackageContextSupplier adRenderer;
    public final Provider2 taskSet;
    public final Object viewability;

    public BinderFactory(Object clock, AppContextHolder pool, Object dispatcher, SettingsProvider settingHandlers, Provider2 loadCoordinator, Object loadPipeline, Object emptyProvider, Provider2 taskPair, PackageContextSupplier adRenderer, Provider2 taskSet, Object viewability) {
        this.clock = clock;
        this.pool = pool;
        this.dispatcher = dispatcher;
        this.settingHandlers = settingHandlers;
        this.loadCoordinator = loadCoordinator;
        this.loadPipeline = loadPipeline;
        this.emptyProvider = emptyProvider;
        this.taskPair = taskPair;
        this.adRenderer = adRenderer;
        this.taskSet = taskSet;
        this.viewability = viewability;
    }

    @Override
    public final Object get() {
        return new ServerLoadPresenter(clock, pool);
    }
}
