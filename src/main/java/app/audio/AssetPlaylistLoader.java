/*
 * Builds a list of playable audio entries from a JSON manifest in the app's assets. The
 * constructor starts a background task at once; the task reads "<folder>.json", picks titles by
 * the saved language preference, and pairs each title with an asset file named by its position.
 * When the task finishes, onPostExecute hands the collected list to the listener if one is set.
 * Because loading starts inside the constructor, the listener field has to be assigned before
 * onPostExecute runs, or the list is not delivered.
 */
package app.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.keys.ServiceInfo;
import app.signals.SignalListener;

public final class AssetPlaylistLoader {

    public InputStream stream;
    public String folderName;
    public Context context;
    public SettingsPrefs prefs;
    public SignalListener listener;
    /**
     * Filled only by the background task and handed out through the listener's onSignals callback.
     */
    public final ArrayList<ServiceInfo> assetAudios = new ArrayList<>();

    public AssetPlaylistLoader(Context context, String audioFolder) {
        this.context = context;
        this.folderName = audioFolder;
        prefs = new SettingsPrefs(context);
        // Must stay after the field assignments above, because doInBackground reads context,
        // folderName and prefs.
        new LoadTask().execute();
    }

    @SuppressLint("StaticFieldLeak")
    public final class LoadTask extends AsyncTask<String, String, String> {
        @Override
        public final String doInBackground(String... strings) {
            String json = null;
            try {
                int size;
                String jsonFile = folderName + ".json";
                stream = context.getAssets().open(jsonFile);

                size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ioException) {
                ioException.printStackTrace();
                // On a read failure no entries are added, yet onPostExecute still passes the empty
                // list to the listener.
                return ioException.getMessage();
            }

            try {
                JSONObject object = new JSONObject(json);
                JSONObject jsonObject = object.getJSONObject("playerInfo");

                // Shadows the constructor's folder name: the folder listed and used in file paths
                // below comes from the JSON.
                String folderName = jsonObject.getString("folderName");
                String thumb = "file:///android_asset/" + jsonObject.getString("thumb");
                String playerName;
                JSONArray audioNames;

                // check language: 2 = arabic, anything else = default
                if (prefs.prefs.getInt("LanguagePref", 2) == 2) {
                    // Also reached when no LanguagePref has been stored, because the lookup
                    // defaults to 2.
                    playerName = jsonObject.getString("playerTitle-ar");
                    audioNames = jsonObject.getJSONArray("audioTitle-ar");
                } else {
                    audioNames = jsonObject.getJSONArray("audioTitle-default");
                    playerName = jsonObject.getString("playerTitle-default");
                }

                // load all audios from path
                for (int i = 0; ; i++) {
                    int list;
                    try {
                        // The asset folder is listed again on every pass; the loop ends when i
                        // reaches its entry count, or at once if listing fails, because 0 is used
                        // then.
                        list = context.getAssets().list(folderName).length;
                    } catch (IOException e) {
                        list = 0;
                    }
                    if (i >= list) {
                        break;
                    }
                    // If the folder holds more files than there are titles, this throws
                    // JSONException, which ends the loop and keeps the entries added so far.
                    String audioName = audioNames.getString(i);
                    String audioFile = (("file:///android_asset/" + folderName + "/") + i) + ".mp3";
                    ServiceInfo assetAudio = new ServiceInfo(playerName, audioName, audioFile, thumb);
                    assetAudios.add(assetAudio);
                }
            } catch (JSONException e) {
                // onComplete is called only when the JSON fails to parse; onPostExecute later also
                // calls onSignals with whatever was collected.
                if (listener != null) {
                    listener.onComplete();
                    return e.getMessage();
                }
                return e.getMessage();
            }
            return "";
        }

        @Override
        public final void onPostExecute(String s) {
            super.onPostExecute(s);
            if (listener != null) {
                listener.onSignals(assetAudios);
            }
        }
    }
}
