/*
 * Keeps an in-memory copy of ad settings, IAB consent strings, counters and timestamps, backed by
 * the "admob" SharedPreferences file. init submits loadFromPreferences to a cached thread pool.
 * Each accessor first calls awaitPreferencesLoaded, which blocks for at most one second, and then
 * reads or writes fields under lock. Most setters return early when the value is unchanged.
 * Otherwise they update the field, write it through the editor if loading has set one, and call
 * commitAsync to queue a PreferenceChangeTask. Before init, loadFuture is null, so accessors do
 * not wait and see the field defaults.
 */
package app.ads;

import app.core.AdFlags2;
import app.core.AdRef;
import app.core.AppSettings;
import app.core.AdConstants;
import app.core.ContentHashThread;
import app.core.AdsLog;
import app.core.ThreadPools;
import ads.client.Components;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Manages {@link SharedPreferences}. */
public final class AdSharedPreferenceManager implements AdSettingsStore {
  public final Object lock = new Object();

  public final ArrayList listeners = new ArrayList();

  /**
   * Handle for the background load submitted by init. It is null until init runs, which lets
   * awaitPreferencesLoaded return at once.
   */
  public AdRef loadFuture;

  /** Once {@link #init(Context)} is called, this flag is initialized. */
  public boolean initStarted;

  /**
   * prefs and editor stay null until loadFromPreferences runs. Setters called earlier change only
   * the in-memory field.
   */
  @GuardedBy("lock")
  public SharedPreferences prefs;

  @GuardedBy("lock")
  public SharedPreferences.Editor editor;

  @GuardedBy("lock")
  public ContentHashThread contentHashThread = null;

  @GuardedBy("lock")
  public boolean useHttps = true;

  @GuardedBy("lock")
  public boolean gadIdless = true;

  /**
   * The value "-1" marks an IAB string as unset. setIabString removes the stored key instead of
   * writing "-1".
   */
  @GuardedBy("lock")
  public String gdprApplies = "-1";

  @GuardedBy("lock")
  public String tcString = "-1";

  @GuardedBy("lock")
  public String purposeConsents = "-1";

  /**
   * -1 means no stored value. setHasConsentForCookies removes the key when given -1.
   */
  @GuardedBy("lock")
  public int hasConsentForCookies = -1;

  /**
   * loadFromPreferences replaces this object rather than mutating it. getAppSettings returns the
   * object itself.
   */
  @GuardedBy("lock")
  public AppSettings appSettings = new AppSettings("", 0L);

  @GuardedBy("lock")
  public long lastBackgroundTimeMs = 0;

  @GuardedBy("lock")
  public long firstAdReqTimeMs = 0;

  @GuardedBy("lock")
  public int requestInSessionCount = -1;

  @GuardedBy("lock")
  public int versionCode = 0;

  /**
   * Starts as the immutable empty set and is replaced by the stored string set when the key
   * exists.
   */
  @GuardedBy("lock")
  public Set neverPoolSlots = Collections.emptySet();

  @GuardedBy("lock")
  public JSONObject nativeAdvancedSettings = new JSONObject();

  @GuardedBy("lock")
  public boolean contentUrlOptedOut = true;

  @GuardedBy("lock")
  public boolean contentVerticalOptedOut = true;

  @GuardedBy("lock")
  public String contentUrlHashes;

  @GuardedBy("lock")
  public String contentVerticalHashes;

  @GuardedBy("lock")
  public String displayCutout = null;

  @GuardedBy("lock")
  public String inspectorInfo = "";

  @GuardedBy("lock")
  public boolean linkedDevice = false;

  @GuardedBy("lock")
  public String linkedAdUnit = "";

  @GuardedBy("lock")
  public int appMeasurementNpa = -1;

  @GuardedBy("lock")
  public int sdAppMeasureNpa = -1;

  @GuardedBy("lock")
  public long sdAppMeasureNpaTs = 0;

