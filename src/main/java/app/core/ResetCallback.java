package app.core;

/** Told when its source falls idle and when it is reset. */
public interface ResetCallback {
    void onIdle();

    void onReset();
}
