/*
 * Holds a list of items, either taken as given or built as an immutable single-element list
 * holding the resolved presenter.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class ResultList {
    public final List items;

    public ResultList(BaseAdPresenter item) {
        this.items = Collections.singletonList(AdResolver.resolve(item));
    }

    public ResultList(List items) {
        this.items = items;
    }
}
