package app.core;

/**
 * Tells whether an audio format's channel count suits the device, for the track selector it was
 * made for. Mono and stereo always suit; more channels suit when the parameters do not tie the
 * count to the device, when the device supports tunneling, for Dolby formats with no spatializer
 * available, or when the enabled spatializer can spatialize the format.
 */
public final class SelectionCallback {
    public final AudioCapabilitiesHelper selector;

    public SelectionCallback(AudioCapabilitiesHelper selector) {
        this.selector = selector;
    }

    public final boolean test(Format format) {
        AudioCapabilitiesHelper selector = this.selector;
        synchronized (selector.lock) {
            if (!selector.parameters.tunnelingEnabled || selector.tunneling || format.channelCount <= 2) {
                return true;
            }
            SpatializerWrapper spatializer = selector.spatializer;
            boolean available = ReaderDefaults.SDK_INT >= 32 && spatializer != null
                    && spatializer.isSpatializerAvailable();
            if (isDolby(format) && !available) {
                return true;
            }
            return available && spatializer.isSpatializerEnabled()
                    && spatializer.isFormatSupported(selector.lazyHolder, format);
        }
    }

    /** AC-3, E-AC-3 (with or without JOC) and AC-4. */
    public static boolean isDolby(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType == null) {
            return false;
        }
        switch (mimeType) {
            case "audio/ac3":
            case "audio/eac3":
            case "audio/eac3-joc":
            case "audio/ac4":
                return true;
            default:
                return false;
        }
    }
}
