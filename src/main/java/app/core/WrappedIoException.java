/*
 * Adapts an IOException into a DataStreamException by passing it to the superclass constructor.
 */
package app.core;

import java.io.IOException;

public final class WrappedIoException extends DataStreamException {

	public WrappedIoException(IOException ex) {
		super(ex);
	}

}
