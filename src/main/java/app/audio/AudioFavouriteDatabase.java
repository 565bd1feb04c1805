/*
 * Keeps favourite audio entries in a separate SQLite file and reads them back as ServiceKey
 * objects. Rows carry four fields plus AllData, the four joined with no separator, and deletion
 * matches rows on that column. removeAudio builds its key through AudioKeys.buildAllData, so it
 * only removes rows when that helper reproduces the concatenation saveAudio wrote. A schema
 * version bump drops the table and recreates it empty.
 */
package app.audio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import strings.AudioKeys;
import app.keys.ServiceKey;

public final class AudioFavouriteDatabase extends SQLiteOpenHelper {

    public AudioFavouriteDatabase(Context context) {
        super(context, "AudioFavourite.sqlite", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Same layout as the downloads table but in its own database file, so favourites and
        // downloads never share rows.
        db.execSQL("CREATE TABLE AudioTable(PlayerName TEXT,AudioName TEXT,AudioPath TEXT,AudioThumb TEXT,AllData TEXT)");
    }

    public final void saveAudio(String Player, String AudioName, String AudioPath, String AudioThumb) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("PlayerName", Player);
        contentValues.put("AudioName", AudioName);
        contentValues.put("AudioPath", AudioPath);
        contentValues.put("AudioThumb", AudioThumb);
        // Joining with no separator lets different field splits collide: "ab" + "c" and "a" + "bc"
        // store the same key.
        contentValues.put("AllData", Player + AudioName + AudioPath + AudioThumb);
        database.insert("AudioTable", null, contentValues);

        database.close();
    }

    public final ArrayList<ServiceKey> loadAll() {
        ArrayList<ServiceKey> audiosList = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT  * FROM AudioTable", null);
        // Cleared as soon as one row is read, and left true for an empty table.
        boolean isFalse = true;

        ArrayList<ServiceKey> arrayList2;

        if (cursor.moveToFirst()) {
            do {

                String PlayerName = cursor.getString(cursor.getColumnIndex("PlayerName"));
                String AudioName = cursor.getString(cursor.getColumnIndex("AudioName"));
                String AudioPath = cursor.getString(cursor.getColumnIndex("AudioPath"));
                String AudioThumb = cursor.getString(cursor.getColumnIndex("AudioThumb"));
                ServiceKey audioInfo = new ServiceKey(PlayerName, AudioName, AudioPath, AudioThumb);
                audiosList.add(audioInfo);
                isFalse = false;
            } while (cursor.moveToNext());
        }

        cursor.close();

        // With no rows, audiosList is empty too, so both branches give an empty list.
        if (isFalse) {
            arrayList2 = new ArrayList<>();
        } else {
            arrayList2 = audiosList;
        }

        return arrayList2;
    }


    public final void removeAudio(String PlayerName, String AudioName, String AudioPath, String AudioThumb) {
        String isAll = AudioKeys.buildAllData(PlayerName, AudioName, AudioPath, AudioThumb);
        SQLiteDatabase database = this.getWritableDatabase();
        // Every row whose AllData equals the key is deleted, including duplicates from repeated
        // saves.
        database.delete("AudioTable", "AllData = ?", new String[]{isAll});
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS AudioTable");
        database.execSQL("CREATE TABLE AudioTable(PlayerName TEXT,AudioName TEXT,AudioPath TEXT,AudioThumb TEXT,AllData TEXT)");
    }

}
