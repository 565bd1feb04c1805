/*
 * Builds ActivityMain under Robolectric and checks each card by the next intent the shadow
 * application recorded. The rate button is tested with package-manager resolution switched on,
 * first with only the web listing resolvable and then with nothing. The back key is tested through
 * the rating dialog, whose stars, submit and never choices open the store, just close, or finish
 * the screen. The banner slot is checked once with no ad.server.url set and once with an
 * ads.server.AdServer behind it.
 */
package com.weldatia.amdahnabawiyamaghribiya.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.weldatia.amdahnabawiyamaghribiya.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen's cards and its rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Pops the oldest started activity, so successive calls follow click order, and returns null
     * once none is left.
     */
    private static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Registers a made-up resolving activity for exactly this intent, so the package manager
     * reports a handler for it.
     */
    private static void handle(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "handler";
        info.activityInfo.name = "Handler";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void cardsOpenTheirScreens() {
        // Each card click is read back with next() right away, so every check sees only the start
        // that click made.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.findViewById(R.id.start).performClick();
        Intent list = next();
        assertEquals(ActivityList.class.getName(), list.getComponent().getClassName());
        assertEquals("bayan1", list.getStringExtra("EXTRA_FILE_NAME"));
        main.findViewById(R.id.duaa).performClick();
        Intent duaa = next();
        assertEquals(ActivityListDuaa.class.getName(), duaa.getComponent().getClassName());
        assertEquals("bayan2", duaa.getStringExtra("EXTRA_FILE_NAME"));
        main.findViewById(R.id.favourite).performClick();
        assertEquals(ActivityFavourite.class.getName(), next().getComponent().getClassName());
        main.findViewById(R.id.myDownloads).performClick();
        assertEquals(ActivityDownloads.class.getName(), next().getComponent().getClassName());
        main.findViewById(R.id.privacy).performClick();
        assertEquals(ActivityPrivacyOnline.class.getName(), next().getComponent().getClassName());
        main.findViewById(R.id.rateUs).performClick();
        // Rate opens a URI that contains this app's package name.
        assertTrue(next().getData().toString().contains(app().getPackageName()));
    }

    @Test
    public void rateFallsBackToTheWebListingWithoutAStoreAppAndToastsWithNeither() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // From here, starting an intent with no registered handler throws
        // ActivityNotFoundException, so only resolvable intents get recorded.
        shadowOf(app()).checkActivities(true);
        // Only this web listing intent, pinned to the store package, is made resolvable, so the
        // click must fall back to it.
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + app().getPackageName()))
                .setPackage("com.android.vending");
        handle(web);
        main.findViewById(R.id.rateUs).performClick();
        assertEquals(web.getData(), next().getData());

        // With that handler removed nothing resolves, so no activity starts and the click toasts
        // instead.
        shadowOf(app().getPackageManager()).removeResolveInfosForIntent(web, "handler");
        main.findViewById(R.id.rateUs).performClick();
        assertEquals(null, next());
        assertEquals("There is no app available", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheStoreLinkAndMoreAppsOpensTheDeveloperPage() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        handle(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        // Share sends plain text ending in this package's store listing path.
        main.findViewById(R.id.share).performClick();
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app().getPackageName()));

        Intent developer = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
        handle(developer);
        // More apps opens the developer page URI registered just above.
        main.findViewById(R.id.moreApps).performClick();
        assertEquals(developer.getData(), next().getData());
    }

    @Test
    public void backShowsTheRateDialog() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Back does not finish the screen but shows the rating dialog.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        RatingBar stars = dialog.findViewById(R.id.ratingbar);
        // The listener is called directly with fromUser true. Three stars keep the dialog open,
        // while four close it and open the store listing for this package.
        stars.setRating(3f);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 3f, true);
        assertTrue(dialog.isShowing());
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4f, true);
        assertFalse(dialog.isShowing());
        assertTrue(next().getData().toString().contains(app().getPackageName()));

        main.onBackPressed();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // Submit only closes the dialog, and the activity keeps running.
        again.findViewById(R.id.submit).performClick();
        assertFalse(again.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // never closes the dialog and finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.never).performClick();
        assertTrue(main.isFinishing());
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null if there is none.
     */
    private static android.webkit.WebView webViewIn(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets time pass on the main thread until the slot shows a web view or hides, 5 s at most. */
    private static void settle(View slot) throws InterruptedException {
        for (int i = 0; i < 50 && slot.getVisibility() == View.VISIBLE && webViewIn(slot) == null; i++) {
            // Each round moves the fake clock 100 ms while a real 10 ms sleep lets loading threads
            // report back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void bannerShowsTheShimmerWhenNoAdLoadsAndTheServersAdOtherwise() throws Exception {
        // No server property is set for this screen, so no ad loads: the slot ends GONE and the
        // shimmer stays visible.
        ActivityMain offline = Robolectric.buildActivity(ActivityMain.class).setup().get();
        settle(offline.findViewById(R.id.adView));
        assertEquals(View.GONE, offline.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.shimmerBanner).getVisibility());

        try (ads.server.AdServer server = new ads.server.AdServer()) {
            System.setProperty("ad.server.url", server.url());
            // With the server running, one banner request is made, the slot stays visible with a
            // WebView inside, and the shimmer is hidden.
            ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
            View slot = main.findViewById(R.id.adView);
            settle(slot);
            assertEquals(View.VISIBLE, slot.getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.shimmerBanner).getVisibility());
            assertEquals(1, server.requests.size());
            // The banner's ad unit and format, and the adaptive size loadBanner computes for the
            // test's screen (320 dp wide: 320x50).
            assertEquals("ad_unit=6AB1AD483B16704FC15EE845423C90268CD3BDEF6225402B6F5A62652AFD9578780A130EC0E8AA7F437F3B05F50FDFE9"
                    + "&format=banner&width=320&height=50", server.requests.get(0));
            assertTrue(webViewIn(slot) != null);
        } finally {
            System.clearProperty("ad.server.url");
        }
    }
}
