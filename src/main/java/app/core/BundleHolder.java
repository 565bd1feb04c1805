package app.core;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleHolder implements Writable, Callback
{
    public Object accountName;
    public Object bundle;
    // As a stream reader's setup data: the format read from the headers and the reader's own seeker.
    public Object format;
    public Object formatHolder;

    public BundleHolder(Object obj, Object obj2)
    {
        accountName = obj;
        bundle = obj2;
    }

    /**
     * Leaves both fields null.
     */
    public BundleHolder()
    {
    }

    @Override
    public final void accept(Object obj)
    {
        obj = (AccountResponse)obj;
    }

    @Override
    public final void write(AppSessionService appinstanceclient)
        throws RemoteException
    {
        // accountName must hold a String and bundle a Bundle, or these casts throw
        // ClassCastException; the bundle is logged under "am".
        String s = (String)accountName;
        Bundle bundle1 = (Bundle)bundle;
        appinstanceclient.logBundle(bundle1, "am", s);
    }
}
