package app.core;

/** Told when a full-screen ad was closed. */
public interface AdClosedListener {
    void onAdClosed();
}
