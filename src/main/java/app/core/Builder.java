/*
 * Gathers a context, a name and ad-size options one field at a time; build then checks each
 * against its type and passes all three, with the factory given at construction, into a new
 * AppSubcomponent.
 */
package app.core;

import ads.client.AdSizeParcel;
import android.content.Context;

public final class Builder {
    public Context context;
    public final AppComponent factory;
    public String name;
    public AdSizeParcel options;

    public Builder(AppComponent factory) {
        this.factory = factory;
    }

    /**
     * The three fields must be assigned before this call; they are checked in the order context,
     * name, options.
     */
    public final AppSubcomponent build() {
        Preconditions.checkBuilderRequirement(this.context, Context.class);
        Preconditions.checkBuilderRequirement(this.name, String.class);
        Preconditions.checkBuilderRequirement(this.options, AdSizeParcel.class);
        return new AppSubcomponent(this.factory, this.context, this.name, this.options);
    }
}
