/*
 * Turns a failure into a fallback value: it casts the input to Exception, logs it through the
 * owner's clock, and returns PiiBundleDecorator(null, -1).
 */
package app.core;

public final class SetIdInfoErrorMapper implements Transformer2 {
    public final RemoteConfigFetcher owner;

    public SetIdInfoErrorMapper(RemoteConfigFetcher owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        RemoteConfigFetcher owner = this.owner;
        Exception e = (Exception)o;
        owner.clock.logError("AppSetIdInfoSignal", e);
        return new PiiBundleDecorator(null, -1);
    }
}
