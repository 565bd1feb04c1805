/*
 * Checked exception with an optional message; CallbackAdapter uses it to fail futures.
 */
package app.core;

public final class DataException extends Exception {

  public DataException() {}

  public DataException(String message) {
    super(message);
  }
}
