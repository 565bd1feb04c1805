/*
 * Shows a non-cancelable, transparent, undimmed progress dialog over an activity, then hands
 * control to the PendingLaunch stored in result, which starts its intent and shows the
 * interstitial. The constructor shows the dialog and starts a ProgressTicker at once, so the
 * caller assigns result right after construction, and the ticker reads it only after about a
 * second of 100 ms steps. If building or showing the dialog throws, deliverResult runs the same
 * launch path through the UI thread instead. Progress updates still queued on the handler are
 * dropped when the window detaches.
 */
package app.ads3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.weldatia.amdahnabawiyamaghribiya.R;

public final class AdLoadingDialog extends Dialog {
    public final Activity activity;
    public final Handler handler = new Handler();
    public ProgressBar progressBar;
    /**
     * ProgressTicker advances this by 10 on its own thread, and posted runnables read it back on
     * the UI thread to set the bar; reaching 100 ends the ticking.
     */
    public int progress = 0;
    /**
     * Assigned by the caller after the constructor returns; while it is null, finishing the dialog
     * launches nothing.
     */
    public LaunchTarget result;

    public AdLoadingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        try {
            setContentView(R.layout.dialog_ad);
            progressBar = findViewById(R.id.progress);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Not cancelable, so the back key cannot close the dialog before the pending launch
            // runs.
            setCancelable(false);
            show();
            new ProgressTicker(this).start();
        } catch (Exception e) {
            // Any failure while setting up the window skips the progress animation and goes
            // straight to the launch path.
            deliverResult();
        }
    }

    // Closes the dialog, then starts the pending intent and shows the interstitial on the UI thread.
    public final void deliverResult() {
        // The work is posted to the UI thread rather than run inline, because dismissing the
        // dialog and starting activities must happen there.
        new Thread() {
            @Override
            public final void run() {
                AdLoadingDialog.this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        AdLoadingDialog h = AdLoadingDialog.this;
                        // Dismissing is skipped while the activity is finishing, because its
                        // window may already be going away.
                        if (!h.activity.isFinishing()) {
                            h.dismiss();
                        }
                        LaunchTarget target = h.result;
                        if (target != null) {
                            // The cast assumes result holds a PendingLaunch.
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
                            // The interstitial is shown after the new activity starts, and it is
                            // shown even when there is no intent.
                            manager.interstitial.showAd(manager.activity);
                        }
                    }
                });
            }
        }.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Drops progress updates that are still queued, so they do not touch the bar after the
            // window is gone.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface LaunchTarget {}
}
