/*
 * Copies a native ad's fields into plain fields, reading most of them from the holder's delegate
 * through remote calls. Each read sits in its own try block, so a RemoteException is logged and
 * leaves only that one field null while the remaining fields still load. Images, icon and the
 * video controller holder come straight from the holder with no remote call. Both override flags
 * are set to true.
 */
package app.ads.adapter;

import app.wrapper.ImageConverter;

import app.wrapper.ImageHandle;

import Callbacks.VideoControllerHolder;

import app.core.NativeAdHolder;
import app.core.AdsLog;

import app.core.NativeAdImage;

import app.wrapper.ImageHandle;
import app.wrapper.ImageHandle;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class NativeAdData
{
    public Bundle extras;
    public String headline;
    public List images;
    public String body;
    public NativeAdImage icon;
    public String callToAction;
    /**
     * The constructor overwrites these initial nulls; a field ends up null only when its remote
     * read fails or returns null.
     */
    public String advertiser = null;
    public Double starRating = null;
    public String store = null;
    public String price = null;
    public Object mediaContent = null;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
    public VideoControllerHolder ad;

    public NativeAdData(NativeAdHolder holder)
    {
        extras = new Bundle();
        String headline = null;
        try {
            headline = holder.delegate.getTitle();
        }
        catch (RemoteException ex) {
            AdsLog.errorWithThrowable("", ex);
        }
        this.headline = headline;
        images = holder.images;
        String body = null;
        try {
            body = holder.delegate.getDescription();
        }
        catch (RemoteException ex) {
            AdsLog.errorWithThrowable("", ex);
        }
        this.body = body;
        icon = holder.icon;
        String callToAction = null;
        try {
            callToAction = holder.delegate.getSubtitle();
        }
        catch (RemoteException ex) {
            AdsLog.errorWithThrowable("", ex);
        }
        this.callToAction = callToAction;
        String advertiser = null;
        try {
            advertiser = holder.delegate.getAuthor();
        }
        catch (RemoteException ex) {
            AdsLog.errorWithThrowable("", ex);
        }
        this.advertiser = advertiser;
        Double starRating2 = null;
        try {
            final double starrating = holder.delegate.getDuration();
            // A value of exactly -1.0 means no rating, so starRating stays null; any other value,
            // such as 4.5, is boxed and kept.
            if (starrating != -1.0) {
                starRating2 = starrating;
            }
        }
        catch (RemoteException ex) {
            AdsLog.errorWithThrowable("", ex);
        }
        starRating = starRating2;
        String store = null;
        try {
            store = holder.delegate.getPackageName();
        }
        catch (RemoteException ex) {
            AdsLog.errorWithThrowable("", ex);
        }
        this.store = store;
        String price = null;
        try {
            price = holder.delegate.getUrl();
        }
        catch (RemoteException ex) {
            AdsLog.errorWithThrowable("", ex);
        }
        this.price = price;
        Object obj = null;
        try {
            final ImageHandle mediaContent = holder.delegate.getStreamInfo();
            // When getStreamInfo returns null, mediaContent stays null; otherwise
            // ImageConverter.unwrap turns the handle into the object kept here.
            if (mediaContent != null) {
                obj = ImageConverter.unwrap(mediaContent);
            }
        }
        catch (RemoteException ex) {
            AdsLog.errorWithThrowable("", ex);
        }
        mediaContent = obj;
        overrideImpressionRecording = true;
        overrideClickHandling = true;
        try {
            // getPlaybackState is called twice, once for the null test and once for setAdapter; if
            // either call throws, setAdapter is not reached.
            if (holder.delegate.getPlaybackState() != null) {
                holder.lock.setAdapter(holder.delegate.getPlaybackState());
            }
        }
        catch (RemoteException ex) {
            AdsLog.errorWithThrowable("Exception occurred while getting video controller", ex);
        }
        // Assigned outside the try, so ad refers to holder.lock even when the controller lookup
        // above failed.
        ad = holder.lock;
    }
}
