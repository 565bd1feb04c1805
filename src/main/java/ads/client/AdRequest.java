/*
 * Carries an ad request across a binder. CREATOR reads fields by id in whatever order they appear
 * and skips unknown ids, while writeToParcel writes all 24 fields in a fixed order under the same
 * ids. mediationData and nativeAdData are neither written nor read, so they never cross the
 * binder.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.ParcelHelper;
import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * The publisher's ad request as it crosses the binder: targeting (keywords, location, content
 * url, extras), test and child-directed settings, the caller's identity and the request timeout
 * (flags). Fields are written with ids 1 to 24 in declaration order.
 */
public final class AdRequest extends ParcelableBase {
    /**
     * Rebuilds a request from a parcel that writeToParcel produced, or from any writer that uses
     * the same field ids.
     */
    public static final Parcelable.Creator<AdRequest> CREATOR = new Parcelable.Creator<AdRequest>() {
        @Override
        public AdRequest createFromParcel(Parcel source) {
            // readHeader returns the position where this object's payload ends; the loop reads
            // fields until it reaches that position.
            int end = ParcelHelper.readHeader(source);
            // These defaults stand for any field the parcel lacks, so a parcel carrying fewer
            // fields still decodes: numbers become 0, booleans false and objects null.
            int type = 0;
            long timestamp = 0;
            Bundle extras = null;
            int format = 0;
            List keywords = null;
            boolean testMode = false;
            int orientation = 0;
            boolean nonPersonalized = false;
            String clientTag = null;
            ParcelableString sessionId = null;
            Location location = null;
            String contentUrl = null;
            Bundle appExtras = null;
            Bundle mediationExtras = null;
            List neighboringContent = null;
            String requestId = null;
            String cookie = null;
            boolean isTest = false;
            StringPairParcelable publisherInfo = null;
            int publisherId = 0;
            String url = null;
            List signals = null;
            int flags = 0;
            String pageUrl = null;
            while (source.dataPosition() < end) {
                // Each field begins with a header int. Its low 16 bits are the field id, and the
                // whole header is passed on so the read helper can find the field's extent.
                int header = source.readInt();
                // The char cast keeps the low 16 bits as an unsigned id. For example, a header
                // whose low half is 5 reads the keywords.
                switch ((char) header) {
                    case 1: type = ParcelHelper.readInt(source, header); break;
                    case 2: timestamp = ParcelHelper.readLong(source, header); break;
                    case 3: extras = ParcelHelper.readBundle(source, header); break;
                    case 4: format = ParcelHelper.readInt(source, header); break;
                    case 5: keywords = ParcelHelper.readStringList(source, header); break;
                    case 6: testMode = ParcelHelper.readBoolean(source, header); break;
                    case 7: orientation = ParcelHelper.readInt(source, header); break;
                    case 8: nonPersonalized = ParcelHelper.readBoolean(source, header); break;
                    case 9: clientTag = ParcelHelper.readString(source, header); break;
                    case 10: sessionId = ParcelHelper.readParcelable(source, header, ParcelableString.CREATOR); break;
                    case 11: location = ParcelHelper.readParcelable(source, header, Location.CREATOR); break;
                    case 12: contentUrl = ParcelHelper.readString(source, header); break;
                    case 13: appExtras = ParcelHelper.readBundle(source, header); break;
                    case 14: mediationExtras = ParcelHelper.readBundle(source, header); break;
                    case 15: neighboringContent = ParcelHelper.readStringList(source, header); break;
                    case 16: requestId = ParcelHelper.readString(source, header); break;
                    case 17: cookie = ParcelHelper.readString(source, header); break;
                    case 18: isTest = ParcelHelper.readBoolean(source, header); break;
                    case 19: publisherInfo = ParcelHelper.readParcelable(source, header, StringPairParcelable.CREATOR); break;
                    case 20: publisherId = ParcelHelper.readInt(source, header); break;
                    case 21: url = ParcelHelper.readString(source, header); break;
                    case 22: signals = ParcelHelper.readStringList(source, header); break;
                    case 23: flags = ParcelHelper.readInt(source, header); break;
                    case 24: pageUrl = ParcelHelper.readString(source, header); break;
                    // Unknown ids are skipped rather than failing, so a parcel with extra fields
                    // from another writer still reads. If an id appears twice, the later value
                    // wins.
                    default: ParcelHelper.skipField(source, header);
                }
            }
            // Checks that reading stopped exactly at the payload end.
            ParcelHelper.checkEnd(source, end);
            // Arguments go in id order, 1 to 24, matching the constructor's parameters.
            return new AdRequest(type, timestamp, extras, format, keywords, testMode, orientation, nonPersonalized,
                    clientTag, sessionId, location, contentUrl, appExtras, mediationExtras, neighboringContent,
                    requestId, cookie, isTest, publisherInfo, publisherId, url, signals, flags, pageUrl);
        }

        @Override
        public AdRequest[] newArray(int size) {
            // Needed by Parcelable.Creator for reading arrays of requests.
            return new AdRequest[size];
        }
    };
    /**
     * The final fields are set once in the constructor; lists and bundles are kept by reference as
     * passed.
     */
    public final int type;
    public final long timestamp;
    public final Bundle extras;
    public final int format;
    public final List keywords;
    public final boolean testMode;
    public final int orientation;
    public final boolean nonPersonalized;
    public final String clientTag;
    public final ParcelableString sessionId;
    public final Location location;
    public final String contentUrl;
    public final Bundle appExtras;
    public final Bundle mediationExtras;
    public final List neighboringContent;
    public final String requestId;
    /** Mediation and native data of the response served for this request; null until one is. */
    public Object mediationData;
    /**
     * Not parceled: a request decoded by CREATOR always has both fields null.
     */
    public Object nativeAdData;
    public final String cookie;
    public final boolean isTest;
    public final StringPairParcelable publisherInfo;
    public final int publisherId;
    public final String url;
    public final List signals;
    public final int flags;
    public final String pageUrl;

