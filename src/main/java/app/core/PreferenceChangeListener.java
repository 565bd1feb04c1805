/*
 * Reacts to shared preference changes by scanning the watcher's entries. For each entry whose
 * value map lists the changed key under this listener's key, it reports a decision of -1, stamped
 * with the current clock time, to the config of that entry's owner.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final NpaPrefsWatcher registry;
    public final String key;

    public PreferenceChangeListener(NpaPrefsWatcher registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // Holds the watcher's monitor for the whole scan, so other code that synchronizes on the
        // watcher cannot run while the entries are iterated.
        synchronized (this.registry) {
            NpaPrefsWatcher registry = this.registry;
            Iterator it = ((ArrayList) registry.entries).iterator();
            while (it.hasNext()) {
                NpaPrefsWatcher.Entry entry = (NpaPrefsWatcher.Entry) it.next();
                String key = this.key;
                NpaPrefsWatcher owner = entry.key;
                Map<String, Set<String>> map = entry.values;
                // For example, with listener key "a" and an entry map {a:[x,y]}, a change to y
                // matches and a change to z does not. A map without "a" never matches.
                if (map.containsKey(key) && map.get(key).contains(changedKey)) {
                    ClockAndConfig holder = owner.holder;
                    holder.config.onDecision(-1, holder.clock.now());
                }
            }
        }
    }
}
