/*
 * Generic interface with one type parameter and no declared methods.
 */
package app.types;

public interface TypedSignal<T> {
}
