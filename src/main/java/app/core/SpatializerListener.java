package app.core;

import android.media.Spatializer;

/** Tells the track selection helper when the spatializer is enabled, disabled or (un)available. */
public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final AudioCapabilitiesHelper helper;

    public SpatializerListener(AudioCapabilitiesHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        helper.updateSpatializer();
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        helper.updateSpatializer();
    }
}
