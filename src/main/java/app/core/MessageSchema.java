/*
 * Maps a message class to protobuf wire bytes and back by reflection over its declared fields. The
 * constructor picks the data fields and, through assignElementTypes, the message class behind each
 * object list. encode walks the fields to build bytes, while parseInto walks a byte range and
 * sends each tag either to readField or into the message's unknownFields. Nested messages go
 * through SchemaRegistry.INSTANCE to their own schema, are parsed into a new message and made
 * read-only, and are combined with an existing value by merged, which copies both into a fresh
 * message. Parsing needs writable lists, which writableList supplies by replacing read-only ones.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Reads, writes, merges and compares the messages of one class. The field table in the
 * messages' info is hidden, so the schema works from the message's own fields: each data field
 * (all instance fields except the bitField and memoized bookkeeping) gets the field number of its
 * place in the class, 1 for the first. Fields whose number is unknown to the class are kept in
 * the message's unknownFields.
 */
public final class MessageSchema {
    /**
     * Wire types sit in the low three bits of each tag; a tag is the field number shifted left by
     * three, ORed with one of these.
     */
    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int LENGTH_DELIMITED = 2;
    private static final int START_GROUP = 3;
    private static final int END_GROUP = 4;
    private static final int FIXED32 = 5;

    public final Class<?> messageClass;
    // Data fields, in field-number order (fields[0] is field 1).
    public final Field[] fields;
    // Element class of each object list field, or null where the elements are strings.
    public final Class<?>[] elementTypes;

