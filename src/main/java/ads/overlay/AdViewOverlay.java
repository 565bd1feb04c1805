/*
 * Shows the ad's own view full-screen in the activity and tells the overlay info's listener when
 * it opens and, once, when it closes. onCreate moves the view into the activity; onPause, onStop
 * and onDestroy each call notifyClosed, which acts only after the activity is finishing. The other
 * lifecycle calls do nothing.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.core.AdOverlayStub;
import app.wrapper.ImageHandle;

/**
 * The overlay of a full-screen ad whose info carries the ad's own view: the view fills the
 * activity, back closes it, and the info's listener hears it open and close (once, when the
 * activity finishes).
 */
public final class AdViewOverlay extends AdOverlayStub {
    public final Activity activity;
    public final AdOverlayInfoParcel overlayInfo;
    public boolean closeNotified;

    public AdViewOverlay(Activity activity, AdOverlayInfoParcel overlayInfo) {
        this.activity = activity;
        this.overlayInfo = overlayInfo;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        View view = (View) overlayInfo.webView;
        // A view can have only one parent, so it is removed from any old one before setContentView
        // adds it.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setVisibility(View.VISIBLE);
        activity.setContentView(view);
        AdEventCallback listener = overlayInfo.do__4;
        // A null bundle means a first creation rather than a restore, so a recreated activity does
        // not report opening twice; the intent extra, true when absent, can turn the report off.
        if (bundle == null && listener != null
                && activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) {
            listener.onOverlayOpened();
        }
    }

    /** Back finishes the activity, which closes the ad. */
    @Override
    public final boolean isBackHandled() {
        return true;
    }

    public final synchronized void notifyClosed() {
        // A pause that is not a finish does nothing here, so a later stop or destroy can still
        // report; closeNotified together with synchronized keeps the close report to one.
        if (closeNotified || !activity.isFinishing()) {
            return;
        }
        closeNotified = true;
        View view = (View) overlayInfo.webView;
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        AdEventCallback listener = overlayInfo.do__4;
        if (listener != null) {
            listener.onOverlayClosed(4);
        }
    }

    @Override
    public final void onPause() {
        notifyClosed();
    }

    @Override
    public final void onStop() {
        notifyClosed();
    }

    @Override
    public final void onDestroy() {
        notifyClosed();
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onPostCreate() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onRestart() {
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public final void onSetWrapper(ImageHandle wrapper) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onUserLeaveHint() {
    }
}
