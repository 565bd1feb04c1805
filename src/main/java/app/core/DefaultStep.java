package app.core;

/**
 * Failure step that does nothing: a session that never came up has nothing to end.
 */
public final class DefaultStep implements FailureListener {

    @Override
    public void onFailure() {
    }
}
