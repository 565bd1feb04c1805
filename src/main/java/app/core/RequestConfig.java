/*
 * Holds request limits, format configs, tags and extras, either copied from an AdConfig or set to
 * wide defaults.
 */
package app.core;

import java.util.HashMap;
import java.util.HashSet;

public class RequestConfig {
    public int maxFileSize;
    public boolean networkInfo;
    public int networkInfo2;
    public final SourceConfig uiConfig;
    public final SourceConfig connectionInfo;
    public final SourceConfig converter;
    public SourceConfig isFromHomeScreen;
    public int networkInfo5;
    public final HashMap extras;
    public final HashSet configData;

    public RequestConfig(AdConfig adConfig) {
        this.networkInfo2 = adConfig.maxRequests;
        this.maxFileSize = adConfig.maxBytes;
        this.networkInfo = adConfig.enabled;
        this.uiConfig = adConfig.defaultFormat;
        this.connectionInfo = adConfig.format;
        this.converter = adConfig.currentFormat;
        this.isFromHomeScreen = adConfig.activeFormat;
        this.networkInfo5 = adConfig.retryCount;
        // New collections are built from the AdConfig's tags and extras, so adding or removing
        // entries here leaves the AdConfig's own collections unchanged, though the elements
        // themselves are shared.
        this.configData = new HashSet(adConfig.tags);
        this.extras = new HashMap(adConfig.extras);
    }

    @Deprecated
    public RequestConfig() {
        // Both counts start at Integer.MAX_VALUE and the flag starts at true.
        this.networkInfo2 = Integer.MAX_VALUE;
        this.maxFileSize = Integer.MAX_VALUE;
        this.networkInfo = true;
        IndexedRange indexedRange = SourceConfig.DEFAULT_RANGE;
        this.uiConfig = ImmutableObjectArrayList.EMPTY;
        // All four format fields share the single EMPTY instance.
        this.connectionInfo = this.uiConfig;
        this.converter = this.connectionInfo;
        this.isFromHomeScreen = this.converter;
        this.networkInfo5 = 0;
        this.extras = new HashMap();
        this.configData = new HashSet();
    }
}
