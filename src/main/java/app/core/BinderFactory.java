package app.core;

/**
 * Binding of the renderer graphs over clock, pool, dispatcher, settingHandlers, loadCoordinator, loadPipeline, emptyProvider, taskPair, adRenderer, taskSet, viewability: each call resolves the inputs and
 * hands out their values together.
 */
public final class BinderFactory implements Provider2 {
    public final RequestFactory clock;
    public final AppContextHolder pool;
    public final Provider2 dispatcher;
    public final SettingsProvider settingHandlers;
    public final LoadCoordinator loadCoordinator;
    public final Provider2 loadPipeline;
    public final InstanceProvider emptyProvider;
    public final TaskPair taskPair;
    public final PackageContextSupplier adRenderer;
    public final TaskSet taskSet;
    public final Provider2 viewability;

    public BinderFactory(RequestFactory clock, AppContextHolder pool, Provider2 dispatcher, SettingsProvider settingHandlers, LoadCoordinator loadCoordinator, Provider2 loadPipeline, InstanceProvider emptyProvider, TaskPair taskPair, PackageContextSupplier adRenderer, TaskSet taskSet, Provider2 viewability) {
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
        return BoundValues.of(0, clock, pool, dispatcher, settingHandlers, loadCoordinator, loadPipeline, emptyProvider, taskPair, adRenderer, taskSet, viewability);
    }
}
