package Callbacks;

import ads.client.NativeAdContent;

/**
 * What is known about the response an ad was loaded from, read through the response info it
 * came with (null when there is none).
 */
public final class AdAdapter {
    public final NativeAdContent content;

    public AdAdapter(NativeAdContent content) {
        this.content = content;
    }
}
