/*
 * Opens the list screen from the main screen's start card, animating the card first; the main
 * activity stays underneath.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityList;
import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityMain;

import app.audio.StoreUtils;

public final class OpenListClickListener implements View.OnClickListener {
    public final ActivityMain activity;

    public OpenListClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ActivityMain activityMain = this.activity;
        StoreUtils.animateTap(activityMain.startCard);
        Intent bahiNoInt = new Intent(activityMain.getApplicationContext(), ActivityList.class);
        // The list screen receives bayan1 under EXTRA_FILE_NAME; this card always passes that same
        // value.
        bahiNoInt.putExtra("EXTRA_FILE_NAME", "bayan1");
        activityMain.startActivity(bahiNoInt);
    }
}
