/*
 * Contract for something that can be told to stop through cancel.
 */
package app.ui;

public interface Cancellable
{
    void cancel();
}
