/*
 * Callback interface with one method that takes a ResultSender.
 */
package app.core;

public interface Listener2 {
    public void onEvent(ResultSender resultSender);
}
