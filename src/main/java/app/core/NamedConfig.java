/*
 * Immutable holder pairing a name with a native ad engine and native ad assets, all set at
 * construction.
 */
package app.core;

public final class NamedConfig extends NativeContentAdStub {

    public final String name;
    public final NativeAdEngine config;
    public final NativeAdAssets type;

    public NamedConfig(String name, NativeAdEngine config, NativeAdAssets type) {
        this.name = name;
        this.config = config;
        this.type = type;
    }
}
