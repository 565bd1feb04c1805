package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import callbacks.ResultCallback;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A request of the embedded client to a connected API client, and its pending result R. A is the
 * client type it runs against.
 */
public abstract class fK<R extends Result, A> {
    /** Set while a result transform runs on this thread; requests made then stay chained. */
    public static final ThreadLocal<Boolean> TRANSFORM_RUNNING = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return Boolean.FALSE;
        }
    };

    /** Told once the result is set. */
    public final AtomicReference<ResultCallback> do__8 = new AtomicReference<>();
    public final Object lock = new Object();
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile R result;
    public boolean chained;

    /** Runs the request against its client. */
    public abstract void this_() throws RemoteException;

    /** The key of the API client the request runs on. */
    public abstract com.google.android.gms.common.api.fK.zN<?> getClientKey();

    /** The result that stands for a failure with the given status. */
    public abstract R createFailedResult(Status status);

    /** Marks the request as chained when a result transform is running. */
    public final void else_() {
        this.chained = this.chained || TRANSFORM_RUNNING.get().booleanValue();
    }

    /** Fails the request with a status that is not a success. */
    public final void break_(Status status) {
        if (status.isSuccess()) {
            throw new IllegalArgumentException("Failed result must not be success");
        }
        setResult(createFailedResult(status));
    }

    /** Sets the result once; later results are dropped. */
    public final void setResult(R value) {
        synchronized (this.lock) {
            if (this.result != null) {
                return;
            }
            this.result = value;
            this.latch.countDown();
        }
        ResultCallback callback = this.do__8.getAndSet(null);
        if (callback != null) {
            callback.onResultSet(this);
        }
    }
}
