package app.core;

/** Woken when the renderer should do more work now instead of at its next scheduled time. */
public interface WakeupListener {
    void onWakeup();
}
