/*
 * Shows downloaded items as rows with a title, a tap action and a delete button. Each bind reads
 * the four strings of a `ServiceInfo` at the row's position. It then attaches a listener that
 * opens the player and one that asks before deleting. Both listeners reach the hosting activity
 * through `listener`, which must be set from outside for either to act.
 */
package app.lists;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.keys.ServiceInfo;
import app.signals.SignalMarker;
import app.holders.DownloadViewHolder;

import java.util.List;

/**
 * The adapter is raw-typed, so each holder is cast to `DownloadViewHolder` on bind.
 */
public final class DownloadsAdapter extends RecyclerView.Adapter {
    public final List<ServiceInfo> items;
    /**
     * Both row listeners cast this to `ActivityDownloads.DownloadsListener`.
     */
    public SignalMarker listener;
    public DownloadsAdapter(List<ServiceInfo> keys) {
        this.items = keys;
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressLint({"SetTextI18n", "RecyclerView"})
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        // The list is read as given; this adapter never reloads or changes it.
        final String name = items.get(position).firstPart;
        final String title = items.get(position).secondPart;
        final String audio = items.get(position).thirdPart;
        final String thumb = items.get(position).fourthPart;
        viewHolder.titleView.setText(title);
        // Fresh listeners on each bind replace those a recycled holder still carries.
        viewHolder.itemLayout.setOnClickListener(new DownloadItemClickListener(this, name, title, audio, thumb,position));
        viewHolder.deleteButton.setOnClickListener(new DownloadDeleteClickListener(this, name, title, audio, thumb));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
