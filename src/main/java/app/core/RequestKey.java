/*
 * Value key for a request, combining a string key, a format, extras, a period config, a token and
 * a billing mode that is always BillingAddressMode.DEFAULT. equals compares all six fields, using
 * ReaderDefaults.areEqual for all but the format, which uses its own equals. hashCode mixes the
 * key, extras, config, format and policy with a factor of 31, so the token affects only equals.
 */
package app.core;

public final class RequestKey {
    public final LegacyMediaSource extras;
    public final Period config;
    public final BillingAddressMode policy;
    public final String key;
    public final DeprecatedBase type;
    public final Token2 options;

    static {
        // Loading this class runs Bootstrap.init once, before any constructor runs.
        new ads.client.Bootstrap().init();
    }

    public RequestKey(String str, DeprecatedBase format, LegacyMediaSource extras, Period config, Token2 tokenManager) {
        // policy is not a constructor argument, so every key built here carries DEFAULT and the
        // policy check in equals matches between them.
        BillingAddressMode billingAddressMode = BillingAddressMode.DEFAULT;
        this.key = str;
        this.extras = extras;
        this.config = config;
        this.policy = billingAddressMode;
        this.type = format;
        this.options = tokenManager;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestKey)) {
            return false;
        }
        RequestKey params = (RequestKey) obj;
        return ReaderDefaults.areEqual(this.key, params.key) && this.type.equals(params.type) && ReaderDefaults.areEqual(this.extras, params.extras) && ReaderDefaults.areEqual(this.config, params.config) && ReaderDefaults.areEqual(this.policy, params.policy) && ReaderDefaults.areEqual(this.options, params.options);
    }

    @Override
    public final int hashCode() {
        int code;
        int hashCode = this.key.hashCode();
        BaseMediaSource extra = this.extras;
        // Null extras count as 0, while the key, config, format and policy are dereferenced
        // directly.
        if (extra != null) {
            code = extra.hashCode();
        } else {
            code = 0;
        }

        // Example with a key hash of 1 and every other hash 0: ((((1*31)*31)*31)*31)*31 = 31^5 =
        // 28629151, since the final *31 multiplies the whole sum.
        return ((((((((hashCode * 31) + code) * 31) + this.config.hashCode()) * 31) + this.type.hashCode()) * 31) + this.policy.hashCode()) * 31;
    }
}
