/*
 * Loads a banner sized to the screen, and an interstitial that is shown behind a short loading
 * dialog when the app navigates. loadBanner and loadInterstitial each build their request through
 * buildAdRequest, which also rewrites the SDK-wide request configuration. The interstitial field
 * is the shared state: InterstitialLoadCallback sets it on load and clears it on failure,
 * AdResetCallback clears it and reloads it after the ad is dismissed, and launchOrFallback goes
 * through the dialog only while the field is non-null.
 */
package app.ads3;

import Callbacks.AdError;
import Callbacks.AdListener;
import Callbacks.AdRequest;
import Callbacks.AdView;
import Callbacks.BannerAd;
import Callbacks.BufferHolder;
import ads.api.SizeSpec;

import app.core.AdRequestUtil;
import app.core.AdsLog;
import app.core.SensorHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import codec.StringCipher;

import com.weldatia.amdahnabawiyamaghribiya.R;

import java.util.List;

import ads.client.AdRequestParcel;
import ads.client.MobileAdsController;
import ads.client.MobileAdsSettingManager;

import ads2.AdCallback;
import ads2.InterstitialAd;

public final class AdManager {
    public final Activity activity;
    public InterstitialAd interstitial;
    public BannerAd adView;
    public RelativeLayout adContainer;
    public RelativeLayout shimmerContainer;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    // Copies the current request configuration, applies it globally and builds a new request.
    public static AdRequest buildAdRequest() {
        // Starts from the configuration that the singleton controller currently holds.
        BufferHolder config = MobileAdsController.getInstance().requestConfiguration;
        BufferHolder.Builder builder = new BufferHolder.Builder();
        int childDirected = config.childDirected;
        // Each tag accepts only -1, 0 or 1. Any other value is logged, and the builder keeps its
        // own default.
        if (childDirected == -1 || childDirected == 0 || childDirected == 1) {
            builder.childDirected = childDirected;
        } else {
            AdsLog.warn("Invalid value passed to setTagForChildDirectedTreatment: " + childDirected);
        }
        int underAge = config.underAge;
        if (underAge == -1 || underAge == 0 || underAge == 1) {
            builder.underAge = underAge;
        } else {
            AdsLog.warn("Invalid value passed to setTagForUnderAgeOfConsent: " + underAge);
        }
        builder.setFlag(config.flag);
        // Test devices are replaced, not merged: the builder's list is cleared and refilled, and a
        // null list leaves it empty.
        List list = config.testDevices;
        builder.testDevices.clear();
        if (list != null) {
            builder.testDevices.addAll(list);
        }
        // This call comes after the copied flag, so "MA" is the last flag value set on the
        // builder.
        builder.setFlag("MA");
        int newChildDirected = builder.childDirected;
        int newUnderAge = builder.underAge;
        BufferHolder newConfig = new BufferHolder(newChildDirected, newUnderAge, builder.flag, builder.testDevices);
        MobileAdsController controller = MobileAdsController.getInstance();
        Object lock;
        lock = controller.lock;
        // The swap is done under the controller's lock. The setting manager is told only when the
        // child-directed or under-age tag actually changed. A RemoteException there is logged, and
        // the new configuration stays in place.
        synchronized (lock) {
            BufferHolder oldConfig = controller.requestConfiguration;
            controller.requestConfiguration = newConfig;
            MobileAdsSettingManager manager = controller.settingManager;
            if (manager != null) {
                if (oldConfig.childDirected != newChildDirected || oldConfig.underAge != newUnderAge) {
                    try {
                        manager.setRequestConfiguration(new AdRequestParcel(newConfig));
                    } catch (RemoteException e) {
                        AdsLog.errorWithThrowable("Unable to set request configuration parcel.", e);
                    }
                }
            }
        }
        // The returned request comes from a fresh, unconfigured builder; the tags set above live
        // only in the controller's configuration.
        AdRequest.Builder bannerBuilder = new AdRequest.Builder();
        AdRequest callback = new AdRequest(bannerBuilder);
        return callback;
    }

