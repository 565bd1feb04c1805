/*
 * Exposes the device's codec list through CodecInfoSource. The codec array is loaded on the first
 * count or index lookup and then reused. Feature checks go straight to the capabilities object the
 * caller passes in.
 */
package app.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecList implements CodecInfoSource {
    public final int flags;
    public MediaCodecInfo[] codecInfos;

    public CodecList(boolean requiresDecoder, boolean includeAll) {
        // ALL_CODECS is used when either argument is true. For example, (false, true) gives
        // ALL_CODECS, and only (false, false) gives REGULAR_CODECS.
        this.flags = (requiresDecoder || includeAll) ? MediaCodecList.ALL_CODECS : MediaCodecList.REGULAR_CODECS;
    }

    @Override
    public int getCodecCount() {
        // Both getters share this cache, so the list is built once, with the flags fixed at
        // construction.
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(flags).getCodecInfos();
        }
        return codecInfos.length;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(flags).getCodecInfos();
        }
        // The index is not range-checked here, so a value outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException.
        return codecInfos[index];
    }

    @Override
    public boolean supportsFeature(String data, String mime, MediaCodecInfo.CodecCapabilities caps) {
        // The mime argument plays no part in the result.
        return caps.isFeatureSupported(data);
    }

    @Override
    public boolean requiresFeature(String data, MediaCodecInfo.CodecCapabilities caps) {
        return caps.isFeatureRequired(data);
    }

    @Override
    public boolean isPrivateSupported() {
        return true;
    }
}
