package app.core;

import ads.client.ResponseInfoParcel;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Dispatches binder transactions for the rewarded ad load callback interface.
 */
public abstract class RewardedAdLoadCallbackStub extends BinderStub implements RewardCallback {

	public RewardedAdLoadCallbackStub() {
		super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
	}

	@Override
	public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
		// Unknown codes return false, as not handled.
		switch (code) {
		// Code 1 carries no arguments, so nothing is read or checked.
		case 1: {this.onAdClosed(); reply.writeNoException(); return true;}
		case 2: {
			int param2 = data.readInt();
			ParcelUtils.enforceNoDataAvail(data);
			this.onState(param2);
			reply.writeNoException();
			return true;
		}
		case 3: {
			// The typed value is read and the parcel checked before the callback runs.
			ResponseInfoParcel param1 = (ResponseInfoParcel) ParcelUtils.readParcelable(data, ResponseInfoParcel.CREATOR);
			ParcelUtils.enforceNoDataAvail(data);
			this.onEvent(param1);
			reply.writeNoException();
			return true;
		}
		}
		return false;
	}

	/** A load callback carries no reward: the rewards go to the ad's own callback. */
	@Override
	public void onRewarded(RewardItemParcel rewardItem) throws RemoteException {
	}
}
