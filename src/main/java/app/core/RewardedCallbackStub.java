/*
 * Receives incoming Binder transactions for a rewarded callback and routes them by code. Code 2
 * signals completion, 3 reports the read string with 0 to the ResponseSink, and 4 passes a
 * ResponseInfoParcel to onRewardedVideo. Unknown codes return false without writing a reply.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RewardedCallbackStub extends BinderStub implements RtbNativeCallback {


    public RewardedCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }


    @Override
    public final boolean dispatchTransact(int transactCode, Parcel data, Parcel reply) throws RemoteException {
        switch (transactCode) {
            // These casts assume the object is a ResultForwarder2 whose holder source is a
            // ResponseSink; any other subclass throws ClassCastException.
            case 2:
                ((ResponseSink) ((ResultForwarder2) this).holder.source).complete();
                break;
            case 3:
                String readString = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                ((ResponseSink) ((ResultForwarder2) this).holder.source).report(readString, 0);
                break;
            case 4:
                ads.client.ResponseInfoParcel responseInfoParcel = (ads.client.ResponseInfoParcel) ParcelUtils.readParcelable(data, ads.client.ResponseInfoParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                ((ResultForwarder2) this).onRewardedVideo(responseInfoParcel);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
