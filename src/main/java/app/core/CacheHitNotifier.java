/*
 * Handles a cache lookup for a CacheRequest. While holding the pool's lock, it finds the PoolEntry
 * for the request's key, updates counters and timing, and takes the next queued pending request if
 * there is one. When a request is taken, the entry's timer values go as a record to that request's
 * presenter. If the caller also passed a request parcel, a new request runs through the
 * presenter's handler, with callbacks to the presenter and the loader's cache. The call returns an
 * AdRef holding the key, the parcel and the taken request, or holding null when the key is null.
 */
package app.core;

public final class CacheHitNotifier implements AsyncCallable {
    public final RequestLoader cache;
    public final LoadState pool;

    @Override
    public final AdRef call(Object o) {
        AdRef fromResult;
        PendingAdRequest pendingAdRequest;
        RequestLoader requestLoader = this.cache;
        LoadState presenterHolder = this.pool;
        CacheRequest cacheRequest = (CacheRequest) o;
        PoolKey poolKey = cacheRequest.key;
        AdRequestInfoParcel adRequestInfoParcel = cacheRequest.observer;
        // A null key skips the pool entirely, and the method then returns AdResolver.of(null).
        if (poolKey == null) {
            pendingAdRequest = null;
        } else {
            AdapterHolder cachePool = (AdapterHolder) requestLoader.loaderFactory;
            // All reads and writes of the pool's entries, counters and per-entry timing happen
            // while holding the pool's monitor.
            synchronized (cachePool) {
                PoolEntry entry = (PoolEntry) cachePool.entries.get(poolKey);
                if (entry == null) {
                    CacheCounters cacheCounters = cachePool.counters;
                    // A missing entry counts as a miss, and trim still runs on this path.
                    cacheCounters.misses++;
                    cachePool.trim();
                    pendingAdRequest = null;
                } else {
                    PendingAdRequest next;
                    TimingState timingState = entry.timing;
                    timingState.lastUpdateMs = System.currentTimeMillis();
                    timingState.retryCount++;
                    entry.dropFinished();
                    if (entry.pending.isEmpty()) {
                        next = null;
                    } else {
                        // Taking the queue head bumps errorCount and enables the timer, so the
                        // copy made below has enabled set to true whenever a request was taken.
                        next = (PendingAdRequest) entry.pending.remove();
                        if (next != null) {
                            TimingState takenTiming = entry.timing;
                            takenTiming.errorCount++;
                            takenTiming.timer.enabled = true;
                        }
                    }
                    // An entry that had nothing to take counts as an expiration.
                    if (next == null) {
                        cachePool.counters.expirations++;
                    }
                    TimingState currentTiming = entry.timing;
                    // Every hit, whether a request was taken or not, leaves the timer disabled
                    // with count 0. The copy keeps the prior values, for example count 3 before
                    // the reset.
                    TimingMetrics clone = currentTiming.timer.clone();
                    TimingMetrics timingMetrics2 = currentTiming.timer;
                    timingMetrics2.enabled = false;
                    timingMetrics2.count = 0;
                    if (next != null) {
                        // Report the metrics snapshot taken before the reset above
                        RecordMessageBuilder recordBuilder = RecordMessage.newWriter();
                        ThrowsWrapperA configBuilder = ConfigMessage.getDefaultBuilder();
                        configBuilder.initialize();
                        MessageBuilder settingsBuilder = SettingsMessage.newBuilder();
                        boolean enabled = clone.enabled;
                        // Before each setter the builder's dirty flag is checked; when it is set,
                        // ensureOwnCopy runs and the flag is cleared before builder.message is
                        // written.
                        if (settingsBuilder.dirty) {
                            settingsBuilder.ensureOwnCopy();
                            settingsBuilder.dirty = false;
                        }
                        SettingsMessage.setEnabled((SettingsMessage) settingsBuilder.message, enabled);
                        int count = clone.count;
                        if (settingsBuilder.dirty) {
                            settingsBuilder.ensureOwnCopy();
                            settingsBuilder.dirty = false;
                        }
                        SettingsMessage.setCount((SettingsMessage) settingsBuilder.message, count);
                        if (configBuilder.dirty) {
                            configBuilder.ensureOwnCopy();
                            configBuilder.dirty = false;
                        }
                        ConfigMessage.setSettings((ConfigMessage) configBuilder.message, (SettingsMessage) settingsBuilder.build());
                        recordBuilder.write(configBuilder);
                        RecordMessage recordMessage = (RecordMessage) recordBuilder.build();
                        RequestInfo pairValue = next.request;
                        // The record goes to the presenter of the request taken from the queue.
                        pairValue.getPresenter().eventListener.notify(recordMessage);
                    }
                    cachePool.trim();
                    pendingAdRequest = next;
                }
            }
        }
        TaskHandle taskHandle;
        if (poolKey == null) {
            taskHandle = AdResolver.of(null);
        } else {
            // A follow-up request is issued only when the entry yielded a pending request and the
            // caller supplied a parcel.
            if (pendingAdRequest != null && adRequestInfoParcel != null) {
                Presenter presenter = presenterHolder.getPresenter();
                AsyncRequestHandler requestHandler = presenter.requestHandler;
                ChainableFuture requestFuture;
                // A null or empty poolKey on the parcel gives a FailedResult holding an
                // AdRuntimeException with code 2, and the handler is not called.
                if (TextChecks.isNullOrEmpty(adRequestInfoParcel.poolKey)) {
                    AdRuntimeException error = new AdRuntimeException("Pool key missing from removeUrl call.", 2);
                    requestFuture = new FailedResult(error);
                } else {
                    requestFuture = requestHandler.execute(adRequestInfoParcel, new ServiceCallbackAdapter(3, requestHandler), new ExtractorAdapter(3, requestHandler), ConverterHolder.instance);
                }
                // The future is tagged NOTIFY_CACHE_HIT and gets two callbacks: the presenter's,
                // run on its executor, and the loader's cache, run on the loader's executor.
                TaggedFuture taggedFuture = presenter.taskFactory.createSingleFuture(requestFuture, NotifyType.NOTIFY_CACHE_HIT).build();
                AdResolver.addCallback(taggedFuture, new PresenterCallback(0, presenter), presenter.executor);
                AdResolver.addCallback(taggedFuture, requestLoader.cache, requestLoader.executor);
            }
            // The taken request in the returned holder may be null when the entry was missing or
            // had nothing queued.
            fromResult = AdResolver.of(new TripleHolder(poolKey, adRequestInfoParcel, pendingAdRequest));
            return fromResult;
        }
        fromResult = taskHandle;
        return fromResult;
    }

    public CacheHitNotifier(RequestLoader cache, LoadState pool) {
        this.cache = cache;
        this.pool = pool;
    }
}
