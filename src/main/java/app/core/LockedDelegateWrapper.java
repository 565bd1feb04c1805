/*
 * Forwards player queries and stop calls to a DelegatePlayer built in the constructor, gating
 * every call on a latch. The constructor hands this wrapper to the DelegatePlayer before the
 * delegate field is set. Every method calls lock.await() before touching delegate, which is what
 * orders those calls after construction finishes.
 */
package app.core;

@Deprecated
public final class LockedDelegateWrapper extends DelegateBase {
    public final DelegatePlayer delegate;
    /**
     * Opened once by the constructor and never reset here.
     */
    public final BooleanLatch lock = new BooleanLatch();

    public LockedDelegateWrapper(RequestSettings settings) {
        try {
            this.delegate = new DelegatePlayer(settings, this);
        } finally {
            this.lock.trySignal();
        }
    }

    @Override
    public final boolean isLoaded() {
        this.lock.await();
        return this.delegate.isLoaded();
    }

    @Override
    public final long getPosition() {
        this.lock.await();
        return this.delegate.getPosition();
    }

    @Override
    public final boolean isSeekable() {
        this.lock.await();
        return this.delegate.isSeekable();
    }

    @Override
    public final int getCount() {
        this.lock.await();
        return this.delegate.getCount();
    }

    @Override
    public final long getDuration() {
        this.lock.await();
        return this.delegate.getDuration();
    }

    @Override
    public final Encoder getEncoder() {
        this.lock.await();
        return this.delegate.getEncoder();
    }

    @Override
    public final long getBufferedPosition() {
        this.lock.await();
        return this.delegate.getBufferedPosition();
    }

    @Override
    public final ExperimentConfig getExperiments() {
        this.lock.await();
        return this.delegate.getExperiments();
    }

    @Override
    public final int getTrackCount() {
        this.lock.await();
        return this.delegate.getTrackCount();
    }

    @Override
    public final int getRepeatMode() {
        this.lock.await();
        return this.delegate.getRepeatMode();
    }

    @Override
    public final void stop() {
        this.lock.await();
        // stop and close both end in stopPlayer, so either one stops the delegate.
        this.delegate.stopPlayer();
    }

    @Override
    public final int getPlaybackState() {
        this.lock.await();
        return this.delegate.getPlaybackState();
    }

    @Override
    public final int getVolume() {
        this.lock.await();
        return this.delegate.getVolume();
    }

    @Override
    public final void close() {
        this.lock.await();
        this.delegate.stopPlayer();
    }

    @Override
    public final int getAudioSessionId() {
        this.lock.await();
        return this.delegate.getAudioSessionId();
    }
}
