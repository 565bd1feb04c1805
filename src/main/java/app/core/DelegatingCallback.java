package app.core;

public final class DelegatingCallback implements ads.client.OverlayCallbacks {

    public final DelegateHolder2 delegate;

    public DelegatingCallback(final DelegateHolder2 delegate){
        this.delegate = delegate;
    }

    @Override
    public final void onAdClicked() {
        // Reads the holder's delegate at each call, so a replacement is seen.
        this.delegate.delegate.onEvent();
    }
}
