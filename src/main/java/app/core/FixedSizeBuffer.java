/*
 * Adds nothing to BaseBuffer; the size given goes straight to its constructor.
 */
package app.core;

public final class FixedSizeBuffer extends BaseBuffer {
    public FixedSizeBuffer(int bufferSize) {
		super(bufferSize);
	}
}
