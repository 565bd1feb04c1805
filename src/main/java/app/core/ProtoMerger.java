/*
 * An abstract field merger. mergeField reads one field for the tag already held in the TagReader
 * and passes its value to a subclass hook chosen by wire type. Subclasses supply the storage
 * through the abstract put, merge and builder methods. Groups are parsed recursively into a fresh
 * builder from newGroupBuilder until the matching end-group tag arrives.
 */
package app.core;

import java.io.IOException;

public abstract class ProtoMerger {
    // Dispatches on the wire type held in the low three bits of the tag.
    public final boolean mergeField(Object obj, TagReader tagReader) throws IOException {
        int tag = tagReader.tag;
        // Example: tag 42 gives field number 42 >>> 3 = 5 and wire type 42 & 7 = 2, a
        // length-delimited field.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        // The wire types follow the protobuf standard: 0 varint, 1 fixed 64-bit, 2
        // length-delimited, 3 group start, 4 group end, 5 fixed 32-bit. Types 6 and 7 throw
        // InvalidWireTypeException.
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            if (wireType == 5) {
                                tagReader.expectWireType(5);
                                putIntField(fieldNumber, tagReader.input.readFixed32(), obj);
                                return true;
                            }
                            int code = ParseException.CODE;
                            throw new InvalidWireTypeException();
                        }
                        // An end-group tag returns false, so the enclosing group loop stops and
                        // checks the tag.
                        return false;
                    }
                    UnknownFields newBuilderForType = newGroupBuilder();
                    // The end tag this group must close with; for example, field 5 gives 5 << 3 |
                    // 4 = 44.
                    int lastVarintTag = fieldNumber << 3 | 4;
                    while (true) {
                        int lastTag = tagReader.readTag();
                        // Each nested field merges into the group builder. The loop leaves when
                        // readTag returns Integer.MAX_VALUE or a field returns false. Only a
                        // current tag equal to the expected end tag completes the group; any other
                        // tag throws ParseException.
                        if (lastTag != Integer.MAX_VALUE && mergeField(newBuilderForType, tagReader)) {
                        } else if (lastVarintTag == tagReader.tag) {
                            // The builder goes through newBuilderForMessage before finishGroup
                            // stores it on obj under the field number.
                            newBuilderForMessage(newBuilderForType);
                            finishGroup(fieldNumber, obj, newBuilderForType);
                            return true;
                        } else {
                            throw new ParseException("Protocol message end-group tag did not match expected tag.");
                        }
                    }
                } else {
                    ByteSequence byteSequence = tagReader.readBytes();
                    // The whole byte run is read first, then handed to the subclass together with
                    // the field number.
                    mergeLengthDelimited(obj, fieldNumber, byteSequence);
                    return true;
                }
            } else {
                tagReader.expectWireType(1);
                putLongFieldVarint(fieldNumber, tagReader.input.readFixed64(), obj);
                return true;
            }
        } else {
            // Each fixed-size and varint branch checks the wire type with expectWireType before
            // reading the value.
            tagReader.expectWireType(0);
            putLongField(fieldNumber, tagReader.input.readInt64(), obj);
            return true;
        }
    }

    public abstract void clearField(Object obj);

    public abstract void copyField(Object obj, Object obj2);

    public abstract int getSerializedSize(Object obj);

    public abstract int getUnknownFieldCount(Object obj);

    public abstract Object mergeBuilders(Object obj, Object obj2);

    public abstract void readFrom(Object obj, MessageReader messageReader) throws IOException;

    public abstract Object newBuilderForMessage(Object obj);

    public abstract UnknownFields newGroupBuilder();

    public abstract UnknownFields toBuilder(Object obj);

    public abstract void mergeFromMessage(Object obj, Object obj2);

    public abstract void mergeLengthDelimited(Object obj, int i, ByteSequence byteSequence);

    public abstract void finishGroup(int i, Object obj, Object obj2);

    public abstract void putIntField(int i, int i2, Object obj);

    public abstract UnknownFields newMessageBuilder(Object obj);

    public abstract void putLongField(int i, long j, Object obj);

    public abstract void putLongFieldVarint(int i, long j, Object obj);

    public abstract void skipField();
}
