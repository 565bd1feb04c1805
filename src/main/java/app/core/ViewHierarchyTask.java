/*
 * Records where a root view sits in the view tree and submits signal work to one of two executors,
 * picked by the SETTING_KEY flag after AdConstants.initialize has run; getCount always returns 3.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

import ads.client.Components;

public final class ViewHierarchyTask
        implements ResultSource {
    public final ViewGroup rootView;
    public final Context context;
    public final AdFormat2 taskExecutor;
    public final AdFormat2 backgroundExecutor;
    public final ConnectionInfo viewState;

    public ViewHierarchyTask(AdFormat2 paramListenableScheduledExecutorService, AdFormat2 paramAdFormat, Context paramContext, ConnectionInfo paramAdRequestSnapshot, ViewGroup paramViewGroup) {
        taskExecutor = paramListenableScheduledExecutorService;
        backgroundExecutor = paramAdFormat;
        context = paramContext;
        viewState = paramAdRequestSnapshot;
        rootView = paramViewGroup;
    }

    public final ArrayList getViewHierarchy() {
        ArrayList viewHierarchy = new ArrayList();
        ViewParent last = null;
        View view = rootView;
        // Walks up from rootView, adding one Bundle per parent with the parent's class name and
        // the child's index in it, or -1 when the parent is not a ViewGroup. The walk stops at a
        // null parent or at one that is not a View. For rootView at index 2 in a FrameLayout that
        // sits at index 0 in a LinearLayout, the list starts FrameLayout/2, then LinearLayout/0.
        while ((view != null) && ((last = view.getParent()) != null)) {
            int index = (last instanceof ViewGroup) ? ((ViewGroup) last).indexOfChild(view) : -1;
            Bundle viewInfo = new Bundle();
            viewInfo.putString("type", last.getClass().getName());
            viewInfo.putInt("index_of_child", index);
            viewHierarchy.add(viewInfo);
            view = (last instanceof View) ? (View) last : null;

        }
        return viewHierarchy;
    }

    @Override
    public Future2 getResult() {
        AdConstants.initialize(context);
        ConfigFlag settingKey = AdConstants.SETTING_KEY;
        // A true flag sends a SignalCallable2 to backgroundExecutor; otherwise a DispatchCallable
        // goes to taskExecutor.
        if (((Boolean) Components.instance.thirdHelper.get(settingKey)).booleanValue())
            return backgroundExecutor.submit(new SignalCallable2(this));

        return taskExecutor.submit(new DispatchCallable(this, 0));
    }

    @Override
    public int getCount() {
        return 3;
    }
}
