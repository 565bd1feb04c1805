/*
 * Implements compare-and-set and swap on a Future2's waiter list, value and listener list by
 * locking on the future itself. Each operation holds the future's monitor for its whole read,
 * compare and write, so updates made through this helper to those three fields are serialized per
 * future. setNext and setWaiter write node fields without any lock.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class FutureAtomicHelper extends NodeGraphOps {
    public FutureAtomicHelper() {
    }

    @Override
    public final WaiterNode lookupNode(Future2 future) {
        WaiterNode previous;
        // Swaps the waiter list for the UNSET marker and returns the old head. If the list is
        // already UNSET it is left as it is and UNSET is returned, so a second call gets the
        // marker back.
        WaiterNode unset = WaiterNode.UNSET;
        synchronized (future) {
            previous = future.waiters;
            if (previous != unset) {
                future.waiters = unset;
            }
        }
        return previous;
    }

    @Override
    public final void setNext(WaiterNode node, @CheckForNull WaiterNode next) {
        node.next = next;
    }

    @Override
    public final void setWaiter(WaiterNode node, Thread thread) {
        node.waiter = thread;
    }

    @Override
    public final boolean casNext(Future2 future, @CheckForNull WaiterNode expected, @CheckForNull WaiterNode update) {
        synchronized (future) {
            WaiterNode current = future.waiters;
            // The comparison is by reference, not equals, as compare-and-set requires.
            if (current != expected) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(Future2 future, @CheckForNull Object expected, Object update) {
        synchronized (future) {
            Object current = future.value;
            if (current != expected) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final ListenerNode upsertEntry(Future2 future, ListenerNode update) {
        ListenerNode previous;
        synchronized (future) {
            previous = future.listeners;
            // Unlike replaceEntry, this replaces the head unconditionally, skipping the write only
            // when that same node is already installed, and returns the previous head.
            if (previous != update) {
                future.listeners = update;
            }
        }
        return previous;
    }

    @Override
    public final boolean replaceEntry(Future2 future, @CheckForNull ListenerNode expected, ListenerNode update) {
        synchronized (future) {
            ListenerNode current = future.listeners;
            if (current != expected) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }
}
