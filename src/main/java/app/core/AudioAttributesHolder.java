/*
 * Builds one AudioAttributes at construction with fixed content type, flags and usage. It adds a
 * capture policy from API 29 and a spatialization setting from API 32, both checked against
 * ReaderDefaults.sdkInt.
 */
package app.core;

import android.media.AudioAttributes;

public final class AudioAttributesHolder {
    public final AudioAttributes attributes;

    public AudioAttributesHolder() {
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
        int sdkInt = ReaderDefaults.sdkInt;
        if (sdkInt >= 29) {
            CapturePolicyHelper.setAllowedCapturePolicy(builder, 1);
        }
        if (sdkInt >= 32) {
            SpatializationHelper.setSpatialization(builder, 0);
        }
        this.attributes = builder.build();
    }
}
