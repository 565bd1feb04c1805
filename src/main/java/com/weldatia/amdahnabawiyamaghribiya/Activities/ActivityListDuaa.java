/*
 * Same flow as the plain list screen on the shared activity_list layout, but with duaa-specific
 * handlers. Each onResume shows a non-cancelable loading dialog and attaches a DuaaListCallback
 * holding this activity to an AssetPlaylistLoader. The loader reads the asset named by
 * EXTRA_FILE_NAME, which the home screen sets to "bayan2".
 */
package com.weldatia.amdahnabawiyamaghribiya.Activities;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatia.amdahnabawiyamaghribiya.R;

import java.util.Objects;

import app.ads3.AdManager;
import app.audio.AssetPlaylistLoader;
import app.lists.BookmarksAdapter;
import app.ui2.DuaaCloseClickListener;
import app.ui2.DuaaListCallback;
import app.ui2.LocalizedActivity;

public class ActivityListDuaa extends LocalizedActivity {

    public static final int DEFAULT_VALUE = 0;
    public AdManager adHelper;
    public BookmarksAdapter listAdapter;
    public AlertDialog loadingDialog;
    public RecyclerView listView;
    public String fileName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        adHelper = new AdManager(this);
        adHelper.loadInterstitial();

        // This is null if the extra is absent; the home screen's duaa card always supplies it.
        fileName = getIntent().getStringExtra("EXTRA_FILE_NAME");

        listView = findViewById(R.id.listViews);

        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setHasFixedSize(true);

        findViewById(R.id.back)
                .setOnClickListener(new DuaaCloseClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            adHelper.destroyBanner();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(getLayoutInflater().inflate(R.layout.dialog_loading, null))
                .setCancelable(false);
        // Every resume replaces the field with a new dialog, so an earlier dialog is no longer
        // reachable through it.
        loadingDialog = builder.create();
        loadingDialog.show();
        // requireNonNull throws NullPointerException when the dialog has no window; otherwise the
        // background is made transparent.
        Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AssetPlaylistLoader load =
                new AssetPlaylistLoader(getApplicationContext(), fileName);

        // The callback is attached after construction and receives this activity.
        load.listener = new DuaaListCallback(this);

        try {
            adHelper.loadBanner();
        } catch (Exception ignored) {
        }
    }
}
