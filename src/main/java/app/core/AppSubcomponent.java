package app.core;

import android.content.Context;

import ads.client.AdSizeParcel;

/**
 * The sub-component Builder makes for one ad: the parent component, the context, the name (the
 * ad unit) and the ad size it serves. It only holds them.
 */
public final class AppSubcomponent {
    public final AppComponent parent;
    public final Context context;
    public final String name;
    public final AdSizeParcel options;

    public AppSubcomponent(AppComponent parent, Context context, String name, AdSizeParcel options) {
        this.parent = parent;
        this.context = context;
        this.name = name;
        this.options = options;
    }
}
