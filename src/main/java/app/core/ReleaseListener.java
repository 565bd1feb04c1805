/*
 * On cancel, destroys the holder's WebView if there is one; the holder is fixed when the listener
 * is constructed.
 */
package app.core;

public final class ReleaseListener implements Interruptible {
   public final ClickListenerHolder holder;

   @Override
   public final void cancel() {
      if (this.holder.getWebView() != null) {
         this.holder.getWebView().destroy();
      }
   }

   public ReleaseListener(ClickListenerHolder overlayDelegate) {
      this.holder = overlayDelegate;
   }
}
