package Callbacks;

/**
 * Why an ad failed to load, with what is known about the response it failed on.
 */
public final class AdWrapper extends AdError {
    public final AdAdapter listener;

    public AdWrapper(int code, String message, String domain, AdAdapter listener) {
        super(code, message, domain);
        this.listener = listener;
    }
}
