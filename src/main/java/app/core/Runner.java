/*
 * Single-method interface for an action started through dispatch with no arguments.
 */
package app.core;

public interface Runner {

   void dispatch();

}
