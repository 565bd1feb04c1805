/*
 * Adds a nas value in front of the adurl parameter of one fixed URI, or returns the URI unchanged
 * when the value is null or empty. Unlike NasListAppender, it does not check the URI against the
 * path and domain lists.
 */
package ads.signals;

import app.core.Transformer2;

import android.net.Uri;
import android.text.TextUtils;

public final class NasUriAppender implements Transformer2 {
  public final Uri uri;

  @Override
  public final Object apply(Object nas) {
    Uri androidUrl = uri;
    String nasValue = (String) nas;

    if (!TextUtils.isEmpty(nasValue)) {
      androidUrl = AdSignalGenerator.appendParamToAdUrl(androidUrl, "nas", nasValue);
    }
    return androidUrl;
  }

  public NasUriAppender(Uri uri2) {
    uri = uri2;
  }
}
