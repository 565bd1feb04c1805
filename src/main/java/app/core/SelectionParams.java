package app.core;

import java.util.Collections;
import java.util.List;

/**
 * What track selection allows and prefers. A new instance holds the defaults: no viewport limit
 * and orientation may change, no preferred languages or codecs, no mixed audio types, adaptive
 * video need not be seamless, and renderer capabilities and video constraints may be exceeded
 * when nothing else fits.
 */
public final class SelectionParams {
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;
    public boolean allowRotation = true;
    public SourceConfig languages = SourceConfig.of();
    public boolean allowMixed;
    public boolean isHdr = true;
    public List codecs = Collections.emptyList();
    public boolean allowPassthrough = true;
    public boolean allowFallback = true;
}
