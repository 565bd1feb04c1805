/*
 * Receives the loaded duaa items and shows them in the activity's list through a new
 * BookmarksAdapter. It then dismisses the loading dialog and wires item taps to a DuaaItemListener
 * built from this callback.
 */
package app.ui2;

import android.app.Dialog;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityListDuaa;

import java.util.ArrayList;

import helpers.DuaaItemListener;
import app.lists.BookmarksAdapter;
import app.signals.SignalListener;

public final class DuaaListCallback implements SignalListener {
    public final ActivityListDuaa activity;

    public DuaaListCallback(ActivityListDuaa activity) {
        this.activity = activity;
    }

    @Override // app.signals.SignalListener
    public void onSignals(ArrayList items) {
        // A fresh adapter replaces any earlier one each time items arrive.
        this.activity.listAdapter = new BookmarksAdapter(this.activity, items);
        this.activity.listView.setAdapter(this.activity.listAdapter);
        this.activity.listView.setVisibility(0);
        Dialog dialog = this.activity.loadingDialog;
        // The loading dialog may never have been created, so it is dismissed only when set.
        if (dialog != null) {
            dialog.dismiss();
        }
        this.activity.listAdapter.listener = new DuaaItemListener(this);
    }

    @Override // app.signals.SignalListener
    public void onComplete() {
    }
}