    public final void loadBanner() {
        // Both containers must exist in the activity layout, because the listener switches
        // visibility between them.
        adContainer = activity.findViewById(R.id.adView);
        shimmerContainer = (RelativeLayout) activity.findViewById(R.id.shimmerBanner);
        BannerAd banner = new BannerAd(activity.getApplicationContext());
        adView = banner;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Gives the screen width in dp: for example, 1080 px at density 3.0 gives 360.
        int dpWidth = (int) (metrics.widthPixels / metrics.density);
        Context context = activity.getApplicationContext();
        SizeSpec defaultSize = SizeSpec.DEFAULT;
        SensorHandler util = AdRequestUtil.MAIN_HANDLER;
        SizeSpec size;
        // Adaptive banner height from the screen width, capped at 15% of the screen height.
        if (context == null) {
            size = SizeSpec.INVALID;
        } else {
            Context c1;
            if (context.getApplicationContext() != null) {
                c1 = context.getApplicationContext();
            } else {
                c1 = context;
            }
            Resources resources = c1.getResources();
            if (resources == null) {
                size = SizeSpec.INVALID;
            } else {
                android.util.DisplayMetrics dm = resources.getDisplayMetrics();
                if (dm == null) {
                    size = SizeSpec.INVALID;
                } else {
                    Configuration cfg = resources.getConfiguration();
                    if (cfg == null) {
                        size = SizeSpec.INVALID;
                    } else {
                        float scale = dm.density;
                        int heightDp = Math.round(dm.heightPixels / scale);
                        if (heightDp == -1) {
                            size = SizeSpec.INVALID;
                        } else {
                            // Sets the height cap to 15% of the screen height in dp, never more
                            // than 90. For a screen 640 dp tall this is min(90, 96) = 90.
                            int heightDpClamped = Math.min(90, Math.round(heightDp * 0.15f));
                            int calculatedWidth;
                            // calculatedWidth holds a height in dp, scaled from a standard banner
                            // shape chosen by width: 728x90 above 655 dp, a fixed 81 from 633 to
                            // 655, 468x60 from 527 to 632, a fixed 68 from 433 to 526, and 320x50
                            // below that. For 360 dp it is round(360/320*50) = 56.
                            if (dpWidth > 655) {
                                calculatedWidth = Math.round((dpWidth / 728.0f) * 90.0f);
                            } else if (dpWidth > 632) {
                                calculatedWidth = 81;
                            } else if (dpWidth > 526) {
                                calculatedWidth = Math.round((dpWidth / 468.0f) * 60.0f);
                            } else if (dpWidth > 432) {
                                calculatedWidth = 68;
                            } else {
                                calculatedWidth = Math.round((dpWidth / 320.0f) * 50.0f);
                            }
                            // The height is the smaller of the shape height and the cap, but never
                            // below 50. At 360 dp wide and 640 dp tall this gives max(min(56, 90),
                            // 50) = 56.
                            size = new SizeSpec(dpWidth, Math.max(Math.min(calculatedWidth, heightDpClamped), 50));
                        }
                    }
                }
            }
        }
        size.autoSize = true;
        banner.setAdSize(size);
        // The ad unit id is stored encrypted and is decrypted at call time.
        this.adView.setAdUnitId(StringCipher.decrypt("6AB1AD483B16704FC15EE845423C90268CD3BDEF6225402B6F5A62652AFD9578780A130EC0E8AA7F437F3B05F50FDFE9"));
        // Each banner load builds a new request, which also rewrites the global request
        // configuration.
        this.adView.loadAd(buildAdRequest());
        this.adView.setAdListener(new AdListener() {
            @Override
            public final void onAdFailedToLoad(AdError adError) {
                // If loading fails, the shimmer placeholder stays visible and the ad container is
                // hidden.
                shimmerContainer.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public final void onAdLoaded() {
                try {
                    if (adView != null) {
                        // The banner is detached from any previous parent first, because
                        // ViewGroup.addView rejects a child that already has a parent.
                        if (adView.getParent() != null) {
                            ((ViewGroup) adView.getParent()).removeView(adView);
                        }
                        shimmerContainer.setVisibility(View.GONE);
                        adContainer.setVisibility(View.VISIBLE);
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                        adContainer.invalidate();
                    }
                } catch (Exception ignored) {}
            }
        });
    }

    public final void destroyBanner() {
        // Does nothing if loadBanner never ran.
        AdView banner = adView;
        if (banner != null) {
            banner.destroy();
        }
    }

    public final void launchOrFallback(Intent intent) {
        // With no loaded interstitial, the intent is simply started.
        if (interstitial != null) {
            try {
                // The dialog shows itself and starts its ticker inside the constructor, and result
                // is assigned right after, well before the ticker reads it.
                AdLoadingDialog dialog = new AdLoadingDialog(activity);
                dialog.result = new PendingLaunch(this, intent);
                return;
            } catch (Exception e) {
                // If the dialog cannot be created, the intent starts and the interstitial shows
                // immediately, without the loading delay.
                if (intent != null) {
                    activity.startActivity(intent);
                }
                interstitial.showAd(activity);
                return;
            }
        }
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public final void loadInterstitial() {
        InterstitialAd.load(activity.getApplicationContext(), StringCipher.decrypt("6AB1AD483B16704FC15EE845423C90264EF3403E11D36DE99880639ECE52570E1C3247E2D490246A1C2E1042E8F94BD0"), buildAdRequest(),
                new InterstitialLoadCallback());
    }

    /**
     * Receives the interstitial load result. Its manager field gives AdResetCallback a path back
     * to the outer instance.
     */
    public final class InterstitialLoadCallback extends AdCallback {
        public final AdManager manager = AdManager.this;

        @Override
        public final void onAdFailedToLoad(AdError error) {
            // With the field cleared, launchOrFallback skips the dialog and only starts intents.
            interstitial = null;
        }

        @Override
        public final void onAdLoaded(Object encReceiver) {
            InterstitialAd receiver = (InterstitialAd) encReceiver;
            interstitial = receiver;
            // The full-screen callback clears the field again once the ad is dismissed or fails to
            // show, so a shown ad is not offered a second time.
            receiver.setFullScreenCallback(new AdResetCallback(this));
        }
    }
}
