/*
 * Checks what the application's onCreate starts: the ad SDK's initialisation through its
 * AdManagerImpl settings manager, and a registration sent to a local push server. The push server
 * is shared by the whole class. Its URL is put in the "push.server.url" system property before any
 * test runs. The property is cleared and the server stopped after the last test.
 */
package com.weldatia.amdahnabawiyamaghribiya.Applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.onesignal.Kt;
import com.onesignal.server.PushServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's application as it starts: the ad SDK's initialisation and the push set-up. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * Shared by both tests; its requests list holds each registration body as a JSONObject.
     */
    private static PushServer pushServer;

    @BeforeClass
    public static void startPushServer() throws Exception {
        pushServer = new PushServer();
        System.setProperty("push.server.url", pushServer.url());
    }

    @AfterClass
    public static void stopPushServer() {
        System.clearProperty("push.server.url");
        pushServer.close();
    }

    @Test
    public void onCreateInitialisesTheAdSdkOnceThroughItsInAppSettingsManager() throws Exception {
        ads.client.MobileAdsController sdk = ads.client.MobileAdsController.getInstance();
        assertTrue(sdk.settingManager instanceof app.core.AdManagerImpl);
        app.core.AdManagerImpl manager = (app.core.AdManagerImpl) sdk.settingManager;
        // Initialisation finishes off the test thread, so this polls at most 300 × 10 ms = 3 s for
        // the flag.
        for (int i = 0; i < 300 && !manager.mobileAdsInitialized; i++) {
            Thread.sleep(10);
        }
        assertTrue(manager.mobileAdsInitialized);
        // A second onCreate must keep the same manager object; == checks identity, not equality.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(sdk.settingManager == manager);
    }

    @Test
    public void onCreateRegistersWithThePushServerWithItsSettings() throws Exception {
        // Polls at most 3 s for the registration, which is sent off the test thread.
        for (int i = 0; i < 300 && pushServer.requests.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(1, pushServer.requests.size());
        JSONObject registration = pushServer.requests.get(0);
        assertEquals("YOUR_ONESIGNAL_APP_ID", registration.getString("app_id"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), registration.getString("package"));
        assertEquals(7, Kt.if__9);
        assertTrue(Kt.h && Kt.volatile_);
        assertFalse(Kt.e);
    }
}
