package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of a server response: the flag entries it carries, in order.
 */
public final class FlagBody {
    public final List items = new ArrayList();
}
