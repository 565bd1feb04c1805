/*
 * Declares operations on a view bridge: attaching a view, posting a message with a map and an int,
 * setting a title, and destroying it.
 */
package app.core;

import android.view.View;

import java.util.Map;

public interface WebViewBridge {
    void attachView(View view);

    void destroy();

    ParcelableBoolList getBridge();

    boolean isAttached();

    void postMessage(String str, Map map, int i);

    void setTitle(String str);
}
