/*
 * Message holding a byte value, a flags params message, a key format and an integer bit field,
 * with a registered shared default instance. Static setters write the fields directly. getParams
 * and getKeyFormat substitute default instances when a field is unset, while value starts as the
 * empty sequence. parse decodes serialized bytes against the default instance. dynamicMethod
 * serves the runtime by index, the same way KeyFormatMessage does.
 */
package app.core;

public final class KeyMessage extends GeneratedMessage implements MessageFactory {
	private static final KeyMessage DEFAULT_INSTANCE;
	private int bitField;
	private ByteSequence value_ = ByteSequence.EMPTY;
	private FlagsMessage params_;
	private KeyFormatMessage keyFormat_;

	public KeyMessage() {
	}

	// Dispatches the generated-message operations by index.
	@Override
	public final Object dynamicMethod(int i, GeneratedMessage messageLite) {
		// Zero-based: 0 gives byte 1, 2 gives schema info, 3 a new message, 4 a builder, 5 the
		// default instance; any other index gives null.
		int i2 = i - 1;
		if (i2 != 0) {
			if (i2 == 2) {
				Object[] objArr = {
						"", "",  ""
				};
				KeyMessage m = DEFAULT_INSTANCE;
				return new DynamicMessage(m, "", objArr);
			}
			if (i2 != 3) {
				if (i2 != 4) {
					if (i2 != 5) {
						return null;
					}
					return DEFAULT_INSTANCE;
				}
				return new KeyMessageBuilder(0);
			}
			return new KeyMessage();
		}
		return (byte) 1;
	}

	public static void setValue(KeyMessage message, ByteStringValue value) {
		message.value_ = value;
	}

	public static KeyMessage parse(ByteSequence bytes, SharedCache cache) throws ParseException {
        // Malformed bytes surface as ParseException; the cache goes straight to the runtime
        // parser.
        return (KeyMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes, cache);
	}

	public static void clearBitField(KeyMessage message) {
		message.bitField = 0;
	}

	public static void setParams(KeyMessage message, FlagsMessage params) {
		// null check
		params.getClass();
		message.params_ = params;
	}

	public final FlagsMessage getParams() {
		FlagsMessage params = this.params_;
		return params == null ? FlagsMessage.getInstance() : params;
	}

 	public final ByteSequence getValue() {
		return value_;
	}

	public final int getBitField() {
		return bitField;
	}

	public static KeyMessageBuilder newBuilder() {
		return (KeyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	static {
		KeyMessage message = new KeyMessage();
		DEFAULT_INSTANCE = message;
		GeneratedMessage.registerDefaultInstance(KeyMessage.class, message);
	}

	public static KeyMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void setKeyFormat(KeyMessage message, KeyFormatMessage keyFormat) {
		// A null key format is rejected the same way, through getClass, so the field keeps its
		// previous value.
		keyFormat.getClass();
		message.keyFormat_ = keyFormat;
	}

	public final KeyFormatMessage getKeyFormat() {
		return this.keyFormat_ == null ? KeyFormatMessage.getDefaultInstance() : this.keyFormat_;
	}
}
