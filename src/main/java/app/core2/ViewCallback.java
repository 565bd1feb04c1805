/*
 * Contract for objects tied to a View: bind, release and refresh it.
 */
package app.core2;

import android.view.View;

public interface ViewCallback {
    void bindView(View view);
    void release();
    void refresh();
}
