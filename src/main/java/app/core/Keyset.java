package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A keyset message: the id of the primary key and the list of keys (KeyEntry messages).
 */
public final class Keyset extends GeneratedMessage implements MessageFactory {
    private static final Keyset DEFAULT_INSTANCE;
    private int primaryKeyId_;
    private ListSink key_ = ObjectArrayList.EMPTY;

    static {
        DEFAULT_INSTANCE = new Keyset();
        GeneratedMessage.registerDefaultInstance(Keyset.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", KeyEntry.class});
            case 3:
                return new Keyset();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Keyset getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Parses a serialized keyset; throws ParseException when the bytes are no keyset. */
    public static Keyset parse(byte[] data, SharedCache registry) throws ParseException {
        return (Keyset) GeneratedMessage.checkInitialized(
                GeneratedMessage.parseUnchecked(DEFAULT_INSTANCE, data, data.length, registry));
    }

    /** Reads the stream to its end and parses what it held as a keyset. */
    public static Keyset parseFrom(InputStream input, SharedCache registry) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = input.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return parse(out.toByteArray(), registry);
    }

    /** Appends a key to the list, copying the list first when it is the shared read-only one. */
    public static void addKey(Keyset message, KeyEntry key) {
        key.getClass();
        if (!message.key_.isModifiable()) {
            message.key_ = GeneratedMessage.mutableCopy(message.key_);
        }
        message.key_.add(key);
    }

    public static void setPrimaryKeyId(Keyset message, int primaryKeyId) {
        message.primaryKeyId_ = primaryKeyId;
    }

    public final int getPrimaryKeyId() {
        return this.primaryKeyId_;
    }

    public final List getKeyList() {
        return this.key_;
    }

    /** The keys, as getKeyList gives them. */
    public final List getKeys() {
        return this.key_;
    }

    public final int getKeyCount() {
        return this.key_.size();
    }
}
