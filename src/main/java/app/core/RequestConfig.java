package app.core;

import java.util.HashMap;
import java.util.HashSet;

public class RequestConfig {
    public int maxFileSize;
    public boolean networkInfo;
    public int networkInfo2;
    public final ResultConverter uiConfig;
    public final ResultConverter connectionInfo;
    public final ResultConverter converter;
    public ResultConverter isFromHomeScreen;
    public int networkInfo5;
    public final HashMap extras;
    public final HashSet configData;

    public RequestConfig(AdConfig adConfig) {
        this.networkInfo2 = adConfig.networkInfo2;
        this.maxFileSize = adConfig.maxFileSize;
        this.networkInfo = adConfig.networkInfo;
        this.uiConfig = adConfig.uiConfig;
        this.connectionInfo = adConfig.connectionInfo;
        this.converter = adConfig.converter;
        this.isFromHomeScreen = adConfig.isFromHomeScreen;
        this.networkInfo5 = adConfig.networkInfo5;
        this.configData = new HashSet(adConfig.configData);
        this.extras = new HashMap(adConfig.extras);
    }

    @Deprecated
    public RequestConfig() {
        this.networkInfo2 = Integer.MAX_VALUE;
        this.maxFileSize = Integer.MAX_VALUE;
        this.networkInfo = true;
        IndexedRange indexedRange = ResultConverter.IDENTITY;
        this.uiConfig = ImmutableObjectArrayList.EMPTY;
        this.connectionInfo = this.uiConfig;
        this.converter = this.connectionInfo;
        this.isFromHomeScreen = this.converter;
        this.networkInfo5 = 0;
        this.extras = new HashMap();
        this.configData = new HashSet();
    }
}
