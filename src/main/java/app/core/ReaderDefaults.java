package app.core;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;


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
    public static final int SDK_LEVEL = SDK_INT;
    public static final int VALUE = SDK_INT;
    public static final int DEFAULT_CODE = SDK_INT;
    public static final int bufferSize = SDK_INT;
    public static final int defaultReaderDefaultValues = SDK_INT;

    public static final String manufacturer = Build.MANUFACTURER;
    public static final String model = Build.MODEL;
    public static final String device = Build.DEVICE;

    public static final byte[] EMPTY_BUFFER = new byte[0];
    public static final byte[] EMPTY_DATA = EMPTY_BUFFER;
    public static final byte[] EMPTY_BYTES = EMPTY_BUFFER;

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

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isSame(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isPreferred(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Microseconds to milliseconds; the unset (MIN_VALUE + 1) and end (MIN_VALUE) markers stay as they are. */
    public static long toMillis(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static long bufferDuration(long timeUs) {
        return toMillis(timeUs);
    }

    public static long sanitize(long timeUs) {
        return toMillis(timeUs);
    }

    /** Milliseconds to microseconds, keeping the unset and end markers. */
    public static long toMicros(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long millis(long timeMs) {
        return msToUs(timeMs);
    }

    /** value limited to [min, max]. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * The index of the last element not greater than value; with stayInBounds, 0 instead of -1
     * when value is below every element.
     */
    public static int searchFloor(long[] array, long value, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            // Of equal elements, the first one.
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static int binarySearch(long[] array, long value, boolean stayInBounds) {
        return searchFloor(array, value, stayInBounds);
    }

    /** timestamp * multiplier / divisor without overflow where it can be avoided. */
    public static long scale(long timestamp, long multiplier, long divisor) {
        if (divisor >= multiplier && (divisor % multiplier) == 0) {
            return timestamp / (divisor / multiplier);
        } else if (divisor < multiplier && (multiplier % divisor) == 0) {
            return timestamp * (multiplier / divisor);
        } else {
            return (long) (timestamp * ((double) multiplier / divisor));
        }
    }

    /** True for the linear PCM encodings: 8, 16, 16 big-endian, 24, 32 bit and float. */
    public static boolean isValidEncoding(int encoding) {
        return encoding == 3 || encoding == 2 || encoding == 0x10000000 || encoding == 0x20000000
                || encoding == 0x30000000 || encoding == 4;
    }

    /** The size of one PCM frame of the encoding with channelCount channels. */
    public static int getBytesPerFrame(int encoding, int channelCount) {
        switch (encoding) {
            case 3:
                return channelCount;
            case 2:
            case 0x10000000:
                return channelCount * 2;
            case 0x20000000:
                return channelCount * 3;
            case 4:
            case 0x30000000:
                return channelCount * 4;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** Runs the runnable now when on the handler's thread, else posts it; false if that thread is gone. */
    public static boolean post(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    /** True on a television device, where the player tunnels its output. */
    public static boolean isTunnelingSupported(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getApplicationContext().getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static int channelMaskFor(int channelCount) {
        return channelMask(channelCount);
    }

    /** Milliseconds to microseconds; the unset marker stays as it is. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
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
