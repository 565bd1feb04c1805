/*
 * Parses the AMF0 script data of an FLV tag. consume reads a string name and goes on only for
 * "onMetaData" followed by an ECMA array, which readAmfData decodes recursively by its one-byte
 * type into numbers, booleans, strings, maps, lists and dates. From the decoded map it keeps a
 * positive duration in microseconds and, when "keyframes" holds "times" and "filepositions" lists
 * of numbers of equal length, fills the two arrays index by index. Every reader advances the
 * cursor of the one SampleInput, so each must consume exactly the bytes of its value.
 */
package app.core;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads an FLV file's script data: the AMF0 "onMetaData" array gives the duration and, from its
 * "keyframes" object, the times and file positions of the keyframes.
 */
public final class TimestampAdjuster {
    public static final int AMF_TYPE_NUMBER = 0;
    public static final int AMF_TYPE_BOOLEAN = 1;
    public static final int AMF_TYPE_STRING = 2;
    public static final int AMF_TYPE_OBJECT = 3;
    public static final int AMF_TYPE_ECMA_ARRAY = 8;
    public static final int AMF_TYPE_END_MARKER = 9;
    public static final int AMF_TYPE_STRICT_ARRAY = 10;
    public static final int AMF_TYPE_DATE = 11;

    /** The duration, or the unset sentinel until the metadata gives one. */
    public long durationUs = -9223372036854775807L;
    /** The keyframe times, in microseconds. */
    public long[] firstTimestampUs = new long[0];
    /** The keyframe file positions, in the same order as the times. */
    public long[] lastTimestampUs = new long[0];

    /** Reads one script tag; only an "onMetaData" ECMA array is used. */
    public final void consume(long timeUs, SampleInput data) {
        if (readAmfType(data) != AMF_TYPE_STRING) {
            // Ignores segments with unexpected name type.
            return;
        }
        String name = readAmfString(data);
        // The name must be followed by at least one more byte; an onMetaData tag that ends at its
        // name is ignored.
        if (!"onMetaData".equals(name) || data.limit - data.position == 0) {
            return;
        }
        if (readAmfType(data) != AMF_TYPE_ECMA_ARRAY) {
            return;
        }
        Map metadata = readAmfEcmaArray(data);
        Object duration = metadata.get("duration");
        if (duration instanceof Double) {
            double durationSeconds = (Double) duration;
            if (durationSeconds > 0.0) {
                // Seconds become microseconds, truncated: 12.5 gives 12500000. A missing,
                // non-numeric or non-positive duration leaves the earlier value in place.
                this.durationUs = (long) (durationSeconds * 1000000.0);
            }
        }
        Object keyframes = metadata.get("keyframes");
        if (keyframes instanceof Map) {
            Object positions = ((Map) keyframes).get("filepositions");
            Object times = ((Map) keyframes).get("times");
            if (positions instanceof List && times instanceof List) {
                List positionList = (List) positions;
                List timeList = (List) times;
                int count = timeList.size();
                // Lists of different lengths are ignored, and the arrays from an earlier tag stay
                // as they were.
                if (positionList.size() == count) {
                    this.firstTimestampUs = new long[count];
                    this.lastTimestampUs = new long[count];
                    for (int i = 0; i < count; i++) {
                        Object time = timeList.get(i);
                        Object position = positionList.get(i);
                        // One non-number entry discards the whole table: both arrays go back to
                        // empty rather than keeping the entries filled before it.
                        if (!(time instanceof Double) || !(position instanceof Double)) {
                            this.firstTimestampUs = new long[0];
                            this.lastTimestampUs = new long[0];
                            break;
                        }
                        // Times are in seconds, so 2.5 becomes 2500000; positions are byte offsets
                        // stored as doubles and truncated to long.
                        this.firstTimestampUs[i] = (long) ((Double) time * 1000000.0);
                        this.lastTimestampUs[i] = ((Double) position).longValue();
                    }
                }
            }
        }
    }

    public static int readAmfType(SampleInput data) {
        return data.readUnsignedByte();
    }

    public static String readAmfString(SampleInput data) {
        // A 16-bit big-endian length comes first, then that many bytes, decoded with the platform
        // default charset; the start is noted before the skip moves the cursor past them.
        int size = data.readUnsignedShortBigEndian();
        int position = data.position;
        data.skipBytes(size);
        return new String(data.buffer, position, size);
    }

    /** The value of one AMF0 type, or null for a type that is not read. */
    public static Object readAmfData(SampleInput data, int type) {
        switch (type) {
            case AMF_TYPE_NUMBER:
                // The 8 bytes are read as a long and reinterpreted bit for bit as an IEEE 754
                // double.
                return Double.longBitsToDouble(data.readLong());
            case AMF_TYPE_BOOLEAN:
                // Any byte other than 1 reads as false.
                return data.readUnsignedByte() == 1;
            case AMF_TYPE_STRING:
                return readAmfString(data);
            case AMF_TYPE_OBJECT:
                return readAmfObject(data);
            case AMF_TYPE_ECMA_ARRAY:
                return readAmfEcmaArray(data);
            case AMF_TYPE_STRICT_ARRAY:
                return readAmfStrictArray(data);
            case AMF_TYPE_DATE:
                // The date is milliseconds held as a double, truncated to long for Date.
                double date = Double.longBitsToDouble(data.readLong());
                // Skips the time zone.
                data.skipBytes(2);
                return new Date((long) date);
            default:
                return null;
        }
    }

    public static List readAmfStrictArray(SampleInput data) {
        int count = data.readBigEndianNonNegativeInt();
        ArrayList list = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            Object value = readAmfData(data, readAmfType(data));
            // Null values are dropped, so the list can hold fewer than count entries.
            if (value != null) {
                list.add(value);
            }
        }
        return list;
    }

    /** Key and value pairs up to the end marker. */
    public static Map readAmfObject(SampleInput data) {
        HashMap map = new HashMap();
        while (true) {
            String key = readAmfString(data);
            int type = readAmfType(data);
            // Each key string is read before its type byte, so the end marker is consumed after a
            // key; this is the loop's only exit.
            if (type == AMF_TYPE_END_MARKER) {
                return map;
            }
            Object value = readAmfData(data, type);
            if (value != null) {
                map.put(key, value);
            }
        }
    }

    /** A counted list of key and value pairs. */
    public static Map readAmfEcmaArray(SampleInput data) {
        // The count comes from a big-endian 32-bit prefix and also sizes the map; a repeated key
        // keeps its last value.
        int count = data.readBigEndianNonNegativeInt();
        HashMap map = new HashMap(count);
        for (int i = 0; i < count; i++) {
            String key = readAmfString(data);
            Object value = readAmfData(data, readAmfType(data));
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }
}
