/*
 * Runs an ad overlay Activity by forwarding its lifecycle calls to the callbacks held in an
 * AdOverlayInfoParcel. onCreate reports click and open events only on a fresh start, then passes
 * the launch info to Storage.launch and finishes the Activity if that fails. Back works in two
 * presses: the first sets closed and tells the callback, and the second finishes. onPause, onStop
 * and onDestroy call notifyClosed when the Activity is finishing, and closeNotified keeps that
 * report to one.
 */
package ads.overlay;

import app.core.AdConstants;
import app.core.FlagKey;
import app.core.AdOverlayStub;
import app.core.OverlayEventListener;
import app.core2.ServiceLocator;
import ads.client.Components;
import ads.client.OverlayCallbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.wrapper.ImageHandle;

public final class OverlayActivityDelegate
extends AdOverlayStub {
    public final Activity activity;
    public final AdOverlayInfoParcel overlayInfo;
    /**
     * closeNotified guards notifyClosed. closed records a first back press and is saved to the
     * bundle in onSaveInstanceState.
     */
    public boolean closeNotified = false;
    public boolean closed = false;

    public OverlayActivityDelegate(Activity activity, AdOverlayInfoParcel overlayInfo) {
        this.overlayInfo = overlayInfo;
        this.activity = activity;
    }

    /**
     * Synchronized, so callers reaching it from pause, stop and destroy report onOverlayClosed
     * once, and later calls do nothing.
     */
    public final synchronized void notifyClosed() {
        if (!closeNotified) {
            AdEventCallback adEventCallback = overlayInfo.do__4;
            if (adEventCallback != null) {
                adEventCallback.onOverlayClosed(4);
            }
            closeNotified = true;
            return;
        }
    }

    @Override
    public final boolean isBackHandled() throws RemoteException {
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) throws RemoteException {
    }

    @Override
    public final void onBackPressed() throws RemoteException {
        // The second press finishes. The first only sets closed and lets the callback react, since
        // isBackHandled returns false.
        if (closed) {
            activity.finish();
            return;
        }
        closed = true;
        AdEventCallback adEventCallback = overlayInfo.do__4;
        if (adEventCallback != null) {
            adEventCallback.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        FlagKey overlayFlag = AdConstants.overlayFlag;
        if ((Boolean) Components.instance.thirdHelper.get(overlayFlag)) {
            // 1 is the no-title window feature.
            activity.requestWindowFeature(1);
        }
        boolean hasResumed = false;
        // This key holds the closed flag saved in onSaveInstanceState, so true means back was
        // pressed before the Activity was recreated, and it finishes instead of launching again.
        if (bundle != null && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false)) {
            hasResumed = true;
        }
        AdOverlayInfoParcel info = overlayInfo;
        if (info == null) {
            activity.finish();
            return;
        }
        if (hasResumed) {
            activity.finish();
            return;
        }
        // Events fire only on a fresh start (bundle null), so a recreated Activity does not report
        // them twice. Order: onAdClicked, onAdOpened, then onOverlayOpened.
        if (bundle == null) {
            OverlayCallbacks callbacks = info.do__3;
            if (callbacks != null) {
                callbacks.onAdClicked();
            }
            OverlayEventListener overlayListener = overlayInfo.do__17;
            if (overlayListener != null) {
                overlayListener.onAdOpened();
            }
            // A missing extra defaults to true, so onOverlayOpened fires unless the launcher set
            // the extra to false or the Activity has no Intent.
            if (activity.getIntent() != null
                    && activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) {
                AdEventCallback adEventCallback = overlayInfo.do__4;
                if (adEventCallback != null) {
                    adEventCallback.onOverlayOpened();
                }
            }
        }
        Storage launcher = ServiceLocator.INSTANCE.storage;
        AdOverlayInfoParcel adOverlayInfoParcel = overlayInfo;
        AdLaunchInfo launchInfo = adOverlayInfoParcel.do__2;
        // clickListener is read from do__2 here, so the launch info must be non-null. When launch
        // returns false the Activity finishes; when it returns true the Activity stays open.
        if (!Storage.launch(activity, launchInfo, adOverlayInfoParcel.do__9, launchInfo.clickListener)) {
            activity.finish();
        }
    }

    @Override
    public final void onDestroy() throws RemoteException {
        if (activity.isFinishing()) {
            this.notifyClosed();
        }
    }

    @Override
    public final void onLowMemory() throws RemoteException {
    }

    @Override
    public final void onPause() throws RemoteException {
        if (activity.isFinishing()) {
            this.notifyClosed();
        }
    }

    @Override
    public final void onPostCreate() throws RemoteException {
    }

    @Override
    public final void onResume() throws RemoteException {
        AdEventCallback adEventCallback = overlayInfo.do__4;
        if (adEventCallback != null) {
            adEventCallback.onAdResumed();
        }
    }

    @Override
    public final void onRestart() throws RemoteException {
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        // Stored under the key onCreate reads, so a recreated Activity finishes at once if back
        // was already pressed.
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", closed);
    }

    @Override
    public final void onSetWrapper(ImageHandle wrapper) throws RemoteException {
    }

    @Override
    public final void onStart() throws RemoteException {
    }

    @Override
    public final void onDetach() throws RemoteException {
    }

    @Override
    public final void onStop() throws RemoteException {
        // onAdStopped fires on every stop, while the close report is only sent once the Activity
        // is finishing.
        AdEventCallback adEventCallback = overlayInfo.do__4;
        if (adEventCallback != null) {
            adEventCallback.onAdStopped();
        }
        if (activity.isFinishing()) {
            this.notifyClosed();
        }
    }

    @Override
    public final void onUserLeaveHint() throws RemoteException {
    }
}