  /** Initializes the {@link AdSharedPreferenceManager} if it hasn't already been initialized. */
  public final void init(Context context) {
    // Returns early only once a load has finished and set prefs. Until then each call submits a
    // new load.
    synchronized (this.lock) {
      if (this.prefs != null) {
        return;
      }
    }
    // The load runs off the calling thread. Accessors later block on this future through
    // awaitPreferencesLoaded.
    this.loadFuture =
        ThreadPools.cachedExecutor.submit(
            () -> {
              loadFromPreferences(context);
            });
    // Set after the load is submitted. startContentHashFetch returns null until then.
    this.initStarted = true;
  }

  /**
   * Starts the content hash thread unless content fetching is opted out or disabled, and returns
   * it.
   */
  public final ContentHashThread startContentHashFetch() {
    // Each guard returns null without starting anything: before init, when both content URL and
    // content vertical are opted out, or when the enableContentFetching flag is off.
    if (!initStarted) {
      return null;
    }
    // Fetching goes ahead if either opt-out is false, for example when the URL is opted out but
    // the vertical is not.
    if (isContentUrlOptedOut() && isContentVerticalOptedOut()) {
      return null;
    }

    if (!(Boolean) AdFlags2.enableContentFetching.get()) {
      return null;
    }

    synchronized (lock) {
      //noinspection ConstantConditions
      if (Looper.getMainLooper() == null) {
        return null;
      }
      // One ContentHashThread is created lazily and reused by every later call.
      if (contentHashThread == null) {
        contentHashThread = new ContentHashThread();
      }
      boolean alreadyStarted;
      // The started flag is checked and set under startLock, so only one caller calls start(). The
      // others fall through and still receive the thread.
      synchronized (contentHashThread.startLock) {
        alreadyStarted = contentHashThread.started;
        if (alreadyStarted) {
          AdsLog.debug("Content hash thread already started, quiting...");
        } else {
          contentHashThread.started = true;
        }
      }
      if (!alreadyStarted) {
        contentHashThread.start();
      }
      // Logged and returned on both paths, so callers get the same thread whether or not this call
      // started it.
      AdsLog.info("start fetching content...");
      return contentHashThread;
    }
  }

