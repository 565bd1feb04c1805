package app.core;

import android.view.View;

/**
 * An ad's view as its owner keeps it: the view, the listener told when it is detached, and the
 * data shown in it. Destroying it takes the view out of its parent and clears all three.
 */
public class ViewRef {
    public View view;
    public ViewListener callback;
    public Object data;
    public boolean destroyed;
}
