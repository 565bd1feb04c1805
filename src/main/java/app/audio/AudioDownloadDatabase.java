/*
 * Stores downloaded audio entries in a local SQLite table and reads them back as ServiceInfo
 * objects. Each row holds four fields plus AllData, their plain concatenation, and removeAudio
 * deletes by matching that column. removeAudio builds its key with AudioKeys.buildAllData, so a
 * row is found only when that helper yields the same string saveAudio stored. Raising the schema
 * version drops and recreates the table, discarding every saved row.
 */
package app.audio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import strings.AudioKeys;
import app.keys.ServiceInfo;

public final class AudioDownloadDatabase extends SQLiteOpenHelper {

    public AudioDownloadDatabase(Context context) {
        super(context, "AudioDownloads.sqlite", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AllData has no uniqueness constraint, so saving the same entry twice gives two rows, and
        // one delete by that key removes both.
        db.execSQL("CREATE TABLE AudioTable(PlayerName TEXT,AudioName TEXT,AudioPath TEXT,AudioThumb TEXT,AllData TEXT)");
    }

    public final void saveAudio(String Player, String AudioName, String AudioPath, String AudioThumb) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("PlayerName", Player);
        contentValues.put("AudioName", AudioName);
        contentValues.put("AudioPath", AudioPath);
        contentValues.put("AudioThumb", AudioThumb);
        // Example: "P", "A", "/p", "t" store "PA/pt"; a null argument is concatenated as the text
        // null.
        contentValues.put("AllData", Player + AudioName + AudioPath + AudioThumb);
        database.insert("AudioTable", null, contentValues);

        database.close();
    }

    public final ArrayList<ServiceInfo> loadAll() {
        ArrayList<ServiceInfo> audiosList = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT  * FROM AudioTable", null);
        // Stays true only when the cursor returned no rows.
        boolean isFalse = true;

        ArrayList<ServiceInfo> arrayList2;

        if (cursor.moveToFirst()) {
            do {

                String PlayerName = cursor.getString(cursor.getColumnIndex("PlayerName"));
                String AudioName = cursor.getString(cursor.getColumnIndex("AudioName"));
                String AudioPath = cursor.getString(cursor.getColumnIndex("AudioPath"));
                String AudioThumb = cursor.getString(cursor.getColumnIndex("AudioThumb"));
                ServiceInfo audioInfo = new ServiceInfo(PlayerName, AudioName, AudioPath, AudioThumb);
                audiosList.add(audioInfo);
                isFalse = false;
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Either branch returns an empty list when nothing was read, so the flag does not change
        // the result.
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
        // The key is passed as a bound argument, so it is matched as a literal value and never
        // parsed as SQL.
        database.delete("AudioTable", "AllData = ?", new String[]{isAll});
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS AudioTable");
        database.execSQL("CREATE TABLE AudioTable(PlayerName TEXT,AudioName TEXT,AudioPath TEXT,AudioThumb TEXT,AllData TEXT)");
    }

}
