package app.core;

import android.media.AudioFormat;
import android.os.Build;

/**
 * Shared values and helpers of the media readers: the device's SDK level and build names, empty
 * buffers, the CRC-8 table, time conversions and null-safe equality.
 */
public final class ReaderDefaults {
    /** The device's SDK level, read under each name the readers use. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    public static final int apiLevel = SDK_INT;
    public static final int defaultValue = SDK_INT;
    public static final int value = SDK_INT;
    public static final int mode = SDK_INT;
    public static final int DEFAULT = SDK_INT;
    public static final int DEFAULT_FLAGS = SDK_INT;
    public static final int DEFAULT_OFFSET = SDK_INT;
    public static final int BUFFER_SIZE = SDK_INT;

    public static final String manufacturer = Build.MANUFACTURER;
    public static final String model = Build.MODEL;

    public static final byte[] EMPTY_BUFFER = new byte[0];
    public static final byte[] EMPTY_DATA = EMPTY_BUFFER;

    /** CRC-8 table for the polynomial 0x07, most significant bit first. */
    public static final int[] CRC_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
            CRC_TABLE[i] = crc;
        }
    }

    /** True when both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Milliseconds to microseconds; the unset marker stays as it is. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }

    /** The media duration played in playoutDuration at the given speed. */
    public static long scaleDuration(long playoutDuration, float speed) {
        if (speed == 1.0f) {
            return playoutDuration;
        }
        return Math.round(((double) playoutDuration) * speed);
    }

    /** The AudioTrack channel mask for a channel count, or CHANNEL_INVALID when there is none. */
    public static int channelMask(int channelCount) {
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            default:
                return AudioFormat.CHANNEL_INVALID;
        }
    }
}
