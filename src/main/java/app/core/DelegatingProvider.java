/*
 * Forwards get to a delegate assigned after construction; calling get before delegate is set
 * throws IllegalStateException.
 */
package app.core;

public final class DelegatingProvider implements TypedSupplier {

    public ValueProvider2 delegate;

    @Override
    public final Object get() {
        ValueProvider2 delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            return delegate.get();
        }
    }
}
