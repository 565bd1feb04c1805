/*
 * Click handler shared by two screens and switched on type. With 0 the target must be
 * ActivityMain: the handler animates its privacy card and opens ActivityPrivacyOnline. Any other
 * type needs an ActivityPrivacy target, and the handler opens a fixed web page through a VIEW
 * intent, or shows a toast when no app can take it.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityMain;
import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPrivacy;
import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPrivacyOnline;

import app.audio.StoreUtils;

public final class LinkClickListener implements View.OnClickListener {

    public final LocalizedActivity target;
    public final int type;


    public LinkClickListener(final LocalizedActivity target, final int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // If the target's class does not match its type, this cast or the ActivityPrivacy
                // cast below throws ClassCastException.
                ActivityMain activity = (ActivityMain) target;
                final Intent intent = new Intent(activity.getApplicationContext(), ActivityPrivacyOnline.class);
                StoreUtils.animateTap(activity.privacyCard);
                activity.startActivity(intent);
                break;
            default: {
                Context context = (ActivityPrivacy) target;
                Context applicationContext = context.getApplicationContext();
                Intent viewIntent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://sites.google.com/view/examplestudio"));
                // setFlags overwrites any existing flags and addFlags then ORs in one more, which
                // gives the same flags as the intent in DeveloperPageListener.
                viewIntent.setFlags(268468224);
                viewIntent.addFlags(67108864);
                if (StoreUtils.isIntentAvailable(applicationContext, viewIntent)) {
                    applicationContext.startActivity(viewIntent);
                } else {
                    Toast.makeText(applicationContext, "There is no app available", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
