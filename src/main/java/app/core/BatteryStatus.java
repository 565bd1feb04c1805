package app.core;

import android.os.Bundle;

/**
 * Battery signal: writes the level (a fraction, -1 when unknown) and whether the device is
 * charging into the "battery" bundle of the request's "device" bundle.
 */
public final class BatteryStatus implements ResultCallback {
    public final double level;
    public final boolean charging;

    public BatteryStatus(double level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }

    @Override
    public final void accept(Object o) {
        Bundle request = (Bundle) o;
        Bundle device = BundleUtil.getOrCreateBundle(request, "device");
        Bundle battery = BundleUtil.getOrCreateBundle(device, "battery");
        battery.putBoolean("is_charging", this.charging);
        battery.putDouble("battery_level", this.level);
        device.putBundle("battery", battery);
        request.putBundle("device", device);
    }
}
