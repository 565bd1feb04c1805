/*
 * Holds one value and a kind number. Each interface method casts value to the type it needs, so
 * only the methods that match how the holder was built can be used. The constructors give kind 0
 * for a plain reference, kind 5 for a LinkedHashMap registry, and kind 7 for a JSONObject. Other
 * kinds from the two-int constructor get a ValueStore.
 */
package app.core;

import ads.client.Components;
import util.StringBuilders;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;

import org.json.JSONObject;

public class ValueHolder implements LongTransform, ResultCallback2, AdFactory, CallbackHolder.LogCallback {
    public final int kind;
    public final Object value;

    /** Holds a fixed reference; null is accepted. */
    public ValueHolder(final Object value) {
        this.kind = 0;
        this.value = value;
    }

    public ValueHolder(final int kind, final Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void onSuccess(final Object o) {
        final KeyState requestContext = (KeyState)o;
        final FlagKey enableTimeoutSignalsKey = AdConstants.timeoutSignalsFlag;
        // Runs only when the timeout signals flag is on. The registry's timestamp is copied into
        // timeoutMs under lock and its delta into value under lock2, so each field is guarded by
        // its own lock.
        if ((boolean)Components.instance.thirdHelper.get(enableTimeoutSignalsKey)) {
            final CacheEntry cache = ((AdRequestFetcher)this.value).memoryCache;
            final int timestamp = ((TimeoutSignals)requestContext.result.registry).timestamp;
            synchronized (cache.lock) {
                cache.timeoutMs = timestamp;
            }
            final CacheEntry valueCache = ((AdRequestFetcher)this.value).memoryCache;
            final long delta = ((TimeoutSignals)requestContext.result.registry).delta;
            synchronized (valueCache.lock2) {
                valueCache.value = delta;
            }
        }
    }

    @Override
    public final long transform(final long n) {
        final FlacStreamInfo headerParams = (FlacStreamInfo) this.value;
        // Scales n by sampleRate per million and clamps the result to the range 0 to totalSamples
        // - 1. For example, n=500000 at 44100 gives 22050. Multiplying before dividing keeps the
        // fraction.
        return ReaderDefaults.clamp(n * headerParams.sampleRate / 1000000L, 0L, headerParams.totalSamples - 1L);
    }

    @Override
    public final void onFailure(final Throwable cause) {
        FlagKey enableTimeoutSignalsKey = AdConstants.timeoutSignalsFlag;
        if ((boolean)Components.instance.thirdHelper.get(enableTimeoutSignalsKey)) {
            // Only messages that fully match the error pattern have their first group stored as
            // timeoutMs; other messages change nothing.
            Matcher matcher = AdRequestFetcher.errorPattern.matcher(cause.getMessage());
            if (matcher.matches()) {
                String groupStr = matcher.group(1);
                CacheEntry cache = ((AdRequestFetcher)this.value).memoryCache;
                int groupInt = Integer.parseInt(groupStr);
                synchronized (cache.lock) {
                    cache.timeoutMs = groupInt;
                }
            }
        }
    }

    public final void register(final Object o, final Provider2 provider) {
        AbstractMap linkedHashMap = (LinkedHashMap) this.value;
        // A null provider is rejected. A repeated key replaces the earlier provider but keeps its
        // first insertion position in the LinkedHashMap.
        if (provider == null) {
            throw new NullPointerException("provider");
        } else {
            linkedHashMap.put(o, provider);
        }
    }

    @Override
    public final Object execute(final CallbackHolder.LogContext context) {
        final AppSetIdFetcher appSetIdFetcher = (AppSetIdFetcher) this.value;
        // Only failed, non-canceled contexts whose exception is a StatusException are remapped.
        // Codes 43001, 43002, 43003 and 17 return the fetcher tracker's result. 43000 and 15
        // become a new Result holding a descriptive exception. Every other case returns the
        // context unchanged.
        if (!context.isSuccess() && !context.isCanceled()) {
            Exception exception = context.getException();
            if (exception instanceof StatusException) {
                int n = ((StatusException) exception).errorCode;
                if (n != 43001 && n != 43002 && n != 43003 && n != 17) {
                    if (n == 43000) {
                        CallbackHolder.Result result1 = new CallbackHolder.Result();
                        Exception exceptionWithException = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                        result1.setException(exceptionWithException);
                        return result1;
                    } else if (n == 15) {
                        CallbackHolder.Result result1 = new CallbackHolder.Result();
                        Exception exceptionWithException = new Exception("The operation to get app set ID timed out. Please try again later.");
                        result1.setException(exceptionWithException);
                        return result1;
                    } else {
                        return context;
                    }
                }
                return appSetIdFetcher.tracker.get();
            }
        }
        return context;
    }

    @Override
    public final String toString() {
        // Only kind 7 gets a custom form that wraps the JSON text; all other kinds use
        // Object.toString.
        switch (this.kind) {
            case 7: {
                final JSONObject jsonObject = (JSONObject)this.value;
                return StringBuilders.of("ImmutableJSONObject{jsonObject=").append(jsonObject).append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    public ValueHolder(final int n) {
        this.kind = 5;
        // Capacity chosen so that n entries fit without rehashing.
        this.value = new LinkedHashMap(n < 3 ? n + 1 : n < 1073741824 ? (int) (n / 0.75f + 1.0f) : Integer.MAX_VALUE);
    }

    public ValueHolder(final int kind, final int n2) {
        this.kind = kind;
        // Kind 7 gets a JSONObject; every other kind gets a ValueStore.
        if (kind != 7) {
            this.value = new ValueStore();
            return;
        }
        this.value = new JSONObject();
    }

    @Override
    public final Session create(final AdListener listener) {
        // Delegates to value, which must be an AdFactory.
        return ((AdFactory)this.value).create(listener);
    }
}
