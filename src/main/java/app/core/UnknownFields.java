/*
 * Keeps fields that a message schema did not match, as parallel arrays of tags and values. Each
 * tag packs a field number above three low wire-type bits. Values are Long for varint and fixed64,
 * ByteSequence for length-delimited, Integer for fixed32 and a nested UnknownFields for groups.
 * writeTo and getSerializedSize decode tags the same way and accept the same wire types. addField
 * appends only while the instance is mutable.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFields {
    /**
     * EMPTY has zero-length arrays and is immutable, so addField on it throws.
     */
    public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet. getSerializedSize stores its first result here
     * and returns it on later calls.
     */
    public int memoizedSize = -1;
    public Object[] values;

    public UnknownFields() {
        // A new mutable set starts with room for eight entries.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFields newInstance() {
        return new UnknownFields();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFields)) {
            return false;
        }
        UnknownFields other = (UnknownFields) obj;
        int size = this.count;
        // Only the first count entries are compared, so spare array capacity never affects
        // equality. Values are compared with their own equals.
        if (size == other.count) {
            int[] ownTags = this.tags;
            int[] otherTags = other.tags;
            for (int index = 0; index < size; index++) {
                if (ownTags[index] != otherTags[index]) {
                    return false;
                }
            }
            Object[] ownValues = this.values;
            Object[] otherValues = other.values;
            int ownCount = this.count;
            for (int index = 0; index < ownCount; index++) {
                if (!ownValues[index].equals(otherValues[index])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final void addField(int tag, Object obj) {
        if (this.mutable) {
            int size = this.count;
            int[] currentTags = this.tags;
            if (size == currentTags.length) {
                // Growth adds 8 slots while fewer than 4 entries are stored, and otherwise half
                // the current size. A full 8 grows to 12, then 18, then 27.
                int newLength = size + (size < 4 ? 8 : size >> 1);
                this.tags = Arrays.copyOf(currentTags, newLength);
                this.values = Arrays.copyOf(this.values, newLength);
            }
            int[] grownTags = this.tags;
            int index = this.count;
            grownTags[index] = tag;
            this.values[index] = obj;
            this.count = index + 1;
            return;
        }
        // Immutable instances reject every append.
        throw new UnsupportedOperationException();
    }

    @Override
    public final int hashCode() {
        int size = this.count;
        // The hash mixes the count, the tags and the value hashes, each chain seeded at 17 and
        // multiplied by 31. Like equals, it looks only at the first count entries, so equal sets
        // hash equally.
        int result = (size + 527) * 31;
        int[] currentTags = this.tags;
        int tagsHash = 17;
        for (int index = 0; index < size; index++) {
            tagsHash = (tagsHash * 31) + currentTags[index];
        }
        int combined = (result + tagsHash) * 31;
        Object[] currentValues = this.values;
        int valuesHash = 17;
        for (int index = 0; index < size; index++) {
            valuesHash = (valuesHash * 31) + currentValues[index].hashCode();
        }
        return combined + valuesHash;
    }

    public final void writeTo(OutputWriter writer) throws IOException {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object obj = this.values[i];
                // The low three bits are the wire type and the rest is the field number. For
                // example, tag 26 is field 3 with wire type 2, so it is written as bytes.
                int wireType = tag & 7;
                int fieldNumber = tag >>> 3;
                if (wireType == 0) {
                    writer.writeUInt64(fieldNumber, (Long) obj);
                } else if (wireType == 1) {
                    writer.writeFixed64(fieldNumber, (Long) obj);
                } else if (wireType == 2) {
                    writer.writeBytes(fieldNumber, (ByteSequence) obj);
                } else if (wireType != 3) {
                    if (wireType == 5) {
                        writer.writeFixed32(fieldNumber, ((Integer) obj).intValue());
                    } else {
                        // Wire types 4, 6 and 7 fail here.
                        throw new RuntimeException(ParseException.invalidWireType());
                    }
                } else {
                    // group: start tag, nested fields, end tag
                    writer.output.writeTagField(fieldNumber, 3);
                    ((UnknownFields) obj).writeTo(writer);
                    writer.output.writeTagField(fieldNumber, 4);
                }
            }
        }
    }

    public final int getSerializedSize() {
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                long longValue = (Long) this.values[index];
                // Each entry adds its tag size plus its payload: the varint length for wire type
                // 0, 8 bytes for fixed64 and 4 bytes for fixed32.
                size += CodedOutputStream.computeTagSize(fieldNumber << 3) + CodedOutputStream.computeUInt64Size(longValue);
            } else if (wireType == 1) {
                ((Long) this.values[index]).longValue();
                size += CodedOutputStream.computeTagSize(fieldNumber << 3) + 8;
            } else if (wireType == 2) {
                ByteSequence byteString = (ByteSequence) this.values[index];
                int computeTagSize = CodedOutputStream.computeTagSize(fieldNumber << 3);
                int length = byteString.size();
                // The length prefix is sized with the same helper as the tag, and then the payload
                // length is added.
                size += computeTagSize + CodedOutputStream.computeTagSize(length) + length;
            } else if (wireType != 3) {
                if (wireType == 5) {
                    ((Integer) this.values[index]).intValue();
                    size += CodedOutputStream.computeTagSize(fieldNumber << 3) + 4;
                } else {
                    throw new IllegalStateException(ParseException.invalidWireType());
                }
            } else {
                // start and end group tags around the nested fields
                int groupTagSize = CodedOutputStream.computeFieldTagSize(fieldNumber);
                // A group counts its start and end tags, which have the same size, plus its nested
                // fields. The nested set memoizes its own size.
                size += groupTagSize + groupTagSize + ((UnknownFields) this.values[index]).getSerializedSize();
            }
        }
        this.memoizedSize = size;
        return size;
    }
}
