package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds a fresh unmodifiable set on each call: one element from each individual provider plus
 * every element of each collection provider.
 */
public final class SetFactory implements TypedSupplier, Provider2 {
    /** Capacity added to the counted size when the set is created. */
    public static final int BASE_SIZE = 0;

    public final List individualProviders;
    public final List collectionProviders;

    public SetFactory(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    /** A set of the two providers' values, one element each. */
    public SetFactory(ValueProvider2 first, ValueProvider2 second) {
        this(Arrays.asList(first, second), Collections.emptyList());
    }

    // The graph holds providers of both kinds; either one hands out its value.
    private static Object valueOf(Object provider) {
        if (provider instanceof ValueProvider2) {
            return ((ValueProvider2) provider).get();
        }
        return ((Provider2) provider).get();
    }

    @Override
    public final Set get() {
        int size = individualProviders.size();
        List<Collection> collections = new ArrayList<>(collectionProviders.size());
        for (Object provider : collectionProviders) {
            Collection collection = (Collection) valueOf(provider);
            size += collection.size();
            collections.add(collection);
        }
        Set values = new HashSet(BASE_SIZE + size);
        for (Object provider : individualProviders) {
            Object value = valueOf(provider);
            if (value == null) {
                throw new NullPointerException();
            }
            values.add(value);
        }
        for (Collection collection : collections) {
            for (Object value : collection) {
                if (value == null) {
                    throw new NullPointerException();
                }
                values.add(value);
            }
        }
        return Collections.unmodifiableSet(values);
    }
}
