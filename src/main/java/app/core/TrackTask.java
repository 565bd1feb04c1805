package app.core;

/**
 * Audio selection data for one track of a group: whether the renderer supports it, whether its
 * channel count suits the device, and how it may be selected.
 */
public final class TrackTask extends TrackHolder {
    public final SelectionParams parameters;
    public final boolean isWithinRendererCapabilities;
    public final boolean isWithinConstraints;
    public final int channelCount;
    public final int sampleRate;
    public final int bitrate;
    public final int capability;

    public TrackTask(int rendererIndex, LocaleTag trackGroup, int trackIndex, SelectionParams parameters, int formatSupport,
            boolean hasMappedVideoTracks, SelectionCallback channelCountCheck) {
        super(rendererIndex, trackGroup, trackIndex);
        this.parameters = parameters;
        this.isWithinRendererCapabilities = AudioCapabilitiesHelper.isPassthroughFormat(formatSupport, false);
        this.isWithinConstraints = channelCountCheck.test(this.format);
        this.channelCount = this.format.channelCount;
        this.sampleRate = this.format.sampleRate;
        this.bitrate = this.format.bitrate;
        // 0: the renderer cannot play it. 1: it may be selected alone. 2: it may also join an
        // adaptive selection, which needs full support, a suitable channel count, a known bitrate
        // and no video tracks mapped alongside.
        int eligibility = 0;
        if (AudioCapabilitiesHelper.isPassthroughFormat(formatSupport, parameters.allowPassthrough)) {
            eligibility = 1;
            if (this.isWithinRendererCapabilities && this.isWithinConstraints && this.bitrate != -1
                    && !hasMappedVideoTracks) {
                eligibility = 2;
            }
        }
        this.capability = eligibility;
    }

    /** Adapts only between tracks of the same channel count and sample rate, and of the same type
     * unless mixed types are allowed. */
    @Override
    public final boolean supportsFormat(TrackHolder trackHolder) {
        TrackTask other = (TrackTask) trackHolder;
        return this.channelCount == other.channelCount && this.sampleRate == other.sampleRate
                && (this.parameters.allowMixed
                || ReaderDefaults.areEqual(this.format.sampleMimeType, other.format.sampleMimeType));
    }

    @Override
    public final int getCapability() {
        return this.capability;
    }
}
