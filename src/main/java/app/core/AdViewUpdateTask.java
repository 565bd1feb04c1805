/*
 * Runnable that does one of three jobs, picked by kind. Kind 0 places a native ad view and its
 * media into a host, kind 1 flushes and releases an audio track and updates the pool's reference
 * count, and any other kind sends an error to a listener. The target and payload fields are cast
 * to different types in each branch, so whoever builds the task must pair each kind with the
 * matching objects.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ads.client.Components;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

public final class AdViewUpdateTask implements Runnable {
    
    /**
     * 0 binds ad views, 1 releases an audio track, and any other value runs the error-delivery
     * branch.
     */
    public final int kind;
    
    /**
     * Kind 0 expects a ViewBinderHelper, kind 1 an AudioTrack, and other kinds a
     * CallbackHolder.LogContext.
     */
    public final Object target;
    
    /**
     * Kind 0 expects a ContentHost, kind 1 a BooleanLatch, and other kinds a
     * TaskSupport.ResultHolder.
     */
    public final Object payload;
    
    public AdViewUpdateTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ViewBinderHelper helper = (ViewBinderHelper) target;
                ContentHost host = (ContentHost) payload;
                ViewGroup adContainer = null;
                // The host is searched for a dedicated container only in primary or secondary
                // mode, and the first candidate id that resolves to a ViewGroup wins. If none
                // does, adContainer stays null and the ad view is later wrapped and added to the
                // host's parent group instead.
                if (helper.config.isPrimaryMode() || helper.config.isSecondaryMode()) {
                    String[] candidates = {"1098", "3011"};
                    for (String id : candidates) {
                        View v = host.findView(id);
                        if (v instanceof ViewGroup) {
                            adContainer = (ViewGroup) v;
                            break;
                        }
                    }
                }
                Context context = host.getView().getContext();
                // Both dimensions start as wrap-content (-2). They are only replaced by an
                // explicit size when no dedicated container was found.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                View adView = null;
                NativeAdAssets assets = helper.assets;
                // Every read of the shared assets fields holds the assets monitor, and the view is
                // read again under the lock before it is used.
                synchronized (assets) {
                    adView = assets.adChoicesView;
                }
                if (adView != null) {
                    synchronized (helper.assets) {
                        adView = helper.assets.adChoicesView;
                    }
                    RtbExtraInfo extraInfo = helper.extraInfo;
                    // The maximum ad size is applied only when extra info exists and no container
                    // was found, because a found container keeps the view's own layout.
                    if (extraInfo != null && adContainer == null) {
                        ViewBinderHelper.applySize(layoutParams, extraInfo.maxAdSize);
                        adView.setLayoutParams(layoutParams);
                    }
                } else {
                    RemoteAdService2 mediaContent;
                    synchronized (helper.assets) {
                        mediaContent = helper.assets.responseInfo;
                    }
                    // Without a ready view, one is built from the colored entry group.
                    if (mediaContent instanceof ColoredEntryGroup) {
                        synchronized (helper.assets) {
                            mediaContent = helper.assets.responseInfo;
                        }
                        ColoredEntryGroup group = (ColoredEntryGroup) mediaContent;
                        // The same rule applies here: the group's size goes into the layout params
                        // only when there is no dedicated container.
                        if (adContainer == null) {
                            ViewBinderHelper.applySize(layoutParams, group.y);
                        }
                        adView = new AdImageLayout(context, group, layoutParams);
                        adView.setContentDescription((CharSequence) Components.instance.thirdHelper.get(AdConstants.packageName));
                    }
                }
                if (adView != null) {
                    // A view can have only one parent, so it is detached first; otherwise addView
                    // would throw IllegalStateException.
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    if (adContainer != null) {
                        // The container is emptied so that it holds only this ad view.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    } else {
                        // With no container, the view goes inside a match-parent (-1) frame. That
                        // frame is added to the host's parent group only if one exists, but
                        // attachView below still runs either way.
                        FrameWrapper.FrameContainer wrapper = new FrameWrapper.FrameContainer(host.getView().getContext());
                        wrapper.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        wrapper.addView(adView);
                        ViewGroup parent = host.getParentGroup();
                        if (parent != null) {
                            parent.addView(wrapper);
                        }
                    }
                    host.attachView(host.getContainerId(), adView);
                }
                ViewGroup contentContainer = null;
                // The content container is the view for the first key in TrackedAssets.KEYS that
                // resolves to a ViewGroup, or null if none does.
                ImmutableObjectArrayList ids = TrackedAssets.KEYS;
                int count = ids.length;
                for (int i = 0; i < count; i++) {
                    View v = host.findView((String) ids.get(i));
                    if (v instanceof ViewGroup) {
                        contentContainer = (ViewGroup) v;
                        break;
                    }
                }
                // This event is queued on the helper's executor even when no content container was
                // found.
                helper.executor.execute(new EventRunnable2(2, helper, contentContainer));
                if (contentContainer != null) {
                    // There are three cases. If shouldAttach(..., true) passes, the media view is
                    // attached. If the setting flag is on and shouldAttach(..., false) passes, the
                    // media content is attached. Otherwise the first image is shown directly.
                    if (helper.shouldAttach(contentContainer, true)) {
                        if (helper.assets.getMediaView() != null) {
                            helper.assets.getMediaView().attach(new ViewEventHandler(host, contentContainer));
                        }
                    } else if ((Boolean) Components.instance.thirdHelper.get(AdConstants.settingFlag) && helper.shouldAttach(contentContainer, false)) {
                        ClickListenerHolder contract;
                        NativeAdAssets na = helper.assets;
                        synchronized (na) {
                            contract = na.mediaContent;
                        }
                        if (contract != null) {
                            synchronized (na) {
                                contract = na.mediaContent;
                            }
                            contract.attach(new ViewEventHandler(host, contentContainer));
                        }
                    } else {
                        // Falls back to showing the main image inside the container.
                        contentContainer.removeAllViews();
                        View hostView = host.getView();
                        Context ctx = hostView != null ? hostView.getContext() : null;
                        if (ctx != null) {
                            NativeAdDelegate imageProvider;
                            synchronized (helper.assets) {
                                imageProvider = helper.assets.getFirstImage();
                            }
                            if (imageProvider != null) {
                                ImageHandle imageHandle;
                                try {
                                    imageHandle = imageProvider.getImage();
                                    // A null handle, a RemoteException or a null drawable each end
                                    // the run without adding a view, and the container, already
                                    // cleared above, stays empty.
                                    if (imageHandle == null) {
                                        return;
                                    }
                                } catch (RemoteException e) {
                                    AdsLog.warn("Could not get main image drawable");
                                    return;
                                }
                                Drawable drawable = (Drawable) ImageConverter.unwrap(imageHandle);
                                if (drawable == null) {
                                    return;
                                }
                                ImageView imageView = new ImageView(ctx);
                                imageView.setImageDrawable(drawable);
                                ImageHandle scaleType = host.getScaleType();
                                // The scale type supplied by the host is used only when it is
                                // present and the scale flag is true; otherwise the image is
                                // centered inside.
                                if (scaleType != null && (Boolean) Components.instance.thirdHelper.get(AdConstants.scaleFlag)) {
                                    imageView.setScaleType((ImageView.ScaleType) ImageConverter.unwrap(scaleType));
                                } else {
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                }
                                imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                contentContainer.addView(imageView);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                AudioTrack track = (AudioTrack) target;
                BooleanLatch latch = (BooleanLatch) payload;
                try {
                    track.flush();
                    track.release();
                } finally {
                    // Because this runs in finally, the latch is signalled and the count
                    // decremented even if flush or release throws.
                    latch.trySignal();
                    // The shared executor is shut down once the last track is released.
                    synchronized (AudioTrackPool.lock) {
                        // The count is changed under the pool lock. At zero the executor is also
                        // set to null, so later readers see no executor.
                        int ref = --AudioTrackPool.refCount;
                        if (ref == 0) {
                            AudioTrackPool.executor.shutdown();
                            AudioTrackPool.executor = null;
                        }
                    }
                }
                return;
            }
            default: {
                TaskSupport.ResultHolder holder = (TaskSupport.ResultHolder) payload;
                // The listener is read and called while holding the holder's lock. If the listener
                // has been cleared, the error is dropped.
                synchronized (holder.lock) {
                    CallbackHolder.Listener listener = holder.listener;
                    if (listener != null) {
                        Exception err = ((CallbackHolder.LogContext) target).getException();
                        // The exception is checked for null before it is handed to the listener.
                        Checks.ErrorReporter.checkNotNull(err);
                        listener.onError(err);
                    }
                }
                return;
            }
        }
    }

    /**
     * Fixes kind at 2, which run handles in its default branch.
     */
    public AdViewUpdateTask(TaskSupport.ResultHolder r1, CallbackHolder.LogContext r2) {
        this.kind = 2;
        this.payload = r1;
        this.target = r2;
    }
}
