/*
 * Scores one video track against the selection parameters, computing in the constructor every
 * attribute later used to rank or group tracks. The support flags i3 feed the passthrough checks
 * and two single-bit flags. The format's mime type feeds the codec order and the index in the
 * requested codec list, and its dimensions feed pixelCount. capability ends at 0, 1 or 2, and
 * supportsFormat treats two tracks as compatible only when their mime types and both bit flags
 * agree.
 */
package app.core;

public final class VideoTrackInfo extends TrackHolder {
    public final SelectionParams format2;
    public final boolean isHeightValid;
    public final boolean shouldPreferRenderer;
    public final boolean isFormatSupported;
    public final int rotationDegrees;
    public final int pixelCount;
    public final int bitCount;
    public final int selectedIndex;
    public final boolean isTunnelingFlag;
    public final boolean isHardwareAccelerated;
    public final int codecOrder;
    public final int capability;

    public VideoTrackInfo(int i, LocaleTag localeTag, int i2, SelectionParams trackSpec, int i3, boolean z) {
        super(i, localeTag, i2);
        this.format2 = trackSpec;
        // 24 when the spec asks for HDR and 16 otherwise; eligibility 2 requires i3 to share at
        // least one bit with it.
        int requiredSupportFlags = trackSpec.isHdr ? 24 : 16;

        // The frame rate may not exceed the int range as a float
        boolean withinMax = false;
        if (z) {
            float frameRate = this.format.frameRate;
            // A frame rate of -1 means unknown and passes the check.
            withinMax = frameRate == -1.0f || frameRate <= 2.1474836E09F;
        }
        this.isHeightValid = withinMax;

        boolean withinMin = false;
        if (z) {
            Format format = this.format;
            // Holds only when each known width, height, frame rate and rotation is non-negative,
            // with -1 marking unknown.
            withinMin = (format.width == -1 || format.width >= 0)
                    && (format.height == -1 || format.height >= 0)
                    && (format.frameRate == -1.0f || format.frameRate >= 0.0f)
                    && (format.rotationDegrees == -1 || format.rotationDegrees >= 0);
        }
        this.shouldPreferRenderer = withinMin;
        this.isFormatSupported = AudioCapabilitiesHelper.isPassthroughFormat(i3, false);

        Format format = this.format;
        this.rotationDegrees = format.rotationDegrees;
        int width = format.width;
        int height;
        // For example, 1920 by 1080 gives a pixelCount of 2073600; if either side is -1, the count
        // is -1.
        if (width != -1 && (height = format.height) != -1) {
            this.pixelCount = width * height;
        } else {
            this.pixelCount = -1;
        }
        // Integer.bitCount(0) is 0, so bitCount is 0 for every track.
        this.bitCount = Integer.bitCount(0);

        // Index of the first matching codec, or Integer.MAX_VALUE if none matches
        int index = 0;
        while (true) {
            if (index >= trackSpec.codecs.size()) {
                index = Integer.MAX_VALUE;
                break;
            }
            String mimeType = this.format.sampleMimeType;
            // The mime type must match exactly, so a track with a null mime type never matches and
            // gets Integer.MAX_VALUE.
            if (mimeType != null && mimeType.equals(trackSpec.codecs.get(index))) {
                break;
            }
            index++;
        }
        this.selectedIndex = index;
        // Bits 128 and 64 of the support flags. supportsFormat requires both to match.
        this.isTunnelingFlag = (i3 & 128) == 128;
        this.isHardwareAccelerated = (i3 & 64) == 64;

        String sampleMimeType = format.sampleMimeType;
        int order = 0;
        if (sampleMimeType != null) {
            // The order is av01 4, hevc 3, vp9 2 and avc 1; any other mime type, or none, gives 0.
            switch (sampleMimeType) {
                case "video/av01":
                    order = 4;
                    break;
                case "video/hevc":
                    order = 3;
                    break;
                case "video/x-vnd.on2.vp9":
                    order = 2;
                    break;
                case "video/avc":
                    order = 1;
                    break;
                default:
                    order = 0;
                    break;
            }
        }
        this.codecOrder = order;

        int eligibility = 0;
        // Eligibility 1 needs passthrough support under the spec's allowPassthrough setting and
        // either a frame rate in range or allowFallback. Eligibility 2 also needs plain
        // passthrough support, withinMin, the frame rate check, a known rotation and a shared
        // support-flag bit.
        if (AudioCapabilitiesHelper.isPassthroughFormat(i3, trackSpec.allowPassthrough)
                && (this.isHeightValid || trackSpec.allowFallback)) {
            eligibility = 1;
            if (AudioCapabilitiesHelper.isPassthroughFormat(i3, false) && this.shouldPreferRenderer && this.isHeightValid
                    && format.rotationDegrees != -1 && (requiredSupportFlags & i3) != 0) {
                eligibility = 2;
            }
        }
        this.capability = eligibility;
    }

    @Override
    public final boolean supportsFormat(TrackHolder trackHolder) {
        VideoTrackInfo videoTrackInfo = (VideoTrackInfo) trackHolder;
        if (!ReaderDefaults.areEqual(this.format.sampleMimeType, videoTrackInfo.format.sampleMimeType)) {
            return false;
        }
        // Only a null check: a null spec throws here.
        this.format2.getClass();
        return this.isTunnelingFlag == videoTrackInfo.isTunnelingFlag && this.isHardwareAccelerated == videoTrackInfo.isHardwareAccelerated;
    }

    @Override
    public final int getCapability() {
        return this.capability;
    }
}
