/*
 * Binder interface that the ad activity drives. Each activity lifecycle callback is forwarded as a
 * remote call, along with back presses, activity results, saved state and the user-leave hint. Any
 * call can throw RemoteException when the remote side is gone.
 */
package app.core;

import app.wrapper.ImageHandle;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The overlay that runs inside the ad activity (IAdOverlay): the activity hands it each of its
 * lifecycle calls.
 */
public interface OverlayApi extends IInterface {
    /**
     * Returns an answer rather than acting, so the activity decides on the back press from the
     * remote side's result.
     */
    boolean isBackHandled() throws RemoteException;

    void onActivityResult(int requestCode, int resultCode, Intent intent) throws RemoteException;

    void onBackPressed() throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onPostCreate() throws RemoteException;

    void onResume() throws RemoteException;

    void onRestart() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onSetWrapper(ImageHandle wrapper) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onDetach() throws RemoteException;

    void onUserLeaveHint() throws RemoteException;
}
