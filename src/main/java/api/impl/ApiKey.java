/*
 * Value key made of an API, its options and an attribution tag. All three are compared by
 * equality, so equal options share one client record.
 */
package api.impl;

import app.client.ObjectsUtil;

import com.google.android.gms.common.api.fK;

import java.util.Arrays;

/**
 * Identifies one API used with one set of options; clients and their records are kept per key.
 */
public final class ApiKey<O> {
    public final fK<O> api;
    public final O options;
    public final String attributionTag;
    public final int hash;

    public ApiKey(fK<O> api, O options, String attributionTag) {
        this.api = api;
        this.options = options;
        this.attributionTag = attributionTag;
        // The hash is computed once at construction. It stays valid only while the options are not
        // changed in a way that alters their hashCode.
        this.hash = Arrays.hashCode(new Object[] {api, options, attributionTag});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> key = (ApiKey<?>) other;
        return ObjectsUtil.equal(this.api, key.api) && ObjectsUtil.equal(this.options, key.options)
                && ObjectsUtil.equal(this.attributionTag, key.attributionTag);
    }

    @Override
    public final int hashCode() {
        // Returns the cached value, so lookups in the manager's record map do not hash the options
        // again.
        return this.hash;
    }
}
