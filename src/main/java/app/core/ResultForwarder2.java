/*
 * Binder callback stub that hands each rewarded-video response parcel to the response sink stored
 * as the given triple's source.
 */
package app.core;

import android.os.RemoteException;
import ads.client.ResponseInfoParcel;

public final class ResultForwarder2 extends RewardedCallbackStub {
	public final ResultTriple holder;

	public ResultForwarder2(ResultTriple holder) {
		this.holder = holder;
	}

	@Override
	public final void onRewardedVideo(ResponseInfoParcel responseInfoParcel) throws RemoteException {
		((ResponseSink) this.holder.source).setResult(responseInfoParcel);
	}
}
