/*
 * Receives the loaded list for ActivityList through SignalListener. onSignals wraps the list in a
 * BookmarksAdapter, attaches it to the list view and shows the view. It then closes the loading
 * dialog if there is one and sets a PlayerLaunchCallback as the adapter's listener, while
 * onComplete does nothing.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import app.lists.BookmarksAdapter;
import app.signals.SignalListener;
import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityList;

import java.util.ArrayList;

public final class ListLoadCallback implements SignalListener {
    public final ActivityList activity;

    public ListLoadCallback(ActivityList activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSignals(ArrayList list) {
        ActivityList activity = this.activity;
        activity.listAdapter = new BookmarksAdapter(activity, list);
        activity.listView.setAdapter(activity.listAdapter);
        this.activity.listView.setVisibility(View.VISIBLE);
        Dialog dialog = this.activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The listener belongs to the new adapter, so each delivered list replaces both the
        // adapter and its listener.
        this.activity.listAdapter.listener = new PlayerLaunchCallback(this);
    }
}
