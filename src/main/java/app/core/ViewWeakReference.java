/*
 * WeakReference to a View, so holding it does not prevent the view from being collected.
 */
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakReference extends WeakReference {
   public ViewWeakReference(View paramView) {
      super(paramView);
   }
}
