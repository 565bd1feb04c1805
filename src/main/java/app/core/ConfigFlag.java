/*
 * Base class for a named, numbered setting with a default value. Subclasses implement reading the
 * value from JSON, SharedPreferences or a Bundle, and writing it to a preferences editor.
 * Constructing any flag registers it in the shared FlagRegistry. The static helpers build the
 * typed subclasses and registerExperimentId adds an experiment flag.
 */
package app.core;

import ads.client.Components;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class ConfigFlag {
    public final int id;
    public final String name;
    public final Object defaultValue;

    public ConfigFlag(int i, String str, Object obj) {
        this.id = i;
        this.name = str;
        this.defaultValue = obj;
        FlagRegistry flags = Components.instance.firstHelper;
        // Every flag adds itself to allFlags when constructed. Components.instance
        // must therefore exist before any flag is created.
        flags.allFlags.add(this);
    }

    public static void registerExperimentId() {
        // The experiment flag has a null default and is added to experimentFlags. Each call
        // creates and adds another flag object.
        StringFlag tidFlag = new StringFlag("gads:sdk_core_constants:experiment_id", null);
        FlagRegistry flags = Components.instance.firstHelper;
        flags.experimentFlags.add(tidFlag);
    }

    /**
     * The argument order is swapped: callers pass the default first and the name second, while
     * LongFlag receives the name first.
     */
    public static LongFlag createLongFlag(long j, String str) {
        return new LongFlag(str, j);
    }

    public static FlagKey createBooleanFlag(int i, String str, Boolean bool) {
        return new FlagKey(i, str, bool);
    }

    public static StringFlag createStringFlag(String str, String str2) {
        return new StringFlag(str, str2);
    }

    /**
     * Same swap as in createLongFlag: the int default comes first here, and IntegerFlag receives
     * the name first.
     */
    public static IntegerFlag createIntFlag(int i, String str) {
        return new IntegerFlag(str, i);
    }

    public abstract Object fromJson(JSONObject jSONObject);

    public abstract Object fromPrefs(SharedPreferences sharedPreferences);

    public abstract Object fromBundle(Bundle bundle);

    public abstract void writeToPrefs(SharedPreferences.Editor editor, Object obj);
}
