/*
 * Separate IOException subtype with no added state, so it can be caught on its own.
 */
package app.core;

import java.io.IOException;

public final class NetworkException extends IOException {
}
