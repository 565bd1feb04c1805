/*
 * Detaches a web view from its parent view group for use in an overlay. It records the parent, the
 * view's former child index, its layout params and its host context, and marks the view as in an
 * overlay.
 */
package ads.overlay;

import app.core.AdWebContract;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class OverlayHolder
{
  public final Context context;
  public final ViewGroup.LayoutParams layoutParams;
  public final int index;
  public final ViewGroup parent;

  public OverlayHolder(AdWebContract webView) throws WebViewUnavailableException
  {
    layoutParams = webView.getLayoutParams();
    ViewParent viewParent = webView.getParent();
    context = webView.getHostContext();

    // A null or non-ViewGroup parent throws, leaving the view attached and not marked as in an
    // overlay.
    if ((viewParent != null) && ((viewParent instanceof ViewGroup))) {
      parent = ((ViewGroup)viewParent);
      // The index must be read before removeView, because afterwards the view is no longer a child
      // of parent.
      index = parent.indexOfChild(webView.getView());
      parent.removeView(webView.getView());
      webView.setInOverlay(true);
    }
    else {
      throw new WebViewUnavailableException("Could not get the parent of the WebView for an overlay.");
    }
  }
}
