/*
 * Abstract lifecycle callback bound to a LifecycleFragment that also listens for dialog
 * cancellation. Subclasses must supply onCancel and onErrorResult, which receives a
 * ConnectionResult and an int.
 */
package api.impl;

import android.content.DialogInterface;

import app.common.ConnectionResult;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class DialogLifecycleCallback extends LifecycleCallback
    implements DialogInterface.OnCancelListener
{

    public DialogLifecycleCallback(LifecycleFragment fragment)
    {
        super(fragment);
    }

    public abstract void onErrorResult(ConnectionResult connectionresult, int i);
}
