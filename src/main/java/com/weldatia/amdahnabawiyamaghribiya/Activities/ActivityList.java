/*
 * Shows a playlist whose asset name arrives in the EXTRA_FILE_NAME extra. Each onResume shows a
 * non-cancelable loading dialog, builds an AssetPlaylistLoader for that name and attaches a
 * ListLoadCallback that holds this activity. Only listView and loadingDialog are assigned in this
 * file; listAdapter is public and stays unset here.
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
import app.ui2.LocalizedActivity;
import app.ui2.ListCloseClickListener;
import app.ui2.ListLoadCallback;

public class ActivityList extends LocalizedActivity {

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

        // This is null when the launching intent carries no such extra, and the value is passed on
        // unchanged at each resume.
        fileName = getIntent().getStringExtra("EXTRA_FILE_NAME");

        listView = findViewById(R.id.listViews);

        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setHasFixedSize(true);

        findViewById(R.id.back)
                .setOnClickListener(new ListCloseClickListener(this));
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
        // Each resume creates a new dialog and overwrites the field, so only the latest dialog is
        // reachable through it.
        loadingDialog = builder.create();
        loadingDialog.show();
        // The window is read after show(); requireNonNull throws NullPointerException if there is
        // none, and the transparent background lets the layout's own shape show.
        Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AssetPlaylistLoader load =
                new AssetPlaylistLoader(getApplicationContext(), fileName);

        // The callback is attached only after the loader has been constructed.
        load.listener = new ListLoadCallback(this);

        try {
            adHelper.loadBanner();
        } catch (Exception ignored) {
        }
    }
}
