package app.core;

/**
 * One native ad session: the ad format, the native ad environment it renders in, and the
 * binding of its listener.
 */
public final class AdSession {
    public final AdFormat format;
    public final NativeAdEnvironment environment;
    public final ListenerBinding2 binding;

    public AdSession(AdFormat format, NativeAdEnvironment environment, ListenerBinding2 binding) {
        this.format = format;
        this.environment = environment;
        this.binding = binding;
    }
}
