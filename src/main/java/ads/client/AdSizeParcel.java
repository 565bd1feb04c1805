/*
 * Parcelable description of an ad size, built either from raw field values or by resolving one or
 * more SizeSpec values against the device's display metrics. The resolving constructor turns the
 * special width and height codes into dp and pixel sizes and derives the size string sent to the
 * remote side. When more than one spec is given, the first also fills the top-level fields and
 * every spec becomes a child. writeToParcel writes each field under its own numeric id within a
 * single block.
 */
package ads.client;

import ads.api.SizeSpec;
import app.parcel.ParcelableBase;
import app.core.AdRequestUtil;
import app.table.ParcelUtils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

public final class AdSizeParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new AdSizeCreator();
    /**
     * Size string sent over the wire, such as "320x50_mb" or a derived "WxH_as".
     */
    public final String adSizeString;
    /**
     * Non-null only when built from more than one spec; it then holds one entry per spec, the
     * first included.
     */
    public final AdSizeParcel[] childSizes;
    public final boolean defaultSize;
    public boolean refreshing;
    public boolean transparent;
    public boolean interstitialStyle;
    public boolean autoSized;
    public boolean fixedWidth;
    public boolean fixedHeight;
    /**
     * Height as the spec gives it, which can still be the code -2; heightPixels holds the resolved
     * pixel value.
     */
    public final int height;
    public final int widthPixels;
    public final int heightPixels;
    public final boolean fluid;
    /**
     * Width as the spec gives it, which can be -1 for full width; widthPixels holds the resolved
     * pixel value.
     */
    public final int width;
    public final boolean interstitial;
    /** Whether this is the invalid size (the size string "invalid"); it is not parcelled. */
    public final boolean invalid;

    /**
     * Interstitial-style default: size string "interstitial_mb", fluid set, every dimension zero
     * and no children.
     */
    public AdSizeParcel() {
        this("interstitial_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // startField returns a position that finishField uses to close the block once every field
        // is written.
        int v = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeStringField(parcel, 2, this.adSizeString);
        ParcelUtils.writeIntField(parcel, 3, this.height);
        ParcelUtils.writeIntField(parcel, 4, this.heightPixels);
        ParcelUtils.writeBooleanField(parcel, 5, this.fluid);
        ParcelUtils.writeIntField(parcel, 6, this.width);
        ParcelUtils.writeIntField(parcel, 7, this.widthPixels);
        ParcelUtils.writeParcelableArray(parcel, 8, this.childSizes, i);
        ParcelUtils.writeBooleanField(parcel, 9, this.interstitial);
        ParcelUtils.writeBooleanField(parcel, 10, this.defaultSize);
        ParcelUtils.writeBooleanField(parcel, 11, this.refreshing);
        ParcelUtils.writeBooleanField(parcel, 12, this.transparent);
        ParcelUtils.writeBooleanField(parcel, 13, this.interstitialStyle);
        ParcelUtils.writeBooleanField(parcel, 14, this.autoSized);
        ParcelUtils.writeBooleanField(parcel, 15, this.fixedWidth);
        ParcelUtils.writeBooleanField(parcel, 16, this.fixedHeight);
        ParcelUtils.finishField(parcel, v);
    }

    /**
     * A single spec goes through the array constructor, so childSizes ends up null.
     */
    public AdSizeParcel(Context context, SizeSpec adSize) {
        this(context, new SizeSpec[] {adSize});
    }

    public AdSizeParcel(Context context, SizeSpec[] adSizes) {
        boolean isDefault;
        int specHeight;
        // Only the first spec fills this parcel's own fields; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        SizeSpec adSize = adSizes[0];
        this.fluid = false;
        int specWidth = adSize.width;
        // A width of -3 together with a height of -4 marks the default size.
        if (specWidth == -3 && adSize.height == -4) {
            isDefault = true;
        } else {
            isDefault = false;
        }
        this.defaultSize = isDefault;
        this.autoSized = adSize.autoSize;
        this.fixedWidth = adSize.fixedWidth;
        this.fixedHeight = adSize.fixedHeight;
        // The default size takes priority over the fixed flags, and fixedWidth is checked before
        // fixedHeight, so a spec with both uses heightForFixedWidth.
        if (isDefault) {
            SizeSpec defaultSpec = SizeSpec.DEFAULT;
            this.width = defaultSpec.width;
            specHeight = defaultSpec.height;
        } else if (this.fixedWidth) {
            this.width = specWidth;
            specHeight = adSize.heightForFixedWidth;
        } else if (this.fixedHeight) {
            this.width = specWidth;
            specHeight = adSize.heightForFixedHeight;
        } else {
            this.width = specWidth;
            specHeight = adSize.height;
        }
        this.height = specHeight;
        int widthDp = this.width;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (widthDp == -1) {
            // Full width: use the screen width, less the navigation bar in short landscape screens.
            AdRequestUtil requestUtil = AdManager.instance.requestUtil;
            int screenWidth;
            // Orientation 2 is landscape; only landscape screens under 600 dp tall go through the
            // navigation bar check.
            if (context.getResources().getConfiguration().orientation == 2) {
                DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
                if ((int) (((float) displayMetrics2.heightPixels) / displayMetrics2.density) < 600) {
                    DisplayMetrics displayMetrics3 = context.getResources().getDisplayMetrics();
                    WindowManager windowManager = (WindowManager) context.getSystemService("window");
                    if (windowManager != null) {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        defaultDisplay.getRealMetrics(displayMetrics3);
                        int realHeight = displayMetrics3.heightPixels;
                        int realWidth = displayMetrics3.widthPixels;
                        defaultDisplay.getMetrics(displayMetrics3);
                        int shownHeight = displayMetrics3.heightPixels;
                        int shownWidth = displayMetrics3.widthPixels;
                        // Equal shown and real metrics mean getMetrics did not leave out the bar,
                        // so the bar width from the system dimen resource is subtracted by hand;
                        // identifier 0 means there is no such resource and nothing is subtracted.
                        if (shownHeight == realHeight && shownWidth == realWidth) {
                            int identifier = context.getResources().getIdentifier("navigation_bar_width", "dimen", "android");
                            screenWidth = displayMetrics.widthPixels - (identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0);
                        } else {
                            screenWidth = displayMetrics.widthPixels;
                        }
                    } else {
                        screenWidth = displayMetrics.widthPixels;
                    }
                } else {
                    screenWidth = displayMetrics.widthPixels;
                }
            } else {
                screenWidth = displayMetrics.widthPixels;
            }
            this.widthPixels = screenWidth;
            double d = (double) (((float) screenWidth) / displayMetrics.density);
            widthDp = (int) d;
            // The dp width is rounded up unless the fraction is under 0.01, e.g. 1080 px at
            // density 2.625 gives 411.43 and is stored as 412, while 720 px at density 2.0 gives
            // exactly 360.
            if (d - ((double) widthDp) >= 0.01d) {
                widthDp++;
            }
        } else {
            AdRequestUtil requestUtil = AdManager.instance.requestUtil;
            // Unit 1 is dp, so a fixed width is converted to pixels, e.g. 320 dp at density 2.0
            // gives 640.
            this.widthPixels = (int) TypedValue.applyDimension(1, (float) widthDp, displayMetrics);
        }
        int heightDp = specHeight;
        // Height -2 is picked from the screen height in dp, e.g. 800 px at density 2.0 is 400 dp
        // and gives 32, while 1920 px at density 2.625 is 731 dp and gives 90.
        if (specHeight == -2) {
            int screenHeightDp = (int) (((float) displayMetrics.heightPixels) / displayMetrics.density);
            heightDp = screenHeightDp <= 400 ? 32 : screenHeightDp <= 720 ? 50 : 90;
        }
        AdRequestUtil requestUtil = AdManager.instance.requestUtil;
        // Uses the resolved dp height, so a -2 height yields the pixels for 32, 50 or 90 dp.
        this.heightPixels = (int) TypedValue.applyDimension(1, (float) heightDp, displayMetrics);
        // Full width or adaptive height uses the resolved dp values, e.g. a full-width 50 dp
        // banner on a 360 dp screen gives "360x50_as".
        if (this.width == -1 || specHeight == -2) {
            this.adSizeString = widthDp + "x" + heightDp + "_as";
        } else if (this.fixedWidth || this.fixedHeight) {
            // Fixed sizes use the spec width and the derived height, e.g. 300 wide with a derived
            // 250 gives "300x250_as".
            this.adSizeString = this.width + "x" + this.height + "_as";
        } else if (!this.defaultSize) {
            this.adSizeString = adSize.fallbackString;
        } else {
            this.adSizeString = "320x50_mb";
        }
        // Each child is built through the single-spec constructor, so children never have children
        // of their own, and the first spec is resolved once for the parent and again as the first
        // child.
        if (adSizes.length > 1) {
            this.childSizes = new AdSizeParcel[adSizes.length];
            for (int i = 0; i < adSizes.length; i++) {
                this.childSizes[i] = new AdSizeParcel(context, adSizes[i]);
            }
        } else {
            this.childSizes = null;
        }
        // interstitial and refreshing are forced false here, and transparent and interstitialStyle
        // keep Java's default of false.
        this.interstitial = false;
        this.refreshing = false;
        // Set last because it depends on the final size string.
        this.invalid = "invalid".equals(this.adSizeString);
    }

    /**
     * Takes every field as given without touching display metrics; invalid is derived from the
     * size string.
     */
    public AdSizeParcel(String adSizeString, int height, int heightPixels, boolean fluid, int width, int widthPixels, AdSizeParcel[] childSizes, boolean interstitial, boolean defaultSize, boolean refreshing, boolean transparent, boolean interstitialStyle, boolean autoSized, boolean fixedWidth, boolean fixedHeight) {
        this.adSizeString = adSizeString;
        this.height = height;
        this.heightPixels = heightPixels;
        this.fluid = fluid;
        this.width = width;
        this.widthPixels = widthPixels;
        this.childSizes = childSizes;
        this.interstitial = interstitial;
        this.defaultSize = defaultSize;
        this.refreshing = refreshing;
        this.transparent = transparent;
        this.interstitialStyle = interstitialStyle;
        this.autoSized = autoSized;
        this.fixedWidth = fixedWidth;
        this.fixedHeight = fixedHeight;
        this.invalid = "invalid".equals(adSizeString);
    }

    /**
     * Fixed "320x50_mb" size with all dimensions zero and no children.
     */
    public static AdSizeParcel getBannerSize() {
        return new AdSizeParcel("320x50_mb", 0, 0, false, 0, 0, null, true, false, false, false, false, false, false, false);
    }

    /**
     * Fixed "interstitial_mb" size with interstitialStyle set and all dimensions zero.
     */
    public static AdSizeParcel getInterstitialSize() {
        return new AdSizeParcel("interstitial_mb", 0, 0, false, 0, 0, null, false, false, false, false, true, false, false, false);
    }

}
