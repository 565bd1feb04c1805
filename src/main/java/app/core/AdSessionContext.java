/*
 * Holds the creative type, impression type, owner and media type of one ad session. The create
 * factory checks the combination before building, while the public constructor stores any values
 * without checks.
 */
package app.core;

public final class AdSessionContext {
    public final CreativeCategory creativeType;
    public final ImpressionKind impressionType;
    public final BridgeType owner;
    public final BridgeType mediaType;

    /**
     * An owner of NONE is rejected, and so is DEFINED_BY_JAVASCRIPT as either creative or
     * impression type when the owner is NATIVE. For example, owner NATIVE with creative
     * DEFINED_BY_JAVASCRIPT throws, but the same creative with any other owner except NONE passes.
     * mediaType is never checked.
     */
    public static AdSessionContext create(final CreativeCategory creativeType, final ImpressionKind impressionType, final BridgeType owner, final BridgeType mediaType) {
        BridgeType nativeOwner = BridgeType.NATIVE;
        if (owner == BridgeType.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        if (creativeType == CreativeCategory.DEFINED_BY_JAVASCRIPT && owner == nativeOwner) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        if (impressionType == ImpressionKind.DEFINED_BY_JAVASCRIPT && owner == nativeOwner) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        return new AdSessionContext(creativeType, impressionType, owner, mediaType);
    }

    public AdSessionContext(final CreativeCategory creativeType, final ImpressionKind impressionType, final BridgeType owner, final BridgeType mediaType) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.owner = owner;
        this.mediaType = mediaType;
    }

}
