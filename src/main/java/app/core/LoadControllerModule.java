package app.core;

/**
 * The screen's load controller. The screen graph builds it from the load coordinator, the context,
 * the ad view, the ad's view holder (twice), the ad size, the mediation config, the report
 * listeners, the load delegate and the executor; its inputs are kept as bound values. The load
 * delegate is kept unread, behind a lazy view: it resolves to the web view loader, which in turn
 * reads this controller. A module built around a controller the caller already has hands that
 * controller out.
 */
public final class LoadControllerModule implements Provider2 {
    public final Object loadController;
    public final LoadCoordinatorModule coordinator;
    public final ValueProvider2 contextProvider;
    public final ViewEventModule adViewProvider;
    public final PageCounterModule adHolderProvider;
    public final WrappedSupplier ownerProvider;
    public final ViewStateModule adSizeProvider;
    public final MediationConfig mediationConfig;
    public final ValueProvider2 reportProvider;
    public final DelegatingProvider loadDelegate;
    public final ValueProvider2 executorProvider;

    public LoadControllerModule(Object loadController) {
        this.loadController = loadController;
        this.coordinator = null;
        this.contextProvider = null;
        this.adViewProvider = null;
        this.adHolderProvider = null;
        this.ownerProvider = null;
        this.adSizeProvider = null;
        this.mediationConfig = null;
        this.reportProvider = null;
        this.loadDelegate = null;
        this.executorProvider = null;
    }

    public LoadControllerModule(LoadCoordinatorModule coordinator, ValueProvider2 contextProvider, ViewEventModule adViewProvider,
            PageCounterModule adHolderProvider, WrappedSupplier ownerProvider, ViewStateModule adSizeProvider,
            MediationConfig mediationConfig, ValueProvider2 reportProvider, DelegatingProvider loadDelegate,
            ValueProvider2 executorProvider) {
        this.loadController = null;
        this.coordinator = coordinator;
        this.contextProvider = contextProvider;
        this.adViewProvider = adViewProvider;
        this.adHolderProvider = adHolderProvider;
        this.ownerProvider = ownerProvider;
        this.adSizeProvider = adSizeProvider;
        this.mediationConfig = mediationConfig;
        this.reportProvider = reportProvider;
        this.loadDelegate = loadDelegate;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        if (this.coordinator == null) {
            return this.loadController;
        }
        return BoundValues.of(0, this.coordinator, this.contextProvider, this.adViewProvider, this.adHolderProvider,
                this.ownerProvider, this.adSizeProvider, this.mediationConfig, this.reportProvider,
                AssetHolders.wrap(this.loadDelegate), this.executorProvider);
    }
}
