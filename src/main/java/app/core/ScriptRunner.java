package app.core;

/**
 * Runs a piece of script in an ad's JavaScript engine.
 */
public interface ScriptRunner {
    void evaluate(String script);
}
