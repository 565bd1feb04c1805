/*
 * Abstract base adding nothing to Closeable; subclasses must supply close.
 */
package app.core;

import java.io.Closeable;

public abstract class CloseableResource implements Closeable {
}
