/*
 * Binds a "storePicture" web event to its ad web view and keeps the view's activity, read once at
 * construction.
 */
package app.core;

import android.app.Activity;

import java.util.Map;

public final class StorePictureCommand extends WebEventDispatcher {

	public final Activity activity;

	public StorePictureCommand(AdWebContract adWebContract, Map map) {
		super(adWebContract, "storePicture");
		this.activity = adWebContract.getActivity();
	}
}
