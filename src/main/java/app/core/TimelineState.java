/*
 * Holds the mutable state of one timeline window: identity (uid and media item), an optional
 * manifest, time values in microseconds and milliseconds, flags and window and period indexes. The
 * static placeholders fill uid and mediaItem by default and whenever set receives a null item. So
 * hashCode can call hashCode on both fields without null checks, as long as nobody assigns null to
 * the public fields directly. set resets the whole instance for reuse and ties hasManifestFlag to
 * the manifest it receives. hasManifest then checks that the two still agree. equals and hashCode
 * cover the same fields and leave out hasManifestFlag, so they stay consistent with each other.
 */
package app.core;

import android.net.Uri;

import ads.client.RequestKeyBuilder;

public final class TimelineState
{
    public static final Object PLACEHOLDER_UID;
    public static final RequestKey PLACEHOLDER_MEDIA_ITEM;

    static
    {
        // A plain Object whose identity is the placeholder uid, so it equals only itself.
        PLACEHOLDER_UID = new Object();
        RequestKeyBuilder builder = new RequestKeyBuilder();
        builder.mediaItemId = "androidx.media3.common.Timeline";
        builder.uri = Uri.EMPTY;
        PLACEHOLDER_MEDIA_ITEM = builder.build();
    }

    public boolean isPlaceholder;

    public boolean isLive;

    public long windowStartTimeMs;
    @Deprecated
    public boolean hasManifestFlag;

    public Period manifest;

    public long durationUs;

    public long positionInFirstPeriodUs;

    public long defaultPositionUs;
    public int windowIndex;
    public int periodIndex;
    public boolean isSeekable;
    /**
     * Starts as the shared placeholder, so a fresh instance has a non-null uid.
     */
    public Object uid = PLACEHOLDER_UID;

    public RequestKey mediaItem = PLACEHOLDER_MEDIA_ITEM;

    @Override
    public final boolean equals(Object o)
    {
        // Same instance gives true, and null or any other runtime class gives false. Otherwise
        // every listed field must match.
        boolean result = true;
        if (this == o)
        {
            result = true;
        }
        else if ((o == null) || !TimelineState.class.equals(o.getClass()))
        {
            return false;
        }
        else
        {
            TimelineState other = (TimelineState) o;
            if (ReaderDefaults.areEqual(uid, other.uid) && ReaderDefaults.areEqual(mediaItem, other.mediaItem) && ReaderDefaults.areEqual(null, null) && ReaderDefaults.areEqual(manifest, other.manifest) && durationUs == other.durationUs && positionInFirstPeriodUs == other.positionInFirstPeriodUs && windowStartTimeMs == other.windowStartTimeMs && isLive == other.isLive && isPlaceholder == other.isPlaceholder && isSeekable == other.isSeekable && defaultPositionUs == other.defaultPositionUs && windowIndex == other.windowIndex && periodIndex == other.periodIndex)
            {
                result = true;
            }
            else
            {
                return false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields in a fixed order with multipliers 31 and 961. Each long is folded by
        // xoring its high and low 32-bit halves, so 0x100000002 becomes 1 ^ 2 = 3.
        int uidHash = (this.uid.hashCode() + 217) * 31;
        int itemHash = (this.mediaItem.hashCode() + uidHash) * 961;
        // A null manifest adds 0, matching equals, which treats two null manifests as equal.
        int manifestHash = this.manifest == null ? 0 : this.manifest.hashCode();
        return ((((((((((itemHash + manifestHash) * 31 + (int) (this.durationUs ^ this.durationUs >>> 32)) * 31
                + (int) (this.positionInFirstPeriodUs >>> 32 ^ this.positionInFirstPeriodUs)) * 31
                + (int) (this.windowStartTimeMs >>> 32 ^ this.windowStartTimeMs)) * 31 + (this.isLive ? 1 : 0)) * 31
                + (this.isPlaceholder ? 1 : 0)) * 31 + (this.isSeekable ? 1 : 0)) * 961
                + (int) (this.defaultPositionUs >>> 32 ^ this.defaultPositionUs)) * 31 + this.windowIndex) * 31
                + this.periodIndex) * 31;
    }

    /**
     * Resets the instance for reuse: a null media item becomes the placeholder, and the three time
     * fields other than defaultPositionUs all get the same constant. The indexes return to 0,
     * seeking is turned off, and hasManifestFlag follows whether the manifest is non-null.
     */
    public final void set(RequestKey mediaItem, boolean isPlaceholder, boolean isLive, Period manifest, long defaultPositionUs)
    {
        uid = PLACEHOLDER_UID;
        this.mediaItem = mediaItem == null ? PLACEHOLDER_MEDIA_ITEM : mediaItem;
        durationUs = -9223372036854775807L;
        positionInFirstPeriodUs = -9223372036854775807L;
        windowStartTimeMs = -9223372036854775807L;
        this.isLive = isPlaceholder;
        this.isPlaceholder = isLive;
        this.manifest = manifest;
        this.hasManifestFlag = manifest != null;
        this.defaultPositionUs = defaultPositionUs;
        this.windowIndex = 0;
        this.periodIndex = 0;
        this.isSeekable = false;
    }

    /**
     * Throws from checkState when hasManifestFlag no longer matches the manifest field, for
     * example after the manifest field was assigned directly without going through set.
     */
    public final boolean hasManifest()
    {
        boolean consistent;
        if (this.hasManifestFlag == (this.manifest != null)){
            consistent = true;
        } else {
            consistent = false;
        }
        Checks.checkState(consistent);
        return this.manifest != null;
    }
}
