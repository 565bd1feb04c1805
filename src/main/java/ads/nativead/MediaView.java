/*
 * Tracks, through two flags, whether media content or an image scale type has been set; neither
 * argument is stored, and getMediaContent returns null.
 */
package ads.nativead;

import Callbacks.MediaContent;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class MediaView extends FrameLayout {
    public MediaContent getMediaContent(){

        return null;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType){
        // The flag is set even when no holder exists; a held value that is not a MediaViewDelegate
        // throws ClassCastException below.
        this.scaleTypeSet=true;
        if(this.scaleHolder!=null){
            // null check on the held delegate
            ((MediaViewDelegate) this.scaleHolder.value).getClass();
        }
    }

    public void setMediaContent(MediaContent mediaContent){
        this.mediaContentSet=true;
        if(this.mediaHolder!=null){
            // null check on the held delegate
            ((MediaViewDelegate) this.mediaHolder.value).getClass();
        }
    }

    protected MediaView(){
        super(null);
    }

    public boolean mediaContentSet;
    public boolean scaleTypeSet;
    public BytesPayload scaleHolder;
    public ItemClickListener mediaHolder;
}
