/*
 * Holds an immutable copy of a list of CompositeKey entries. hasExperimentId reports whether any
 * entry whose key has the given type also has at least one true flag. equals and hashCode depend
 * only on that list, and DEFAULT wraps SourceConfig.of().
 */
package app.core;

import java.util.List;

public final class ExperimentConfig {
    public static final ExperimentConfig DEFAULT;
    public final SourceConfig experiments;

    static {
        IndexedRange indexedRange = SourceConfig.DEFAULT_RANGE;
        DEFAULT = new ExperimentConfig(SourceConfig.of());
    }

    public ExperimentConfig(List eventList) {
        this.experiments = SourceConfig.copyOf(eventList);
    }

    public final boolean hasExperimentId(int i) {
        for (int i2 = 0; i2 < this.experiments.size(); i2++) {
            CompositeKey compositeKey = (CompositeKey) this.experiments.get(i2);
            boolean z = false;
            // The scan stops at the first true flag. An entry whose flags are all false, or that
            // has no flags, never matches, even if its type does.
            for (boolean z2 : compositeKey.flags) {
                if (z2) {
                    z = true;
                    break;
                }
            }
            // Returns at the first match. With entries [flags all false, type 2] and [one flag
            // true, type 2], asking for 2 returns true through the second entry.
            if (z && compositeKey.key.type == i) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so only an ExperimentConfig with an equal list compares equal.
        if (obj == null || ExperimentConfig.class != obj.getClass()) {
            return false;
        }
        return this.experiments.equals(((ExperimentConfig) obj).experiments);
    }

    @Override
    public final int hashCode() {
        return this.experiments.hashCode();
    }
}
