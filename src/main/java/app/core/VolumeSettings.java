/*
 * Result callback that captures volume and audio-state values at construction and writes them into
 * a Bundle each time accept is called.
 */
package app.core;

import android.os.Bundle;

import ads.client.Components;

public final class VolumeSettings implements ResultCallback {
    public final boolean appMuted;
    public final int minVolume;
    public final int mode;
    public final int maxVolume;
    public final float appVolume;
    public final int loudness;
    public final int flags;
    public final boolean muted;
    public final boolean loudnessEnabled;
    public final int volume;

    public VolumeSettings(int volume, boolean muted, boolean loudnessEnabled, int loudness, int maxVolume, int minVolume, int flags, int mode, float appVolume, boolean appMuted) {
        this.volume = volume;
        this.muted = muted;
        this.loudnessEnabled = loudnessEnabled;
        this.loudness = loudness;
        this.maxVolume = maxVolume;
        this.minVolume = minVolume;
        this.flags = flags;
        this.mode = mode;
        this.appVolume = appVolume;
        this.appMuted = appMuted;
    }

    @Override
    public final void accept(Object bundle) {
        Bundle bundle2 = (Bundle) bundle;
        bundle2.putInt("", this.volume);
        bundle2.putBoolean("", this.muted);
        bundle2.putBoolean("", this.loudnessEnabled);
        bundle2.putInt("", this.loudness);
        // Maximum and minimum volume are written only when VOLUME_RANGE_FLAG, read from Components
        // on each call, is true; otherwise those two entries are left out.
        if ((Boolean) Components.instance.thirdHelper.get(AdConstants.VOLUME_RANGE_FLAG)) {
            bundle2.putInt("", this.maxVolume);
            bundle2.putInt("", this.minVolume);
        }
        bundle2.putInt("", this.flags);
        bundle2.putInt("", this.mode);
        // App volume and mute state are written on every call, whatever the flag, under the named
        // keys shown.
        bundle2.putFloat("android_app_volume", this.appVolume);
        bundle2.putBoolean("android_app_muted", this.appMuted);
    }
}
