package app.formats;

import Callbacks.VideoOptions;

/**
 * The publisher's options for native ads, fixed when built from a Builder; RtbExtraInfo carries
 * them across the binder.
 */
public final class FormatOptions {
    public final boolean testMode;
    public final int orientation;
    public final boolean muted;
    public final int maxAdSize;
    public final VideoOptions mediaConfig;
    public final boolean cachingEnabled;
    public final int timeoutSeconds;

    public FormatOptions(Builder builder) {
        this.testMode = builder.testMode;
        this.orientation = builder.orientation;
        this.muted = builder.muted;
        this.maxAdSize = builder.maxAdSize;
        this.mediaConfig = builder.mediaConfig;
        this.cachingEnabled = builder.cachingEnabled;
        this.timeoutSeconds = builder.timeoutSeconds;
    }

    /** Defaults: every flag off, orientation 0, placement 1, no video options, timeout 0. */
    public static final class Builder {
        public boolean testMode = false;
        public int orientation = 0;
        public boolean muted = false;
        public int maxAdSize = 1;
        public VideoOptions mediaConfig = null;
        public boolean cachingEnabled = false;
        public int timeoutSeconds = 0;
    }
}
