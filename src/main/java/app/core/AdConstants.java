/*
 * Defines the flag constants as static finals built when the class loads: FlagKey for on/off flags
 * with default false, and IntegerFlag, LongFlag and StringFlag for typed values, each pairing a
 * lookup name with a default. initialize(Context) prepares the shared reader held by
 * Components.instance.thirdHelper. It stores the application context, copies manifest meta-data
 * when present, opens and watches the flag preferences, then loads the flags and marks the reader
 * initialized. Repeated or concurrent calls settle on a single setup, guarded by the reader's own
 * lock.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import ads.client.Components;

/**
 * The ad SDK's flags, each with its name and default, and the one-time setup of the flag reader
 * (Components.instance.thirdHelper): the app's manifest meta-data and the preferences where the
 * server's flag configuration is kept. Until then every flag reads as its default.
 */
public final class AdConstants {

    /**
     * The string given to each constructor is the only link between a constant and its stored
     * value. Field names, including the lower-case ones further down, play no part, so a field may
     * be renamed but its string must stay the same. Every FlagKey here passes the same leading 1
     * and the default false.
     */
    public static final FlagKey ACTIVITY_SIGNAL_STRING = new FlagKey(1, "gads:activity_signal_string", false);
    public static final FlagKey AD_CONTENT_FLAG = new FlagKey(1, "gads:ad_content_flag", false);
    public static final FlagKey AD_ID_QUERY_PARAM_ENABLED = new FlagKey(1, "gads:ad_id_query_param_enabled", false);
    /**
     * LongFlag carries a long default; 2000L is two seconds if the value is in milliseconds, as
     * the name says.
     */
    public static final LongFlag AD_ID_TIMEOUT_MILLIS = new LongFlag("gads:ad_id_timeout_millis", 2000L);
    public static final FlagKey ANALYTICS_DISABLED = new FlagKey(1, "gads:analytics_disabled", false);
    public static final FlagKey APP_EVENT_FLAG = new FlagKey(1, "gads:app_event_flag", false);
    public static final FlagKey APP_OPEN_ENABLED = new FlagKey(1, "gads:app_open_enabled", false);
    /**
     * App open, interstitial and rewarded flags each come as a group of three IntegerFlags with
     * default 1 and three StringFlags suffixed A to C.
     */
    public static final IntegerFlag APP_OPEN_FIRST = new IntegerFlag("gads:app_open_first", 1);
    public static final FlagKey APP_OPEN_LISTENERS = new FlagKey(1, "gads:app_open_listeners", false);
    public static final IntegerFlag APP_OPEN_SECOND = new IntegerFlag("gads:app_open_second", 1);
    public static final StringFlag APP_OPEN_STR_A = new StringFlag("gads:app_open_str_a", "");
    public static final StringFlag APP_OPEN_STR_B = new StringFlag("gads:app_open_str_b", "");
    public static final StringFlag APP_OPEN_STR_C = new StringFlag("gads:app_open_str_c", "");
    public static final IntegerFlag APP_OPEN_THIRD = new IntegerFlag("gads:app_open_third", 1);
    public static final FlagKey APP_SET_ID_KEY = new FlagKey(1, "gads:app_set_id_key", false);
    public static final FlagKey ASYNC_CLEARCUT_LOG = new FlagKey(1, "gads:async_clearcut_log", false);
    public static final FlagKey BANNER_FLAG = new FlagKey(1, "gads:banner_flag", false);
    public static final FlagKey BASE64_ENCODING = new FlagKey(1, "gads:base64_encoding", false);
    public static final FlagKey BLOCKING_ENABLED_FLAG = new FlagKey(1, "gads:blocking_enabled_flag", false);
    public static final FlagKey BUFFER_KEY = new FlagKey(1, "gads:buffer_key", false);
    public static final FlagKey BUNDLE_FLAG = new FlagKey(1, "gads:bundle_flag", false);
    public static final FlagKey CACHE_FLAG = new FlagKey(1, "gads:cache_flag", false);
    public static final FlagKey CACHE_LOG_FLAG = new FlagKey(1, "gads:cache_log_flag", false);
    public static final FlagKey CACHE_REQUIRES_SETTING = new FlagKey(1, "gads:cache_requires_setting", false);
    public static final FlagKey COMPACT_LISTENERS_FLAG = new FlagKey(1, "gads:compact_listeners_flag", false);
    public static final FlagKey CONSENT_FLAG = new FlagKey(1, "gads:consent_flag", false);
    public static final FlagKey CONTENT_FLAG = new FlagKey(1, "gads:content_flag", false);
    public static final StringFlag CONTENT_URL_FLAG = new StringFlag("gads:content_url_flag", "");
    public static final StringFlag COOKIE_CLEAR_SUFFIX = new StringFlag("gads:cookie_clear_suffix", "");
    public static final StringFlag COOKIE_URL = new StringFlag("gads:cookie_url", "");
    public static final FlagKey CURRENT_TASK_ENABLED = new FlagKey(1, "gads:current_task_enabled", false);
    public static final FlagKey DELAYED_TASK_FLAG = new FlagKey(1, "gads:delayed_task_flag", false);
    public static final FlagKey DISPATCH_FLAG = new FlagKey(1, "gads:dispatch_flag", false);
    public static final FlagKey DISPLAY_FIFTH_VALUE = new FlagKey(1, "gads:display_fifth_value", false);
    public static final FlagKey DISPLAY_FOURTH_VALUE = new FlagKey(1, "gads:display_fourth_value", false);
    public static final FlagKey EXTRAS_FLAG = new FlagKey(1, "gads:extras_flag", false);
    public static final FlagKey FLAG_KEY = new FlagKey(1, "gads:flag_key", false);
    public static final FlagKey INITIALIZED_FLAG = new FlagKey(1, "gads:initialized_flag", false);
    public static final FlagKey INTERSCROLLER_FLAG = new FlagKey(1, "gads:interscroller_flag", false);
    public static final FlagKey INTERSCROLLER_OVERRIDE_FLAG = new FlagKey(1, "gads:interscroller_override_flag", false);
    public static final IntegerFlag INTERSTITIAL_FIRST = new IntegerFlag("gads:interstitial_first", 1);
    public static final IntegerFlag INTERSTITIAL_SECOND = new IntegerFlag("gads:interstitial_second", 1);
    public static final StringFlag INTERSTITIAL_STR_A = new StringFlag("gads:interstitial_str_a", "");
    public static final StringFlag INTERSTITIAL_STR_B = new StringFlag("gads:interstitial_str_b", "");
    public static final StringFlag INTERSTITIAL_STR_C = new StringFlag("gads:interstitial_str_c", "");
    public static final IntegerFlag INTERSTITIAL_THIRD = new IntegerFlag("gads:interstitial_third", 1);
    public static final FlagKey LISTENER_ENABLED = new FlagKey(1, "gads:listener_enabled", false);
    public static final FlagKey LISTENER_SECONDARY_ENABLED = new FlagKey(1, "gads:listener_secondary_enabled", false);
    public static final IntegerFlag MAIN_THREAD_MIN_VERSION = new IntegerFlag("gads:main_thread_min_version", 0);
    public static final FlagKey MASK_AD_UNIT_ID = new FlagKey(1, "gads:mask_ad_unit_id", false);
    public static final FlagKey METADATA_EVENTS = new FlagKey(1, "gads:metadata_events", false);
    public static final FlagKey MOBILE_ADS_FLAG = new FlagKey(1, "gads:mobile_ads_flag", false);
    public static final FlagKey NATIVE_AD_CONTENT_FLAG = new FlagKey(1, "gads:native_ad_content_flag", false);
    public static final FlagKey NPA_DEFAULT = new FlagKey(1, "gads:npa_default", false);
    public static final FlagKey NPA_KEY = new FlagKey(1, "gads:npa_key", false);
    public static final FlagKey OFFLINE_SIGNALS_FLAG = new FlagKey(1, "gads:offline_signals_flag", false);
    public static final FlagKey PACKAGE_FLAG = new FlagKey(1, "gads:package_flag", false);
    public static final FlagKey PARSER_SWITCH_FLAG = new FlagKey(1, "gads:parser_switch_flag", false);
    public static final StringFlag PATTERN = new StringFlag("gads:pattern", "");
    public static final FlagKey PRELOAD_ENABLED = new FlagKey(1, "gads:preload_enabled", false);
    public static final FlagKey READ_SETTINGS_SNAPSHOT = new FlagKey(1, "gads:read_settings_snapshot", false);
    /**
     * 60000L is six times the 10000L default most timeouts here use. In milliseconds that is one
     * minute against ten seconds.
     */
    public static final LongFlag REFRESH_TIMEOUT_FLAG = new LongFlag("gads:refresh_timeout_flag", 60000L);
    public static final LongFlag REQUEST_TIMEOUT_MILLIS = new LongFlag("gads:request_timeout_millis", 10000L);
    public static final FlagKey RESPONSE_FLAG = new FlagKey(1, "gads:response_flag", false);
    public static final IntegerFlag REWARDED_CACHE_SIZE = new IntegerFlag("gads:rewarded_cache_size", 1);
    public static final IntegerFlag REWARDED_FIRST = new IntegerFlag("gads:rewarded_first", 1);
    public static final IntegerFlag REWARDED_SECOND = new IntegerFlag("gads:rewarded_second", 1);
    public static final StringFlag REWARDED_STR_A = new StringFlag("gads:rewarded_str_a", "");
    public static final StringFlag REWARDED_STR_B = new StringFlag("gads:rewarded_str_b", "");
    public static final StringFlag REWARDED_STR_C = new StringFlag("gads:rewarded_str_c", "");
    public static final IntegerFlag REWARDED_THIRD = new IntegerFlag("gads:rewarded_third", 1);
    /**
     * An IntegerFlag, unlike the LongFlag timeouts, so any value configured for it has to fit in
     * an int, at most 2147483647.
     */
    public static final IntegerFlag SCHEDULE_TIMEOUT_FLAG = new IntegerFlag("gads:schedule_timeout_flag", 10000);
    public static final FlagKey SDK_IMPRESSION_FLAG = new FlagKey(1, "gads:sdk_impression_flag", false);
    public static final FlagKey SEQ_NUM_FLAG = new FlagKey(1, "gads:seq_num_flag", false);
    public static final FlagKey SETTING_FLAG = new FlagKey(1, "gads:setting_flag", false);
    public static final FlagKey SETTING_KEY = new FlagKey(1, "gads:setting_key", false);
    public static final FlagKey SHARED_PREFS_FLAG = new FlagKey(1, "gads:shared_prefs_flag", false);
    /** The preferences the request reads (SharedPrefsBundler): a JSON array of paths, none by default. */
    public static final StringFlag SHARED_PREFS_PATHS = new StringFlag("gads:shared_prefs_paths", "[]");
    public static final FlagKey SOURCE_FLAG = new FlagKey(1, "gads:source_flag", false);
    public static final FlagKey TASK_RUNNER_FLAG = new FlagKey(1, "gads:task_runner_flag", false);
    public static final FlagKey TIMEOUT_ENABLED_FLAG = new FlagKey(1, "gads:timeout_enabled_flag", false);
    public static final IntegerFlag TIMEOUT_MS_FLAG = new IntegerFlag("gads:timeout_ms_flag", 10000);
    public static final FlagKey TRACKER_FLAG = new FlagKey(1, "gads:tracker_flag", false);
    public static final FlagKey TRACKER_KEY = new FlagKey(1, "gads:tracker_key", false);
    public static final FlagKey TYPED_TASK_FLAG = new FlagKey(1, "gads:typed_task_flag", false);
    public static final FlagKey UNBIND_ENABLED = new FlagKey(1, "gads:unbind_enabled", false);
    public static final FlagKey USE_ALTERNATE_SOURCE = new FlagKey(1, "gads:use_alternate_source", false);
    public static final FlagKey VOLUME_RANGE_FLAG = new FlagKey(1, "gads:volume_range_flag", false);
    /**
     * From here the constants use lower-case field names. They are built the same way as those
     * above and differ only in naming.
     */
    public static final StringFlag adUnitKeySetting = new StringFlag("gads:ad_unit_key_setting", "");
    public static final FlagKey adsRefreshSetting = new FlagKey(1, "gads:ads_refresh_setting", false);
    public static final LongFlag altTimeoutFlag = new LongFlag("gads:alt_timeout_flag", 10000L);
    public static final StringFlag appInstanceIdPlaceholder = new StringFlag("gads:app_instance_id_placeholder", "");
    public static final FlagKey appInstanceIdReplacementEnabled = new FlagKey(1, "gads:app_instance_id_replacement_enabled", false);
    public static final FlagKey appOpenEventsEnabled = new FlagKey(1, "gads:app_open_events_enabled", false);
    public static final IntegerFlag appOpenVersionFlag = new IntegerFlag("gads:app_open_version_flag", 0);
    public static final FlagKey appSetIdFlag = new FlagKey(1, "gads:app_set_id_flag", false);
    public static final FlagKey appSettingsEnabled = new FlagKey(1, "gads:app_settings_enabled", false);
    public static final FlagKey appSwitchedFlag = new FlagKey(1, "gads:app_switched_flag", false);
    public static final FlagKey asyncReportingSetting = new FlagKey(1, "gads:async_reporting_setting", false);
    public static final FlagKey backgroundLoadKey = new FlagKey(1, "gads:background_load_key", false);
    public static final FlagKey batteryFlag = new FlagKey(1, "gads:battery_flag", false);
    public static final FlagKey blockBackgroundShow = new FlagKey(1, "gads:block_background_show", false);
    public static final FlagKey cacheEnabledFlag = new FlagKey(1, "gads:cache_enabled_flag", false);
    public static final FlagKey chunkedEncryptionFlag = new FlagKey(1, "gads:chunked_encryption_flag", false);
    public static final StringFlag clickDomainsSetting = new StringFlag("gads:click_domains_setting", "");
    public static final StringFlag clickKeySetting = new StringFlag("gads:click_key_setting", "");
    public static final StringFlag clickPathsSetting = new StringFlag("gads:click_paths_setting", "");
    public static final StringFlag conversionDomainsSetting = new StringFlag("gads:conversion_domains_setting", "");
    public static final StringFlag cookieKey = new StringFlag("gads:cookie_key", "");
    public static final LongFlag defaultTimeoutFlag = new LongFlag("gads:default_timeout_flag", 10000L);
    public static final FlagKey enableFlag = new FlagKey(1, "gads:enable_flag", false);
    public static final FlagKey enabledFlag = new FlagKey(1, "gads:enabled_flag", false);
    public static final FlagKey fallbackFlag = new FlagKey(1, "gads:fallback_flag", false);
    public static final StringFlag flag = new StringFlag("gads:flag", "");
    public static final FlagKey fluidEnabled = new FlagKey(1, "gads:fluid_enabled", false);
    public static final StringFlag fragmentShaderFlag = new StringFlag("gads:fragment_shader_flag", "");
    public static final FlagKey importFlag = new FlagKey(1, "gads:import_flag", false);
    public static final StringFlag impressionPathsSetting = new StringFlag("gads:impression_paths_setting", "");
    public static final StringFlag key = new StringFlag("gads:key", "");
    public static final FlagKey lifecycleTracker = new FlagKey(1, "gads:lifecycle_tracker", false);
    public static final FlagKey listsFromConfigSetting = new FlagKey(1, "gads:lists_from_config_setting", false);
    public static final FlagKey logNonGoogleSetting = new FlagKey(1, "gads:log_non_google_setting", false);
    public static final IntegerFlag minorVersionFlag = new IntegerFlag("gads:minor_version_flag", 0);
    public static final FlagKey multiWindowCheckEnabled = new FlagKey(1, "gads:multi_window_check_enabled", false);
    public static final IntegerFlag multiWindowTolerance = new IntegerFlag("gads:multi_window_tolerance", 10);
    public static final StringFlag nasParamSetting = new StringFlag("gads:nas_param_setting", "");
    public static final FlagKey nativeCacheFlag = new FlagKey(1, "gads:native_cache_flag", false);
    public static final FlagKey nativeEnabledSetting = new FlagKey(1, "gads:native_enabled_setting", false);
    public static final FlagKey nativeFallbackFlag = new FlagKey(1, "gads:native_fallback_flag", false);
    public static final FlagKey overlayFlag = new FlagKey(1, "gads:overlay_flag", false);
    public static final StringFlag packageName = new StringFlag("gads:package_name", "");
    public static final FlagKey pingFlag = new FlagKey(1, "gads:ping_flag", false);
    public static final FlagKey prefetchFlag = new FlagKey(1, "gads:prefetch_flag", false);
    public static final FlagKey reportBackgroundShow = new FlagKey(1, "gads:report_background_show", false);
    public static final FlagKey reportEventsSetting = new FlagKey(1, "gads:report_events_setting", false);
    public static final FlagKey requestGateFlag = new FlagKey(1, "gads:request_gate_flag", false);
    public static final IntegerFlag retryCountFlag = new IntegerFlag("gads:retry_count_flag", 0);
    public static final IntegerFlag retryDelayFlag = new IntegerFlag("gads:retry_delay_flag", 1000);
    public static final FlagKey rewardFlag = new FlagKey(1, "gads:reward_flag", false);
    public static final FlagKey rewardTypeSetting = new FlagKey(1, "gads:reward_type_setting", false);
    public static final FlagKey rewardedOverlay = new FlagKey(1, "gads:rewarded_overlay", false);
    public static final FlagKey scParameterEnabled = new FlagKey(1, "gads:sc_parameter_enabled", false);
    public static final FlagKey scaleFlag = new FlagKey(1, "gads:scale_flag", false);
    public static final IntegerFlag sdkFlag = new IntegerFlag("gads:sdk_flag", 0);
    public static final FlagKey settingFlag = new FlagKey(1, "gads:setting_flag", false);
    public static final StringFlag settingsFlag = new StringFlag("gads:settings_flag", "");
    /**
     * 2000 matches AD_ID_TIMEOUT_MILLIS, but here it is held as an int rather than a long.
     */
    public static final IntegerFlag signalTimeoutSetting = new IntegerFlag("gads:signal_timeout_setting", 2000);
    public static final FlagKey skipTimeoutKey = new FlagKey(1, "gads:skip_timeout_key", false);
    public static final FlagKey stringifyKeys = new FlagKey(1, "gads:stringify_keys", false);
    public static final FlagKey switchFlag = new FlagKey(1, "gads:switch_flag", false);
    public static final LongFlag taskTimeoutMs = new LongFlag("gads:task_timeout_ms", 10000L);
    public static final FlagKey timeoutEnabledFlag = new FlagKey(1, "gads:timeout_enabled_flag", false);
    public static final LongFlag timeoutFlag = new LongFlag("gads:timeout_flag", 10000L);
    public static final LongFlag timeoutMillisFlag = new LongFlag("gads:timeout_millis_flag", 10000L);
    public static final FlagKey tokenFlag = new FlagKey(1, "gads:token_flag", false);
    public static final FlagKey trackerKey = new FlagKey(1, "gads:tracker_key", false);
    public static final FlagKey trustlessTokenEnabled = new FlagKey(1, "gads:trustless_token_enabled", false);
    public static final FlagKey uiThreadKey = new FlagKey(1, "gads:ui_thread_key", false);
    public static final FlagKey urlUpdatingSetting = new FlagKey(1, "gads:url_updating_setting", false);
    public static final FlagKey useAsyncSignalsSetting = new FlagKey(1, "gads:use_async_signals_setting", false);
    public static final FlagKey useClientFlag = new FlagKey(1, "gads:use_client_flag", false);
    public static final FlagKey useCommonFlag = new FlagKey(1, "gads:use_common_flag", false);
    public static final FlagKey useNativeMultiWindowMode = new FlagKey(1, "gads:use_native_multi_window_mode", false);
    public static final FlagKey useSignalSdkSetting = new FlagKey(1, "gads:use_signal_sdk_setting", false);
    public static final FlagKey verboseModeSetting = new FlagKey(1, "gads:verbose_mode_setting", false);
    public static final StringFlag vertexShaderFlag = new StringFlag("gads:vertex_shader_flag", "");
    public static final StringFlag ADAPTERS_KEY = new StringFlag("gads:adapters_key", "");
    public static final FlagKey AD_PAYLOAD_STALLED = new FlagKey(1, "gads:ad_payload_stalled", false);
    public static final FlagKey AWAIT_SIGNALS = new FlagKey(1, "gads:await_signals", false);
    public static final FlagKey CHECK_JAR = new FlagKey(1, "gads:check_jar", false);
    public static final FlagKey DEBUG_MODE = new FlagKey(1, "gads:debug_mode", false);
    public static final FlagKey DISABLE_JAR_CHECK = new FlagKey(1, "gads:disable_jar_check", false);
    public static final FlagKey DISABLE_LEGACY_RESULT = new FlagKey(1, "gads:disable_legacy_result", false);
    public static final FlagKey FORCE_TEXT_ZOOM = new FlagKey(1, "gads:force_text_zoom", false);
    public static final IntegerFlag ITEM_SPACING = new IntegerFlag("gads:item_spacing", 8);
    public static final FlagKey JAR_FLAG = new FlagKey(1, "gads:jar_flag", false);
    public static final IntegerFlag KEY_AD_WEB_PAYLOAD = new IntegerFlag("gads:key_ad_web_payload", 0);
    public static final FlagKey KEY_TEST_MODE = new FlagKey(1, "gads:key_test_mode", false);
    public static final FlagKey LOAD_MODULE_RESOURCES = new FlagKey(1, "gads:load_module_resources", false);
    public static final FlagKey LOG_CLICK = new FlagKey(1, "gads:log_click", false);
    public static final IntegerFlag MAX_ITEMS = new IntegerFlag("gads:max_items", 3);
    public static final FlagKey REGISTER_EXPORTED_RECEIVER = new FlagKey(1, "gads:register_exported_receiver", false);
    public static final FlagKey REQUEST_TIMEOUT_ENABLED = new FlagKey(1, "gads:request_timeout_enabled", false);
    /**
     * Read as seconds, the default 60 equals REFRESH_TIMEOUT_FLAG's 60000 read as milliseconds,
     * whereas REQUEST_TIMEOUT_MILLIS defaults to 10000.
     */
    public static final IntegerFlag REQUEST_TIMEOUT_SECONDS = new IntegerFlag("gads:request_timeout_seconds", 60);
    public static final FlagKey RETRY_ON_FAILURE = new FlagKey(1, "gads:retry_on_failure", false);
    public static final FlagKey RUN_ASYNC = new FlagKey(1, "gads:run_async", false);
    public static final FlagKey SKIP_REMOTE_CONFIG = new FlagKey(1, "gads:skip_remote_config", false);
    public static final FlagKey SYNC_INIT = new FlagKey(1, "gads:sync_init", false);
    public static final FlagKey TRACK_SCREEN_STATE = new FlagKey(1, "gads:track_screen_state", false);
    public static final FlagKey USE_ASYNC_MODE = new FlagKey(1, "gads:use_async_mode", false);
    public static final FlagKey USE_FILE_CACHE = new FlagKey(1, "gads:use_file_cache", false);
    public static final FlagKey USE_NETWORK_CALLBACK = new FlagKey(1, "gads:use_network_callback", false);
    public static final FlagKey backgroundFlag = new FlagKey(1, "gads:background_flag", false);
    public static final FlagKey debugKey = new FlagKey(1, "gads:debug_key", false);
    public static final IntegerFlag destroyDelayFlag = new IntegerFlag("gads:destroy_delay_flag", 0);
    public static final LongFlag elapsedKey = new LongFlag("gads:elapsed_key", 10000L);
    public static final FlagKey enabledKey = new FlagKey(1, "gads:enabled_key", false);
    public static final FlagKey errorFlag = new FlagKey(1, "gads:error_flag", false);
    public static final FlagKey viewTrackerFlag = new FlagKey(1, "gads:view_tracker_flag", false);
    public static final LongFlag flagKey = new LongFlag("gads:flag_key", 10000L);
    public static final FlagKey gadIdlessFlag = new FlagKey(1, "gads:gad_idless_flag", false);
    public static final FlagKey impressionLoggingFlag = new FlagKey(1, "gads:impression_logging_flag", false);
    public static final FlagKey linkedFlag = new FlagKey(1, "gads:linked_flag", false);
    public static final FlagKey loggingFlag = new FlagKey(1, "gads:logging_flag", false);
    public static final LongFlag longFlag = new LongFlag("gads:long_flag", 1000L);
    public static final FlagKey nativeAdViewSignalsFlag = new FlagKey(1, "gads:native_ad_view_signals_flag", false);
    public static final FlagKey reportFlag = new FlagKey(1, "gads:report_flag", false);
    public static final FlagKey responseKey = new FlagKey(1, "gads:response_key", false);
    public static final FlagKey skipFinishFlag = new FlagKey(1, "gads:skip_finish_flag", false);
    public static final FlagKey timeoutSignalsFlag = new FlagKey(1, "gads:timeout_signals_flag", false);
    public static final FlagKey trackingTextFlag = new FlagKey(1, "gads:tracking_text_flag", false);
    public static final FlagKey useWebViewSizeFlag = new FlagKey(1, "gads:use_web_view_size_flag", false);
    /**
     * Also an IntegerFlag timeout, so configured values must stay within the int range, like
     * SCHEDULE_TIMEOUT_FLAG and TIMEOUT_MS_FLAG.
     */
    public static final IntegerFlag redirectTimeoutFlag = new IntegerFlag("gads:redirect_timeout_flag", 10000);
    public static final FlagKey statsEnabled = new FlagKey(1, "gads:stats_enabled", false);
    public static final FlagKey statsAppendInteger = new FlagKey(1, "gads:stats_append_integer", false);
    /**
     * fetchDelay is the only LongFlag defaulting to 0L; every other one starts at 1000L or more.
     */
    public static final LongFlag fetchDelay = new LongFlag("gads:fetch_delay", 0L);

