/*
 * Click handler that loads overlay HTML into the target web view. It first installs a StreamHolder
 * of kind 3, built from the owner and params, as the signals' loadHandler. It then loads params
 * "overlayHtml", using "baseUrl" when present.
 */
package app.core;

import android.text.TextUtils;

import java.util.Map;

import handlers.StreamHolder;

public final class OverlayHtmlHandler implements ClickListener {
   public final ValidatorController owner;

   @Override
   public final void onEvent(Object target, Map params) {
      ValidatorController owner = this.owner;
      AdWebContract webView = (AdWebContract)target;
      webView.getSignals().loadHandler = new StreamHolder(3, owner, params);
      String html = (String)params.get("overlayHtml");
      String baseUrl = (String)params.get("baseUrl");
      // A missing or empty baseUrl falls back to loadData with no base URL; otherwise the HTML
      // loads with that base and a null history URL.
      if(TextUtils.isEmpty(baseUrl)) {
         webView.loadData(html, "text/html", "UTF-8");
         return;
      }
      webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", (String)null);
   }

   public OverlayHtmlHandler(ValidatorController owner) {
      this.owner = owner;
   }
}
