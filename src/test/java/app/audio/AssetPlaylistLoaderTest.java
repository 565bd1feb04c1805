/*
 * Robolectric tests of AssetPlaylistLoader: each test builds a loader over an asset folder,
 * captures the list passed to its listener's onSignals, and checks the count and the four
 * ServiceInfo parts of chosen entries.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.keys.ServiceInfo;
import app.signals.SignalListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AssetPlaylistLoaderTest {

    private ArrayList<ServiceInfo> load(String name) throws InterruptedException {
        // A one-slot array lets the anonymous listener store the list, since it may only capture
        // effectively final locals.
        final ArrayList[] result = new ArrayList[1];
        AssetPlaylistLoader loader = new AssetPlaylistLoader(RuntimeEnvironment.getApplication(), name);
        loader.listener = new SignalListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSignals(ArrayList list) {
                result[0] = list;
            }
        };
        // Polls up to 500 times at 10 ms (about five seconds), idling the main looper each time so
        // that work posted there runs; it stops as soon as a list arrives.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the loader handed no list to its listener", result[0]);
        return result[0];
    }

    @Test
    public void listsEveryAudioOfTheFolderWithArabicTitlesByDefault() throws Exception {
        ArrayList<ServiceInfo> list = load("bayan1");
        assertEquals(3, list.size());
        ServiceInfo second = list.get(1);
        assertEquals("أمداح نبوية", second.firstPart);
        assertEquals("المقطع الثاني", second.secondPart);
        // The entry at index 1 is expected to point at 1.mp3 in the folder, with the thumbnail a
        // PNG named after the folder.
        assertEquals("file:///android_asset/bayan1/1.mp3", second.thirdPart);
        assertEquals("file:///android_asset/bayan1.png", second.fourthPart);
    }

    @Test
    public void usesTheDefaultTitlesForAnotherLanguage() throws Exception {
        // Commits LanguagePref 5 before the loader is built, and the test then expects the English
        // default titles.
        RuntimeEnvironment.getApplication().getSharedPreferences("SettingsPref", Context.MODE_PRIVATE)
                .edit().putInt("LanguagePref", 5).commit();
        ArrayList<ServiceInfo> list = load("bayan2");
        assertEquals(2, list.size());
        assertEquals("Supplications", list.get(0).firstPart);
        assertEquals("First supplication", list.get(0).secondPart);
    }
}
