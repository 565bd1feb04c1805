/*
 * Runnable that builds and shows an AlertDialog from a message and two flags. isError picks the
 * title. dismissOnly picks between a single Dismiss button and a Learn More / Dismiss pair. The
 * dialog is built and shown inside run, so it must be posted to a thread that can show dialogs.
 */
package app.ads;

import app.core2.ServiceLocator;

import android.app.AlertDialog;
import android.content.Context;

public final class AlertDialogRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final boolean isError;
    public final boolean dismissOnly;

    @Override
    public final void run() {
        MainHandler network = ServiceLocator.INSTANCE.network;
        final AlertDialog.Builder builder = MainHandler.createBuilder(context);
        builder.setMessage(message);
        if (isError) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }
        // A button with a null listener still closes the dialog when pressed, so Dismiss needs no
        // handler.
        if (dismissOnly) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            // The Learn More listener receives this runnable, which gives it access to the context
            // and message.
            builder.setPositiveButton("Learn More", new LearnMoreListener(this));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }

    public AlertDialogRunnable(
            final Context context, final String message, final boolean isError, final boolean dismissOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.dismissOnly = dismissOnly;
    }
}