    public MessageSchema(Class<?> messageClass) {
        this.messageClass = messageClass;
        List<Field> found = new ArrayList<>();
        for (Field field : messageClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            String name = field.getName();
            // Static, transient, memoized* and bitField* fields get no number, so they are never
            // encoded, parsed, copied or compared.
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                    || name.startsWith("memoized") || name.startsWith("bitField")) {
                continue;
            }
            // get and set reach the fields only through this access, including private ones.
            field.setAccessible(true);
            found.add(field);
        }
        fields = found.toArray(new Field[0]);
        // elementTypes starts all null, so any list left unassigned is read as a list of strings.
        elementTypes = new Class<?>[fields.length];
        assignElementTypes();
    }

    /**
     * The info's objects name the message class of each repeated message field in field order;
     * when they name one class per object list field not declared to hold strings, those lists take
     * them in the same order.
     */
    private void assignElementTypes() {
        // Without a registered default instance, or when its info is not a DynamicMessage, every
        // element type stays null.
        GeneratedMessage defaultInstance = defaultInstanceOf(messageClass);
        if (defaultInstance == null) {
            return;
        }
        Object info = defaultInstance.dynamicMethod(GeneratedMessage.BUILD_MESSAGE_INFO, null);
        if (!(info instanceof DynamicMessage)) {
            return;
        }
        // Only the Class entries among the info's objects count; every other object is ignored.
        List<Class<?>> classes = new ArrayList<>();
        for (Object object : ((DynamicMessage) info).objects) {
            if (object instanceof Class) {
                classes.add((Class<?>) object);
            }
        }
        List<Integer> objectLists = new ArrayList<>();
        for (int i = 0; i < fields.length; i++) {
            Class<?> type = fields[i].getType();
            // IntLists hold ints and string lists need no class, so only the remaining List fields
            // take one.
            if (List.class.isAssignableFrom(type) && !IntList.class.isAssignableFrom(type)
                    && !isStringList(fields[i])) {
                objectLists.add(i);
            }
        }
        // The pairing is all or nothing: with two classes and three object list fields, no list
        // gets a class and all three parse their elements as strings.
        if (classes.size() == objectLists.size()) {
            for (int i = 0; i < classes.size(); i++) {
                elementTypes[objectLists.get(i)] = classes.get(i);
            }
        }
    }

    /** True when field is declared as a list of strings or as an ObjectList (a list of strings). */
    private static boolean isStringList(Field field) {
        Type type = field.getGenericType();
        return ObjectList.class.isAssignableFrom(field.getType())
                || type instanceof ParameterizedType
                && ((ParameterizedType) type).getActualTypeArguments()[0] == String.class;
    }

    /** The registered default instance of a message class, running its static initializer. */
    public static GeneratedMessage defaultInstanceOf(Class<?> type) {
        // A miss triggers class initialization, whose static block registers the default instance
        // as MessageDescriptor's does; the map is then read again, and the result is still null if
        // nothing registered.
        GeneratedMessage instance = GeneratedMessage.defaultInstanceMap.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = GeneratedMessage.defaultInstanceMap.get(type);
        }
        return instance;
    }

    private static boolean isMessageType(Class<?> type) {
        // Only concrete GeneratedMessage subclasses count, because parseMessage must create an
        // instance through the class's default instance.
        return GeneratedMessage.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers());
    }

    /** A new, writable message of this class. */
    public Object newMessage() {
        // Precondition: a default instance must be registered for messageClass, or this call is
        // made on null.
        return defaultInstanceOf(messageClass).dynamicMethod(GeneratedMessage.NEW_MUTABLE_INSTANCE, null);
    }

    /** No field of this class is known to be required. */
    public boolean isInitialized(Object message) {
        return true;
    }

    // ---- writing ----

    public int getSerializedSize(Object message) {
        // The size comes from a full encode, so each call costs as much as encoding, nested
        // messages included.
        return encode(message).length;
    }

    public void writeTo(Object message, OutputWriter writer) throws IOException {
        byte[] bytes = encode(message);
        // The bytes come from a fresh encode, so they match getSerializedSize only while the
        // message is not changed in between.
        writer.output.write(bytes, 0, bytes.length);
    }

    /** The message's wire bytes: every field that differs from its default, then the unknown fields. */
    public byte[] encode(Object message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < fields.length; i++) {
            int number = i + 1;
            Object value = get(fields[i], message);
            // Every list element is written, defaults included, each under the same field number,
            // while scalar fields equal to their default are left out.
            if (value instanceof List) {
                for (Object element : (List<?>) value) {
                    writeValue(out, number, element);
                }
            } else if (!isDefault(value)) {
                writeValue(out, number, value);
            }
        }
        // Unknown fields go last, after every known field, whatever their numbers.
        writeUnknownFields(out, ((GeneratedMessage) message).unknownFields);
        return out.toByteArray();
    }

    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Number) {
            if (value instanceof Double || value instanceof Float) {
                // Raw bits are compared, so only positive zero counts as default; -0.0 has its
                // sign bit set and is written.
                return Double.doubleToRawLongBits(((Number) value).doubleValue()) == 0L;
            }
            return ((Number) value).longValue() == 0L;
        }
        if (value instanceof Boolean) {
            return !((Boolean) value);
        }
        if (value instanceof String) {
            return ((String) value).isEmpty();
        }
        if (value instanceof ByteSequence) {
            return ((ByteSequence) value).size() == 0;
        }
        // Messages and any other non-null object are never default, so a set nested message is
        // written even when it is empty.
        return false;
    }

    private static void writeValue(ByteArrayOutputStream out, int number, Object value) {
        if (value instanceof Double) {
            // Example: a Double in field 3 gets tag 3 << 3 | 1 = 25, followed by eight
            // little-endian bytes.
            writeVarint(out, number << 3 | FIXED64);
            writeFixed64(out, Double.doubleToRawLongBits((Double) value));
        } else if (value instanceof Float) {
            writeVarint(out, number << 3 | FIXED32);
            writeFixed32(out, Float.floatToRawIntBits((Float) value));
        } else if (value instanceof Number) {
            // Any other Number, Integer included, goes through longValue, so a negative int is
            // sign-extended and takes ten varint bytes.
            writeVarint(out, number << 3 | VARINT);
            writeVarint(out, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            writeVarint(out, number << 3 | VARINT);
            writeVarint(out, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof String) {
            writeBytes(out, number, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof ByteSequence) {
            writeBytes(out, number, ((ByteSequence) value).toByteArray());
        } else if (value instanceof GeneratedMessage) {
            // A nested message is encoded by the schema of its own class and then length-prefixed
            // like bytes.
            writeBytes(out, number, SchemaRegistry.INSTANCE.schemaFor(value.getClass()).encode(value));
        }
        // Values of other types are not part of the wire form.
    }

    private static void writeUnknownFields(ByteArrayOutputStream out, UnknownFields unknown) {
        if (unknown == null) {
            return;
        }
        for (int i = 0; i < unknown.count; i++) {
            int tag = unknown.tags[i];
            Object value = unknown.values[i];
            // Each stored tag is written back as it came, and its low three bits choose how the
            // stored value is cast and written.
            writeVarint(out, tag);
            switch (tag & 7) {
                case VARINT:
                    writeVarint(out, (Long) value);
                    break;
                case FIXED64:
                    writeFixed64(out, (Long) value);
                    break;
                case LENGTH_DELIMITED:
                    byte[] bytes = ((ByteSequence) value).toByteArray();
                    writeVarint(out, bytes.length);
                    out.write(bytes, 0, bytes.length);
                    break;
                case START_GROUP:
                    // A group's value is itself an UnknownFields: its fields are written, then an
                    // end-group tag with the same field number.
                    writeUnknownFields(out, (UnknownFields) value);
                    writeVarint(out, (tag & ~7) | END_GROUP);
                    break;
                case FIXED32:
                    writeFixed32(out, (Integer) value);
                    break;
                default:
                    // Any other wire type (END_GROUP, 6 or 7) has no stored form here and fails
                    // the whole encode.
                    throw new RuntimeException(ParseException.invalidWireType());
            }
        }
    }

    private static void writeBytes(ByteArrayOutputStream out, int number, byte[] bytes) {
        writeVarint(out, number << 3 | LENGTH_DELIMITED);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Seven bits go in each byte, low bits first, with the high bit set while more follow: 300
        // becomes 0xAC 0x02. The unsigned shift makes a negative value end after ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void writeFixed32(ByteArrayOutputStream out, int value) {
        // Little-endian order: the lowest byte is written first.
        for (int i = 0; i < 4; i++) {
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    private static void writeFixed64(ByteArrayOutputStream out, long value) {
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    // ---- reading ----

    /** Merges the fields in data[position, limit) into message; the whole range must be read. */
    public void mergeFrom(Object message, byte[] data, int position, int limit, ValueHolder4 holder)
            throws IOException {
        // Ending at any position other than limit is reported as a truncated message.
        if (parseInto(message, data, position, limit, 0, holder) != limit) {
            throw ParseException.truncatedMessage();
        }
    }

    public void parseFrom(Object message, byte[] data, int position, int limit, ValueHolder4 holder)
            throws IOException {
        // Parsing is a plain merge, so fields already set in message are overwritten or appended
        // to exactly as in mergeFrom.
        mergeFrom(message, data, position, limit, holder);
    }

    /**
     * Reads fields from position until limit, or until the end-group tag endGroup when it is not
     * 0, and returns the position after the last byte read.
     */
    public int parseInto(Object message, byte[] data, int position, int limit, int endGroup, ValueHolder4 holder)
            throws IOException {
        GeneratedMessage target = (GeneratedMessage) message;
        while (position < limit) {
            // holder is shared scratch state that every WireReader call overwrites, so each result
            // (here the tag in holder.flags) is taken from it right after the call.
            position = WireReader.readRawVarint32(data, position, holder);
            int tag = holder.flags;
            // endGroup is the full end-group tag, number and wire type together, so only the
            // matching group's end stops the loop.
            if (endGroup != 0 && tag == endGroup) {
                return position;
            }
            int number = tag >>> 3;
            int wireType = tag & 7;
            // A known number carrying a wire type its field cannot take, such as a
            // length-delimited value for an int field, is kept as unknown rather than misread.
            if (number >= 1 && number <= fields.length && fits(number - 1, wireType)) {
                position = readField(target, number - 1, wireType, data, position, limit, holder);
            } else {
                // Unknown fields are copied into a fresh mutable set before anything is added, so
                // the shared EMPTY set and sets frozen by makeImmutable are never changed.
                if (target.unknownFields == UnknownFields.EMPTY || !target.unknownFields.mutable) {
                    UnknownFields fresh = UnknownFields.newInstance();
                    copyUnknownFields(fresh, target.unknownFields);
                    target.unknownFields = fresh;
                }
                position = WireReader.readField(tag, data, position, limit, target.unknownFields, holder);
            }
        }
        // Reaching limit while an end group is still awaited means the group was never closed.
        if (position > limit || endGroup != 0) {
            throw ParseException.truncatedMessage();
        }
        return position;
    }

    /** True when a value of wireType can be read into field index. */
    private boolean fits(int index, int wireType) {
        // Any field type not matched below never fits, so its wire data always goes to unknown
        // fields.
        Class<?> type = fields[index].getType();
        if (type == double.class || type == Double.class) {
            return wireType == FIXED64;
        }
        if (type == float.class || type == Float.class) {
            return wireType == FIXED32;
        }
        if (type == int.class || type == long.class || type == boolean.class
                || type == Integer.class || type == Long.class || type == Boolean.class) {
            return wireType == VARINT;
        }
        if (IntList.class.isAssignableFrom(type)) {
            // An IntList takes both one varint per element and the packed form, a length-delimited
            // run of varints.
            return wireType == VARINT || wireType == LENGTH_DELIMITED;
        }
        if (type == String.class || ByteSequence.class.isAssignableFrom(type) || isMessageType(type)
                || List.class.isAssignableFrom(type)) {
            return wireType == LENGTH_DELIMITED;
        }
        return false;
    }

    private int readField(GeneratedMessage message, int index, int wireType, byte[] data, int position,
            int limit, ValueHolder4 holder) throws IOException {
        Field field = fields[index];
        Class<?> type = field.getType();
        // fits has already matched the wire type to the field type, so FIXED64 here means a double
        // field and FIXED32 a float field.
        if (wireType == FIXED64) {
            set(field, message, Double.longBitsToDouble(WireReader.readRawFixed64(position, data)));
            return position + 8;
        }
        if (wireType == FIXED32) {
            set(field, message, Float.intBitsToFloat(WireReader.readRawFixed32(position, data)));
            return position + 4;
        }
        if (IntList.class.isAssignableFrom(type)) {
            IntArrayList list = (IntArrayList) writableList(field, message);
            if (wireType == VARINT) {
                position = WireReader.readRawVarint64(data, position, holder);
                // The 64-bit read lands in holder.timestamp and is cut to int, which keeps its low
                // 32 bits.
                list.addInt((int) holder.timestamp);
                return position;
            }
            int end = readLength(data, position, limit, holder);
            // readLength leaves the length in holder.flags, so end minus that length is where the
            // packed data starts.
            position = end - holder.flags;
            while (position < end) {
                position = WireReader.readRawVarint64(data, position, holder);
                list.addInt((int) holder.timestamp);
            }
            return position;
        }
        if (wireType == VARINT) {
            position = WireReader.readRawVarint64(data, position, holder);
            long value = holder.timestamp;
            // A varint field that is neither int nor long is a boolean, true for any nonzero
            // value.
            if (type == int.class || type == Integer.class) {
                set(field, message, (int) value);
            } else if (type == long.class || type == Long.class) {
                set(field, message, value);
            } else {
                set(field, message, value != 0);
            }
            return position;
        }
        int end = readLength(data, position, limit, holder);
        int start = end - holder.flags;
        if (List.class.isAssignableFrom(type)) {
            Class<?> elementType = elementTypes[index];
            Object element;
            // Elements without a message class, including those of every list when
            // assignElementTypes found no match, are read as UTF-8 strings.
            if (elementType != null && isMessageType(elementType)) {
                element = parseMessage(elementType, data, start, end, holder);
            } else {
                element = new String(data, start, end - start, StandardCharsets.UTF_8);
            }
            // Each length-delimited record adds one element, so repeated tags build the list in
            // wire order.
            writableList(field, message).add(element);
        } else if (type == String.class) {
            set(field, message, new String(data, start, end - start, StandardCharsets.UTF_8));
        } else if (ByteSequence.class.isAssignableFrom(type)) {
            set(field, message, ByteSequence.copyFrom(data, start, end - start));
        } else {
            // A second occurrence of a message field merges into the value already there instead
            // of replacing it.
            Object current = get(field, message);
            Object parsed = parseMessage(type, data, start, end, holder);
            set(field, message, current == null ? parsed : merged(current, parsed));
        }
        return end;
    }

    /** Reads a length prefix at position and returns the end of the data it announces. */
    private static int readLength(byte[] data, int position, int limit, ValueHolder4 holder)
            throws ParseException {
        position = WireReader.readRawVarint32(data, position, holder);
        int size = holder.flags;
        // Negative sizes are rejected first because the bounds test below would let them through.
        if (size < 0) {
            throw ParseException.negativeSize();
        }
        // Comparing against limit - position rather than position + size > limit keeps sizes near
        // Integer.MAX_VALUE from overflowing the sum.
        if (size > limit - position) {
            throw ParseException.truncatedMessage();
        }
        return position + size;
    }

    private static Object parseMessage(Class<?> type, byte[] data, int start, int end, ValueHolder4 holder)
            throws IOException {
        // The nested message is fully parsed over [start, end) and frozen before it is stored;
        // later changes go through merged, which builds a new message.
        MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(type);
        Object message = schema.newMessage();
        schema.mergeFrom(message, data, start, end, holder);
        schema.makeImmutable(message);
        return message;
    }

    /** The list held in field, replaced first by a writable copy when it is read-only. */
    private static List writableList(Field field, Object message) {
        // Precondition: the field holds a non-null ListSink.
        ListSink list = (ListSink) get(field, message);
        if (!list.isModifiable()) {
            // The writable copy replaces the field's value, so any other holder of the old
            // read-only list sees no change.
            list = GeneratedMessage.mutableCopy(list);
            set(field, message, list);
        }
        return list;
    }

    // ---- merging, finishing, comparing ----

    /** Called once a parsed message is complete. */
    public void finish(Object message) {
        makeImmutable(message);
    }

    /** Makes the message's lists and unknown fields read-only. */
    public void makeImmutable(Object message) {
        // Only ListSink values and unknown fields are frozen here; nested messages were already
        // frozen when they were parsed or merged.
        for (Field field : fields) {
            Object value = get(field, message);
            if (value instanceof ListSink) {
                ((ListSink) value).makeImmutable();
            }
        }
        UnknownFields unknown = ((GeneratedMessage) message).unknownFields;
        if (unknown != null) {
            unknown.mutable = false;
        }
    }

    /** Merges source into target: set fields overwrite, messages merge, lists append. */
    public void copy(Object target, Object source) {
        for (Field field : fields) {
            Object value = get(field, source);
            if (value instanceof List) {
                List<?> items = (List<?>) value;
                // Empty source lists are skipped, so a read-only target list is not copied for
                // nothing.
                if (items.isEmpty()) {
                    continue;
                }
                List list = writableList(field, target);
                if (list instanceof IntArrayList) {
                    // IntArrayList elements are unboxed one by one and added through addInt.
                    for (Object item : items) {
                        ((IntArrayList) list).addInt((Integer) item);
                    }
                } else {
                    list.addAll(items);
                }
            } else if (value instanceof GeneratedMessage) {
                Object current = get(field, target);
                set(field, target, current == null ? value : merged(current, value));
            } else if (!isDefault(value)) {
                set(field, target, value);
            }
        }
        UnknownFields extra = ((GeneratedMessage) source).unknownFields;
        if (extra != null && extra.count > 0) {
            GeneratedMessage message = (GeneratedMessage) target;
            // A fresh set takes target's unknown fields and then source's, so the result keeps
            // both in that order and neither original set is changed.
            UnknownFields combined = UnknownFields.newInstance();
            copyUnknownFields(combined, message.unknownFields);
            copyUnknownFields(combined, extra);
            message.unknownFields = combined;
        }
    }

    /** A new message holding first's fields merged with second's. */
    private static Object merged(Object first, Object second) {
        // The schema is looked up from first's class and used for second as well.
        MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(first.getClass());
        Object result = schema.newMessage();
        schema.copy(result, first);
        // second is copied after first, so its non-default scalars win and its list elements
        // follow first's.
        schema.copy(result, second);
        schema.makeImmutable(result);
        return result;
    }

    private static void copyUnknownFields(UnknownFields target, UnknownFields source) {
        if (source == null) {
            return;
        }
        for (int i = 0; i < source.count; i++) {
            target.addField(source.tags[i], source.values[i]);
        }
    }

    public boolean equals(Object message, Object other) {
        for (Field field : fields) {
            // Each field is compared with Objects.equals, so nested messages and lists are
            // compared by their own equals.
            if (!Objects.equals(get(field, message), get(field, other))) {
                return false;
            }
        }
        return Objects.equals(((GeneratedMessage) message).unknownFields, ((GeneratedMessage) other).unknownFields);
    }

    public int hashCode(Object message) {
        // Uses the same values as equals, so equal messages hash alike; for example, one field
        // with hash 7 and null unknown fields gives (37 * 53 + 7) * 29 + 0 = 57072.
        int hash = 37;
        for (Field field : fields) {
            hash = hash * 53 + Objects.hashCode(get(field, message));
        }
        return hash * 29 + Objects.hashCode(((GeneratedMessage) message).unknownFields);
    }

    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            // Access failures are rethrown as an unchecked IllegalStateException, so no caller has
            // to declare them.
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
