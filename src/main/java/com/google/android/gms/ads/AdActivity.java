/*
 * Hosts a full-screen ad's overlay and passes each lifecycle call of the activity on to it.
 * onCreate gets the overlay from AdOverlayCall and finishes the activity if there is none or if
 * its onCreate fails. Later calls skip a null overlay and only log a RemoteException, or log and
 * also finish the activity in most of them. Starting calls run super first and then the overlay,
 * while pause, stop, destroy and state saving tell the overlay first and run super last.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import ads.client.AdOverlayCall;
import app.core.AdsLog;
import app.core.OverlayApi;

/**
 * The activity a full-screen ad shows in: the ad SDK's overlay runs inside it and hears each of
 * its lifecycle calls. Without an overlay the activity closes.
 */
public final class AdActivity extends Activity {
    /**
     * Stays null when creation failed, and every later callback checks it because the activity
     * still gets lifecycle calls after finish.
     */
    public OverlayApi overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overlay = new AdOverlayCall(this).get();
        if (overlay == null) {
            AdsLog.warn("Could not create ad overlay.");
            finish();
            return;
        }
        try {
            overlay.onCreate(savedInstanceState);
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The normal back handling runs only when there is no overlay or isBackHandled returns
            // true; a non-null overlay is then told onBackPressed either way.
            if (overlay == null || overlay.isBackHandled()) {
                super.onBackPressed();
            }
            if (overlay != null) {
                overlay.onBackPressed();
            }
        } catch (RemoteException e) {
            // A failure here is only logged; the activity is not finished.
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (overlay != null) {
                // Passes on the result of an activity the overlay started, after super has handled
                // it.
                overlay.onActivityResult(requestCode, resultCode, data);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            if (overlay != null) {
                overlay.onStart();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            if (overlay != null) {
                overlay.onRestart();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
            finish();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        try {
            if (overlay != null) {
                overlay.onPostCreate();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (overlay != null) {
                overlay.onResume();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
            finish();
        }
    }

    @Override
    protected void onPause() {
        // The overlay pauses while the activity is still resumed; super.onPause runs last.
        try {
            if (overlay != null) {
                overlay.onPause();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
            finish();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        try {
            if (overlay != null) {
                overlay.onStop();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
            finish();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        try {
            if (overlay != null) {
                overlay.onDestroy();
            }
        } catch (RemoteException e) {
            // The activity is already being destroyed, so a failure is only logged.
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            if (overlay != null) {
                // The overlay writes its state into outState before super saves the activity's own
                // state into the same bundle.
                overlay.onSaveInstanceState(outState);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
            finish();
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        try {
            if (overlay != null) {
                overlay.onUserLeaveHint();
            }
        } catch (RemoteException e) {
            // Only logged: the activity is not finished because the user is leaving it.
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        }
    }
}
