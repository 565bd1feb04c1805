/*
 * Joins RequestTarget, Dispatcher2 and AuxMarker into one type and adds no methods of its own.
 */
package app.core;

public interface PingOwner extends RequestTarget, Dispatcher2, AuxMarker {

}
