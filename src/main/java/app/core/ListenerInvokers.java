package app.core;

/** The calls on a {@link RewardedAdCallback} that carry no value. */
public final class ListenerInvokers {
    private ListenerInvokers() {
    }

    /** Tells the callback the ad's video completed. */
    public static final RemoteResultHandler APP_OPENED =
            listener -> ((RewardedAdCallback) listener).onVideoComplete();
}
