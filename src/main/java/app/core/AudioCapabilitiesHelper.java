/*
 * Picks audio tracks and keeps spatializer state for a track selector. The constructor sets up
 * default parameters and records whether tunneling is supported. When tunneling is not supported
 * and the SDK is 32 or higher, it also creates a spatializer wrapper. selectBestFormat groups
 * candidate tracks into single or adaptive lists and returns the best list by a supplied
 * comparator, while matchLanguage and normalizeLanguage score language tags. setAudioAttributes,
 * updateSpatializer and release read lazyHolder, parameters and spatializer under lock; a changed
 * attribute can push updateState(10) through the owner's router.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class AudioCapabilitiesHelper extends AudioCapabilitiesBase {

    public static final ComparatorBase defaultCapabilities;

    public static final ComparatorBase fallbackCapabilities;

    public final Context context;

    public final VisibleViewVisitor trackSelectorState;

    public LazyHolder lazyHolder;

    public ParameterSet parameters;

    public SpatializerWrapper spatializer;

    public final boolean tunneling;

    /**
     * Monitor for lazyHolder, parameters and spatializer access in release, setAudioAttributes and
     * updateSpatializer.
     */
    public final Object lock = new Object();

    static {
        DefaultCapabilitiesComparator defaultComparator = DefaultCapabilitiesComparator.INSTANCE;
        // Uses each comparator as is when it already is a ComparatorBase; otherwise it wraps it in
        // ComparatorOrdering, so both fields always hold a ComparatorBase.
        defaultCapabilities = (Object) defaultComparator instanceof ComparatorBase ? (ComparatorBase) (Object) defaultComparator : new ComparatorOrdering(defaultComparator);
        FallbackCapabilitiesComparator fallbackComparator = FallbackCapabilitiesComparator.INSTANCE;
        fallbackCapabilities = (Object) fallbackComparator instanceof ComparatorBase ? (ComparatorBase) (Object) fallbackComparator : new ComparatorOrdering(fallbackComparator);
    }

    public AudioCapabilitiesHelper(Context context) {
        VisibleViewVisitor ftt = new VisibleViewVisitor();
        int dp = ParameterSet.DEFAULT_FLAGS;

        ParameterSetBuilder fr = new ParameterSetBuilder(context);
        ParameterSet fs = new ParameterSet(fr);
        Context applicationContext = context.getApplicationContext();
        // Keeps the application context rather than the caller's context.
        this.context = applicationContext;
        this.trackSelectorState = ftt;
        this.parameters = fs;

        LazyHolder defaultHolder = LazyHolder.INSTANCE;
        this.lazyHolder = defaultHolder;

        boolean bl = ReaderDefaults.isTunnelingSupported(context);
        this.tunneling = bl;

        // spatializer stays null when tunneling is supported or the SDK is below 32, which is why
        // release and updateSpatializer null-check it.
        if (!bl) {
            int i = ReaderDefaults.SDK_INT;
            if (i >= 32) {
                SpatializerWrapper created = SpatializerWrapper.create(context);
                this.spatializer = created;
            }
        }

        boolean bl2 = fs.tunnelingEnabled;
    }

    /**
     * Looks at groups 0 and 1 of trackGroups whose type equals trackType and asks selectionFactory
     * for TrackHolder candidates per group. Capability 0 is skipped, capability 1 becomes a
     * single-track collection, and capability 2 starts an adaptive list. For example, capabilities
     * [2,1,2], where the first accepts the third, give the lists {0,2} and {1}. The maximum list
     * by defaultComparator becomes a TrackSelectionImpl over its track indices, paired with the
     * first holder's track type.
     */
    public static final Pair selectBestFormat(
            int trackType,
            TrackGroups trackGroups,
            int[][][] formatSupport,
            SelectionFactory selectionFactory,
            Comparator defaultComparator)
    {
        List recyclerList = new ArrayList();
        for (int groupIndex = 0; groupIndex < 2; groupIndex++) {
            int type = trackGroups.types[groupIndex];
            if (trackType == type) {
                LocaleTag[] groupArray = trackGroups.groupArrays[groupIndex];
                for (int j = 0; j < groupArray.length; j++) {
                    ImmutableObjectArrayList formats = selectionFactory.selectTracks(groupIndex, groupArray[j], formatSupport[groupIndex][j]);
                    boolean[] seenInCap = new boolean[formats.size()];
                    for (int k = 0; k < formats.size(); k++) {
                        TrackHolder candidate = (TrackHolder) formats.get(k);
                        int matchedRank = candidate.getCapability();
                        // Tracks already absorbed into an earlier adaptive list are skipped, so
                        // each track lands in at most one list.
                        if (!seenInCap[k] && matchedRank != 0) {
                            AbstractCollection abstractCollection;
                            if (matchedRank == 1) {
                                abstractCollection = SourceConfig.of(candidate);
                            } else {
                                ArrayList adaptiveList = new ArrayList();
                                adaptiveList.add(candidate);
                                for (int n = k + 1; n < formats.size(); n++) {
                                    TrackHolder format = (TrackHolder) formats.get(n);
                                    // Only later capability-2 tracks that the leading candidate
                                    // supports join its list; marking them seen stops them from
                                    // opening their own list.
                                    if (format.getCapability() == 2 && candidate.supportsFormat(format)) {
                                        adaptiveList.add(format);
                                        seenInCap[n] = true;
                                    }
                                }
                                abstractCollection = adaptiveList;
                            }

                            recyclerList.add(abstractCollection);
                        }
                    }
                }
            }
        }

        boolean empty = recyclerList.isEmpty();
        // No usable candidate in any matching group yields null instead of a selection.
        if (empty) {
            return null;
        } else {
            Object object2 = Collections.max(recyclerList, defaultComparator);
            List list11 = (List) object2;
            int[] tracks = new int[list11.size()];
            for (int i4 = 0; i4 < list11.size(); i4++) {
                TrackHolder format = (TrackHolder) list11.get(i4);
                tracks[i4] = format.trackIndex;
            }
            // The group and track type come from the list's first holder, and all track indices of
            // the list share that group.
            TrackHolder format = (TrackHolder) list11.get(0);
            TrackSelectionImpl selection = new TrackSelectionImpl(format.trackGroup, tracks);
            return Pair.create(selection, format.trackType);
        }

    }

    /**
     * Scores the language match between the format and compareLanguage. An exact equality with a
     * non-empty compareLanguage gives 4, and a prefix relation either way gives 3. Equal parts
     * before the first "-" give 2, so "en-US" against "en-GB" scores 2, while "en-US" against "en"
     * scores 3. If either tag normalizes to null, the result is 1 only when countryMismatch is set
     * and the format's language is the null one; otherwise it is 0.
     */
    public static int matchLanguage(Format format, String compareLanguage, boolean countryMismatch) {
        String language = format.language;
        boolean flagSet = !TextUtils.isEmpty(compareLanguage);
        if (flagSet) {
            boolean flagSet2 = compareLanguage.equals(language);
            if (flagSet2) {
                return 4;
            }
        }
        String baseExt = normalizeLanguage(compareLanguage);
        String formatExt = normalizeLanguage(language);
        if (formatExt != null && baseExt != null) {
            int returnVal;
            boolean match = formatExt.startsWith(baseExt);
            if (match) {
                returnVal = 3;
            } else {
                boolean match2 = baseExt.startsWith(formatExt);
                if (match2) {
                    returnVal = 3;
                } else {
                    int sdkInt = ReaderDefaults.SDK_INT;
                    String split = "-";
                    int limit = 2;
                    String[] split1 = formatExt.split(split, limit);
                    String start1 = split1[0];
                    int limit1 = 2;
                    String[] split2 = baseExt.split(split, limit1);
                    String start2 = split2[0];
                    boolean matching = start1.equals(start2);
                    returnVal = matching ? 2 : 0;
                }
            }
            return returnVal;
        } else {
            if (countryMismatch) {
                if (formatExt == null) {
                    return 1;
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        }
    }

    /**
     * Checks the low three bits of encoding: 4 always returns true, 3 returns allowDtsExpansion,
     * and any other value returns false. For example, 28 & 7 = 4 gives true, and 11 & 7 = 3 passes
     * allowDtsExpansion through.
     */
    public static boolean isPassthroughFormat(int encoding, boolean allowDtsExpansion) {
        int baseVal = encoding & 7;
        if (baseVal == 4) {
            allowDtsExpansion = true;
        } else if (allowDtsExpansion && baseVal == 3) {
            allowDtsExpansion = true;
        } else {
            allowDtsExpansion = false;
        }
        return allowDtsExpansion;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void release() {
        // Releases the spatializer under lock before the base class release runs.
        synchronized (lock) {
            int i = ReaderDefaults.SDK_INT;
            if (i >= 32) {
                SpatializerWrapper a = this.spatializer;
                if (a != null) {
                    a.release();
                }
            }
        }

        super.release();
    }

    @Override
    public final void setAudioAttributes(LazyHolder ayl) {
        boolean maybeChanged;
        LazyHolder holder;
        // Swaps the holder under lock but calls updateSpatializer after leaving it, and only when
        // equals reports a change.
        synchronized (lock) {
            holder = lazyHolder;
            boolean equal = holder.equals(ayl);
            maybeChanged = equal ^ true;
            lazyHolder = ayl;
        }

        if (maybeChanged) {
            updateSpatializer();
        }

    }

    /**
     * Decides under lock and notifies outside it. Notification needs tunnelingEnabled in
     * parameters, no device tunneling support, SDK 32 or higher, and a spatializer with
     * immersiveLevelSupported.
     */
    public final void updateSpatializer() {
        int i;
        synchronized (this.lock) {
            boolean tunnelingEnabled = this.parameters.tunnelingEnabled;
            i = 0;
            if (tunnelingEnabled && !this.tunneling && ReaderDefaults.SDK_INT >= 32) {
                SpatializerWrapper m = this.spatializer;
                if (m != null && m.immersiveLevelSupported) {
                    i = 1;
                }
            }
        }

        if (i != 0) {
            EventSource m2 = this.owner;
            // Without an owner the decision is dropped; otherwise the owner's router must be a
            // SpatializerController.
            if (m2 != null) {
                SpatializerController spatializerController = (SpatializerController) ((OwnerImpl) m2).router;
                spatializerController.updateState(10);
            }
        }

    }

    /**
     * Maps null, empty and "und" to null and returns any other tag unchanged, so callers treat all
     * three cases as an unknown language.
     */
    public static String normalizeLanguage(String language) {
        if (language != null) {
            int i = language.length();
            if (i != 0) {
                String und = "und";
                boolean equal = TextUtils.equals(language, und);
                if (!equal) {
                    return language;
                }
            }
        }
        return null;
    }
}
