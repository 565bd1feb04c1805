/*
 * Starts the player for a downloaded item when its row is tapped. The adapter's listener is cast
 * to `ActivityDownloads.DownloadsListener` to reach the hosting activity. An intent to
 * `ActivityPlayer` is built carrying the item's four strings and its list position. The intent is
 * handed to the activity's `adHelper` rather than started directly. Nothing happens when no
 * listener is set.
 */
package app.lists;

import android.content.Intent;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityDownloads;
import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

/**
 * Taps create one instance per row bind, holding that row's values and position.
 */
public final class DownloadItemClickListener implements View.OnClickListener {
    public final DownloadsAdapter adapter;
    public final String name;
    public final String title;
    public final String audio;
    public final String thumb;
    public final int position;

    public DownloadItemClickListener(DownloadsAdapter downloadsAdapter, String name, String title, String audio, String thumb, int position) {
        this.adapter = downloadsAdapter;
        this.name = name;
        this.title = title;
        this.audio = audio;
        this.thumb = thumb;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DownloadsAdapter downloadsAdapter = this.adapter;
        String name = this.name;
        String title = this.title;
        String audio = this.audio;
        String thumb = this.thumb;
        int position = this.position;
        // Without a listener there is no activity to launch from.
        if (downloadsAdapter.listener != null) {
            ActivityDownloads.DownloadsListener downloadsOne = (ActivityDownloads.DownloadsListener) downloadsAdapter.listener;
            Intent intent = new Intent(downloadsOne.activity.getApplicationContext(), ActivityPlayer.class);
            // This list passes 2 under this key, while the favourites list passes 1.
            intent.putExtra("EXTRA_JSON_NAME", 2);
            intent.putExtra("EXTRA_PLAYER_NAME", name);
            intent.putExtra("EXTRA_PLAYER_THUMB", thumb);
            intent.putExtra("EXTRA_AUDIO", audio);
            intent.putExtra("EXTRA_AUDIO_TITLE", title);
            // The position is the row's index at bind time in the adapter's `items` list.
            intent.putExtra("EXTRA_POSITION", position);
            intent.setFlags(67108864);
            // The launch goes through `launchOrFallback`, which decides how the intent is started.
            downloadsOne.activity.adHelper.launchOrFallback(intent);
        }
    }
}
