/*
 * A ProxyBase built with both constructor arguments null; it adds no behaviour of its own.
 */
package app.core;

public final class EmptyGroup extends ProxyBase {
    protected EmptyGroup() {
        super(null, null);
    }
}
