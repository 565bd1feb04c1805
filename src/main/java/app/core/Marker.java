package app.core;

/**
 * Has no methods, so implementing it adds no behavior.
 */
public interface Marker {}
