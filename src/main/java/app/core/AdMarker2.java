package app.core;

/**
 * Declares no methods, so implementing it adds a type and no behavior.
 */
public interface AdMarker2 {}
