/*
 * Copies two optional JSON objects into a Bundle as strings under fwd_cld and fwd_common_cld, and
 * skips either one when it is null.
 */
package app.core;

import android.os.Bundle;

import javax.annotation.Nullable;

import org.json.JSONObject;

/** Afegeix al paquet les dades cld reenviades que hi hagi. */
public final class ForwardedCldBundler implements ResultCallback {

  public final @Nullable JSONObject cld;
  public final @Nullable JSONObject commonCld;

  @Override
  public void accept(Object bundle) {
    // The argument is cast to Bundle, so any other type throws ClassCastException. A null JSON
    // object leaves its key absent rather than storing null.
    if (cld != null) {
      ((Bundle) bundle).putString("fwd_cld", cld.toString());
    }
    if (commonCld != null) {
      ((Bundle) bundle).putString("fwd_common_cld", commonCld.toString());
    }
  }

  public ForwardedCldBundler(@Nullable JSONObject cld, @Nullable JSONObject commonCld) {
    this.cld = cld;
    this.commonCld = commonCld;
  }
}
