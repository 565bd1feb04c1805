package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NonNullFilter implements Transformer2 {
    public static final NonNullFilter INSTANCE = new NonNullFilter();

    /**
     * Returns a new list without nulls, order kept and input untouched. Non-null elements must be
     * TypedResult or the cast throws.
     */
    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        List arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TypedResult typedResult = (TypedResult) it.next();
            if (typedResult != null) {
                arrayList.add(typedResult);
            }
        }
        return arrayList;
    }
}