    /**
     * Private so the class is never instantiated; it holds only static constants and initialize.
     */
    private AdConstants() {
    }

    /** Sets up the flag reader once; later calls do nothing. */
    public static void initialize(Context context) {
        // The reader is a single shared instance reached through Components.instance, so every
        // call to initialize, from any context, sets up the same object.
        ThirdPartyHelper reader = Components.instance.thirdHelper;
        // Unlocked first check: once setup has finished, later calls return without taking the
        // lock.
        if (reader.initialized) {
            return;
        }
        synchronized (reader.lock) {
            // Checked again under the lock, because another thread may have completed setup while
            // this one waited to enter the synchronized block. Without this check, setup would run
            // a second time.
            if (reader.initialized) {
                return;
            }
            // loading stays true for the whole setup and is cleared in the finally block, so it is
            // false again whether setup returns or throws.
            reader.loading = true;
            try {
                // The application context is kept because the reader outlives any single activity,
                // and holding an activity context would keep that activity from being collected.
                // The passed context is used only when getApplicationContext returns null.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                reader.context = appContext;
                try {
                    // GET_META_DATA is needed for ApplicationInfo.metaData to be filled in;
                    // without that flag the field is null.
                    ApplicationInfo info = appContext.getPackageManager()
                            .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                    // A manifest with no meta-data entries yields null here, and reader.metaData
                    // is then left as it was.
                    if (info.metaData != null) {
                        reader.metaData = info.metaData;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // Without meta-data the manifest flags keep their defaults.
                }
                // MODE_PRIVATE keeps the preferences file readable only by this app, and asking
                // for the same name again within the process returns the same preferences object.
                reader.prefs = appContext.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
                // The reader is registered as its own change listener, so later writes to these
                // preferences reach it. The platform holds such listeners weakly, and the reader
                // stays reachable through Components.instance.
                reader.prefs.registerOnSharedPreferenceChangeListener(reader);
                // Flags load only after the preferences and the listener are in place, so a change
                // written during the load still reaches the listener.
                reader.loadFlags();
                // Set only after loadFlags returns. If any step above throws, initialized stays
                // false and the next call runs setup again.
                reader.initialized = true;
            } finally {
                reader.loading = false;
                // Opened in the finally block, so reader.ready is opened after a failed setup as
                // well as after a successful one.
                reader.ready.open();
            }
        }
    }
}
