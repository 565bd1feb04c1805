/*
 * Holds what is needed to start an ad's click target: a URL with MIME type, a package and class,
 * an action, category and data, or a ready Intent, plus a click listener and a boolean flag. The
 * values are written to a Parcel as numbered fields 2 to 11, and AdLaunchInfoCreator reads the
 * same numbers back, so numbers and field types must change in both places together. The listener
 * crosses the parcel as a binder: it is wrapped in an ImageConverter on the way out and unwrapped
 * in the full constructor on the way in.
 */
package ads.overlay;

import app.wrapper.ImageConverter;

import app.wrapper.ImageHandle;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.table.ParcelUtils;

public final class AdLaunchInfo
extends app.parcel.ParcelableBase {
    /**
     * Android's Parcelable contract finds the creator through this public static CREATOR field; it
     * is filled in the static block below.
     */
    public static final Parcelable.Creator<AdLaunchInfo> CREATOR;
    public final String action;
    public final String category;
    public final AdClickListener clickListener;
    public final String className;
    public final String data;
    public final Intent intent;
    public final String mimeType;
    public final String packageName;
    public final String targetUrl;
    public final boolean useClientSide;

    static {
        CREATOR = new AdLaunchInfoCreator();
    }

    public AdLaunchInfo(Intent intent, AdClickListener adClickListener) {
        // Intent-only form: all string fields are null and the flag is false.
        this(null, null, null, null, null, null, null, intent, new ImageConverter<AdClickListener>(adClickListener), false);
    }

    public AdLaunchInfo(String targetUrl, String mimeType, String packageName, String className, String action, String category, String data, AdClickListener adClickListener) {
        this(targetUrl, mimeType, packageName, className, action, category, data, null, new ImageConverter<AdClickListener>(adClickListener), false);
    }

    public AdLaunchInfo(String targetUrl, String mimeType, String packageName, String className, String action, String category, String data, Intent intent, IBinder binder, boolean useClientSide) {
        this.targetUrl = targetUrl;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.className = className;
        this.action = action;
        this.category = category;
        this.data = data;
        this.intent = intent;
        // Both shorter constructors wrap the listener in an ImageConverter, so every path,
        // including the one from a parcel, gets the listener through this unwrap.
        this.clickListener = (AdClickListener) ImageConverter.unwrap(ImageHandle.Stub.asInterface(binder));
        this.useClientSide = useClientSide;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from startField marks the block that finishField closes at the end, so every
        // field write has to sit between the two calls.
        int header = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeStringField(parcel, 2, this.targetUrl);
        ParcelUtils.writeStringField(parcel, 3, this.mimeType);
        ParcelUtils.writeStringField(parcel, 4, this.packageName);
        ParcelUtils.writeStringField(parcel, 5, this.className);
        ParcelUtils.writeStringField(parcel, 6, this.action);
        ParcelUtils.writeStringField(parcel, 7, this.category);
        ParcelUtils.writeStringField(parcel, 8, this.data);
        // The Intent is written with the caller's flags and read back with Intent.CREATOR.
        ParcelUtils.writeParcelableField(parcel, 9, this.intent, flags);
        AdClickListener adClickListener = clickListener;
        // The listener goes out re-wrapped as a binder under field 10, which the reader passes
        // into the IBinder constructor argument.
        ParcelUtils.writeBinderField(parcel, 10, new ImageConverter<>(adClickListener));
        ParcelUtils.writeBooleanField(parcel, 11, this.useClientSide);
        ParcelUtils.finishField(parcel, header);
    }
}
