/*
 * Implements the node operations of NodeGraphOps with one AtomicReferenceFieldUpdater per field: a
 * waiter's thread and next link, and a Future2's waiter head, listener entry and value. Plain
 * stores use lazySet, while swaps and compare-and-sets update the shared Future2 fields
 * atomically.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.annotation.CheckForNull;

public final class WaiterUpdaters extends NodeGraphOps {

    public final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater;

    public final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextWaiterUpdater;

    public final AtomicReferenceFieldUpdater<Future2, WaiterNode> headUpdater;

    public final AtomicReferenceFieldUpdater<Future2, ListenerNode> stateUpdater;

    public final AtomicReferenceFieldUpdater<Future2, Object> valueUpdater;

    public WaiterUpdaters(
            final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater,
            final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater,
            final AtomicReferenceFieldUpdater<Future2, WaiterNode> headUpdater,
            final AtomicReferenceFieldUpdater<Future2, ListenerNode> stateUpdater,
            final AtomicReferenceFieldUpdater<Future2, Object> valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextWaiterUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final WaiterNode lookupNode(final Future2 node) {
        // Atomically replaces the head with WaiterNode.UNSET and returns the old head, so a later
        // casNext that expects the old head fails.
        return headUpdater.getAndSet(node, WaiterNode.UNSET);
    }

    @Override
    public final void setWaiter(final WaiterNode node, final Thread value) {
        // lazySet is an ordered store that other threads may see only after a delay, and it is
        // cheaper than a volatile write.
        threadUpdater.lazySet(node, value);
    }

    @Override
    public final void setNext(final WaiterNode node, @CheckForNull final WaiterNode next) {
        nextWaiterUpdater.lazySet(node, next);
    }

    @Override
    public final boolean casNext(final Future2 node, @CheckForNull final WaiterNode expect,
            @CheckForNull final WaiterNode update) {
        // Works on the Future2's waiter head through headUpdater, not on a WaiterNode's next link.
        return AtomicUpdaters.compareAndSet(headUpdater, node, expect, update);
    }

    @Override
    public final ListenerNode upsertEntry(final Future2 node, final ListenerNode newEntry) {
        // Swaps in newEntry as the listener entry with no condition and returns the previous
        // entry.
        return stateUpdater.getAndSet(node, newEntry);
    }

    @Override
    public final boolean replaceEntry(final Future2 node, @CheckForNull final ListenerNode expect,
            final ListenerNode update) {
        return AtomicUpdaters.compareAndSet(stateUpdater, node, expect, update);
    }

    @Override
    public final boolean casValue(final Future2 node, @CheckForNull final Object expect,
            final Object update2) {
        // The value field is typed Object, so any result object can be compared and set here.
        return AtomicUpdaters.compareAndSet(valueUpdater, node, expect, update2);
    }
}
