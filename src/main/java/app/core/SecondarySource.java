/*
 * Factory source that reads and returns the bundle's secondary value on each get call.
 */
package app.core;

public final class SecondarySource implements FactorySource {

    public final ServiceBundle source;

    public SecondarySource(ServiceBundle source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.secondary;

    }

}
