package app.core;

import android.view.View;

import java.util.Set;

public class AdViewBinding {
    public final View view;
    public final ClickListenerHolder clickListener;
    public final ResultFetcher fetcher;
    public final SizeSpec size;
    /** The ad's web view contract: the same object as clickListener, under the name its readers use. */
    public final ClickListenerHolder contract;

    /**
     * The ad's web view contract is stored as the click listener field.
     */
    public AdViewBinding(View view, ClickListenerHolder listener, ResultFetcher fetcher, SizeSpec size) {
        this.view = view;
        this.clickListener = listener;
        this.fetcher = fetcher;
        this.size = size;
        this.contract = listener;
    }

    /**
     * Returns a new TagSetHolder on each call; subclasses may override this.
     */
    public TagSetHolder createSet(Set value) {
        return new TagSetHolder(value);
    }
}
