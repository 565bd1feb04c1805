/*
 * Message holding an output prefix type, params and a public key, with one shared default instance
 * registered when the class loads. Fields are written only through static setters. Getters fall
 * back to each field type's default instance when the field is unset. dynamicMethod answers the
 * message runtime by operation index: initialization state, schema info, new instances, builders
 * and the default instance.
 */
package app.core;

public final class KeyFormatMessage extends GeneratedMessage implements MessageFactory {
	private static final KeyFormatMessage DEFAULT_INSTANCE;
	private int outputPrefixType_;
	private ParamsMessage params_;
	private AdRequestMessage publicKey_;

	public KeyFormatMessage() {
	}

	// Maps the stored value to the output prefix type number.
	public final int getOutputPrefixType() {
		int i;
		// Stored values 0, 1, 2 and 3 become 2, 3, 4 and 5, which undoes the minus-two offset that
		// setOutputPrefixType applies.
		int i2 = this.outputPrefixType_;
		if (i2 == 0) {
			i = 2;
		}
		else if (i2 == 1) {
			i = 3;
		}
		else if (i2 == 2) {
			i = 4;
		}
		else if (i2 != 3) {
			i = 0;
		}
		else {
			i = 5;
		}
		// A stored value outside 0..3, such as 9, reaches this point as 0 and is reported as 1.
		return i == 0 ? 1 : i;
	}

	public final ParamsMessage getParams() {
		ParamsMessage params = this.params_;
		return params == null ? ParamsMessage.getDefaultInstance() : params;
	}

	// Dispatches the generated-message operations by index.
	@Override
	public final Object dynamicMethod(int abc, GeneratedMessage messageLite) {
		int i;

		// Shifts the one-based index to zero-based: index 1 returns byte 1, index 3 returns schema
		// info, and index 2 or any unlisted index returns null.
		i = abc - 1;
		if (i != 0) {
			if (i == 2) {
				Object[] objArr = {
						"", "",  ""
				};
				KeyFormatMessage m = DEFAULT_INSTANCE;
				return new DynamicMessage(m, "", objArr);
			}
			if (i == 3) {
				return new KeyFormatMessage();
			}
			if (i == 4) {
				return new KeyFormatMessageBuilder(0);
			}
			if (i != 5) {
				return null;
			}
			return DEFAULT_INSTANCE;
		}
		return (byte) 1;
	}

	public final AdRequestMessage getPublicKey() {
		AdRequestMessage publicKey = this.publicKey_;
		return publicKey == null ? AdRequestMessage.getInstance() : publicKey;
	}

	public static KeyFormatMessageBuilder newBuilder() {
		return (KeyFormatMessageBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static KeyFormatMessage getDefault() {
		return DEFAULT_INSTANCE;
	}

	public static KeyFormatMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void setOutputPrefixType(KeyFormatMessage message, int i) {
		// Number 1 has no stored form. Every other number is stored minus two, so 5 is kept as 3
		// and read back as 5.
		if (i == 1) {
			throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
		}
		message.outputPrefixType_ = i - 2;
	}

	/** Stores the number as given, without the enum offset setOutputPrefixType applies. */
	public static void setOutputPrefixTypeValue(KeyFormatMessage message, int value) {
		message.outputPrefixType_ = value;
	}

	/**
	 * No null check here; passing null makes getParams return the default again.
	 */
	public static void setParams(KeyFormatMessage message, ParamsMessage params) {
		message.params_ = params;
	}

	public static void setPublicKey(KeyFormatMessage message, AdRequestMessage publicKey) {
		message.publicKey_ = publicKey;
	}

	static {
		// Created and registered once at class load, before any getter or newBuilder can return
		// it.
		KeyFormatMessage message = new KeyFormatMessage();
		DEFAULT_INSTANCE = message;
		GeneratedMessage.registerDefaultInstance(KeyFormatMessage.class, message);
	}
}
