/*
 * Checks AudioFavouriteDatabase under Robolectric's application context: saving the same four
 * values twice keeps two rows, and one removeAudio call with those values deletes both.
 */
package app.audio;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.keys.ServiceKey;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioFavouriteDatabaseTest {

    @Test
    public void savesLoadsAndRemovesEveryCopyOfAnEntry() {
        AudioFavouriteDatabase db = new AudioFavouriteDatabase(RuntimeEnvironment.getApplication());
        db.saveAudio("Praises", "First", "file:///android_asset/bayan1/0.mp3", "thumb.png");
        db.saveAudio("Praises", "First", "file:///android_asset/bayan1/0.mp3", "thumb.png");
        db.saveAudio("Praises", "Second", "file:///android_asset/bayan1/1.mp3", "thumb.png");

        ArrayList<ServiceKey> all = db.loadAll();
        assertEquals(3, all.size());
        // The checksum is the four saveAudio arguments joined in call order with no separator.
        assertEquals("PraisesFirstfile:///android_asset/bayan1/0.mp3thumb.png", all.get(0).checksum);

        // Three rows minus the two identical First rows leaves one, the Second row.
        db.removeAudio("Praises", "First", "file:///android_asset/bayan1/0.mp3", "thumb.png");
        all = db.loadAll();
        assertEquals(1, all.size());
        assertEquals("Second", all.get(0).secondPart);
    }
}
