/*
 * Click handler for the main screen's downloads card. It runs the tap animation on the card, then
 * starts ActivityDownloads from the main activity with an explicit intent built from the
 * application context.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityDownloads;
import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityMain;

import app.audio.StoreUtils;

public final class DownloadsOpenListener implements View.OnClickListener {

    final public ActivityMain activity;

    public DownloadsOpenListener(final ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StoreUtils.animateTap(activity.downloadsCard);
        activity.startActivity(new Intent(activity.getApplicationContext(), ActivityDownloads.class));
    }
}
