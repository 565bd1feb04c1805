/*
 * Wraps a PlaybackSource in a MaskingSource and exposes a lock object as its value and the masking
 * source's timeline as its spec.
 */
package app.core;

import java.util.ArrayList;

public final class SourceHolder implements ValueSource2 {
    public final MaskingSource core;
    public final ArrayList listeners;
    public final Object lock;
    public int pendingCount;
    public boolean closed = false;

    public SourceHolder(PlaybackSource source, boolean flag) {
        this.core = new MaskingSource(source, flag);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }

    @Override // app.core.ValueSource2
    public final Object getValue() {
        // Returns the lock created in the constructor, so each holder gives one stable object.
        return this.lock;
    }

    @Override // app.core.ValueSource2
    public final Encoder getSpec() {
        return this.core.timeline;
    }
}
