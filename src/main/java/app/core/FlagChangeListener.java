package app.core;

import android.content.SharedPreferences;

/**
 * Passes changes of the flag preferences on to the flag reader, which reloads its configuration.
 */
public final class FlagChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ThirdPartyHelper helper;

    public FlagChangeListener(ThirdPartyHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        this.helper.onSharedPreferenceChanged(sharedPreferences, key);
    }
}
