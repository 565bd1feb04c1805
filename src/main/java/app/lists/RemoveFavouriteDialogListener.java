/*
 * Asks for confirmation before a favourite is removed. Each tap builds a non-cancelable dialog
 * from the delete layout in the adapter's activity. The yes button gets a
 * `RemoveFavouriteConfirmListener` carrying the item's four strings and the dialog. The no button
 * gets a `ControlClickListener` with the code 1 and the dialog.
 */
package app.lists;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.R;

import app.ui2.ControlClickListener;

/**
 * One instance is created per bind, holding the row's strings for the confirm listener.
 */
public final class RemoveFavouriteDialogListener implements View.OnClickListener {
    public final FavouritesAdapter adapter;
    public final String name;
    public final String title;
    public final String audio;
    public final String thumb;

    public RemoveFavouriteDialogListener(FavouritesAdapter favouritesAdapter, String name, String title, String audio, String thumb) {
        this.adapter = favouritesAdapter;
        this.name = name;
        this.title = title;
        this.audio = audio;
        this.thumb = thumb;
    }

    @Override
    public final void onClick(View view) {
        FavouritesAdapter favouritesAdapter = this.adapter;
        String name = this.name;
        String title = this.title;
        String audio = this.audio;
        String thumb = this.thumb;
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(favouritesAdapter.activity);
        View inflate = favouritesAdapter.activity.getLayoutInflater().inflate(R.layout.dialog_delete, null);
        builder.setView(inflate);
        // The dialog can be closed only through its buttons.
        builder.setCancelable(false);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        // A transparent window background lets the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The dialog is passed in so the confirm handler can dismiss it after removing.
        inflate.findViewById(R.id.btn_yes).setOnClickListener(new RemoveFavouriteConfirmListener(favouritesAdapter, name, title, audio, thumb, dialog));
        // The same dialog is handed to the no button's listener.
        inflate.findViewById(R.id.btn_no).setOnClickListener(new ControlClickListener(1,dialog));
    }
}
