/*
 * Marker interface with no methods; implementing it requires nothing.
 */
package app.core;

public interface AdListener {
}
