/*
 * A checked exception with a single constructor, which stores the given exception as its cause.
 */
package app.core;

/**
 * Straight-forward wrapping exception
 */
public final class WrappedException extends Exception {

  public WrappedException(Exception cause) {
    super(cause);
  }
}
