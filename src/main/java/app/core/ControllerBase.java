package app.core;

/**
 * An ad's JavaScript engine: the two-way event channel and running script in it.
 */
public interface ControllerBase extends EventBridge, ScriptRunner {
}
