package app.core;

/**
 * Provides a screen's event dispatcher: a composite listener, which fans each callback out to the
 * delegate set for it. The screen graph binds it into its click, report, full-screen, show and
 * metadata listener sets and hands it to the banner's services as their event log.
 */
public final class EventDispatcherModule implements TypedSupplier {
    public static final EventDispatcherModule INSTANCE = new EventDispatcherModule();

    @Override
    public final Object get() {
        return new CompositeListener();
    }
}
