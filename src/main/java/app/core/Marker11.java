/*
 * Declares no methods, so classes implement it only as a type tag.
 */
package app.core;

public interface Marker11 {}
