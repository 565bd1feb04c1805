/*
 * Callback with one method for a result value and one for a failure.
 */
package app.core;

public interface ResultCallback2
{

  void onSuccess(Object value);

  void onFailure(Throwable reason);

}
