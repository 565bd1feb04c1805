/*
 * Callable that applies a fixed set of WebView settings and returns true. It points the database
 * path at the app's ads database file and enables database and DOM storage. It enables zoom,
 * allows content access to be turned off, and forces text zoom to 100 only when a flag is set.
 */
package app.ads;

import ads.client.Components;

import app.core.AdConstants;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

public final class WebSettingsConfigurer implements Callable<Boolean> {
    public final WebSettings settings;
    public final Context context;

    @Override
    public final Boolean call() {
        WebSettings settings = this.settings;
        Context context = this.context;
        AdMobHandler handler = MainHandler.handler;
        String dbPath = context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
        settings.setDatabasePath(dbPath);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // With built-in zoom on and display controls off, pinch zoom works without on-screen zoom
        // buttons.
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // Without the flag, text zoom is left at its existing value, which can follow the system
        // font scale.
        if ((Boolean) Components.instance.thirdHelper.get(AdConstants.FORCE_TEXT_ZOOM)) {
            settings.setTextZoom(100);
        }
        settings.setAllowContentAccess(false);
        return true;
    }

    public WebSettingsConfigurer(WebSettings settings, Context context) {
        this.settings = settings;
        this.context = context;
    }
}
