package app.core;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated message classes. Each subclass answers dynamicMethod for the operations
 * below (numbered as the subclasses' switch statements number them); reading, writing, merging
 * and comparing go through the message's schema.
 */
public abstract class GeneratedMessage<
        MessageType extends GeneratedMessage<MessageType, BuilderType>,
        BuilderType extends BaseMessage<MessageType, BuilderType>>
        implements ProtoField {
    // Operations passed to dynamicMethod.
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;
    public static final int GET_PARSER = 7;

    // Default instance of every message class, registered by the class's static initializer.
    public static final Map<Object, GeneratedMessage> defaultInstanceMap = new ConcurrentHashMap<>();

    public UnknownFields unknownFields = UnknownFields.EMPTY;
    // -1 until the serialized size was computed.
    public int memoizedSerializedSize = -1;
    // 0 until the hash was computed.
    public int memoizedHashCode = 0;

    public abstract Object dynamicMethod(int method, GeneratedMessage arg);

    public static void registerDefaultInstance(Class cls, GeneratedMessage defaultInstance) {
        defaultInstanceMap.put(cls, defaultInstance);
    }

    /** True when every required field is set; the answer is cached through dynamicMethod. */
    public final boolean isInitialized() {
        byte memoized = ((Byte) dynamicMethod(GET_MEMOIZED_IS_INITIALIZED, null)).byteValue();
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        boolean initialized = SchemaRegistry.INSTANCE.schemaFor(getClass()).isInitialized(this);
        dynamicMethod(SET_MEMOIZED_IS_INITIALIZED, initialized ? this : null);
        return initialized;
    }

    /** A builder of this message's type, starting from the default instance. */
    public final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(NEW_BUILDER, null);
    }

    @Override
    public final BaseMessage getKeyField() {
        return (BaseMessage) dynamicMethod(NEW_BUILDER, null);
    }

    /** A builder holding a copy of this message. */
    @Override
    public final BaseMessage getValueField() {
        BaseMessage builder = (BaseMessage) dynamicMethod(NEW_BUILDER, null);
        builder.mergeFrom(this);
        return builder;
    }

    /** The serialized size computed so far, or -1. */
    public final int getCachedSize() {
        return this.memoizedSerializedSize;
    }

    public final void setCachedSize(int size) {
        this.memoizedSerializedSize = size;
    }

    @Override
    public final int getSize() {
        if (this.memoizedSerializedSize == -1) {
            this.memoizedSerializedSize = SchemaRegistry.INSTANCE.schemaFor(getClass()).getSerializedSize(this);
        }
        return this.memoizedSerializedSize;
    }

    @Override
    public final byte[] toByteArray() {
        try {
            byte[] result = new byte[getSize()];
            ByteArrayEncoder output = new ByteArrayEncoder(result, result.length);
            SchemaRegistry.INSTANCE.schemaFor(getClass()).writeTo(this, new OutputWriter(output));
            return result;
        } catch (IOException e) {
            throw new RuntimeException("Serializing " + getClass().getName()
                    + " to a byte array threw an IOException (should never happen).", e);
        }
    }

    /** The serialized message as a byte string. */
    @Override
    public final ByteStringValue getSchema() {
        return new ByteStringValue(toByteArray());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return SchemaRegistry.INSTANCE.schemaFor(getClass()).equals(this, other);
    }

    @Override
    public int hashCode() {
        if (this.memoizedHashCode == 0) {
            this.memoizedHashCode = SchemaRegistry.INSTANCE.schemaFor(getClass()).hashCode(this);
        }
        return this.memoizedHashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("# ").append(super.toString());
        MessageDumper.appendFields(this, builder, 0);
        return builder.toString();
    }

    /** Parses data as a message of defaultInstance's type; throws if required fields are missing. */
    public static GeneratedMessage parseFrom(GeneratedMessage defaultInstance, ByteSequence data, SharedCache registry)
            throws ParseException {
        byte[] bytes = data.toByteArray();
        GeneratedMessage result = parseUnchecked(defaultInstance, bytes, bytes.length, registry);
        checkInitialized(result);
        return result;
    }

    /** Parses the first length bytes of data without checking required fields. */
    public static GeneratedMessage parseUnchecked(GeneratedMessage defaultInstance, byte[] data, int length, SharedCache registry)
            throws ParseException {
        GeneratedMessage result = (GeneratedMessage) defaultInstance.dynamicMethod(NEW_MUTABLE_INSTANCE, null);
        try {
            SchemaRegistry.INSTANCE.schemaFor(result.getClass())
                    .parseFrom(result, data, 0, length, new ValueHolder4(registry));
            SchemaRegistry.INSTANCE.schemaFor(result.getClass()).makeImmutable(result);
        } catch (ParseException e) {
            throw e;
        } catch (IndexOutOfBoundsException e) {
            throw ParseException.truncatedMessage();
        } catch (IOException e) {
            throw new ParseException(e.getMessage());
        }
        return result;
    }

    /** Throws when message lacks required fields. */
    public static GeneratedMessage checkInitialized(GeneratedMessage message) throws ParseException {
        if (message != null && !message.isInitialized()) {
            throw new ParseException(new MissingFieldsException().getMessage());
        }
        return message;
    }

    /** A writable copy of list with room to grow. */
    public static ListSink mutableCopy(ListSink list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** Calls a generated accessor reflectively, rethrowing what it throws unchecked. */
    public static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
