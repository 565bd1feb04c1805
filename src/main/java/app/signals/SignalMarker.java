/*
 * Marker interface that declares no methods for implementers.
 */
package app.signals;

public interface SignalMarker {}