    /**
     * Parameters follow field ids 1 to 24; reordering them means changing the CREATOR call to
     * match.
     */
    public AdRequest(int type, long timestamp, Bundle extras, int format, List keywords, boolean testMode,
            int orientation, boolean nonPersonalized, String clientTag, ParcelableString sessionId,
            Location location, String contentUrl, Bundle appExtras, Bundle mediationExtras,
            List neighboringContent, String requestId, String cookie, boolean isTest,
            StringPairParcelable publisherInfo, int publisherId, String url, List signals, int flags,
            String pageUrl) {
        this.type = type;
        this.timestamp = timestamp;
        // A null extras becomes an empty Bundle, so extras is never null. A request built with
        // null extras therefore arrives with an empty bundle after a round trip.
        this.extras = extras == null ? new Bundle() : extras;
        this.format = format;
        this.keywords = keywords;
        this.testMode = testMode;
        this.orientation = orientation;
        this.nonPersonalized = nonPersonalized;
        this.clientTag = clientTag;
        this.sessionId = sessionId;
        this.location = location;
        this.contentUrl = contentUrl;
        this.appExtras = appExtras;
        this.mediationExtras = mediationExtras;
        this.neighboringContent = neighboringContent;
        this.requestId = requestId;
        this.cookie = cookie;
        this.isTest = isTest;
        this.publisherInfo = publisherInfo;
        this.publisherId = publisherId;
        this.url = url;
        this.signals = signals;
        this.flags = flags;
        this.pageUrl = pageUrl;
    }

    @Override
    public final void writeToParcel(Parcel dest, int writeFlags) {
        // startField opens the object's header and returns its position, and finishField at the
        // end closes it from that position. Every field must be written between the two calls.
        int start = ParcelUtils.startField(dest, 20293);
        // These ids must match CREATOR's cases; changing one here without changing it there would
        // send the value into the wrong field or skip it.
        ParcelUtils.writeIntField(dest, 1, this.type);
        ParcelUtils.writeLongField(dest, 2, this.timestamp);
        ParcelUtils.writeBundleField(dest, 3, this.extras);
        ParcelUtils.writeIntField(dest, 4, this.format);
        ParcelUtils.writeStringListField(dest, 5, this.keywords);
        ParcelUtils.writeBooleanField(dest, 6, this.testMode);
        ParcelUtils.writeIntField(dest, 7, this.orientation);
        ParcelUtils.writeBooleanField(dest, 8, this.nonPersonalized);
        ParcelUtils.writeStringField(dest, 9, this.clientTag);
        // writeFlags is passed on to nested parcelables such as the session id, the location and
        // the publisher info.
        ParcelUtils.writeParcelableField(dest, 10, this.sessionId, writeFlags);
        ParcelUtils.writeParcelableField(dest, 11, this.location, writeFlags);
        ParcelUtils.writeStringField(dest, 12, this.contentUrl);
        ParcelUtils.writeBundleField(dest, 13, this.appExtras);
        ParcelUtils.writeBundleField(dest, 14, this.mediationExtras);
        ParcelUtils.writeStringListField(dest, 15, this.neighboringContent);
        ParcelUtils.writeStringField(dest, 16, this.requestId);
        ParcelUtils.writeStringField(dest, 17, this.cookie);
        ParcelUtils.writeBooleanField(dest, 18, this.isTest);
        ParcelUtils.writeParcelableField(dest, 19, this.publisherInfo, writeFlags);
        ParcelUtils.writeIntField(dest, 20, this.publisherId);
        ParcelUtils.writeStringField(dest, 21, this.url);
        ParcelUtils.writeStringListField(dest, 22, this.signals);
        ParcelUtils.writeIntField(dest, 23, this.flags);
        ParcelUtils.writeStringField(dest, 24, this.pageUrl);
        // Closes the object so that a reader's readHeader sees the payload end after field 24.
        ParcelUtils.finishField(dest, start);
    }
}
