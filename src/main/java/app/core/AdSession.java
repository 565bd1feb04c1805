package app.core;

/**
 * One native ad session: the executor its listener runs on, the native ad environment it
 * renders in, and the binding of its listener.
 */
public final class AdSession {
    public final AdFormat2 format;
    public final NativeAdEnvironment environment;
    public final ListenerBinding2 binding;

    public AdSession(AdFormat2 format, NativeAdEnvironment environment, ListenerBinding2 binding) {
        this.format = format;
        this.environment = environment;
        this.binding = binding;
    }
}
