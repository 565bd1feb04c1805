/*
 * Drives the list screens through Robolectric. Each test builds an activity with setup() and uses
 * waitForRows to let its background load finish and to lay the RecyclerView out. It then clicks
 * rows or buttons and checks the next intent recorded by the shadow application, the rows stored
 * through AudioFavouriteDatabase or AudioDownloadDatabase, and the latest dialog or toast. The
 * interstitial test runs an ads.server.AdServer and points the ad.server.url system property at
 * it. It clears the property in finally so later tests build screens with no server.
 */
package com.weldatia.amdahnabawiyamaghribiya.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatia.amdahnabawiyamaghribiya.DeviceEnvironment;
import com.weldatia.amdahnabawiyamaghribiya.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.audio.AudioDownloadDatabase;
import app.audio.AudioFavouriteDatabase;

/** The playlist, duaa, favourites and downloads screens. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Polls at most 300 times, sleeping 10 ms of real time and draining the main looper each
     * round, until the adapter exists with at least rows items. After about 3 s it gives up and
     * returns anyway, leaving the count assertion to fail.
     */
    private static RecyclerView waitForRows(RecyclerView list, int rows) throws InterruptedException {
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() < rows); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getChildAt sees only views the RecyclerView has bound, and it binds none until it is
        // measured and laid out, here at 1080 by 1920 pixels.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void playlistListsItsAudiosTogglesBookmarksAndOpensThePlayer() throws Exception {
        Intent open = new Intent(app(), ActivityList.class).putExtra("EXTRA_FILE_NAME", "bayan1");
        ActivityList screen = Robolectric.buildActivity(ActivityList.class, open).setup().get();
        // Right after setup the screen's loadingDialog is the latest alert dialog, so it shows
        // while the playlist loads.
        assertSame(screen.loadingDialog, ShadowAlertDialog.getLatestDialog());
        RecyclerView list = waitForRows(screen.findViewById(R.id.listViews), 3);
        assertEquals(3, list.getAdapter().getItemCount());
        // Child 1 is the second audio, so its number label reads 2, the index plus one.
        android.view.View row = list.getChildAt(1);
        assertEquals("2", ((TextView) row.findViewById(R.id.number)).getText().toString());
        assertEquals("المقطع الثاني", ((TextView) row.findViewById(R.id.title)).getText().toString());

        // The first click saves the row as a favourite and toasts its title. A second click on the
        // same row removes it, back to 0 rows.
        row.findViewById(R.id.bookmark).performClick();
        assertEquals(1, new AudioFavouriteDatabase(app()).loadAll().size());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("المقطع الثاني"));
        row.findViewById(R.id.bookmark).performClick();
        assertEquals(0, new AudioFavouriteDatabase(app()).loadAll().size());

        // A row tap starts ActivityPlayer with the row's asset, its index as EXTRA_POSITION and
        // the playlist name, so the player can move through the same playlist.
        row.performClick();
        Intent player = shadowOf(app()).getNextStartedActivity();
        assertEquals(ActivityPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("file:///android_asset/bayan1/1.mp3", player.getStringExtra("EXTRA_AUDIO"));
        assertEquals(1, player.getIntExtra("EXTRA_POSITION", -1));
        assertEquals("bayan1", player.getStringExtra("EXTRA_JSON_NAME"));

        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Lets time pass on the main thread until the condition holds, 5 s at most (2.5 s of real time). */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            // idleFor moves the looper's fake clock 100 ms so delayed posts run, and the real 50
            // ms sleep gives background threads time to report back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void aLoadedInterstitialShowsAfterTheLoadingDialogAndTheNextLoadsWhenItCloses() throws Exception {
        // The property is set before the screen is built, so its ad requests reach this server.
        try (ads.server.AdServer server = new ads.server.AdServer()) {
            System.setProperty("ad.server.url", server.url());
            Intent open = new Intent(app(), ActivityList.class).putExtra("EXTRA_FILE_NAME", "bayan1");
            ActivityList screen = Robolectric.buildActivity(ActivityList.class, open).setup().get();
            RecyclerView list = waitForRows(screen.findViewById(R.id.listViews), 3);
            settle(() -> screen.adHelper.interstitial != null);
            assertNotNull(screen.adHelper.interstitial);

            // The tap is made only once adHelper holds a loaded interstitial. It first shows
            // AdLoadingDialog and starts no activity until time passes.
            list.getChildAt(0).performClick();
            assertTrue(ShadowDialog.getLatestDialog() instanceof app.ads3.AdLoadingDialog);
            assertNull(shadowOf(app()).peekNextStartedActivity());
            settle(() -> shadowOf(app()).peekNextStartedActivity() != null);
            // Two starts are recorded in this order: AdActivity, then ActivityPlayer.
            Intent ad = shadowOf(app()).getNextStartedActivity();
            Intent player = shadowOf(app()).getNextStartedActivity();
            assertEquals("com.google.android.gms.ads.AdActivity", ad.getComponent().getClassName());
            assertEquals(ActivityPlayer.class.getName(), player.getComponent().getClassName());

            // Building the recorded ad intent shows the ad as a WebView, the first child of the
            // content view.
            ActivityController<com.google.android.gms.ads.AdActivity> shown =
                    Robolectric.buildActivity(com.google.android.gms.ads.AdActivity.class, ad).setup();
            assertTrue(shown.get().findViewById(android.R.id.content) instanceof android.view.ViewGroup);
            assertTrue(((android.view.ViewGroup) shown.get().findViewById(android.R.id.content)).getChildAt(0)
                    instanceof android.webkit.WebView);
            // The count is taken before closing, so the reload after close shows as exactly one
            // more request.
            int asked = server.requests.size();
            // The interstitial's ad unit asks for the interstitial's format, at the size its caller passes.
            assertTrue(server.requests.contains("ad_unit=6AB1AD483B16704FC15EE845423C90264EF3403E11D36DE99880639ECE52570E1C3247E2D490246A1C2E1042E8F94BD0"
                    + "&format=interstitial&width=0&height=0"));
            // Back and the full pause, stop and destroy close the ad. The helper then drops its
            // interstitial and loads the next one.
            shown.get().onBackPressed();
            shown.pause().stop().destroy();
            assertNull(screen.adHelper.interstitial);
            settle(() -> screen.adHelper.interstitial != null);
            assertEquals(asked + 1, server.requests.size());
        } finally {
            System.clearProperty("ad.server.url");
        }
    }

    @Test
    public void duaaListsItsPlaylistThroughItsOwnCallbacks() throws Exception {
        Intent open = new Intent(app(), ActivityListDuaa.class).putExtra("EXTRA_FILE_NAME", "bayan2");
        ActivityListDuaa screen = Robolectric.buildActivity(ActivityListDuaa.class, open).setup().get();
        RecyclerView list = waitForRows(screen.findViewById(R.id.listViews), 2);
        // The duaa screen passes bayan2 and its first row's asset to the player, as the playlist
        // screen does for bayan1.
        list.getChildAt(0).performClick();
        Intent player = shadowOf(app()).getNextStartedActivity();
        assertEquals("file:///android_asset/bayan2/0.mp3", player.getStringExtra("EXTRA_AUDIO"));
        assertEquals("bayan2", player.getStringExtra("EXTRA_JSON_NAME"));
    }

    @Test
    public void favouritesListRemovesAfterAskingAndPlays() throws Exception {
        // With no favourites stored, the empty view is visible.
        ActivityFavourite empty = Robolectric.buildActivity(ActivityFavourite.class).setup().get();
        assertEquals(android.view.View.VISIBLE, empty.findViewById(R.id.empty).getVisibility());

        new AudioFavouriteDatabase(app()).saveAudio("Praises", "First", "file:///android_asset/bayan1/0.mp3", "thumb");
        ActivityFavourite screen = Robolectric.buildActivity(ActivityFavourite.class).setup().get();
        RecyclerView list = waitForRows(screen.findViewById(R.id.listFavourite), 1);
        list.getChildAt(0).performClick();
        assertEquals("First", shadowOf(app()).getNextStartedActivity().getStringExtra("EXTRA_AUDIO_TITLE"));

        // Remove only asks, and the row is deleted when the dialog's btn_yes is clicked.
        list.getChildAt(0).findViewById(R.id.remove).performClick();
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(0, new AudioFavouriteDatabase(app()).loadAll().size());

        // The last favourite removed on another screen leaves no row when this one resumes.
        new AudioFavouriteDatabase(app()).saveAudio("Praises", "Second", "file:///android_asset/bayan1/1.mp3", "thumb");
        ActivityController<ActivityFavourite> shown = Robolectric.buildActivity(ActivityFavourite.class).setup();
        waitForRows(shown.get().findViewById(R.id.listFavourite), 1);
        new AudioFavouriteDatabase(app()).removeAudio("Praises", "Second", "file:///android_asset/bayan1/1.mp3", "thumb");
        // Pausing and resuming reloads from the database, and an empty result leaves the list with
        // no adapter at all.
        shown.pause().resume();
        assertNull(((RecyclerView) shown.get().findViewById(R.id.listFavourite)).getAdapter());
    }

    @Test
    @Config(shadows = DeviceEnvironment.class)
    public void downloadsDropGoneFilesDeleteAfterAskingAndPlay() throws Exception {
        // getDownloadFile is static, so the path is known before any screen exists. createNewFile
        // returns false when the file is left from an earlier run, so existence also passes.
        File kept = ActivityDownloads.getDownloadFile("Kept");
        kept.getParentFile().mkdirs();
        assertTrue(kept.createNewFile() || kept.exists());
        AudioDownloadDatabase store = new AudioDownloadDatabase(app());
        store.saveAudio("Praises", "Kept", android.net.Uri.fromFile(kept).toString(), "thumb");
        // This row points at a path where no file exists.
        store.saveAudio("Praises", "Gone", "file:///nowhere/Gone.mp3", "thumb");

        ActivityDownloads screen = Robolectric.buildActivity(ActivityDownloads.class).setup().get();
        RecyclerView list = waitForRows(screen.findViewById(R.id.listViews), 1);
        // Only Kept is listed, and the Gone row is deleted from the store too: two saved, one
        // missing, one left.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, store.loadAll().size());

        list.getChildAt(0).performClick();
        assertEquals(android.net.Uri.fromFile(kept).toString(), shadowOf(app()).getNextStartedActivity().getStringExtra("EXTRA_AUDIO"));

        // Confirming the delete removes the stored row and the file, which lived in a folder named
        // Environment.DIRECTORY_DOWNLOADS.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        assertNotNull(ShadowAlertDialog.getLatestDialog());
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(0, store.loadAll().size());
        assertTrue(!kept.exists());
        assertEquals(Environment.DIRECTORY_DOWNLOADS, kept.getParentFile().getName());
    }
}
