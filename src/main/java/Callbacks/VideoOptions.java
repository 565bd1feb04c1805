package Callbacks;

/**
 * How a native ad's video starts and which controls it asks for.
 */
public final class VideoOptions {
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
        this.customControlsRequested = builder.customControlsRequested;
        this.clickToExpandRequested = builder.clickToExpandRequested;
    }

    /** Defaults: muted, no custom controls, no click to expand. */
    public static final class Builder {
        public boolean startMuted = true;
        public boolean customControlsRequested;
        public boolean clickToExpandRequested;
    }
}
