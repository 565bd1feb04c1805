/*
 * Turns a parsed RequestSpec into a new DialogController for the stored Context. The dialog's
 * message comes from debugDialogString and its signals from the JSON text of debugSignals. Its
 * version string comes from the SdkVersionInfo and its ad unit id from the ConnectionInfo. The
 * three constructor values are reused on every call to apply.
 */
package app.core;

import android.content.Context;
import app.ads.DialogController;

public final class AdResponseMapper implements Transformer2 {
    public final Context context;
    public final SdkVersionInfo requestInfo;
    public final ConnectionInfo adRequestParams;

    public AdResponseMapper(Context context, SdkVersionInfo requestInfo, ConnectionInfo adRequestParams) {
        this.context = context;
        this.requestInfo = requestInfo;
        this.adRequestParams = adRequestParams;
    }

    @Override
    public final Object apply(Object input) {
        Context context = this.context;
        SdkVersionInfo requestInfo = this.requestInfo;
        ConnectionInfo adRequestParams = this.adRequestParams;
        // The input must be a RequestSpec, or the cast throws ClassCastException. debugSignals is
        // never null here, because RequestSpec defaults it to an empty object, so an absent key
        // yields "{}".
        RequestSpec spec = (RequestSpec) input;
        DialogController controller = new DialogController(context);
        controller.message = spec.debugDialogString;
        controller.signals = spec.debugSignals.toString();
        controller.versionString = requestInfo.versionString;
        controller.adUnitId = adRequestParams.adUnitId;
        return controller;
    }
}
