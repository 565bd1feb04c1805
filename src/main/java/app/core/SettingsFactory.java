/*
 * Holds eleven graph inputs, set once in the constructor, and on each get hands them to
 * BoundValues.of together under kind 0; the class keeps no other state and calls nothing else.
 */
package app.core;

/**
 * Binding of the renderer graphs over contentFactory, contextHolderRef, dispatchAlias3,
 * commandRegistry, bannerComposer, setDispatchProvider, emptyValue, queryPair, dispatchConfig,
 * elementMerger, sharedSignalProvider: each call resolves the inputs and hands out their values
 * together.
 */
public final class SettingsFactory implements Provider2 {
    public final ContentFactory contentFactory;
    public final AppContextHolder contextHolderRef;
    public final Provider2 dispatchAlias3;
    public final SettingsProvider commandRegistry;
    public final BannerComposer bannerComposer;
    public final Provider2 setDispatchProvider;
    public final InstanceProvider emptyValue;
    public final QueryPair queryPair;
    public final PackageContextSupplier dispatchConfig;
    public final ElementMerger elementMerger;
    public final Provider2 sharedSignalProvider;

    /**
     * Each argument is stored as given, with no null check, so a null input reaches BoundValues.of
     * unchanged on every get.
     */
    public SettingsFactory(ContentFactory contentFactory, AppContextHolder contextHolderRef,
            Provider2 dispatchAlias3, SettingsProvider commandRegistry,
            BannerComposer bannerComposer, Provider2 setDispatchProvider,
            InstanceProvider emptyValue, QueryPair queryPair, PackageContextSupplier dispatchConfig,
            ElementMerger elementMerger, Provider2 sharedSignalProvider) {
        this.contentFactory = contentFactory;
        this.contextHolderRef = contextHolderRef;
        this.dispatchAlias3 = dispatchAlias3;
        this.commandRegistry = commandRegistry;
        this.bannerComposer = bannerComposer;
        this.setDispatchProvider = setDispatchProvider;
        this.emptyValue = emptyValue;
        this.queryPair = queryPair;
        this.dispatchConfig = dispatchConfig;
        this.elementMerger = elementMerger;
        this.sharedSignalProvider = sharedSignalProvider;
    }

    @Override
    public final Object get() {
        // The arguments follow the constructor's order, contentFactory first and
        // sharedSignalProvider last; reordering them moves each value to another position in what
        // is handed out. Kind is always 0, since this binding takes no kind argument.
        return BoundValues.of(0, contentFactory, contextHolderRef, dispatchAlias3, commandRegistry,
                bannerComposer, setDispatchProvider, emptyValue, queryPair, dispatchConfig,
                elementMerger, sharedSignalProvider);
    }
}
