package app.core;

/**
 * The ad server's response as the static-creative future completes with it: its body.
 */
public final class AdResponseParcel {
    public final String body;

    public AdResponseParcel(String body) {
        this.body = body;
    }
}
