/*
 * Shares a plain-text invitation to the app with any app that handles a send intent, after
 * animating the share card. If no app can take the intent, a toast says so.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityMain;
import com.weldatia.amdahnabawiyamaghribiya.R;

import app.audio.StoreUtils;

public final class ShareAppClickListener implements View.OnClickListener {
    public final ActivityMain activity;

    public ShareAppClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ActivityMain activityMain = this.activity;
        StoreUtils.animateTap(activityMain.shareCard);
        Context context = activityMain.getApplicationContext();
        // The text joins share_text, " : ", title_home, a blank line, share_text2, another blank
        // line and the store page address. That address is built from this app's package name, so
        // the link follows whichever package the build uses.
        String string = context.getString(R.string.share_text) + " : " + context.getString(R.string.title_home) + "\n\n" + context.getString(R.string.share_text2) + "\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent shareBackupIntent = new Intent();
        shareBackupIntent.setAction("android.intent.action.SEND");
        shareBackupIntent.putExtra("android.intent.extra.TEXT", string);
        shareBackupIntent.setType("text/plain");
        shareBackupIntent.setFlags(268468224);
        shareBackupIntent.addFlags(67108864);
        // Checking first avoids starting an intent nothing can handle, which would throw
        // ActivityNotFoundException.
        if (StoreUtils.isIntentAvailable(context, shareBackupIntent)) {
            context.startActivity(shareBackupIntent);
        } else {
            Toast.makeText(context, "There is no app available", 0).show();
        }
    }
}
