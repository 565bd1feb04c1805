package app.core;

/**
 * Returns a fresh MetricsCollector on every call, and nothing is cached.
 */
public final class DefaultFactory implements TypedSupplier {
    private static final DefaultFactory DEFAULT = new DefaultFactory();

    /** The shared instance handed out where none was set. */
    public static DefaultFactory getDefault() {
        return DEFAULT;
    }

    /** The recipient's public key that HpkeSealer encapsulates to; empty until set. */
    public ByteSequence key = ByteSequence.EMPTY;

    public final ByteSequence getKey() {
        return key;
    }

    @Override
    public Object get() {
        return new MetricsCollector();
    }
}
