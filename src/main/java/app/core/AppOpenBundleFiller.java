/*
 * Adds app-open request parameters to a Bundle that is passed in as an Object, using two settings
 * read from Components.instance.thirdHelper. It marks app open version 2 when the SDK minor
 * version reaches a configured threshold. It copies the switched flag when that setting is on, and
 * records the ad orientation when options are present.
 */
package app.core;

import ads.client.Components;

import android.os.Bundle;

public final class AppOpenBundleFiller implements ResultCallback {

    public final ads.client.AdOptionsParcel adState;

    public final SdkVersionInfo session;

    public final boolean switched;

    public AppOpenBundleFiller(ads.client.AdOptionsParcel adState, SdkVersionInfo session,
                               boolean switched) {
        this.adState = adState;
        this.session = session;
        this.switched = switched;
    }

    public final void accept(final Object builder) {
        // The argument must be a Bundle, or a ClassCastException is thrown.
        Bundle extras = (Bundle) builder;
        final IntegerFlag openVersionFlag = AdConstants.appOpenVersionFlag;
        final Components adsSettings = Components.instance;
        final int openVersion = (Integer) adsSettings.thirdHelper.get(openVersionFlag);
        // With a threshold of 5, minor versions 5 and 6 add "app_open_version" as "2", while minor
        // 4 adds nothing.
        if (session.minor >= openVersion) {
            extras.putString("app_open_version", String.valueOf(2));
        }
        final ConfigFlag switchedFlag = AdConstants.appSwitchedFlag;
        if ((Boolean) adsSettings.thirdHelper.get(switchedFlag))
            extras.putBoolean("app_switched", switched);
        // Mode 1 maps to "p" and mode 2 to "l". A null state or any other mode leaves "avo" unset.
        if (adState != null) {
            final int orientation = adState.mode;
            if (orientation == 1) {
                extras.putString("avo", "p");
            } else if (orientation == 2) {
                extras.putString("avo", "l");
            }
        }
    }
}
