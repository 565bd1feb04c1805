/*
 * Deletes a favourite once the user confirms in the dialog. It removes the item from the adapter's
 * store, reloads the adapter's list and rebinds all rows. It then shows a toast naming the title
 * and always closes the dialog.
 */
package app.lists;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.weldatia.amdahnabawiyamaghribiya.R;

/**
 * Created by `RemoveFavouriteDialogListener` for the dialog's yes button.
 */
public final class RemoveFavouriteConfirmListener implements View.OnClickListener {
    public final FavouritesAdapter adapter;
    public final String name;
    public final String title;
    public final String audio;
    public final String thumb;
    public final androidx.appcompat.app.AlertDialog dialog;

    public RemoveFavouriteConfirmListener(FavouritesAdapter favouritesAdapter, String name, String title, String audio, String thumb, androidx.appcompat.app.AlertDialog dialog) {
        this.adapter = favouritesAdapter;
        this.name = name;
        this.title = title;
        this.audio = audio;
        this.thumb = thumb;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FavouritesAdapter favouritesAdapter = this.adapter;
        String name = this.name;
        String title = this.title;
        String audio = this.audio;
        String thumb = this.thumb;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        // With an empty list there is nothing to remove, so only the dismissal runs.
        if (favouritesAdapter.items.size() > 0) {
            favouritesAdapter.store.removeAudio(name, title, audio, thumb);
            // Reloading after the removal gives the adapter a list without the item before the
            // rebind.
            favouritesAdapter.items = favouritesAdapter.store.loadAll();
            // A full rebind renumbers the rows, since each shows its position plus one.
            favouritesAdapter.notifyDataSetChanged();
            Activity activity = favouritesAdapter.activity;
            Toast.makeText(activity, activity.getString(R.string.remove_favourite) + " " + title + " " + activity.getString(R.string.remove_favourite_from), Toast.LENGTH_SHORT).show();
        }
        // The dialog is dismissed whether or not anything was removed.
        dialog.dismiss();
    }
}
