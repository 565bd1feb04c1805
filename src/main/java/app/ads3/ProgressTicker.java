/*
 * Drives the loading dialog's progress bar from a background thread, then performs the pending
 * launch. Each step adds 10 to progress, posts a bar update through the dialog's handler and
 * sleeps 100 ms, so the bar fills in ten steps over about one second. The finally block then, on
 * the UI thread, starts the intent, shows the interstitial and dismisses the dialog. If posting
 * that work throws, it falls back to deliverResult.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;

public final class ProgressTicker extends Thread {
    public final AdLoadingDialog dialog;

    // Fills the progress bar in steps of 10, then launches the pending target and closes the dialog.
    @Override
    public final void run() {
        try {
            while (true) {
                AdLoadingDialog h = dialog;
                int i = h.progress;
                if (i >= 100) break;
                // The value is written here and read later by the posted runnable, so the bar
                // shows whatever value is current when that runnable runs.
                h.progress = i + 10;
                h.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        AdLoadingDialog d = dialog;
                        d.progressBar.setProgress(d.progress);
                    }
                });
                sleep(100L);
            }
        } catch (InterruptedException e) {
            // An interrupt ends the ticking early, but the finally block still performs the
            // launch.
            e.printStackTrace();
        } finally {
            try {
                dialog.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // result is read only after the ticking ends, which gives the caller time
                        // to assign it.
                        AdLoadingDialog.LaunchTarget target = dialog.result;
                        if (target != null) {
                            PendingLaunch launch = (PendingLaunch) target;
                            AdManager manager = launch.manager;
                            Intent intent = launch.intent;
                            boolean finishAfter = launch.finishAfter;
                            if (intent != null) {
                                Activity main = manager.activity;
                                main.startActivity(intent);
                                if (finishAfter) {
                                    main.finish();
                                }
                            }
                            manager.interstitial.showAd(manager.activity);
                        }
                        AdLoadingDialog d = dialog;
                        // Dismissal comes after the launch and is skipped while the activity is
                        // finishing.
                        if (!d.activity.isFinishing()) {
                            d.dismiss();
                        }
                    }
                });
            } catch (Exception e2) {
                dialog.deliverResult();
            }
        }
    }

    public ProgressTicker(AdLoadingDialog h) {
        super();
        this.dialog = h;
    }
}
