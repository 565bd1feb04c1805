/*
 * Holds one instance object whose type depends on the method used. getValue returns it unchanged,
 * accept gives it as an EventPayload to a ViewEventListener, and collect hands it to the tracker
 * as the SignalCollector. The no-argument constructor stores the system clock. collect passes each
 * chosen root view to the ViewabilityTracker.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class VisibleViewVisitor implements Callback3, SignalCollector, Signals.Visitor {
    public final Object instance;

    public VisibleViewVisitor(final Object instance) {
        this.instance = instance;
    }

    public VisibleViewVisitor() {
        Clock defaultValue = Clocks.SYSTEM;
        this.instance = defaultValue;
    }

    @Override
    public JSONObject collectFromView(final View view) {
        throw null;
    }

    @Override
    public Object getValue(final Signals.Key key) {
        return this.instance;
    }

    @Override
    public void accept(final Object event) {
        EventPayload viewEvent = (EventPayload) this.instance;
        ((ViewEventListener) event).setView(viewEvent);
    }

    // Adds the root views of visible registered views, ordered by their Z value.
    @Override
    public void collect(View view, JSONObject jsonObject, TraversalCallback traversalCallback, boolean hasZoomLevelChanged, boolean isMapInteracting) {
        final ArrayList<View> estPosition = new ArrayList<>();

        final ViewRegistry viewRegistry;
        // With no registry instance, the list stays empty and the tracker gets nothing.
        if ((viewRegistry = ViewRegistry.INSTANCE) != null) {
            Collection entries = Collections.unmodifiableCollection(viewRegistry.pendingViews);
            int size = entries.size();
            // Keyed by identity, so roots are deduplicated by reference, not by equals.
            final Map<View, View> rootViewMap = new IdentityHashMap<>(size + size + 3);
            for (final ViewEntry histroicViewEntry : (Collection<ViewEntry>) entries) {
                final View targetView;
                // Entries whose view reference is cleared, or whose view is detached or not shown,
                // are skipped.
                if ((targetView = (View) histroicViewEntry.viewRef.get()) != null && targetView.isAttachedToWindow() && targetView.isShown()) {
                    View viewToCheckForHidability = targetView;
                    boolean isHidden = false;
                    // The view or any View ancestor with alpha exactly 0 hides it, so a button
                    // inside a fully transparent layout is dropped. The walk stops at a non-View
                    // parent.
                    while (viewToCheckForHidability != null) {
                        if (viewToCheckForHidability.getAlpha() == 0.0f) {
                            isHidden = true;
                            break;
                        }
                        viewToCheckForHidability = (viewToCheckForHidability.getParent() instanceof View) ? ((View) viewToCheckForHidability.getParent()) : null;
                    }
                    if (!isHidden) {
                        final View rootView;
                        // A root already added is skipped, so several registered views in one
                        // window add their root once.
                        if ((rootView = targetView.getRootView()) != null && !rootViewMap.containsKey(rootView)) {
                            rootViewMap.put(rootView, rootView);
                            final float zIndexOfViewToCompareFor = rootView.getZ();
                            int currentIndex = estPosition.size();
                            // Inserts after every root with a strictly greater Z, keeping the list
                            // highest-Z first with later ties ahead. Roots a(2), b(5), c(5) end as
                            // c, b, a.
                            while ((currentIndex > 0) && !(((View) estPosition.get(currentIndex - 1)).getZ() > zIndexOfViewToCompareFor)) {
                                currentIndex--;
                            }
                            estPosition.add(currentIndex, rootView);
                        }
                    }
                }
            }
        }

        int count = estPosition.size();
        // Each root gets the same JSON object and isMapInteracting; hasZoomLevelChanged is not
        // passed on.
        for (int i = 0; i < count; i++) {
            final View viewToAdd = (View) estPosition.get(i);
            SignalCollector signalCollector = (SignalCollector) this.instance;
            ((ViewabilityTracker) traversalCallback).addViewHierarchy(viewToAdd, signalCollector, jsonObject, isMapInteracting);
        }
    }
}
