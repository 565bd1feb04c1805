package app.core;

/** The listener types a full-screen ad's listeners share. */
public final class EventTypes {
    private EventTypes() {
    }

    /** The load and show events of a full-screen ad, and its pause and resume. */
    public interface Event {
        void onAdLoaded();

        void onAdOpened();

        void onAdShown();

        void onAdError(int code);

        void onPause();

        void onResume();
    }
}
