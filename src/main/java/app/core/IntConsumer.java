/*
 * Callback that calls onAdFailedToLoad with the code fixed at construction on the Event it
 * receives; any other argument type throws ClassCastException.
 */
package app.core;

import ads.overlay.Event;

public final class IntConsumer implements Callback3 {

    public final int value;

    public IntConsumer(final int value) {
        this.value = value;
    }

    @Override
    public final void accept(final Object o) {
        final int value = this.value;
        ((Event)o).onAdFailedToLoad(value);
    }
}
