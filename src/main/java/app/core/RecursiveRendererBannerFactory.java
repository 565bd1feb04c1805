/*
 * Holds eight inputs of a banner renderer's graph and, on each get, passes them to BoundValues.of
 * after a leading 0. The constructor only stores the inputs, so no input is touched until get is
 * called, and each call goes back to the same eight objects.
 */
package app.core;

/**
 * Binding of the renderer graphs over rendererValue, paramsListener, errorHandlerBinding, configSnapshot, eventBinding, viewHolder, holderWrapper, renderSettingProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class RecursiveRendererBannerFactory implements Provider2 {
    public final InstanceProvider rendererValue;
    public final ConfigFactory paramsListener;
    public final ValueSupplier3 errorHandlerBinding;
    public final FieldSupplier2 configSnapshot;
    public final EventBinding eventBinding;
    public final EntryViewHolder viewHolder;
    public final HolderWrapper holderWrapper;
    public final Provider2 renderSettingProvider;

    public RecursiveRendererBannerFactory(InstanceProvider rendererValue, ConfigFactory paramsListener, ValueSupplier3 errorHandlerBinding, FieldSupplier2 configSnapshot, EventBinding eventBinding, EntryViewHolder viewHolder, HolderWrapper holderWrapper, Provider2 renderSettingProvider) {
        this.rendererValue = rendererValue;
        this.paramsListener = paramsListener;
        this.errorHandlerBinding = errorHandlerBinding;
        this.configSnapshot = configSnapshot;
        this.eventBinding = eventBinding;
        this.viewHolder = viewHolder;
        this.holderWrapper = holderWrapper;
        this.renderSettingProvider = renderSettingProvider;
    }

    @Override
    public final Object get() {
        // The inputs go in constructor order, so whatever reads the bound values depends on that
        // order. Reordering the parameters or this list changes what each position holds.
        return BoundValues.of(0, rendererValue, paramsListener, errorHandlerBinding, configSnapshot, eventBinding, viewHolder, holderWrapper, renderSettingProvider);
    }
}
