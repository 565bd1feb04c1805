/*
 * Message with a single int mode field and a shared default instance registered at class load.
 * dynamicMethod maps codes the same way as StreamConfig: after one is subtracted, 0 gives byte 1,
 * 2 a DynamicMessage over empty strings, 3 a new instance, 4 a builder and 5 the default; any
 * other code gives null.
 */
package app.core;

public final class StreamMode extends GeneratedMessage implements MessageFactory {

	private static final StreamMode DEFAULT_INSTANCE;
	private int mode;

	static {
		DEFAULT_INSTANCE = new StreamMode();
		registerDefaultInstance(StreamMode.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object dynamicMethod(int method, GeneratedMessage param) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = new Object[] { "", "" };
				return new DynamicMessage(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new StreamMode();
			case 4:
				return new DefaultOptionsMessage(0);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}

	public static StreamMode parseFrom(ByteSequence data, SharedCache extensionRegistry) throws ParseException {
		return (StreamMode) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static void setMode(StreamMode streamMode) {
		// Every call stores 64, whatever the current value.
		streamMode.mode = 64;
	}

	public static DefaultOptionsMessage newBuilder() {
		return (DefaultOptionsMessage) DEFAULT_INSTANCE.createBuilder();
	}

	public static StreamMode defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public final int getMode() {
		return mode;
	}

}
