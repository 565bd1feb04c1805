/*
 * Sends a rewarded-video response across a binder. It writes the `ResponseInfoParcel` with
 * `ParcelUtils.writeParcelable` into a parcel from `obtainParcel` and sends it as transaction code
 * 4.
 */
package app.core;

import ads.client.ResponseInfoParcel;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedCallbackProxy extends BinderProxyBase implements RtbNativeCallback {
	public RewardedCallbackProxy(IBinder iBinder) {
		// The descriptor string names the remote interface these transactions are addressed to.
		super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
	}

	@Override
	public final void onRewardedVideo(ResponseInfoParcel info) throws RemoteException {
		Parcel newParcel = obtainParcel();
		ParcelUtils.writeParcelable(newParcel, info);
		transact(newParcel, 4);
	}
}
