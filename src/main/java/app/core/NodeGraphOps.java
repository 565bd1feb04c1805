/*
 * Declares the low-level operations that updating a Future2 needs: compare-and-set on its value
 * and waiter chain, replacing or upserting its listener entry, reading its current waiter node,
 * and writing a waiter's thread and next link. Subclasses supply the implementations.
 */
package app.core;

import javax.annotation.CheckForNull;

/**
 * Atomic update primitives for the state of a {@link Future2}.
 */
public abstract class NodeGraphOps {

    public abstract ListenerNode upsertEntry(Future2 node, ListenerNode entry);

    /**
     * setNext and setWaiter take no expected value and return nothing, unlike the boolean
     * compare-and-set methods.
     */
    public abstract void setNext(WaiterNode newNode, @CheckForNull WaiterNode next);

    public abstract boolean casValue(Future2 holder, @CheckForNull Object expect, Object newValue);

    public abstract boolean casNext(Future2 target, @CheckForNull WaiterNode expected, @CheckForNull WaiterNode updated);

    public abstract WaiterNode lookupNode(Future2 node);

    public abstract void setWaiter(WaiterNode node, Thread thread);

    public abstract boolean replaceEntry(Future2 node, @CheckForNull ListenerNode entryToReplace, ListenerNode newEntry);
}
