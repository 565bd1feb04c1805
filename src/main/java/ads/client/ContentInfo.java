/*
 * Holds a label, a delay, a nested ResponseInfoParcel, a Bundle and four strings, and writes them
 * to a parcel as numbered fields 1 to 8. ContentInfoCreator rebuilds the object by matching the
 * same field ids to constructor positions, so the ids and the constructor order must stay in step.
 */
package ads.client;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ContentInfo extends ParcelableBase {
  public static final Parcelable.Creator<ContentInfo> CREATOR =
      new ContentInfoCreator();
  public final Bundle extras;
  public final String mimeType;
  public final String sessionId;
  public final String token;
  public final String url;
  /**
   * delayMillis and payload are not final and can be changed after construction, while the other
   * fields are fixed.
   */
  public long delayMillis;
  public ResponseInfoParcel payload;
  public final String label;

  public ContentInfo(
      String label, long delayMillis, ResponseInfoParcel payload, Bundle extras, String mimeType, String url,
      String sessionId, String token) {
    this.label = label;
    this.delayMillis = delayMillis;
    this.payload = payload;
    this.extras = extras;
    this.mimeType = mimeType;
    this.url = url;
    this.sessionId = sessionId;
    this.token = token;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // startField returns the position of the header it writes, and finishField needs that position
    // to close the block, so every field write must sit between those two calls.
    int headerPosition =
        ParcelUtils.startField(parcel, 20293);
    ParcelUtils.writeStringField(parcel, 1, label);
    ParcelUtils.writeLongField(parcel, 2, delayMillis);
    // The caller's flags are passed on to the nested payload's serialization.
    ParcelUtils.writeParcelableField(parcel, 3, payload,
        flags);
    ParcelUtils.writeBundleField(parcel, 4, extras);
    ParcelUtils.writeStringField(parcel, 5, mimeType);
    ParcelUtils.writeStringField(parcel, 6, url);
    ParcelUtils.writeStringField(parcel, 7, sessionId);
    ParcelUtils.writeStringField(parcel, 8, token);
    ParcelUtils.finishField(parcel,
        headerPosition);
  }
}
