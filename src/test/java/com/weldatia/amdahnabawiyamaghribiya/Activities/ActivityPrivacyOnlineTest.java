/*
 * Checks ActivityPrivacyOnline in two ways. Its back button finishes it after it loads its policy
 * page into the web view. For each stored LanguagePref value from 0 to 7 it sets both its base
 * context's locale and the JVM default locale, and it uses ar when nothing is stored.
 */
package com.weldatia.amdahnabawiyamaghribiya.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import com.weldatia.amdahnabawiyamaghribiya.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityPrivacyOnlineTest {

    @Test
    public void loadsThePolicyPageAndBackCloses() {
        ActivityPrivacyOnline activity = Robolectric.buildActivity(ActivityPrivacyOnline.class).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        // The shadow WebView records the last URL handed to loadUrl.
        assertEquals("https://privacy-policy.example/", shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyScreenAppliesTheStoredLanguage() {
        // Index i is the language expected when LanguagePref holds i, so 0 gives en and 7 gives
        // ru.
        String[] expected = {"en", "hi", "ar", "es", "pt", "fr", "zh", "ru"};
        for (int value = 0; value < expected.length; value++) {
            // commit writes synchronously, so the activity built next reads the new value during
            // its setup.
            RuntimeEnvironment.getApplication().getSharedPreferences("SettingsPref", Context.MODE_PRIVATE)
                    .edit().putInt("LanguagePref", value).commit();
            ActivityPrivacyOnline activity = Robolectric.buildActivity(ActivityPrivacyOnline.class).setup().get();
            assertEquals(expected[value], activity.getBaseContext().getResources().getConfiguration().locale.getLanguage());
            assertEquals(expected[value], Locale.getDefault().getLanguage());
        }
        // Clearing the file removes LanguagePref, and the default then matches stored value 2.
        RuntimeEnvironment.getApplication().getSharedPreferences("SettingsPref", Context.MODE_PRIVATE).edit().clear().commit();
        ActivityPrivacyOnline activity = Robolectric.buildActivity(ActivityPrivacyOnline.class).setup().get();
        assertEquals("ar", activity.getBaseContext().getResources().getConfiguration().locale.getLanguage());
    }
}
