/*
 * Immutable holder that passes an ad loader, key state, request spec and slot together as one
 * MarkerInterface2 value.
 */
package app.core;

public final class AdLoadBundle implements MarkerInterface2 {
    public final AdLoader adLoader;
    public final KeyState requestContext;
    public final RequestSpec adResponse;
    public final AdSlot slot;

    public AdLoadBundle(final AdLoader adLoader, final KeyState requestContext, final RequestSpec adResponse, final AdSlot slot) {
        this.adLoader = adLoader;
        this.requestContext = requestContext;
        this.adResponse = adResponse;
        this.slot = slot;
    }
}
