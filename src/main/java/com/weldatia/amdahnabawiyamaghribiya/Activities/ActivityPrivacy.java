/*
 * Shows the privacy consent screen. On creation it inflates the layout, builds the settings store
 * and asks the consent SDK to refresh consent status for one publisher ID. It then wires the
 * policy link, the accept card and the exit text to their click listeners. Those listeners receive
 * this activity, and the back button does nothing here.
 */
package com.weldatia.amdahnabawiyamaghribiya.Activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import codec.TextCodec;

import com.google.ads.consent.ConsentInformation;
import com.weldatia.amdahnabawiyamaghribiya.R;

import consent.ConsentRequestCallback;

import app.audio.SettingsPrefs;

import app.ui2.ConsentClickListener;
import app.ui2.LinkClickListener;
import app.ui2.LocalizedActivity;
import app.ui2.PrivacyCloseClickListener;

public class ActivityPrivacy extends LocalizedActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Built from the application context in onCreate, so it is null before then.
     */
    public SettingsPrefs preferences;

    /**
     * Holds a single publisher ID for the consent request; it stays null if decoding throws.
     */
    public String[] publisherIds;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        preferences = new SettingsPrefs(getApplicationContext());

        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        try {
            // TextCodec turns the stored string into the ID at runtime; any decoding exception is
            // only printed and onCreate carries on.
            publisherIds = new String[]{TextCodec.decode("6AB1AD483B16704FC15EE845423C902615DF8D3C001501BBD79578BAD9F41F8DCED1FF1CA60CC099B07071B04A9A950F")};
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The consent SDK reports the outcome of this update through ConsentRequestCallback rather
        // than through a return value.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentRequestCallback());
        // Both LinkClickListener here and ConsentClickListener below receive this activity and the
        // value 1.
        findViewById(R.id.privacy).setOnClickListener(new LinkClickListener(this, 1));
        CardView accept = findViewById(R.id.accept);
        accept.setOnClickListener(new ConsentClickListener(this, 1));
        TextView exit = findViewById(R.id.exit);
        exit.setOnClickListener(new PrivacyCloseClickListener(this));
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {

    }
}
