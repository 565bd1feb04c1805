package api.impl;

import android.content.DialogInterface;

import app.common.ConnectionResult;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * A lifecycle callback that also listens for dialog cancellation. Subclasses handle error results
 * that come with an int.
 */
public abstract class DialogLifecycleCallback extends LifecycleCallback
    implements DialogInterface.OnCancelListener
{

    public DialogLifecycleCallback()
    {
    }

    public abstract void onErrorResult(ConnectionResult connectionresult, int i);
}
