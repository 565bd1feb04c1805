/*
 * Shared stateless mapper that passes a placement event through AdResolver.resolve and returns the
 * result as a one-element immutable list.
 */
package app.core;

import java.util.Collections;

public final class SingletonListMapper implements Transformer2 {
    public static final SingletonListMapper INSTANCE = new SingletonListMapper();

    @Override // app.core.Transformer2
    public final Object apply(Object obj) {
        PlacementEvent event = (PlacementEvent) obj;
        return Collections.singletonList(AdResolver.resolve(event));
    }
}
