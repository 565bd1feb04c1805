/*
 * Probes the platform AudioTrack for direct playback support, always with the one AudioAttributes
 * built in the static block. getMaxChannelCount tries channel counts from high to low and reports
 * the first the platform accepts. getSupportedEncodings checks every encoding key of NoCache.cache
 * at 48000 Hz with channel mask 12, adds encoding 2 in all cases and returns the result as an int
 * array.
 */
package app.core;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Iterator;

public final class AudioCapabilities {
    public static final AudioAttributes DEFAULT_ATTRIBUTES;

    public static int getMaxChannelCount(int n, int n2) {
        // Counting down from 8 means the highest accepted count wins; e.g. if 8 through 3 fail and
        // 2 passes, it returns 2, and 0 means no count from 1 to 8 passed.
        for (int i = 8; i > 0; --i) {
            AudioAttributes audioAttributes = DEFAULT_ATTRIBUTES;
            if (AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(n).setSampleRate(n2).setChannelMask(ReaderDefaults.channelMask(i)).build(), audioAttributes)) {
                return i;
            }
        }
        return 0;
    }

    public static int[] getSupportedEncodings() {
        ObjectListBuilder builder = SourceConfig.builder();
        LazyKeyMap encodings = NoCache.cache;
        KeySetView keySet = encodings.keySet;
        // The key set is created on first use and kept on the map.
        if (keySet == null) {
            keySet = encodings.createKeySet();
            encodings.keySet = keySet;
        }
        Iterator iterator = keySet.keyIterator();
        while (iterator.hasNext()) {
            int n = (Integer) iterator.next();
            AudioFormat audioFormat = new AudioFormat.Builder().setChannelMask(12).setEncoding(n).setSampleRate(48000).build();
            AudioAttributes audioAttributes = DEFAULT_ATTRIBUTES;
            if (AudioTrack.isDirectPlaybackSupported(audioFormat, audioAttributes)) {
                builder.add(n);
            }
        }
        // Encoding 2 is added whatever the probes found, so the returned array is never empty.
        builder.add(2);
        Object[] values = builder.build().toArray();
        int n2 = values.length;
        int[] nArray = new int[n2];
        for (int i = 0; i < n2; i++) {
            // Unboxes each built element; every element must be a Number.
            nArray[i] = ((Number) values[i]).intValue();
        }
        return nArray;
    }

    static {
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(1).setContentType(3).setFlags(0).build();
        DEFAULT_ATTRIBUTES = audioAttributes;
    }
}
