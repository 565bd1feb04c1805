/*
 * Marker interface with no methods, so implementing it demands nothing.
 */
package app.widget;

public interface StyleListener {}
