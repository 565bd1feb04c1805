/*
 * Checks that SettingsPrefs.saveTimer persists both the on flag and the sleep time, and that
 * saving false turns the timer off again.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsPrefsTest {

    @Test
    public void saveTimerStoresStateAndTime() {
        SettingsPrefs prefs = new SettingsPrefs(RuntimeEnvironment.getApplication());
        assertFalse(prefs.isTimerOn());

        prefs.saveTimer(true, 123456L);
        // A fresh instance reads what the first one wrote, so the values reached shared
        // preferences.
        SettingsPrefs reread = new SettingsPrefs(RuntimeEnvironment.getApplication());
        assertTrue(reread.isTimerOn());
        // The time is read through the exposed prefs field under the sleepTime key.
        assertEquals(123456L, reread.prefs.getLong("sleepTime", 0));

        prefs.saveTimer(false, 0L);
        assertFalse(new SettingsPrefs(RuntimeEnvironment.getApplication()).isTimerOn());
    }
}
