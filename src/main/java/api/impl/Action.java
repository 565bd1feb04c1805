/*
 * A single operation with no arguments, run for its side effect.
 */
package api.impl;

public interface Action {
  void run();
}
