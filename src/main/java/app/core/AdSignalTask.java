/*
 * Reacts to an ad request event by optionally starting an ad load with the stored app settings,
 * then asking the initializer to initialize. dispatchEvent reads the app-settings flag through the
 * shared component helper. Only when that flag is true does it fetch settings from the store and
 * call the shared resource holder's loadAd with this task's context, version info, ad unit id and
 * scheduler. resume does nothing.
 */
package app.core;

import android.content.Context;

import app.ads.AdSettingsStore;
import app.ads.AdSharedPreferenceManager;

import ads.client.Components;

public final class AdSignalTask implements AdEventListener2 {
   public final Context context;
   public final ConnectionInfo adConfig;
   public final SdkVersionInfo adFormat;
   public final AdSettingsStore requestTracker;
   public final AdInitializer initializer;
   public final Scheduler listener;

   public AdSignalTask(Context context, ConnectionInfo adConfig, SdkVersionInfo adFormat, AdSharedPreferenceManager requestTracker, AdInitializer initializer, Scheduler listener) {
      this.context = context;
      this.adConfig = adConfig;
      this.adFormat = adFormat;
      this.requestTracker = requestTracker;
      this.initializer = initializer;
      this.listener = listener;
   }

   @Override
   public final void dispatchEvent(AdRequestInfoParcel requestInfo) {
      FlagKey flag = AdConstants.appSettingsEnabled;
      if ((Boolean)Components.instance.thirdHelper.get(flag)) {
         AppSettings settings = this.requestTracker.getAppSettings();
         app.core2.ResourceHolder loader = app.core2.ServiceLocator.INSTANCE.resources;
         Context context = this.context;
         SdkVersionInfo versionInfo = this.adFormat;
         String adUnitId = this.adConfig.adUnitId;
         Scheduler listener = this.listener;
         String settingsJson;
         // When the store has no settings, the JSON string is also null, so loadAd receives null
         // for both.
         if (settings != null) {
            loader.getClass();
            settingsJson = settings.json;
         } else {
            settingsJson = null;
         }

         loader.loadAd(context, versionInfo, false, settings, settingsJson, adUnitId, null, listener);
      }

      // Runs whether or not the flag allowed the load.
      this.initializer.maybeInitialize();
   }

   @Override
   public final void resume(KeyState requestContext) {
   }
}
