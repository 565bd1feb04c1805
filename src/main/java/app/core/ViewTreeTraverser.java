package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Hands the children of a {@link View} to a visitor via {@link #collect} and reports a view's
 * on-screen bounds as JSON.
 */
public final class ViewTreeTraverser implements SignalCollector {
  /**
   * Reused by every collectFromView call, so concurrent calls on one instance would overwrite each
   * other's location.
   */
  public final int[] scratchLocation = new int[2];

  /** Hands each child of the given view to the visitor, ordered by z when requested. */
  @Override
  public final void collect(View view, JSONObject viewSignals,
      TraversalCallback visitor, boolean shouldSortViews,
      boolean traverseOfViewWasBlocked) {
    if (!(view instanceof ViewGroup)) {
      // We don't have any children, so we are done.
      return;
    }
    ViewGroup viewGroup = (ViewGroup) view;
    // Both branches hand each child to the visitor.
    if (shouldSortViews) {
      // Children with equal z share one list and keep their child-index order within it.
      Map<Float, ArrayList<View>> childrenMap = new HashMap<Float, ArrayList<View>>();
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
        ArrayList<View> viewList = childrenMap.get(child.getZ());
        if (viewList == null) {
          viewList = new ArrayList<View>();
          childrenMap.put(child.getZ(), viewList);
        }
        viewList.add(child);
      }
      // Recursively add view hierarchies. Process the views in the order of ascending zOrder keys.
      ArrayList<Float> keys = new ArrayList<Float>(childrenMap.keySet());
      // Ascending z, so children with z 0, 4 and 8 are visited in that order, lowest first.
      Collections.sort(keys);
      for (Float key : keys) {
        ArrayList<View> viewList = childrenMap.get(key);
        for (View child : viewList) {
          visitor.addViewHierarchy(child, this, viewSignals,
              traverseOfViewWasBlocked);
        }
      }
    } else {
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
        visitor.addViewHierarchy(child, this, viewSignals,
            traverseOfViewWasBlocked);
      }
    }
  }

  @Override
  public final JSONObject collectFromView(View view) {
    // A null view yields all-zero bounds instead of failing.
    if (view == null) {
      return BoundsJsonFactory.create(0, 0, 0, 0);
    }
    int width = view.getWidth();
    int height = view.getHeight();
    // Fills scratchLocation with screen x then y.
    view.getLocationOnScreen(scratchLocation);
    return BoundsJsonFactory.create(
        scratchLocation[0],
        scratchLocation[1],
        width,
        height);
  }
}
