/*
 * Dialog click handler that fails a picture-store command with a fixed cancel message, whichever
 * button index i it receives.
 */
package app.core;

import android.content.DialogInterface;

public final class CancelDownloadListener implements DialogInterface.OnClickListener {

    public final StorePictureCommand controller;

    public CancelDownloadListener(StorePictureCommand mTaskados) {
        this.controller = mTaskados;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.controller.dispatchError("User canceled the download.");
    }
}
