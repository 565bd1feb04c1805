/*
 * Picks the timed candidate that fits the current placement position and rebuilds a map from
 * candidates to Encoder instances. findMatch scans an ordered list for a candidate whose value
 * equals the current period uid and whose index fields agree with the metadata's closed state; it
 * falls back to a given candidate only when the list is empty. computeResult builds the map either
 * from orderedList or from tertiary, secondary and primary, and it reads the previous resultMap to
 * carry entries over. The fields must be set before computeResult is called.
 */
package app.core;

public final class CandidateSelector {
    public final PeriodState owner;
    public TimedValue primary;
    /**
     * When non-empty, this list sets the order of candidates in computeResult and replaces the
     * tertiary and secondary fallbacks.
     */
    public SourceConfig orderedList;
    public ImmutableMapBase resultMap;
    public TimedValue secondary;
    public TimedValue tertiary;

    public CandidateSelector(PeriodState options) {
        this.owner = options;
        IndexedRange sourceCursor = SourceConfig.EMPTY_RANGE;
        this.orderedList = ImmutableObjectArrayList.EMPTY;
        this.resultMap = RegularImmutableMap.EMPTY;
    }

    public static TimedValue findMatch(Manager adMetadata, SourceConfig sourceConfig, TimedValue timedValue, PeriodState options) {
        Encoder placement = adMetadata.getPlacement();
        int statusCode = adMetadata.getStatusCode();
        Object obj = null;
        // When the placement has ended, obj stays null, so under the usual equals contract no
        // candidate can match.
        if (!placement.isEnded()) {
            obj = placement.getUidOfPeriod(statusCode);
        }
        if (!adMetadata.isClosed() && !placement.isEnded()) {
            PeriodState withOptions = placement.getPeriod(statusCode, options, false);
            adMetadata.getDuration();
            int defaultValue = ReaderDefaults.defaultReaderDefaultValues;
            withOptions.getClass();
        }
        for (int i = 0; i < sourceConfig.size(); i++) {
            TimedValue timedValue2 = (TimedValue) sourceConfig.get(i);
            if (matches(timedValue2, obj, adMetadata.isClosed(), adMetadata.getHeight(), adMetadata.getWidth())) {
                return timedValue2;
            }
        }
        // The fallback is checked only for an empty list, so a non-empty list with no match
        // returns null even if timedValue would match.
        if (sourceConfig.isEmpty() && timedValue != null && matches(timedValue, obj, adMetadata.isClosed(), adMetadata.getHeight(), adMetadata.getWidth())) {
            return timedValue;
        }
        return null;
    }

    /**
     * A closed source needs an exact position: index must equal the height argument and window the
     * width argument, so index 2 and window 0 match only (2, 0). Otherwise the candidate must have
     * index -1 and extra -1.
     */
    public static boolean matches(TimedValue timedValue, Object obj, boolean closed, int index, int subIndex) {
        if (!timedValue.value.equals(obj)) {
            return false;
        }
        if (closed) {
            if (timedValue.index != index) {
                return false;
            }
            return timedValue.window == subIndex;
        }
        int i = timedValue.index;
        return i == -1 && timedValue.extra == -1;
    }

    public final void computeResult(Encoder encoder) {
        ResultBuilder resultBuilder = new ResultBuilder(4);
        // The order is tertiary, secondary, then primary, and each is skipped when
        // HashUtil2.sameKey pairs it with one already added.
        if (this.orderedList.isEmpty()) {
            addCandidate(resultBuilder, this.tertiary, encoder);
            if (!HashUtil2.sameKey(this.secondary, this.tertiary)) {
                addCandidate(resultBuilder, this.secondary, encoder);
            }
            if (!HashUtil2.sameKey(this.primary, this.tertiary) && !HashUtil2.sameKey(this.primary, this.secondary)) {
                addCandidate(resultBuilder, this.primary, encoder);
            }
        } else {
            for (int i = 0; i < this.orderedList.size(); i++) {
                addCandidate(resultBuilder, (TimedValue) this.orderedList.get(i), encoder);
            }
            // primary always comes last, after every list entry, and is added only when the list
            // does not already contain it.
            if (!this.orderedList.contains(this.primary)) {
                addCandidate(resultBuilder, this.primary, encoder);
            }
        }
        // The map is replaced only after all adds, so addCandidate reads the previous map while
        // the new one is built.
        this.resultMap = resultBuilder.build();
    }

    /**
     * A null candidate is ignored. A candidate whose value is a period of the encoder maps to that
     * encoder. Otherwise it keeps its old mapping from resultMap, or it is dropped when it has
     * none.
     */
    public final void addCandidate(ResultBuilder resultBuilder, TimedValue timedValue, Encoder encoder) {
        if (timedValue == null) {
            return;
        }
        if (encoder.getIndexOfPeriod(timedValue.value) != -1) {
            resultBuilder.put(timedValue, encoder);
            return;
        }
        Encoder encoder2 = (Encoder) this.resultMap.get(timedValue);
        if (encoder2 != null) {
            resultBuilder.put(timedValue, encoder2);
        }
    }
}
