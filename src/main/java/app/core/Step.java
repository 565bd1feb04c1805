/*
 * Callback interface whose single method, execute, runs one action with no arguments and no
 * result.
 */
package app.core;

public interface Step {

    void execute();
}
