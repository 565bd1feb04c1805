/*
 * Defines a generated message with two string fields, `typeUrl` and `value`, and a bit field. A
 * single default instance is built when the class loads and is registered with `GeneratedMessage`.
 */
package app.core;

public final class SimpleMessage extends GeneratedMessage implements Disposable {

	private static final SimpleMessage defaultInstance;
	private int bitField0;
	private String typeUrl = "";
	private String value = "";

	static {
		SimpleMessage instance = new SimpleMessage();
		defaultInstance = instance;
		GeneratedMessage.registerDefaultInstance(SimpleMessage.class, instance);
	}

	public static SimpleMessage getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public final Object dynamicMethod(int operation, GeneratedMessage messageInfo) {
		// The operation is shifted down by one before the switch. For example, operation 4 reaches
		// case 3 and returns a new `SimpleMessage`, operation 6 returns the shared default, and
		// unmatched values return null.
		switch (operation - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				return new DynamicMessage(defaultInstance, "", new Object[]{"", "", ""});
			case 3:
				return new SimpleMessage();
			case 4:
				return new SessionLogBuilder();
			case 5:
				return defaultInstance;
			default:
				return null;
		}
	}
}
