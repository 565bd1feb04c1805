/*
 * Handles two taps, chosen by kind. With 0 it animates the rate card on the main screen and opens
 * the store listing. With any other value it records privacy acceptance, passes
 * ConsentStatus.PERSONALIZED to the consent library and moves from the privacy screen to the main
 * screen.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityMain;
import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPrivacy;

import app.audio.SettingsPrefs;
import app.audio.StoreUtils;

public final class ConsentClickListener implements View.OnClickListener {
    public final int kind;
    public final LocalizedActivity host;

    public ConsentClickListener(LocalizedActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Each branch casts host to a different activity, so host must match kind; a wrong pairing
        // throws ClassCastException on the tap.
        switch (this.kind) {
            case 0:
                ActivityMain activity = (ActivityMain) this.host;
                StoreUtils.animateTap(activity.rateCard);
                StoreUtils.openStoreListing(activity.getApplicationContext());
                return;
            default:
                ActivityPrivacy activity2 = (ActivityPrivacy) this.host;
                SettingsPrefs preferences = activity2.preferences;
                // SplashRedirectRunnable reads this flag to skip the privacy screen on later
                // launches.
                preferences.editor.putBoolean("AcceptPrivacy", true);
                preferences.editor.apply();
                // Any exception from the consent call is swallowed, so the user still reaches the
                // main screen.
                try {
                    ConsentInformation consentInformation = ConsentInformation.getInstance(activity2.getApplicationContext());
                    consentInformation.break_(ConsentStatus.PERSONALIZED, "programmatic");
                } catch (Exception e) {
                }
                Intent mainIntent = new Intent(activity2.getApplicationContext(), ActivityMain.class);
                activity2.startActivity(mainIntent);
                // Finishing removes the privacy screen from the back stack, so Back does not
                // return to it.
                activity2.finish();
                return;
        }
    }
}
