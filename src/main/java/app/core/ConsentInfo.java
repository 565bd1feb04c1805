/*
 * Holds the values handed to the constructor and exposes them through the NativeAdInfo getters,
 * with some getters reading differently named fields.
 */
package app.core;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import ads.common.NativeAdInfo;

public final class ConsentInfo implements NativeAdInfo {
    public final Date date;
    public final int version;
    public final Set<String> tags;

    public final boolean enabled;

    public final int count;

    public final boolean legacyFlag;

    public ConsentInfo(Date date, int version, HashSet<String>
            tags, boolean enabled, int count, boolean legacyFlag) {
        this.date = date;
        this.version = version;
        // The caller's set is stored as given, not copied, so later changes to it show through
        // getKeys.
        this.tags = tags;
        this.enabled = enabled;
        this.count = count;
        this.legacyFlag = legacyFlag;
    }

    @Deprecated
    @Override
    public final Date getDate() {
        return date;
    }

    @Deprecated
    @Override
    public final int getScore() {
        // The score reported here is the version field.
        return version;
    }

    @Override
    public final Set<String> getKeys() {
        return tags;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Deprecated
    @Override
    public final boolean isVisible() {
        // Visibility is reported from legacyFlag.
        return legacyFlag;
    }

    @Override
    public final int getCount() {
        return count;
    }
}
