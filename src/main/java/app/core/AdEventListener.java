package app.core;

public interface AdEventListener {
    /**
     * The ad was shown and its impression is counted on show (the interstitial shower calls this).
     * Listeners that count no impression leave it as it is.
     */
    default void onShown() {
    }
}
