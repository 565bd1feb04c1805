package app.core;

import java.util.ArrayList;
import java.util.List;

import ads.client.Components;

/**
 * Every flag registers itself here when created; experimentFlags are the ones whose values name
 * the experiments this client takes part in.
 */
public final class FlagRegistry {
    public final List<ConfigFlag> allFlags = new ArrayList<>();
    public final List<ConfigFlag> experimentFlags = new ArrayList<>();

    /** The experiment ids: the set values of the experiment flags. */
    public final ArrayList<String> get() {
        ArrayList<String> ids = new ArrayList<>();
        for (ConfigFlag flag : this.experimentFlags) {
            String id = (String) Components.instance.thirdHelper.get(flag);
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }
}
