/*
 * Declares no members, so implementing it adds a type but no behaviour.
 */
package app.core;

public interface Marker3 {
}
