/*
 * Each get call returns the extras field of the wrapped request parameters, read at the time of
 * the call.
 */
package app.core;

public final class ValueGetter implements FactorySource {
    public final AdRequestParams2 source;

    public ValueGetter(AdRequestParams2 adRequestParams2) {
        this.source = adRequestParams2;
    }

    @Override
    public final Object get() {
         return this.source.extras;
    }
}
