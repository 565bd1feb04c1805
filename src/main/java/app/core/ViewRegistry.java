/*
 * Process-wide singleton created in the static block, holding two initially empty lists; the
 * hierarchy updater reads viewList.
 */
package app.core;

import java.util.ArrayList;

public final class ViewRegistry {
    public static final ViewRegistry INSTANCE;
    public final ArrayList viewList;
    public final ArrayList pendingViews;

    public ViewRegistry() {
        this.viewList = new ArrayList();
        this.pendingViews = new ArrayList();
    }

    static {
        ViewRegistry registry = new ViewRegistry();
        INSTANCE = registry;
    }
}
