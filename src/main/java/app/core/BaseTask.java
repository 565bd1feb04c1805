package app.core;

/**
 * Base of the tasks that work with one key.
 */
public abstract class BaseTask {
    public final KeyBytes key;

    public BaseTask(KeyBytes key) {
        this.key = key;
    }
}
