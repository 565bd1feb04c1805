/*
 * Defines the constant `NONE`, which the static initializer sets to 0.
 */
package app.core;

public final class DecoderConfig {
	public static final int NONE;

	static {
		NONE = 0;
		int initial = ReaderDefaults.SDK_INT;
	}

}
