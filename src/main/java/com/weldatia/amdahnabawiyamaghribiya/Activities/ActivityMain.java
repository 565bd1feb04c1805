/*
 * Home screen that gives each card in activity_home its own listener. Only the duaa card's handler
 * is written here: it launches ActivityListDuaa with the asset name "bayan2". A back press shows a
 * rating dialog instead of leaving, and falls back to the default back handling only when building
 * or showing that dialog throws. Banner ads load on resume and are destroyed on destroy; unlike
 * the list screens, no interstitial is loaded here.
 */
package com.weldatia.amdahnabawiyamaghribiya.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;

import androidx.cardview.widget.CardView;

import com.weldatia.amdahnabawiyamaghribiya.R;

import java.util.Objects;

import app.ads3.AdManager;
import app.audio.StoreUtils;
import app.ui2.ConsentClickListener;
import app.ui2.DeveloperPageListener;
import app.ui2.DownloadsOpenListener;
import app.ui2.ExitDialogCancelListener;
import app.ui2.ExitDialogConfirmListener;
import app.ui2.FavouritesClickListener;
import app.ui2.LinkClickListener;
import app.ui2.LocalizedActivity;
import app.ui2.MainConsentDialogListener;
import app.ui2.OpenListClickListener;
import app.ui2.RatingListener;
import app.ui2.ShareAppClickListener;

/** The main activity that allows user to access app features. */
public class ActivityMain extends LocalizedActivity {

    /**
     * Its value, 0, is passed to LinkClickListener and ConsentClickListener below.
     */
    public static final int DEFAULT_VALUE = 0;
    public AdManager adHelper;
    public CardView startCard;
    public CardView downloadsCard;
    public CardView moreAppsCard;
    public CardView favouriteCard;
    public CardView privacyCard;
    public CardView shareCard;
    public CardView rateCard;

    @Override
    public final void onBackPressed() {
        // Back does not finish the activity from here; leaving depends on what the dialog's
        // listeners do.
        try {
            showRateDialog();
        } catch (Exception e) {
            // This is reached only when showRateDialog throws, for example when the dialog has no
            // window and requireNonNull fails.
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        adHelper = new AdManager(this);

        getApplicationContext().getSharedPreferences("SettingsPref", MODE_PRIVATE).edit();

        startCard = findViewById(R.id.start);
        favouriteCard = findViewById(R.id.favourite);

        downloadsCard = findViewById(R.id.myDownloads);
        moreAppsCard = findViewById(R.id.moreApps);
        privacyCard = findViewById(R.id.privacy);
        rateCard = findViewById(R.id.rateUs);
        shareCard = findViewById(R.id.share);

        startCard.setOnClickListener(new OpenListClickListener(this));
        final CardView duaaCard = findViewById(R.id.duaa);
        duaaCard.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The card's tap animation runs first, then ActivityListDuaa starts; it
                        // reads "bayan2" back as fileName and hands it to AssetPlaylistLoader.
                        StoreUtils.animateTap(duaaCard);
                        Intent browseIntent = new Intent(getApplicationContext(), ActivityListDuaa.class);
                        int defaultValue = ActivityListDuaa.DEFAULT_VALUE;
                        browseIntent.putExtra("EXTRA_FILE_NAME", "bayan2");
                        startActivity(browseIntent);
                    }
                });

        favouriteCard.setOnClickListener(new FavouritesClickListener(this));
        downloadsCard.setOnClickListener(new DownloadsOpenListener(this));
        moreAppsCard.setOnClickListener(new DeveloperPageListener(this));
        shareCard.setOnClickListener(new ShareAppClickListener(this));
        privacyCard.setOnClickListener(new LinkClickListener(this, DEFAULT_VALUE));
        rateCard.setOnClickListener(new ConsentClickListener(this, DEFAULT_VALUE));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from the ad helper is swallowed here and in onResume.
            adHelper.destroyBanner();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            adHelper.loadBanner();
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the non-cancelable rating dialog from dialog_rate, shows it, and then makes its
     * window background transparent. The close, submit and never buttons and the rating bar each
     * get a listener holding both this activity and the dialog.
     */
    public final void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_rate, null);
        builder.setView(view).setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        // A missing window throws NullPointerException here, which propagates to onBackPressed and
        // makes it fall back to the default back handling.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.close).setOnClickListener(new ExitDialogCancelListener(this, dialog));
        view.findViewById(R.id.submit).setOnClickListener(new MainConsentDialogListener(this, dialog));
        view.findViewById(R.id.never).setOnClickListener(new ExitDialogConfirmListener(this, dialog));

        RatingBar ratingBar = view.findViewById(R.id.ratingbar);
        ratingBar.setOnRatingBarChangeListener(new RatingListener(this, dialog));
    }
}
