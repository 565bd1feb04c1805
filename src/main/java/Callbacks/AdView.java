/*
 * Hosts one banner in a ViewGroup. The constructor creates an AdViewController and gives it a back
 * reference to this view. The setters write the size and ad unit straight into that controller,
 * and loadAd and destroy hand their calls to it. The view measures itself from its first child
 * when that child is visible, and otherwise from the ad size scaled by screen density. Layout
 * centres that child.
 */
package Callbacks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ads.api.SizeSpec;
import ads.client.AdViewController;

/**
 * A view that shows one banner ad; its controller loads it for the size and ad unit set here.
 */
public class AdView extends ViewGroup {
    public final AdViewController controller;
    public AdListener listener;

    public AdView(Context context) {
        super(context);
        // The controller is made per view and given this view before any setter can run, so it can
        // always reach the view it serves.
        this.controller = new AdViewController(context);
        this.controller.view = this;
    }

    /**
     * Only stored on the controller; no check is made here.
     */
    public final void setAdSize(SizeSpec adSize) {
        controller.adSize = adSize;
    }

    public final void setAdUnitId(String adUnitId) {
        controller.adUnitId = adUnitId;
    }

    public final void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public final void loadAd(AdRequest request) {
        controller.loadAd(request);
    }

    public final void destroy() {
        controller.destroy();
    }

    /** What is known about the response the ad was loaded from; none while nothing is loaded. */
    public final AdAdapter getResponseInfo() {
        // Once the controller has an ad service, each call returns a new AdAdapter whose content
        // is null.
        return controller.adService == null ? null : new AdAdapter(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        // Only the first child counts; any others are neither measured nor laid out.
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null && child.getVisibility() != GONE) {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else if (controller.adSize != null) {
            // With no visible child the size comes from the ad size in dp. For example, 320x50 at
            // density 2.0 gives 640x100 px. Negative sizes such as -1 for full width or FLUID's -3
            // by -4 are clamped to 0.
            float density = getResources().getDisplayMetrics().density;
            width = Math.round(Math.max(controller.adSize.width, 0) * density);
            height = Math.round(Math.max(controller.adSize.height, 0) * density);
        }
        // The wanted size, raised to at least the suggested minimum, is fitted to the parent's
        // spec: an EXACTLY spec wins and an AT_MOST spec caps it.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null && child.getVisibility() != GONE) {
            // The ad is centred in the view.
            int x = ((right - left) - child.getMeasuredWidth()) / 2;
            // Integer division. A 400 px wide view with a 320 px child gives x = 40. A child
            // larger than the view gets a negative offset and overhangs equally on both sides.
            int y = ((bottom - top) - child.getMeasuredHeight()) / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
