/*
 * Each get call returns the listener field of the wrapped AdEventListener3 cast to String. A
 * non-String value throws ClassCastException.
 */
package app.core;

public final class NameProvider implements FactorySource {
    public final AdEventListener3 source;

    public NameProvider(AdEventListener3 adEventListener3) {
        this.source = adEventListener3;
    }

    @Override
    public final Object get() {
        return (String)this.source.listener;
    }
}
