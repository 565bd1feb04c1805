package app.core;

import android.text.TextUtils;

/**
 * What the media code reads off a mime type: the track type it belongs to and whether every
 * sample of that format is a sync sample.
 */
public final class TagUtils {
    // Track types, as the player numbers them.
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_IMAGE = 4;
    public static final int TYPE_METADATA = 5;
    public static final int TYPE_CAMERA_MOTION = 6;

    private TagUtils() {
    }

    /** The track type of a mime type: audio, video, text, image, metadata, camera motion or -1. */
    public static int typeOf(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return TYPE_UNKNOWN;
        }
        String topLevel = topLevelType(mimeType);
        if ("audio".equals(topLevel)) {
            return TYPE_AUDIO;
        }
        if ("video".equals(topLevel)) {
            return TYPE_VIDEO;
        }
        if (isText(mimeType, topLevel)) {
            return TYPE_TEXT;
        }
        if ("image".equals(topLevel)) {
            return TYPE_IMAGE;
        }
        if ("application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType)) {
            return TYPE_METADATA;
        }
        if ("application/x-camera-motion".equals(mimeType)) {
            return TYPE_CAMERA_MOTION;
        }
        return TYPE_UNKNOWN;
    }

    /**
     * True when every sample of this format can be decoded on its own: the plain audio formats,
     * and AAC when its codecs string names a known AAC object type other than xHE-AAC.
     */
    public static boolean allSamplesAreSync(String mimeType, String codecs) {
        if (mimeType == null) {
            return false;
        }
        switch (mimeType) {
            case "audio/mpeg":
            case "audio/mpeg-L1":
            case "audio/mpeg-L2":
            case "audio/raw":
            case "audio/g711-alaw":
            case "audio/g711-mlaw":
            case "audio/flac":
            case "audio/ac3":
            case "audio/eac3":
            case "audio/eac3-joc":
                return true;
            case "audio/mp4a-latm":
                return isSyncAac(codecs);
            default:
                return false;
        }
    }

    /** Reads "mp4a.40.N": object type 0x40 with audio object type N (2, 5, 22, 23 or 29). */
    private static boolean isSyncAac(String codecs) {
        if (codecs == null) {
            return false;
        }
        String[] parts = codecs.trim().split("\\.");
        if (parts.length != 3 || !"mp4a".equals(parts[0])) {
            return false;
        }
        try {
            int objectTypeIndication = Integer.parseInt(parts[1], 16);
            int audioObjectType = Integer.parseInt(parts[2]);
            if (objectTypeIndication != 0x40) {
                return false;
            }
            // LC, HE v1, ER BSAC, ELD and HE v2 are sync; xHE (42) and unknown types are not.
            return audioObjectType == 2 || audioObjectType == 5 || audioObjectType == 22
                    || audioObjectType == 23 || audioObjectType == 29;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String topLevelType(String mimeType) {
        int slash = mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }

    private static boolean isText(String mimeType, String topLevel) {
        if ("text".equals(topLevel)) {
            return true;
        }
        switch (mimeType) {
            case "application/cea-608":
            case "application/cea-708":
            case "application/x-mp4-cea-608":
            case "application/x-subrip":
            case "application/ttml+xml":
            case "application/x-quicktime-tx3g":
            case "application/x-mp4-vtt":
            case "application/x-rawcc":
            case "application/vobsub":
            case "application/pgs":
            case "application/dvbsubs":
                return true;
            default:
                return false;
        }
    }
}