  @Override
  public final void setRequestInSessionCount(int count) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      // An equal value returns before any write or commitAsync, so repeating the same count costs
      // only the wait for the load.
      if (requestInSessionCount == count) {
        return;
      }
      requestInSessionCount = count;
      // editor is null until the background load finishes. A value set before then stays in
      // memory, and loadFromPreferences keeps it when the key is absent, because it passes current
      // fields as defaults.
      if (editor != null) {
        editor.putInt("request_in_session_count", count);
        editor.apply();
      }
      // Queued on every change, whether or not the editor existed.
      commitAsync();
    }
  }

  @Override
  public final int getRequestInSessionCount() {
    // Getters wait for the load as well, so a read soon after init returns stored values rather
    // than defaults unless the one-second wait runs out.
    awaitPreferencesLoaded();
    synchronized (lock) {
      return requestInSessionCount;
    }
  }

  @Override
  public final int getVersionCode() {
    awaitPreferencesLoaded();
    synchronized (lock) {
      return versionCode;
    }
  }

  @Override
  public final void setVersionCode(int versionCode) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      if (this.versionCode == versionCode) {
        return;
      }
      this.versionCode = versionCode;
      if (editor != null) {
        editor.putInt("version_code", versionCode);
        editor.apply();
      }
      commitAsync();
    }
  }

  @Override
  public final long getLastBackgroundTimeMs() {
    awaitPreferencesLoaded();
    synchronized (lock) {
      return lastBackgroundTimeMs;
    }
  }

  @Override
  public final void setAppLastBackgroundTimeMs(long timestampMs) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      if (lastBackgroundTimeMs == timestampMs) {
        return;
      }
      lastBackgroundTimeMs = timestampMs;
      if (editor != null) {
        editor.putLong("app_last_background_time_ms", timestampMs);
        editor.apply();
      }
      commitAsync();
    }
  }

  @Override
  public final long getFirstAdReqTimeMs() {
    awaitPreferencesLoaded();
    synchronized (lock) {
      return firstAdReqTimeMs;
    }
  }

  @Override
  public final void setFirstAdReqTimeMs(long timestamp) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      if (firstAdReqTimeMs == timestamp) {
        return;
      }
      firstAdReqTimeMs = timestamp;
      if (editor != null) {
        editor.putLong("first_ad_req_time_ms", timestamp);
        editor.apply();
      }
      commitAsync();
    }
  }

  @Override
  public final AppSettings getAppSettings() {
    awaitPreferencesLoaded();
    synchronized (lock) {
      return appSettings;
    }
  }

  public final void setContentUrlHashes(String contentUrlHashes) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      // The argument must be non-null because equals is called on it. The stored field itself may
      // still be null.
      if (contentUrlHashes.equals(this.contentUrlHashes)) {
        return;
      }
      this.contentUrlHashes = contentUrlHashes;
      if (editor != null) {
        editor.putString("content_url_hashes", contentUrlHashes);
        editor.apply();
      }
      commitAsync();
    }
  }

  @Override
  public final JSONObject getNativeAdvancedSettings() {
    awaitPreferencesLoaded();
    synchronized (lock) {
      return nativeAdvancedSettings;
    }
  }

  @Override
  public final void clearNativeAdvancedSettings() {
    awaitPreferencesLoaded();
    synchronized (lock) {
      // Replaced with a fresh empty object and the key removed, so a later load reads the "{}"
      // default.
      nativeAdvancedSettings = new JSONObject();
      if (editor != null) {
        editor.remove("native_advanced_settings");
        editor.apply();
      }
      commitAsync();
    }
  }

  @Override
  public final void recordNativeAdvancedSetting(
      String assetName, String templateId, boolean usesMediaView) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      // Entries for each asset are kept as a JSON array of objects holding template_id,
      // uses_media_view and timestamp_ms.
      JSONArray nativeSettings = nativeAdvancedSettings.optJSONArray(assetName);
      if (nativeSettings == null) {
        nativeSettings = new JSONArray();
      }

      // index defaults to the array length, meaning append. A matching template_id replaces that
      // slot instead. With entries for templates A and B, recording B overwrites slot 1, while
      // recording C writes slot 2.
      int index = nativeSettings.length();
      for (int i = 0; i < nativeSettings.length(); ++i) {
        JSONObject setting = nativeSettings.optJSONObject(i);
        // An entry that is not a JSON object ends the whole update without changing or persisting
        // anything.
        if (setting == null) {
          return;
        }

        if (templateId.equals(setting.optString("template_id"))) {
          // If it's already been set, don't change it.
          if (usesMediaView && setting.optBoolean("uses_media_view", false)) {
            return;
          }
          index = i;
          break;
        }
      }
      try {
        JSONObject newSetting = new JSONObject();
        newSetting.put("template_id", templateId);
        newSetting.put("uses_media_view", usesMediaView);
        newSetting.put("timestamp_ms", System.currentTimeMillis());
        // put at index length appends. put at an existing index replaces that entry.
        nativeSettings.put(index, newSetting);
        nativeAdvancedSettings.put(assetName, nativeSettings);
      } catch (JSONException e) {
        AdsLog.warnWithThrowable("Could not update native advanced settings", e);
      }
      if (editor != null) {
        // The whole map is stored as one JSON string under a single key.
        editor.putString("native_advanced_settings", nativeAdvancedSettings.toString());
        editor.apply();
      }
      commitAsync();
    }
  }

  @Override
  public final boolean isGadIdless() {
    // While the gadIdlessFlag lookup is false, the answer is false without waiting for
    // preferences.
    if (!(Boolean) Components.instance.thirdHelper.get(AdConstants.gadIdlessFlag)) {
      return false;
    }
    awaitPreferencesLoaded();
    synchronized (lock) {
      return gadIdless;
    }
  }

  @Override
  public final void setGadIdless(boolean gadIdless) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      if (gadIdless == this.gadIdless) {
        return;
      }
      this.gadIdless = gadIdless;
      if (editor != null) {
        editor.putBoolean("gad_idless", gadIdless);
        editor.apply();
      }
      commitAsync();
    }
  }

  @Override
  public final void setHasConsentForCookies(int hasConsent) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      // Unlike most setters there is no equality check, so every call writes and commits.
      hasConsentForCookies = hasConsent;
      if (editor != null) {
        // -1 clears the stored key, so a later load falls back to the -1 default.
        if (hasConsent == -1) {
          editor.remove("gad_has_consent_for_cookies");
        } else {
          editor.putInt("gad_has_consent_for_cookies", hasConsent);
        }
        editor.apply();
      }
      commitAsync();
    }
  }

  @Override
  public final int getHasConsentForCookies() {
    awaitPreferencesLoaded();
    synchronized (lock) {
      return hasConsentForCookies;
    }
  }

  @Override
  public final String getIabString(String key) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      // Only the three IABTCF keys are mapped. Any other key yields null.
      switch (key) {
        case "IABTCF_gdprApplies":
          return gdprApplies;
        case "IABTCF_TCString":
          return tcString;
        case "IABTCF_PurposeConsents":
          return purposeConsents;
      }
      return null;
    }
  }

  @Override
  public final void setIabString(String key, String value) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      switch (key) {
        case "IABTCF_gdprApplies":
          gdprApplies = value;
          break;
        case "IABTCF_TCString":
          tcString = value;
          break;
        case "IABTCF_PurposeConsents":
          purposeConsents = value;
          break;
        // Unknown keys return without writing or committing.
        default:
          return;
      }
      if (editor != null) {
        // value must be non-null. "-1" removes the key rather than storing it.
        if (value.equals("-1")) {
          editor.remove(key);
        } else {
          editor.putString(key, value);
        }
        editor.apply();
      }
      commitAsync();
    }
  }

  public final boolean isContentVerticalOptedOut() {
    awaitPreferencesLoaded();
    synchronized (lock) {
      return contentVerticalOptedOut;
    }
  }

  public final String getContentVerticalHashes() {
    awaitPreferencesLoaded();
    synchronized (lock) {
      return contentVerticalHashes;
    }
  }

  public final void setContentVerticalHashes(String contentVerticalHashes) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      if (contentVerticalHashes.equals(this.contentVerticalHashes)) {
        return;
      }
      this.contentVerticalHashes = contentVerticalHashes;
      if (editor != null) {
        editor.putString("content_vertical_hashes", contentVerticalHashes);
        editor.apply();
      }
      commitAsync();
    }
  }

  @Override
  public final void setContentVerticalOptedOut(boolean isOptedOut) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      if (contentVerticalOptedOut == isOptedOut) {
        return;
      }
      contentVerticalOptedOut = isOptedOut;
      if (editor != null) {
        editor.putBoolean("content_vertical_opted_out", isOptedOut);
        editor.apply();
      }
      commitAsync();
    }
  }

  @Override
  public final void setContentUrlOptedOut(boolean isOptedOut) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      if (contentUrlOptedOut == isOptedOut) {
        return;
      }
      contentUrlOptedOut = isOptedOut;
      if (editor != null) {
        editor.putBoolean("content_url_opted_out", isOptedOut);
        editor.apply();
      }
      commitAsync();
    }
  }

  public final boolean isContentUrlOptedOut() {
    awaitPreferencesLoaded();
    synchronized (lock) {
      return contentUrlOptedOut;
    }
  }

  public final void setDisplayCutout(String displayCutout) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      // TextUtils.equals accepts null and treats two nulls as equal, so the cutout can be set to
      // null. Passing null to putString removes the key.
      if (TextUtils.equals(this.displayCutout, displayCutout)) {
        return;
      }
      this.displayCutout = displayCutout;
      if (editor != null) {
        editor.putString("display_cutout", displayCutout);
        editor.apply();
      }
      commitAsync();
    }
  }

  public final void setLinkedDevice(boolean linkedDevice) {
    // Both linked setters do nothing while the linkedFlag lookup is false, and do not even wait
    // for the load.
    if (!(Boolean) Components.instance.thirdHelper.get(AdConstants.linkedFlag)) {
      return;
    }
    awaitPreferencesLoaded();
    synchronized (lock) {
      if (this.linkedDevice == linkedDevice) {
        return;
      }
      this.linkedDevice = linkedDevice;
      if (editor != null) {
        editor.putBoolean("linked_device", linkedDevice);
        editor.apply();
      }
      commitAsync();
    }
  }

  public final void setLinkedAdUnit(String linkedAdUnit) {
    if (!(Boolean) Components.instance.thirdHelper.get(AdConstants.linkedFlag)) {
      return;
    }
    awaitPreferencesLoaded();
    synchronized (lock) {
      if (this.linkedAdUnit.equals(linkedAdUnit)) {
        return;
      }
      this.linkedAdUnit = linkedAdUnit;
      if (editor != null) {
        editor.putString("linked_ad_unit", linkedAdUnit);
        editor.apply();
      }
      commitAsync();
    }
  }

  @Override
  public final void setSdAppMeasureNpa(int measureNpa) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      if (sdAppMeasureNpa == measureNpa) {
        return;
      }
      sdAppMeasureNpa = measureNpa;
      if (editor != null) {
        editor.putInt("sd_app_measure_npa", measureNpa);
        editor.apply();
      }
      commitAsync();
    }
  }

  @Override
  public final long getSdAppMeasureNpaTs() {
    awaitPreferencesLoaded();
    synchronized (lock) {
      return sdAppMeasureNpaTs;
    }
  }

  @Override
  public final void setSdAppMeasureNpaTs(long measureNpaTs) {
    awaitPreferencesLoaded();
    synchronized (lock) {
      if (sdAppMeasureNpaTs == measureNpaTs) {
        return;
      }
      sdAppMeasureNpaTs = measureNpaTs;
      if (editor != null) {
        editor.putLong("sd_app_measure_npa_ts", measureNpaTs);
        editor.apply();
      }
      commitAsync();
    }
  }

  public final void awaitPreferencesLoaded() {
    // A null future means init was never called, so accessors use the in-memory fields
    // immediately.
    if (loadFuture == null) {
      return;
    }
    if (loadFuture.isDone()) {
      return;
    }
    try {
      // Blocks the caller for at most 1000 ms. If the wait runs out, the caller goes on with
      // whatever the fields hold.
      loadFuture.get(
          1000,
          TimeUnit.MILLISECONDS);
    }
    catch (InterruptedException e) {
      // Restores the interrupt flag so callers can still see it. The accessor then goes on without
      // the load.
      Thread.currentThread().interrupt();
      AdsLog.warnWithThrowable("Interrupted while waiting for preferences loaded.", e);
    }
    catch (CancellationException | ExecutionException | TimeoutException e) {
      // Failures are only logged. After a timeout the next accessor waits again. After a failed
      // load isDone is true, so later calls return at once and the fields keep their defaults.
      AdsLog.errorWithThrowable("Fail to initialize AdSharedPreferenceManager.", e);
    }
  }

  public final void loadFromPreferences(Context context) {
    // Mode 0 is Context.MODE_PRIVATE. Both objects are obtained before taking the lock.
    SharedPreferences prefs = context.getSharedPreferences("admob", 0);
    SharedPreferences.Editor editor = prefs.edit();
    // prefs, editor and every field are set in one locked block, so an accessor holding the lock
    // sees either none or all of the loaded values.
    synchronized (lock) {
      this.prefs = prefs;
      this.editor = editor;

      if (Build.VERSION.SDK_INT >= 23) {
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
      }

      // Each read passes the current field as its default. Absent keys therefore keep the initial
      // value, or a value set in memory before loading.
      useHttps = this.prefs.getBoolean("use_https", useHttps);

      contentUrlOptedOut = this.prefs.getBoolean("content_url_opted_out", contentUrlOptedOut);
      contentUrlHashes = this.prefs.getString("content_url_hashes", contentUrlHashes);

      gadIdless = this.prefs.getBoolean("gad_idless", gadIdless);

      contentVerticalOptedOut = this.prefs.getBoolean("content_vertical_opted_out", contentVerticalOptedOut);
      contentVerticalHashes = this.prefs.getString("content_vertical_hashes", contentVerticalHashes);

      versionCode = this.prefs.getInt("version_code", versionCode);
      // AppSettings is rebuilt from two keys, each defaulting to the existing object's json and
      // lastUpdateMs.
      String appSettingsJson = this.prefs.getString("app_settings_json", appSettings.json);
      long appSettingsUpdateMs =
          this.prefs.getLong("app_settings_last_update_ms", appSettings.lastUpdateMs);
      appSettings = new AppSettings(appSettingsJson, appSettingsUpdateMs);
      lastBackgroundTimeMs =
          this.prefs.getLong("app_last_background_time_ms", lastBackgroundTimeMs);
      requestInSessionCount =
          this.prefs.getInt("request_in_session_count", requestInSessionCount);
      firstAdReqTimeMs = this.prefs.getLong("first_ad_req_time_ms", firstAdReqTimeMs);
      this.neverPoolSlots = this.prefs.getStringSet("never_pool_slots", this.neverPoolSlots);
      this.displayCutout = this.prefs.getString("display_cutout", this.displayCutout);
      this.appMeasurementNpa =
          this.prefs.getInt("app_measurement_npa", this.appMeasurementNpa);
      this.sdAppMeasureNpa = this.prefs.getInt("sd_app_measure_npa", this.sdAppMeasureNpa);
      this.sdAppMeasureNpaTs =
          this.prefs.getLong("sd_app_measure_npa_ts", this.sdAppMeasureNpaTs);

      this.inspectorInfo = this.prefs.getString("inspector_info", this.inspectorInfo);
      this.linkedDevice = this.prefs.getBoolean("linked_device", this.linkedDevice);
      this.linkedAdUnit = this.prefs.getString("linked_ad_unit", this.linkedAdUnit);
      this.gdprApplies = this.prefs.getString("IABTCF_gdprApplies", this.gdprApplies);
      this.purposeConsents = this.prefs.getString("IABTCF_PurposeConsents", this.purposeConsents);
      this.tcString = this.prefs.getString("IABTCF_TCString", this.tcString);

      this.hasConsentForCookies = this.prefs.getInt("gad_has_consent_for_cookies", hasConsentForCookies);
      try {
        // If the stored string is not valid JSON, nativeAdvancedSettings keeps its previous value,
        // which is an empty object unless it was changed earlier.
        nativeAdvancedSettings =
            new JSONObject(this.prefs.getString("native_advanced_settings", "{}"));
      } catch (JSONException e) {
        AdsLog.warnWithThrowable(
            "Could not convert native advanced settings to json object",
            e);
      }
      // A change task is queued after loading too, not only after setters.
      commitAsync();
    }
  }

  @GuardedBy("lock")
  public final void commitAsync() {
    // Each call hands a new PreferenceChangeTask for this manager to the cached pool, so the
    // caller does not run it and several may run at once.
    ThreadPools.cachedExecutor.execute(new PreferenceChangeTask(0, this));
  }
}
