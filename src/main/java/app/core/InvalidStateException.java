/*
 * A checked exception type that carries no message or cause.
 */
package app.core;

public final class InvalidStateException extends Exception {
  public InvalidStateException() {
    super();
  }

}
