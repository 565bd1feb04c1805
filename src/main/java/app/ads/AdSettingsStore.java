/*
 * Contract for stored ad state: a session request counter, cookie consent, IAB strings by key,
 * content opt-out flags, first-request and last-background timestamps in milliseconds, a version
 * code, NPA values and native advanced settings. Each value is reached through a getter and setter
 * pair. The three default methods map the NPA decision names onto the SdAppMeasureNpa accessors,
 * so implementations only supply those.
 */
package app.ads;

import app.core.AppSettings;

import org.json.JSONObject;

public interface AdSettingsStore {
    int getRequestInSessionCount();

    AppSettings getAppSettings();

    int getHasConsentForCookies();

    /**
     * Pairs with getIabString below, which reads back the value stored under the same key.
     */
    void setIabString(String key, String value);

    void setContentVerticalOptedOut(boolean b);

    int getVersionCode();

    void setGadIdless(boolean b);

    void setFirstAdReqTimeMs(long timeInMs);

    long getLastBackgroundTimeMs();

    boolean isGadIdless();

    void setHasConsentForCookies(int n);

    String getIabString(String key);

    JSONObject getNativeAdvancedSettings();

    void setAppLastBackgroundTimeMs(long timeInMs);

    long getFirstAdReqTimeMs();

    void setContentUrlOptedOut(boolean b);

    void setSdAppMeasureNpaTs(long timeInMs);

    void clearNativeAdvancedSettings();

    /**
     * Adds one entry that getNativeAdvancedSettings exposes and clearNativeAdvancedSettings
     * removes.
     */
    void recordNativeAdvancedSetting(String s, String s2, boolean b);

    void setSdAppMeasureNpa(int i);

    long getSdAppMeasureNpaTs();

    void setVersionCode(int i);

    void setRequestInSessionCount(int i);

    /** The stored NPA decision time: the same value as getSdAppMeasureNpaTs. */
    default long getNpaDecisionTime() {
        return getSdAppMeasureNpaTs();
    }

    /** Stores the NPA decision: the same as setSdAppMeasureNpa. */
    default void setNpaDecision(int decision) {
        setSdAppMeasureNpa(decision);
    }

    /** Stores the NPA decision time: the same as setSdAppMeasureNpaTs. */
    default void setNpaDecisionTime(long timeInMs) {
        setSdAppMeasureNpaTs(timeInMs);
    }
}
