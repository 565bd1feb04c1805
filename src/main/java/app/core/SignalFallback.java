package app.core;

/**
 * When loading the signals fails, gives the writer that adds no query info.
 */
public final class SignalFallback implements Transformer2 {
    public static final SignalFallback INSTANCE = new SignalFallback();

    @Override
    public final Object apply(Object error) {
        return new QueryInfoWriter(0, null);
    }
}
