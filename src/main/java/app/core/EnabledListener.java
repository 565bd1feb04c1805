/*
 * Declares one callback that receives a boolean enabled state.
 */
package app.core;

public interface EnabledListener
{
    void setEnabled(boolean enabled);
}
