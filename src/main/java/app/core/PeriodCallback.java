package app.core;

/** Told when a media period is prepared and when it asks to continue loading. */
public interface PeriodCallback {
    void onContinueLoadingRequested(ClockSource source);

    void notifyPrepared(MediaTrackSource period);
}
