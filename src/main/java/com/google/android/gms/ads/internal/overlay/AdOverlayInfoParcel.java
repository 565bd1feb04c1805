package com.google.android.gms.ads.internal.overlay;

import ads.client.OverlayCallbacks;
import ads.overlay.AdEventCallback;
import ads.overlay.AdLaunchInfo;
import ads.overlay.OverlayInfoParcelCreator;
import app.core.OverlayEventListener;
import app.core.SdkVersionInfo;
import app.core2.ConfigParcel;
import app.parcel.ParcelableBase;
import app.table.ParcelUtils;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Everything the ad activity needs to show one overlay: the launch target, the listeners and the
 * ad's web view (passed within the process as wrapped objects), orientation, type, the ad's URL
 * and HTML, and the SDK version. Written as fields 2 to 27, read back by OverlayInfoParcelCreator.
 */
public final class AdOverlayInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new OverlayInfoParcelCreator();
    /** The intent extra the parcel travels in, inside a bundle under the same key. */
    public static final String EXTRA_KEY = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo";

    /** Field 2: where a click leads. */
    public final AdLaunchInfo do__2;
    /** Field 3: told of the click that opened the overlay. */
    public final OverlayCallbacks do__3;
    /** Field 4: hears the overlay's lifecycle. */
    public final AdEventCallback do__4;
    /** Field 5: the ad's web view. */
    public final Object webView;
    /** Field 6: the app event listener of the ad's web view. */
    public final Object appEventListener;
    public final String clickUrl;
    public final boolean customClose;
    public final String html;
    /** Field 10: told when the app is left for the launch target. */
    public final Object do__9;
    public final int orientation;
    public final int type;
    public final String url;
    public final SdkVersionInfo versionInfo;
    public final String debugDialog;
    public final ConfigParcel config;
    public final Object appEventGmsgListener;
    public final String debugSignals;
    public final Object offlineDatabase;
    public final Object offlineBuffer;
    public final Object offlineUtils;
    public final Object workManagerUtil;
    public final String gwsQueryId;
    public final String adUnitId;
    public final Object timeoutAction;
    /** Field 27: told that the overlay opened. */
    public final OverlayEventListener do__17;

    public AdOverlayInfoParcel(AdLaunchInfo launchInfo, IBinder clickListener, IBinder overlayListener, IBinder webView,
            IBinder appEventListener, String clickUrl, boolean customClose, String html, IBinder leaveListener,
            int orientation, int type, String url, SdkVersionInfo versionInfo, String debugDialog, ConfigParcel params,
            IBinder appEventGmsgListener, String debugSignals, IBinder offlineDatabase, IBinder offlineBuffer,
            IBinder offlineUtils, IBinder workManagerUtil, String gwsQueryId, String adUnitId, IBinder timeoutAction,
            IBinder openListener) {
        this.do__2 = launchInfo;
        this.do__3 = (OverlayCallbacks) unwrap(clickListener);
        this.do__4 = (AdEventCallback) unwrap(overlayListener);
        this.webView = unwrap(webView);
        this.appEventListener = unwrap(appEventListener);
        this.clickUrl = clickUrl;
        this.customClose = customClose;
        this.html = html;
        this.do__9 = unwrap(leaveListener);
        this.orientation = orientation;
        this.type = type;
        this.url = url;
        this.versionInfo = versionInfo;
        this.debugDialog = debugDialog;
        this.config = params;
        this.appEventGmsgListener = unwrap(appEventGmsgListener);
        this.debugSignals = debugSignals;
        this.offlineDatabase = unwrap(offlineDatabase);
        this.offlineBuffer = unwrap(offlineBuffer);
        this.offlineUtils = unwrap(offlineUtils);
        this.workManagerUtil = unwrap(workManagerUtil);
        this.gwsQueryId = gwsQueryId;
        this.adUnitId = adUnitId;
        this.timeoutAction = unwrap(timeoutAction);
        this.do__17 = (OverlayEventListener) unwrap(openListener);
    }

    /** A full-screen ad's overlay (type 5): its listener, web view and display parameters. */
    public AdOverlayInfoParcel(AdEventCallback overlayListener, Object webView, int orientation, SdkVersionInfo versionInfo,
            String debugDialog, ConfigParcel params, String baseUrl, String html, String adUnitId, Object timeoutAction) {
        this.do__2 = null;
        this.do__3 = null;
        this.do__4 = overlayListener;
        this.webView = webView;
        this.appEventListener = null;
        this.clickUrl = null;
        this.customClose = false;
        this.html = html;
        this.do__9 = null;
        this.orientation = orientation;
        this.type = 5;
        this.url = baseUrl;
        this.versionInfo = versionInfo;
        this.debugDialog = debugDialog;
        this.config = params;
        this.appEventGmsgListener = null;
        this.debugSignals = null;
        this.offlineDatabase = null;
        this.offlineBuffer = null;
        this.offlineUtils = null;
        this.workManagerUtil = null;
        this.gwsQueryId = null;
        this.adUnitId = adUnitId;
        this.timeoutAction = timeoutAction;
        this.do__17 = null;
    }

    /** The object behind a wrapper's binder; null for a null binder. */
    private static Object unwrap(IBinder binder) {
        return binder == null ? null : ImageConverter.unwrap(ImageHandle.Stub.asInterface(binder));
    }

    /** The wrapper's binder for an object; null for null. */
    private static IBinder wrap(Object object) {
        return object == null ? null : new ImageConverter<>(object);
    }

    /** Puts the parcel into the intent, inside a bundle. */
    public static void putInIntent(Intent intent, AdOverlayInfoParcel info) {
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(EXTRA_KEY, info);
        intent.putExtra(EXTRA_KEY, bundle);
    }

    /** The parcel an intent carries, or null when it carries none. */
    public static AdOverlayInfoParcel fromIntent(Intent intent) {
        try {
            Bundle bundle = intent.getBundleExtra(EXTRA_KEY);
            bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            return bundle.getParcelable(EXTRA_KEY);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeParcelableField(parcel, 2, this.do__2, flags);
        ParcelUtils.writeBinderField(parcel, 3, wrap(this.do__3));
        ParcelUtils.writeBinderField(parcel, 4, wrap(this.do__4));
        ParcelUtils.writeBinderField(parcel, 5, wrap(this.webView));
        ParcelUtils.writeBinderField(parcel, 6, wrap(this.appEventListener));
        ParcelUtils.writeStringField(parcel, 7, this.clickUrl);
        ParcelUtils.writeBooleanField(parcel, 8, this.customClose);
        ParcelUtils.writeStringField(parcel, 9, this.html);
        ParcelUtils.writeBinderField(parcel, 10, wrap(this.do__9));
        ParcelUtils.writeIntField(parcel, 11, this.orientation);
        ParcelUtils.writeIntField(parcel, 12, this.type);
        ParcelUtils.writeStringField(parcel, 13, this.url);
        ParcelUtils.writeParcelableField(parcel, 14, this.versionInfo, flags);
        ParcelUtils.writeStringField(parcel, 16, this.debugDialog);
        ParcelUtils.writeParcelableField(parcel, 17, this.config, flags);
        ParcelUtils.writeBinderField(parcel, 18, wrap(this.appEventGmsgListener));
        ParcelUtils.writeStringField(parcel, 19, this.debugSignals);
        ParcelUtils.writeBinderField(parcel, 20, wrap(this.offlineDatabase));
        ParcelUtils.writeBinderField(parcel, 21, wrap(this.offlineBuffer));
        ParcelUtils.writeBinderField(parcel, 22, wrap(this.offlineUtils));
        ParcelUtils.writeBinderField(parcel, 23, wrap(this.workManagerUtil));
        ParcelUtils.writeStringField(parcel, 24, this.gwsQueryId);
        ParcelUtils.writeStringField(parcel, 25, this.adUnitId);
        ParcelUtils.writeBinderField(parcel, 26, wrap(this.timeoutAction));
        ParcelUtils.writeBinderField(parcel, 27, wrap(this.do__17));
        ParcelUtils.finishField(parcel, header);
    }
}
