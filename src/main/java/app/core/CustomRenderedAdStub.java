/*
 * Answers binder transactions for a custom-rendered ad by casting itself to NamedValue and mapping
 * codes onto that object. Codes 1 and 2 return its value and label strings, 3 binds an unwrapped
 * View to its key, 4 refreshes the key and 5 releases it. A concrete subclass that is not a
 * NamedValue fails with ClassCastException on codes 1 to 5.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

public abstract class CustomRenderedAdStub extends BinderStub {
    @Override
    public final boolean dispatchTransact(int code, Parcel parcel, Parcel reply) throws RemoteException {
        if (code == 1) {
            String str = ((NamedValue) this).value;
            reply.writeNoException();
            reply.writeString(str);
            return true;
        } else if (code == 2) {
            String str2 = ((NamedValue) this).label;
            reply.writeNoException();
            reply.writeString(str2);
            return true;
        } else if (code == 3) {
            app.wrapper.ImageHandle wrapper = app.binder.WrapperReader.readWrapper(parcel, parcel);
            NamedValue namedValue = (NamedValue) this;
            // A null wrapper skips the binding, but the call still reports success.
            if (wrapper != null) {
                namedValue.key.bindView((View) app.wrapper.ImageConverter.unwrap(wrapper));
            }
            reply.writeNoException();
            return true;
        } else if (code == 4) {
            ((NamedValue) this).key.refresh();
            reply.writeNoException();
            return true;
        } else if (code != 5) {
            return false;
        } else {
            ((NamedValue) this).key.release();
            reply.writeNoException();
            return true;
        }
    }

    public CustomRenderedAdStub() {
        // Passes the interface descriptor string to the base stub.
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }
}
