/*
 * Parses one JSON ad response object, read as a stream from a JsonReader, into public final
 * fields. The constructor first sets a default for every value and then walks the object's keys. A
 * first switch turns each known key name into an index, and a second switch reads that key's value
 * in its expected format, skipping anything unknown. The collected values are copied into the
 * fields only after the closing brace has been consumed. The static adFormatName turns the numeric
 * ad type back into an upper-case label.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import ads.client.Components;
import ads.client.EventValue;
import api.impl.TaggedJson;
import app.ads.JsonParser;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestSpec {
    /**
     * Like the other URL and name lists, this is an empty immutable list when the key is absent,
     * and otherwise whatever JsonParser.readStringList returned.
     */
    public final List renderers;
    /**
     * Numeric code taken from the ad_type string: 1 banner, 2 interstitial, 3 native_express, 4
     * native, 5 rewarded, 6 either app open variant, 7 rewarded_interstitial. Any other or absent
     * value gives 0.
     */
    public final int adType;
    public final List clickUrls;
    public final List impUrls;
    public final List adLoadUrls;
    /**
     * Only ever 0 or 1, because any other number read from impression_type is reset to 0.
     */
    public final int impressionType;
    public final List videoStartUrls;
    public final List videoRewardUrls;
    public final List videoCompleteUrls;
    public final String transactionId;
    public final String validFromTimestamp;
    /**
     * Null when the response has no rewards key, as are adData, safeBrowsing, playPrewarmOptions
     * and adEventValue.
     */
    public final Rewards rewards;
    public final List fillUrls;
    public final List nofillUrls;
    public final List presentationErrorUrls;
    public final List manualTrackingUrls;
    public final int presentationErrorTimeoutMs;
    public final List containerSizes;
    public final AdResponse adData;
    public final List adapters;
    public final List adSizes;
    public final String allocationId;
    public final JSONObject data;
    public final String id;
    public final String qdata;
    /**
     * The active_view object re-serialized as JSON text, or "" when the key is absent.
     */
    public final String activeView;
    public final SafeBrowsingConfig safeBrowsing;
    public final String debugDialogString;
    public final JSONObject debugSignals;
    public final JSONObject extras;
    public final boolean allowPubRenderedAttribution;
    public final boolean allowPubOwnedAdView;
    public final boolean allowCustomClickGesture;
    public final boolean renderTestLabel;
    public final boolean isTestModeEnabled;
    public final boolean onCustomCloseBlocked;
    public final boolean isClosableAreaDisabled;
    /**
     * 6 for landscape, 7 for portrait, and -1 when the key is absent or holds any other text.
     */
    public final int orientation;
    public final int renderTimeoutMs;
    public final boolean enableOmid;
    public final String bidResponse;
    /**
     * Never null, since the constructor always wraps the parsed or empty omid_settings object.
     */
    public final TaggedJson omidSettings;
    public final boolean isAnalyticsLoggingEnabled;
    public final boolean isScrollAware;
    public final int showableImpressionType;
    public final String watermark;
    /**
     * -1 when ad_close_time_ms is absent. Otherwise it holds the integer exactly as sent.
     */
    public final int adCloseTimeMs;
    public final String backendQueryId;
    public final boolean useThirdPartyContainerHeight;
    public final TaggedFlag playPrewarmOptions;
    /**
     * Defaults to true, unlike the other flags, so only an explicit false in the response turns it
     * off.
     */
    public final boolean isCloseButtonEnabled;
    public final EventValue adEventValue;
    public final String ruleLineExternalId;
    public final boolean isInterscroller;
    public final JSONObject adCover;
    /**
     * This and the four source fields after it stay "" when their key is absent. The four source
     * fields also stay "" whenever adSourceInfoFlag was off during parsing.
     */
    public final String adNetworkClassName;
    public final String adSourceName;
    public final String adSourceId;
    public final String adSourceInstanceName;
    public final String adSourceInstanceId;
    public final boolean isOfflineAd;
    public final JSONObject rtbNativeRequiredAssets;
    public final boolean nativeRequiredAssetViewability;
    /**
     * Unlike the other strings, this stays null rather than "" when content_url is absent.
     */
    public final String contentUrl;
    public final boolean forceDisableHardwareAcceleration;
    public final boolean bufferClickUrlAsReadyToPing;
    public final String requestId;

    /**
     * Expects the reader to be positioned just before an object. On success it consumes everything
     * up to and including that object's closing brace. Any exception from the reader or from
     * org.json propagates, so no instance is made from malformed input.
     */
    public RequestSpec(JsonReader reader)
            throws IllegalStateException, IOException, JSONException, NumberFormatException {
        // Defaults for absent keys: empty immutable lists here, and fresh empty JSON objects
        // below. Because the objects are new, no two instances share a default object.
        List renderers = Collections.emptyList();
        List clickUrls = Collections.emptyList();
        List impUrls = Collections.emptyList();
        List adLoadUrls = Collections.emptyList();
        List videoStartUrls = Collections.emptyList();
        List videoRewardUrls = Collections.emptyList();
        List videoCompleteUrls = Collections.emptyList();
        List fillUrls = Collections.emptyList();
        List nofillUrls = Collections.emptyList();
        List presentationErrorUrls = Collections.emptyList();
        List manualTrackingUrls = Collections.emptyList();
        List containerSizes = Collections.emptyList();
        List adapters = Collections.emptyList();
        List adSizes = Collections.emptyList();
        JSONObject data = new JSONObject();
        JSONObject debugSignals = new JSONObject();
        JSONObject extras = new JSONObject();
        JSONObject omidSettings = new JSONObject();
        JSONObject adCover = new JSONObject();
        JSONObject rtbNativeRequiredAssets = new JSONObject();
        IndexedRange defaultRange = SourceConfig.DEFAULT_RANGE;
        ImmutableObjectArrayList immutableObjectArrayList = ImmutableObjectArrayList.EMPTY;

        // JsonReader throws IllegalStateException here if the next token is not the start of an
        // object.
        reader.beginObject();
        // String fields default to "", so callers see an empty string rather than null for a
        // missing key. contentUrl is the one exception.
        String allocationId = "";
        String id = "";
        String qdata = "";
        String activeView = "";
        String debugDialogString = "";
        String bidResponse = "";
        String watermark = "";
        String backendQueryId = "";
        String ruleLineExternalId = "";
        String adNetworkClassName = "";
        String adSourceName = "";
        String adSourceId = "";
        String adSourceInstanceName = "";
        String adSourceInstanceId = "";
        String requestId = "";
        String contentUrl = null;
        String validFromTimestamp = "";
        String transactionId = "";
        // These stay null unless their key appears, because each is built only from a present
        // value.
        AdResponse adData = null;
        SafeBrowsingConfig safeBrowsing = null;
        TaggedFlag playPrewarmOptions = null;
        EventValue adEventValue = null;
        int adType = 0;
        int presentationErrorTimeoutMs = 0;
        boolean allowPubRenderedAttribution = false;
        boolean allowPubOwnedAdView = false;
        boolean allowCustomClickGesture = false;
        boolean renderTestLabel = false;
        boolean isTestModeEnabled = false;
        boolean onCustomCloseBlocked = false;
        boolean isClosableAreaDisabled = false;
        // -1 marks an orientation that was not given or not recognized.
        int orientation = -1;
        int renderTimeoutMs = 0;
        boolean enableOmid = false;
        boolean isAnalyticsLoggingEnabled = false;
        boolean isScrollAware = false;
        int showableImpressionType = 0;
        int adCloseTimeMs = -1;
        boolean useThirdPartyContainerHeight = false;
        // The close button counts as enabled unless the response says otherwise.
        boolean isCloseButtonEnabled = true;
        boolean isInterscroller = false;
        boolean isOfflineAd = false;
        boolean nativeRequiredAssetViewability = false;
        boolean forceDisableHardwareAcceleration = false;
        boolean bufferClickUrlAsReadyToPing = false;
        Rewards rewards = null;
        int impressionType = 0;
        // Runs once per key in the object. A repeated key is read again and overwrites the earlier
        // value, so {"id":"a","id":"b"} leaves id as "b".
        while (reader.hasNext()) {
            int fieldIndex;
            String name = reader.nextName();
            // Turns a null name into "", which matches no case below and is therefore skipped like
            // an unknown key.
            if (name == null) {
                name = "";
            }
            // Maps each known key to an index. A new key needs a case here and a branch with the
            // same index in the second switch, or its value will be skipped.
            switch (name) {
                case "renderers":
                    fieldIndex = 0;
                    break;
                case "ad_type":
                    fieldIndex = 1;
                    break;
                case "click_urls":
                    fieldIndex = 2;
                    break;
                case "imp_urls":
                    fieldIndex = 3;
                    break;
                case "ad_load_urls":
                    fieldIndex = 4;
                    break;
                case "impression_type":
                    fieldIndex = 5;
                    break;
                case "video_start_urls":
                    fieldIndex = 6;
                    break;
                case "video_reward_urls":
                    fieldIndex = 7;
                    break;
                case "video_complete_urls":
                    fieldIndex = 8;
                    break;
                case "transaction_id":
                    fieldIndex = 9;
                    break;
                case "valid_from_timestamp":
                    fieldIndex = 10;
                    break;
                case "rewards":
                    fieldIndex = 11;
                    break;
                case "fill_urls":
                    fieldIndex = 12;
                    break;
                case "nofill_urls":
                    fieldIndex = 13;
                    break;
                case "presentation_error_urls":
                    fieldIndex = 14;
                    break;
                case "manual_tracking_urls":
                    fieldIndex = 15;
                    break;
                case "presentation_error_timeout_ms":
                    fieldIndex = 16;
                    break;
                case "container_sizes":
                    fieldIndex = 17;
                    break;
                case "ad":
                    fieldIndex = 18;
                    break;
                case "ad_sizes":
                    fieldIndex = 19;
                    break;
                case "adapters":
                    fieldIndex = 20;
                    break;
                case "allocation_id":
                    fieldIndex = 21;
                    break;
                case "data":
                    fieldIndex = 22;
                    break;
                case "id":
                    fieldIndex = 23;
                    break;
                case "qdata":
                    fieldIndex = 24;
                    break;
                case "active_view":
                    fieldIndex = 25;
                    break;
                case "safe_browsing":
                    fieldIndex = 26;
                    break;
                case "debug_dialog_string":
                    fieldIndex = 27;
                    break;
                case "debug_signals":
                    fieldIndex = 28;
                    break;
                case "extras":
                    fieldIndex = 29;
                    break;
                case "allow_pub_rendered_attribution":
                    fieldIndex = 30;
                    break;
                case "allow_pub_owned_ad_view":
                    fieldIndex = 31;
                    break;
                case "allow_custom_click_gesture":
                    fieldIndex = 32;
                    break;
                case "render_test_label":
                    fieldIndex = 33;
                    break;
                case "test_mode_enabled":
                    fieldIndex = 34;
                    break;
                case "is_custom_close_blocked":
                    fieldIndex = 35;
                    break;
                case "is_closable_area_disabled":
                    fieldIndex = 36;
                    break;
                case "orientation":
                    fieldIndex = 37;
                    break;
                case "render_timeout_ms":
                    fieldIndex = 38;
                    break;
                case "enable_omid":
                    fieldIndex = 39;
                    break;
                case "bid_response":
                    fieldIndex = 40;
                    break;
                case "omid_settings":
                    fieldIndex = 41;
                    break;
                case "is_analytics_logging_enabled":
                    fieldIndex = 42;
                    break;
                case "is_scroll_aware":
                    fieldIndex = 43;
                    break;
                case "showable_impression_type":
                    fieldIndex = 44;
                    break;
                case "ad_close_time_ms":
                    fieldIndex = 45;
                    break;
                case "watermark":
                    fieldIndex = 46;
                    break;
                case "backend_query_id":
                    fieldIndex = 47;
                    break;
                case "use_third_party_container_height":
                    fieldIndex = 48;
                    break;
                case "play_prewarm_options":
                    fieldIndex = 49;
                    break;
                case "is_close_button_enabled":
                    fieldIndex = 50;
                    break;
                case "ad_event_value":
                    fieldIndex = 51;
                    break;
                case "rule_line_external_id":
                    fieldIndex = 52;
                    break;
                case "is_interscroller":
                    fieldIndex = 53;
                    break;
                case "ad_cover":
                    fieldIndex = 54;
                    break;
                case "ad_network_class_name":
                    fieldIndex = 55;
                    break;
                case "ad_source_name":
                    fieldIndex = 56;
                    break;
                case "ad_source_id":
                    fieldIndex = 57;
                    break;
                case "ad_source_instance_name":
                    fieldIndex = 58;
                    break;
                case "ad_source_instance_id":
                    fieldIndex = 59;
                    break;
                case "is_offline_ad":
                    fieldIndex = 60;
                    break;
                case "rtb_native_required_assets":
                    fieldIndex = 61;
                    break;
                case "native_required_asset_viewability":
                    fieldIndex = 62;
                    break;
                case "content_url":
                    fieldIndex = 63;
                    break;
                case "force_disable_hardware_acceleration":
                    fieldIndex = 64;
                    break;
                case "cache_hit_urls":
                    fieldIndex = 65;
                    break;
                case "buffer_click_url_as_ready_to_ping":
                    fieldIndex = 66;
                    break;
                case "request_id":
                    fieldIndex = 67;
                    break;
                // Unknown keys get -1, which the second switch treats as skip.
                default:
                    fieldIndex = -1;
            }
            // Every branch must consume exactly one value. If a value is left unread, the next
            // nextName call finds a value token instead of a name and throws.
            switch (fieldIndex) {
                default:
                    // Skipping the whole value, even a nested object or array, keeps the reader
                    // aligned on the next key.
                    reader.skipValue();
                    break;
                case 0:
                    renderers = JsonParser.readStringList(reader);
                    break;
                case 1:
                    // The match is exact and case-sensitive, so "Banner" gives 0. Both
                    // "app_open_ad" and "app_open_ad_v2" give 6, so the two cannot be told apart
                    // afterwards.
                    String adTypeValue = reader.nextString();
                    if ("banner".equals(adTypeValue)) {
                        adType = 1;
                        break;
                    }
                    if ("interstitial".equals(adTypeValue)) {
                        adType = 2;
                        break;
                    }
                    if ("native_express".equals(adTypeValue)) {
                        adType = 3;
                        break;
                    }
                    if ("native".equals(adTypeValue)) {
                        adType = 4;
                        break;
                    }
                    if ("rewarded".equals(adTypeValue)) {
                        adType = 5;
                        break;
                    }
                    if ("app_open_ad".equals(adTypeValue) || "app_open_ad_v2".equals(adTypeValue)) {
                        adType = 6;
                        break;
                    }
                    if ("rewarded_interstitial".equals(adTypeValue)) {
                        adType = 7;
                        break;
                    }
                    // An unrecognized value also resets to 0 any code set by an earlier duplicate
                    // ad_type key.
                    adType = 0;
                    break;
                case 2:
                    clickUrls = JsonParser.readStringList(reader);
                    break;
                case 3:
                    impUrls = JsonParser.readStringList(reader);
                    break;
                case 4:
                    adLoadUrls = JsonParser.readStringList(reader);
                    break;
                case 5:
                    // Values outside 0 and 1 are clamped to 0. For example, 2 becomes 0 and 1
                    // stays 1.
                    impressionType = reader.nextInt();
                    if (impressionType != 0 && impressionType != 1) {
                        impressionType = 0;
                    }
                    break;
                case 6:
                    videoStartUrls = JsonParser.readStringList(reader);
                    break;
                case 7:
                    videoRewardUrls = JsonParser.readStringList(reader);
                    break;
                case 8:
                    videoCompleteUrls = JsonParser.readStringList(reader);
                    break;
                case 9:
                    transactionId = reader.nextString();
                    break;
                case 10:
                    validFromTimestamp = reader.nextString();
                    break;
                case 11:
                    // This key must hold an array. It is read whole into a JSONArray before
                    // Rewards.parse sees it.
                    rewards = Rewards.parse(JsonParser.readJsonArray(reader));
                    break;
                case 12:
                    fillUrls = JsonParser.readStringList(reader);
                    break;
                case 13:
                    nofillUrls = JsonParser.readStringList(reader);
                    break;
                case 14:
                    presentationErrorUrls = JsonParser.readStringList(reader);
                    break;
                case 15:
                    manualTrackingUrls = JsonParser.readStringList(reader);
                    break;
                case 16:
                    presentationErrorTimeoutMs = reader.nextInt();
                    break;
                case 17:
                    // container_sizes and ad_sizes share the same SizeSpec list format.
                    containerSizes = SizeSpec.parseList(reader);
                    break;
                case 18:
                    // Hands the reader to AdResponse, which reads the nested ad value in place, so
                    // the reader stays aligned only if that constructor consumes exactly one
                    // value.
                    adData = new AdResponse(reader);
                    break;
                case 19:
                    adSizes = SizeSpec.parseList(reader);
                    break;
                case 20:
                    adapters = JsonParser.readStringList(reader);
                    break;
                case 21:
                    allocationId = reader.nextString();
                    break;
                case 22:
                    data = JsonParser.readJsonObject(reader);
                    break;
                case 23:
                    id = reader.nextString();
                    break;
                case 24:
                    qdata = reader.nextString();
                    break;
                case 25:
                    // The object is parsed and then stored as its string form rather than as a
                    // JSONObject.
                    activeView = JsonParser.readJsonObject(reader).toString();
                    break;
                case 26:
                    // Every safe_browsing entry is optional. Missing strings become "" and missing
                    // booleans become false, so a partial object still yields a config.
                    JSONObject safeBrowsingJson = JsonParser.readJsonObject(reader);
                    String clickString = safeBrowsingJson.optString("click_string", "");
                    String reportUrl = safeBrowsingJson.optString("report_url", "");
                    boolean renderedAdEnabled = safeBrowsingJson.optBoolean("rendered_ad_enabled", false);
                    boolean nonMaliciousReportingEnabled =
                            safeBrowsingJson.optBoolean("non_malicious_reporting_enabled", false);
                    // optJSONArray gives null when the entry is absent or is not an array, and
                    // that null is what toStringList receives.
                    List allowedHeaders =
                            JsonParser.toStringList(safeBrowsingJson.optJSONArray("allowed_headers"), null);
                    List webviewPermissions =
                            JsonParser.toStringList(safeBrowsingJson.optJSONArray("webview_permissions"), null);
                    boolean protectionEnabled = safeBrowsingJson.optBoolean("protection_enabled", false);
                    boolean maliciousReportingEnabled =
                            safeBrowsingJson.optBoolean("malicious_reporting_enabled", false);
                    safeBrowsing =
                            new SafeBrowsingConfig(
                                    clickString,
                                    reportUrl,
                                    renderedAdEnabled,
                                    nonMaliciousReportingEnabled,
                                    allowedHeaders,
                                    protectionEnabled,
                                    maliciousReportingEnabled,
                                    webviewPermissions);
                    break;
                case 27:
                    debugDialogString = reader.nextString();
                    break;
                case 28:
                    debugSignals = JsonParser.readJsonObject(reader);
                    break;
                case 29:
                    extras = JsonParser.readJsonObject(reader);
                    break;
                case 30:
                    allowPubRenderedAttribution = reader.nextBoolean();
                    break;
                case 31:
                    allowPubOwnedAdView = reader.nextBoolean();
                    break;
                case 32:
                    allowCustomClickGesture = reader.nextBoolean();
                    break;
                case 33:
                    renderTestLabel = reader.nextBoolean();
                    break;
                case 34:
                    isTestModeEnabled = reader.nextBoolean();
                    break;
                case 35:
                    onCustomCloseBlocked = reader.nextBoolean();
                    break;
                case 36:
                    isClosableAreaDisabled = reader.nextBoolean();
                    break;
                case 37:
                    // The match ignores case, so "LANDSCAPE" gives 6, "Portrait" gives 7, and
                    // "square" gives -1.
                    String orientationValue = reader.nextString();
                    if ("landscape".equalsIgnoreCase(orientationValue)) {
                        orientation = 6;
                        break;
                    }
                    if ("portrait".equalsIgnoreCase(orientationValue)) {
                        orientation = 7;
                        break;
                    }
                    orientation = -1;
                    break;
                case 38:
                    // nextInt throws NumberFormatException for a value that is not an integer,
                    // such as 1.5, and that aborts the whole parse. The same applies to the other
                    // int keys.
                    renderTimeoutMs = reader.nextInt();
                    break;
                case 39:
                    enableOmid = reader.nextBoolean();
                    break;
                case 40:
                    bidResponse = reader.nextString();
                    break;
                case 41:
                    omidSettings = JsonParser.readJsonObject(reader);
                    break;
                case 42:
                    isAnalyticsLoggingEnabled = reader.nextBoolean();
                    break;
                case 43:
                    isScrollAware = reader.nextBoolean();
                    break;
                case 44:
                    showableImpressionType = reader.nextInt();
                    break;
                case 45:
                    adCloseTimeMs = reader.nextInt();
                    break;
                case 46:
                    watermark = reader.nextString();
                    break;
                case 47:
                    backendQueryId = reader.nextString();
                    break;
                case 48:
                    useThirdPartyContainerHeight = reader.nextBoolean();
                    break;
                case 49:
                    // Both entries are optional. An empty object yields a TaggedFlag with an empty
                    // prefetch URL and prewarming off.
                    JSONObject prewarmJson = JsonParser.readJsonObject(reader);
                    boolean enablePrewarming = prewarmJson.optBoolean("enable_prewarming", false);
                    String prefetchUrl = prewarmJson.optString("prefetch_url", "");
                    playPrewarmOptions = new TaggedFlag(prefetchUrl, enablePrewarming);
                    break;
                case 50:
                    isCloseButtonEnabled = reader.nextBoolean();
                    break;
                case 51:
                    JSONObject eventValueJson = JsonParser.readJsonObject(reader);
                    // Unlike safe_browsing, these four entries use the strict getters. A missing
                    // type_num, precision_num, currency or value throws JSONException and aborts
                    // the whole parse, not just this field.
                    int typeNum = eventValueJson.getInt("type_num");
                    int precisionNum = eventValueJson.getInt("precision_num");
                    String currency = eventValueJson.getString("currency");
                    long value = eventValueJson.getLong("value");
                    adEventValue = new EventValue(typeNum, precisionNum, value, currency);
                    break;
                case 52:
                    ruleLineExternalId = reader.nextString();
                    break;
                case 53:
                    isInterscroller = reader.nextBoolean();
                    break;
                case 54:
                    adCover = JsonParser.readJsonObject(reader);
                    break;
                case 55:
                    adNetworkClassName = reader.nextString();
                    break;
                case 56:
                    // Ad source details are only read while the flag is on; otherwise they are skipped.
                    if (((Boolean)
                                    Components.instance
                                            .thirdHelper
                                            .get(AdFlags.adSourceInfoFlag))
                            .booleanValue()) {
                        // The flag is looked up afresh for each of the four ad source keys, so
                        // each key follows the flag's value at the moment it is reached.
                        adSourceName = reader.nextString();
                        break;
                    }
                    // When the flag is off the value is still consumed, which keeps the reader
                    // aligned, and the field keeps its "" default.
                    reader.skipValue();
                    break;
                case 57:
                    // This is the same flag check as for ad_source_name and applies to
                    // ad_source_id.
                    if (((Boolean)
                                    Components.instance
                                            .thirdHelper
                                            .get(AdFlags.adSourceInfoFlag))
                            .booleanValue()) {
                        adSourceId = reader.nextString();
                        break;
                    }
                    reader.skipValue();
                    break;
                case 58:
                    // This is the same flag check and applies to ad_source_instance_name.
                    if (((Boolean)
                                    Components.instance
                                            .thirdHelper
                                            .get(AdFlags.adSourceInfoFlag))
                            .booleanValue()) {
                        adSourceInstanceName = reader.nextString();
                        break;
                    }
                    reader.skipValue();
                    break;
                case 59:
                    // This is the same flag check and applies to ad_source_instance_id.
                    if (((Boolean)
                                    Components.instance
                                            .thirdHelper
                                            .get(AdFlags.adSourceInfoFlag))
                            .booleanValue()) {
                        adSourceInstanceId = reader.nextString();
                        break;
                    }
                    reader.skipValue();
                    break;
                case 60:
                    isOfflineAd = reader.nextBoolean();
                    break;
                case 61:
                    rtbNativeRequiredAssets = JsonParser.readJsonObject(reader);
                    break;
                case 62:
                    nativeRequiredAssetViewability = reader.nextBoolean();
                    break;
                case 63:
                    // Only a present content_url replaces the null default.
                    contentUrl = reader.nextString();
                    break;
                case 64:
                    forceDisableHardwareAcceleration = reader.nextBoolean();
                    break;
                case 66:
                    bufferClickUrlAsReadyToPing = reader.nextBoolean();
                    break;
                case 67:
                    requestId = reader.nextString();
                    break;
                case 65:
                    // The value is consumed but not kept.
                    JsonParser.readStringList(reader);
                    break;
            }
        }
        // Consumes the closing brace. Anything that fails before this point throws before any
        // field is set.
        reader.endObject();
        // The fields are final, so they are assigned exactly once from the locals after parsing.
        // This is why every value is first collected in a local that carries its default.
        this.renderers = renderers;
        this.adType = adType;
        this.clickUrls = clickUrls;
        this.impUrls = impUrls;
        this.adLoadUrls = adLoadUrls;
        this.impressionType = impressionType;
        this.videoStartUrls = videoStartUrls;
        this.videoRewardUrls = videoRewardUrls;
        this.videoCompleteUrls = videoCompleteUrls;
        this.transactionId = transactionId;
        this.validFromTimestamp = validFromTimestamp;
        this.rewards = rewards;
        this.fillUrls = fillUrls;
        this.nofillUrls = nofillUrls;
        this.presentationErrorUrls = presentationErrorUrls;
        this.manualTrackingUrls = manualTrackingUrls;
        this.presentationErrorTimeoutMs = presentationErrorTimeoutMs;
        this.containerSizes = containerSizes;
        this.adData = adData;
        this.adapters = adapters;
        this.adSizes = adSizes;
        this.allocationId = allocationId;
        this.data = data;
        this.id = id;
        this.qdata = qdata;
        this.activeView = activeView;
        this.safeBrowsing = safeBrowsing;
        this.debugDialogString = debugDialogString;
        this.debugSignals = debugSignals;
        this.extras = extras;
        this.allowPubRenderedAttribution = allowPubRenderedAttribution;
        this.allowPubOwnedAdView = allowPubOwnedAdView;
        this.allowCustomClickGesture = allowCustomClickGesture;
        this.renderTestLabel = renderTestLabel;
        this.isTestModeEnabled = isTestModeEnabled;
        this.onCustomCloseBlocked = onCustomCloseBlocked;
        this.isClosableAreaDisabled = isClosableAreaDisabled;
        this.orientation = orientation;
        this.renderTimeoutMs = renderTimeoutMs;
        this.enableOmid = enableOmid;
        this.bidResponse = bidResponse;
        // The omid settings are wrapped here rather than in the loop, so an absent key still
        // yields a TaggedJson around an empty object.
        this.omidSettings = new TaggedJson(6, omidSettings);
        this.isAnalyticsLoggingEnabled = isAnalyticsLoggingEnabled;
        this.isScrollAware = isScrollAware;
        this.showableImpressionType = showableImpressionType;
        this.watermark = watermark;
        this.adCloseTimeMs = adCloseTimeMs;
        this.backendQueryId = backendQueryId;
        this.useThirdPartyContainerHeight = useThirdPartyContainerHeight;
        this.playPrewarmOptions = playPrewarmOptions;
        this.isCloseButtonEnabled = isCloseButtonEnabled;
        this.adEventValue = adEventValue;
        this.ruleLineExternalId = ruleLineExternalId;
        this.isInterscroller = isInterscroller;
        this.adCover = adCover;
        this.adNetworkClassName = adNetworkClassName;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
        this.isOfflineAd = isOfflineAd;
        this.rtbNativeRequiredAssets = rtbNativeRequiredAssets;
        this.nativeRequiredAssetViewability = nativeRequiredAssetViewability;
        this.contentUrl = contentUrl;
        this.forceDisableHardwareAcceleration = forceDisableHardwareAcceleration;
        this.bufferClickUrlAsReadyToPing = bufferClickUrlAsReadyToPing;
        this.requestId = requestId;
    }

    /**
     * Inverse of the ad_type mapping: 2 to 7 have their own labels, 1 falls through to "BANNER",
     * and 0, negative numbers or anything above 7 give "UNKNOWN". Code 6 always gives
     * "APP_OPEN_AD", whichever app open variant was parsed.
     */
    public static String adFormatName(int adType) {
        switch (adType) {
            default:
                return "UNKNOWN";
            case 7:
                return "REWARDED_INTERSTITIAL";
            case 6:
                return "APP_OPEN_AD";
            case 5:
                return "REWARDED";
            case 4:
                return "NATIVE";
            case 3:
                return "NATIVE_EXPRESS";
            case 2:
                return "INTERSTITIAL";
            // Breaking here reaches the return after the switch, so code 1 gives "BANNER".
            case 1:
                break;
        }
        return "BANNER";
    }
}
