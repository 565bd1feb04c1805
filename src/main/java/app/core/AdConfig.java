/*
 * Copies the settings of a RequestConfig into final public fields. Its extras become an
 * ImmutableMapBase through copyOf, and its configData collection becomes a FixedSet built from an
 * array. equals compares every field, with extras going through MapEquality.mapsEqual, and
 * hashCode mixes the same ten fields. The static block builds one throwaway instance from a fresh
 * RequestConfig while the class loads, and keeps no reference to it.
 */
package app.core;

import java.util.Collection;

/**
 * Value object built from a RequestConfig. extras and tags are held as ImmutableMapBase and FixedSet.
 */
public class AdConfig {
    public final int maxRequests;
    public final int maxBytes;
    public final boolean enabled;
    public final SourceConfig defaultFormat;
    public final SourceConfig format;
    public final SourceConfig currentFormat;
    public final SourceConfig activeFormat;
    public final int retryCount;
    public final ImmutableMapBase extras;
    public final FixedSet tags;

    static {
        RequestConfig requestConfig = new RequestConfig();
        // The instance is discarded, but because the constructor runs during class initialisation,
        // any exception it throws surfaces as an initialisation failure of AdConfig itself.
        new AdConfig(requestConfig);
    }

    public AdConfig(RequestConfig requestConfig) {
        this.maxRequests = requestConfig.networkInfo2;
        this.maxBytes = requestConfig.maxFileSize;
        this.enabled = requestConfig.networkInfo;
        this.defaultFormat = requestConfig.uiConfig;
        this.format = requestConfig.connectionInfo;
        this.currentFormat = requestConfig.converter;
        this.activeFormat = requestConfig.isFromHomeScreen;
        this.retryCount = requestConfig.networkInfo5;
        this.extras = ImmutableMapBase.copyOf(requestConfig.extras);
        Collection tagSource = requestConfig.configData;
        int tableLimit = FixedSet.maxSize;
        Object[] tagArray = tagSource.toArray();
        // The set's size comes from the array length, so the tag count equals the size of
        // configData at the moment of construction.
        this.tags = FixedSet.createFromArray(tagArray.length, tagArray);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdConfig adConfig = (AdConfig) obj;
        // The cheap primitive comparisons run before the format objects' equals calls. Each format
        // field must be non-null here, or this line throws NullPointerException.
        if (this.enabled == adConfig.enabled && this.maxRequests == adConfig.maxRequests && this.maxBytes == adConfig.maxBytes && this.defaultFormat.equals(adConfig.defaultFormat) && this.format.equals(adConfig.format) && this.currentFormat.equals(adConfig.currentFormat) && this.activeFormat.equals(adConfig.activeFormat) && this.retryCount == adConfig.retryCount) {
            ImmutableMapBase ownExtras = this.extras;
            ImmutableMapBase otherExtras = adConfig.extras;
            // getClass serves only as a null check: it throws NullPointerException when this
            // object's extras is null, before the map comparison runs.
            ownExtras.getClass();
            if (MapEquality.mapsEqual(otherExtras, ownExtras) && this.tags.equals(adConfig.tags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field that equals compares is folded in here with int multipliers, so equal objects
        // give equal hashes. Overflow wraps silently.
        int i = ((((this.enabled ? 1 : 0) - 1048002209) * 31 + this.maxRequests) * 31 + this.maxBytes) * 31;
        int i1 = (this.defaultFormat.hashCode() + i) * 961;
        int i2 = (((this.format.hashCode() + i1) * 961 + Integer.MAX_VALUE) * 31 + Integer.MAX_VALUE) * 31;
        int i3 = (this.currentFormat.hashCode() + i2) * 31;
        int i4 = ((this.activeFormat.hashCode() + i3) * 31 + this.retryCount) * 28629151;
        int i5 = (this.extras.hashCode() + i4) * 31;
        return this.tags.hashCode() + i5;
    }
}
