package app.core;

import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import javax.annotation.CheckForNull;

/**
 * Base of the SDK's futures. value is null while pending, a {@link ValueTask} while it follows
 * another future, and once done the result (NULL for a null result), a {@link FutureFailure} or a
 * {@link Cancellation}. Waiting threads queue as {@link WaiterNode}s, listeners as
 * {@link ListenerNode}s; both lists are detached and run once the value is set.
 */
public abstract class Future2<V> implements ChainableFuture<V>, ListenableResultFuture<V> {
    public static final NodeGraphOps helper;
    // Stands for a null result, so that null can mean "not done".
    public static final Object NULL = new Object();
    // Below this many nanoseconds left, get(timeout) spins instead of parking.
    public static final long SPIN_THRESHOLD_NANOS = 1000L;
    // Runs the follower of setFuture on the thread that completes the followed future.
    public static final DirectExecutor DIRECT = new DirectExecutor();

    @CheckForNull public volatile Object value;
    @CheckForNull public volatile ListenerNode listeners;
    @CheckForNull public volatile WaiterNode waiters;

    static {
        NodeGraphOps ops;
        try {
            ops = new UnsafeAtomics();
        } catch (Throwable unsafeFailure) {
            // No usable Unsafe: field updaters, and if even those fail, the future's monitor.
            try {
                ops = new WaiterUpdaters(
                        AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "waiter"),
                        AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next"),
                        AtomicReferenceFieldUpdater.newUpdater(Future2.class, WaiterNode.class, "waiters"),
                        AtomicReferenceFieldUpdater.newUpdater(Future2.class, ListenerNode.class, "listeners"),
                        AtomicReferenceFieldUpdater.newUpdater(Future2.class, Object.class, "value"));
            } catch (Throwable updaterFailure) {
                ops = new FutureAtomicHelper();
            }
        }
        helper = ops;
    }

    public Future2() {
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException, ExecutionException {
        long remaining = unit.toNanos(timeout);
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Object current = this.value;
        if (current != null && !(current instanceof ValueTask)) {
            return getDoneValue(current);
        }
        long deadline = remaining > 0 ? System.nanoTime() + remaining : 0;
        if (remaining >= SPIN_THRESHOLD_NANOS) {
            WaiterNode head = this.waiters;
            if (head != WaiterNode.UNSET) {
                WaiterNode node = new WaiterNode();
                do {
                    helper.setNext(node, head);
                    if (helper.casNext(this, head, node)) {
                        while (true) {
                            LockSupport.parkNanos(this, Math.min(remaining, 2147483647999999999L));
                            if (Thread.interrupted()) {
                                removeWaiter(node);
                                throw new InterruptedException();
                            }
                            current = this.value;
                            if (current != null && !(current instanceof ValueTask)) {
                                return getDoneValue(current);
                            }
                            remaining = deadline - System.nanoTime();
                            if (remaining < SPIN_THRESHOLD_NANOS) {
                                removeWaiter(node);
                                break;
                            }
                        }
                        break;
                    }
                    head = this.waiters;
                } while (head != WaiterNode.UNSET);
            }
            if (head == WaiterNode.UNSET) {
                // The future completed while this thread was queueing.
                return getDoneValue(this.value);
            }
        }
        // Spins out the last stretch.
        while (remaining > 0) {
            current = this.value;
            if (current != null && !(current instanceof ValueTask)) {
                return getDoneValue(current);
            }
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            remaining = deadline - System.nanoTime();
        }
        String futureString = toString();
        String unitString = unit.toString().toLowerCase(Locale.ROOT);
        throw new TimeoutException("Waited " + timeout + " " + unitString + " for " + futureString);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Object current = this.value;
        if (current != null && !(current instanceof ValueTask)) {
            return getDoneValue(current);
        }
        WaiterNode head = this.waiters;
        if (head != WaiterNode.UNSET) {
            WaiterNode node = new WaiterNode();
            do {
                helper.setNext(node, head);
                if (helper.casNext(this, head, node)) {
                    // Parks until the value is set; spurious wake-ups loop.
                    do {
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            removeWaiter(node);
                            throw new InterruptedException();
                        }
                        current = this.value;
                    } while (!(current != null && !(current instanceof ValueTask)));
                    return getDoneValue(current);
                }
                head = this.waiters;
            } while (head != WaiterNode.UNSET);
        }
        return getDoneValue(this.value);
    }

    // Turns a done value into the result of get().
    @SuppressWarnings("unchecked")
    private V getDoneValue(Object current) throws ExecutionException {
        if (current instanceof Cancellation) {
            CancellationException exception = new CancellationException("Task was cancelled.");
            exception.initCause(((Cancellation) current).cause);
            throw exception;
        }
        if (current instanceof FutureFailure) {
            throw new ExecutionException(((FutureFailure) current).failure);
        }
        if (current == NULL) {
            return null;
        }
        return (V) current;
    }

    @Override
    public boolean isDone() {
        Object current = this.value;
        return current != null & !(current instanceof ValueTask);
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof Cancellation;
    }

    /**
     * Cancels this future, and the future it follows through setFuture. False when it was already
     * done.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object current = this.value;
        boolean cancelled = false;
        if (current == null | current instanceof ValueTask) {
            Cancellation cancellation = new Cancellation(mayInterruptIfRunning,
                    new CancellationException("Future.cancel() was called."));
            Future2<?> target = this;
            while (true) {
                if (helper.casValue(target, current, cancellation)) {
                    cancelled = true;
                    postComplete(target);
                    if (!(current instanceof ValueTask)) {
                        break;
                    }
                    AdRef<?> followed = ((ValueTask<?>) current).future;
                    if (followed instanceof Future2) {
                        // Cancels the followed future in this loop instead of recursing.
                        Future2<?> trusted = (Future2<?>) followed;
                        current = trusted.value;
                        if (!(current == null | current instanceof ValueTask)) {
                            break;
                        }
                        target = trusted;
                    } else {
                        followed.cancel(mayInterruptIfRunning);
                        break;
                    }
                } else {
                    current = target.value;
                    if (!(current instanceof ValueTask)) {
                        break;
                    }
                }
            }
        }
        return cancelled;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        if (listener == null) {
            throw new NullPointerException("Runnable was null.");
        }
        if (executor == null) {
            throw new NullPointerException("Executor was null.");
        }
        if (!isDone()) {
            ListenerNode head = this.listeners;
            if (head != ListenerNode.TOMBSTONE) {
                ListenerNode node = new ListenerNode(listener, executor);
                do {
                    node.next = head;
                    if (helper.replaceEntry(this, head, node)) {
                        return;
                    }
                    head = this.listeners;
                } while (head != ListenerNode.TOMBSTONE);
            }
        }
        // Already done: runs at once.
        executeListener(listener, executor);
    }

    /** Completes this future with result; false when it was already set. */
    public boolean set(@CheckForNull V result) {
        Object newValue = result == null ? NULL : result;
        if (helper.casValue(this, null, newValue)) {
            postComplete(this);
            return true;
        }
        return false;
    }

    /** Fails this future with throwable; false when it was already set. */
    public boolean failed(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException();
        }
        if (helper.casValue(this, null, new FutureFailure(throwable))) {
            postComplete(this);
            return true;
        }
        return false;
    }

    /**
     * Makes this future follow future: it completes with the same outcome once that one is done.
     * False when this future was already set (a cancellation still passes on to future).
     */
    public boolean setFuture(AdRef<? extends V> future) {
        if (future == null) {
            throw new NullPointerException();
        }
        Object current = this.value;
        if (current == null) {
            if (future.isDone()) {
                if (helper.casValue(this, null, getDone(future))) {
                    postComplete(this);
                    return true;
                }
                return false;
            }
            ValueTask<V> follower = new ValueTask<V>(this, future);
            if (helper.casValue(this, null, follower)) {
                try {
                    future.addListener(follower, DIRECT);
                } catch (Throwable t) {
                    FutureFailure failure;
                    try {
                        failure = new FutureFailure(t);
                    } catch (Throwable oom) {
                        failure = FutureFailure.failedFuture;
                    }
                    helper.casValue(this, follower, failure);
                }
                return true;
            }
            current = this.value;
        }
        if (current instanceof Cancellation) {
            future.cancel(((Cancellation) current).wasInterrupted);
        }
        return false;
    }

    /** Runs once after this future is done, before its listeners; subclasses release state here. */
    public void clear() {
    }

    /** Describes the pending state for toString(); null when there is nothing to add. */
    @CheckForNull
    public String pendingToString() {
        if (this instanceof ScheduledFuture) {
            return "remaining delay=[" + ((ScheduledFuture) this).getDelay(TimeUnit.MILLISECONDS) + " ms]";
        }
        return null;
    }

    /**
     * The value-state of a done future: its value (NULL for null), a FutureFailure, or a
     * Cancellation.
     */
    public static Object getDone(AdRef<?> future) {
        if (future instanceof Future2) {
            Object current = ((Future2<?>) future).value;
            if (current instanceof Cancellation) {
                Cancellation cancellation = (Cancellation) current;
                if (cancellation.wasInterrupted) {
                    // The interrupt belongs to the other future's task, not to this one.
                    current = new Cancellation(false, cancellation.cause);
                }
            }
            return current;
        }
        boolean wasCancelled = future.isCancelled();
        try {
            Object result = getUninterruptibly(future);
            if (wasCancelled) {
                return new Cancellation(false, new IllegalArgumentException(
                        "get() did not throw CancellationException, despite reporting isCancelled() == true: " + future));
            }
            return result == null ? NULL : result;
        } catch (ExecutionException e) {
            if (wasCancelled) {
                return new Cancellation(false, new IllegalArgumentException(
                        "get() did not throw CancellationException, despite reporting isCancelled() == true: " + future, e));
            }
            return new FutureFailure(e.getCause());
        } catch (CancellationException e) {
            if (!wasCancelled) {
                return new FutureFailure(new IllegalArgumentException(
                        "get() threw CancellationException, despite reporting isCancelled() == false: " + future, e));
            }
            return new Cancellation(false, e);
        } catch (Throwable t) {
            return new FutureFailure(t);
        }
    }

    // get() that keeps waiting through interrupts and restores the flag afterwards.
    private static Object getUninterruptibly(Future<?> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Wakes the waiters of future, calls its clear() hook and runs its listeners. Futures that
     * follow it through setFuture are completed here too, in a loop rather than by recursion.
     */
    public static void postComplete(Future2<?> future) {
        ListenerNode next = null;
        outer:
        while (true) {
            future.releaseWaiters();
            future.clear();
            next = future.clearListeners(next);
            future = null;
            while (next != null) {
                ListenerNode current = next;
                next = next.next;
                Runnable task = current.task;
                if (task instanceof ValueTask) {
                    ValueTask<?> follower = (ValueTask<?>) task;
                    future = follower.owner;
                    if (future.value == follower) {
                        Object valueToSet = getDone(follower.future);
                        if (helper.casValue(future, follower, valueToSet)) {
                            continue outer;
                        }
                    }
                } else {
                    executeListener(task, current.executor);
                }
            }
            break;
        }
    }

    // Detaches the waiter list and unparks every waiting thread.
    private void releaseWaiters() {
        for (WaiterNode node = helper.lookupNode(this); node != null; node = node.next) {
            Thread thread = node.waiter;
            if (thread != null) {
                node.waiter = null;
                LockSupport.unpark(thread);
            }
        }
    }

    // Detaches the listener list, reverses it to registration order and appends onto.
    private ListenerNode clearListeners(@CheckForNull ListenerNode onto) {
        ListenerNode head = helper.upsertEntry(this, ListenerNode.TOMBSTONE);
        ListenerNode reversed = onto;
        while (head != null) {
            ListenerNode node = head;
            head = head.next;
            node.next = reversed;
            reversed = node;
        }
        return reversed;
    }

    // Unlinks node (whose thread gave up waiting) from the waiter list.
    private void removeWaiter(WaiterNode node) {
        node.waiter = null;
        restart:
        while (true) {
            WaiterNode pred = null;
            WaiterNode curr = this.waiters;
            if (curr == WaiterNode.UNSET) {
                return;
            }
            while (curr != null) {
                WaiterNode succ = curr.next;
                if (curr.waiter != null) {
                    pred = curr;
                } else if (pred != null) {
                    pred.next = succ;
                    if (pred.waiter == null) {
                        continue restart;
                    }
                } else if (!helper.casNext(this, curr, succ)) {
                    continue restart;
                }
                curr = succ;
            }
            break;
        }
    }

    // Runs a listener, logging what it throws so that other listeners still run.
    private static void executeListener(Runnable task, Executor executor) {
        try {
            executor.execute(task);
        } catch (RuntimeException e) {
            java.util.logging.Logger.getLogger(Future2.class.getName()).log(java.util.logging.Level.SEVERE,
                    "RuntimeException while executing runnable " + task + " with executor " + executor, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append("[status=");
        Object current = this.value;
        if (current instanceof Cancellation) {
            builder.append("CANCELLED");
        } else if (current instanceof FutureFailure) {
            builder.append("FAILURE, cause=[").append(((FutureFailure) current).failure).append("]");
        } else if (current != null && !(current instanceof ValueTask)) {
            builder.append("SUCCESS, result=[").append(current == NULL ? "null" : current).append("]");
        } else {
            builder.append("PENDING");
            if (current instanceof ValueTask) {
                builder.append(", setFuture=[").append(((ValueTask<?>) current).future).append("]");
            } else {
                String pending;
                try {
                    pending = pendingToString();
                } catch (RuntimeException e) {
                    pending = "Exception thrown from implementation: " + e.getClass();
                }
                if (pending != null && !pending.isEmpty()) {
                    builder.append(", info=[").append(pending).append("]");
                }
            }
        }
        return builder.append("]").toString();
    }
}
