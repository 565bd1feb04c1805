/*
 * Decides when a media buffer should keep loading and when playback may start. It uses fixed
 * durations converted by ReaderDefaults.msToUs and a size budget checked against a
 * BufferAllocator. The constructor checks the millisecond constants against each other.
 * registerTypes sets the size target from the selected tracks, compareAndSetFloat updates and
 * returns isLoading, and updateFloatState says whether enough is buffered to start. onCreate,
 * onPause and onResume reset the target and isLoading; onCreate and onResume also zero the
 * allocator's target under its lock.
 */
package app.core;

public final class BufferLoadControl implements NativeBridge {
    public boolean isLoading;
    public final BufferAllocator allocator;
    public final long targetBufferUs;
    public final long maxBufferUs;
    public final long minBufferUs;
    public final long bufferAfterRebufferUs;
    public int targetBufferSize;
    public final long backBufferUs;

    public BufferLoadControl() {
        BufferAllocator bufferAllocator = new BufferAllocator();
        // Each check throws IllegalArgumentException when the first value is below the second.
        // With these constants all checks pass; for example minBufferMs 50000 is not below
        // bufferForPlaybackMs 2500.
        checkBufferSize(2500, 0, "bufferForPlaybackMs", "0");
        checkBufferSize(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        checkBufferSize(50000, 2500, "minBufferMs", "bufferForPlaybackMs");
        checkBufferSize(50000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        checkBufferSize(50000, 50000, "maxBufferMs", "minBufferMs");
        checkBufferSize(0, 0, "backBufferDurationMs", "0");
        this.allocator = bufferAllocator;
        this.targetBufferUs = ReaderDefaults.msToUs(50000L);
        // The upper bound equals the target, so in compareAndSetFloat speed scaling can never lift
        // the threshold above targetBufferUs.
        this.maxBufferUs = this.targetBufferUs;
        this.minBufferUs = ReaderDefaults.msToUs(2500L);
        this.bufferAfterRebufferUs = ReaderDefaults.msToUs(5000L);
        // The default size target. Every reset restores it, and registerTypes uses it as the
        // floor.
        this.targetBufferSize = 13107200;
        this.backBufferUs = ReaderDefaults.msToUs(0L);
    }

    @Override
    public final void registerTypes(TrackRenderer[] trackRendererArr, TrackSelection2[] trackSelectionArr) {
        int i;
        int i2 = 0;
        // Only indices 0 and 1 are visited, so both arrays need at least two elements. A null
        // selection adds nothing.
        for (i = 0; i < 2; i++) {
            if (trackSelectionArr[i] != null) {
                // A selected renderer with trackType 1 adds 13107200, and any other type adds
                // 131072000. For example, one of each gives 144179200.
                i2 += trackRendererArr[i].trackType == 1 ? 13107200 : 131072000;
            }
        }
        // Math.max keeps the target at 13107200 even when no track is selected and the sum is 0.
        this.targetBufferSize = Math.max(13107200, i2);
        this.allocator.setTargetSize(this.targetBufferSize);
    }

    @Override
    public final void onCreate() {
        this.targetBufferSize = 13107200;
        this.isLoading = false;
        BufferAllocator bufferAllocator = this.allocator;
        synchronized (bufferAllocator) {
            bufferAllocator.setTargetSize(0);
        }
    }

    @Override
    public final void onPause() {
        this.targetBufferSize = 13107200;
        this.isLoading = false;
    }

    @Override
    public final void onResume() {
        this.targetBufferSize = 13107200;
        this.isLoading = false;
        BufferAllocator bufferAllocator = this.allocator;
        synchronized (bufferAllocator) {
            bufferAllocator.setTargetSize(0);
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final BufferAllocator getHandle() {
        return this.allocator;
    }

    @Override
    public final long getLongValue() {
        return this.backBufferUs;
    }

    @Override
    public final boolean compareAndSetFloat(long j, float f) {
        BufferAllocator bufferAllocator = this.allocator;
        int i2;
        synchronized (bufferAllocator) {
            // The allocator's trimOffset times 65536 is read under its lock and compared with
            // targetBufferSize below.
            i2 = bufferAllocator.trimOffset * 65536;
        }
        int targetSize = this.targetBufferSize;
        long j2 = this.targetBufferUs;
        // The threshold is the target duration, scaled by speed f only when f is above 1 and
        // capped at maxBufferUs, and never less than 500000.
        long max = Math.max(f > 1.0f ? Math.min(ReaderDefaults.scaleDuration(j2, f), this.maxBufferUs) : j2, 500000L);
        boolean z = false;
        // Below the threshold, loading continues only while the allocator is under the size
        // target. At or above it, loading stops once maxBufferUs or the size target is reached.
        // Otherwise isLoading keeps its previous value.
        if (j < max) {
            if (i2 < targetSize) {
                z = true;
            }
            this.isLoading = z;
            // The warning fires when the size budget, rather than the duration, stopped loading
            // while less than 500000 of media was buffered.
            if (!z && j < 500000L) {
                LogUtil.w("DefaultLoadControl", "Target buffer size reached with less than 500ms of buffered media data.");
            }
        } else if (j >= this.maxBufferUs || i2 >= targetSize) {
            this.isLoading = false;
        }
        return this.isLoading;
    }

    @Override
    public final boolean updateFloatState(long j, float f, boolean z, long j2) {
        int i = ReaderDefaults.apiLevel;
        if (f != 1.0f) {
            // Buffered duration is divided by playback speed, so at f = 2 a buffer of 1000000
            // counts as 500000.
            j = Math.round(((double) j) / f);
        }
        // A true z selects the after-rebuffer threshold in place of the normal minimum.
        long j4 = z ? this.bufferAfterRebufferUs : this.minBufferUs;
        // Unless j2 equals this sentinel value, the threshold is capped at half of j2. For
        // example, j2 = 4000000 caps it at 2000000.
        if (j2 != -9223372036854775807L) {
            j4 = Math.min(j2 / 2L, j4);
        }
        // Returns false only when the threshold is positive, the buffer is under it and the
        // allocator is still below the size target. A full size budget allows starting even with
        // little buffered.
        if (j4 > 0 && j < j4) {
            BufferAllocator bufferAllocator = this.allocator;
            synchronized (bufferAllocator) {
                i = bufferAllocator.trimOffset * 65536;
            }
            if (i < this.targetBufferSize) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the message on every call, and throws IllegalArgumentException naming both parameters
     * only when i < i2. Equal values pass.
     */
    public static void checkBufferSize(int i, int i2, String str, String str2) {
        boolean z = i >= i2;
        String message = strings.AudioKeys.concat(str, " cannot be less than ", str2);
        if (!z) {
            throw new IllegalArgumentException(message);
        }
    }
}
