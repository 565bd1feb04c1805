/*
 * Checks the arguments on the main thread, then starts an ad load in one of two ways. If both
 * flags are on, it queues an AdLoadTask on the single executor; otherwise it builds the request on
 * the calling thread and sends it to the container's binder, with a ResultForwarder for the
 * result.
 */
package app.ads4;

import Callbacks.AdAdapter;
import Callbacks.AdRequest;

import app.core.AdConstants;
import app.core.AdContainer;
import app.core.AdsLog;
import app.core.ExecutorHolder;
import app.core.FeatureFlags;
import app.core.ListenerBinding;
import app.core.ResultForwarder;
import app.core.ServiceBinder;

import ads2.AdLoadTask;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import ads.client.AdRequestBuilder;
import ads.client.AdRequestSettings;
import ads.client.Components;

import app.client.Preconditions;

/**
 * 加载广告.
 */
public abstract class AdLoader {
	/**
	 * 加载广告.
	 * 
	 * @param context
	 *     Context
	 * @param adId
	 *     广告id.
	 */
	public static void loadAd(Context context, String adId, AdRequest callback,
		  ListenerBinding listenerBinding)
	{
		// Null arguments throw before the main-thread check runs.
		if (context == null)
			throw new NullPointerException("Context cannot be null.");
		if (adId == null)
			throw new NullPointerException("AdUnitId cannot be null.");
		Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
		AdConstants.initialize(context);

		// 两个开关都打开时, 在后台线程加载广告.
		if ((Boolean) FeatureFlags.loadOnBackground.get()
			&& (Boolean) Components.instance.thirdHelper.get(AdConstants.uiThreadKey))
		{
			// Returning here keeps the UI-thread path below from also loading the ad.
			ExecutorHolder.singleExecutor.execute(new AdLoadTask(context, adId, callback, listenerBinding, 1));
			return;
		}
		// 在 ui thread 加载广告.
		AdsLog.debug("Loading on UI thread");
		AdContainer container = new AdContainer(context, adId);
		// callback is never null-checked, so a null callback throws a NullPointerException here.
		AdRequestSettings settings = callback.requestSettings;
		try {
			ServiceBinder binder = container.adImpl;
			// With no binder, the load is skipped and nothing is sent to listenerBinding.
			if (binder != null) {
				binder.loadAd(AdRequestBuilder.createAdRequest(container.appContext, settings),
					new ResultForwarder(listenerBinding, container));
			}
		}
		catch (RemoteException e) {
			// The RemoteException is logged and swallowed, so the caller sees no error.
			AdsLog.warnWithException("#007 Could not call remote method.", e);
		}
	}

	/**
	 * 关联 Activity.
	 */
	public abstract void attachActivity(Activity activity);

	public abstract AdAdapter getManager();

	/** The response info of the loaded ad (the same as getManager). */
	public AdAdapter getAdapter() {
		return getManager();
	}
}
