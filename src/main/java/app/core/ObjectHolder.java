/*
 * Wraps one object and implements several unrelated interfaces. Each method casts target to the
 * type it needs: a LoadableStage array, a SettableResultFuture, an AdSlot, a MetadataMessage, an
 * AdapterWrapper, a StreamSource or a RemoteServiceInterface. Only the methods matching what was
 * passed in may be called; the others fail with ClassCastException. The loading methods advance a
 * group of stages, always the ones furthest behind.
 */
package app.core;

public final class ObjectHolder implements LoadableStage, ChangeListener, ResultListener3, ResultFetcher, ResultListener, ValueProvider2 {

    final public Object target;

    public ObjectHolder(Object object) {
        target = object;
    }

    public ObjectHolder(LoadableStage[] source) {
        target = source;
    }

    /**
     * Loads in rounds. Each round finds the smallest next load position and asks only the stages
     * at that position to continue. It stops when a round makes no progress or every stage is
     * finished, and returns whether any round progressed. For example, with stages at 100 and 300,
     * only the first loads; if it moves to 400, the next round picks 300.
     */
    @Override
    public final boolean continueLoading(long j) {
        boolean madeProgress = false;
        boolean progressThisRound;
        do {
            long next = getNextLoadPosition();
            // Long.MIN_VALUE means every stage reported that it has nothing left to load.
            if (next == Long.MIN_VALUE) {
                return madeProgress;
            }
            progressThisRound = false;
            for (LoadableStage stage : (LoadableStage[]) target) {
                if (stage.getNextLoadPosition() == next) {
                    progressThisRound |= stage.continueLoading(j);
                }
            }
            madeProgress |= progressThisRound;
        } while (progressThisRound);
        return madeProgress;
    }

    @Override
    public final long getNextLoadPosition() {
        long j = Long.MAX_VALUE;
        for (LoadableStage stage : (LoadableStage[]) target) {
            long next = stage.getNextLoadPosition();
            if (next != Long.MIN_VALUE) {
                j = Math.min(j, next);
            }
        }
        // If nothing lowered the Long.MAX_VALUE start, no stage had a position, and Long.MIN_VALUE
        // is reported instead.
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    @Override
    public final void onChanged(boolean bool) {
        SettableResultFuture future = (SettableResultFuture) target;

        // true completes the future with null, and false fails it with an exception.
        if (bool) {
            future.setResult(null);
        } else {
            future.setException(new Exception("Ad Web View failed to load."));
        }
    }

    @Override
    public final void onResult(Object result) {
        final LoadedAd loadedAd = (LoadedAd) result;
        // Locking the slot makes the swap of currentAd atomic with onCancelled, which locks the
        // same object.
        synchronized ((AdSlot) target) {
            LoadedAd previousAd = ((AdSlot) target).currentAd;
            // The previous ad is destroyed before the new one replaces it.
            if (previousAd != null) {
                previousAd.destroy();
            }
            final AdSlot adSlot = (AdSlot) target;
            adSlot.currentAd = loadedAd;
            final ClickListenerHolder clickListener = loadedAd.ad;
            if (clickListener != null) {
                clickListener.attach(adSlot);
            }
            final AdSlot currentSlot = (AdSlot) target;
            // The attach task is posted to the slot's event queue, and then the ad is marked
            // shown, all while the lock is held.
            currentSlot.eventQueue.post(new AdAttachTask(loadedAd, currentSlot, currentSlot.eventQueue));
            loadedAd.shown();
        }
    }

    @Override
    public final void onResult(ProtoBuilder2 builder) {
        final MetadataMessage metadataMessage = (MetadataMessage) target;

        // When dirty is set, the builder calls ensureOwnCopy before setCacheConfig changes the
        // message, then clears the flag so later writes skip the copy.
        if (builder.dirty) {
            builder.ensureOwnCopy();
            builder.dirty = false;
        }
        WrapperMessage.setCacheConfig((WrapperMessage) builder.message, metadataMessage);
    }

    @Override
    public final ads.client.MediationAdapter fetch() throws AdapterException {
        AdapterWrapper adapterWrapper = (AdapterWrapper) target;
        // getClass acts as a null check on the wrapper before the adapter is fetched.
        adapterWrapper.getClass();

        try {
            return adapterWrapper.adapter.getAdapter();
        } catch (Throwable e) {
            throw new AdapterException(e);
        }
    }

    @Override
    public final Object get() {
        return (StreamSource) target;
    }

    @Override
    public final void onCancelled() {
        // Cancelling only clears currentAd; unlike onResult, it does not destroy the ad.
        synchronized ((AdSlot) target) {
            ((AdSlot) target).currentAd = null;
        }
    }

    /** As an interscroller ad: the banner view of the held interscroller ad (a RemoteServiceInterface). */
    public final app.wrapper.ImageHandle getBannerView() throws android.os.RemoteException {
        return ((RemoteServiceInterface) target).getService();
    }

    /** As an interscroller ad: whether the held interscroller ad is ready. */
    public final boolean isReady() throws android.os.RemoteException {
        return ((RemoteServiceInterface) target).isReady();
    }
}
