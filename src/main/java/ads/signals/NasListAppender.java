/*
 * Adds a nas value to every URL in a list that matches the generator's impression path and
 * conversion domain lists, and returns a new list in the same order. URLs that do not match are
 * copied over unchanged, and the input list is left as it was.
 */
package ads.signals;

import app.core.Transformer2;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NasListAppender implements Transformer2 {
  public final AdSignalGenerator generator;
  public final List uriList;

  @Override
  public final Object apply(Object nas) {
    AdSignalGenerator owner = generator;
    List urlList = uriList;
    String nasValue = (String) nas;
    ArrayList androidUriList = new ArrayList();

    Iterator uriIter = urlList.iterator();
    while (uriIter.hasNext()) {
      Uri url = (Uri) uriIter.next();
      boolean isAdUrl = AdSignalGenerator.matchesAdUrl(url, owner.impressionPathsConfig, owner.conversionDomainsConfig);
      // A null or empty nas value leaves every URL unchanged, even the matching ones.
      if (isAdUrl && !TextUtils.isEmpty(nasValue)) {
        url = AdSignalGenerator.appendParamToAdUrl(url, "nas", nasValue);
      }
      androidUriList.add(url);
    }

    return androidUriList;
  }

  public NasListAppender(AdSignalGenerator owner, List urlList) {
    generator = owner;
    uriList = urlList;
  }
}
