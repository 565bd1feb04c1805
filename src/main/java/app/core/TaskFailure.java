package app.core;

/**
 * A task of the signal chain that failed, with its error code (3 when there was nothing to run).
 */
public final class TaskFailure extends Exception {
    public final int errorCode;

    public TaskFailure(int errorCode) {
        this.errorCode = errorCode;
    }
}
