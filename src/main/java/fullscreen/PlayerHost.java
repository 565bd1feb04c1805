package fullscreen;

/**
 * Hears what happens to a full-screen ad once it is shown.
 */
public abstract class PlayerHost {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }
}
