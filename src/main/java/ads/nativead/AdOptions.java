/*
 * Holds native ad request settings as final fields copied from a mutable Builder, whose public
 * fields callers set directly before passing it to the AdOptions constructor.
 */
package ads.nativead;

import Callbacks.VideoOptions;

public final class AdOptions {
    public final boolean returnUrls;
    public final int adChoicesPlacement;
    public final boolean requestMultipleImages;
    public final int mediaAspectRatio;
    public final VideoOptions videoOptions;
    public final boolean startMuted;

    /**
     * Copies each builder field once, so later changes to the builder leave this instance
     * untouched; a null builder throws NullPointerException.
     */
    public AdOptions(Builder builder){
        super();
        this.returnUrls=builder.returnUrls;
        this.adChoicesPlacement=builder.adChoicesPlacement;
        this.requestMultipleImages=builder.requestMultipleImages;
        this.mediaAspectRatio=builder.mediaAspectRatio;
        this.videoOptions=builder.videoOptions;
        this.startMuted=builder.startMuted;
    }
    public static final  class Builder {
        public Builder(){
            super();
            // Defaults: all three flags are false, placement is 0 and aspect ratio is 1;
            // videoOptions is not assigned and stays null.
            this.returnUrls=false;
            this.adChoicesPlacement=0;
            this.requestMultipleImages=false;
            this.mediaAspectRatio=1;
            this.startMuted=false;
        }


        public boolean returnUrls;
        public int adChoicesPlacement;
        public boolean requestMultipleImages;
        public int mediaAspectRatio;
        public VideoOptions videoOptions;
        public boolean startMuted;

    }
}
