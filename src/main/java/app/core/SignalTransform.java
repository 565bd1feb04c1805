package app.core;

/**
 * Turns the loaded signals into a writer that puts their value into the request as its query info.
 */
public final class SignalTransform implements Transformer2 {
    public static final SignalTransform INSTANCE = new SignalTransform();

    @Override
    public final Object apply(Object input) {
        ConfigData signals = (ConfigData) input;
        return new QueryInfoWriter(0, signals.value);
    }
}
