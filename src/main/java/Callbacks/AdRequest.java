package Callbacks;

import ads.client.AdRequestSettings;
import ads.client.RequestState;

/**
 * One ad request: the settings its builder collected.
 */
public class AdRequest {
    public final AdRequestSettings requestSettings;

    public AdRequest(Builder builder) {
        this.requestSettings = new AdRequestSettings(builder.state);
    }

    /** Collects a request's settings. */
    public static class Builder {
        public final RequestState state = new RequestState();
    }
}
