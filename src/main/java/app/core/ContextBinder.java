package app.core;

import android.content.Context;

/**
 * create only works after the AppComponent constructor with a Context assigned later. accept
 * expects the second constructor, where context holds a Format.
 */
public final class ContextBinder implements Callback {
    public final Object source;
    public Object context;
    public Object name;
    
    public final ProviderHolder create() {
        CsiUtils.checkSet((Context)context, android.content.Context.class);
        return new ProviderHolder((AppComponent)source, (Context)context, (String)name);
    }
    
    /** Sets the context create() builds with. */
    public final void bind(Context context) {
        this.context = context;
    }

    public ContextBinder(ValueProvider2 source) {
        this.source = source;
    }
    
    public ContextBinder(StateSnapshot source, Format context, CacheKey name) {
        this.source = source;
        this.context = context;
        this.name = name;
    }
    
    @Override
    public final void accept(Object o) {
        Format context = (Format)this.context;
        ((AccountResponse)o).updateSubtag(context);
    }
}
