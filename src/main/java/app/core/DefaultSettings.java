package app.core;

/** Builder started from the default {@link ExtensionRegistry} instance. */
public final class DefaultSettings extends BaseMessage implements Disposable {
    public DefaultSettings() {
        super(ExtensionRegistry.getInstance());
    }
}
