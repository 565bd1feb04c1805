package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Provides a set built from two lists: providers of single elements and providers of whole
 * collections. Each call asks every provider again.
 */
public final class ProviderSet implements Provider2 {
    /** The sizes the graphs read before filling their lists: an empty set. */
    public static final int defaultSize = 0;
    public static final int defaultCapacity = 0;
    public static final int INITIAL_SIZE = 0;

    public final List providers;
    public final List collectionProviders;

    public ProviderSet(List providers, List collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    /**
     * Elements come first, then every collection's contents. A null element, a null collection
     * or a null inside a collection throws NullPointerException. The set cannot be modified.
     */
    @Override
    public final Object get() {
        int size = this.providers.size();
        ArrayList collections = new ArrayList(this.collectionProviders.size());
        int count = this.collectionProviders.size();
        for (int i = 0; i < count; i++) {
            Collection collection = (Collection) ((ValueProvider2) this.collectionProviders.get(i)).get();
            if (collection == null) {
                throw new NullPointerException("a collection provider returned null");
            }
            size += collection.size();
            collections.add(collection);
        }
        HashSet set = new HashSet(Math.max(16, (int) (size / 0.75f) + 1));
        for (int i = 0; i < this.providers.size(); i++) {
            Object element = ((ValueProvider2) this.providers.get(i)).get();
            if (element == null) {
                throw new NullPointerException("a provider returned a null element");
            }
            set.add(element);
        }
        for (int i = 0; i < collections.size(); i++) {
            for (Object element : (Collection) collections.get(i)) {
                if (element == null) {
                    throw new NullPointerException("a collection provider returned a null element");
                }
                set.add(element);
            }
        }
        return Collections.unmodifiableSet((Set) set);
    }
}
