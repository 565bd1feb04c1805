/*
 * Exposes a value together with an Encoder spec.
 */
package app.core;

public interface ValueSource2 {
   Encoder getSpec();

   Object getValue();
}
