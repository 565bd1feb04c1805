/*
 * Message with an int flags field, a header message and a body key, backed by one default instance
 * registered when the class loads. dynamicMethod serves the message runtime by code: after one is
 * subtracted, 0 yields byte 1, 2 a DynamicMessage over empty strings, 3 a fresh instance, 4 a
 * builder and 5 the shared default; any other code yields null. Static setters write fields
 * directly, and getters replace an unset message field with its type's default instance.
 */
package app.core;

public final class StreamConfig extends GeneratedMessage implements MessageFactory {

	private static final StreamConfig DEFAULT_INSTANCE;
	private int flags;
	private SettingsMessage3 header;
	private HmacKey body;

	static {
		DEFAULT_INSTANCE = new StreamConfig();
		registerDefaultInstance(StreamConfig.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object dynamicMethod(int method, GeneratedMessage message) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = new Object[] { "", "", "" };
				return new DynamicMessage(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new StreamConfig();
			case 4:
				return new DefaultSettingsMessage(0);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}

	public static void setBody(StreamConfig streamConfig, HmacKey data_) {
		// A null body throws NullPointerException before anything is stored, whereas setHeader
		// accepts null.
		data_.getClass();
		streamConfig.body = data_;
	}

	public static StreamConfig parseFrom(ByteSequence data, SharedCache extensionRegistry) throws ParseException {
		return (StreamConfig) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static void setFlags(StreamConfig streamConfig, int index) {
		streamConfig.flags = index;
	}

	public static void setHeader(StreamConfig streamConfig, SettingsMessage3 message) {
		streamConfig.header = message;
	}

	public final SettingsMessage3 getHeader() {
		SettingsMessage3 header = this.header;

		return header != null ? header : SettingsMessage3.getDefaultInstance();
	}

	public final HmacKey getBody() {
		HmacKey body = this.body;

		return body != null ? body : HmacKey.getDefaultInstance();
	}

	public final int getFlags() {
		return flags;
	}

	public static DefaultSettingsMessage newBuilder() {
		return (DefaultSettingsMessage) DEFAULT_INSTANCE.createBuilder();
	}

	public static StreamConfig defaultInstance() {
		return DEFAULT_INSTANCE;
	}

}
