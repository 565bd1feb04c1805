package app.core;

import java.util.AbstractSet;

/** Base of the key set views: a plain AbstractSet the views fill in. */
public abstract class AbstractKeySetBase extends AbstractSet {
}
