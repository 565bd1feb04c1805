package app.core;

/** The listener types a full-screen ad's listeners share. */
public final class EventTypes {
    private EventTypes() {
    }

    /**
     * The verifier of the event message's type field (EventDetails). The first commit does not
     * list that field's values, so every number is accepted.
     */
    public static final EnumVerifier INSTANCE = number -> true;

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
