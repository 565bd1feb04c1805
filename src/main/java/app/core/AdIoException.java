/*
 * Final IOException subtype with no added fields or constructors of its own.
 */
package app.core;

import java.io.IOException;

public final class AdIoException extends IOException {
}
