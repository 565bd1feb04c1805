package app.core;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of a banner ad's presenter: besides the presenter's services it gives the ad's view, its
 * sizes and mediation adapter, and runs (as a Runnable) when the ad is to be shown.
 */
public abstract class BaseTaskHolder extends BaseAdPresenter implements Runnable {
    public BaseTaskHolder(AdServices adServices) {
        super(adServices);
    }

    public abstract SizeSpec getAdSize();

    public abstract SizeSpec getMaxAdSize();

    public abstract ads.client.MediationAdapter getMediationAdapter();

    public abstract View getView();

    public abstract int getVisibility();

    public abstract void refresh();

    /** Places the ad's view in the container at the given size. */
    public abstract void attachTo(FrameLayout container, ads.client.AdSizeParcel adSizeParcel);
}
