/*
 * Declares a prepare and release pair of calls for implementing classes.
 */
package app.core;

public interface Lifecycle {
   void prepare();

   void release();
}
