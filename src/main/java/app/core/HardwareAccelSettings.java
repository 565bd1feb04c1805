/*
 * Result callback that writes the captured hardware-acceleration flag into a Bundle under
 * "hw_accel"; when the flag is null, the key is left out rather than written as false.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;

public final class HardwareAccelSettings implements ResultCallback {
    public final Boolean hardwareAccelerated;

    public HardwareAccelSettings(Boolean hardwareAccelerated) {
        this.hardwareAccelerated = hardwareAccelerated;
    }

    @Override
    public final void accept(Object bundle) {
        BaseBundle hardwareAccel = (Bundle) bundle;
        Boolean accel = this.hardwareAccelerated;
        if (accel != null) {
            hardwareAccel.putBoolean("hw_accel", accel.booleanValue());
        }
    }
}
