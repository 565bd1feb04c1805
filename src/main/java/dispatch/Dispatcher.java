package dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * Shows an ad overlay: starts the ad activity with the overlay's info in its intent.
 */
public final class Dispatcher {
    public static final String AD_ACTIVITY = "com.google.android.gms.ads.AdActivity";

    /** shouldCallOnOverlayOpened tells the activity whether to report the overlay as opened. */
    public static void launch(Context context, AdOverlayInfoParcel info, boolean shouldCallOnOverlayOpened) {
        Intent intent = new Intent();
        intent.setClassName(context, AD_ACTIVITY);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        AdOverlayInfoParcel.putInIntent(intent, info);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
