/*
 * Immutable value object for an overlay display show request, with equality, hashing and text form
 * defined over its six fields. equals accepts any DisplayInfoProvider and compares it through its
 * getters. hashCode mixes the fields with the multiplier 1000003 plus fixed terms. toString prints
 * fixed values for the fields the object does not store.
 */
package app.core;

import android.os.IBinder;

import util.StringBuilders;

public final class OverlayDisplayShowRequest extends DisplayInfoProvider {

  public final IBinder windowToken;

  public final String appId;

  public final int layoutGravity;
  public final float layoutVerticalMargin;
  public final int windowWidthPx;
  public final String adFieldEnifd;

  public OverlayDisplayShowRequest(IBinder windowToken, String appId, int layoutGravity, float f, int windowWidthPx, String str5) {
    this.windowToken = windowToken;
    this.appId = appId;
    this.layoutGravity = layoutGravity;
    this.layoutVerticalMargin = f;
    this.windowWidthPx = windowWidthPx;
    this.adFieldEnifd = str5;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality holds against any DisplayInfoProvider whose getters return matching values, not
    // just this class. The invalidate, attach and release calls on the other object run between
    // the comparisons.
    if (o instanceof DisplayInfoProvider) {
      DisplayInfoProvider param = (DisplayInfoProvider) o;
      if (this.windowToken.equals(param.getWindowToken())) {
        param.invalidate();
        // Strings are compared null-safely, and the margin by its float bits. As a result, NaN
        // equals NaN, while 0.0f and -0.0f differ.
        if ((this.appId == null ? param.getPackageName() == null : this.appId.equals(param.getPackageName())) && this.layoutGravity == param.getDisplayId() && Float.floatToIntBits(this.layoutVerticalMargin) == Float.floatToIntBits(param.getRefreshRate())) {
          param.attach();
          param.release();
          if (this.windowWidthPx == param.getWidth()) {
            if (this.adFieldEnifd == null ? param.getSessionId() == null : this.adFieldEnifd.equals(param.getSessionId())) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The constant terms stand for the fixed stable session token, display mode and session token.
    int hashCode = ((((this.windowToken.hashCode() ^ 1000003) * 1000003) ^ 1237) * 1000003) ^ (this.appId == null ? 0 : this.appId.hashCode());
    // Null strings hash as 0 and the margin uses its float bits, matching how equals compares
    // these fields.
    int hashCode2 = ((((((hashCode * 1000003) ^ this.layoutGravity) * 1000003) ^ Float.floatToIntBits(this.layoutVerticalMargin)) * 583896283) ^ this.windowWidthPx) * 1000003;
    String str = this.adFieldEnifd;
    return hashCode2 ^ (str != null ? str.hashCode() : 0);
  }

  @Override
  public final String toString() {
    String obj = this.windowToken.toString();
    String str = this.appId;
    int i = this.layoutGravity;
    float f = this.layoutVerticalMargin;
    int i2 = this.windowWidthPx;
    String str5 = this.adFieldEnifd;
    // The texts stableSessionToken=false, displayMode=0 and sessionToken=null are fixed, because
    // the object stores no such values.
    StringBuilder sb = StringBuilders.start("OverlayDisplayShowRequest{windowToken=", obj, ", stableSessionToken=false, appId=", str, ", layoutGravity=");
    sb.append(i);
    sb.append(", layoutVerticalMargin=");
    sb.append(f);
    sb.append(", displayMode=0, sessionToken=null, windowWidthPx=");
    sb.append(i2);
    sb.append(", adFieldEnifd=");
    sb.append(str5);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final IBinder getWindowToken() {
    return this.windowToken;
  }

  /**
   * Does nothing; equals calls these hooks on the other object during comparison.
   */
  @Override
  public final void invalidate() {
  }

  @Override
  public final String getPackageName() {
    return this.appId;
  }

  @Override
  public final int getDisplayId() {
    return this.layoutGravity;
  }

  @Override
  public final float getRefreshRate() {
    return this.layoutVerticalMargin;
  }

  @Override
  public final void release() {
  }

  @Override
  public final void attach() {
  }

  @Override
  public final int getWidth() {
    return this.windowWidthPx;
  }

  @Override
  public final String getSessionId() {
    return this.adFieldEnifd;
  }
}
