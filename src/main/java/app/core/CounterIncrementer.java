/*
 * Runnable that adds delta to the retryCount of the owner's holder. The holder must be a
 * ForkedExoPlayerAdapter or the cast fails.
 */
package app.core;

public final class CounterIncrementer implements Runnable {
    public final int delta;
    public final AdHostWrapper owner;

    public CounterIncrementer(final AdHostWrapper owner, final int delta, final long time) {
        this.owner = owner;
        this.delta = delta;
    }

    @Override
    public final void run() {
        final CounterIncrementer counterIncrementer = this;
        ((ForkedExoPlayerAdapter)counterIncrementer.owner.holder).retryCount += counterIncrementer.delta;
    }
}
