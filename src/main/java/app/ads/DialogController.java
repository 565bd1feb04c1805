package app.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The ad debug menu of one ad: what it shows (the ad unit, SDK version, debug message and
 * signals), the link used for troubleshooting, and the gesture that opens it. show() opens the
 * menu; its entries show the ad information, link the device for troubleshooting, or choose the
 * gesture. Touches on the ad come in through dispatchTouch: holding two fingers on it for two
 * seconds opens the menu.
 */
public final class DialogController {
    public final Context context;
    public final GestureSettings gestureSettings;
    public String adUnitId;
    public String versionString;
    public String message;
    public String signals;
    public String token;
    public String linkId;
    public String dialogId;
    /**
     * Where the menu and its opening gesture stand: 0 after a first touch (and once the menu is
     * dismissed), 5 during a two-finger hold, -1 when the hold broke off, 4 when it completed, 1
     * while the menu is shown.
     */
    public int state;
    /** The state to move to when the pending change is applied. */
    public int pendingState;

    /** How long two fingers must rest on the ad before the menu opens. */
    private static final long HOLD_MILLIS = 2000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingHold;

    public DialogController(Context context) {
        this.context = context;
        this.gestureSettings = new GestureSettings(context);
    }

    /** Opens the debug menu. */
    public final void show() {
        this.state = 1;
        final String[] items = {"Ad information", "Troubleshooting", "Gesture settings"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle("Select a debug mode");
        builder.setItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    showInformation();
                    break;
                case 1:
                    // Linking talks to the network, so it runs off the main thread.
                    new Thread(new AdTaskRunner(0, this)).start();
                    break;
                default:
                    showGestureChoice();
                    break;
            }
        });
        builder.setOnCancelListener(new DialogCancelListener(this));
        builder.create().show();
    }

    /**
     * Follows the touches on the ad. A second finger starts the hold (state 5); lifting a finger,
     * adding a third or cancelling ends it (state -1) until the next first touch (state 0). When
     * the hold lasts, the timer moves to state 4 and opens the menu.
     */
    public final void dispatchTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.state = 0;
            return;
        }
        if (this.state == 0 && action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            this.state = 5;
            this.pendingHold = new TypedRunnable(0, this);
            this.handler.postDelayed(this.pendingHold, HOLD_MILLIS);
            return;
        }
        if (this.state == 5 && (event.getPointerCount() != 2 || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            this.state = -1;
            this.handler.removeCallbacks(this.pendingHold);
        }
    }

    /** Shows the menu again after a change. */
    public final void refresh() {
        show();
    }

    /** The menu was dismissed. */
    public final void handleCancel() {
        this.state = 0;
    }

    /** Moves the menu to {@code newState} and shows it again. */
    public final void applyState(int newState) {
        this.state = newState;
        refresh();
    }

    private void showInformation() {
        String text = "Ad unit ID: " + this.adUnitId + "\nSDK version: " + this.versionString
                + (this.message != null ? "\n" + this.message : "")
                + (this.signals != null ? "\n" + this.signals : "");
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle("Ad information");
        builder.setMessage(text);
        builder.setOnCancelListener(new DialogCancelListener(this));
        builder.create().show();
    }

    private void showGestureChoice() {
        // Entry 0 keeps the current gesture; 1 and 2 choose shake and flick.
        final AtomicInteger selection = new AtomicInteger(0);
        String[] gestures = {"None", "Shake", "Flick"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle("Setup gesture");
        builder.setSingleChoiceItems(gestures, 0, (dialog, which) -> selection.set(which));
        builder.setPositiveButton("Save", new DialogChoiceListener(this, selection, 0, 1, 2));
        builder.setOnCancelListener(new DialogCancelListener(this));
        builder.create().show();
    }
}
