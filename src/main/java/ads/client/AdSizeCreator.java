/*
 * Rebuilds an AdSizeParcel from a headed parcel. It reads the object's end position, then loops
 * over tagged fields until that position, storing each into a local by its field id, and finally
 * builds the parcel from the locals.
 */
package ads.client;

import app.parcel.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an AdSizeParcel back from the field ids 2 to 16 that its writeToParcel uses; unknown
 * fields are skipped, absent ones stay 0, false or null.
 */
public final class AdSizeCreator implements Parcelable.Creator<AdSizeParcel> {
    @Override
    public final AdSizeParcel createFromParcel(Parcel parcel) {
        // readHeader gives the parcel position where this object's fields stop; the loop below and
        // checkEnd both rely on it.
        int end = ParcelHelper.readHeader(parcel);
        String adSizeString = null;
        AdSizeParcel[] childSizes = null;
        int height = 0;
        int heightPixels = 0;
        int width = 0;
        int widthPixels = 0;
        boolean fluid = false;
        boolean interstitial = false;
        boolean defaultSize = false;
        boolean refreshing = false;
        boolean transparent = false;
        boolean interstitialStyle = false;
        boolean autoSized = false;
        boolean fixedWidth = false;
        boolean fixedHeight = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits as the field id, so a header whose
            // low half is 3 selects height whatever its upper half holds; the whole header still
            // goes to the reader.
            switch ((char) header) {
                case 2:
                    adSizeString = ParcelHelper.readString(parcel, header);
                    break;
                case 3:
                    height = ParcelHelper.readInt(parcel, header);
                    break;
                case 4:
                    heightPixels = ParcelHelper.readInt(parcel, header);
                    break;
                case 5:
                    fluid = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 6:
                    width = ParcelHelper.readInt(parcel, header);
                    break;
                case 7:
                    widthPixels = ParcelHelper.readInt(parcel, header);
                    break;
                case 8:
                    // Child sizes are rebuilt by AdSizeParcel.CREATOR, one per array element.
                    childSizes = ParcelHelper.readParcelableArray(parcel, header, AdSizeParcel.CREATOR);
                    break;
                case 9:
                    interstitial = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 10:
                    defaultSize = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 11:
                    refreshing = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 12:
                    transparent = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 13:
                    interstitialStyle = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 14:
                    autoSized = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 15:
                    fixedWidth = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 16:
                    fixedHeight = ParcelHelper.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping an unknown field moves past its data, so the next readInt lands on
                    // the following header instead of inside that field.
                    ParcelHelper.skipField(parcel, header);
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        // Arguments follow field ids 2 to 16 in order, so a new field needs its local, case and
        // argument added together.
        return new AdSizeParcel(adSizeString, height, heightPixels, fluid, width, widthPixels, childSizes,
                interstitial, defaultSize, refreshing, transparent, interstitialStyle, autoSized, fixedWidth, fixedHeight);
    }

    @Override
    public final AdSizeParcel[] newArray(int size) {
        return new AdSizeParcel[size];
    }
}
