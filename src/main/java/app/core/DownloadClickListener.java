/*
 * A dialog click handler that queues a DownloadManager request to save the URL under the given
 * file name in the public Pictures directory. It allows media scanning and sets notification
 * visibility 1, which Android defines as visible and notified on completion. An
 * IllegalStateException makes the host StorePictureCommand report an error instead.
 */
package app.core;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

public final class DownloadClickListener implements DialogInterface.OnClickListener  {
    public final StorePictureCommand host;
    public final String url;
    public final String fileName;


    public DownloadClickListener(StorePictureCommand storePictureCommand, String url, String fileName) {
        host = storePictureCommand;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The string "download" is the system download service name.
        DownloadManager downloadManager = (DownloadManager) host.activity.getSystemService("download");
        try {
            String downloadUrl = url;
            String targetName = fileName;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            // Android throws IllegalStateException here when the external directory cannot be
            // used; the catch below turns that into the error message.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, targetName);
            app.core2.ServiceLocator networkService = app.core2.ServiceLocator.INSTANCE;
            app.ads.MainHandler mainHandler = networkService.network;
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(1);
            downloadManager.enqueue(request);
        }
        catch (IllegalStateException illegalStateException) {
            host.dispatchError("Could not store picture.");
        }
    }
}
