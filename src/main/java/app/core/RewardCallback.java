/*
 * Binder interface for reward events; each call may be remote and can throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

public interface RewardCallback extends IInterface {
	public void onEvent(ResponseInfoParcel rewardItem) throws RemoteException;
	public void onState(int currentState) throws RemoteException;
	public void onAdClosed() throws RemoteException;
	public void onRewarded(RewardItemParcel rewardItem) throws RemoteException;
}
