package app.core;

/** When a signal's mapping fails, it still completes: with a value built from its owner. */
public final class FallbackMapper implements AsyncCallable {
    public final int kind;
    public final Object owner;

    public FallbackMapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // app.core.AsyncCallable
    public final AdRef call(Object error) {
        if (this.kind == 1) {
            // The version signal: the raw signal at version 1, as VersionMapper names it.
            return AdResolver.immediate(new NamedVersion(((SafeFutureProvider) this.owner).signal, 1));
        }
        return AdResolver.immediate(null);
    }
}
