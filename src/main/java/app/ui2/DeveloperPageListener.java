/*
 * Click handler for the main screen's more-apps card. It animates the card and opens a fixed
 * developer page in whatever app handles a VIEW intent, or shows a toast when StoreUtils reports
 * that no app can take it.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityMain;

import app.audio.StoreUtils;

public final class DeveloperPageListener implements View.OnClickListener {

    final public ActivityMain activity;

    public DeveloperPageListener(final ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StoreUtils.animateTap(activity.moreAppsCard);
        Context applicationContext = activity.getApplicationContext();
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
        // setFlags replaces every flag on the intent with the given set, and addFlags then ORs one
        // more onto that set.
        intent.setFlags(268468224);
        intent.addFlags(67108864);
        if (StoreUtils.isIntentAvailable(applicationContext, intent)) {
            applicationContext.startActivity(intent);
        } else {
            Toast.makeText(applicationContext, "There is no app available", Toast.LENGTH_SHORT).show();
        }
    }
}
