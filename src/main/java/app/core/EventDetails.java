/*
 * Message of event timing, identifiers, enumerated codes and a list of ints, where each static
 * setter writes one field and sets that field's own bit in bitField0. Enum-like setters store the
 * given number minus one, and the matching getters pass the stored field through
 * RandomIds.nextCode, reporting a result of 0 as 1. A default instance is built and registered at
 * class load, and parseFrom, getTrace and dynamicMethod all start from it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

public final class EventDetails extends GeneratedMessage implements MessageFactory {
    private int bitField0;
    private long sessionId;
    private int timestamp;
    private long startTime;
    private long endTime;
    private EventInfo info;
    private int value;
    private int type;
    private int priority;
    private int state_;
    private int verdict;
    private int mode;
    private long duration;
    private IntList writer = IntArrayList.EMPTY;
    private static final EventDetails defaultInstance;
    private static final Marker4 emptyFactory;

    @Override
    public final java.lang.Object dynamicMethod(int method, GeneratedMessage instance) {
        // Codes are shifted down by one; code 2 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Field table of 21 entries, with validator objects at positions 3, 7, 10, 12, 14,
                // 17 and 19.
                Object[] objects = new Object[21];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                NonZeroPredicate nonZero = NonZeroPredicate.INSTANCE;
                objects[3] = nonZero;
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = EventTypes.INSTANCE;
                objects[8] = "";
                objects[9] = "";
                objects[10] = nonZero;
                objects[11] = "";
                objects[12] = nonZero;
                objects[13] = "";
                objects[14] = nonZero;
                objects[15] = "";
                objects[16] = "";
                objects[17] = nonZero;
                objects[18] = "";
                objects[19] = IdValidator.INSTANCE;
                objects[20] = "";
                return new DynamicMessage(defaultInstance, "", objects);
            case 3:
                return new EventDetails();
            case 4:
                return new EventDetailsBuilder(0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static void setPriority(EventDetails eventDetails, int value) {
        eventDetails.bitField0 |= 256;
        eventDetails.priority = value;
    }

    public static EventDetails getDefaultInstance() {
        return defaultInstance;
    }

    public static EventDetails parseFrom(byte[] data) throws ParseException {
        // Parses against the default instance using the whole byte array and the shared cache,
        // then checks the result before casting it.
        GeneratedMessage parsed = GeneratedMessage.parseUnchecked(defaultInstance, data, data.length, SharedCache.getSharedInstance());
        GeneratedMessage.checkInitialized(parsed);
        return (EventDetails) parsed;
    }

    public static void addAllItems(EventDetails eventDetails, ArrayList items) {
        IntList list = eventDetails.writer;
        if (!((AbstractMutableList) list).isMutable) {
            // Replace the immutable list with a mutable copy of larger capacity.
            IntArrayList arrayList = (IntArrayList) list;
            int size = arrayList.size;
            // The new capacity is double the current size, or 10 when the list is empty: 0 items
            // give 10 slots and 6 give 12. If size plus size overflows to a negative number, the
            // check below fails and IllegalArgumentException is thrown.
            int newLength = size == 0 ? 10 : size + size;
            if (newLength >= size) {
                eventDetails.writer = new IntArrayList(Arrays.copyOf(arrayList.array, newLength), arrayList.size);
            } else {
                throw new IllegalArgumentException();
            }
        }
        // Each item must be an IdRegistry or the cast fails; only its int value is appended, after
        // any ints already present.
        for (IdRegistry entry : (ArrayList<IdRegistry>) items) {
            ((IntArrayList) eventDetails.writer).addInt(entry.value);
        }
    }

    public static void setMode(EventDetails eventDetails, int value) {
        // Stored one lower than given, so 3 is kept as 2; getWindow reads it back.
        eventDetails.mode = value - 1;
        eventDetails.bitField0 |= 64;
    }

    static {
        emptyFactory = new KeyValuePair();
        EventDetails details = new EventDetails();
        defaultInstance = details;
        GeneratedMessage.registerDefaultInstance(EventDetails.class, details);
    }

    public static void setDuration(EventDetails eventDetails, long value) {
        eventDetails.bitField0 |= 2048;
        eventDetails.duration = value;
    }

    public static void setVerdict(EventDetails eventDetails, Verdict verdict) {
        eventDetails.verdict = verdict.value;
        eventDetails.bitField0 |= 1024;
    }

    public static void setLevel(EventDetails eventDetails, int value) {
        // Writes the timestamp field, minus one, under bit 2; getTimeout reads it back.
        eventDetails.timestamp = value - 1;
        eventDetails.bitField0 |= 2;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public static void setState(EventDetails eventDetails, int value) {
        // Writes state_ minus one under bit 128, which getBatchSize reads.
        eventDetails.state_ = value - 1;
        eventDetails.bitField0 |= 128;
    }

    public static void setKind(EventDetails eventDetails, int value) {
        // Writes the field named value, minus one, under bit 32; getRetryInterval reads it back.
        eventDetails.value = value - 1;
        eventDetails.bitField0 |= 32;
    }

    public static void setId(EventDetails eventDetails, long value) {
        eventDetails.bitField0 |= 1;
        eventDetails.sessionId = value;
    }

    public static void setEndTime(EventDetails eventDetails, long value) {
        eventDetails.bitField0 |= 8;
        eventDetails.endTime = value;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final EventInfo getInfo() {
        EventInfo result = this.info;
        return result == null ? EventInfo.getDefault() : result;
    }

    public static void setStatus(EventDetails eventDetails, int value) {
        // Writes type minus one under bit 512, which getMaxRetries reads.
        eventDetails.type = value - 1;
        eventDetails.bitField0 |= 512;
    }

    public final Verdict getVerdict() {
        // A null from forNumber is reported as UNSPECIFIED, so this getter does not return null.
        Verdict result = Verdict.forNumber(this.verdict);
        return result == null ? Verdict.UNSPECIFIED : result;
    }

    public static void setEnd(EventDetails eventDetails, long value) {
        eventDetails.bitField0 |= 4;
        // This setter writes the startTime field under bit 4, and getStartTime returns it.
        eventDetails.startTime = value;
    }

    public final int getWindow() {
        int nextCode = RandomIds.nextCode(this.mode);
        // A nextCode result of 0 is reported as 1; any other result passes through unchanged.
        return nextCode == 0 ? 1 : nextCode;
    }

    public static EventDetailsBuilder getTrace() {
        // The builder is created from the registered default instance.
        return (EventDetailsBuilder) defaultInstance.createBuilder();
    }

    public final int getRetryInterval() {
        int nextCode = RandomIds.nextCode(this.value);
        return nextCode == 0 ? 1 : nextCode;
    }

    public static void setInfo(EventDetails eventDetails, EventInfo info) {
        // getClass() throws NullPointerException on a null info before any field or bit changes.
        info.getClass();
        eventDetails.info = info;
        eventDetails.bitField0 |= 16;
    }

    public final ProtoListView getWriter() {
        return new ProtoListView(this.writer);
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int getMaxRetries() {
        int nextCode = RandomIds.nextCode(this.type);
        return nextCode == 0 ? 1 : nextCode;
    }

    public final int getBatchSize() {
        int nextCode = RandomIds.nextCode(this.state_);
        return nextCode == 0 ? 1 : nextCode;
    }

    public final int getTimeout() {
        int nextCode = RandomIds.nextCode(this.timestamp);
        return nextCode == 0 ? 1 : nextCode;
    }

    public final long getSessionId() {
        return this.sessionId;
    }
}
