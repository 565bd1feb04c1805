/*
 * Contract for producing signal strings from a context, a view or a click, and for recording
 * touches and impressions. It also sets the view treated as clickable, and keeps one three-int
 * method only as deprecated.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ClickTrackingListener {

    String getSignals(Context context);

    String getViewSignals(Context context, View view, Activity activity);

    String getClickSignals(Context context, String query, View hostView, Activity activity);

    void recordTouch(MotionEvent motionEvent);

    String recordImpression(Context context, String query, View hostView);

    void setClickableView(View clickableView);

    @Deprecated
    void reportDeprecated(int deprecatedCode1, int deprecatedCode2, int deprecatedCode3);
}
