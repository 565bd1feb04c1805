/*
 * Tests drive the start screens under Robolectric: the splash screen's timed route, chosen by the
 * stored privacy flag, and the privacy screen's accept, consent request, policy link and exit
 * buttons. Every route check reads the application's queue of started activities through next().
 * The stored choice is the boolean "AcceptPrivacy" in the "SettingsPref" preferences. Robolectric
 * builds a fresh application for each test, so a flag committed in one test does not carry into
 * another.
 */
package com.weldatia.amdahnabawiyamaghribiya.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.weldatia.amdahnabawiyamaghribiya.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start: splash, privacy and their routes, through the manifest's application. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Removes and returns the next started intent, or null when none was started, so each caller's
     * getComponent() expects that a start happened.
     */
    private static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void splashOpensPrivacyOnFirstRunAndMainOnceAcceptedAndIgnoresBack() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        splash.onBackPressed();
        // Back was pressed first and must not end the splash early. Idling 3900 ms leaves it
        // running, and the 200 ms more at the next idle crosses its delay, so that delay lies
        // between 3900 and 4100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ActivityPrivacy.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // commit() writes at once, so the second splash reads the accepted flag when its delay
        // runs out.
        app().getSharedPreferences("SettingsPref", Context.MODE_PRIVATE).edit().putBoolean("AcceptPrivacy", true).commit();
        Robolectric.buildActivity(ActivitySplash.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(ActivityMain.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void acceptingStoresTheChoiceRecordsConsentAndOpensMain() {
        ActivityPrivacy privacy = Robolectric.buildActivity(ActivityPrivacy.class).setup().get();
        privacy.findViewById(R.id.accept).performClick();
        assertTrue(app().getSharedPreferences("SettingsPref", Context.MODE_PRIVATE).getBoolean("AcceptPrivacy", false));
        // Accepting also stores the consent status in a second preferences file.
        assertEquals("PERSONALIZED", app().getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE).getString("status", null));
        assertEquals(ActivityMain.class.getName(), next().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void privacyScreenAsksTheConsentServerOnCreate() throws Exception {
        try (com.google.ads.consent.server.ConsentServer server = new com.google.ads.consent.server.ConsentServer()) {
            // Points the privacy screen's consent request at the local server; the finally block
            // clears the property so later tests do not inherit it.
            System.setProperty("consent.server.url", server.url());
            Robolectric.buildActivity(ActivityPrivacy.class).setup();
            // The request arrives on another thread, so this polls at most 200 × 10 ms = 2 s and
            // stops early once one request is recorded.
            for (int i = 0; i < 200 && server.requests.isEmpty(); i++) {
                Thread.sleep(10);
            }
            assertEquals(1, server.requests.size());
            assertTrue(server.requests.get(0).contains("pub_ids"));
        } finally {
            System.clearProperty("consent.server.url");
        }
    }

    @Test
    public void privacyLinkNeedsAnAppAndExitCloses() {
        ActivityPrivacy privacy = Robolectric.buildActivity(ActivityPrivacy.class).setup().get();
        privacy.findViewById(R.id.privacy).performClick();
        // Nothing resolves the view intent yet, so the click shows this toast instead of starting
        // an activity.
        assertEquals("There is no app available", ShadowToast.getTextOfLatestToast());

        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://sites.google.com/view/examplestudio"));
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers an activity for this exact intent, so the second click can start it.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(view, browser);
        privacy.findViewById(R.id.privacy).performClick();
        assertEquals(Intent.ACTION_VIEW, next().getAction());

        privacy.findViewById(R.id.exit).performClick();
        assertTrue(privacy.isFinishing());
    }
}
