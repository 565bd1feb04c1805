/*
 * Shows the downloads recorded in AudioDownloadDatabase as a one-column list, after dropping
 * records whose mp3 no longer exists in the public Downloads directory. onCreate opens the store
 * and loads the records into the shared downloads field. Every onResume then runs updateList,
 * which prunes the store, reloads the field and shows either an adapter or the empty view. Banner
 * ads load on resume and are destroyed on destroy, and ad failures are ignored.
 */
package com.weldatia.amdahnabawiyamaghribiya.Activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatia.amdahnabawiyamaghribiya.R;

import java.io.File;
import java.util.ArrayList;

import app.ads3.AdManager;
import app.audio.AudioDownloadDatabase;
import app.keys.ServiceInfo;
import app.lists.DownloadsAdapter;
import app.signals.SignalMarker;
import app.ui2.DownloadsOrPlayerClickListener;
import app.ui2.LocalizedActivity;

public class ActivityDownloads extends LocalizedActivity {

    public static final int DEFAULT_VALUE = 0;
    public AdManager adHelper;
    public ArrayList downloads = new ArrayList<>();
    public AudioDownloadDatabase downloadsStore;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);

        adHelper = new AdManager(this);
        adHelper.loadInterstitial();

        downloadsStore = new AudioDownloadDatabase(getApplicationContext());
        downloads = downloadsStore.loadAll();

        findViewById(R.id.back)
                .setOnClickListener(new DownloadsOrPlayerClickListener(this, DEFAULT_VALUE));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any exception from the ad helper is swallowed here and in onResume, so ad failures never
        // leave these lifecycle methods.
        try {
            adHelper.destroyBanner();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Because the list is rebuilt on every resume, files deleted while the screen was away are
        // dropped from the store and the list on return.
        updateList();

        try {
            adHelper.loadBanner();
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateList() {
        RecyclerView listView = findViewById(R.id.listViews);
        LinearLayout emptyView = findViewById(R.id.empty);

        listView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        listView.setHasFixedSize(true);

        // Drop entries whose audio file no longer exists on disk
        for (int i = 0; i < downloads.size(); i++) {
            // Each entry must be a ServiceInfo or the cast throws ClassCastException; only
            // secondPart names the file, while all four parts identify the record to remove.
            final String firstPart = ((ServiceInfo) downloads.get(i)).firstPart;
            final String secondPart = ((ServiceInfo) downloads.get(i)).secondPart;
            String thirdPart = ((ServiceInfo) downloads.get(i)).thirdPart;
            String fourthPart = ((ServiceInfo) downloads.get(i)).fourthPart;
            File tmp = getDownloadFile(secondPart);

            if (!tmp.exists()) {
                // Removal goes to the store only, so the in-memory list keeps its size and the
                // loop's indexes stay valid until the reload below.
                downloadsStore.removeAudio(firstPart, secondPart, thirdPart, fourthPart);
            }
        }

        // Reloading here means the adapter receives only the entries that survived pruning.
        downloads = downloadsStore.loadAll();

        if (downloads.size() > 0) {
            final DownloadsAdapter adapter = new DownloadsAdapter(downloads);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);

            adapter.listener = new DownloadsListener(this);
        } else {
            // Clearing the adapter removes rows left from an earlier resume when every entry has
            // been pruned.
            listView.setAdapter(null);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /** The downloads list's listener: row taps and delete taps reach this activity through it. */
    public static final class DownloadsListener implements SignalMarker {
        public final ActivityDownloads activity;

        public DownloadsListener(ActivityDownloads activity) {
            this.activity = activity;
        }
    }

    /**
     * The file name is passed in as part of the type string, so the name "abc" yields
     * DIRECTORY_DOWNLOADS + "/abc.mp3" and the result is the public Downloads directory followed
     * by abc.mp3. A name that contains slashes adds subdirectories to the path.
     */
    public static File getDownloadFile(String name) {
        String tmp =
                Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS + "/" + name + ".mp3")
                        .getAbsolutePath();
        return new File(tmp);
    }
}
