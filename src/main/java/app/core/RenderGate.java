package app.core;

/**
 * Binding of the renderer graphs over requestParamsProvider, gateInput, syncProvider, gateLoader, gateFlag, dataProvider, viewHolder: each call resolves the inputs and
 * hands out their values together.
 */
public final class RenderGate implements Provider2 {
    public final Provider2 requestParamsProvider;
    public final Provider2 gateInput;
    public final Provider2 syncProvider;
    public final DataProvider gateLoader;
    public final LazyValueSupplier gateFlag;
    public final Provider2 dataProvider;
    public final EntryViewHolder viewHolder;

    public RenderGate(Provider2 requestParamsProvider, Provider2 gateInput, Provider2 syncProvider, DataProvider gateLoader, LazyValueSupplier gateFlag, Provider2 dataProvider, EntryViewHolder viewHolder) {
        this.requestParamsProvider = requestParamsProvider;
        this.gateInput = gateInput;
        this.syncProvider = syncProvider;
        this.gateLoader = gateLoader;
        this.gateFlag = gateFlag;
        this.dataProvider = dataProvider;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, requestParamsProvider, gateInput, syncProvider, gateLoader, gateFlag, dataProvider, viewHolder);
    }
}
