/*
 * A mutable bundle of request settings whose constructor fills in defaults from the context and
 * config source. Every field except context can be reassigned afterwards.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

public final class RequestSettings {
    public boolean enabled;
    public final Context context;
    public ValueHolder3 holder;
    public ContextSupplier supplier;
    public TypedSupplier store;
    public TypedSupplier fallbackStore;
    public ContextProvider3 contextProvider;
    public Looper looper;
    public ByteRange range;
    public int maxAttempts;
    public boolean retryEnabled;
    public Filters filter;
    public BackoffPolicy backoff;
    public TimeSource timeSource;
    public long initialDelayMillis;
    public long maxDelayMillis;
    public boolean verbose;

    public RequestSettings(Context context, ConfigSource k) {
        ValueHolder3 holder = new ValueHolder3(k);
        ContextSupplier supplier = new ContextSupplier(context);
        DefaultStore store = new DefaultStore(context);
        LoadControlSupplier fallbackStore = LoadControlSupplier.INSTANCE;
        ContextProvider3 contextProvider = new ContextProvider3(context);
        // Throws NullPointerException for a null context before any field is assigned.
        context.getClass();
        this.context = context;
        this.holder = holder;
        this.supplier = supplier;
        this.store = store;
        this.fallbackStore = fallbackStore;
        this.contextProvider = contextProvider;
        int sdkLevel = ReaderDefaults.SDK_LEVEL;
        // Uses the calling thread's looper when it has one and otherwise the main looper, so
        // construction on a thread without a looper still gets one.
        Looper looper = Looper.myLooper();
        this.looper = looper == null ? Looper.getMainLooper() : looper;
        this.range = ByteRange.ZERO;
        // Defaults are one attempt with retry enabled, no filter, a backoff built from 20 and 500
        // through ReaderDefaults.millis, and delays of 500 initially and 2000 at most, in
        // milliseconds.
        this.maxAttempts = 1;
        this.retryEnabled = true;
        this.filter = Filters.NONE;
        this.backoff = new BackoffPolicy(ReaderDefaults.millis(20L), ReaderDefaults.millis(500L));
        this.timeSource = SystemTimeSource.INSTANCE;
        this.initialDelayMillis = 500L;
        this.maxDelayMillis = 2000L;
        this.verbose = true;
    }
}
