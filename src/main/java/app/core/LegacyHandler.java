/*
 * Declares a deprecated callback interface with one no-argument handle method.
 */
package app.core;

@Deprecated
public interface LegacyHandler {
    void handle();
}
